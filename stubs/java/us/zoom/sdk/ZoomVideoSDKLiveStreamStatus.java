// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

/** Only a callback parameter type here; the stand-in engine reports no live stream status. */
public enum ZoomVideoSDKLiveStreamStatus {
}
