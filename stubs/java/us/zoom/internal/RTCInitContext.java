// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal;

public class RTCInitContext {
    public String domain;
    public boolean enableLog;
    public String logFilePrefix;
    public boolean is_support_receive1080p;
    public String speakerFilePath;
    public boolean isNeon;
}
