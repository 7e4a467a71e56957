/*
 * Plain mutable holder for session details in public fields. The constructor takes name, password,
 * host name, host id, id, number and phone passcode in that order, which differs from the field
 * order, so positional arguments must follow the constructor.
 */
package us.zoom.internal;

public class RTCConfSessionInfo {
    public String sessionHostName;
    public int sessionHostId;
    public String sessionId;
    public String sessionName;
    public long sessionNumber;
    public String sessionPassword;
    public String sessionPhonePasscode;

    public RTCConfSessionInfo(String sessionName, String sessionPassword, String sessionHostName, int sessionHostId, String sessionId, long sessionNumber, String sessionPhonePasscode) {
        this.sessionName = sessionName;
        this.sessionPassword = sessionPassword;
        this.sessionHostName = sessionHostName;
        this.sessionHostId = sessionHostId;
        this.sessionId = sessionId;
        this.sessionNumber = sessionNumber;
        this.sessionPhonePasscode = sessionPhonePasscode;
    }
}
