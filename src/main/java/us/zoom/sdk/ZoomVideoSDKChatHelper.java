/*
 * Declares chat actions: sending to everyone or one user, checking whether chat or private chat is
 * disabled, and deleting messages by id.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKChatHelper {

    int sendChatToAll(String content);

    int sendChatToUser(ZoomVideoSDKUser user,String content);

    boolean isChatDisabled();

    boolean isPrivateChatDisabled();

    boolean canChatMessageBeDeleted(String messageId);

    int deleteChatMessage(String messageId);
}
