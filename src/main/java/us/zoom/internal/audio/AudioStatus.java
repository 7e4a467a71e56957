/*
 * Mutable record of an audio state: an integer type plus on and talking flags, set together by the
 * constructor and changed one at a time by setters.
 */
package us.zoom.internal.audio;

public class AudioStatus {
    /**
     * Any int is accepted; nothing checks its range.
     */
    private int type;
    private boolean on;
    private boolean isTalking;

    public AudioStatus(int type, boolean on, boolean isTalking) {
        this.type = type;
        this.on = on;
        this.isTalking = isTalking;
    }

    public int getType() {
        return this.type;
    }

    public boolean isOn() {
        return this.on;
    }

    public boolean isTalking() {
        return this.isTalking;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setTalking(boolean isTalking) {
        this.isTalking = isTalking;
    }

    public void setType(int type) {
        this.type = type;
    }

}
