// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a user's video is rendered into. The stand-in renders nothing: it keeps the aspect mode
 * and refuses a subscription because no session runs.
 */
public class ZoomVideoSDKVideoView extends FrameLayout {
    private ZoomVideoSDKVideoAspect aspect;

    public ZoomVideoSDKVideoView(Context context) {
        super(context);
    }

    public ZoomVideoSDKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoAspectMode(ZoomVideoSDKVideoAspect aspect) {
        this.aspect = aspect;
    }

    public int subscribe(int userId, int videoType) {
        return ZoomVideoSDKErrors.Errors_Session_Not_Started;
    }

    public int unSubscribe() {
        return ZoomVideoSDKErrors.Errors_Session_Not_Started;
    }
}
