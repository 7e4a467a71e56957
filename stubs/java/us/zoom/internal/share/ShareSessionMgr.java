// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.share;

import android.graphics.Bitmap;

import com.zipow.nydus.VideoSize;

import java.nio.ByteBuffer;

import us.zoom.internal.video.RendererUnitInfo;
import us.zoom.internal.video.SDKShareUnit;

/** The native share session. Only the native conference hands one out, so these never run. */
public class ShareSessionMgr {
    public int getShareStatus() {
        return 0;
    }

    public VideoSize getShareDataResolution(int userId) {
        return null;
    }

    public SDKShareUnit createSDKShareUnit(int width, int height, RendererUnitInfo unitInfo, int groupIndex) {
        return null;
    }

    public void destroySDKShareUnit(SDKShareUnit unit) {
    }

    public void showShareContent(long renderInfo, long userId, boolean show) {
    }

    public void updateUnitLayout(long renderInfo, RendererUnitInfo unitInfo, int viewWidth, int viewHeight) {
    }

    public void glViewSizeChanged(long renderInfo, int width, int height) {
    }

    public void destAreaChanged(long renderInfo, int x, int y, int width, int height) {
    }

    public void clearRenderer(long renderInfo) {
    }

    public boolean setCaptureFrame(Bitmap bitmap) {
        return false;
    }

    public boolean setCaptureFrame(int width, int height, int rowStride, ByteBuffer buffer) {
        return false;
    }

    public void setCaptureObject() {
    }

    public boolean stopShare() {
        return false;
    }
}
