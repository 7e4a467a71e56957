/*
 * Captures the device screen through MediaProjection and passes each frame to the conference share
 * session manager. prepare stores the capture permission Intent and subscribes to conference
 * session events. When a status event for the local user finds share status 2, startShare obtains
 * the projection, starts a looper thread that builds a VirtualDisplay rendering into an
 * ImageReader, and takes a wake lock and a screen-off receiver. Frames arrive on that thread's
 * Handler. A frame whose size no longer matches releases the display, and the display's onStopped
 * callback builds a new one. stopShare releases all of this and quits the looper, which then
 * closes the readers.
 */
package us.zoom.internal.share;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import us.zoom.androidlib.util.l;
import us.zoom.androidlib.utils.d;
import us.zoom.internal.RTCConfSessionEventUI;
import us.zoom.internal.RTCConference;
import us.zoom.internal.SDKApplication;

public class ScreenShareServer implements RTCConfSessionEventUI.IRTCConferenceSessionUIListener,
        DesktopModeReceiver.DesktopModeListener {

    private static final String TAG = ScreenShareServer.class.getSimpleName();

    private static ScreenShareServer instance;

    private MediaProjectionManager mProjectionManager;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private VirtualDisplayCallback mVirtualDisplayCallback;
    private int mDisplayWidth, mDisplayHeight;
    private ImageReader mImageReader, mImageReaderRotated;
    private ImageAvailableListener mImageAvailableListener;
    private Handler mHandler;
    private BroadcastReceiver mScreenBroadcastReceiver;
    private int mScreenDensity;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Minimum value, in pixels, that half of the screen's short edge must reach before capture is
     * done at half resolution.
     */
    private final int MIN_CAPTURE_RESOTION = 540;
    /**
     * Limits per-frame logging to the first five frames of a session; stopShare resets it to zero.
     */
    private int mLogTimes = 0;
    /**
     * Set only by reloadVirtualDisplay, so onStopped rebuilds the display after a reload-triggered
     * release and not after the release done by stopShare.
     */
    boolean mReloadingVirtualDisplay = false;

    boolean mIsShared = false;
    private DesktopModeReceiver mDesktopReceiver;

    private ScreenShareServer() {
    }


    /**
     * Reads the real screen metrics and chooses the capture size. Both sides are halved only when
     * half the short edge is at least 540 and density is at least 2. For example, 1080x2340 at
     * density 2.75 gives min 540 and a capture size of 540x1170, while 720x1280 gives min 360 and
     * keeps 720x1280. If WindowManager is unavailable, the previous size and density stay
     * unchanged.
     */
    private void adjustDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) SDKApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            l.a(TAG, "adjustDisplayMetrics can not get WindowManager");
            return;
        } else {
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        }

        mScreenDensity = displayMetrics.densityDpi;
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) / 2;
        if (min >= MIN_CAPTURE_RESOTION && displayMetrics.density >= 2) {
            mDisplayWidth = displayMetrics.widthPixels / 2;
            mDisplayHeight = displayMetrics.heightPixels / 2;
        } else {
            mDisplayWidth = displayMetrics.widthPixels;
            mDisplayHeight = displayMetrics.heightPixels;
        }
        if (mLogTimes < 5) {
            l.a(TAG, "adjustDisplayMetrics size: mDisplayWidth:" + mDisplayWidth + "  mDisplayHeight:" + mDisplayHeight);
        }
    }


    /**
     * The primary reader is created once, at the first computed size. A later call whose width
     * differs from that reader creates a second reader once, at the new size. Both readers deliver
     * frames to the same listener on mHandler. maxImages 1 means only one frame can be held at a
     * time.
     */
    private void createImageReader() {
        l.a(TAG, "createImageReader begin");

        adjustDisplayMetrics();
        if (mImageReader == null) {
            mImageReader = ImageReader.newInstance(mDisplayWidth, mDisplayHeight, PixelFormat.RGBA_8888, 1);
            mImageReader.setOnImageAvailableListener(mImageAvailableListener, mHandler);
        } else {
            if (mImageReader.getWidth() != mDisplayWidth) {
                if (mImageReaderRotated == null) {
                    mImageReaderRotated = ImageReader.newInstance(mDisplayWidth, mDisplayHeight, PixelFormat.RGBA_8888, 1);
                    mImageReaderRotated.setOnImageAvailableListener(mImageAvailableListener, mHandler);
                }
            }
        }
        l.a(TAG, "createImageReader end");

    }

    /**
     * Recomputes the target size and reports a mismatch. For example, a 540x1170 frame no longer
     * matches once a landscape device gives a target of 1170x540.
     */
    private boolean screenRotated(int width, int height) {
        adjustDisplayMetrics();
        return (width != mDisplayWidth) || (height != mDisplayHeight);
    }

    /**
     * Owns the capture Looper. mHandler is bound to it, so ImageReader and VirtualDisplay
     * callbacks all run on this thread.
     */
    class WorkThread extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            mHandler = new Handler();
            createVirtualDisplay();
            // Blocks until stopShare calls quitSafely; only after that are the readers closed, on
            // this same thread.
            Looper.loop();
            if (mImageReader != null) {
                mImageReader.close();
                mImageReader = null;
            }
            if (mImageReaderRotated != null) {
                mImageReaderRotated.close();
                mImageReaderRotated = null;
            }
        }
    }

    private class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            Image image = null;
            try {
                // acquireLatestImage skips any older pending frames and returns null when none is
                // ready.
                image = imageReader.acquireLatestImage();
                if (image == null) {
                    l.a(TAG, "onImageAvailable can not get image data");
                    return;
                }
                // On a size mismatch, the frame is dropped and the display is rebuilt at the new
                // size instead of being sent.
                if (screenRotated(image.getWidth(), image.getHeight())) {
                    reloadVirtualDisplay();
                    l.a(TAG, "onImageAvailable screenRotated and reloadVirtualDisplay");
                    return;
                }
                Image.Plane[] planes = image.getPlanes();
                if (planes[0].getBuffer() != null) {
                    // The buffer is rewound so the manager reads from position 0. The row stride
                    // is passed because rows can be padded beyond width*4 bytes.
                    ByteBuffer byteBuffer = (ByteBuffer) ((Buffer) planes[0].getBuffer()).rewind();
                    ShareSessionMgr shareSessionMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
                    if (shareSessionMgr != null) {
                        shareSessionMgr.setCaptureFrame(image.getWidth(), image.getHeight(), planes[0].getRowStride(), byteBuffer);
                        if (mLogTimes < 5) {
                            l.a(TAG, "onImageAvailable shareSession setCaptureFrame width:" + image.getWidth() + "  getHeight:" + image.getHeight());
                            mLogTimes++;
                        }
                    } else {
                        l.f(TAG, "onImageAvailablecan not get ShareSessionMgr");
                    }
                } else {
                    l.a(TAG, "onImageAvailable can not getBuffer from image");
                }

            } catch (Exception e) {
                l.b(TAG, e, "onImageAvailable");
            } finally {
                if (image != null) {
                    image.close();
                }
            }
        }
    }

    private class VirtualDisplayCallback extends VirtualDisplay.Callback {
        @Override
        public void onPaused() {
        }

        @Override
        public void onResumed() {
        }

        @Override
        public void onStopped() {
            // Recreate the display once the old one, released for a rotation, has stopped.
            if (mReloadingVirtualDisplay) {
                // The flag is cleared first, so a later stop caused by stopShare does not recreate
                // the display.
                mReloadingVirtualDisplay = false;
                createVirtualDisplay();
            }
        }
    }

    /**
     * Returns false when no share session manager exists; otherwise returns the manager's
     * stopShare result.
     */
    private boolean stopShareSession() {
        ShareSessionMgr shareSessionMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
        if (shareSessionMgr == null) {
            return false;
        }
        return shareSessionMgr.stopShare();
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Turning the screen off ends both the conference share and the local capture.
            if (d.b(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                stopShareSession();
                if (ScreenShareServer.this.isSharing()) {
                    stopShare();
                }
            }
        }
    }

    /**
     * Acts only on event code 65 for the local user. When share status is 2, it registers the
     * capture object and starts capture. It returns true in every case.
     */
    @Override
    public boolean onUserStatusChanged(int affect_mod, int userid) {
        if (affect_mod == 65) {
            if (RTCConference.getInstance().getConfUserHelper().isMySelf(userid)) {
                ShareSessionMgr shareSessionMgr = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr();
                if (shareSessionMgr != null) {
                    if (shareSessionMgr.getShareStatus() == 2) {
                        shareSessionMgr.setCaptureObject();
                        startShare();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Must run before capture can begin. It stores the result Intent and listener, creates the
     * callbacks, and subscribes to session events. Setting mIsSharing lets the guard in startShare
     * pass, but capture itself waits for onUserStatusChanged.
     */
    public void prepare(final Intent intent, DesktopModeReceiver.DesktopModeListener listener) {
        l.a(TAG, "prepare begin ");

        mIsSharing = true;
        mIntent = intent;
        mListener = listener;
        mImageAvailableListener = new ImageAvailableListener();
        mVirtualDisplayCallback = new VirtualDisplayCallback();
        mProjectionManager = (MediaProjectionManager) SDKApplication.getInstance().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        RTCConfSessionEventUI.getInstance().addListener(this);
    }

    /**
     * Tears down in this order: display, projection, then the capture looper (whose thread closes
     * the readers), wake lock, screen-off receiver, and the event subscription. Clearing
     * mProjectionManager makes startShare return early until prepare runs again.
     */
    public void stopShare() {
        l.a(TAG, "stopShare begin");
        mIsSharing = false;
        mLogTimes = 0;
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        if (mHandler != null) {
            // quitSafely lets messages already due finish before the loop exits.
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }
        try {
            if (mWakeLock != null) {
                mWakeLock.release();
                mWakeLock = null;
            }
        } catch (Exception e) {

        }
        if (mScreenBroadcastReceiver != null) {
            try {
                SDKApplication.getInstance().unregisterReceiver(mScreenBroadcastReceiver);

            } catch (IllegalArgumentException e) {
                l.a(TAG, e, "unregister screen broadcast Receiver error ");
            }
            mScreenBroadcastReceiver = null;

        }
        mProjectionManager = null;
        RTCConfSessionEventUI.getInstance().removeListener(this);
        l.a(TAG, "stopShare end");
    }

    /**
     * Lazily created singleton; the method is synchronized so that concurrent first calls receive
     * one instance.
     */
    public static synchronized ScreenShareServer getInstance() {
        if (instance == null) {
            instance = new ScreenShareServer();
        }
        return instance;
    }


    /**
     * Runs on the capture thread, both from WorkThread at start and from onStopped after a reload.
     * It picks the reader whose width matches the current target, so after a size change the
     * display renders into the rotated reader. Exceptions from display creation are swallowed,
     * leaving mVirtualDisplay null.
     */
    private void createVirtualDisplay() {
        if (mMediaProjection == null) {
            l.a(TAG, "createVirtualDisplay mMediaProjection is null");
            return;
        }
        createImageReader();
        try {
            if (mImageReader.getWidth() == mDisplayWidth) {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenSharing", mDisplayWidth, mDisplayHeight, mScreenDensity,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY, mImageReader.getSurface(), mVirtualDisplayCallback, mHandler);
            } else {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenSharing", mDisplayWidth, mDisplayHeight, mScreenDensity,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY, mImageReaderRotated.getSurface(), mVirtualDisplayCallback, mHandler);
            }
        } catch (Exception e) {
        }
        l.a(TAG, "createVirtualDisplay end");

    }


    /**
     * Only releases the display and raises the flag; recreation happens later in onStopped. If no
     * display exists, nothing happens.
     */
    private void reloadVirtualDisplay() {
        if (mVirtualDisplay != null) {
            mReloadingVirtualDisplay = true;
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }


    /**
     * Forwards desktop mode changes to the listener that was given to prepare, if there is one.
     */
    @Override
    public void onDesktopModeChange(boolean isStart) {
        if (mListener != null)
            mListener.onDesktopModeChange(isStart);
    }


    /**
     * The guards require that prepare has run (a manager and mIsSharing) and that no projection
     * exists yet, so repeated status events do not start a second capture.
     */
    private void startShare() {
        if (mProjectionManager == null)
            return;
        if (mMediaProjection != null)
            return;
        if (!mIsSharing)
            return;
        // The Intent saved by prepare is passed as the data of an OK activity result.
        mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, mIntent);
        if (mMediaProjection == null) {
            l.a(TAG, "startShare can not get mMediaProjection");
            return;
        }
        mIsShared = true;

        if (mDesktopReceiver == null) {
            mDesktopReceiver = new DesktopModeReceiver();
        }
        mDesktopReceiver.setListener(this);
        mDesktopReceiver.registerReceiver(SDKApplication.getInstance());

        // The display is created asynchronously on the new thread, after this method continues.
        new WorkThread().start();
        try {
            if (mWakeLock == null) {
                PowerManager powermanager = (PowerManager) SDKApplication.getInstance().getSystemService(Context.POWER_SERVICE);
                if (powermanager != null) {
                    // Keeps the screen on and bright while sharing; ON_AFTER_RELEASE affects how
                    // the screen timeout behaves once the lock is released.
                    mWakeLock = powermanager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ZoomScreenShare");
                    mWakeLock.acquire();
                }
            }
        } catch (Exception e) {
            l.a(TAG, e, "prepare PowerManager error ");
        }
        // Registered at most once; stopShare unregisters it and clears the field.
        if (mScreenBroadcastReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            mScreenBroadcastReceiver = new ScreenBroadcastReceiver();
            try {
                SDKApplication.getInstance().registerReceiver(mScreenBroadcastReceiver, filter);
            } catch (Exception e) {
                l.a(TAG, e, "register screen broadcast Receiver error ");
            }
        }
    }

    /**
     * Permission result data saved by prepare and reused for every getMediaProjection call.
     */
    Intent mIntent;
    /**
     * True from prepare until stopShare, so it is already true before capture has actually
     * started.
     */
    boolean mIsSharing;
    DesktopModeReceiver.DesktopModeListener mListener;

    public boolean isSharing() {
        return this.mIsSharing;
    }

}
