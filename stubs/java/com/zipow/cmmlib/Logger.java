// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package com.zipow.cmmlib;

/** The engine's native log; the stand-in only keeps the settings. */
public class Logger {
    private static final Logger instance = new Logger();
    private boolean enabled;
    private int level;

    public static Logger getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void startNativeLog(boolean start) {
    }
}
