/*
 * Holds a mutable pair describing the local video device: whether it is working and its rotation
 * value. The constructor sets both, and each has a getter and setter with no checks.
 */
package us.zoom.internal.video;

public class LocalVideoDeviceStatus
{
  int localVideoDeviceRotation;
  boolean working;
  
  public LocalVideoDeviceStatus(boolean working, int localVideoDeviceRotation)
  {
    this.working = working;
    this.localVideoDeviceRotation = localVideoDeviceRotation;
  }
  
  public int getLocalVideoDeviceRotation()
  {
    return this.localVideoDeviceRotation;
  }
  
  public boolean isWorking()
  {
    return this.working;
  }
  
  public void setLocalVideoDeviceRotation(int localVideoDeviceRotation)
  {
    this.localVideoDeviceRotation = localVideoDeviceRotation;
  }
  
  public void setWorking(boolean working)
  {
    this.working = working;
  }
}
