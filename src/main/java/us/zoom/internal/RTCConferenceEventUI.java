/*
 * Receives conference events through its entry methods, updates shared conference state where an
 * event needs it, and passes each event on to every registered IRTCConferenceEventUIListener. Each
 * entry method forwards to an Impl method. That method reads the current listener array from the
 * registry, may refresh session and user data through the optional ISDKInternalDelegate, and may
 * act on RTCConference, SDKVideoUnitMgr or the share servers before it calls the matching listener
 * method. One lazily created instance holds the listener registry, the delegate and the handle
 * returned by native initialization. A zero handle makes getInstance try initialization again.
 * Unloading the meeting module stops sharing, waits a bounded time for pending GL tasks, and then
 * marks leaving the conference as complete.
 */
package us.zoom.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerRegistry;
import us.zoom.androidlib.util.Logger;
import us.zoom.internal.audio.CmmAudioStatus;
import us.zoom.internal.chat.RTCConfMessageItem;
import us.zoom.internal.share.ScreenShareServer;
import us.zoom.internal.share.ShareServer;
import us.zoom.internal.user.CmmUser;
import us.zoom.internal.user.CmmUserList;
import us.zoom.internal.video.SDKVideoUnitMgr;
import us.zoom.internal.video.VideoSessionMgr;

public class RTCConferenceEventUI {

    private static final String TAG = RTCConferenceEventUI.class.getSimpleName();

    /**
     * Set through setInternalDelegate. updateSessionAndUser runs when an event touches shared or
     * local-user state. retMyUser runs for error types 2007 and 2008. Both calls are skipped while
     * no delegate is set.
     */
    public interface ISDKInternalDelegate {
        void retMyUser();
        void updateSessionAndUser();
    }

    /**
     * Listener store used by every dispatch method: addListener and removeListener change it, and
     * each Impl reads it once through getListeners() before it loops.
     */
    private ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Created on the first getInstance call. It is read and written only inside that synchronized
     * static method.
     */
    private static RTCConferenceEventUI instance;
    /**
     * Holds the value returned by nativeInit. Zero means initialization has not succeeded, and
     * getInstance then calls init() again.
     */
    private long mNativeHandle;
    /**
     * May be null; every use below checks for null first.
     */
    private ISDKInternalDelegate internalDelegate;

    /**
     * Private so that getInstance is the only way to create the object; init() runs here once.
     */
    private RTCConferenceEventUI() {
        init();
    }

    /**
     * nativeInit runs before initThread. Any Throwable, including a linkage Error from a native
     * method, is only logged. If nativeInit throws, the handle stays 0 and a later getInstance
     * retries. If only initThread throws, the handle is already non-zero, so no retry happens.
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
            initThread();
        } catch (Throwable e) {
            Logger.error(TAG, e, "init RTCConferenceEventUI failed");
        }
    }

    //me status
    protected void onConferenceJoinNotification() {
        onConferenceJoinNotificationImpl();
    }

    /**
     * The delegate refresh runs before any listener is told, so state it updates is already
     * current when onConfJoin runs.
     */
    private void onConferenceJoinNotificationImpl() {
        Logger.debug(TAG, "onConferenceJoinNotificationImpl begin");

        updateSessionAndUser();

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onConfJoin();
            }
        }
        Logger.debug(TAG, "onConferenceJoinNotificationImpl end");
    }

    //me status
    protected void onConferenceLeftNotification() {
        onConferenceLeftNotificationImpl();
    }

    /**
     * Unlike the join path, no delegate refresh happens here; the method only notifies listeners.
     */
    private void onConferenceLeftNotificationImpl() {
        Logger.debug(TAG, "onConferenceLeftNotificationImpl begin");

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onConfLeave();
            }
        }
        Logger.debug(TAG, "onConferenceLeftNotificationImpl end");
    }

    protected void onMeetingModuleReady() {
        onMeetingModuleReadyImpl();
    }

    /**
     * Clears the leave-complete flag that resetAndCleanConf sets to true when the meeting module
     * unloads. No listener is notified.
     */
    private void onMeetingModuleReadyImpl() {
        RTCConference.getInstance().setConfLeaveComplete(false);
        Logger.debug(TAG, "onMeetingModuleReadyImpl begin");
        Logger.debug(TAG, "onMeetingModuleReadyImpl end");
    }

    //notify only share status changed. maybe(from other or this)
    protected void onUserShareStatusChangedNotification(final int userId, final int status) {
        onUserShareStatusChangedNotificationImpl(userId, status);
    }

    /**
     * Refreshes session and user data for every share change, whichever user it concerns, then
     * passes userId and status to listeners unchanged.
     */
    private void onUserShareStatusChangedNotificationImpl(final int userId, final int status){
        Logger.debug(TAG, "onUserShareStatusChangedNotificationImpl begin");

        updateSessionAndUser();
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onUserShareStatusChanged(userId, status);
            }
        }
        Logger.debug(TAG, "onUserShareStatusChangedNotificationImpl end");
    }

    protected void onUserAudioStatusChangedNotification(List<Integer> listUserID) {
        onUserAudioStatusChangedNotificationImpl(listUserID);
    }

    /**
     * Refreshes session and user data only when the local user is in the changed list; every
     * listener gets the full list either way.
     */
    private void onUserAudioStatusChangedNotificationImpl(List<Integer> listUserID){
        Logger.debug(TAG, "onUserAudioStatusChangedNotificationImpl begin");

        IListener[] listeners = mListenerList.getListeners();
        CmmUser myUser = RTCConference.getInstance().getConfUserHelper().getMyUser();
        // The long node id is cast to int so that contains() compares against boxed Integer
        // elements. A boxed Long would never equal an Integer, so the check would always fail.
        if (myUser != null && listUserID != null && listUserID.contains((int)myUser.getNodeId())) {
            updateSessionAndUser();
        }

        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onUserAudioStatusChanged(listUserID);
            }
        }
        Logger.debug(TAG, "onUserAudioStatusChangedNotificationImpl end");
    }

    /**
     * Edits the caller's list in place and drops every id whose CmmUser reports isMMRUser(). Ids
     * with no CmmUser are kept. A null or empty list, or a missing user helper, leaves the list
     * untouched. Example: [5, 7, 9] where user 7 is an MMR user becomes [5, 9].
     */
    private void removeMMRUser(List<Integer> listUserID) {
        if (null != listUserID && !listUserID.isEmpty()) {
            RTCConfUserHelper instance = RTCConference.getInstance().getConfUserHelper();
            if (instance == null) {
                return;
            }
            // Ids are collected first and removed afterwards, because removing from the list while
            // the for-each loop walks it would throw ConcurrentModificationException.
            List<Integer> tempList = new ArrayList<>(listUserID.size());

            CmmUser user;
            for (Integer id : listUserID) {
                user = instance.getCmmUser(id);
                if (null != user && user.isMMRUser()) {
                    tempList.add(id);
                }
            }

            if (!tempList.isEmpty()) {
                // removeAll drops every copy of a collected id, so a duplicated MMR id leaves no
                // entries behind.
                listUserID.removeAll(tempList);
            }
        }
    }

    protected void onUserJoinNotification(List<Integer> listUserID){
        onUserJoinNotificationImpl(listUserID);
    }

    /**
     * Filtering runs first, so the self check, the video manager and the listeners all see the
     * same list with MMR users removed. That list is the caller's own object.
     */
    private void onUserJoinNotificationImpl(List<Integer> listUserID){
        Logger.debug(TAG, "onUserJoinNotificationImpl begin");

        removeMMRUser(listUserID);

        CmmUser myUser = RTCConference.getInstance().getConfUserHelper().getMyUser();
        // The local user is matched here by node id, but in the loop below by getMyUserId(); the
        // two checks lead to different actions.
        if (myUser != null && listUserID != null && listUserID.contains((int)myUser.getNodeId())) {
            updateSessionAndUser();
        }

        // onMyselfJoinConf is called at most once per event, even if the local id appears more
        // than once, because of the break.
        if (listUserID != null && listUserID.size() > 0) {
            for (int userId : listUserID) {
                if(userId == RTCConference.getInstance().getConfUserHelper().getMyUserId()) {
                    SDKVideoUnitMgr.getInstance().onMyselfJoinConf(userId);
                    break;
                }
            }
        }
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onUserJoin(listUserID);
            }
        }
        Logger.debug(TAG, "onUserJoinNotificationImpl end");
    }


    protected void onUserLeftNotification(List<Integer> listUserID) {
        onUserLeftNotificationImpl(listUserID);
    }

    /**
     * Applies the same in-place MMR filtering as the join path before listeners see the list.
     * There is no delegate refresh and no video-manager call.
     */
    private void onUserLeftNotificationImpl(List<Integer> listUserID){
        Logger.debug(TAG, "onUserLeftNotificationImpl begin");

        removeMMRUser(listUserID);

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onUserLeft(listUserID);
            }
        }

        Logger.debug(TAG, "onUserLeftNotificationImpl end");
    }

    protected void onUserVideoStatusChangedNotification(List<Integer> listUserID){
        onUserVideoStatusChangedNotificationImpl(listUserID);
    }

    /**
     * The first id that isMySelf accepts triggers a refresh and onMyVideoStarted; the break stops
     * repeats. SDKVideoUnitMgr then gets the whole list before any listener does.
     */
    private void onUserVideoStatusChangedNotificationImpl(List<Integer> listUserID){
        Logger.debug(TAG, "onUserVideoStatusChangedNotificationImpl begin");
        RTCConfUserHelper helper = RTCConference.getInstance().getConfUserHelper();
        for (int userId : listUserID) {
            if (helper.isMySelf(userId)) {
                updateSessionAndUser();

                // The video session manager may be absent; onMyVideoStarted is then skipped, but
                // the refresh has already run.
                VideoSessionMgr videoSessionMgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();

                if (videoSessionMgr != null) {
                    videoSessionMgr.onMyVideoStarted();
                }
                break;
            }
        }
        // Runs whether or not the local user was in the list.
        SDKVideoUnitMgr.getInstance().onUserVideoStatusChanged(listUserID);

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onUserVideoStatusChanged(listUserID);
            }
        }
        Logger.debug(TAG, "onUserVideoStatusChangedNotificationImpl end");
    }
    /**
     * Called when a user's status changes.
     * cmd values handled here:
     *           1  - user became host
     *           13 - active speakers changed
     *           46 - user name changed
     *           50 - user manager changed
     *           57 - meeting host asks to unmute
     * @param userID
     * @param cmd
     */
    protected void onUserCMDNotification(int userID, int cmd){
        onUserCMDNotificationImpl(userID,cmd);
    }

    /**
     * Only cmd values 1, 13, 46, 50 and 57 lead to listener calls; any other value is only logged.
     * When getListeners() returns null, even the active-speaker scan for 13 is skipped.
     */
    protected void onUserCMDNotificationImpl(int userID, int cmd){
        Logger.debug(TAG, "onUserCMDNotificationImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            if (cmd == 1) {
                for (IListener l : listeners) {
                    ((IRTCConferenceEventUIListener) l).onUserHostChanged(userID);
                }
            } else if (cmd == 50) {
                for (IListener l : listeners) {
                    ((IRTCConferenceEventUIListener) l).onUserManagerChanged(userID);
                }
            } else if (cmd == 46) {
                for (IListener l : listeners) {
                    ((IRTCConferenceEventUIListener) l).onUserNameChanged(userID);
                }
            } else if (cmd == 13) {
                // Scans users in list order and keeps node ids of users who are talking and not
                // muted, stopping at three. Example: A talking, B talking but muted, C, D and E
                // talking gives [A, C, D]. An empty list is still sent.
                List<Integer> activeSpeakers = new ArrayList<>(3);

                CmmUserList userList = RTCConference.getInstance().getConfUserHelper().getAllUser();
                CmmUser user;
                CmmAudioStatus status;

                int count = userList.getUserCount();
                for (int i = 0; i < count; i++) {
                    user = userList.getUserAt(i);
                    status = user.getAudioStatusObj();
                    // A user with no audio status object is skipped rather than treated as silent
                    // or muted.
                    if (status != null && status.getIsTalking() && !status.getIsMuted()) {
                        activeSpeakers.add((int)user.getNodeId());
                        if (activeSpeakers.size() >= 3) {
                            break;
                        }
                    }
                }

                for (IListener l : listeners) {
                    ((IRTCConferenceEventUIListener) l).onUserActiveAudioChanged(activeSpeakers);
                }
            } else if (cmd == 57) {
                // In this branch an element that does not implement the listener interface is
                // skipped instead of being cast.
                for (IListener l : listeners) {
                    if (l instanceof IRTCConferenceEventUIListener) {
                        ((IRTCConferenceEventUIListener) l).onHostAskUnmute();
                    }
                }
            }
        }
        Logger.debug(TAG, "onUserCMDNotificationImpl end");
    }

    private void notifyCallOutStatus(int status) {
        notifyCallOutStatusImpl(status);
    }

    /**
     * Passes status on unchanged, again skipping elements that are not
     * IRTCConferenceEventUIListener.
     */
    private void notifyCallOutStatusImpl(int status) {
        Logger.debug(TAG, "notifyCallOutStatusImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                if (l instanceof IRTCConferenceEventUIListener) {
                    ((IRTCConferenceEventUIListener)l).notifyCallOutStatus(status);
                }
            }
        }
    }

    protected void onError(int err_type, int err_code) {
        onErrorImpl(err_type, err_code);
    }

    /**
     * The listener array is read before the 2008 cleanup, so listeners that change the registry
     * during that cleanup do not affect this dispatch. err_code reaches listeners only through
     * onError.
     */
    private void onErrorImpl(int err_type, int err_code){
        Logger.debug(TAG, "onErrorImpl begin, err= %d, detailErr= %d" , err_type , err_code);
        IListener[] listeners = mListenerList.getListeners();
        // Order for 2008: unsubscribe video and share raw data, tell listeners simulationUserLeft,
        // reset the local user through the delegate, then stop the video channels and the share
        // and audio helpers. Exceptions here are not caught.
        if (err_type == 2008) {
            RTCConference.getInstance().getVideoRawDataHelper().unSubscribeAll();
            RTCConference.getInstance().getShareRawDataHelper().unSubscribeAll();
            simulationUserLeft();

            if (null != internalDelegate) {
                internalDelegate.retMyUser();
            }

            RTCConference.getInstance().getVideoRawDataHelper().stopReceiveChannel();
            RTCConference.getInstance().getVideoRawDataHelper().stopSendChannel();
            RTCConference.getInstance().getShareRawDataHelper().stop();
            RTCConference.getInstance().getAudioRawDataHelper().stop();
        }

        // For 2007 only the local-user reset runs, and any Exception it throws is logged so the
        // listener dispatch below still happens.
        if (err_type == 2007) {
            try {
                if (null != internalDelegate) {
                    internalDelegate.retMyUser();
                }
            } catch(Exception e) {
                Logger.warn(TAG, "onErrorImpl reset myself:" + err_type + " exception:" + e.toString());
            }
        }

        // Mapping: 2011 calls onConferenceNeedPassword, 2012 calls onConferencePasswordWrong, 2008
        // calls onDisConnecting. Every other type, including 2007, calls onError with both codes.
        if (listeners != null) {
            for (IListener l : listeners) {
                IRTCConferenceEventUIListener listener = (IRTCConferenceEventUIListener) l;
                if (err_type == 2011) {
                    listener.onConferenceNeedPassword();
                }else if (err_type == 2012) {
                    listener.onConferencePasswordWrong();
                }else if (err_type == 2008) {
                    listener.onDisConnecting();
                }
                else {
                    listener.onError(err_type, err_code);
                }
            }
        }
        Logger.debug(TAG, "onErrorImpl end");
    }

    protected void onPrepareUnloadMeetingModule() {
        onPrepareUnloadMeetingModuleImpl();
    }

    /**
     * Cleanup finishes before listeners are told, so by the time they get
     * onPrepareUnloadMeetingModule, sharing has stopped and leave-complete is true.
     */
    private void onPrepareUnloadMeetingModuleImpl(){
        Logger.debug(TAG, "onPrepareUnloadMeetingModuleImpl begin");

        resetAndCleanConf();

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onPrepareUnloadMeetingModule();
            }
        }
        Logger.debug(TAG, "onPrepareUnloadMeetingModuleImpl end");
    }

    /**
     * Ends sharing and screen sharing, tells the video unit manager and the conference to prepare
     * for unloading, waits for pending GL run tasks, clears their count, then sets leave-complete.
     * Blocks the calling thread while it waits.
     */
    private void resetAndCleanConf() {
        ShareServer.getInstance().endShare();
        ScreenShareServer.getInstance().stopShare();

        SDKVideoUnitMgr.getInstance().onPrepareUnloadMeetingModule();
        RTCConference.getInstance().onPrepareUnloadMeetingModule();
        int l_count = 0;
        // Polls every 2 ms for at most 1500 rounds, about 3 s plus sleep overhead. Example: if the
        // count reaches 0 after 40 polls, the log shows "glrun wait:40", roughly 80 ms.
        while (SDKVideoUnitMgr.getWaitGLRunTaskCount() > 0 && l_count < 1500) {//total 1500*2ms=3s
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Logger.info(TAG, "wait GL run tasks, sleep exception");
                // Zeroing the count on interrupt makes the loop condition false on its next check,
                // so an interrupt ends the wait early.
                SDKVideoUnitMgr.resetWaitGLRunTaskCount();
            }
            ++l_count;
        }
        Logger.debug(TAG, "glrun wait:" + l_count);
        // Clears any tasks still counted after a timeout, so the next unload does not start
        // waiting on stale entries.
        SDKVideoUnitMgr.resetWaitGLRunTaskCount();
        RTCConference.getInstance().setConfLeaveComplete(true);
    }


    /**
     * Returns the handle stored in mNativeHandle; a non-zero value is what initialized() treats as
     * success.
     */
    private native long nativeInit();
    private native void initThread();
    private native void nativeUninit(long handle);

    protected void onShareRawDataReceived(int userId, ByteBuffer ybuffer, ByteBuffer ubuffer, ByteBuffer vbuffer, boolean isLimited, int width, int height, int rotation, long nativeHandle) {
        onShareRawDataReceivedImpl(userId,ybuffer, ubuffer, vbuffer, isLimited, width, height, rotation, nativeHandle);
    }


    /**
     * Only logs the user id; the frame planes, size and rotation go no further from here.
     */
    public void onShareRawDataReceivedImpl(int userId, ByteBuffer ybuffer, ByteBuffer ubuffer, ByteBuffer vbuffer, boolean isLimited, int width, int height, int rotation, long nativeHandle) {
        Logger.debug(TAG, "onShareRawDataReceivedImpl begin userId=%d", userId);
    }

    protected void onVideoRawDataReceived(int userId, ByteBuffer ybuffer, ByteBuffer ubuffer, ByteBuffer vbuffer, boolean isLimited, int width, int height, int rotation, long nativeHandle) {
        onVideoRawDataReceivedImpl(userId,ybuffer, ubuffer, vbuffer, isLimited, width, height, rotation, nativeHandle);
    }

    /**
     * Only logs the user id, like the share-frame handler above; nothing is sent to listeners.
     */
    public void onVideoRawDataReceivedImpl(int userId, ByteBuffer ybuffer, ByteBuffer ubuffer, ByteBuffer vbuffer, boolean isLimited, int width, int height, int rotation, long nativeHandle) {
        Logger.debug(TAG, "onVideoRawDataReceivedImpl begin userId=%d", userId);
    }

    private void onMixedAudioRawDataReceived(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, long nativeHandle) {
        onMixedAudioRawDataReceivedImpl(buffer, bufferLen, sampleRate, channel, nativeHandle);
    }

    /**
     * Passes the buffer, its length, sample rate, channel count and native handle to each listener
     * unchanged, with no copying or checking here.
     */
    private void onMixedAudioRawDataReceivedImpl(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, long nativeHandle) {
        Logger.debug(TAG, "onOneWayAudioRawDataReceivedImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onMixedAudioRawDataReceived(buffer, bufferLen, sampleRate, channel, nativeHandle);
            }
        }
        Logger.debug(TAG, "onMixedAudioRawDataReceivedImpl end");
    }

    private void onOneWayAudioRawDataReceived(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, int userId, long nativeHandle) {
        onOneWayAudioRawDataReceivedImpl(buffer, bufferLen, sampleRate, channel, userId, nativeHandle);
    }

    /**
     * Same pass-through as the mixed audio path, plus the id of the user the audio belongs to.
     */
    private void onOneWayAudioRawDataReceivedImpl(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, int userId, long nativeHandle) {
        Logger.debug(TAG, "onOneWayAudioRawDataReceivedImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onOneWayAudioRawDataReceived(buffer, bufferLen, sampleRate, channel, userId, nativeHandle);
            }
        }
        Logger.debug(TAG, "onOneWayAudioRawDataReceivedImpl end");
    }

    private void onShareAudioRawDataReceived(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, long nativeHandle) {
        onShareAudioRawDataReceivedImpl(buffer, bufferLen, sampleRate, channel, nativeHandle);
    }

    /**
     * Pass-through of shared-content audio with the same parameters as mixed audio.
     */
    private void onShareAudioRawDataReceivedImpl(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, long nativeHandle) {
        Logger.debug(TAG, "onOneWayAudioRawDataReceivedImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onShareAudioRawDataReceived(buffer, bufferLen, sampleRate, channel, nativeHandle);
            }
        }
        Logger.debug(TAG, "onOneWayAudioRawDataReceivedImpl end");
    }

    private void onPreprocessDataReceived(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, long nativeHandle) {
        onPreprocessDataReceivedImpl(buffer, bufferLen, sampleRate, channel, nativeHandle);
    }

    /**
     * Pass-through of preprocess audio data to onPreprocessDataReceived with the same parameters
     * as mixed audio.
     */
    private void onPreprocessDataReceivedImpl(ByteBuffer buffer, int bufferLen, int sampleRate, int channel, long nativeHandle) {
        Logger.debug(TAG, "onOneWayAudioRawDataReceivedImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onPreprocessDataReceived(buffer, bufferLen, sampleRate, channel, nativeHandle);
            }
        }
        Logger.debug(TAG, "onOneWayAudioRawDataReceivedImpl end");
    }

    private void onCommandReceived(int userID, String cmd) {
        onCommandReceivedImpl(userID,cmd);
    }

    /**
     * Forwards the sender id and command string, skipping elements that do not implement the
     * listener interface.
     */
    private void onCommandReceivedImpl(int userID, String cmd) {
        Logger.debug(TAG, "onCommandReceivedImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                if (l instanceof IRTCConferenceEventUIListener) {
                    ((IRTCConferenceEventUIListener)l).onCommandReceived(userID, cmd);
                }
            }
        }
    }

    private void onSSLCertVerifyNotification(VerifyCertEvent event) {
        onSSLCertVerifyNotificationImpl(event);
    }

    /**
     * event must not be null: toString() is called for the log before any listener runs.
     */
    private void onSSLCertVerifyNotificationImpl(VerifyCertEvent event) {
        Logger.debug(TAG, "onSSLCertVerifyNotificationImpl begin:" + event.toString());
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onSSLCertVerifyNotification(event);
            }
        }
        Logger.debug(TAG, "onSSLCertVerifyNotificationImpl end");
    }

    private void onProxyDetectComplete() {
        onProxyDetectCompleteImpl();
    }

    /**
     * Has no arguments and no side effects beyond notifying listeners.
     */
    private void onProxyDetectCompleteImpl() {
        Logger.debug(TAG, "onProxyDetectCompleteImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onProxyDetectComplete();
            }
        }
        Logger.debug(TAG, "onProxyDetectCompleteImpl end");
    }

    private void onProxySettingNotification(String proxy_host, int proxy_port, String proxy_description) {
        onProxySettingNotificationImpl(proxy_host,proxy_port,proxy_description);
    }

    /**
     * Host, port and description are written to the debug log before being passed on unchanged.
     */
    private void onProxySettingNotificationImpl(String proxy_host, int proxy_port, String proxy_description) {
        Logger.debug(TAG, "onProxySettingNotificationImpl begin:" + proxy_host + ":" + proxy_port + ":" + proxy_description);
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onProxySettingNotification(proxy_host,proxy_port,proxy_description);
            }
        }
        Logger.debug(TAG, "onProxySettingNotificationImpl end");
    }


    /**
     * Called only from the 2008 error path, between unsubscribing raw data and resetting the local
     * user.
     */
    private void simulationUserLeft() {
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).simulationUserLeft();
            }
        }
    }

    private void onCmdChannelConnectResult(boolean bSuccess) {
        onCmdChannelConnectResultImpl(bSuccess);
    }

    /**
     * Forwards the connect result with the same instanceof filter used by the command and
     * recording callbacks.
     */
    private void onCmdChannelConnectResultImpl(boolean success) {
        Logger.debug(TAG, "onCmdChannelConnectResultImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                if (l instanceof IRTCConferenceEventUIListener) {
                    ((IRTCConferenceEventUIListener)l).onCmdChannelConnectResult(success);
                }
            }
        }
    }

    private void onDeviceRunning(long deviceHandle) {
        onDeviceRunningImpl(deviceHandle);
    }

    /**
     * The device handle is an opaque long passed on as-is.
     */
    private void onDeviceRunningImpl(long deviceHandle) {
        Logger.debug(TAG, "onDeviceRunningImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onDeviceRunning(deviceHandle);
            }
        }
        Logger.debug(TAG, "onDeviceRunningImpl end");
    }

    private void onCloudRecordingStatusNotification(int status) {
        onCloudRecordingStatusNotificationImpl(status);
    }

    /**
     * Passes status on unchanged to listeners that implement the interface.
     */
    private void onCloudRecordingStatusNotificationImpl(int status) {
        Logger.debug(TAG, "onCloudRecordingStatusNotificationImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                if (l instanceof IRTCConferenceEventUIListener) {
                    ((IRTCConferenceEventUIListener)l).onCloudRecordingStatusNotification(status);
                }
            }
        }
    }

    protected void onLiveStreamStatusChange(int status) {
        onLiveStreamStatusChangeImpl(status);
    }

    /**
     * Pass-through: no state changes, just the status value sent to each listener.
     */
    private void onLiveStreamStatusChangeImpl(int status){
        Logger.debug(TAG, "onLiveStreamStatusChangeImpl begin");

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onLiveStreamStatusChange(status);
            }
        }
        Logger.debug(TAG, "onLiveStreamStatusChangeImpl end");
    }

    protected void onLiveTranscriptionStatus(int status) {
        onLiveTranscriptionStatusImpl(status);
    }

    /**
     * Pass-through of the transcription status value.
     */
    private void onLiveTranscriptionStatusImpl(int status){
        Logger.debug(TAG, "onLiveTranscriptionStatusImpl begin");

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onLiveTranscriptionStatus(status);
            }
        }
        Logger.debug(TAG, "onLiveTranscriptionStatusImpl end");
    }

    protected void onLiveTranscriptionMsgError(LiveTranscriptionLanguageImpl spoken, LiveTranscriptionLanguageImpl transcript) {
        onLiveTranscriptionMsgErrorImpl(spoken, transcript);
    }

    /**
     * Both language objects go to listeners as received, with no null check here.
     */
    private void onLiveTranscriptionMsgErrorImpl(LiveTranscriptionLanguageImpl spoken, LiveTranscriptionLanguageImpl transcript){
        Logger.debug(TAG, "onLiveTranscriptionMsgErrorImpl begin");

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onLiveTranscriptionMsgError(spoken, transcript);
            }
        }
        Logger.debug(TAG, "onLiveTranscriptionMsgErrorImpl end");
    }

    protected void onLiveTranscriptionMsgReceived(String ltMsg, long speaker_id, int type) {
        onLiveTranscriptionMsgReceivedImpl(ltMsg, speaker_id, type);
    }

    /**
     * Passes message text, speaker id and type unchanged.
     */
    private void onLiveTranscriptionMsgReceivedImpl(String ltMsg, long speaker_id, int type){
        Logger.debug(TAG, "onLiveTranscriptionMsgReceivedImpl begin");

        IListener[] listeners = mListenerList.getListeners();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onLiveTranscriptionMsgReceived(ltMsg, speaker_id, type);
            }
        }
        Logger.debug(TAG, "onLiveTranscriptionMsgReceivedImpl end");
    }

    /**
     * Tries Android's URGENT_AUDIO priority first and falls back to the lower AUDIO priority if
     * that call throws. A second failure is only logged, so the thread keeps its current priority.
     * tid is the kernel thread id expected by Process.setThreadPriority.
     */
    private static void setThreadPriorityAudio(int tid) {
        try {
            android.os.Process.setThreadPriority(tid, android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
            try {
                android.os.Process.setThreadPriority(tid, android.os.Process.THREAD_PRIORITY_AUDIO);
            } catch (Exception e1) {
                Logger.error(TAG, e1.toString());
            }
        }
    }

    protected void onChatNewMessageNotify(RTCConfMessageItem messageItem) {
        onChatNewMessageNotifyImpl(messageItem);
    }

    /**
     * Passes the message item to each listener without copying it.
     */
    private void onChatNewMessageNotifyImpl(RTCConfMessageItem item){
        Logger.debug(TAG, "onChatNewMessageNotifyImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if(listeners != null){
            for(IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onChatNewMessageNotify(item);
            }
        }
        Logger.debug(TAG, "onChatNewMessageNotifyImpl end");
    }

    protected void onChatDeleteMessageNotify(String msgID, int deleteBy) {
        onChatDeleteMessageNotifyImpl(msgID, deleteBy);
    }

    /**
     * Forwards the deleted message id and the deleteBy value unchanged.
     */
    private void onChatDeleteMessageNotifyImpl(String msgID, int deleteBy){
        Logger.debug(TAG, "onChatDeleteMessageNotifyImpl begin");
        IListener[] listeners = mListenerList.getListeners();
        if(listeners != null){
            for(IListener l : listeners) {
                ((IRTCConferenceEventUIListener) l).onChatDeleteMessageNotify(msgID, deleteBy);
            }
        }
        Logger.debug(TAG, "onChatDeleteMessageNotifyImpl end");
    }


    /**
     * Receives every event this class dispatches. Several dispatch methods cast each registered
     * element to this type, so anything registered must implement it.
     */
    public interface IRTCConferenceEventUIListener extends IListener {

        public void onConfJoin();

        public void onConfLeave();

        public void onUserJoin(List<Integer> UserList);

        public void onUserLeft(List<Integer> UserList);

        /**
         * Gets the node ids of at most three users who are talking and not muted, in user-list
         * order.
         */
        public void onUserActiveAudioChanged(List<Integer> UserList);

        public void onUserHostChanged(int UserId);

        public void onUserManagerChanged(int UserId);

        public void onUserNameChanged(int UserId);

        public void onUserVideoStatusChanged(List<Integer> UserList);

        public void onUserAudioStatusChanged(List<Integer> UserList);

        public void onUserShareStatusChanged(int userid, int status);

        /**
         * Receives every error type except 2008, 2011 and 2012, which have their own callbacks.
         */
        public void onError(int err_type, int err_code);

        public void onDisConnecting();

        public void onConferenceNeedPassword();

        public void onConferencePasswordWrong();

        public void onPrepareUnloadMeetingModule();

        public void onMixedAudioRawDataReceived(ByteBuffer data, int dataLen, int nSamplingFreq, int channel,
                                                long nativeHandle);

        public void onOneWayAudioRawDataReceived(ByteBuffer data, int dataLen, int nSamplingFreq, int channel, int userId,
                                                 long nativeHandle);

        public void onShareAudioRawDataReceived(ByteBuffer data, int dataLen, int nSamplingFreq, int channel, long nativeHandle);

        public void onCommandReceived(int userid, String strCmd);

        public void onSSLCertVerifyNotification(VerifyCertEvent event);

        public void onProxyDetectComplete();

        public void onProxySettingNotification(String proxy_host, int proxy_port, String proxy_description);

        public void notifyCallOutStatus(int status);

        /**
         * Called only when error type 2008 arrives, before the local user is reset and raw data
         * channels stop.
         */
        public void simulationUserLeft();

        public void onCmdChannelConnectResult(boolean success);

        public void onDeviceRunning(long deviceInterface);

        public void onCloudRecordingStatusNotification(int status);

        public void onPreprocessDataReceived(ByteBuffer data, int dataLen, int nSamplingFreq, int channel, long nativeHandle);

        public void onLiveStreamStatusChange(int status);

        public void onLiveTranscriptionStatus(int status);

        public void onLiveTranscriptionMsgError(LiveTranscriptionLanguageImpl spoken_language, LiveTranscriptionLanguageImpl transcript_language);

        public void onLiveTranscriptionMsgReceived(String content, long speaker_id, int type);

        public void onChatNewMessageNotify(RTCConfMessageItem item);

        public void onChatDeleteMessageNotify(String msgID, int deleteBy);

        public void onHostAskUnmute();
    }

    /**
     * Adapter with empty bodies for every callback, so a subclass overrides only the events it
     * needs.
     */
    public static class SimpleRTCConferenceEventUIListener implements IRTCConferenceEventUIListener {

        @Override
        public void onConfJoin() {
        }

        @Override
        public void onConfLeave() {
        }

        @Override
        public void onUserJoin(List<Integer> UserList) {
        }

        @Override
        public void onUserLeft(List<Integer> UserList) {
        }

        @Override
        public void onUserVideoStatusChanged(List<Integer> UserList) {
        }

        @Override
        public void onUserAudioStatusChanged(List<Integer> UserList) {
        }

        @Override
        public void onUserActiveAudioChanged(List<Integer> UserList){}

        @Override
        public void onUserHostChanged(int UserId) {
        }

        @Override
        public void onUserManagerChanged(int UserId) {
        }

        @Override
        public void onUserNameChanged(int UserId) {
        }

        @Override
        public void onUserShareStatusChanged(int userid, int status) {

        }

        @Override
        public void onError(int err_type, int err_code) {
        }

        @Override
        public void onDisConnecting() {
        }

        @Override
        public void onConferenceNeedPassword() {
        }

        @Override
        public void onPrepareUnloadMeetingModule() {
        }

        @Override
        public void onMixedAudioRawDataReceived(ByteBuffer data, int dataLen,
                                                int nSamplingFreq, int channel, long nativeHandle) {
        }

        @Override
        public void onOneWayAudioRawDataReceived(ByteBuffer data, int dataLen,
                                                 int nSamplingFreq, int channel, int userId, long nativeHandle) {
        }

        @Override
        public void onShareAudioRawDataReceived(ByteBuffer data, int dataLen,
                                                int nSamplingFreq, int channel, long nativeHandle) {

        }

        @Override
        public void onConferencePasswordWrong() {
        }

        @Override
        public void onCommandReceived(int userid, String strCmd) {
        }

        @Override
        public void onSSLCertVerifyNotification(VerifyCertEvent event) {

        }

        @Override
        public void onProxyDetectComplete() {
        }

        @Override
        public void onProxySettingNotification(String proxy_host, int proxy_port,
                                               String proxy_description) {
        }

        @Override
        public void notifyCallOutStatus(int status) {
        }

        @Override
        public void simulationUserLeft() {
        }



        @Override
        public void onCmdChannelConnectResult(boolean success) {
        }

        @Override
        public void onDeviceRunning(long deviceInterface){
        }

        @Override
        public void onCloudRecordingStatusNotification(int status){

        }

        @Override
        public void onPreprocessDataReceived(ByteBuffer data, int dataLen,
                                               int nSamplingFreq, int channel, long nativeHandle){

        }

        @Override
        public void onLiveStreamStatusChange(int status){

        }

        @Override
        public void onLiveTranscriptionStatus(int status) {

        }

        @Override
        public void onLiveTranscriptionMsgError(LiveTranscriptionLanguageImpl spoken_language, LiveTranscriptionLanguageImpl transcript_language) {

        }

        @Override
        public void onLiveTranscriptionMsgReceived(String content, long speaker_id, int type) {

        }

        @Override
        public void onChatNewMessageNotify(RTCConfMessageItem item){}

        @Override
        public void onChatDeleteMessageNotify(String msgID, int deleteBy) {}

        @Override
        public void onHostAskUnmute() {}
    }

    /**
     * A null listener is ignored. A listener already registered, matched by reference rather than
     * equals(), is removed first and then added again, so the same object is not held twice.
     */
    public void addListener(IRTCConferenceEventUIListener listener) {
        if (listener == null) {
            return;
        }

        IListener[] listeners = mListenerList.getListeners();
        // Reads the listener array before removing; the loop index stays valid because the removal
        // does not change that local array variable.
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] == listener) {
                removeListener((IRTCConferenceEventUIListener) listeners[i]);
            }
        }

        mListenerList.addListener(listener);
    }

    /**
     * Delegates straight to the registry; nothing else tracks listeners.
     */
    public void removeListener(IRTCConferenceEventUIListener listener) {
        mListenerList.removeListener(listener);
    }

    /**
     * Synchronized so that concurrent first calls create one instance. If native initialization
     * failed, each call tries init() again. On the very first call that means two attempts: one in
     * the constructor and one here.
     */
    public static synchronized RTCConferenceEventUI getInstance() {
        if (instance == null) {
            instance = new RTCConferenceEventUI();
        }

        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    /**
     * Does nothing while no delegate is set, so events that need a refresh still reach listeners.
     */
    private void updateSessionAndUser() {
        if (null != internalDelegate) {
            internalDelegate.updateSessionAndUser();
        }
    }

    /**
     * Success is judged only by a non-zero handle; initThread succeeding is not part of the check.
     */
    private boolean initialized() {
        return (mNativeHandle != 0);
    }

    /**
     * Returns 0 until nativeInit has succeeded.
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * Replaces any earlier delegate; passing null turns off both the refresh and the local-user
     * reset.
     */
    public void setInternalDelegate(ISDKInternalDelegate delegate) {
        internalDelegate = delegate;
    }
}
