/*
 * Integer codes for live closed-caption status; CONNECTING is 10, apart from the 0–2 run.
 */
package us.zoom.internal;

public interface ZMBLiveCCStatus {
    public final static int ZMB_LIVE_CC_STATUS_STOP = 0;
    public final static int ZMB_LIVE_CC_STATUS_START = 1;
    public final static int ZMB_LIVE_CC_STATUS_USER_SUB = 2;
    public final static int ZMB_LIVE_CC_STATUS_CONNECTING = 10;
}
