/*
 * Read-only pair of a language ID and language name, exposed through the SDK's language interface.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper;

public class LiveTranscriptionLanguageImpl implements ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage {
    /**
     * No Java code here assigns these fields, so unless something sets them they read as 0 and
     * null.
     */
    private int languageID;
    private String languageName;

    @Override
    public int getLTTLanguageID() {
        return languageID;
    }

    @Override
    public String getLTTLanguageName() {
        return languageName;
    }
}
