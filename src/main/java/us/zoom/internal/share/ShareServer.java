/*
 * Shares one app View by drawing it into a reusable bitmap and passing that bitmap to the
 * conference share session manager. setShareView stores the view and starts a Runnable that draws
 * one frame and, while running with auto-capture on, reposts itself every 500 ms. pauseShare stops
 * the reposting. resumeShare and onRepaint post an immediate frame. endShare cancels pending
 * frames, recycles the bitmap and unsubscribes from session events.
 */
package us.zoom.internal.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import us.zoom.androidlib.util.l;
import us.zoom.internal.RTCConfSessionEventUI;
import us.zoom.internal.RTCConference;

public class ShareServer implements RTCConfSessionEventUI.IRTCConferenceSessionUIListener {
    private static final String TAG = ShareServer.class.getSimpleName();
    private View mShareView;
    private int mCacheW = 0;
    private int mCacheH = 0;
    private Bitmap mCachedBitmap;
    private Canvas mCachedCanvas;
    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that first
     * calls getInstance; View.draw runs on that thread.
     */
    private Handler mHandler = new Handler();
    private static ShareServer gInstance = null;
    /**
     * Only controls rescheduling; a frame that is already posted still runs once after pauseShare.
     */
    private transient boolean doRunning = false;
    private boolean bAutoCapture = true;
    
    private Runnable mShareServerRunnable;
    /**
     * Delay in milliseconds between automatic frames.
     */
    private static final int INTERVAL_TIME = 500;

    private ShareServer() {
        mShareServerRunnable = createShareServerRunnable();
    }

    public static synchronized ShareServer getInstance() {
        if (gInstance == null) {
            gInstance = new ShareServer();
        }
        return gInstance;
    }

    /**
     * The Runnable is removed and then nulled; startShareServer and onRepaint recreate it when
     * needed.
     */
    public void endShare() {
        l.e(TAG, "endShare");
        
        if (mShareServerRunnable != null) {
        	mHandler.removeCallbacks(mShareServerRunnable);
        }
        
        destroyCachedBitmap();
        this.doRunning = false;
        mShareServerRunnable = null;
        this.mShareView = null;
        this.mCacheW = 0;
        this.mCacheH = 0;
       
        RTCConfSessionEventUI.getInstance().removeListener(this);

    }

    /**
     * When autoCapture is false, each post draws a single frame and does not repeat.
     */
    private void startShare(boolean autoCapture) {
    	l.e(TAG, "startShare");
        bAutoCapture = autoCapture;

        startShareServer();
        
        RTCConfSessionEventUI.getInstance().addListener(this);
    }

    public void pauseShare() {
    	l.e(TAG, "pauseShare");
        this.doRunning = false;
    }

    public void resumeShare() {
    	l.e(TAG, "resumeShare");
        // Posts an immediate frame. Any queued frame is dropped first, so only one loop runs.
        startShareServer();
    }

    private void destroyCachedBitmap() {
        if (this.mCachedBitmap != null) {
            this.mCachedBitmap.recycle();
            this.mCachedBitmap = null;
        }
        this.mCachedCanvas = null;
    }

    /**
     * Reads the view size again on every frame and keeps the bitmap unless the size changed. It
     * returns false for a zero size (a view not yet laid out), for OutOfMemoryError or for a null
     * bitmap, and in each case that frame is skipped.
     */
    private boolean checkCacheBitmap() {
       checkCachedSize();
       if (this.mCacheW <= 0 || this.mCacheH <= 0) {
           l.b(TAG, "checkCacheBitmap fail for <0 size");
           return false;
       }
        if (this.mCachedBitmap != null) {
            if (this.mCachedBitmap.getWidth() != this.mCacheW
                    || this.mCachedBitmap.getHeight() != this.mCacheH) {
                destroyCachedBitmap();
            }
        }

        if (this.mCachedBitmap == null) {
            try {
                this.mCachedBitmap = Bitmap.createBitmap(this.mCacheW, this.mCacheH,
                        Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                l.b(TAG, "checkCacheBitmap fail for out of memory error");
                return false;
            }
            if (this.mCachedBitmap == null) {
                l.b(TAG, "checkCacheBitmap fail for null cacheBitmap");
                return false;
            }
            this.mCachedCanvas = new Canvas(this.mCachedBitmap);
        }
        return true;
    }

    /**
     * Returns the same bitmap every time; each frame overwrites its contents.
     */
    private Bitmap getCacheDrawingView() {
        if (!checkCacheBitmap()) {
            return null;
        }
        if (this.mCachedCanvas != null)
            this.mShareView.draw(this.mCachedCanvas);
        
        return mCachedBitmap;
    }

    /**
     * Removing the Runnable before posting keeps at most one pending copy, so loops never
     * multiply.
     */
    private void startShareServer() {
        this.doRunning = true;
        
        if (mShareServerRunnable == null)
            mShareServerRunnable = createShareServerRunnable();
        
        mHandler.removeCallbacks(mShareServerRunnable);
        mHandler.post(mShareServerRunnable);
    }

    private Runnable createShareServerRunnable() {
        return new Runnable() {
            public void run() {
                doShareFrame();
                // Reschedules even when the frame failed, so capture retries every 500 ms, for
                // example until the view has a size.
                if ((doRunning) && (mHandler != null) && bAutoCapture) {
                	l.e(TAG, "post next fram handle.");
                    mHandler.postDelayed(mShareServerRunnable, INTERVAL_TIME);
                }
            }
        };
    }

    private boolean doShareFrame() {
        Bitmap bitmap = null;
        if (mShareView != null)
            bitmap = getCacheDrawingView();
        if (bitmap != null)
            return translateBitmap(bitmap);

        return false;
    }

    private boolean translateBitmap(Bitmap bitmap) {
        ShareSessionMgr shareSessionMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
        if (shareSessionMgr == null) {
            l.b(TAG, "translateBitmap fail for null share session");
            return false;
        }
        return shareSessionMgr.setCaptureFrame(bitmap);
    }

    /**
     * Uses the same code 65 and status 2 check as screen capture, but only registers the capture
     * object, because frames already run from setShareView.
     */
    public boolean onUserStatusChanged(int affect_mod, int userid) {

        if (affect_mod == 65) {
            if (RTCConference.getInstance().getConfUserHelper().isMySelf(userid)) {
                ShareSessionMgr shareSessionMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
                if (shareSessionMgr != null) {
                    if (shareSessionMgr.getShareStatus() == 2) {
                        shareSessionMgr.setCaptureObject();
                    }
                }
            }
        }
        return true;
    }

    /**
     * A null view is ignored, leaving the previous view and state unchanged.
     */
    public void setShareView(View shareView) {
        if (shareView != null) {
            this.mShareView = shareView;
            startShare(true);
        }
    }

    private void checkCachedSize() {
    	if (this.mShareView == null) {
            l.b(TAG, "checkCachedSize fail for null shareView");
            return;
        }
        this.mCacheW = this.mShareView.getWidth();
        this.mCacheH = this.mShareView.getHeight();           
    }

    /**
     * Reflects doRunning, so it returns false after pauseShare even though the view is still set.
     */
    public boolean isShared() {
        return this.doRunning;
    }
    
    /**
     * Only while running, it sends an immediate frame in place of the pending delayed one; after
     * pauseShare it does nothing.
     */
    public void onRepaint() {
        if (doRunning) {
        	if (mShareServerRunnable == null) {
              mShareServerRunnable = createShareServerRunnable();
        	}
        	
        	mHandler.removeCallbacks(mShareServerRunnable);
            mHandler.post(mShareServerRunnable);
        }
    }
}
