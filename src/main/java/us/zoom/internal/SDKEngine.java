/*
 * Static wrappers that forward each engine call to its native implementation, one to one.
 */
package us.zoom.internal;

public class SDKEngine {
    public static int initialize(RTCInitContext initContext) {
        // Fills in the NEON flag before native initialization, so callers never set it themselves.
        initContext.isNeon = isNeonSupported();
        return initializeImpl(initContext);
    }

    public static void cleanup() {
        cleanupImpl();
    }

    public static long getConference() {
        return getConferenceImpl();
    }

    public static String getErrorDescription(int errorCode) {
        return getErrorDescriptionImpl(errorCode);
    }

    public static String getVersion() {
        return getVersionImpl();
    }

    public static void heartBeat() {
        heartBeatImpl();
    }

    public static boolean isNeonSupported() {
        return isNeonSupportedImpl();
    }

    // native
    static native int initializeImpl(RTCInitContext initContext);

    static native void cleanupImpl();

    static native long getConferenceImpl();

    static native String getErrorDescriptionImpl(int errorType);

    static native String getVersionImpl();

    static native void heartBeatImpl();

    static native boolean isNeonSupportedImpl();
}
