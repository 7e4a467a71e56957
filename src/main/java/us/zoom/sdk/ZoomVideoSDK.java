package us.zoom.sdk;

import android.content.Context;

/**
 * Abstract entry point; every caller reaches the SDK through the single ZoomVideoSDKImpl that
 * getInstance creates.
 */
public abstract class ZoomVideoSDK {
    private static ZoomVideoSDKImpl instance = null;

    protected ZoomVideoSDK() {
    }

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call, so the result is never null.
     */
    public static ZoomVideoSDK getInstance() {
        if (instance == null) {
            synchronized (ZoomVideoSDK.class) {
                // The check is repeated under the class lock so two threads that both pass the
                // outer check still create only one instance.
                if (instance == null) {
                    instance = new ZoomVideoSDKImpl();
                }
            }
        }
        return instance;
    }

    /**
     *     init sdk
     * @param context android context
     * @param initParams init params
     * @return error code
     */
    public abstract int initialize(Context context,ZoomVideoSDKInitParams initParams);

    /**
     * add listener to receive sdk events
     * @param listener listener to detect sdk event
     */
    public abstract void addListener(ZoomVideoSDKDelegate listener);

    /**
     * remove the listener, app will no longer receive the notification
     * @param listener pass the listener you want to remove
     */
    public abstract void removeListener(ZoomVideoSDKDelegate listener);

    /**
     * check if sdk is in session
     * @return true if sdk is in session
     */
    public abstract boolean isInSession();

    /**
     *     app use this function to join a session.
     * @param sessionContext session context
     * @return session object
     */
    public abstract ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext sessionContext);
    /**
     *     app use it to leave current session.
     * @param throwIfFail leave flag
     * @return error code
     */
    public abstract int leaveSession(boolean throwIfFail);
    /**
     *     get current session.
     * @return current session object
     */
    public abstract ZoomVideoSDKSession getSession();

    public abstract ZoomVideoSDKUserHelper getUserHelper();
    public abstract ZoomVideoSDKShareHelper getShareHelper();
    public abstract ZoomVideoSDKVideoHelper getVideoHelper();
    public abstract ZoomVideoSDKAudioHelper getAudioHelper();
    public abstract ZoomVideoSDKChatHelper getChatHelper();
    public abstract ZoomVideoSDKCmdChannel getCmdChannel();
    public abstract ZoomVideoSDKLiveStreamHelper getLiveStreamHelper();
    public abstract  ZoomVideoSDKRecordingHelper getRecordingHelper();
    public abstract ZoomVideoSDKPhoneHelper getPhoneHelper();
    public abstract ZoomVideoSDKTestAudioDeviceHelper getTestAudioDeviceHelper();
    public abstract ZoomVideoSDKAudioSettingHelper getAudioSettingHelper();
    public abstract  String getSDKVersion();
}
