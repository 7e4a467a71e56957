// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.share;

import android.content.Context;

/** Tells its listener when the device enters or leaves desktop mode; the stand-in never sees it. */
public class DesktopModeReceiver {
    private DesktopModeListener listener;

    public void setListener(DesktopModeListener listener) {
        this.listener = listener;
    }

    public void registerReceiver(Context context) {
    }

    public interface DesktopModeListener {
        void onDesktopModeChange(boolean isStart);
    }
}
