/*
 * Holds one chat message, built only inside the package with its id, sender, receiver, text,
 * timestamp and flags for broadcast and self-sent messages. It has no setters, so the getters
 * return exactly what the constructor stored.
 */
package us.zoom.sdk;

public class ZoomVideoSDKChatMessage {
    /**
     * isChattoAll and isSelfSend are stored as chatToAll and selfSend; no argument is checked for
     * null here.
     */
    ZoomVideoSDKChatMessage(String msgId, ZoomVideoSDKUser senderUser,ZoomVideoSDKUser receiverUser,String content,long timeStamp,boolean isChattoAll,boolean isSelfSend)
    {
        messageId = msgId;
        this.senderUser = senderUser;
        this.receiverUser = receiverUser;
        this.content = content;
        this.timeStamp = timeStamp;
        this.chatToAll = isChattoAll;
        this.selfSend = isSelfSend;
    }
    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public ZoomVideoSDKUser getReceiverUser() {
        return receiverUser;
    }

    public ZoomVideoSDKUser getSenderUser() {
        return senderUser;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isChatToAll() {
        return chatToAll;
    }

    public boolean isSelfSend() {
        return selfSend;
    }

    private String messageId;
    private ZoomVideoSDKUser receiverUser;
    private ZoomVideoSDKUser senderUser;
    private String content;
    /**
     * Stored as passed in; nothing here converts or validates its unit.
     */
    private long timeStamp;
    private boolean chatToAll;
    private boolean selfSend;
}
