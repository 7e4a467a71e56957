// Stand-in for Google WebRTC, old Android API (org.webrtc:google-webrtc, not served by Maven Central;
// a native media engine): only the members the app's apprtc/*, CallActivity, WAppRTCClient and
// connection-check screens use. Written by us from the callers; no media flows.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The video view of a call: a SurfaceView that draws no frames. */
public class SurfaceViewRenderer extends SurfaceView implements VideoRenderer.Callbacks {

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty; WebRTC's init creates the EGL renderer that draws frames into this surface.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setMirror(boolean mirror) {
    }

    public void release() {
    }
}
