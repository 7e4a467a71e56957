// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.video;

import android.graphics.Bitmap;

/** The native video session. Only the native conference hands one out, so these never run. */
public class VideoSessionMgr {
    public SDKVideoUnit createVideoUnit(boolean isPreview, int width, int height, RendererUnitInfo unitInfo, int groupIndex) {
        return null;
    }

    public void destroyVideoUnit(SDKVideoUnit unit) {
    }

    public String getDefaultCameraToUse() {
        return null;
    }

    public int getCurrentRotation() {
        return 0;
    }

    public int getVideoTypeByID(long userId) {
        return 0;
    }

    public boolean isPreviewing() {
        return false;
    }

    public boolean isVideoStarted() {
        return false;
    }

    public boolean isSameVideo(long userId1, long userId2) {
        return userId1 == userId2;
    }

    public boolean isSelectedUser(long userId) {
        return false;
    }

    public boolean querySubStatus(long userId) {
        return false;
    }

    public void onMyVideoStarted() {
    }

    public void enable180p(boolean enable) {
    }

    public void setAspectMode(long renderInfo, int aspectMode) {
    }

    public void rotateDevice(int rotation, long renderInfo) {
    }

    public void glViewSizeChanged(long renderInfo, int width, int height) {
    }

    public void updateUnitLayout(long renderInfo, int viewWidth, int viewHeight, RendererUnitInfo unitInfo) {
    }

    public void showActiveVideo(long renderInfo, long userId, int height) {
    }

    public void showAttendeeVideo(long renderInfo, long userId, int height, boolean floating) {
    }

    public void stopShowVideo(long renderInfo) {
    }

    public void clearRenderer(long renderInfo) {
    }

    public boolean startPreviewDevice(long renderInfo, String deviceId) {
        return false;
    }

    public void stopPreviewDevice(long renderInfo) {
    }

    public long addPic(long renderInfo, int picIndex, Bitmap bitmap, int alpha, int zOrder, int left, int top, int right, int bottom) {
        return 0;
    }

    public boolean removePic(long renderInfo, int picIndex) {
        return false;
    }

    public void movePic2(long renderInfo, int picIndex, int left, int top, int right, int bottom) {
    }
}
