// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package com.zipow.videobox.util;

public class ZMPolicyDataHelper {
    private static final ZMPolicyDataHelper instance = new ZMPolicyDataHelper();

    public static ZMPolicyDataHelper a() {
        return instance;
    }

    public void a(int policy, boolean value) {
    }
}
