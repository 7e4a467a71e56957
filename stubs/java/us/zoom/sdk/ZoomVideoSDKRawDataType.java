// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

public enum ZoomVideoSDKRawDataType {
    RAW_DATA_TYPE_VIDEO,
    RAW_DATA_TYPE_SHARE
}
