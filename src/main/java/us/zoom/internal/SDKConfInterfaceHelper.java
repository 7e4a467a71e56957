/*
 * Converts public SDK parameter objects into the internal RTCInitContext and JoinContext. Values
 * are copied field by field, with defaults applied for unsupported or missing options.
 */
package us.zoom.internal;

import android.text.TextUtils;

import java.io.File;

import us.zoom.androidlib.util.l;
import us.zoom.sdk.ZoomVideoSDKAudioOption;
import us.zoom.sdk.ZoomVideoSDKExtendParams;
import us.zoom.sdk.ZoomVideoSDKInitParams;
import us.zoom.sdk.ZoomVideoSDKSessionContext;
import us.zoom.sdk.ZoomVideoSDKVideoOption;
import us.zoom.util.a_2;

public class SDKConfInterfaceHelper {
    private static final String TAG = "RTCInitContext";

    public static RTCInitContext liteZoomSDKInitParamsToRTCInitContext(ZoomVideoSDKInitParams zoomSDKInitParams) {
        RTCInitContext context = new RTCInitContext();
        context.domain = zoomSDKInitParams.domain;
        context.enableLog = zoomSDKInitParams.enableLog;
        context.logFilePrefix = zoomSDKInitParams.logFilePrefix;
        if(a_2.a()){
            // Full-HD receiving follows enableFullHD only when a_2.a() is true; otherwise it is
            // forced off whatever the caller asked for.
            context.is_support_receive1080p = zoomSDKInitParams.enableFullHD;
        }else{
            context.is_support_receive1080p = false;
        }
        ZoomVideoSDKExtendParams extendParam = zoomSDKInitParams.extendParam;
        if(extendParam != null && extendParam.speakerTestFilePath != null){
            l.b(TAG, "extendParam speakerFilePath:" + zoomSDKInitParams.extendParam.speakerTestFilePath);
            try{
                File testFile = new File(zoomSDKInitParams.extendParam.speakerTestFilePath);
                // The canonical path resolves relative parts and "..". If an exception occurs, it
                // is logged and the path stays unset.
                context.speakerFilePath = testFile.getCanonicalPath();
            }catch(Exception e){
                l.b(TAG, "speakerFilePath:" + zoomSDKInitParams.extendParam.speakerTestFilePath + ":" + e);
            }
        }

        // Guarantees a non-null string, so an unset or failed path becomes "".
        if(TextUtils.isEmpty(context.speakerFilePath)){
            context.speakerFilePath = "";
        }

        l.a(TAG,"speakerFilePath:" + context.speakerFilePath);

        return context;
    }

    public static JoinContext liteZoomSDKJoinConfParamsToJoinContext(ZoomVideoSDKSessionContext JoinConfParams){
        JoinContext context = new JoinContext();
        context.sessionName = JoinConfParams.sessionName;
        context.userName = JoinConfParams.userName;
        context.sessionPsw = JoinConfParams.sessionPassword;
        context.token = JoinConfParams.token;
        ZoomVideoSDKVideoOption videoOption = JoinConfParams.videoOption;
        // A null option object leaves the JoinContext defaults in place.
        if(videoOption != null){
            context.videoOption.localVideoOn = videoOption.localVideoOn;
        }

        ZoomVideoSDKAudioOption audioOption = JoinConfParams.audioOption;
        if(audioOption != null){
            context.audioOption.connect = audioOption.connect;
            context.audioOption.mute = audioOption.mute;
        }

        // Negative timeouts are clamped to zero, e.g. -5 becomes 0; positive values pass through
        // unchanged.
        context.sessionIdleTimeoutMins = Math.max(JoinConfParams.sessionIdleTimeoutMins, 0);
        return context;
    }
}
