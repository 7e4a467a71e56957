/*
 * Chat message data held in public fields that callers read and write directly: sender and
 * receiver ids and names, text, timestamp and two flags.
 */
package us.zoom.internal.chat;

public class RTCConfMessageItem {

    /**
     * Argument order differs from field order: both display names and the text follow the two
     * flags.
     */
    public RTCConfMessageItem(String messageId, int senderUserId, int receiverUserId, long timeStamp, boolean isChattoAll, boolean isSelfSend, String senderDisplayName, String receiverDisplayName, String contect) {
        this.messageId = messageId;
        this.senderUserId = senderUserId;
        this.senderDisplayName = senderDisplayName;
        this.receiverUserId = receiverUserId;
        this.receiverDisplayName = receiverDisplayName;
        this.contect = contect;
        this.timeStamp = timeStamp;
        this.isChattoAll = isChattoAll;
        this.isSelfSend =isSelfSend;
    }

    /**
     * Leaves fields at defaults: null strings, zeros, false flags.
     */
    public RTCConfMessageItem() {
    }

    public String messageId;
    public int senderUserId;
    public String senderDisplayName;
    public int receiverUserId;
    public String receiverDisplayName;
    public String contect;
    public long timeStamp;
    public boolean isChattoAll;
    public boolean isSelfSend;
}
