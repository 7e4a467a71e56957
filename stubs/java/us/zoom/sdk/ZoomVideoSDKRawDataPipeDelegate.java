// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

public interface ZoomVideoSDKRawDataPipeDelegate {
    void onRawDataFrameReceived(ZoomVideoSDKVideoRawData rawData);

    void onRawDataStatusChanged(RawDataStatus status);

    enum RawDataStatus {
        RawData_On,
        RawData_Off
    }
}
