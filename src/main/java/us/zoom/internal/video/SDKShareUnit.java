/*
 * Keeps the viewport for one screen-share stream inside a GL render area. It turns the share's
 * pixel size into a fitted or zoomed rectangle, tracks a content offset (mContentX/mContentY) and
 * a scaled size, and pushes that destination area to the ShareSessionMgr through destAreaChanged.
 * setUser, pause, resume and removeUser switch whether the manager shows the user's content for
 * this render handle. Resolution changes arrive through onShareUserReceivingStatus and
 * onShareDataSizeChanged, which store mShareSize and recompute the zoom. Double tap, scroll and
 * fling change the zoom level or the offset. Zoom levels are derived on each call from the share
 * size, the unit size and the screen density, so mShareSize must be set before zoom and pan have
 * any effect.
 */
package us.zoom.internal.video;

import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.zipow.nydus.VideoSize;

import us.zoom.androidlib.util.l;
import us.zoom.androidlib.utils.d;
import us.zoom.androidlib.utils.e;
import us.zoom.internal.RTCConference;
import us.zoom.internal.SDKApplication;
import us.zoom.internal.share.CmmShareStatus;
import us.zoom.internal.share.ShareSessionMgr;
import us.zoom.internal.user.CmmUser;

public class SDKShareUnit implements ISDKVideoUnit {
    /**
     * Static, so setUnitName on any instance changes the tag used in every instance's logs.
     */
    private static String TAG = SDKShareUnit.class.getSimpleName();

    /**
     * Upper bound for getScaleLevelsCount, which returns 1, 2 or this value.
     */
    private static final int MAX_SHARE_SCALE_LEVEL_COUNT = 3;
    /**
     * Fling speed cap in dips, converted to a pixel value in onFling before clamping.
     */
    private static final int MAX_VELOCITY_IN_DIP = 1500;

    private boolean mIsDestroyed = false;
    /**
     * Opaque handle passed to every ShareSessionMgr call so the manager knows which renderer to
     * drive.
     */
    private long mRenderInfo = 0;

    private int mLeft = 0;
    private int mTop = 0;
    private int mWidth = 0;
    private int mHeight = 0;
    private String mUnitName = null;

    private boolean mIsPaused = false;
    private long mUserId = 0;
    private VideoSize mShareSize;
    /**
     * Rectangle from the last createShareUnitInfo (or the constructor argument); its left/top
     * convert view coordinates, and its width/height bound panning.
     */
    private RendererUnitInfo mCurrentShareRenderInfo = null;
    private int mViewWidth;
    private int mViewHeight;

    /**
     * Output pixels per share pixel; stays 0 until the first fit or zoom sets it.
     */
    private double mZoomVal = 0.0;
    /**
     * Offset of the scaled content's top-left corner within the unit; it is negative when panned
     * into content larger than the unit.
     */
    private float mContentX = 0.0f;
    private float mContentY = 0.0f;
    private float mScaleWidth = 0.0f;
    private float mScaleHeight = 0.0f;
    /**
     * True only while the share user's status reports receiving; scroll and fling do nothing
     * otherwise.
     */
    private boolean mIsNotWaiting = false;

    /**
     * Set when mZoomVal is within 0.01 of the level-0 zoom; in that mode layout letterboxes the
     * whole share.
     */
    private boolean mIsFitScreen = true;

    private Scroller mScroller;
    private Handler mFlingHandler = new Handler();
    /**
     * Set by onScroll so the running fling loop stops at its next tick.
     */
    private boolean mStopFling = false;

    private boolean mFlinged;
    private boolean mScrolled;
    private boolean mbIgnoreNextScroll = false;
    ShareSessionMgr shareMgr;

    /**
     * With a null rendererUnitInfo, bounds and view size stay 0 and mCurrentShareRenderInfo stays
     * null until a later layout. shareMgr is fetched once here; if it is null, most methods just
     * log and return.
     */
    public SDKShareUnit(long renderInfo, RendererUnitInfo rendererUnitInfo, int glViewWidth, int glViewHeight) {
        mRenderInfo = renderInfo;

        if (rendererUnitInfo != null) {
            mLeft = rendererUnitInfo.left;
            mTop = rendererUnitInfo.top;
            mWidth = rendererUnitInfo.width;
            mHeight = rendererUnitInfo.height;

            mViewWidth = glViewWidth;
            mViewHeight = glViewHeight;
            mCurrentShareRenderInfo = rendererUnitInfo;
        }

        shareMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
    }

    @Override
    public void onCreate() {
        l.e(TAG, "onCreate");
        mIsDestroyed = false;
    }

    @Override
    public void onDestroy() {
        l.e(TAG, "onDestroy, mUserId=%d", mUserId);
        if (shareMgr == null) {
            l.b(TAG, "onDestroy: shareMgr is null");
            return;
        }

        // mIsDestroyed is set only after the manager releases the unit, so with a null manager the
        // flag stays false.
        shareMgr.destroySDKShareUnit(this);
        mIsDestroyed = true;
    }

    @Override
    public boolean isPaused() {
        return this.mIsPaused;
    }

    @Override
    public void pause() {
        // Idempotent: a second pause does not hide the content again.
        if (mIsPaused) {
            return;
        }

        mIsPaused = true;

        // With no user (0) only the flag changes; resume or setUser shows content later.
        if (mUserId != 0) {
            if (shareMgr == null) {
                l.b(TAG, "pause: shareMgr is null");
                return;
            }

            shareMgr.showShareContent(mRenderInfo, mUserId, false);
        }
    }

    @Override
    public void resume() {
        if (!mIsPaused) {
            return;
        }

        mIsPaused = false;

        if (mUserId != 0) {
            if (shareMgr == null) {
                l.b(TAG, "resume: shareMgr is null");
                return;
            }

            shareMgr.showShareContent(mRenderInfo, mUserId, true);
        }
    }

    @Override
    public void setUnitName(String unitName) {
        mUnitName = unitName;
        // The tag is the bare prefix when d.g accepts the name, otherwise the prefix plus the
        // name.
        if (d.g(mUnitName)) {
            TAG = "SDKVideoUnit";
        } else {
            TAG = "SDKVideoUnit:" + mUnitName;
        }
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void setUser(long user) {
        l.e(TAG, "setUser, userId=%d", user);
        if (shareMgr == null) {
            l.b(TAG, "setUser: shareMgr is null");
            return;
        }

        // Switching users hides the old user's content first (removeUser clears mUserId and calls
        // showShareContent with false). Setting the same user again just shows it again.
        if (mUserId != 0 && mUserId != user) {
            removeUser();
        }

        mUserId = user;

        // While paused the user is only recorded; resume shows it.
        if (!mIsPaused) {
            shareMgr.showShareContent(mRenderInfo, mUserId, true);
        }
    }

    @Override
    public void removeUser() {
        l.e(TAG, "removeUser, mUserId=%d", mUserId);
        // Cleared before the null check, so the unit forgets the user even without a manager.
        mUserId = 0;

        if (shareMgr == null) {
            l.b(TAG, "removeUser: shareMgr is null");
            return;
        }

        shareMgr.showShareContent(mRenderInfo, mUserId, false);
    }

    /**
     * In fit mode the share is fitted again. Otherwise the content point at the unit center is
     * captured before the layout changes, then centered again, so the same part of the share stays
     * in the middle after a resize.
     */
    public void updateUnit() {
        l.e(TAG, "onUpdateUnits");
        if (mIsFitScreen) {
           zoomToFitUnit();
        } else {
            PointF center = getCenterPixelPosOnContent();
            updateUnitShare();
            if (center ==null) return;

            resetDestAreaCenter(center.x, center.y);
        }
    }

    /**
     * Empty; layout changes go through the overload that also takes the GL view size.
     */
    @Override
    public void updateUnitInfo(final RendererUnitInfo rendererUnitInfo) {

    }

    public void updateUnitInfo(final RendererUnitInfo rendererUnitInfo, final int glViewWidth, final int glViewHeight) {
        if (rendererUnitInfo == null) {
            l.b(TAG, "updateUnitInfo: unitInfo is null");
            return;
        }

        // An unchanged rectangle skips the redundant layout call to the manager.
        if (isSameInfo(rendererUnitInfo)) {
            return;
        }

        boolean isShareResize = (mWidth != rendererUnitInfo.width || mHeight != rendererUnitInfo.height);
        // Fields are updated before the manager check, so the getters report the new bounds even
        // if the manager is missing.
        mLeft = rendererUnitInfo.left;
        mTop = rendererUnitInfo.top;
        mWidth = rendererUnitInfo.width;
        mHeight = rendererUnitInfo.height;

        if (shareMgr == null) {
            l.b(TAG, "updateUnitInfo: shareMgr is null");
            return;
        }

        l.e(TAG, "updateUnitInfo: [%d, %d, %d, %d]", mLeft, mTop, mWidth, mHeight);
        shareMgr.updateUnitLayout(mRenderInfo, rendererUnitInfo, glViewWidth, glViewHeight);
    }

    private boolean isSameInfo(RendererUnitInfo rendererUnitInfo) {
        if (rendererUnitInfo == null) {
            return false;
        }
        return mLeft == rendererUnitInfo.left && mTop == rendererUnitInfo.top && mWidth == rendererUnitInfo.width && mHeight == rendererUnitInfo.height;
    }

    @Override
    public void onGLViewSizeChanged(int width, int height) {
        l.e(TAG, "onGLViewSizeChanged, mUserId=%d", mUserId);

        // Stored before the manager check; createShareUnitInfo fits the share into this view size.
        mViewWidth = width;
        mViewHeight = height;

        if (shareMgr == null) {
            l.b(TAG, "onGLViewSizeChanged: shareMgr is null");
            return;
        }

        shareMgr.glViewSizeChanged(mRenderInfo, width, height);
    }

    public void onShareUserReceivingStatus(int uid) {
        CmmUser user = RTCConference.getInstance().getConfUserHelper().getCmmUser(uid);
        if (user == null) {
            l.e(TAG, "onShareUserReceivingStatus, cannot get user. userId=" + uid);
            return;
        }

        CmmShareStatus shareStatus = user.getShareStatusObj();
        if (shareStatus == null) {
            l.e(TAG, "onShareUserReceivingStatus, cannot get share status.");
            return;
        }

        // When receiving, gestures are enabled and the resolution is pulled at once;
        // onShareDataSizeChanged ignores any uid other than mUserId.
        if (shareStatus.getIsReceiving()) {
            mIsNotWaiting = true;
            onShareDataSizeChanged(uid);
        } else {
            mIsNotWaiting = false;
        }
    }

    /**
     * Computes and pushes the layout. updateUnitInfo replaces mLeft/mTop/mWidth/mHeight with the
     * new rectangle, which the zoom math then uses as the unit size.
     */
    private void updateUnitShare() {
        RendererUnitInfo shareUnitInfo = createShareUnitInfo();
        if (shareUnitInfo != null) {
            updateUnitInfo(shareUnitInfo, mViewWidth, mViewHeight);
        }
    }

    private RendererUnitInfo createShareUnitInfo() {
        VideoSize videoData = null;
        // Until a real resolution is known, a default 16:9 ratio gives the unit an aspect-correct
        // box.
        if (mShareSize == null || mShareSize.width == 0 || mShareSize.height == 0) {
            videoData = new VideoSize(16, 9);
        } else {
            videoData = mShareSize;
        }

        mCurrentShareRenderInfo = createShareUnitInfo(videoData);

        return mCurrentShareRenderInfo;
    }

    /**
     * Example of the fit branch: view 1000x500, share 1920x1080. 1000*1080 > 500*1920, so height
     * limits: height 500, width 500*1920/1080 = 888, left (1000-888)/2 = 56. In the zoomed branch
     * each axis is clamped to the view, so zoom 2 on width 1920 gives width 1000 and left 0.
     */
    private RendererUnitInfo createShareUnitInfo(VideoSize videoData) {
        int width = videoData.width;
        int height = videoData.height;
        int left = 0;
        int top = 0;
        if (width == 0 || height == 0) {
            return null;
        }

        // 1. Init the unit size for no zoom.
        int resultWidth = 0;
        int resultHeight = 0;
        int unitWidth = mViewWidth;
        int unitHeight = mViewHeight;

        // The letterbox layout is used only when fit mode is on and the zoom is within 0.01 of the
        // minimum zoom; otherwise the zoomed branch runs, even for small zooms.
        if (mIsFitScreen && Math.abs(mZoomVal - getMinLevelZoomValue()) < 0.01) {
            // 2. zoom to fit the video
            if (unitWidth * height > unitHeight * width) {
                resultHeight = unitHeight;
                resultWidth = resultHeight * width / height;
                left = (unitWidth - resultWidth) / 2;
            }
            else {
                resultWidth = unitWidth;
                resultHeight = resultWidth * height / width;
                top = (unitHeight - resultHeight) / 2;
            }
        }
        else {
            // 3. zoomed the video
            float outputWidth = (float) (width * mZoomVal);
            float outputHeight = (float) (height * mZoomVal);

            // Each axis is clamped to the view so the render rectangle never exceeds it; the
            // overflow is reached by panning the content offset.
            if (outputWidth > unitWidth) {
                left = 0;
                resultWidth = unitWidth;
            }
            else {
                resultWidth =(int) outputWidth;
                left = (unitWidth - resultWidth) / 2;
            }

            if (outputHeight > unitHeight) {
                top = 0;
                resultHeight = unitHeight;
            }
            else {
                resultHeight = (int) outputHeight;
                top = (unitHeight - resultHeight) / 2;
            }
        }

        return new RendererUnitInfo(left, top, resultWidth, resultHeight);
    }

    public void onShareDataSizeChanged(int userId) {
        // Events for other users are ignored; with no user set (0), no nonzero uid matches.
        if (userId != mUserId) {
            return;
        }

        ShareSessionMgr shareSessionMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return;
        }

        // Captured before mShareSize is overwritten, so the first real resolution forces a fit.
        boolean isNull = (mShareSize == null || mShareSize.width == 0 || mShareSize.height == 0);
        VideoSize shareData;
        shareData = shareSessionMgr.getShareDataResolution(userId);
        // A missing or zero resolution leaves the previous size and zoom untouched.
        if (shareData == null || shareData.width == 0 || shareData.height == 0) {
            return;
        }

        mShareSize = shareData;
        l.e(TAG, "onShareDataSizeChanged: size=" + mShareSize.width + ", " + mShareSize.height);

        if (mShareSize == null || mShareSize.width == 0 || mShareSize.height == 0) {
            return;
        }

        if (isNull || mIsFitScreen) {
            zoomToFitUnit();
        }
        else {
            int levelCount = getScaleLevelsCount();
            int level = getCurrentScaleLevel();
            if (level >= levelCount) {
                mZoomVal = scaleLevelToZoomValue(levelCount - 1);
            }

            // Rechecks fit mode, lays out again, then trims the offset against the new size. The
            // scaled size is the fitted rectangle in fit mode, otherwise share size times zoom.
            mIsFitScreen = checkFitScreen();
            updateUnitShare();

            trimContentPos();
            if (mIsFitScreen) {
                if (mCurrentShareRenderInfo != null) {
                    mScaleWidth = mCurrentShareRenderInfo.width;
                    mScaleHeight = mCurrentShareRenderInfo.height;
                }
            }
            else {
                mScaleWidth = (float) (mShareSize.width * mZoomVal);
                mScaleHeight = (float) (mShareSize.height * mZoomVal);
            }
            notifyDestAreaChanged();
        }
    }

    /**
     * Needs a layout rectangle. Resets the offset to the origin and takes the scaled size from the
     * rectangle that updateUnitShare just rebuilt. The level-0 zoom is the minimum zoom, or 1 with
     * no share size.
     */
    private void zoomToFitUnit() {
        l.a(TAG, "zoomToFitUnit");
        if (mCurrentShareRenderInfo == null) {
            return;
        }

        mZoomVal = scaleLevelToZoomValue(0);
        mIsFitScreen = checkFitScreen();
        mContentX = 0;
        mContentY = 0;
        updateUnitShare();
        mScaleWidth = mCurrentShareRenderInfo.width;
        mScaleHeight = mCurrentShareRenderInfo.height;
        notifyDestAreaChanged();
    }

    /**
     * Returns the unit's center point in share-pixel coordinates at the current zoom.
     */
    private PointF getCenterPixelPosOnContent() {
        return unitPosToPixelPosOnContent(mWidth / 2, mHeight / 2, mZoomVal);
    }

    /**
     * Inverse of resetDestAreaCenter: subtract the offset, then divide by the zoom. Example: unit
     * x 300, offset -200, zoom 2 gives (300+200)/2 = 250.
     */
    private PointF unitPosToPixelPosOnContent(float unitX, float unitY, double zoomVal) {
        float x = unitX - mContentX;
        float y = unitY - mContentY;
        PointF posPixel = new PointF((float) (x / zoomVal), (float) (y / zoomVal));
        return posPixel;
    }

    /**
     * The tap is mapped through mCurrentShareRenderInfo and the old zoom before updateUnitShare
     * replaces the rectangle, so the content point is the one that was on screen. The new zoom
     * then centers on that point.
     */
    private void switchToZoom(final double zoom, final float zoomCenterX, final float zoomCenterY) {
        double oldZoomVal = mZoomVal;
        mZoomVal = zoom;
        mIsFitScreen = checkFitScreen();

        // 1. get the content pt pointed by the screen
        float unitX = viewXToShareUnitX(zoomCenterX);
        float unitY = viewYToShareUnitY(zoomCenterY);

        PointF contentPt = unitPosToPixelPosOnContent(unitX, unitY, oldZoomVal);

        // 2. compute the new info to render the zoom content
        updateUnitShare();
        // With no share size the layout is still updated, but the scaled size and offset are left
        // as they were.
        if (mShareSize == null || mShareSize.width == 0) {
            return;
        }

        float contentX = contentPt.x;
        float contentY = contentPt.y;
        double newZoomVal = mZoomVal;
        mScaleWidth = (float) (mShareSize.width * newZoomVal);
        mScaleHeight = (float) (mShareSize.height * newZoomVal);

        resetDestAreaCenter(contentX, contentY);
    }

    /**
     * Converts view coordinates to unit coordinates by subtracting the rectangle's origin; with no
     * rectangle they pass through unchanged.
     */
    private float viewXToShareUnitX(float viewX) {
        if (mCurrentShareRenderInfo == null) {
            return viewX;
        }

        return viewX - mCurrentShareRenderInfo.left;
    }

    private float viewYToShareUnitY(float viewY) {
        if (mCurrentShareRenderInfo == null) {
            return viewY;
        }

        return viewY - mCurrentShareRenderInfo.top;
    }

    /**
     * Cycles levels with (level+1) % count: with three levels 0→1→2→0. With a single level
     * nextLevel equals level, so nothing happens. Returning to level 0 uses zoomToFitUnit, which
     * resets the offset instead of zooming around the tap.
     */
    public void onDoubleTap(MotionEvent e) {
        if (mShareSize == null || mShareSize.width == 0 || mShareSize.height == 0) {
            return;
        }

        int levelCount = getScaleLevelsCount();
        int level = getCurrentScaleLevel();
        int nextLevel = (level + 1) % levelCount;

        if (nextLevel == level) {
            return;
        }

        if (nextLevel == 0) {
            zoomToFitUnit();
        } else {
            switchToLevel(nextLevel, e.getX(), e.getY());
        }
    }

    /**
     * A zoom under 0.01, including 0 before any fit, counts as fit.
     */
    private boolean checkFitScreen() {
        if (mZoomVal < 0.01) {
            return true;
        }

        double fitScreenZoomValue = scaleLevelToZoomValue(0);
        if (Math.abs(mZoomVal - fitScreenZoomValue) < 0.01) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Places the content point at the unit center: offset = half unit − content × zoom. Example:
     * unit width 1000, content x 250, zoom 2 gives 500 − 500 = 0. The half width uses integer
     * division. The method needs a non-null mCurrentShareRenderInfo.
     */
    private void resetDestAreaCenter(float contentX, float contentY) {
        // 1. Center the content position and trim it
        RendererUnitInfo unitInfo = mCurrentShareRenderInfo;
        mContentX = (unitInfo.width / 2) - (float) (contentX * mZoomVal);
        mContentY = (unitInfo.height / 2) - (float) (contentY * mZoomVal);

        trimContentPos();

        // 2. notify the position
        notifyDestAreaChanged();
    }

    /**
     * Skipped until both a share size and a layout exist; all values are truncated to int.
     */
    private void notifyDestAreaChanged() {
        if (mShareSize == null || mShareSize.width == 0 || mShareSize.height == 0
                || mCurrentShareRenderInfo == null) {
            return;
        }

        l.e(TAG, "mContentX=" + (int) mContentX + ", mContentY=" + (int) mContentY
                + ", mScaleWidth=" + (int) mScaleWidth + ", mScaleHeight=" + (int) mScaleHeight);
        destAreaChanged((int) mContentX, (int) mContentY, (int) mScaleWidth, (int) mScaleHeight);
    }

    /**
     * One level if the share at max zoom fits the unit (width ≤, height strictly <). Two levels if
     * it fits at the mid zoom. Otherwise three levels, which is also the count when the size is
     * unknown.
     */
    private int getScaleLevelsCount() {
        if (mShareSize == null || mShareSize.width == 0 || mShareSize.height == 0) {
            return 3;
        }

        double dblMinZoom = 1;
        double dblMaxZoom = getMaxLevelZoomValue();
        float minW = (float) (mShareSize.width * dblMaxZoom);
        float minH = (float) (mShareSize.height * dblMaxZoom);
        if (minW <= mWidth && minH < mHeight) {
            return 1;
        }
        dblMinZoom = getMinLevelZoomValue();
        // The mid zoom is 40% of min plus max; with min 0.463 and max 2.667 it is 1.252.
        double midZoom = (dblMinZoom + dblMaxZoom) * 2 / 5;
        minW = (float) (mShareSize.width * midZoom);
        minH = (float) (mShareSize.height * midZoom);
        if (minW <= mWidth && minH < mHeight) {
            return 2;
        }
        return MAX_SHARE_SCALE_LEVEL_COUNT;
    }

    private double getMinLevelZoomValue() {
        if (mShareSize == null) {
            return 0.00;
        }

        // When the unit is relatively wider than the share, height limits and the result reduces
        // to mHeight / share height; otherwise it is mWidth / share width. Example: unit 1000x500,
        // share 1920x1080 gives 500/1080 ≈ 0.463. This uses the unit bounds, not the view size.
        double volRate = mWidth * mShareSize.height;
        double volRateOther = mHeight * mShareSize.width;
        if (volRate > volRateOther) {
            return (double) mHeight * mShareSize.width / mShareSize.height / mShareSize.width;
        }
        else {
            return (double) mWidth / mShareSize.width;
        }
    }

    private double getMaxLevelZoomValue() {
        // Scales with screen density: 1.333 at density 1.0, 2.667 at density 2.0.
        return SDKApplication.getInstance().getResources().getDisplayMetrics().density
                * 160.0f / 120.0f;
    }

    /**
     * Finds the range [level i, level i+1) that holds the zoom. A zoom below level 0, or at or
     * above the last level, returns the last level. Example: levels 0.463, 1.252 and 2.667 with
     * zoom 1.0 give level 0.
     */
    private int getCurrentScaleLevel() {
        int levelCount = getScaleLevelsCount();

        double[] scaleLevel = new double[levelCount];
        for (int i = 0; i < levelCount; i++) {
            scaleLevel[i] = scaleLevelToZoomValue(i);
        }
        for (int i = 0; i < levelCount - 1; i++) {
            if (mZoomVal >= scaleLevel[i] && mZoomVal < scaleLevel[i + 1]) {
                return i;
            }
        }
        return levelCount - 1;
    }

    /**
     * Recomputes min, max, mid and the level count on every call. For three levels, any level
     * above 1 maps to the max zoom. Without a share size every level is 1.
     */
    private double scaleLevelToZoomValue(int level) {
        if (mShareSize == null || mShareSize.width == 0) {
            return 1;
        }

        double dblMinZoom = getMinLevelZoomValue();
        double dblMaxZoom = getMaxLevelZoomValue();
        double midZoom = (dblMinZoom + dblMaxZoom) * 2 / 5;
        int levelCount = getScaleLevelsCount();
        switch (levelCount) {
            case 1:
                // Both branches yield dblMinZoom.
                return dblMinZoom > dblMaxZoom ? dblMinZoom : Math.min(dblMinZoom, dblMaxZoom);
            case 2:
                return level == 0 ? dblMinZoom : dblMaxZoom;
            case MAX_SHARE_SCALE_LEVEL_COUNT:
                switch (level) {
                    case 0:
                        return dblMinZoom;
                    case 1:
                        return midZoom;
                    default:
                        return dblMaxZoom;
                }
            default:
                l.e(TAG, "scaleLevelToZoomValue, invalid levelsCount=" + levelCount);
                return 0;
        }
    }

    private void switchToLevel(int level, float zoomCenterX, float zoomCenterY) {
        switchToZoom(scaleLevelToZoomValue(level), zoomCenterX, zoomCenterY);
    }

    /**
     * When the scaled content is at least as large as the unit, the offset is kept within [unit −
     * content, 0]; a smaller content is pinned to 0 or pulled back inside. Example: unit 1000,
     * content 1500, offset -700: -700+1500 = 800 < 1000, so the offset becomes -500. The method
     * needs a layout rectangle whenever mShareSize is set.
     */
    private void trimContentPos() {
        if (mShareSize == null) {
            return;
        }

        double zoomVal = mZoomVal;
        float contentWidth = (float) (mShareSize.width * zoomVal);
        float contentHeight = (float) (mShareSize.height * zoomVal);

        // trim mContentX, mContentY
        if (mContentX > 0) {
            float unitWidth = mCurrentShareRenderInfo.width;
            if (contentWidth >= unitWidth) {
                mContentX = 0;
            } else {
                if (mContentX + contentWidth > unitWidth) {
                    mContentX = unitWidth - contentWidth;
                }
            }
        } else {
            float unitWidth = mCurrentShareRenderInfo.width;
            if (contentWidth >= unitWidth && mContentX + contentWidth < unitWidth) {
                mContentX = unitWidth - contentWidth;
            } else if (contentWidth <= unitWidth) {
                mContentX = 0;
            }
        }

        // Applies the same clamping to the vertical axis.
        if (mContentY > 0) {
            float unitHeight = mCurrentShareRenderInfo.height;
            if (contentHeight >= unitHeight) {
                mContentY = 0;
            } else {
                if (mContentY + contentHeight > unitHeight) {
                    mContentY = mHeight - contentHeight;
                }
            }
        } else {
            float unitHeight = mCurrentShareRenderInfo.height;
            if (contentHeight >= unitHeight && mContentY + contentHeight < unitHeight) {
                mContentY = unitHeight - contentHeight;
            } else if (contentHeight <= unitHeight) {
                mContentY = 0;
            }
        }
    }

    /**
     * mFlinged is set even when the fling is ignored. Scroller limits are unbounded;
     * updateContentPosOnFling enforces the edges on each tick.
     */
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mFlinged = true;
        if (!mIsNotWaiting ) {
            return;
        }

        if (mShareSize == null) {
            return;
        }

        if (mScroller == null) {
            mScroller = new Scroller(SDKApplication.getInstance());
        }

        if (velocityX > 0) {
            mScroller.setFinalX(0);
        }
        else
        {
            float duration = (float)(mZoomVal * mShareSize.width);
            mScroller.setFinalX((int)(mCurrentShareRenderInfo.width - duration));
        }

        if (velocityY > 0) {
            mScroller.setFinalY(0);
        }
        else
        {
            float duration = (float)(mZoomVal * mShareSize.height);
            mScroller.setFinalY((int)(mCurrentShareRenderInfo.height - duration));
        }

        int maxVelocity = e.a(SDKApplication.getInstance(), MAX_VELOCITY_IN_DIP);
        float newVelocityX;
        float newVelocityY;
        // The dominant axis is clamped to ±maxVelocity and the other axis scaled by the same
        // ratio, so the direction is kept. Example: vx 6000, vy 3000, max 4000 gives 4000 and
        // 2000. A dominant value of 0 (both zero) becomes 0.1 to avoid dividing by zero.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX == 0) {
                velocityX = 0.1f;
            }
            float rad = velocityY / velocityX;
            if (velocityX > maxVelocity) {
                newVelocityX = maxVelocity;
            } else if (velocityX < -maxVelocity) {
                newVelocityX = -maxVelocity;
            } else {
                newVelocityX = velocityX;
            }
            newVelocityY = newVelocityX * rad;
        } else {
            if (velocityY == 0) {
                velocityY = 0.1f;
            }
            float rad = velocityX / velocityY;

            if (velocityY > maxVelocity) {
                newVelocityY = maxVelocity;
            } else if (velocityY < -maxVelocity) {
                newVelocityY = -maxVelocity;
            } else {
                newVelocityY = velocityY;
            }
            newVelocityX = newVelocityY * rad;
        }

        mScroller.fling((int) mContentX, (int) mContentY, (int) newVelocityX, (int) newVelocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Cleared before the loop starts; otherwise a flag left by an earlier scroll would end the
        // loop at once.
        mStopFling = false;
        handleFling();
    }

    /**
     * Runs again every 40 ms on the thread whose Looper created mFlingHandler, until a scroll
     * stops it or a tick returns false.
     */
    private void handleFling() {
        mFlingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mStopFling && updateContentPosOnFling()) {
                    handleFling();
                }
            }
        }, 40);
    }

    /**
     * Returns true to continue only while the scroller is running and neither axis hit an edge;
     * reaching either edge ends the fling.
     */
    private boolean updateContentPosOnFling() {
        if (mShareSize == null) {
            return false;
        }

        if (!mScroller.computeScrollOffset()) {
            return false;
        }

        boolean isBound = false;
        boolean isBoundX = true;
        boolean isBoundY = true;

        // Each axis is clamped to [unit − scaled, 0], and the clamp marks that axis as bounded.
        mContentX = mScroller.getCurrX();
        if (mContentX > 0) {
            mContentX = 0;
        } else {
            if ((mContentX + (float) (mZoomVal * mShareSize.width)) < mCurrentShareRenderInfo.width) {
                mContentX = mCurrentShareRenderInfo.width - (float) (mZoomVal * mShareSize.width);
            } else {
                isBoundX = false;
            }
        }

        mContentY = mScroller.getCurrY();
        if (mContentY > 0) {
            mContentY = 0;
        } else {
            if ((mContentY + (float) (mZoomVal * mShareSize.height)) < mCurrentShareRenderInfo.height) {
                mContentY = mCurrentShareRenderInfo.height - (float) (mZoomVal * mShareSize.height);
            } else {
                isBoundY = false;
            }
        }

        isBound = isBoundX || isBoundY;
        notifyDestAreaChanged();
        return !isBound;
    }

    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // One-shot skip: the flag is consumed by the first scroll.
        if (mbIgnoreNextScroll) {
            mbIgnoreNextScroll = false;
            return;
        }

        mScrolled = true;
        // Any scroll stops a running fling. GestureDetector reports distance as previous minus
        // current, so subtracting it moves the content with the finger.
        mStopFling = true;
        if (!mIsNotWaiting) {
            return;
        }

        mContentX = mContentX - distanceX;
        mContentY = mContentY - distanceY;

        trimContentPos();
        notifyDestAreaChanged();
    }

    @Override
    public void clearRenderer() {
        if (shareMgr == null) {
            l.b(TAG, "clearRenderer: shareMgr is null");
            return;
        }

        shareMgr.clearRenderer(mRenderInfo);
    }

    /**
     * Sends the offset and scaled size for this render handle to the manager.
     */
    public void destAreaChanged(int x, int y, int width, int height) {
        if (shareMgr == null) {
            l.b(TAG, "destAreaChanged: shareMgr is null");
            return;
        }

        shareMgr.destAreaChanged(mRenderInfo, x, y, width, height);
    }

    @Override
    public int getBottom() {
        // Derived from the top edge plus height, like getRight from left plus width.
        return mTop + mHeight;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getLeft() {
        return mLeft;
    }

    @Override
    public long getRendererInfo() {
        return mRenderInfo;
    }

    @Override
    public int getRight() {
        return mLeft + mWidth;
    }

    @Override
    public int getTop() {
        return mTop;
    }

    @Override
    public String getUnitName() {
        return mUnitName;
    }

    @Override
    public long getUser() {
        return mUserId;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }
}
