/*
 * Holds the settings for joining a session, with empty strings, new default audio and video
 * options and a 40-minute idle timeout as defaults.
 */
package us.zoom.internal;

public class JoinContext {
    public String    sessionName;
    public String    sessionPsw;
    public String    userName;
    public VideoOption videoOption;
    public AudioOption  audioOption;
    public int sessionIdleTimeoutMins;
    public String   token;

    public JoinContext() {
        sessionName = "";
        sessionPsw = "";
        userName = "";
        videoOption = new VideoOption();
        audioOption = new AudioOption();
        // token is not assigned here, so it stays null until a caller sets it.
        sessionIdleTimeoutMins = 40;
    }
}
