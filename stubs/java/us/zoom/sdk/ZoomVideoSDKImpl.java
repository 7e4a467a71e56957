// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import us.zoom.internal.ZoomVideoSDKAudioSettingHelperImpl;
import us.zoom.internal.ZoomVideoSDKPhoneHelperImpl;
import us.zoom.internal.ZoomVideoSDKRecordingHelperImpl;
import us.zoom.internal.user.CmmUser;

/**
 * The instance ZoomVideoSDK.getInstance() creates. Without the native engine no media runs, but a
 * session opens: joinSession accepts a session token (JWT) whose payload names the session (tpc) and
 * has not expired, makes the local user from the context's userName and tells the delegates
 * onSessionJoin; any other token is refused with onError(Errors_Session_Join_Failed) and null.
 * The other participants' apps can't run here, so remoteUserJoin / remoteUserLeave stand for them.
 * In a session a participant's audio is muted and unmuted (users join muted), and the local user's
 * video is started and stopped (users join with it off).
 * The session and user callbacks reach the delegates on the main thread.
 */
public class ZoomVideoSDKImpl extends ZoomVideoSDK {
    private final List<ZoomVideoSDKDelegate> listeners = new CopyOnWriteArrayList<>();
    /** The open session, null when not in one. */
    private ZoomVideoSDKSessionImpl session;
    /** The node id given to the last user made. */
    private int lastNodeId;

    private final ZoomVideoSDKVideoHelper videoHelper = new ZoomVideoSDKVideoHelper() {
        @Override
        public int startVideo() {
            return setMyVideo(true);
        }

        @Override
        public int stopVideo() {
            return setMyVideo(false);
        }

        @Override
        public boolean switchCamera() {
            // Always false and no camera changes, unlike the SDK, which switches to the next
            // camera.
            return false;
        }
    };

    private final ZoomVideoSDKAudioHelper audioHelper = new ZoomVideoSDKAudioHelper() {
        @Override
        public int muteAudio(ZoomVideoSDKUser user) {
            return setMuted(user, true);
        }

        @Override
        public int unMuteAudio(ZoomVideoSDKUser user) {
            return setMuted(user, false);
        }
    };
    /** The participants of the open session. */
    private final Map<ZoomVideoSDKUser, CmmUser> participants = new ConcurrentHashMap<>();

    private final ZoomVideoSDKRecordingHelper recordingHelper = new ZoomVideoSDKRecordingHelperImpl();
    private final ZoomVideoSDKPhoneHelper phoneHelper = new ZoomVideoSDKPhoneHelperImpl();
    private final ZoomVideoSDKAudioSettingHelper audioSettingHelper = new ZoomVideoSDKAudioSettingHelperImpl();

    ZoomVideoSDKImpl() {
    }

    @Override
    public int initialize(Context context, ZoomVideoSDKInitParams initParams) {
        // Always reports success and ignores both arguments, unlike the SDK, whose initialize sets
        // up the native engine and can return an error code.
        return ZoomVideoSDKErrors.Errors_Success;
    }

    @Override
    public void addListener(ZoomVideoSDKDelegate listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(ZoomVideoSDKDelegate listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isInSession() {
        return session != null;
    }

    @Override
    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext sessionContext) {
        if (!isTokenOf(sessionContext.token, sessionContext.sessionName)) {
            for (ZoomVideoSDKDelegate listener : listeners) {
                listener.onError(ZoomVideoSDKErrors.Errors_Session_Join_Failed);
            }
            return null;
        }
        participants.clear();
        session = new ZoomVideoSDKSessionImpl(newUser(sessionContext.userName));
        tellListeners(ZoomVideoSDKDelegate::onSessionJoin);
        return session;
    }

    /**
     * Whether the token is a JWT (header.payload.signature) whose payload's tpc is the session name
     * and whose exp has not passed. The signature is not checked: the key it was signed with belongs
     * to the app's backend and the native engine's check can't run here.
     */
    private static boolean isTokenOf(String token, String sessionName) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) {
            return false;
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            return payload.optString("tpc").equals(sessionName)
                    && payload.optLong("exp") > System.currentTimeMillis() / 1000;
        } catch (JSONException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The doctor's side of the open session: a remote user of this name joins it and the delegates
     * are told onUserJoin with that user.
     */
    public ZoomVideoSDKUser remoteUserJoin(String userName) {
        ZoomVideoSDKUser user = newUser(userName);
        session.remoteUsers.add(user);
        tellListeners(listener -> listener.onUserJoin(getUserHelper(), Collections.singletonList(user)));
        return user;
    }

    /** The remote user leaves the open session and the delegates are told onUserLeave with that user. */
    public void remoteUserLeave(ZoomVideoSDKUser user) {
        session.remoteUsers.remove(user);
        participants.remove(user);
        tellListeners(listener -> listener.onUserLeave(getUserHelper(), Collections.singletonList(user)));
    }

    private ZoomVideoSDKUser newUser(String userName) {
        CmmUser cmmUser = new CmmUser(++lastNodeId, userName);
        ZoomVideoSDKUser user = new ZoomVideoSDKUser(cmmUser);
        participants.put(user, cmmUser);
        return user;
    }

    /** A participant of the open session is muted or unmuted, and the delegates are told. */
    private int setMuted(ZoomVideoSDKUser user, boolean muted) {
        if (session == null) {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }
        CmmUser cmmUser = user == null ? null : participants.get(user);
        if (cmmUser == null) {
            return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        }
        cmmUser.getAudioStatusObj().setIsMuted(muted);
        tellListeners(listener -> listener.onUserAudioStatusChanged(audioHelper, Collections.singletonList(user)));
        return ZoomVideoSDKErrors.Errors_Success;
    }

    /** The local user's video of the open session is started or stopped. */
    private int setMyVideo(boolean on) {
        if (session == null) {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }
        // Only the flag changes and no delegate hears onUserVideoStatusChanged, which the SDK
        // sends when a user's video starts or stops.
        participants.get(session.getMySelf()).getVideoStatusObj().setIsSending(on);
        return ZoomVideoSDKErrors.Errors_Success;
    }

    private void tellListeners(Consumer<ZoomVideoSDKDelegate> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ZoomVideoSDKDelegate listener : listeners) {
                callback.accept(listener);
            }
        });
    }

    /** Ends the open session; the delegates are told onSessionLeave. */
    @Override
    public int leaveSession(boolean throwIfFail) {
        // The boolean argument is ignored; in the SDK, passing true as the host ends the session
        // for every participant.
        if (session == null) {
            return ZoomVideoSDKErrors.Errors_Session_Not_Started;
        }
        session = null;
        tellListeners(ZoomVideoSDKDelegate::onSessionLeave);
        return ZoomVideoSDKErrors.Errors_Success;
    }

    @Override
    public ZoomVideoSDKSession getSession() {
        return session;
    }

    @Override
    public ZoomVideoSDKUserHelper getUserHelper() {
        // Null here, unlike the SDK, which returns a user helper, so the onUserJoin and
        // onUserLeave that remoteUserJoin and remoteUserLeave send carry a null helper.
        return null;
    }

    @Override
    public ZoomVideoSDKShareHelper getShareHelper() {
        // Null, as are the chat, command-channel, live-stream and test-audio helpers below, where
        // the SDK returns a helper object.
        return null;
    }

    @Override
    public ZoomVideoSDKVideoHelper getVideoHelper() {
        return videoHelper;
    }

    @Override
    public ZoomVideoSDKAudioHelper getAudioHelper() {
        return audioHelper;
    }

    @Override
    public ZoomVideoSDKChatHelper getChatHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKCmdChannel getCmdChannel() {
        return null;
    }

    @Override
    public ZoomVideoSDKLiveStreamHelper getLiveStreamHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKRecordingHelper getRecordingHelper() {
        return recordingHelper;
    }

    @Override
    public ZoomVideoSDKPhoneHelper getPhoneHelper() {
        return phoneHelper;
    }

    @Override
    public ZoomVideoSDKTestAudioDeviceHelper getTestAudioDeviceHelper() {
        return null;
    }

    @Override
    public ZoomVideoSDKAudioSettingHelper getAudioSettingHelper() {
        return audioSettingHelper;
    }

    @Override
    public String getSDKVersion() {
        // Empty here, where the SDK returns its version string.
        return "";
    }
}
