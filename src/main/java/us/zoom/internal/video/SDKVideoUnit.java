/*
 * Drives one rendering region of the conference video view. It binds a user id to a native
 * renderer handle, asks the video session manager to show that user's stream or a centered avatar
 * picture, and tracks the region's bounds so the avatar can be refitted. setUser goes through
 * subscribeVideo, which drops any previous user, defers the request while paused, then calls
 * startVideo and picks video or avatar from the manager's video type. pause stops the stream,
 * resume replays the remembered user, and preview and network restriction mode change which height
 * is requested.
 */
package us.zoom.internal.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

import us.zoom.androidlib.util.l;
import us.zoom.androidlib.utils.d;
import us.zoom.androidlib.utils.e;
import us.zoom.internal.RTCConference;
import us.zoom.internal.SDKApplication;
import us.zoom.internal.user.CmmUser;
import us.zoom.util.a_2;
import us.zoom.util.b;

public class SDKVideoUnit implements ISDKVideoUnit {

	/**
	 * Picture slot id passed to addPic, movePic2 and removePic for the avatar image.
	 */
	private static final int PIC_AVATAR = 0;
	
	private String TAG = "SDKVideoUnit";
	private boolean mIsDestroyed = false;
	private String mUnitName = null;
	
	/**
	 * Bound user, 0 meaning none.
	 */
	private long mUserId = 0;
	/**
	 * User requested while paused; resume replays it, and removeUser or a non-paused subscribe
	 * resets it to 0.
	 */
	private long mPausedUserId = 0;
	/**
	 * Last video type applied to the renderer: -1 after stopVideo, 0 after pause;
	 * updateRenderContainer compares against it to skip repeated work.
	 */
	private long mShowType = -1;
	private boolean mbShowingVideo = false;
	private boolean mbPreviewing = false;
	
	private int mType = TYPE_ATTENDEE;
	private boolean mHasAvatar = false;
	
	private boolean mIsMySelf = false;
	private boolean mIsPaused = false;
	
	/**
	 * Value from getVideoTypeByID: 0 selects the avatar path, negative results become 2, and
	 * onIdle only removes a shown avatar while this is 2.
	 */
	private int mVideoType = 2;

	
	private String mAvatarBig;
	private String mAvatarSmall;
	//small or big avatar path set
	private int mAvatarType = AVATAR_TYPE_NONE;
	
	/**
	 * Handle and bitmap size of the avatar already added; null makes showAvatar decode and add a
	 * new bitmap, non-null lets it just move the existing picture.
	 */
	private ISDKVideoUnit.SDKPicInfo mPiAvatar;
	
	
	private boolean mIsPureCallInUser = false;
	private boolean mIsH323User = false;
	private boolean mIsFloating = false;
	private boolean mbNetworkRestrictionMode = false;
	
	private static final int AVATAR_TYPE_NONE = 0;
	private static final int AVATAR_TYPE_SMALL = 1;
	private static final int AVATAR_TYPE_BIG = 2;
	
	private static final int MAX_AVATAR_AREA = 400 * 400;
	

	private int mAspectMode = 0;

	private boolean mIsKeyUnit;
	/**
	 * Native renderer handle sent with every manager call; when it is 0, stopVideo and stopPreview
	 * skip clearRenderer.
	 */
	private long mRenderInfo;
	private int mLeft;
	private int mTop;
	private int mWidth;
	private int mHeight;
	/**
	 * Captured once in the constructor; setUser reads the manager again into a local that shadows
	 * this field.
	 */
	VideoSessionMgr videoMgr;
	
	/**
	 * Video that attendees have
	 */
	public static final int TYPE_ATTENDEE = 0;
	/**
	 * Video that active user has
	 */
	public static final int TYPE_ACTIVE = 1;
	public static final int SSB_MC_FREEWAY_INDEX = 1;
	

	private static final int TEXT_PADDING_VERTICAL = 2;
	private static final int TEXT_SIZE = 16;

	/**
	 * Shared text style filled by initDefaultResources, which must run before createTextBmp reads
	 * it.
	 */
	private static TextPaint s_textPaint;
	private static int s_textHeight;
	private static Typeface s_typeface = null;
	
	public SDKVideoUnit(boolean isKeyUnit, long renderInfo, RendererUnitInfo rendererUnitInfo) {
		mIsKeyUnit = isKeyUnit;
		mRenderInfo = renderInfo;
		// With null info the bounds stay 0 until updateUnitInfo supplies them.
		if (rendererUnitInfo != null) {
			mLeft = rendererUnitInfo.left;
			mTop = rendererUnitInfo.top;
			mWidth = rendererUnitInfo.width;
			mHeight = rendererUnitInfo.height;
		}
		videoMgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
	}

	@Override
	public void pause() {

		// Repeated pause calls do nothing; mUserId is kept so resume can restart it, and the
		// renderer is not cleared.
		if (!mIsPaused) {
			mIsPaused = true;

			mShowType = 0;
			if (mbShowingVideo) {
				stopVideo(false);
			}
		}
	}

	@Override
	public void resume() {
		if (mIsPaused) {
			mIsPaused = false;
			
			// A user requested during the pause wins over the bound one; setUser subscribes and
			// starts it, while the bound user gets setUser for its own id followed by an explicit
			// startVideo.
			if (mPausedUserId != 0) {
				setUser(mPausedUserId);				
			}
			else if (mUserId != 0) {
				setUser(mUserId);
				startVideo();
			}
		}

	}

	public int getAspectMode() {
		return mAspectMode;
	}

	@Override
	public int getBottom() {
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

	public int getType() {
		return mType;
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

	public boolean isFloating() {
		return mIsFloating;
	}

	public boolean isKeyUnit() {
		return mIsKeyUnit;
	}

	public boolean isMySelf() {
		return mIsMySelf;
	}

	@Override
	public boolean isPaused() {
		return mIsPaused;
	}

	public boolean isPointInUnit(float x, float y) {
		// Edges are inclusive, so x = left + width still counts as inside.
		return (x >= getLeft() && x <= getRight() && y >= getTop() && y <= getBottom());
	}

	public boolean isVideoShowing() {
		return mbShowingVideo;
	}

	public void setIsFloating(boolean b) {
		mIsFloating = b;
	}

	public void setType(int type) {
		mType = type;
	}

	@Override
	public void onCreate() {
		l.e(TAG, "onCreate");
		mIsDestroyed = false;
	}

	@Override
	public void onDestroy() {
		l.e(TAG, "onDestroy, mUserId=%d", mUserId);

		// These run before mIsDestroyed is set because both return early once it is true.
		removeAvatar();
		removeUserName();
		
		if (videoMgr == null) {
			l.b(TAG, "destroy: videoMgr is null");
			return;
		}
		videoMgr.destroyVideoUnit(this);

		// When videoMgr is null the method returns above, so mIsDestroyed stays false.
		mIsDestroyed = true;
	}

	@Override
	public void onGLViewSizeChanged(int width, int height) {
		l.e(TAG, "onGLViewSizeChanged, mUserId=%d", mUserId);

		if (videoMgr == null) {
			l.b(TAG, "onGLViewSizeChanged: videoMgr is null");
			return;
		}
		videoMgr.glViewSizeChanged(mRenderInfo, width, height);
	}

	@Override
	public void removeUser() {
		removeUser(true);
	}

	public void setAspectMode(int aspectMode) {
		mAspectMode = aspectMode;
		if (videoMgr == null) 
			return;
		videoMgr.setAspectMode(mRenderInfo, aspectMode);
	}

	public void setNetworkRestrictionMode(boolean isNetworkRestrictionMode, boolean bFreeze) {
		// With bFreeze the stream is stopped, the flag changed and the stream restarted so
		// startVideo requests the new height; without it the flag only applies on the next
		// startVideo.
		if (bFreeze) {
			stopVideo(false);
		}
		mbNetworkRestrictionMode = isNetworkRestrictionMode;

		if (bFreeze) {
			startVideo();
		}
	}

	@Override
	public void setUser(long userId) {
		// Id 0 is ignored; unbinding goes through removeUser.
		if (userId == 0)
			return;
		
		VideoSessionMgr videoMgr = RTCConference.getInstance()
				.getConfSessionHelper().getVideoSessionMgr();
		if (videoMgr == null) {
			l.b(TAG, "setUser: videoMgr is null");
			return;
		}
		l.e(TAG, "setUser, userId=%d", userId);

		// A same-video call refreshes the container; subscribeVideo then runs only for a different
		// video or when nothing is showing.
		if (videoMgr.isSameVideo(mUserId, userId)) {
			updateRenderContainer(userId);
		}
		
		// Subscribe again if a different user is set or no video is showing.
		if (!videoMgr.isSameVideo(mUserId, userId) || !mbShowingVideo) {
			subscribeVideo(userId);
		}

	}

	public void startVideo() {
	
		l.e(TAG, "startVideo, mUserId=%d, mType=%d", mUserId, mType);
		if (videoMgr == null) {
			l.b(TAG, "startVideo: videoMgr is null");
			return;
		} 
		// The flag is set before the mType switch, so an mType other than the two constants marks
		// video as showing without requesting anything.
		mbShowingVideo = true;

		int height = getHeight();
		switch (mType) {
		case TYPE_ACTIVE: {
				// Floating wins over restriction mode: a floating unit asks for 90, otherwise
				// restriction mode asks for 360.
				if (isFloating()) {
					height = 90;
				} else if (mbNetworkRestrictionMode) {
					height = 360;
				}
				
				l.a(TAG, "showActiveVideo height:" + height);
				// Example: height 500 enables 180p and goes through showAttendeeVideo; height 900
				// disables it and becomes 1080 when a_2.a() is true, else 720; exactly 720 stays
				// 720.
				if (height < 720) {
					videoMgr.enable180p(true);
					videoMgr.showAttendeeVideo(mRenderInfo, mUserId, height, false);
				} else {	
					videoMgr.enable180p(false);
					if (a_2.a()) {
						if (height > 720)
							height = 1080;
						else 
							height = 720;
					} else {
						height = 720;
					}
					videoMgr.showActiveVideo(mRenderInfo, mUserId, height);
				}
			}
				break;
			case TYPE_ATTENDEE: {
					// Restriction mode forces attendee units to 90 whatever their real height.
					if (mbNetworkRestrictionMode) {
						height = 90;
					}
					
					videoMgr.showAttendeeVideo(mRenderInfo, mUserId, height, mIsFloating);
				}
				break;
		}
	}

	public void stopPreview() {
		stopPreview(true);
	}

	public void stopVideo(boolean clearRenderer) {
		l.e(TAG, "stopVideo, clearRenderer=%b, mUserId=%d", clearRenderer, mUserId);

		if (videoMgr == null) {
			l.b(TAG, "stopVideo: videoMgr is null");
			return;
		}
		// mbPreviewing is left as is; only stopPreview clears it.
		mbShowingVideo = false;

		if (mUserId != 0){
			videoMgr.stopShowVideo(mRenderInfo);
		}

		mShowType = -1;
		// The renderer is cleared only on request and only for a nonzero handle.
		if (clearRenderer && (mRenderInfo != 0)) {
			videoMgr.clearRenderer(mRenderInfo);
		}		
	}

	public void updateUnitInfo(final int srceenWidth, final int screenHeight, final RendererUnitInfo rendererUnitInfo) {
		if (rendererUnitInfo == null) {
			l.b(TAG, "updateUnitInfo: unitInfo is null");
			return;
		}
		// Identical bounds return before any manager call.
		if (isSameInfo(rendererUnitInfo))
			return;
		// Only a size change, not a move, drops mPiAvatar, so showAvatar decodes a bitmap fitted
		// to the new size while a move just repositions the existing picture.
		boolean isSizeChanged = !(mWidth == rendererUnitInfo.width && mHeight == rendererUnitInfo.height);
		mLeft = rendererUnitInfo.left;
		mTop = rendererUnitInfo.top;
		mWidth = rendererUnitInfo.width;
		mHeight = rendererUnitInfo.height;
		if(isSizeChanged){
			mPiAvatar = null;
		}

		if (videoMgr == null) {
			l.b(TAG, "updateUnitInfo: videoMgr is null");
			return;      
		}

		l.e(TAG, "updateUnitInfo: [%d, %d, %d, %d]", mLeft, mTop, mWidth, mHeight);
		
		videoMgr.updateUnitLayout(mRenderInfo, srceenWidth, screenHeight, rendererUnitInfo);

		// The avatar is refitted only if one is currently shown.
		if (mHasAvatar) {
			showAvatar();
		}
	}

	@Override
	public void updateUnitInfo(RendererUnitInfo unitInfo) {
	}

	private String ellipseName(String name, TextPaint textPaint, int maxWidth) {
		return d.a(name, maxWidth, textPaint);
	}
	
	private CmmUser getUser(long userId) {
		// The long id is narrowed to int for the lookup.
		return RTCConference.getInstance().getConfUserHelper().getCmmUser((int) userId);
	}
	
	public static void initDefaultResources() {
		s_textPaint = new TextPaint();
		// The default typeface comes from a freshly created TextView.
		Typeface typeface = new TextView(SDKApplication.getInstance())
				.getTypeface();
		s_typeface = typeface;
		s_textPaint.setTypeface(typeface);
		s_textPaint.setTextSize(e.b(SDKApplication.getInstance(), 16));
		s_textPaint.setColor(0xFFFFFFFF);
		s_textPaint.setAntiAlias(true);

		Paint.FontMetrics fm = s_textPaint.getFontMetrics();
		// Height is the font's bottom-to-top span plus e.a of twice the vertical padding, i.e. e.a
		// of 4.
		s_textHeight = (int) (fm.bottom - fm.top)
				+ e.a(SDKApplication.getInstance(), TEXT_PADDING_VERTICAL * 2);
	}
	
	private boolean isSameInfo(RendererUnitInfo unitInfo) {
		if (unitInfo == null)
			return false;
		boolean isSame = false;
		if ((mLeft == unitInfo.left)
				&& (mTop == unitInfo.top)
				&& (mWidth == unitInfo.width)
				&& (mHeight == unitInfo.height)
		) {
			isSame = true;
		}
		return isSame;
	}
	
	private boolean isSameUserWithMySelf() {
		return RTCConference.getInstance().getConfUserHelper().isMySelf((int) mUserId);
	}

	private void removeUserName() {
		l.e(TAG, "removeUserName, mUserId=%d", mUserId);
		if (mIsDestroyed) {
        	return;
        }
		if (videoMgr == null) {
			l.b(TAG, "removeUserName: videoMgr is null");
			return;
		}
	}

	private void subscribeVideo(long userId) {
		l.b(TAG, "subscribe: userId=%d", userId);
		if (userId == 0)
			return;
		if (videoMgr == null)
			return;

		// Switching to a different video releases the old user first; while previewing with the
		// same or no user, the renderer is cleared only if the bound user is not the local one.
		if (mUserId != 0 && !videoMgr.isSameVideo(mUserId, userId)) {
			removeUser();
		} else if (mbPreviewing) {
			removeUser(!isSameUserWithMySelf());
		}

		// Subscription waits for resume; mUserId is left untouched here.
		if (isPaused()) {
			// Remember the user and subscribe when resumed.
			mPausedUserId = userId;
			return;
		}
		mPausedUserId = 0;

		// Id 1 skips querySubStatus; for any other id a false status leaves the unit unbound with
		// nothing started.
		if (userId != 1 && !videoMgr.querySubStatus(userId)) {
			mUserId = 0;
			return;
		}

		mUserId = userId;
		startVideo();

		// The cached avatar is dropped and paths reloaded so an avatar shown below uses this
		// user's pictures.
		mPiAvatar = null;
		CmmUser user = getUser(mUserId);
		if (user != null) {
			mAvatarSmall = user.getSmallPicPath();
			mAvatarBig = user.getLocalPicPath();
			mIsPureCallInUser = user.isPureCallInUser();
			mIsH323User = user.isH323User();
			l.e(TAG, "subscribe: mUserName=%s,", user.getUserFBID());
		}

		if (mUserId == 0) {
			mIsMySelf = false;
		} else {
			mIsMySelf = isSameUserWithMySelf();
		}

		mVideoType = videoMgr.getVideoTypeByID(mUserId);
		if (mVideoType < 0) {
			mVideoType = 2;
		}

		if (mVideoType == 0) {
			clearRenderer();
			l.e(TAG, "subscribe, CMM_SHOW_AVATAR, mIsMySelf=%b, isVideoStarted=%b, isPreviewing=%b", //
					mIsMySelf, videoMgr.isVideoStarted(), videoMgr.isPreviewing());
			// For type 0, another user always gets the avatar; the local user gets it only when
			// neither its video nor a preview is running, and otherwise mShowType stays unchanged.
			if (!mIsMySelf || (!videoMgr.isVideoStarted() && !videoMgr.isPreviewing())) {
				mShowType = mVideoType;
				showAvatar();
			}
		} else {
			// Any nonzero type is recorded without drawing an avatar, since startVideo already
			// requested the stream.
			mShowType = mVideoType;
		}
		l.e(TAG, "subscribe, userId=%d", mUserId);
	}

	public void removeUser(boolean clearRenderer) {
		l.e(TAG, "removeUser, mUserId=%d, clearRenderer=%b", mUserId, clearRenderer);

		// The deferred id and any preview are cleared even when no user is bound.
		mPausedUserId = 0;
		if(mbPreviewing){
			stopPreview(clearRenderer);
		}

		if (mUserId == 0) {
			// Do not need to do anything, no user.
			return;
		}

		// The stream stops without clearing the renderer; clearRenderer only reaches stopPreview.
		stopVideo(false);
		mUserId = 0;
		mIsMySelf = false;
		removeAvatar();
		removeUserName();
	}

	private void removeAvatar() {
		if (mIsDestroyed) {
			return;
		}
		if (videoMgr == null) {
			l.b(TAG, "removeAvatar: videoMgr is null");
			return;
		}
		l.e(TAG, "removeAvatar, mUserId=%d", mUserId);

		// State is reset only when removePic reports success, otherwise mHasAvatar stays true.
		if (videoMgr.removePic(mRenderInfo, PIC_AVATAR)) {
			mPiAvatar = null;
			mHasAvatar = false;
		}
	}

	public void updateAvatar() {

		// Dropping the cache makes the redraw decode the newly read paths instead of moving the
		// old picture.
		mPiAvatar = null;
		CmmUser user = getUser(mUserId);
		if (user != null) {
			mAvatarSmall = user.getSmallPicPath();
			mAvatarBig = user.getLocalPicPath();
		}
		
		if (mHasAvatar) {
			showAvatar();
		}
	}

	private Bitmap createAvatarBitmap() {
		Bitmap avatarBmp = null;
		// When d.g(mAvatarBig) is false the big path is tried first with the small one as
		// fallback, otherwise the small path first with the big one as fallback; mAvatarType is
		// set per branch and later picks the minimum size in showAvatar.
		if (!d.g(mAvatarBig)) {
			avatarBmp = b.a(mAvatarBig, MAX_AVATAR_AREA, false,
					false);
			if (avatarBmp != null) {
				mAvatarType = AVATAR_TYPE_BIG;
			} else {
				if (!d.g(mAvatarSmall)) {
					avatarBmp = b.a(mAvatarSmall, MAX_AVATAR_AREA,
							false, false);
					mAvatarType = AVATAR_TYPE_SMALL;
				}
			}
		} else {
			if (!d.g(mAvatarSmall)) {
				avatarBmp = b.a(mAvatarSmall, MAX_AVATAR_AREA,
						false, false);
				if (avatarBmp != null) {
					mAvatarType = AVATAR_TYPE_SMALL;
				} else {
					if (!d.g(mAvatarBig)) {
						avatarBmp = b.a(mAvatarBig, MAX_AVATAR_AREA,false, false);
						mAvatarType = AVATAR_TYPE_SMALL;
					}
				}
			}
		}
		 return avatarBmp;
	}

	private void showAvatar() {
		if (mIsDestroyed) {
			return;
		}
		if (videoMgr == null) {
			l.b(TAG, "showAvatar: videoMgr is null(2)");
			return;      
		}

		Bitmap avatarBmp = null;
		int avatarWidth = 0;
		int avatarHeight = 0;
		
		// A cached picture needs only its stored size; avatarBmp stays null and the move branch
		// below is used.
		if (mPiAvatar != null) {
			avatarWidth = (int) mPiAvatar.bmpWidth;
			avatarHeight = (int) mPiAvatar.bmpHeight;
		}
		else {
			avatarBmp = createAvatarBitmap();
			if (avatarBmp == null) {
				return;
			}
			avatarWidth = avatarBmp.getWidth();
			avatarHeight = avatarBmp.getHeight();
		}
		
		// A zero dimension would divide by zero in the scaling below.
		if (avatarWidth == 0 || avatarHeight == 0) {
			l.b(TAG, "showAvatar: avatar width or height is 0");
			return;
		}

		// Set the size of the avatar
		int baseWidth = 0;
		int baseHeight = 0;
		if (mAvatarType == AVATAR_TYPE_BIG) {
			baseWidth = baseHeight = e.a(SDKApplication.getInstance(), 200);
		} else {
			baseWidth = baseHeight = e.a(SDKApplication.getInstance(), 60);
		}
		
		// Scales up to the minimum while keeping aspect; example with base 120: 100x50 becomes
		// 120x60, then 240x120.
		if (avatarWidth < baseWidth) {
			if (avatarWidth < baseWidth) {
				avatarHeight = avatarHeight * baseWidth / avatarWidth;
				avatarWidth = baseWidth;
			}
			if (avatarHeight < baseHeight) {
				avatarWidth = avatarWidth * baseHeight / avatarHeight;
				avatarHeight = baseHeight;
			}
		}
		
		// Then shrinks to fit the unit; example: 240x120 in a 200x300 unit becomes 200x100, with
		// integer division truncating.
		baseWidth = mWidth;
		baseHeight = mHeight;
		
		if (avatarWidth > baseWidth) {
			avatarHeight = avatarHeight * baseWidth / avatarWidth;
			avatarWidth = baseWidth;
		}
		if (avatarHeight > baseHeight) {
			avatarWidth = avatarWidth * baseHeight / avatarHeight;
			avatarHeight = baseHeight;
		}

		// Centered in unit-relative coordinates; the 200x100 avatar in a 200x300 unit gets bounds
		// 0,100,200,200.
		int left = (mWidth - avatarWidth) / 2;
		int right = left + avatarWidth;
		int top = (mHeight - avatarHeight) / 2;
		int bottom = top + avatarHeight;

		if (mPiAvatar == null) {
			// Any previous picture in the slot is removed before adding, so only one avatar exists
			// per unit.
			videoMgr.removePic(mRenderInfo, PIC_AVATAR);
			
			long dataHandle = videoMgr.addPic(mRenderInfo, PIC_AVATAR,
					avatarBmp, 255, 0, left, top, right, bottom);
			// A zero handle leaves mPiAvatar null, so the next call decodes and adds again.
			if (dataHandle != 0) {
				mPiAvatar = new ISDKVideoUnit.SDKPicInfo(dataHandle,
						avatarBmp.getWidth(), avatarBmp.getHeight());
			}
			// The bitmap is recycled after addPic whatever handle came back.
			avatarBmp.recycle();

			l.e(TAG, "showAvatar, mUserId=%d, bounds=[%d,%d,%d,%d], dataHandle=%d", mUserId, left, top, right, bottom, dataHandle);

		} else {
			videoMgr.movePic2(mRenderInfo, PIC_AVATAR, left, top, right, bottom);
		}
		
		mHasAvatar = true;
	}
	
    public void startPreview(String deviceId) {
        if (videoMgr == null) {
            l.b(TAG, "startPreview: videoMgr is null");
            return;
        }
        // Flags change only when the device preview actually starts.
        if (videoMgr.startPreviewDevice(mRenderInfo, deviceId)) {
        	mbPreviewing = true;
        	mbShowingVideo = true;
        }
    }

	public void stopPreview(final boolean clearRenderer) {
		if (videoMgr == null) {
			l.b(TAG, "stopPreview: videoMgr is null");
			return;
		}
		videoMgr.stopPreviewDevice(mRenderInfo);
		// With a bound user its stream may still be showing, so the flag is cleared only when none
		// is bound.
		if(mUserId==0){
			mbShowingVideo = false;
		}
		mbPreviewing = false;
		if (clearRenderer && (mRenderInfo != 0)) {
			videoMgr.clearRenderer(mRenderInfo);
		}        
    }
    
	 private Bitmap createTextBmp(String text, int iconWidth, int bound) {
	       
			TextPaint textPaint = s_textPaint;
			Paint.FontMetrics fm = textPaint.getFontMetrics();

			int textMargin = e.a(SDKApplication.getInstance(), 6);
			// The text is shortened by d.a to the width left after the icon and margin, and the
			// total width is capped at bound.
			String info = ellipseName(text, textPaint, bound - iconWidth - textMargin);
			int infoWidth = iconWidth + textMargin
					+ (int) textPaint.measureText(info);
			int infoHeight = s_textHeight;
			if (infoWidth > bound) {
				infoWidth = bound;
			}

			Bitmap bmp = null;
			try {
				bmp = Bitmap.createBitmap(infoWidth, infoHeight,
						Bitmap.Config.ARGB_8888);
			} catch (Throwable e) {
				l.b(TAG, e, null);
			}
			if (bmp == null)
				return null;

			Canvas canvas = new Canvas(bmp);
			RectF bgRect = new RectF(0, 0, infoWidth, infoHeight);

			Paint bgPaint = new Paint();
			bgPaint.setColor(0xFF000000);
			canvas.drawRect(bgRect, bgPaint);

			float fontTop = fm.top;
			float fontBottom = fm.bottom;

			// Text starts after the icon area plus half the margin; the icon area is left black.
			float x = iconWidth + textMargin / 2;
			int rowCount = 1;
			// Centers the font box on the baseline; example: height 30, top -15, bottom 5 gives y
			// = 15 - (10 - 15) = 20.
			float y = canvas.getHeight() / 2
					- ((fontBottom - fontTop) * rowCount / 2 + fontTop);
			canvas.drawText(info, x, y, s_textPaint);

			return bmp;
		}
	@Override
	public void setUnitName(String unitName) {
			mUnitName = unitName;
			// The log tag gets the unit name as suffix unless d.g(mUnitName) is true.
			if (!d.g(mUnitName)){
				TAG = "SDKVideoUnit:" + mUnitName;
			}
			else {
				TAG = "SDKVideoUnit";
			}
	}

	@Override
	public void clearRenderer() {
		if (videoMgr == null) {
			l.b(TAG, "clearRenderer: videoMgr is null");
			return;
		}
		videoMgr.clearRenderer(mRenderInfo);
		
	}
	
	@Override
	public void onIdle() {
		// The avatar is removed only when a user is bound, the type is 2, one is shown and the
		// unit is not paused.
		if (mUserId != 0 && mVideoType == 2 && mHasAvatar && !isPaused()) {
			removeAvatar();
		}
	}
	
    public void onUserVideoStatus() {
    	if (videoMgr == null) {
			l.b(TAG, "onUserVideoStatus: videoMgr is null");
			return;
		}
    	// Only the cached type changes here; updateRenderContainer is what switches between video
    	// and avatar.
    	if(mUserId != 0){
    		mVideoType = videoMgr.getVideoTypeByID(mUserId);
    	}
    }
    
    private void updateRenderContainer(long userId) {
    	
    	// Paused units ignore updates; resume resubscribes instead.
    	if( isPaused()) return;
		if (videoMgr == null) {
			l.b(TAG, "updateRenderContainer: videoMgr is null");
			return;
		}
 	
		mVideoType = videoMgr.getVideoTypeByID(userId);
		// Id 1 or a selected user always gets its avatar data reloaded and proceeds; for others an
		// unchanged type against mShowType ends here.
		if(userId == 1 || videoMgr.isSelectedUser(userId)){
			CmmUser user = getUser(userId);
			if (user != null) {
				//the avatar has changed, we must create the bitmap again.
				mPiAvatar = null;
                mAvatarSmall = user.getSmallPicPath();
                mAvatarBig = user.getLocalPicPath();
                mIsPureCallInUser = user.isPureCallInUser();
                mIsH323User = user.isH323User();
				l.e(TAG, "updateRenderContainer: mUserName=%s, fbid=%s, mAvatarBig=%s", user.getUserFBID(), mAvatarBig);
			}
		}else{
			if(mVideoType == mShowType){
				return;
			}
		}
		// This checks the bound mUserId, not the userId argument.
		boolean sameUserWithMySelf = isSameUserWithMySelf();
		// For type 0 the local user's own stream is stopped with a renderer clear, then the avatar
		// follows the same local-video and preview gate as subscribeVideo.
		if(mVideoType == 0){
			if(sameUserWithMySelf){
				stopVideo(true);
			}
			clearRenderer();
			l.e(TAG, "updateRenderContainer, CMM_SHOW_AVATAR, mIsMySelf=%b, isVideoStarted=%b, isPreviewing=%b", //
					mIsMySelf, videoMgr.isVideoStarted(), videoMgr.isPreviewing());
			if (!sameUserWithMySelf || (!videoMgr.isVideoStarted() && !videoMgr.isPreviewing())) {
				mShowType = mVideoType;
				showAvatar();
			}
		}else if(mVideoType != mShowType){
			mShowType = mVideoType;		
			if(sameUserWithMySelf){
				startVideo();
			}
		}
		l.e(TAG, "updateRenderContainer, mVideoType=%d", mVideoType);
    }
}
