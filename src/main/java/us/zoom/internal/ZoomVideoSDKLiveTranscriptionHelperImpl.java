/*
 * Adapts the conference's live-transcription helper to the public
 * ZoomVideoSDKLiveTranscriptionHelper interface through one lazily created shared instance. Each
 * interface method first fetches RTCConference.getInstance() and then its live-transcription
 * helper, and forwards the call only when both exist. When either is missing, the method logs and
 * returns a fixed fallback: false, null, the Stop status or 3. Raw integer codes from the helper
 * are turned into SDK enums by the two static transform methods, which other code can also call
 * directly.
 */
package us.zoom.internal;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.l;
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper;

public class ZoomVideoSDKLiveTranscriptionHelperImpl implements ZoomVideoSDKLiveTranscriptionHelper {
    private static final String TAG = "ZoomVideoSDKLiveTranscriptionHelperImpl";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ZoomVideoSDKLiveTranscriptionHelperImpl sInstance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private ZoomVideoSDKLiveTranscriptionHelperImpl() {

    }

    /**
     * Maps a raw operation code to its enum through a chain of equality tests: 1 Add, 2 Update, 3
     * Complete, 4 Delete, 5 NotSupported. For example, an input of 4 passes the first three tests
     * and returns Delete.
     */
    public static ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionOperationType transformOperationType(int inTramformType) {
        if (inTramformType == 1) {
            return ZoomVideoSDKLiveTranscriptionOperationType.ZoomVideoSDKLiveTranscription_OperationType_Add;
        }
        if (inTramformType == 2) {
            return ZoomVideoSDKLiveTranscriptionOperationType.ZoomVideoSDKLiveTranscription_OperationType_Update;
        }
        if (inTramformType == 3) {
            return ZoomVideoSDKLiveTranscriptionOperationType.ZoomVideoSDKLiveTranscription_OperationType_Complete;
        }
        if (inTramformType == 4) {
            return ZoomVideoSDKLiveTranscriptionOperationType.ZoomVideoSDKLiveTranscription_OperationType_Delete;
        }
        if (inTramformType == 5) {
            return ZoomVideoSDKLiveTranscriptionOperationType.ZoomVideoSDKLiveTranscription_OperationType_NotSupported;
        }

        // Every code outside 1 to 5, including 0, negative and unexpectedly large values, ends
        // here as None instead of raising an error.
        return ZoomVideoSDKLiveTranscriptionOperationType.ZoomVideoSDKLiveTranscription_OperationType_None;
    }

    /**
     * Only the value 1 means Start. Every other value, such as 0, 2 or -1, collapses to Stop.
     */
    public static ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus transformStatus(int status) {
        if (status == 1) {
            return ZoomVideoSDKLiveTranscriptionStatus.ZoomVideoSDKLiveTranscription_Status_Start;
        }
        return ZoomVideoSDKLiveTranscriptionStatus.ZoomVideoSDKLiveTranscription_Status_Stop;
    }

    @Override
    public boolean canStartLiveTranscription() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "canStartLiveTranscription fail for null conference");
            return false;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "canStartLiveTranscription fail for null helper");
            return false;
        }
        return liveTranscriptionHelper.canStartLiveTranscription();
    }

    @Override
    public List<ILiveTranscriptionLanguage> getAvailableSpokenLanguages() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "getAvailableSpokenLanguages fail for null conference");
            return null;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "getAvailableSpokenLanguages fail for null helper");
            return null;
        }
        List<? extends ILiveTranscriptionLanguage> realResult = liveTranscriptionHelper.getAvailableSpokenLanguages();
        if (realResult == null) {
            return null;
        }

        // The copy turns the helper's List<? extends ILiveTranscriptionLanguage> into the
        // List<ILiveTranscriptionLanguage> the interface declares. It also gives the caller a
        // separate ArrayList, so changes to it do not touch the helper's list.
        List<ILiveTranscriptionLanguage> outResult = new ArrayList<>(realResult);
        return outResult;
    }

    @Override
    public List<ILiveTranscriptionLanguage> getAvailableTranslationLanguages() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "getAvailableTranslationLanguages fail for null conference");
            return null;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "getAvailableTranslationLanguages fail for null helper");
            return null;
        }
        List<? extends ILiveTranscriptionLanguage> realResult = liveTranscriptionHelper.getAvailableTranslationLanguages();
        if (realResult == null) {
            return null;
        }

        // The same copy as for spoken languages, for the same type-widening reason.
        List<ILiveTranscriptionLanguage> outResult = new ArrayList<>(realResult);
        return outResult;
    }

    @Override
    public ZoomVideoSDKLiveTranscriptionStatus getLiveTranscriptionStatus() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "getLiveTranscriptionStatus fail for null conference");
            // Without a conference the status is reported as Stop, so callers cannot tell "no
            // session" apart from "transcription stopped".
            return ZoomVideoSDKLiveTranscriptionStatus.ZoomVideoSDKLiveTranscription_Status_Stop;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "getLiveTranscriptionStatus fail for null helper");
            return ZoomVideoSDKLiveTranscriptionStatus.ZoomVideoSDKLiveTranscription_Status_Stop;
        }
        int realResult = liveTranscriptionHelper.getLiveTranscriptionStatus();
        // The raw int from the helper goes through transformStatus, so any value other than 1 is
        // reported as Stop.
        return transformStatus((realResult));
    }

    @Override
    public ILiveTranscriptionLanguage getSpokenLanguage() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "getSpokenLanguage fail for null conference");
            return null;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "getSpokenLanguage fail for null helper");
            return null;
        }
        // Whatever the helper returns, null included, is passed through unchanged.
        return liveTranscriptionHelper.getSpokenLanguage();
    }

    @Override
    public ILiveTranscriptionLanguage getTranslationLanguage() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "getTranslationLanguage fail for null conference");
            return null;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "getTranslationLanguage fail for null helper");
            return null;
        }
        return liveTranscriptionHelper.getTranslationLanguage();
    }

    @Override
    public int setSpokenLanguage(int languageID) {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "setSpokenLanguage fail for null conference");
            // 3 is the value every int-returning method in this class gives when the conference or
            // helper is missing. Any other value comes straight from the helper.
            return 3;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "setSpokenLanguage fail for null helper");
            return 3;
        }
        return liveTranscriptionHelper.setSpokenLanguage(languageID);
    }

    @Override
    public int setTranslationLanguage(int languageID) {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "setTranslationLanguage fail for null conference");
            return 3;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "setTranslationLanguage fail for null helper");
            return 3;
        }
        return liveTranscriptionHelper.setTranslationLanguage(languageID);
    }

    @Override
    public int startLiveTranscription() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "startLiveTranscription fail for null conference");
            return 3;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "startLiveTranscription fail for null helper");
            return 3;
        }
        // The helper's result code is returned without translation.
        int realResult = liveTranscriptionHelper.startLiveTranscription();

        return realResult;
    }

    @Override
    public int stopLiveTranscription() {
        RTCConference inst = RTCConference.getInstance();
        if (inst == null) {
            l.b(TAG, "stopLiveTranscription fail for null conference");
            return 3;
        }
        RTCConfLiveTranscriptionHelper liveTranscriptionHelper = inst.getLiveTranscriptionHelper();
        if (liveTranscriptionHelper == null) {
            l.b(TAG, "stopLiveTranscription fail for null helper");
            return 3;
        }
        int realResult = liveTranscriptionHelper.stopLiveTranscription();

        return realResult;
    }

    /**
     * Double-checked locking: the unsynchronized first test avoids taking the lock once the
     * instance exists. The second test inside the lock stops two threads that both saw null from
     * each creating an instance.
     */
    public static ZoomVideoSDKLiveTranscriptionHelperImpl getInstance() {
        if (sInstance == null) {
            synchronized (ZoomVideoSDKLiveTranscriptionHelperImpl.class) {
                if (sInstance == null) {
                    sInstance = new ZoomVideoSDKLiveTranscriptionHelperImpl();
                }
            }
        }
        return sInstance;
    }
}
