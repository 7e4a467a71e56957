// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import java.util.List;

public interface ZoomVideoSDKLiveTranscriptionHelper {
    boolean canStartLiveTranscription();

    List<ILiveTranscriptionLanguage> getAvailableSpokenLanguages();

    List<ILiveTranscriptionLanguage> getAvailableTranslationLanguages();

    ZoomVideoSDKLiveTranscriptionStatus getLiveTranscriptionStatus();

    ILiveTranscriptionLanguage getSpokenLanguage();

    ILiveTranscriptionLanguage getTranslationLanguage();

    int setSpokenLanguage(int languageID);

    int setTranslationLanguage(int languageID);

    int startLiveTranscription();

    int stopLiveTranscription();

    interface ILiveTranscriptionLanguage {
        int getLTTLanguageID();

        String getLTTLanguageName();
    }

    enum ZoomVideoSDKLiveTranscriptionStatus {
        ZoomVideoSDKLiveTranscription_Status_Stop,
        ZoomVideoSDKLiveTranscription_Status_Start
    }

    enum ZoomVideoSDKLiveTranscriptionOperationType {
        ZoomVideoSDKLiveTranscription_OperationType_None,
        ZoomVideoSDKLiveTranscription_OperationType_Add,
        ZoomVideoSDKLiveTranscription_OperationType_Update,
        ZoomVideoSDKLiveTranscription_OperationType_Complete,
        ZoomVideoSDKLiveTranscription_OperationType_Delete,
        ZoomVideoSDKLiveTranscription_OperationType_NotSupported
    }
}
