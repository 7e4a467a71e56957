/*
 * Declares a video unit type whose nested holder pairs a picture data handle with its bitmap width
 * and height.
 */
package us.zoom.internal.video;

public abstract interface ISDKVideoUnit
  extends IVideoUnit
{
  public static class SDKPicInfo
  {
    int bmpHeight;
    int bmpWidth;
    long dataHandle;
    
    SDKPicInfo(long dataHandle, int width, int height)
    {
      this.dataHandle = dataHandle;
      this.bmpWidth = width;
      this.bmpHeight = height;
    }
  }
}
