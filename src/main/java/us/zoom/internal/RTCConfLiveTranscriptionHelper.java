/*
 * Thin pass-through to native live transcription calls: the permission query, the status, the
 * lists and selection of spoken and translation languages, and start and stop. None of the methods
 * adds checks, so each result comes back from native code unchanged.
 */
package us.zoom.internal;

import java.util.ArrayList;

public class RTCConfLiveTranscriptionHelper {

    public RTCConfLiveTranscriptionHelper() {
    }

    public boolean canStartLiveTranscription() {
        return canStartLiveTranscriptionImpl();
    }

    /**
     * The list comes straight from native code and is not checked here, so callers should handle
     * both a null and an empty result.
     */
    public java.util.ArrayList<LiveTranscriptionLanguageImpl> getAvailableSpokenLanguages() {
        return getAvailableSpokenLanguagesImpl();
    }

    public java.util.ArrayList<LiveTranscriptionLanguageImpl> getAvailableTranslationLanguages() {
        return getAvailableTranslationLanguagesImpl();
    }

    /**
     * The status is a raw int from native code and is not mapped to named values in Java.
     */
    public int getLiveTranscriptionStatus() {
        return getLiveTranscriptionStatusImpl();
    }

    public LiveTranscriptionLanguageImpl getSpokenLanguage() {
        return getSpokenLanguageImpl();
    }

    public LiveTranscriptionLanguageImpl getTranslationLanguage() {
        return getTranslationLanguageImpl();
    }

    /**
     * The ID is passed unchecked, and the language objects expose their IDs through
     * getLTTLanguageID.
     */
    public int setSpokenLanguage(int languageID) {
        return setSpokenLanguageImpl(languageID);
    }

    /**
     * Passed through without a range check, as with setSpokenLanguage.
     */
    public int setTranslationLanguage(int languageID) {
        return setTranslationLanguageImpl(languageID);
    }

    public int startLiveTranscription() {
        return startLiveTranscriptionImpl();
    }

    public int stopLiveTranscription() {
        return stopLiveTranscriptionImpl();
    }

    private native boolean canStartLiveTranscriptionImpl();

    private native ArrayList<LiveTranscriptionLanguageImpl> getAvailableSpokenLanguagesImpl();

    private native ArrayList<LiveTranscriptionLanguageImpl> getAvailableTranslationLanguagesImpl();

    private native int getLiveTranscriptionStatusImpl();

    private native LiveTranscriptionLanguageImpl getSpokenLanguageImpl();

    private native LiveTranscriptionLanguageImpl getTranslationLanguageImpl();

    private native int setSpokenLanguageImpl(int languageID);

    private native int setTranslationLanguageImpl(int languageID);

    private native int startLiveTranscriptionImpl();

    private native int stopLiveTranscriptionImpl();
}
