/*
 * Binds a GL-backed view to SDKVideoUnitMgr units for one group index and one subscribed user.
 * Surface callbacks are posted through the view to onSurfaceChanged, which creates units on the
 * first usable size and resizes them afterwards. subscribeVideo records the user and video type,
 * and creates the unit at once only if the surface is already sized; otherwise creation waits for
 * the first size. Destroying units sets isGroupRemoving, and onGroupRemoved clears it and wakes
 * any subscribeVideo waiting on this object.
 */
package us.zoom.internal.video;

import android.opengl.GLSurfaceView;

import com.zipow.videobox.view.video.VideoRenderer;

import javax.microedition.khronos.opengles.GL10;

import us.zoom.androidlib.util.d;
import us.zoom.androidlib.util.l;
import us.zoom.internal.RTCConference;

public class SDKVideoRender
  extends VideoRenderer
  implements SDKVideoTextureView.Listener
{
  private static final int RENDERER_FPS = 25;
  private static final int RENDERER_FPS_LOW_PERFORMANCE = 15;
  private static String TAG;
  private int mAspectMode = 0;
  private int mGroupIndex;
  private int mHeight = 0;
  private boolean mIsGLRenderInited = false;
  private BaseSDKVideoView mSDKVideoView;
  /**
   * -1 means no subscription; 0 means the local user.
   */
  private int mUserId = -1;
  private int mVideoType = 0;
  private int mWidth = 0;
  
  static
  {
    TAG = SDKVideoRender.class.getSimpleName();
  }
  
  public SDKVideoRender(BaseSDKVideoView glView, int groupIndex)
  {
    super(glView, groupIndex);
    this.mSDKVideoView = glView;
    this.mGroupIndex = groupIndex;
  }
  
  /**
   * User 0 always gets the self unit whatever the type; otherwise type 0 is attendee, 1 is share,
   * and any other type fails. The renderer starts only after a unit is created.
   */
  private boolean createVideoUnit(int userId)
  {
    boolean created;
    if (userId == 0) {
      created = SDKVideoUnitMgr.getInstance().createMyselfVideoUnit(this.mAspectMode, this.mWidth, this.mHeight, this);
    } else if (this.mVideoType == 0) {
      created = SDKVideoUnitMgr.getInstance().createAttendeeVideoUnit(this.mAspectMode, this.mWidth, this.mHeight, this, userId);
    } else if (this.mVideoType == 1) {
      created = SDKVideoUnitMgr.getInstance().createShareVideoUnit(this.mWidth, this.mHeight, this, userId);
    } else {
      created = false;
    }
    if (created) {
      startRenderer(getProperFPS());
    }
    return created;
  }
  
  private void onIdle()
  {
    SDKVideoUnitMgr.getInstance().onIdle(this);
  }
  
  private void onSurfaceChanged(int width, int height)
  {
    l.e(TAG, "onSurfaceChanged: groupIndex = " + this.mGroupIndex + ", width=" + width + ", height=" + height);
    // Zero width and height mean no surface yet (also the state after onSurfaceDestroyed), so this
    // is the first size and units must be created rather than updated.
    if ((this.mWidth == 0) && (this.mHeight == 0))
    {
      this.mWidth = width;
      this.mHeight = height;
      // A first callback with a zero dimension still stores the size but leaves GL uninitialised,
      // so subscribeVideo defers creation.
      if ((0 < width) && (0 < height)) {
        this.mIsGLRenderInited = true;
      }
      onCreateUnit();
      return;
    }
    this.mWidth = width;
    this.mHeight = height;
    onSurfaceViewSizeChanged();
    onUpdateUnit();
  }
  
  private void onSurfaceViewSizeChanged()
  {
    SDKVideoUnitMgr.getInstance().onGLViewSizeChanged(this.mWidth, this.mHeight, this);
  }
  
  private void onUpdateUnit()
  {
    SDKVideoUnitMgr.getInstance().updateUnitsByGroupIndex(this.mAspectMode, this.mWidth, this.mHeight, this);
  }
  
  public void beforeGLContextDestroyed()
  {
    // Texture views tear their units down here, while GLSurfaceView does it in onSurfaceDestroyed.
    if ((this.mSDKVideoView != null) && ((this.mSDKVideoView instanceof ZPGLTextureView))) {
      SDKVideoUnitMgr.getInstance().destoryUnitsByGroupIndex(this);
    }
    super.beforeGLContextDestroyed();
  }
  
  public float getProperFPS()
  {
    // Both d.a() below 2 and d.a(0, 2) below 1400000 are required for the lower rate; for example
    // 1 and 1200000 give 15, 1 and 1500000 give 25.
    if ((d.a() < 2) && (d.a(0, 2) < 1400000)) {
      return 15.0F;
    }
    return 25.0F;
  }
  
  public void onDrawFrame(GL10 gl, VideoRenderer renderer)
  {
    long now = System.currentTimeMillis();
    // Post idle work at most every 500 ms, or again if the clock went backwards
    if ((now < this.lastIdleTaskTime) || (500L < now - this.lastIdleTaskTime))
    {
      // E.g. last 0, frames at 1000, 1200, 1600 ms post idle work at 1000 and 1600 only.
      this.lastIdleTaskTime = now;
      this.mSDKVideoView.postRun(new Runnable()
      {
        public void run()
        {
          SDKVideoRender.this.onIdle();
        }
      });
    }
  }
  
  protected void onGLSurfaceChanged(final int width, final int height)
  {
    // Initialisation happens on this thread before the size handling is posted to the view.
    if (!isInitialized()) {
      initialize();
    }
    this.mSDKVideoView.postRun(new Runnable()
    {
      public void run()
      {
        SDKVideoRender.this.onSurfaceChanged(width, height);
      }
    });
  }
  
  protected void onGLSurfaceCreated()
  {
    super.onGLSurfaceCreated();
    this.mSDKVideoView.setSDKRenderMode(0);
  }
  
  public boolean subscribeVideo(int userId, int videoType)
  {
    if (RTCConference.getInstance() == null) {
      return false;
    }
    if (userId < 0) {
      return false;
    }
    // The local user cannot subscribe to the share type.
    if ((userId == 0) && (videoType == 1)) {
      return false;
    }
    // Destroying the previous unit sets isGroupRemoving, so the wait below can follow directly.
    if (this.mUserId >= 0) {
      destroyVideoUnit();
    }
    this.mUserId = userId;
    this.mVideoType = videoType;
    // Give a pending group removal a short time to finish before creating the new unit
    if (this.isGroupRemoving) {
      synchronized (this)
      {
        if (this.isGroupRemoving) {
          try
          {
            // The wait ends early when onGroupRemoved calls notifyAll; after 50 ms creation
            // proceeds regardless.
            wait(50L);
          }
          catch (Exception e)
          {
            l.b(TAG, "subscribeVideo:" + this.isGroupRemoving + " " + e.toString());
          }
        }
      }
    }
    if (this.mIsGLRenderInited) {
      return createVideoUnit(this.mUserId);
    }
    // Success here only records the subscription; the unit is created later by onCreateUnit.
    return true;
  }
  
  public boolean unSubscribeVideo()
  {
    if (RTCConference.getInstance() == null)
    {
      l.b(TAG, "unSubscribeVideo fail for null conference");
      return false;
    }
    if (this.mUserId < 0)
    {
      l.b(TAG, "unSubscribeVideo fail for null conference");
      return false;
    }
    destroyVideoUnit();
    // Resetting to -1 stops onCreateUnit from recreating the unit on a later surface size.
    this.mUserId = -1;
    return true;
  }
  
  public void onSurfaceDestroyed()
  {
    // Clearing the size makes the next onSurfaceChanged take the first-size path and recreate
    // units.
    this.mWidth = 0;
    this.mHeight = 0;
    this.mIsGLRenderInited = false;
    if ((this.mSDKVideoView != null) && ((this.mSDKVideoView instanceof GLSurfaceView))) {
      SDKVideoUnitMgr.getInstance().destoryUnitsByGroupIndex(this);
    }
  }
  
  long lastIdleTaskTime = 0L;
  
  public int getAspectMode()
  {
    return this.mAspectMode;
  }
  
  public int getGroupIndex()
  {
    return this.mGroupIndex;
  }
  
  public int getUserId()
  {
    return this.mUserId;
  }
  
  public int getVideoType()
  {
    return this.mVideoType;
  }
  
  private void onCreateUnit()
  {
    if (this.mUserId < 0) {
      return;
    }
    createVideoUnit(this.mUserId);
  }
  
  protected void onGroupRemoved()
  {
    this.isGroupRemoving = false;
    synchronized (this)
    {
      notifyAll();
    }
    l.e(TAG, "onGroupRemoved:" + this.mGroupIndex + " time:" + System.currentTimeMillis());
  }
  
  public void setVideoAspectMode(int aspectMode)
  {
    // The mode is stored even without a conference, so a later unit creation still uses it.
    this.mAspectMode = aspectMode;
    if (RTCConference.getInstance() == null)
    {
      l.b(TAG, "setVideoAspectMode fail for null conference");
      return;
    }
    onUpdateUnit();
  }
  
  private void destroyVideoUnit()
  {
    // Set before destruction so subscribeVideo sees a pending removal until onGroupRemoved clears
    // it.
    this.isGroupRemoving = true;
    SDKVideoUnitMgr.getInstance().destoryUnitsByGroupIndex(this);
    l.e(TAG, "destroyVideoUnit without remove key video unit:" + this.mGroupIndex + " time:" + System.currentTimeMillis());
  }
  
  /**
   * Volatile because subscribeVideo reads it outside the lock while onGroupRemoved clears it.
   */
  private volatile boolean isGroupRemoving = false;
}
