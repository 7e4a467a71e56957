// Stand-in for Google Play services Vision (not served by Maven Central; its OCR runs inside GMS on a
// device): only the members UploadDocumentFragment uses. Written by us from the callers.
package com.google.android.gms.vision.text;

public class TextBlock {

    private String value;

    /**
     * Always null, unlike the library.
     */
    public String getValue() {
        return value;
    }
}
