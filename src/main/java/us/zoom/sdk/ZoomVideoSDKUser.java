/*
 * Represents one conference participant to the SDK caller by wrapping an internal user record and
 * its node id, and hands out canvases that render video or screen share into a view plus pipes
 * that deliver raw YUV frames of camera video, screen share and extra camera streams. Every pipe
 * records its subscription in one static map keyed by the caller's delegate, shared by all user
 * objects, so a delegate holds at most one subscription across the whole SDK. Each recorded
 * subscription owns an internal raw-data receiver whose listener forwards frames and on/off status
 * to the delegate. A conference-event listener registered by both constructors unsubscribes this
 * user's entries and empties the multi-camera maps when the user leaves, while unsubscribeAll
 * tears down every entry at once. Status and statistics getters query the conference singleton at
 * call time and return fixed defaults when the internal user is gone.
 */
package us.zoom.sdk;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import us.zoom.androidlib.util.Logger;
import us.zoom.internal.RTCConfSessionInfo;
import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCConferenceEventUI;
import us.zoom.internal.RTCVideoRawDataDelegate;
import us.zoom.internal.VideoSessionStatisticInfo;
import us.zoom.internal.ZoomVideoSDKLiveTranscriptionHelperImpl;
import us.zoom.internal.audio.CmmAudioStatus;
import us.zoom.internal.user.CmmUser;
import us.zoom.internal.video.CmmVideoStatus;
import us.zoom.util.DeviceCapability;

public class ZoomVideoSDKUser {

    private static final String LOG_TAG = "ZoomVideoSDKUser";

    /**
     * One raw-data subscription: the caller's delegate, the internal receiver created for it, the
     * requested resolution, whether it carries share data, and the target node id. As a non-static
     * inner class it keeps a reference to the user object that created it, which the share status
     * callbacks reach through getOuter.
     */
    private class RawDataDelegateItem {
        boolean isShare = false;
        ZoomVideoSDKRawDataPipeDelegate sdkDelegate;
        RTCVideoRawDataDelegate rtcDelegate;
        ZoomVideoSDKVideoResolution resolution;
        /**
         * Captured when the item is created; later changes to the outer userId, such as clearUser
         * setting it to 0, leave this value as it was, and isSameUser compares against it.
         */
        private int userId;

        RawDataDelegateItem(ZoomVideoSDKRawDataPipeDelegate delegate, ZoomVideoSDKVideoResolution resolution, boolean isShare, int userId) {
            this.sdkDelegate = delegate;
            // Java runs the rawDataListener field initializer before this constructor body, so the
            // receiver is built with a non-null listener.
            rtcDelegate = new RTCVideoRawDataDelegate(rawDataListener);
            this.isShare = isShare;
            this.resolution = resolution;
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Used only in log lines; it dereferences sdkDelegate and resolution, so both are
            // expected to be set.
            return "RawDataDelegateItem{" +
                    "sdkDelegate=@" + Integer.toHexString(sdkDelegate.hashCode()) +
                    ", rtcDelegate=" + rtcDelegate +
                    ", size=" + resolution.getValue() +
                    ", receive=" + rtcDelegate.getRecevHandle() +
                    ", isShare=" + isShare +
                    ", userId=" + userId +
                    '}';
        }


        /**
         * Translates internal receiver callbacks for the delegate: both frame callbacks wrap the
         * three plane buffers and frame metadata into a ZoomVideoSDKVideoRawData, passing 0 as the
         * eighth constructor argument, and status callbacks become RawData_On or RawData_Off.
         */
        private RTCVideoRawDataDelegate.RTCVideoRawDataListener rawDataListener = new RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener() {
            @Override
            public void onShareRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean isLimitedI420, int width, int height, int rotation, long timeStamp) {
                if (sdkDelegate != null) {
                    // Share and video frames are built the same way; the plane buffers are handed
                    // over as received, without conversion.
                    ZoomVideoSDKVideoRawData rawData = new ZoomVideoSDKVideoRawData(y, u, v, isLimitedI420, width, height, rotation, 0, timeStamp);
                    sdkDelegate.onRawDataFrameReceived(rawData);
                }
            }

            @Override
            public void onVideoRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean isLimitedI420, int width, int height, int rotation, long timeStamp) {
                if (sdkDelegate != null) {
                    ZoomVideoSDKVideoRawData rawData = new ZoomVideoSDKVideoRawData(y, u, v, isLimitedI420, width, height, rotation, 0, timeStamp);
                    sdkDelegate.onRawDataFrameReceived(rawData);
                }
            }

            @Override
            public void onSubscribedShareUserDataOff() {
                // The share status callbacks reach the delegate only while the session holds a
                // share session for this user; the video ones are not gated on it.
                if (sdkDelegate != null && getOuter().hasShareSession()) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_Off);
                }
            }

            @Override
            public void onSubscribedVideoUserDataOff() {
                if (sdkDelegate != null) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_Off);
                }
            }

            @Override
            public void onSubscribedShareUserDataOn() {
                if (sdkDelegate != null && getOuter().hasShareSession()) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_On);
                }
            }

            @Override
            public void onSubscribedVideoUserDataOn() {
                if (sdkDelegate != null) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_On);
                }
            }

            // A share subscriber learns that the shared user left as RawData_Off; the video
            // counterpart below does nothing here, and video cleanup instead comes from onUserLeft
            // in the outer event listener.
            @Override
            public void onSubscribedShareUserLeft() {
                sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_Off);
            }

            @Override
            public void onSubscribedVideoUserLeft() {
            }
        };


        final ZoomVideoSDKUser getOuter() {
            return ZoomVideoSDKUser.this;
        }
    }

    /**
     * Subscribe and unsubscribe logic common to every pipe; subclasses override getUserId to
     * target another node, such as an extra camera stream.
     */
    private class BasePipe {
        protected int getUserId() {
            return ZoomVideoSDKUser.this.userId;
        }

        /**
         * An item stored while the outer id was 0 counts as belonging to the local user: with the
         * local user's id at 1234, comparing stored 0 to new 1234 returns true, so the
         * subscription is kept and only its resolution changes.
         */
        private boolean isSameUser(int oldUserId, int newUseId) {
            if (oldUserId == newUseId) {
                return true;
            }

            if (oldUserId == 0 && RTCConference.getInstance().getConfUserHelper().getMyUserId() == newUseId) {
                return true;
            }

            return false;
        }

        /**
         * Returns 0 on success, 6000 plus the internal code on a failed subscribe, or 3 when there
         * is no conference. Example: a delegate subscribed to user 5's video then subscribes
         * through user 5's share pipe; the share flag differs, so the old subscription is removed
         * and a new item is made.
         */
        protected int subscribeBase(ZoomVideoSDKVideoResolution resolution, ZoomVideoSDKRawDataPipeDelegate delegate, boolean isShare) {

            // Fall back to 720P when 1080P is not supported.
            if (resolution == ZoomVideoSDKVideoResolution.VideoResolution_1080P && !DeviceCapability.is1080pSupported()) {
                resolution = ZoomVideoSDKVideoResolution.VideoResolution_720P;
            }

            // When the same pipe type and user are requested again, the existing item and its
            // receiver are reused, and the internal subscribe below is still called with the new
            // size.
            RawDataDelegateItem item = delegateItems.get(delegate);
            if (item != null) {
                if (item.isShare == isShare && isSameUser(item.userId, getUserId())) {
                    Logger.warn(LOG_TAG, "change resolution " + " :" + item + "  to resolution:" + resolution);
                    item.resolution = resolution;
                } else {
                    unSubscribeBase(delegate);
                    item = null;
                }
            }

            // A new item always carries the id from getUserId, so a multi-camera pipe stores the
            // stream's node id rather than this user's id.
            if (item == null) {
                item = new RawDataDelegateItem(delegate, resolution, isShare, getUserId());
            }

            RTCConference joinConfParam = RTCConference.getInstance();
            if (joinConfParam == null) {
                Logger.warn(LOG_TAG, "baseSubscribe fail for null conference");
                return 3;
            }
            // The share and video helpers are separate internal channels; both take the node id,
            // the resolution value and the receiver handle.
            int rtRet = 0;
            int size = resolution.getValue();
            if (isShare) {
                rtRet = joinConfParam.getShareRawDataHelper().subscribe(item.userId, size, item.rtcDelegate.getRecevHandle());
            } else {
                rtRet = joinConfParam.getVideoRawDataHelper().subscribe(item.userId, size, item.rtcDelegate.getRecevHandle());
            }
            // The map is written only on success; when the call fails for a reused item, that
            // entry stays in the map with its resolution already changed.
            int ret = toSdkErrorCode(rtRet);
            if (ret == 0) {
                delegateItems.put(item.sdkDelegate, item);
            } else {
                Logger.warn(LOG_TAG, "subscribe error :" + item + " " + "ret=" + ret);
            }
            Logger.info(LOG_TAG, "subscribe :" + item + " " + "ret=" + ret);
            return ret;
        }

        /**
         * Returns 3 when the conference or delegate is null, 1 when the delegate has no item, and
         * otherwise the internal result unshifted by toSdkErrorCode. After a successful call the
         * map entry is dropped and the receiver released only when queryByHandle reports nothing
         * left on that handle; otherwise the entry stays in the map.
         */
        protected int unSubscribeBase(final ZoomVideoSDKRawDataPipeDelegate delegate) {
            RTCConference joinConfParam = RTCConference.getInstance();
            if (joinConfParam != null && delegate != null && delegateItems != null) {
                RawDataDelegateItem item = delegateItems.get(delegate);
                if (item == null) {
                    Logger.warn(LOG_TAG, "baseUnSubscribe fail for null item");
                    return 1;
                }
                final RTCVideoRawDataDelegate rtcDelegate = item.rtcDelegate;
                int rtRet = 0;
                if (item.isShare) {
                    rtRet = joinConfParam.getShareRawDataHelper().unSubscribe(item.userId, rtcDelegate.getRecevHandle());
                } else {
                    rtRet = joinConfParam.getVideoRawDataHelper().unSubscribe(item.userId, rtcDelegate.getRecevHandle());
                }
                if (rtRet == 0) {
                    int ramainSub = RTCConference.getInstance().getVideoRawDataHelper().queryByHandle(rtcDelegate.getRecevHandle());
                    if (ramainSub == 0) {
                        delegateItems.remove(delegate);
                        // The entry is already removed before the release runs on the main thread
                        // 100 ms later, so a subscribe with the same delegate during that window
                        // builds a new item and receiver instead of reusing this one.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rtcDelegate.release();
                            }
                        }, 100);

                    } else {
                        Logger.info(LOG_TAG, "unsubscribe :" + item + " " + "type=" + ramainSub);
                    }

                }
                Logger.info(LOG_TAG, "unsubscribe :" + item + " " + "ret=" + rtRet);
                return rtRet;
            } else {
                Logger.warn(LOG_TAG, "baseUnSubscribe fail for null param");
                return 3;
            }
        }
    }

    /**
     * Differs from VideoPipe only in reported type; whether it subscribes to share data is decided
     * in VideoPipe.subscribe by comparing the instance with the sharePipe field.
     */
    private class SharePipe extends VideoPipe {

        @Override
        public ZoomVideoSDKRawDataType getRawdataType() {
            return ZoomVideoSDKRawDataType.RAW_DATA_TYPE_SHARE;
        }
    }

    private class VideoPipe extends BasePipe implements ZoomVideoSDKRawDataPipe {

        @Override
        public ZoomVideoSDKRawDataType getRawdataType() {
            return ZoomVideoSDKRawDataType.RAW_DATA_TYPE_VIDEO;
        }

        @Override
        public ZoomVideoSDKShareStatus getShareStatus() {
            return ZoomVideoSDKUser.this.getShareStatus();
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            return ZoomVideoSDKUser.this.getVideoStatusOf(ZoomVideoSDKUser.this.cmmUser);
        }

        @Override
        public int subscribe(ZoomVideoSDKVideoResolution resolution, ZoomVideoSDKRawDataPipeDelegate delegate) {
            // Only the instance stored in sharePipe subscribes to share data; the video pipe and
            // multi-camera pipes pass false.
            return this.subscribeBase(resolution, delegate, (sharePipe != null && (sharePipe == this)));
        }

        @Override
        public int unSubscribe(ZoomVideoSDKRawDataPipeDelegate delegate) {
            return this.unSubscribeBase(delegate);
        }

    }

    /**
     * Renders one user's video or share into a view: the view subscribes with the node id and type
     * 1 for share or 0 for video, and the canvas remembers the single view it last bound
     * successfully.
     */
    private class UserVideoCanvas implements ZoomVideoSDKVideoCanvas {
        private boolean subscribed = false;
        private ZoomVideoSDKVideoView subscribedView;
        private boolean isShare = false;

        public UserVideoCanvas(boolean isShare) {
            this.isShare = isShare;
        }

        protected int getUserId() {
            return userId;
        }

        @Override
        public ZoomVideoSDKRawDataType getCanvasType() {
            return isShare ? ZoomVideoSDKRawDataType.RAW_DATA_TYPE_SHARE : ZoomVideoSDKRawDataType.RAW_DATA_TYPE_VIDEO;
        }

        @Override
        public ZoomVideoSDKShareStatus getShareStatus() {
            return ZoomVideoSDKUser.this.getShareStatusOf(ZoomVideoSDKUser.this.cmmUser);
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            return ZoomVideoSDKUser.this.getVideoStatusOf(ZoomVideoSDKUser.this.cmmUser);
        }

        @Override
        public int subscribe(ZoomVideoSDKVideoView videoView, ZoomVideoSDKVideoAspect aspect) {
            // A canvas holds one view at a time; subscribing again first detaches from the view
            // used before.
            if (subscribed) {
                this.unSubscribe(subscribedView);
            }
            videoView.setVideoAspectMode(aspect);
            // The subscribed flag and view are updated only on a zero result, so after a failure
            // the canvas counts as unbound.
            int rtRet = videoView.subscribe(getUserId(), isShare ? 1 : 0);
            if (rtRet == 0) {
                subscribed = true;
                subscribedView = videoView;
            }
            return rtRet;
        }

        @Override
        public int unSubscribe(ZoomVideoSDKVideoView videoView) {
            // The flag is cleared whatever view is passed and whatever the view returns;
            // subscribedView keeps its old reference.
            subscribed = false;
            return videoView.unSubscribe();
        }

    }

    /**
     * A video-only canvas bound to a specific internal user; when that user is a multi-stream
     * video user, rendering targets its own node id instead of this user's id, and status comes
     * from that user too.
     */
    private class MultiCameraCanvas extends UserVideoCanvas {

        @Override
        protected int getUserId() {
            if (cmmUser != null && cmmUser.isMultiStreamVideoUser()) {
                return (int) cmmUser.getNodeId();
            }
            return super.getUserId();
        }

        CmmUser cmmUser;

        @Override
        public ZoomVideoSDKShareStatus getShareStatus() {
            return ZoomVideoSDKUser.this.getShareStatusOf(cmmUser);
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            return ZoomVideoSDKUser.this.getVideoStatusOf(cmmUser);
        }

        public MultiCameraCanvas(CmmUser cmmUser) {
            super(false);
            this.cmmUser = cmmUser;
        }


    }

    /**
     * A video pipe for a specific internal user: subscriptions target its node id when it is a
     * multi-stream video user, and its video status is null otherwise. It never equals sharePipe,
     * so it always subscribes as video.
     */
    private class MultiCameraPipe extends VideoPipe {

        @Override
        protected int getUserId() {
            if (cmmUser != null && cmmUser.isMultiStreamVideoUser()) {
                return (int) cmmUser.getNodeId();
            }
            return super.getUserId();
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            if (cmmUser != null && cmmUser.isMultiStreamVideoUser()) {
                return ZoomVideoSDKUser.this.getVideoStatusOf(cmmUser);
            }
            return null;
        }

        private CmmUser cmmUser;

        public MultiCameraPipe(CmmUser cmmUser) {
            this.cmmUser = cmmUser;
        }

    }

    /**
     * May be null when constructed without a user or after the meeting module unloads; most
     * getters then return fixed defaults.
     */
    private CmmUser cmmUser;
    /**
     * Starts at -1 and stays there if the constructor receives a null user; 0 marks a cleared
     * user, which updateMySelf may rebind to the local user.
     */
    private int userId = -1;
    /**
     * Static: shared by every user object, keyed by the caller's delegate, so the same delegate
     * passed to two users' pipes replaces rather than adds a subscription.
     */
    private static Map<ZoomVideoSDKRawDataPipeDelegate, RawDataDelegateItem> delegateItems = new HashMap<>();
    private ZoomVideoSDKVideoCanvas videoCanvas;
    private ZoomVideoSDKVideoCanvas shareCanvas;
    private ZoomVideoSDKRawDataPipe sharePipe;
    private ZoomVideoSDKRawDataPipe videoPipe;
    /**
     * Receives the delayed receiver releases and the multi-camera map clearing, so both run on the
     * main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered by each constructor and removed when the conference is left or this user leaves,
     * so each user object stops receiving events after either.
     */
    RTCConferenceEventUI.SimpleRTCConferenceEventUIListener confEventListener = new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener() {

        @Override
        public void onConfLeave() {
            RTCConferenceEventUI.getInstance().removeListener(confEventListener);
        }

        @Override
        public void onPrepareUnloadMeetingModule() {
            // Unbinds from the internal user; setting the id to 0 lets a later updateMySelf bind
            // this object to the local user again.
            ZoomVideoSDKUser.this.cmmUser = null;
            userId = 0;
        }

        @Override
        public void onUserLeft(List<Integer> users) {
            // The list holds node ids; contains boxes userId for the comparison.
            if (users != null && users.contains(userId)) {
                RTCConferenceEventUI.getInstance().removeListener(confEventListener);

                if (RTCConference.getInstance() == null) {
                    return;
                }
                Collection<RawDataDelegateItem> items = delegateItems.values();
                if (items.size() > 0) {
                    // Copied to an array because each unSubscribe removes entries from the map;
                    // iterating the live values view while it changes would throw
                    // ConcurrentModificationException.
                    RawDataDelegateItem[] itemArray = new RawDataDelegateItem[items.size()];
                    items.toArray(itemArray);
                    for (int i = 0; i < itemArray.length; i++) {
                        RawDataDelegateItem item = itemArray[i];
                        // Items are matched by the id captured at subscribe time, so a
                        // multi-camera pipe item whose stream node id differs from userId is not
                        // handled here.
                        if (item.userId != userId) {
                            continue;
                        }

                        // Unsubscription looks the item up by delegate, so the pipe only has to
                        // exist; if this user never created the matching pipe, the item stays in
                        // the map.
                        if (item.isShare) {
                            if (sharePipe != null) {
                                ZoomVideoSDKUser.this.sharePipe.unSubscribe(item.sdkDelegate);
                            }
                        } else {
                            if (ZoomVideoSDKUser.this.videoPipe != null) {
                                ZoomVideoSDKUser.this.videoPipe.unSubscribe(item.sdkDelegate);
                            }
                        }
                    }
                }
                // Both maps are only emptied on the main thread, after this callback returns.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        multiCameraStreams.clear();
                        multiCameraCanvases.clear();
                    }
                });
            }
        }

    };
    /**
     * Extra camera pipes keyed by stream node id, filled and drained by getPipeForUser.
     */
    private Map<Integer, ZoomVideoSDKRawDataPipe> multiCameraStreams = new HashMap<>();
    /**
     * Extra camera canvases keyed by stream node id, filled and drained by getCanvasForUser.
     */
    private Map<Integer, ZoomVideoSDKVideoCanvas> multiCameraCanvases = new HashMap<>();


    ZoomVideoSDKUser(int nodeId) {
        this.userId = nodeId;
        RTCConferenceEventUI.getInstance().addListener(confEventListener);
    }

    ZoomVideoSDKUser(CmmUser cmmUser) {
        this.cmmUser = cmmUser;
        if (cmmUser != null) {
            this.userId = (int) cmmUser.getNodeId();
        }
        RTCConferenceEventUI.getInstance().addListener(confEventListener);
    }


    // Shifts non-zero internal results into the SDK error code range.
    private int toSdkErrorCode(int error) {
        // A non-zero internal code is offset by 6000, e.g. 3 becomes 6003; 0 passes through
        // unchanged.
        int sdkError = error;
        if (error != 0) {
            sdkError += 6000;
        }
        return sdkError;
    }

    protected int getNodeId() {
        return userId;
    }

    protected void clearUser() {
        // Setting 0 rather than -1 is what lets updateMySelf rebind this object later.
        this.cmmUser = null;
        this.userId = 0;
    }

    // Binds this object to the local user when it has not been bound yet.
    protected void updateMySelf() {
        // Both checks must hold: an object built with a null user still has id -1 and is not
        // rebound.
        if (cmmUser == null && userId == 0) {
            CmmUser myUser = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (myUser != null) {
                this.cmmUser = myUser;
                this.userId = (int) myUser.getNodeId();
            }
        }
    }

    /**
     * Gets the user's custom identity information.
     *
     * @return custom identity information
     */
    public String getCustomIdentity() {
        // An empty string stands for every missing value here, as in getUserName and getUserID.
        if (cmmUser == null) {
            return "";
        }
        return cmmUser.getParticipantID();
    }

    /**
     * Gets the user name.
     *
     * @return user name
     */
    public String getUserName() {
        if (cmmUser == null) {
            return "";
        }
        return cmmUser.getScreenName();
    }

    /**
     * Gets user audio status.
     *
     * @return {@link ZoomVideoSDKAudioStatus}
     */
    public ZoomVideoSDKAudioStatus getAudioStatus() {
        // With no internal user the status is None, muted and not talking.
        if (cmmUser == null) {
            return new ZoomVideoSDKAudioStatus(ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None, true, false);
        }
        CmmAudioStatus audioStatus = cmmUser.getAudioStatusObj();
        ZoomVideoSDKAudioStatus result = null;
        if (audioStatus != null) {
            // Internal type 0 maps to VOIP, 1 to telephony, and any other value to None; the whole
            // result is null when the user has no audio status object.
            long audiotype = audioStatus.getAudiotype();
            ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None;
            if (audiotype == 0L) {
                audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP;
            } else if (audiotype == 1L) {
                audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_TELEPHONY;
            }
            result = new ZoomVideoSDKAudioStatus(audioType, audioStatus.getIsMuted(), audioStatus.getIsTalking());
        }
        return result;
    }

    /**
     * With leave false, returns the canvas stored for that stream node id, creating and storing
     * one on first request; with leave true, removes and returns the stored canvas, or null if
     * there was none.
     */
    protected ZoomVideoSDKVideoCanvas getCanvasForUser(int userId, boolean leave) {
        ZoomVideoSDKVideoCanvas result = multiCameraCanvases.get(userId);
        if (!leave) {
            if (result == null) {
                CmmUser cmmUser = RTCConference.getInstance().getConfUserHelper().getCmmUser(userId);
                result = new MultiCameraCanvas(cmmUser);
                multiCameraCanvases.put(userId, result);
            }
        } else {
            if (result != null) {
                multiCameraCanvases.remove(userId);
            }
        }
        return result;
    }

    /**
     * Same get-or-create and remove contract as getCanvasForUser, for raw-data pipes.
     */
    protected ZoomVideoSDKRawDataPipe getPipeForUser(int userId, boolean leave) {
        ZoomVideoSDKRawDataPipe result = multiCameraStreams.get(userId);
        if (!leave) {
            if (result == null) {
                CmmUser cmmUser = RTCConference.getInstance().getConfUserHelper().getCmmUser(userId);
                result = new MultiCameraPipe(cmmUser);
                multiCameraStreams.put(userId, result);
            }
        } else {
            if (result != null) {
                multiCameraStreams.remove(userId);
            }
        }
        return result;
    }

    /**
     * Gets the user's video canvas.
     * This method is used to render the user's video in a view.
     *
     * @return video canvas
     */
    public ZoomVideoSDKVideoCanvas getVideoCanvas() {
        // Created on first call; later calls return the same instance, so its bound view persists
        // between calls.
        if (videoCanvas == null) {
            videoCanvas = new UserVideoCanvas(false);
        }
        return videoCanvas;
    }

    /**
     * Gets the place where RAW VIDEO DATA are stored.
     *
     * @return the place where RAW VIDEO DATA are stored
     */
    public ZoomVideoSDKRawDataPipe getVideoPipe() {
        // Created on first call and reused, which keeps identity checks in VideoPipe.subscribe
        // stable.
        if (videoPipe == null) {
            videoPipe = new VideoPipe();
        }

        return videoPipe;
    }

    /**
     * Gets the user's share data canvas.
     * This method is used to render user share data in a view.
     *
     * @return share data canvas
     */
    public ZoomVideoSDKVideoCanvas getShareCanvas() {
        if (shareCanvas == null) {
            shareCanvas = new UserVideoCanvas(true);
        }
        return shareCanvas;
    }

    /**
     * Gets the user's share data pipe.
     * This method is used to receive the user's share data.
     *
     * @return share data pipe
     */
    public ZoomVideoSDKRawDataPipe getSharePipe() {
        if (sharePipe == null) {
            // Storing the instance here is what makes VideoPipe.subscribe treat it as a share
            // pipe.
            sharePipe = new SharePipe();
        }
        return sharePipe;
    }

    private ZoomVideoSDKVideoStatus getVideoStatusOf(CmmUser user) {
        // With no user both flags are true; with a user but no status object the result is null.
        if (user == null) {
            return new ZoomVideoSDKVideoStatus(true, true);
        }

        ZoomVideoSDKVideoStatus result = null;
        CmmVideoStatus videoStatus = user.getVideoStatusObj();
        if (videoStatus != null) {
            result = new ZoomVideoSDKVideoStatus(videoStatus.getIsSource(), videoStatus.getIsSending());
        }
        return result;
    }

    private ZoomVideoSDKShareStatus getShareStatusOf(CmmUser user) {
        // The status is read from the conference-wide share session manager; the user argument
        // only decides the null case.
        if (user == null) {
            return ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_None;
        }
        ZoomVideoSDKShareStatus shareStatus = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_None;
        // Internal values 1, 2, 3 and 4 map to Start, Pause, Resume and Stop; any other value
        // yields None.
        switch (RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr().getShareStatus()) {
            case 1:
                shareStatus = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Start;
                break;
            case 4:
                shareStatus = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Stop;
                break;
            case 2:
                shareStatus = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Pause;
                break;
            case 3:
                shareStatus = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Resume;
                break;
        }
        return shareStatus;
    }

    /**
     * Gets user video status.
     *
     * @return {@link ZoomVideoSDKVideoStatus}
     */
    @Deprecated
    public ZoomVideoSDKVideoStatus getVideoStatus() {
        return getVideoStatusOf(cmmUser);
    }

    /**
     * Gets user share status.
     *
     * @return {@link ZoomVideoSDKShareStatus}
     */
    @Deprecated
    public ZoomVideoSDKShareStatus getShareStatus() {
        return getShareStatusOf(cmmUser);
    }

    /**
     * Determines if the user is a manager.
     *
     * @return true if the user is a manager, false otherwise
     */
    public boolean isManager() {
        // Looks the user up again by node id rather than using cmmUser, and returns its co-host
        // flag.
        if (RTCConference.getInstance() == null) {
            Logger.warn(LOG_TAG, "isManager fail for null conference");
            return false;
        }
        if (!RTCConference.getInstance().isInConference()) {
            Logger.warn(LOG_TAG, "isManager fail for not in conference");
            return false;
        }
        CmmUser user = RTCConference.getInstance().getConfUserHelper().getCmmUser(userId);
        if (user == null) {
            Logger.warn(LOG_TAG, "isManager fail for null user");
            return false;
        }

        return user.isCoHost();
    }

    /**
     * Determines if the user is the host.
     *
     * @return true if the user is the host, false otherwise
     */
    public boolean isHost() {
        if (RTCConference.getInstance() == null) {
            Logger.warn(LOG_TAG, "isHost fail for null conference");
            return false;
        }
        if (!RTCConference.getInstance().isInConference()) {
            Logger.warn(LOG_TAG, "isHost fail for not in conference");
            return false;
        }

        RTCConfSessionInfo seInfo = RTCConference.getInstance().getSessionInfo();
        // A host id of 0 is treated as no session info, so no user counts as host then.
        if (seInfo == null || seInfo.sessionHostId == 0) {
            Logger.warn(LOG_TAG, "isHost fail for session info empty");
            return false;
        }
        return userId == seInfo.sessionHostId;
    }

    private boolean hasShareSession() {
        // False when the session is absent or not the implementation type, which also gates the
        // share status callbacks in RawDataDelegateItem.
        ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().getSession();
        return session instanceof ZoomVideoSDKSessionImpl && ((ZoomVideoSDKSessionImpl) session).getShareSession(userId) != null;
    }

    /**
     * Gets share statistic information.
     *
     * @return {@link ZoomVideoSDKShareStatisticInfo}
     */
    public ZoomVideoSDKShareStatisticInfo getShareStatisticInfo() {
        if (RTCConference.getInstance() == null) {
            Logger.warn(LOG_TAG, "getShareStatisticInfo fail for null conference");
            return null;
        }

        // Unlike the video variant, there is no early default when cmmUser is null.
        VideoSessionStatisticInfo item = RTCConference.getInstance().getShareStatisticInfo(userId);
        if (item == null) {
            Logger.warn(LOG_TAG, "getShareStatisticInfo fail for null statisticInfo");
            return null;
        }

        return new ZoomVideoSDKShareStatisticInfo(item.width, item.height, item.fps, item.bpf);
    }

    /**
     * Gets video statistic information.
     *
     * @return {@link ZoomVideoSDKVideoStatisticInfo}
     */
    public ZoomVideoSDKVideoStatisticInfo getVideoStatisticInfo() {
        // The zero default is returned before the conference check, so an unbound user never
        // yields null here.
        if (cmmUser == null) {
            return new ZoomVideoSDKVideoStatisticInfo(0, 0, 0, 0);
        }

        if (RTCConference.getInstance() == null) {
            Logger.warn(LOG_TAG, "getVideoStatisticInfo fail for null conference");
            return null;
        }
        VideoSessionStatisticInfo item = RTCConference.getInstance().getVideoStatisticInfo(userId);
        if (item == null) {
            Logger.warn(LOG_TAG, "getVideoStatisticInfo fail for null statisticInfo");
            return null;
        }

        int width = item.width;
        int height = item.height;
        // Only the local user's dimensions follow the capture rotation; remote users' values are
        // returned as reported.
        if (RTCConference.getInstance().getConfUserHelper().isMySelf(userId)) {
            int rt = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr().getCurrentRotation();
            // Rotated by 90 or 270 degrees: swap width and height.
            if (rt == 1 || rt == 3) {
                width = item.height;
                height = item.width;
            }
        }

        return new ZoomVideoSDKVideoStatisticInfo(width, height, item.fps, item.bpf);
    }

    /**
     * Gets the live transcription helper; only available for the current user.
     *
     * @return the live transcription helper, or null for other users
     */
    public ZoomVideoSDKLiveTranscriptionHelper getLiveTranscriptionHelper() {
        // Compared by node id, so only the object bound to the local user gets the helper.
        ZoomVideoSDKUser mySelf = ZoomVideoSDK.getInstance().getSession().getMySelf();
        if (mySelf == null || mySelf.getNodeId() != userId) {
            return null;
        }

        return ZoomVideoSDKLiveTranscriptionHelperImpl.getInstance();
    }

    /**
     * Gets the ZoomVideoSDK user ID.
     *
     * @return ZoomVideoSDK user ID
     */
    public String getUserID() {
        // The node id as a decimal string, or empty when no internal user is bound, even if userId
        // still holds a value.
        return cmmUser != null ? cmmUser.getNodeId() + "" : "";
    }

    /**
     * Gets the multi-camera stream video canvases.
     * These are used to render the multi-camera stream video in a view.
     *
     * @return multi-camera video canvases
     */
    public List<ZoomVideoSDKVideoCanvas> getMultiCameraCanvasList() {
        // A snapshot in unspecified HashMap order; changes to it do not affect the stored
        // canvases.
        return new ArrayList<>(multiCameraCanvases.values());
    }


    /**
     * Gets the places where MULTI-CAMERA STREAM RAW VIDEO DATA is stored.
     *
     * @return places where MULTI-CAMERA STREAM RAW VIDEO DATA is stored
     */
    public List<ZoomVideoSDKRawDataPipe> getMultiCameraStreamList() {
        return new ArrayList<>(multiCameraStreams.values());
    }

    /**
     * Equality and hashCode use only userId, so two objects for the same node are equal, as are
     * any two cleared to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZoomVideoSDKUser that = (ZoomVideoSDKUser) o;
        return userId == that.userId;
    }

    @Override
    public int hashCode() {

        return Objects.hash(userId);
    }


    /**
     * Static teardown for every user: each item is unsubscribed, its receiver released immediately
     * when no subscriptions remain on the handle, and the map emptied. Without a conference the
     * map is only cleared, with no receiver released.
     */
    protected static void unsubscribeAll() {
        RTCConference joinConfParam = RTCConference.getInstance();
        if (joinConfParam == null) {
            delegateItems.clear();
            return;
        }
        Collection<RawDataDelegateItem> items = delegateItems.values();
        for (RawDataDelegateItem item : items) {
            if (item.isShare) {
                joinConfParam.getShareRawDataHelper().unSubscribe(item.userId, item.rtcDelegate.getRecevHandle());
            } else {
                joinConfParam.getVideoRawDataHelper().unSubscribe(item.userId, item.rtcDelegate.getRecevHandle());
            }
            // The handle is released here only when the query reports no remaining subscribers;
            // every entry is then dropped from the map regardless.
            int ramainSub = RTCConference.getInstance().getVideoRawDataHelper().queryByHandle(item.rtcDelegate.getRecevHandle());
            if (ramainSub == 0) {
                item.rtcDelegate.release();
            }
        }
        delegateItems.clear();
    }
}
