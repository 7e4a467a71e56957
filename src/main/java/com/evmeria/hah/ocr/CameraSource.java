/*
 * Build an instance with Builder, then call start() with a surface holder. start() opens the
 * camera through createCamera(), which matches preview size, picture size and fps range to the
 * supported lists, applies focus and flash only when they are listed, sets the rotation, and only
 * then commits the parameters. The camera handle is guarded by cameraLock, so start(), stop() and
 * takePicture() never interleave; a null handle means stopped. previewSize is the one result kept
 * for callers, and CameraSourcePreview reads it while laying out.
 */
package com.evmeria.hah.ocr;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;

import java.io.IOException;
import java.util.List;

/**
 * The document scanner's camera, on android.hardware.Camera: opens the camera facing the requested
 * way, shows its preview on a SurfaceHolder and takes still pictures. The settings come from the
 * Builder; requested sizes and rates are matched to the nearest the camera supports, and a flash or
 * focus mode the camera lacks is left unset. After release() the same instance can be started again.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    /**
     * These equal the values Camera.CameraInfo reports, so setFacing() can validate against them
     * and getIdForRequestedCamera() can compare them directly.
     */
    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * These are the class's own callbacks; takePicture() adapts them to the
     * android.hardware.Camera callbacks.
     */
    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    private final Context context;
    /**
     * Held by start(), stop() and takePicture() around every use of camera.
     */
    private final Object cameraLock = new Object();
    private Camera camera;
    private Detector<?> detector;

    private int facing = CAMERA_FACING_BACK;
    private Camera.Size previewSize;
    /**
     * Requested values are targets only. createCamera() picks the nearest supported ones, so 30
     * fps and 1024x768 are not necessarily what runs.
     */
    private float requestedFps = 30.0f;
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    /**
     * Null keeps the camera's own default flash or focus mode.
     */
    private String flashMode = null;
    private String focusMode = null;

    /**
     * Each setter writes straight into the one CameraSource the constructor made, and build()
     * returns that same object. A setter called after build() therefore still changes it, taking
     * effect at the next start().
     */
    public static class Builder {
        private final CameraSource cameraSource;

        /**
         * Context and detector are required up front; every other setting already has a default.
         */
        public Builder(Context context, Detector<?> detector) {
            if (context == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            cameraSource = new CameraSource(context);
            cameraSource.detector = detector;
        }

        public Builder setRequestedFps(float fps) {
            if (fps <= 0) {
                throw new IllegalArgumentException("Invalid fps: " + fps);
            }
            cameraSource.requestedFps = fps;
            return this;
        }

        /**
         * The mode is not checked here. A mode the camera does not list is skipped at start()
         * without an error.
         */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            }
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public Builder setFacing(int facing) {
            if (facing != CAMERA_FACING_BACK && facing != CAMERA_FACING_FRONT) {
                throw new IllegalArgumentException("Invalid camera: " + facing);
            }
            cameraSource.facing = facing;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    private CameraSource(Context context) {
        this.context = context;
    }

    /**
     * Opens the camera and starts its preview on the holder. Does nothing when already started.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        // Checked under the lock, so two racing start() calls open only one Camera.
        synchronized (cameraLock) {
            if (camera != null) {
                return this;
            }
            camera = createCamera();
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                // If the preview cannot start, the camera just opened is released and the handle
                // cleared. The device camera is then not left held, a later start() can try again,
                // and the error still reaches the caller.
                camera.release();
                camera = null;
                throw e;
            }
        }
        return this;
    }

    /**
     * Stops the preview and closes the camera. A later start() opens it again.
     */
    public void stop() {
        synchronized (cameraLock) {
            if (camera != null) {
                // The preview is stopped and the display detached before release(). A failure to
                // detach is only printed, so the camera is still released.
                camera.stopPreview();
                try {
                    camera.setPreviewDisplay(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                camera.release();
                camera = null;
            }
        }
    }

    public void release() {
        stop();
    }

    /**
     * The preview size chosen by the last start(), or null before that.
     */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /**
     * Takes a still picture; the JPEG bytes go to the picture callback. Nothing happens when the
     * camera is not started.
     */
    public void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
        synchronized (cameraLock) {
            if (camera != null) {
                // A shutter adapter is made only when a callback is given. The raw-image callback
                // is null, so the only bytes delivered are the JPEG ones, and a null jpeg callback
                // simply drops them.
                Camera.ShutterCallback cameraShutter = shutter == null ? null : shutter::onShutter;
                camera.takePicture(cameraShutter, null, (data, cam) -> {
                    if (jpeg != null) {
                        jpeg.onPictureTaken(data);
                    }
                });
            }
        }
    }

    private Camera createCamera() throws IOException {
        // No camera facing the requested way gives -1, which is reported as an IOException that
        // start() passes on.
        int cameraId = getIdForRequestedCamera(facing);
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera newCamera = Camera.open(cameraId);
        Camera.Parameters parameters = newCamera.getParameters();

        previewSize = chooseSize(parameters.getSupportedPreviewSizes(), requestedPreviewWidth, requestedPreviewHeight);
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        // The picture size is matched to the requested preview dimensions too, so stills aim at
        // the same size as the preview.
        Camera.Size pictureSize = chooseSize(parameters.getSupportedPictureSizes(), requestedPreviewWidth, requestedPreviewHeight);
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        int[] fpsRange = chooseFpsRange(parameters.getSupportedPreviewFpsRange(), requestedFps);
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        setRotation(newCamera, parameters, cameraId);
        // All choices are made on a Parameters copy and only reach the camera here.
        newCamera.setParameters(parameters);
        return newCamera;
    }

    /**
     * Returns the first camera index with that facing. It returns -1 when none matches, including
     * when the device reports no cameras.
     */
    private static int getIdForRequestedCamera(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The supported size whose width and height differ least from the requested ones.
     */
    private static Camera.Size chooseSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * The supported range (in fps * 1000, as the camera reports it) closest to the requested rate.
     */
    private static int[] chooseFpsRange(List<int[]> ranges, float fps) {
        if (ranges == null) {
            return null;
        }
        int target = (int) (fps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Turns the preview and the saved picture to match the way the screen is currently rotated.
     */
    private void setRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int angle;
        int displayAngle;
        if (cameraInfo.facing == CAMERA_FACING_FRONT) {
            angle = (cameraInfo.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);
    }
}
