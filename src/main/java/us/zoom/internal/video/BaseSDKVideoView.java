/*
 * Abstracts a video view that runs tasks and takes a render mode.
 */
package us.zoom.internal.video;

public abstract interface BaseSDKVideoView
{
  public abstract void postRun(Runnable runnable);
  
  public abstract void queueEvent(Runnable runnable);
  
  public abstract void setSDKRenderMode(int renderMode);
}
