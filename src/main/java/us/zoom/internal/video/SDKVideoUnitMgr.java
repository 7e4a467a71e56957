/*
 * Keeps track of the video, preview and share render units attached to each SDK render view,
 * creating, resizing, routing events to and tearing down those units through the conference's
 * video and share session managers. A single shared manager maps each render view to a holder of
 * up to four units: one key unit that every other unit depends on, plus at most one of preview,
 * user video or share. Creation always makes the key unit first, so that it also creates the map
 * entry the content unit is stored into. Conference events such as joining, camera switches,
 * rotation and share status walk the whole map and act on the matching units. Teardown destroys
 * content units before the key unit and then drops the view's entry.
 */
package us.zoom.internal.video;

import com.zipow.nydus.VideoSize;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import us.zoom.internal.RTCConfUserHelper;
import us.zoom.internal.RTCConference;
import us.zoom.internal.share.ShareSessionMgr;

public class SDKVideoUnitMgr {
    private static final String TAG = "SDKVideoUnitMgr";
    /**
     * Keyed by render view; a concurrent map lets the event handlers below walk the entries while
     * create and destroy calls put or remove values, without a ConcurrentModificationException.
     */
    private Map<SDKVideoRender, SDKVideoViewUnitsInfo> mVideoUnitHashMap = new ConcurrentHashMap();
    private static SDKVideoUnitMgr instance;
    /**
     * Process-wide count changed only by the four synchronized static methods at the end of the
     * class, so it is shared by every render view.
     */
    private static int needWaitGLRunTaskCount = 0;

    /**
     * Per-view holder; the key unit is created first, and at most one of preview, user video or
     * share is set at a time, because hasVideoUnit blocks a second one.
     */
    class SDKVideoViewUnitsInfo {
        SDKVideoUnit mUnitPreview;
        SDKVideoUnit mUnitUserVideo;
        SDKVideoUnit mKeyVideoUnit;
        SDKShareUnit mUnitShareVideo;
    }

    private SDKVideoUnitMgr() {
    }

    /**
     * Lazy singleton; synchronizing on the class keeps two first callers from each building their
     * own instance.
     */
    public static synchronized SDKVideoUnitMgr getInstance() {
        if (instance == null) {
            instance = new SDKVideoUnitMgr();
        }
        return instance;
    }
    /**
     * Visits every view whose user-video unit either already shows userID or whose render view
     * asks for userID, tells the unit the video status changed, then binds it to userID.
     */
    private void checkShowUserVideos(long userID) {
        Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

        while (true) {
            SDKVideoViewUnitsInfo value;
            Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry;
            do {
                if (!iterVideoView.hasNext()) {
                    return;
                }

                entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
                value = entry.getValue();
            } while (value == null || value.mUnitUserVideo == null || value.mUnitUserVideo.getUser() != userID && ((SDKVideoRender)entry.getKey()).getUserId() != userID);

            value.mUnitUserVideo.onUserVideoStatus();
            value.mUnitUserVideo.setUser(userID);
        }
    }

    private boolean hasKeyVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        return viewInfo != null && viewInfo.mKeyVideoUnit != null ? true : false;
    }

    private boolean hasPreviewVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewInfo = this.mVideoUnitHashMap.get(videoRender);
        return viewInfo != null && viewInfo.mUnitPreview != null ? true : false;
    }

    private boolean hasUserVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewInfo = this.mVideoUnitHashMap.get(videoRender);
        return viewInfo != null && viewInfo.mUnitUserVideo != null ? true : false;
    }

    private boolean hasShareVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewInfo = this.mVideoUnitHashMap.get(videoRender);
        return viewInfo != null && viewInfo.mUnitShareVideo != null ? true : false;
    }

    /**
     * Ignores the key unit on purpose, so it answers whether the view already shows content; the
     * create methods use it to refuse a second content unit.
     */
    private boolean hasVideoUnit(SDKVideoRender videoRender) {
        return hasPreviewVideoUnit(videoRender) || hasUserVideoUnit(videoRender) || hasShareVideoUnit(videoRender);
    }

    /**
     * Returns true without any work if the view already has a key unit, so every create path can
     * call this first. The unit is made by the video session manager with the key flag set and a
     * 1x1 renderer rect at the origin.
     */
    private boolean createKeyVideoUnit(int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender) {
        if (hasKeyVideoUnit(videoRender)) {
            return true;
        } else {
            // The loop runs at most once and acts as a null check: its body always returns, and a
            // null manager falls through to return false.
            for (VideoSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr(); mgr != null; mgr = null) {


                SDKVideoUnit unit = mgr.createVideoUnit(true, nRenderWidth, nRenderHeight, new RendererUnitInfo(0, 0, 1, 1), videoRender.getGroupIndex());
                if (unit == null) {
                    return false;
                }

                SDKVideoViewUnitsInfo viewUnitsInfo = new SDKVideoViewUnitsInfo();
                // Reuses the existing holder so any unit already stored for this view is kept; a
                // fresh holder is used only when the view has no entry yet.
                if (this.mVideoUnitHashMap.containsKey(videoRender) && this.mVideoUnitHashMap.get(videoRender) != null) {
                    viewUnitsInfo = this.mVideoUnitHashMap.get(videoRender);
                }

                viewUnitsInfo.mKeyVideoUnit = unit;
                this.mVideoUnitHashMap.put(videoRender, viewUnitsInfo);
                return true;
            }

            return false;
        }
    }

    /**
     * Shows the local camera preview in the view. It fails if the key unit can't be made, the
     * session manager is gone, the view already shows content, or the unit can't be created.
     */
    private boolean createPreviewVideoUnit(int nRenderMode, int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender) {
        if (!this.createKeyVideoUnit(nRenderWidth, nRenderHeight, videoRender)) {
            return false;
        } else {
            for (VideoSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr(); mgr != null; mgr = null) {


                // Checked after the key unit exists, so a refused request still leaves the key
                // unit and map entry in place.
                if (hasVideoUnit(videoRender)) {
                    return false;
                }

                SDKVideoUnit videoUnit = createVideoUnit(new RendererUnitInfo(0, 0, nRenderWidth, nRenderHeight), nRenderWidth, nRenderHeight, videoRender);
                if (videoUnit == null) {
                    return false;
                }

                videoUnit.setUnitName("MyPreview_" + videoRender.getGroupIndex());
                // The aspect mode is set both on the manager's renderer and on the unit, and
                // before the preview starts, so the first frames come out with the requested mode.
                mgr.setAspectMode(videoUnit.getRendererInfo(), nRenderMode);
                videoUnit.onCreate();
                videoUnit.setAspectMode(nRenderMode);
                videoUnit.startPreview(mgr.getDefaultCameraToUse());
                // get() can't return null here, since createKeyVideoUnit has already put this
                // view's holder into the map.
                this.mVideoUnitHashMap.get(videoRender).mUnitPreview = videoUnit;
                return true;
            }

            return false;
        }
    }

    /**
     * Content units pass false for the key flag and cover the whole view with a renderer rect at
     * the origin; a missing session manager gives null.
     */
    private SDKVideoUnit createVideoUnit(RendererUnitInfo unitInfo, int nVideoWidth, int nVideoHeight, SDKVideoRender videoRender) {
        VideoSessionMgr videoSessionMgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
        return videoSessionMgr == null ? null : videoSessionMgr.createVideoUnit(false, nVideoWidth, nVideoHeight, unitInfo, videoRender.getGroupIndex());
    }

    private SDKShareUnit createShareUnit(RendererUnitInfo unitInfo, int shareVideoWidth, int shareVideoHeight, SDKVideoRender videoRender) {
        ShareSessionMgr shareSessionMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
        return shareSessionMgr == null ? null : shareSessionMgr.createSDKShareUnit(shareVideoWidth, shareVideoHeight, unitInfo, videoRender.getGroupIndex());
    }

    /**
     * Fits the share content into the view while keeping its aspect ratio, comparing the two
     * ratios by cross-multiplying so no division happens first. For a 1280x720 view and 1024x768
     * content, 1280*768 > 720*1024, so the width becomes 1024*720/768 = 960 and offsetX =
     * (1280-960)/2 = 160. Returns null if either content dimension is zero.
     */
    private RendererUnitInfo createShareUnitInfo(VideoSize shareDataSize, int shareRenderViewWidth, int shareRenderViewHeight) {
        int zoomWidth = shareDataSize.width;
        int zoomHeight = shareDataSize.height;
        if (zoomWidth != 0 && zoomHeight != 0) {
            int offsetX = 0;
            int offsetY = 0;
            int newWidth = shareRenderViewWidth;
            int newHeight = shareRenderViewHeight;
            if (shareRenderViewWidth * zoomHeight > shareRenderViewHeight * zoomWidth) {
                newWidth = zoomWidth * shareRenderViewHeight / zoomHeight;
                offsetX = (shareRenderViewWidth - newWidth) / 2;
            } else {
                // Taller-than-wide case: for a 720x1280 view and 16x9 content, newHeight =
                // 9*720/16 = 405 and offsetY = (1280-405)/2 = 437, with integer division rounding
                // down.
                newHeight = zoomHeight * shareRenderViewWidth / zoomWidth;
                offsetY = (shareRenderViewHeight - newHeight) / 2;
            }

            return new RendererUnitInfo(shareRenderViewWidth + offsetX, shareRenderViewHeight + offsetY, newWidth, newHeight);
        } else {
            return null;
        }
    }

    /**
     * Uses the sharer's real resolution when it is known and non-zero, otherwise assumes 16:9.
     * Because the fallback is never zero, this returns null only when there is no share session
     * manager.
     */
    private RendererUnitInfo createShareUnitInfo(int shareRenderViewWidth, int shareRenderViewHeight, int userID) {
        ShareSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
        if (mgr == null) {
            return null;
        } else {
            VideoSize zoomVSize = mgr.getShareDataResolution(userID);
            if (zoomVSize != null && zoomVSize.width != 0 && zoomVSize.height != 0) {
                return this.createShareUnitInfo(zoomVSize, shareRenderViewWidth, shareRenderViewHeight);
            } else {
                zoomVSize = new VideoSize(16, 9);
                return this.createShareUnitInfo(zoomVSize, shareRenderViewWidth, shareRenderViewHeight);
            }
        }
    }

    /**
     * Resizes the preview to fill the new view size and reapplies the aspect mode; it does nothing
     * when the session manager is gone or the view has no preview.
     */
    private void updatePreviewVideoUnit(int nRenderMode, int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender) {
        VideoSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
        if (mgr == null) {
        } else {
            SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
            if (unitsInfo != null && unitsInfo.mUnitPreview != null) {
                unitsInfo.mUnitPreview.updateUnitInfo(nRenderWidth, nRenderHeight, new RendererUnitInfo(0, 0, nRenderWidth, nRenderHeight));
                unitsInfo.mUnitPreview.setAspectMode(nRenderMode);
            }
        }
    }

    /**
     * Same resize as for the preview, applied to the user-video unit; public so callers can resize
     * a single attendee view directly.
     */
    public void updateAttendeeVideoUnit(int nRenderMode, int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender) {
        VideoSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
        if (mgr == null) {
        } else {
            SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
            if (unitsInfo != null && unitsInfo.mUnitUserVideo != null) {
                unitsInfo.mUnitUserVideo.updateUnitInfo(nRenderWidth, nRenderHeight, new RendererUnitInfo(0, 0, nRenderWidth, nRenderHeight));
                unitsInfo.mUnitUserVideo.setAspectMode(nRenderMode);
            }
        }
    }

    /**
     * The share unit recomputes its own layout, so the size arguments are not passed on.
     */
    private void updateShareVideoUnit(int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (unitsInfo != null && unitsInfo.mUnitShareVideo != null) {
            unitsInfo.mUnitShareVideo.updateUnit();
        }
    }

    /**
     * Needs the session manager to release the unit; if the manager is gone, the reference is kept
     * rather than cleared.
     */
    private void destroyKeyVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (unitsInfo != null && unitsInfo.mKeyVideoUnit != null) {
            VideoSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
            if (mgr == null) {
            } else {
                mgr.destroyVideoUnit(unitsInfo.mKeyVideoUnit);
                unitsInfo.mKeyVideoUnit = null;
            }
        }
    }

    /**
     * Unbinds the user, clears the renderer, then runs the unit's destroy hook, and clears the
     * field last so hasVideoUnit lets a new content unit be created.
     */
    private void destroyPreviewVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (unitsInfo != null && unitsInfo.mUnitPreview != null) {
            unitsInfo.mUnitPreview.removeUser();
            unitsInfo.mUnitPreview.clearRenderer();
            unitsInfo.mUnitPreview.onDestroy();
            unitsInfo.mUnitPreview = null;
        }
    }

    /**
     * Same unbind, clear and destroy order as for the preview, applied to the user-video unit; the
     * key unit and the map entry stay, so a new attendee unit can be made at once.
     */
    public void destroyAttendeeVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (unitsInfo != null && unitsInfo.mUnitUserVideo != null) {
            unitsInfo.mUnitUserVideo.removeUser();
            unitsInfo.mUnitUserVideo.clearRenderer();
            unitsInfo.mUnitUserVideo.onDestroy();
            unitsInfo.mUnitUserVideo = null;
        }
    }

    private void destroyShareVideoUnit(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (unitsInfo != null && unitsInfo.mUnitShareVideo != null) {
            unitsInfo.mUnitShareVideo.onDestroy();
            unitsInfo.mUnitShareVideo = null;
        }
    }

    /**
     * Stops every user-video unit showing the local user before the camera changes; pair it with
     * afterSwitchCamera, which restarts those same units.
     */
    public void beforeSwitchCamera() {
        RTCConfUserHelper mgr = RTCConference.getInstance().getConfUserHelper();
        Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

        while(true) {
            SDKVideoViewUnitsInfo unitsInfo;
            do {
                if (!iterVideoView.hasNext()) {
                    return;
                }

                Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
                unitsInfo = entry.getValue();
            } while (unitsInfo == null);

            // The stored user id is a long, but it is narrowed to int for the self check.
            if (unitsInfo.mUnitUserVideo != null && mgr.isMySelf((int)unitsInfo.mUnitUserVideo.getUser())) {
                unitsInfo.mUnitUserVideo.stopVideo(false);
            }
        }
    }

    /**
     * Restarts local-user video units that beforeSwitchCamera stopped; other users' units are left
     * alone.
     */
    public void afterSwitchCamera() {
        RTCConfUserHelper mgr = RTCConference.getInstance().getConfUserHelper();
        Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

        while(true) {
            SDKVideoViewUnitsInfo unitsInfo;
            do {
                if (!iterVideoView.hasNext()) {
                    return;
                }

                Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
                unitsInfo = entry.getValue();
            } while (unitsInfo == null);

            if (unitsInfo.mUnitUserVideo != null && mgr.isMySelf((int)unitsInfo.mUnitUserVideo.getUser())) {
                unitsInfo.mUnitUserVideo.startVideo();
            }
        }
    }

    /**
     * In a conference with a known own id, the view shows the live self video; otherwise,
     * including when the id is zero or negative, it falls back to a local camera preview.
     */
    public boolean createMyselfVideoUnit(int nRenderMode, int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender) {
        if (RTCConference.getInstance().isInConference()) {
            int myselfID = RTCConference.getInstance().getConfUserHelper().getMyUserId();
            if (myselfID > 0) {
                return createAttendeeVideoUnit(nRenderMode, nRenderWidth, nRenderHeight, videoRender, myselfID);
            }
        }

        return createPreviewVideoUnit(nRenderMode, nRenderWidth, nRenderHeight, videoRender);
    }

    /**
     * Binds a user-video unit to userID in the view, with the same failure cases as the preview:
     * no key unit, no session manager, content already shown, or creation failing.
     */
    public boolean createAttendeeVideoUnit(int nRenderMode, int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender, int userID) {
        if (!this.createKeyVideoUnit(nRenderWidth, nRenderHeight, videoRender)) {
            return false;
        } else {
            for (VideoSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr(); mgr != null; mgr = null) {


                if (hasVideoUnit(videoRender)) {
                    return false;
                }

                SDKVideoUnit videoUnit = createVideoUnit(new RendererUnitInfo(0, 0, nRenderWidth, nRenderHeight), nRenderWidth, nRenderHeight, videoRender);
                if (videoUnit == null) {
                    return false;
                }

                // Type, name, aspect mode and onCreate are all set before setUser, so the unit is
                // fully set up when it is bound to the user.
                videoUnit.setType(1);
                videoUnit.setUnitName("Video" + "_" + videoRender.getGroupIndex() + "_" + userID);
                videoUnit.setAspectMode(nRenderMode);
                videoUnit.onCreate();
                videoUnit.setUser((long)userID);
                this.mVideoUnitHashMap.get(videoRender).mUnitUserVideo = videoUnit;
                return true;
            }

            return false;
        }
    }

    /**
     * The key unit gets the share view size. The fitted share rect is worked out only to decide
     * whether creation can go ahead; the share unit itself is created over the whole view at the
     * origin.
     */
    public boolean createShareVideoUnit(int nShareViewWidth, int nShareViewHeight, SDKVideoRender videoRender, int userID) {
        if (!this.createKeyVideoUnit(nShareViewWidth, nShareViewHeight, videoRender)) {
            return false;
        } else {
            for (VideoSessionMgr mgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr(); mgr != null; mgr = null) {


                if (hasVideoUnit(videoRender)) {
                    return false;
                }

                // A null result here, meaning there is no share session manager, makes the call
                // fail before any share unit is created.
                RendererUnitInfo shareUnitInfo = createShareUnitInfo(nShareViewWidth, nShareViewHeight, userID);
                if (shareUnitInfo == null) {
                    return false;
                }

                SDKShareUnit unit = createShareUnit(new RendererUnitInfo(0, 0, nShareViewWidth, nShareViewHeight), nShareViewWidth, nShareViewHeight, videoRender);
                if (unit == null) {
                    return false;
                }

                unit.onCreate();
                unit.setUser((long)userID);
                this.mVideoUnitHashMap.get(videoRender).mUnitShareVideo = unit;
                return true;
            }

            return false;
        }
    }

    /**
     * Pushes a new size and mode to whichever content unit the view has; each update helper does
     * nothing when its unit is absent.
     */
    public void updateUnitsByGroupIndex(int nRenderMode, int nRenderWidth, int nRenderHeight, SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewUnitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (viewUnitsInfo != null) {
            this.updatePreviewVideoUnit(nRenderMode, nRenderWidth, nRenderHeight, videoRender);
            this.updateAttendeeVideoUnit(nRenderMode, nRenderWidth, nRenderHeight, videoRender);
            this.updateShareVideoUnit(nRenderWidth, nRenderHeight, videoRender);
        }
    }

    /**
     * Destroys content units before the key unit they depend on. It stops rendering and removes
     * the entry even when the view had no entry.
     */
    public void destoryUnitsByGroupIndex(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewUnitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (viewUnitsInfo != null) {
            this.destroyPreviewVideoUnit(videoRender);
            this.destroyAttendeeVideoUnit(videoRender);
            this.destroyShareVideoUnit(videoRender);
            this.destroyKeyVideoUnit(videoRender);
        }
        videoRender.stopRenderAfterRun();
        this.mVideoUnitHashMap.remove(videoRender);
    }

    /**
     * Leaves the key unit and map entry in place, so the view can get new content without the key
     * unit being made again.
     */
    public void destoryUnitsWithoutKeyByGroupIndex(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewUnitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (viewUnitsInfo != null) {
            this.destroyPreviewVideoUnit(videoRender);
            this.destroyAttendeeVideoUnit(videoRender);
            this.destroyShareVideoUnit(videoRender);
        }
    }

    /**
     * Forwards the GL surface size to every unit the view has, key unit included, so all their
     * layouts follow the surface.
     */
    public void onGLViewSizeChanged(int width, int height, SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo viewUnitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (viewUnitsInfo != null) {
            if (viewUnitsInfo.mKeyVideoUnit != null) {
                viewUnitsInfo.mKeyVideoUnit.onGLViewSizeChanged(width, height);
            }

            if (viewUnitsInfo.mUnitPreview != null) {
                viewUnitsInfo.mUnitPreview.onGLViewSizeChanged(width, height);
            }

            if (viewUnitsInfo.mUnitUserVideo != null) {
                viewUnitsInfo.mUnitUserVideo.onGLViewSizeChanged(width, height);
            }

            if (viewUnitsInfo.mUnitShareVideo != null) {
                viewUnitsInfo.mUnitShareVideo.onGLViewSizeChanged(width, height);
            }
        }
    }

    public void onPrepareUnloadMeetingModule() {
        this.destroyAllUnits();
    }

    /**
     * When the local user joins, each view showing a preview swaps it for a live self-video unit
     * with the same mode and size. The preview has to be destroyed first, or
     * createAttendeeVideoUnit would refuse, because hasVideoUnit would still see it.
     */
    public void onMyselfJoinConf(int userID) {
        Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

        while(true) {
            SDKVideoViewUnitsInfo unitsInfo;
            Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry;
            int nHeight;
            do {
                if (!iterVideoView.hasNext()) {
                    return;
                }

                entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
                unitsInfo = entry.getValue();
            } while (unitsInfo == null || unitsInfo.mUnitPreview == null);

            // Mode and size are read before destroying the preview, since the destroy clears the
            // unit reference.
            int nRenderMode = unitsInfo.mUnitPreview.getAspectMode();
            int nWidth = unitsInfo.mUnitPreview.getWidth();
            nHeight = unitsInfo.mUnitPreview.getHeight();
            this.destroyPreviewVideoUnit(entry.getKey());
            // The key unit already exists here, so createKeyVideoUnit returns at once; putting the
            // same key back during iteration is allowed by the concurrent map.
            this.createAttendeeVideoUnit(nRenderMode, nWidth, nHeight, entry.getKey(), userID);
        }
    }

    /**
     * Does nothing unless a camera preview is running; otherwise it rotates the device output for
     * each view's preview renderer by the given angle.
     */
    public void onMyVideoRotationChanged(int rotationAngle) {
        final VideoSessionMgr videoMgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
        if (videoMgr != null && videoMgr.isPreviewing()) {
            Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

            while(true) {
                SDKVideoViewUnitsInfo unitsInfo;
                do {
                    if (!iterVideoView.hasNext()) {
                        return;
                    }

                    Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
                    unitsInfo = entry.getValue();
                } while (unitsInfo == null);

                if (unitsInfo.mUnitPreview != null) {
                    videoMgr.rotateDevice(rotationAngle, unitsInfo.mUnitPreview.getRendererInfo());
                }
            }
        }
    }

    /**
     * The destroy helpers only null fields and never remove entries, so iterating here stays
     * simple; each render view is stopped and released, and the map is cleared once at the end.
     */
    private void destroyAllUnits() {
        Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

        while(iterVideoView.hasNext()) {
            Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
            SDKVideoViewUnitsInfo unitsInfo = this.mVideoUnitHashMap.get(entry.getKey());
            if (unitsInfo != null) {
                this.destroyPreviewVideoUnit(entry.getKey());
                this.destroyAttendeeVideoUnit(entry.getKey());
                this.destroyShareVideoUnit(entry.getKey());
                this.destroyKeyVideoUnit(entry.getKey());
            }

            entry.getKey().stopRenderAfterRun();
            entry.getKey().release();
        }

        this.mVideoUnitHashMap.clear();
    }

    /**
     * Status code 66 goes to the share receiving-status handler and 68 to the share size handler;
     * any other code is ignored.
     */
    public void onUserStatusChanged(int statusCode, int userID) {
        switch(statusCode) {
            case 66:
                this.onShareUserReceivingStatus(userID);
                break;
            case 68:
                this.onShareDataSizeChanged(userID);
        }

    }

    /**
     * Only share units bound to userID are told, so views showing other sharers keep their layout.
     */
    private void onShareDataSizeChanged(int userID) {
        Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

        while(iterVideoView.hasNext()) {
            Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
            SDKVideoViewUnitsInfo unitsInfo = entry.getValue();
            if (unitsInfo != null && unitsInfo.mUnitShareVideo != null && unitsInfo.mUnitShareVideo.getUser() == (long)userID) {
                unitsInfo.mUnitShareVideo.onShareDataSizeChanged(userID);
            }
        }

    }

    /**
     * Same filtering by share user as for size changes, for the receiving-status event.
     */
    private void onShareUserReceivingStatus(int userID) {
        Iterator iterVideoView = this.mVideoUnitHashMap.entrySet().iterator();

        while(iterVideoView.hasNext()) {
            Entry<SDKVideoRender, SDKVideoViewUnitsInfo> entry = (Entry<SDKVideoRender, SDKVideoViewUnitsInfo>) iterVideoView.next();
            SDKVideoViewUnitsInfo unitsInfo = entry.getValue();
            if (unitsInfo != null && unitsInfo.mUnitShareVideo != null && unitsInfo.mUnitShareVideo.getUser() == (long)userID) {
                unitsInfo.mUnitShareVideo.onShareUserReceivingStatus(userID);
            }
        }

    }

    /**
     * Gives the user-video and share units of one view an idle tick; preview and key units are not
     * called.
     */
    public void onIdle(SDKVideoRender videoRender) {
        SDKVideoViewUnitsInfo unitsInfo = (SDKVideoViewUnitsInfo)this.mVideoUnitHashMap.get(videoRender);
        if (unitsInfo != null) {
            if (unitsInfo.mUnitUserVideo != null) {
                unitsInfo.mUnitUserVideo.onIdle();
            }

            if (unitsInfo.mUnitShareVideo != null) {
                unitsInfo.mUnitShareVideo.onIdle();
            }
        }

    }

    /**
     * Refreshes every matching view once per id in the list; null or empty lists do nothing, and a
     * repeated id is simply processed again.
     */
    public void onUserVideoStatusChanged(List<Integer> checklist) {
        if (checklist != null && checklist.size() > 0) {
            Iterator<Integer> iterator = checklist.iterator();

            while (iterator.hasNext()) {
                int userId = iterator.next();
                this.checkShowUserVideos(userId);
            }
        }
    }

    /**
     * The four counter methods all lock on the class, so increments and decrements from different
     * threads don't lose updates.
     */
    public static synchronized void incrementGLRunTaskCount() {
        ++needWaitGLRunTaskCount;
    }

    public static synchronized void decrementGLRunTaskCount() {
        --needWaitGLRunTaskCount;
    }

    public static synchronized int getWaitGLRunTaskCount() {
        return needWaitGLRunTaskCount;
    }

    /**
     * Sets the count straight back to zero, dropping any increments that were not yet matched by
     * decrements.
     */
    public static synchronized void resetWaitGLRunTaskCount() {
        needWaitGLRunTaskCount = 0;
    }
}
