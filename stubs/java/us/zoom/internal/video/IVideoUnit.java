// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.internal.video;

public interface IVideoUnit {
    void onCreate();

    void onDestroy();

    void onIdle();

    boolean isPaused();

    void pause();

    void resume();

    void setUnitName(String unitName);

    String getUnitName();

    void setUser(long userId);

    long getUser();

    void removeUser();

    void updateUnitInfo(RendererUnitInfo unitInfo);

    void onGLViewSizeChanged(int width, int height);

    void clearRenderer();

    long getRendererInfo();

    int getLeft();

    int getTop();

    int getRight();

    int getBottom();

    int getWidth();

    int getHeight();
}
