/*
 * start() sets startRequested and surface creation sets surfaceAvailable; whichever happens last
 * calls startIfReady(). That call starts the camera once, clears the request, and asks for a new
 * layout so onLayout can size the surface from the preview size the camera chose.
 */
package com.evmeria.hah.ocr;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.evmeria.hah.utils.Logger;

import java.io.IOException;

/**
 * Shows a CameraSource's preview. start() may be called before the preview surface exists; the
 * camera is then started as soon as the surface is created. The surface is sized to fill this view
 * while keeping the camera's aspect ratio.
 */
@SuppressWarnings("deprecation")
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    private boolean startRequested = false;
    private boolean surfaceAvailable = false;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * Passing null stops the current source and then drops it without calling release(). A
     * non-null source is recorded and started now, or when the surface appears.
     */
    public void start(CameraSource cameraSource) throws IOException {
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            // Dropping the reference makes onLayout fall back to 320x240.
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            // The request is cleared only after start() returns. When start() throws, it stays set
            // and the next surfaceCreated() tries again.
            startRequested = false;
            requestLayout();
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException | RuntimeException e) {
                // The callback cannot throw IOException, so a failed start is logged and the
                // preview stays blank.
                Logger.e(TAG, "Could not start camera source: " + e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag changes; the camera is not stopped when the surface goes away.
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback aspect used when there is no source, or no chosen size yet.
        int previewWidth = 320;
        int previewHeight = 240;
        if (cameraSource != null) {
            Camera.Size size = cameraSource.getPreviewSize();
            if (size != null) {
                previewWidth = size.width;
                previewHeight = size.height;
            }
        }
        // In portrait the camera's landscape preview is turned, so width and height swap.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        int viewWidth = right - left;
        int viewHeight = bottom - top;
        int childWidth = viewWidth;
        // Fit to width first. In portrait, a 1080x1920 view with a 1024x768 preview (swapped to
        // 768x1024) gives 1080x1440, which is too short. The height rule then gives 1440x1920, so
        // the child, laid out from 0,0, overhangs the right edge.
        int childHeight = (int) ((float) viewWidth / previewWidth * previewHeight);
        // Too short to fill the view: scale on the height instead, so the preview covers the view.
        if (childHeight < viewHeight) {
            childHeight = viewHeight;
            childWidth = (int) ((float) viewHeight / previewHeight * previewWidth);
        }
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, childWidth, childHeight);
        }
    }
}
