/*
 * Callback interface an app implements to receive SDK events; it extends IListener and is the type
 * taken by ZoomVideoSDK.addListener and removeListener. Its callbacks cover session lifecycle and
 * passwords, user join, leave and status changes, chat, commands, raw audio, live streaming,
 * transcription, recording, phone invites and multi-camera streams. Many callbacks pass the
 * related helper alongside the event data so the handler can act on it without fetching it from
 * ZoomVideoSDK.
 */
package us.zoom.sdk;

import java.util.List;

import us.zoom.androidlib.util.IListener;

public interface ZoomVideoSDKDelegate extends IListener {
    void onError(int errorType);

    void onSessionNeedPassword(ZoomVideoSDKPasswordHandler handler);

    void onSessionPasswordWrong(ZoomVideoSDKPasswordHandler handler);

    void onSessionJoin();

    void onSessionLeave();

    void onUserJoin(ZoomVideoSDKUserHelper userHelper, List<ZoomVideoSDKUser> userList);

    void onUserLeave(ZoomVideoSDKUserHelper userHelper, List<ZoomVideoSDKUser> userList);

    void onUserVideoStatusChanged(ZoomVideoSDKVideoHelper userHelper, List<ZoomVideoSDKUser> userList);

    void onUserAudioStatusChanged(ZoomVideoSDKAudioHelper userHelper, List<ZoomVideoSDKUser> userList);

    void onUserShareStatusChanged(ZoomVideoSDKShareHelper shareHelper, ZoomVideoSDKUser user, ZoomVideoSDKShareStatus status);

    void onUserActiveAudioChanged(ZoomVideoSDKAudioHelper audioHelper, List<ZoomVideoSDKUser> list);

    void onHostAskUnmute();

    void onUserNameChanged(ZoomVideoSDKUser user);

    void onUserManagerChanged(ZoomVideoSDKUser user);

    void onUserHostChanged(ZoomVideoSDKUserHelper userHelper, ZoomVideoSDKUser user);

    void onSSLCertVerifiedFailNotification(ZoomVideoSDKSSLCertificateInfo info);

    void onProxySettingNotification(ZoomVideoSDKProxySettingHandler handler);

    void onCommandReceived(ZoomVideoSDKUser sender, String strCmd);

    void onCommandChannelConnectResult(boolean isSuccess);

    void onChatNewMessageNotify(ZoomVideoSDKChatHelper chatHelper, ZoomVideoSDKChatMessage messageItem);

    void onChatDeleteMessageNotify(ZoomVideoSDKChatHelper chatHelper, String msgID, ZoomVideoSDKChatMessageDeleteType deleteBy);

    /**
     * Each raw audio object carries a native reference-counted handle; addRef and releaseRef on it
     * go through the conference's audio raw data helper.
     */
    void onShareAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData);

    /**
     * pUser identifies whose one-way audio the rawData holds, unlike the share and mixed
     * callbacks, which pass no user.
     */
    void onOneWayAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData, ZoomVideoSDKUser pUser);

    void onMixedAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData);

    void onLiveStreamStatusChanged(ZoomVideoSDKLiveStreamHelper liveStreamHelper, ZoomVideoSDKLiveStreamStatus status);

    void onLiveTranscriptionStatus(ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus status);

    void onCloudRecordingStatus(ZoomVideoSDKRecordingStatus status);

    void onInviteByPhoneStatus(ZoomVideoSDKPhoneStatus phoneStatus, ZoomVideoSDKPhoneFailedReason reason);

    /**
     * Two overloads share this name, differing only in whether a video canvas or a raw data pipe
     * comes with the user's camera stream; every implementer has to provide both.
     */
    void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKVideoCanvas canvas);

    void onMultiCameraStreamStatusChanged(ZoomVideoSDKMultiCameraStreamStatus status, ZoomVideoSDKUser user, ZoomVideoSDKRawDataPipe pipe);

    void onLiveTranscriptionMsgError(ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage spokenLanguage, ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage transcriptLanguage);

    /**
     * The three transcription callbacks take nested types from ZoomVideoSDKLiveTranscriptionHelper
     * rather than the helper itself.
     */
    void onLiveTranscriptionMsgReceived(String strMsgContent, ZoomVideoSDKUser speaker, ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionOperationType completeType);
}
