/*
 * Forwards chat sending, deletion and permission queries to native code. Only sendChatToUser
 * checks its arguments in Java before making the native call.
 */
package us.zoom.internal;

import android.text.TextUtils;

import us.zoom.androidlib.util.l;

public class RTCConChatHelper {
    private static final String TAG = "RTCConChatHelper";

    public int deleteChatMessage(String messageID) {
        return deleteChatMessageImpl(messageID);
    }

    public boolean isChatDisabled() {
        return isChatDisabledImpl();
    }

    public boolean isChatMessageCanBeDeleted(String msgID) {
        return isChatMessageCanBeDeletedImpl(msgID);
    }

    public boolean isPrivateChatDisabled() {
        return isPrivateChatDisabledImpl();
    }

    /**
     * No Java-side check is made, so an empty or null message reaches native code unchanged.
     */
    public int sendChatToAll(String message) {
        return sendChatToAllImpl(message);
    }

    public int sendChatToUser(int recevierID, String message) {
        // A negative receiver ID, or a message that is null or empty (TextUtils.isEmpty covers
        // both), is logged and answered with 7 without calling native code.
        if (recevierID >= 0 &&
                !TextUtils.isEmpty(message)) {

            return sendChatToUserImpl(recevierID, message);
        } else {
            l.b(TAG, "sendChatToUser to userID: " + recevierID + " fail may be for null msg");
            return 7;
        }
    }

    native int deleteChatMessageImpl(String messageID);

    native boolean isPrivateChatDisabledImpl();

    native boolean isChatDisabledImpl();

    native boolean isChatMessageCanBeDeletedImpl(String msgID);

    native int sendChatToAllImpl(String message);

    native int sendChatToUserImpl(int receiverID, String message);
}
