// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package com.zipow.videobox.view.video;

import us.zoom.internal.video.BaseSDKVideoView;

/**
 * Base of the GL renderer that draws the engine's video units. The stand-in has no GL thread and
 * draws nothing; it only tracks whether it was initialized.
 */
public class VideoRenderer {
    private boolean initialized;

    public VideoRenderer(BaseSDKVideoView view, int groupIndex) {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize() {
        initialized = true;
    }

    public void release() {
        initialized = false;
    }

    public void startRenderer(float fps) {
    }

    public void stopRenderAfterRun() {
    }

    public void beforeGLContextDestroyed() {
    }

    protected void onGLSurfaceCreated() {
    }
}
