// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

public interface ZoomVideoSDKProxySettingHandler {
    void cancel();

    void inputUsernamePassword(String userName, String password);

    String getProxyDescription();

    String getProxyHost();

    int getProxyPort();
}
