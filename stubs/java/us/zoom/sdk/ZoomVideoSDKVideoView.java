// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a user's video is rendered into. The stand-in renders nothing: it keeps the aspect mode
 * and, while a session is open, the user it shows; outside a session a subscription is refused.
 */
public class ZoomVideoSDKVideoView extends FrameLayout {
    private ZoomVideoSDKVideoAspect aspect;
    /** The node id of the user this view shows, 0 for none. */
    private int userId;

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
        if (!ZoomVideoSDK.getInstance().isInSession()) {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }
        this.userId = userId;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int unSubscribe() {
        userId = 0;
        return ZoomVideoSDKErrors.Errors_Success;
    }

    /** The node id of the user this view shows (the user's getUserID()), 0 for none. */
    public int getUserId() {
        return userId;
    }
}
