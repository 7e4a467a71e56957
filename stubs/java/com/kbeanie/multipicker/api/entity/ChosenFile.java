// Stand-in for kbeanie MultiPicker (a jcenter-only library, not served by Maven Central): only the
// members DiagnosePhotoFragment uses. Written by us from the callers.
package com.kbeanie.multipicker.api.entity;

public class ChosenFile {

    private final String queryUri;
    private final String originalPath;
    private final String displayName;

    public ChosenFile(String queryUri, String originalPath, String displayName) {
        this.queryUri = queryUri;
        this.originalPath = originalPath;
        this.displayName = displayName;
    }

    /** The content Uri the file was picked from, as a string. */
    public String getQueryUri() {
        return queryUri;
    }

    /** Path of the local copy of the file (null when no copy was made). */
    public String getOriginalPath() {
        return originalPath;
    }

    public String getDisplayName() {
        return displayName;
    }
}
