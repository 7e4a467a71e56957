/*
 * Passes a command and its receiver ID straight to native code without any Java-side checks.
 */
package us.zoom.internal;

public class RTCConfCmdChannelHelper {

    public int sendCommand(long receiverID, String message) {
        return sendCommandImpl(receiverID, message);
    }

    private native int sendCommandImpl(long receiverID, String message);
}
