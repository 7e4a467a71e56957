/*
 * Wraps the Zoom Video SDK as the app's video-calling engine for one call between the local user
 * (the patient) and one remote user (the doctor). A caller runs initSDK, then getToken, then
 * joinRoom, because joinRoom reads the room name, identity and session token from the
 * zoomTokenResponse that getToken stores. After that, the SDK calls back into this object as its
 * delegate; the callbacks update currentState and doctorObject and post join, leave, audio and
 * video changes to the observable fields inherited from VideoCallingBase. clearInstance resets all
 * of this shared state between calls.
 */
package com.evmeria.hah.video_calling.zoom

import android.content.Context

import com.evmeria.hah.activities.HAHMainActivity
import com.evmeria.hah.application.HahApplication
import com.evmeria.hah.getSafe
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.objects.zoom.ZoomTokenBody
import com.evmeria.hah.objects.zoom.ZoomTokenResponse
import com.evmeria.hah.video_calling.AudioToggleListener
import com.evmeria.hah.video_calling.CameraToggleListener
import com.evmeria.hah.video_calling.EngineState
import com.evmeria.hah.video_calling.EngineType
import com.evmeria.hah.video_calling.SdkInitListener
import com.evmeria.hah.video_calling.SessionJoinListener
import com.evmeria.hah.video_calling.TokenListener
import com.evmeria.hah.video_calling.VideoCallingBase

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKAudioHelper
import us.zoom.sdk.ZoomVideoSDKAudioOption
import us.zoom.sdk.ZoomVideoSDKAudioRawData
import us.zoom.sdk.ZoomVideoSDKChatHelper
import us.zoom.sdk.ZoomVideoSDKChatMessage
import us.zoom.sdk.ZoomVideoSDKChatMessageDeleteType
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKLiveStreamHelper
import us.zoom.sdk.ZoomVideoSDKLiveStreamStatus
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper
import us.zoom.sdk.ZoomVideoSDKMultiCameraStreamStatus
import us.zoom.sdk.ZoomVideoSDKPasswordHandler
import us.zoom.sdk.ZoomVideoSDKPhoneFailedReason
import us.zoom.sdk.ZoomVideoSDKPhoneStatus
import us.zoom.sdk.ZoomVideoSDKProxySettingHandler
import us.zoom.sdk.ZoomVideoSDKRawDataMemoryMode
import us.zoom.sdk.ZoomVideoSDKRawDataPipe
import us.zoom.sdk.ZoomVideoSDKRecordingStatus
import us.zoom.sdk.ZoomVideoSDKSSLCertificateInfo
import us.zoom.sdk.ZoomVideoSDKSession
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKShareHelper
import us.zoom.sdk.ZoomVideoSDKShareStatus
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKUserHelper
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import us.zoom.sdk.ZoomVideoSDKVideoHelper
import us.zoom.sdk.ZoomVideoSDKVideoOption

/**
 * A single object holds all call state, so every caller shares the same token, session,
 * doctorObject and currentState until clearInstance runs. It is also the delegate that initSDK
 * registers with the SDK.
 */
object ZoomClass : VideoCallingBase(), ZoomVideoSDKDelegate {

    /**
     * Passed into the SDK's init parameters by initSDK, together with enableLog.
     */
    const val domain = "https://zoom.us"
    const val enableLog = true
    /**
     * Holds what joinSession returned. Most other methods read the SDK's own session instead of
     * this field.
     */
    private var session: ZoomVideoSDKSession? = null
    /**
     * It is lateinit, so reading it before getToken's callback or clearInstance has assigned it
     * throws UninitializedPropertyAccessException. joinRoom does not use it; it reads the token
     * through getSessionToken.
     */
    lateinit var token: String

    /**
     * Uses the application context rather than an activity. It is created lazily on first use and
     * passed to both the SDK initialiser and ServerRequests.
     */
    val context by lazy { HahApplication.application.applicationContext }

    // initial State
    private var currentState: EngineState = EngineState.UNDEFINED

    /**
     * Every call logs, then reports this engine as ZOOM.
     */
    override fun getType(): EngineType {
        Timber.e("=============================================================")
        Timber.e("Engine Type: ${EngineType.ZOOM}")
        return EngineType.ZOOM
    }

    /**
     * Registers this object as the SDK delegate before initializing, so the listener stays
     * registered even when initialization fails. All three raw-data buffers use heap memory mode.
     * initialize returns 0 on success; any other value is mapped to a readable message by
     * ErrorMsgUtil and reported through the listener.
     */
    override fun initSDK(initListener: SdkInitListener?) {
        Timber.e("=============================================================")
        Timber.e("Init SDK")
        val params = ZoomVideoSDKInitParams()
        params.domain = domain
        params.enableLog = enableLog
        params.videoRawDataMemoryMode = ZoomVideoSDKRawDataMemoryMode.ZoomVideoSDKRawDataMemoryModeHeap
        params.audioRawDataMemoryMode = ZoomVideoSDKRawDataMemoryMode.ZoomVideoSDKRawDataMemoryModeHeap
        params.shareRawDataMemoryMode = ZoomVideoSDKRawDataMemoryMode.ZoomVideoSDKRawDataMemoryModeHeap
        ZoomVideoSDK.getInstance().addListener(this)
        val ret = ZoomVideoSDK.getInstance().initialize(context, params)
        if (ret != 0) {
            Timber.e("Init SDK : Failure -> $ret : ${ErrorMsgUtil.getMsgByErrorCode(ret)}")
            currentState = EngineState.FAILURE
            initListener?.onError(IllegalArgumentException("ret: ${ErrorMsgUtil.getMsgByErrorCode(ret)}"))
        } else {
            Timber.e("Init SDK : Success")
            currentState = EngineState.SDK_INITIALIZED
            initListener?.onSuccess()
        }
    }

    /**
     * Asks the server for a session token for the consult, sending its id as a string. The call is
     * asynchronous, so the token, room name and identity are only usable after tokenListener
     * fires.
     */
    override fun getToken(consultId: Long, tokenListener: TokenListener) {
        Timber.e("=============================================================")
        Timber.e("get Token::: Consult ID -> $consultId  ::: Calling API")
        ServerRequests.getInstance(context).getZoomToken(1, ZoomTokenBody(consultId.toString())).enqueue(object :
            Callback<ZoomTokenResponse> {
            // Retrofit calls onResponse for every HTTP reply, including non-2xx statuses, in which
            // case body() is null. zoomTokenResponse is then cleared, but the state still becomes
            // AUTH_TOKEN.
            override fun onResponse(call: Call<ZoomTokenResponse>, resp: Response<ZoomTokenResponse>?) {
                currentState = EngineState.AUTH_TOKEN
                zoomTokenResponse = resp?.body()
                token = zoomTokenResponse?.response?.token.getSafe()
                Timber.e("get Token:::Success:: Consult ID -> $consultId")
                tokenListener.onSuccess(token)
            }

            // Network or conversion failures land here. The token is set to an empty string, which
            // also initialises the lateinit field, and the engine enters FAILURE.
            override fun onFailure(call: Call<ZoomTokenResponse>, t: Throwable?) {
                t?.printStackTrace()
                token = ""
                currentState = EngineState.FAILURE
                Timber.e("get Token:::Failure:: Consult ID -> $consultId ::: Failure Reason -> ${t?.localizedMessage}")
                tokenListener.onError(Exception(t?.localizedMessage));
            }
        })
    }

    /**
     * Calling toString on a nullable value gives the text "null" when no token response is stored,
     * so a missing room name yields "null" rather than throwing.
     */
    override val roomName: String get() {
        val roomName = zoomTokenResponse?.response?.roomName.toString()
        Timber.e("=============================================================")
        Timber.e("Room Name: $roomName")
        return roomName
    }

    /**
     * Like roomName, this yields the text "null" when getToken has not succeeded.
     */
    override val userUniqueIdentity: String get() {
        val userIdentity = zoomTokenResponse?.response?.userIdentity.toString()
        Timber.e("=============================================================")
        Timber.e("User Unique Identity: $userIdentity")
        return userIdentity
    }

    /**
     * Built from the static HAHMainActivity.user as first name, a space, then last name, for
     * example "Ann Lee".
     */
    override val userDisplayName: String get() {
        val userDisplayName = "${HAHMainActivity.user.firstName} ${HAHMainActivity.user.lastName}"
        Timber.e("=============================================================")
        Timber.e("User Display Name: $userDisplayName")
        return userDisplayName
    }

    /**
     * Always null. joinRoom only reads it when isPasswordRequired is true, which it never is here.
     */
    override val password: String? get() {
        Timber.e("=============================================================")
        Timber.e("get Password")
        return null
    }

    override fun isPasswordRequired(): Boolean {
        Timber.e("=============================================================")
        Timber.e("Password Required??? false")
        return false
    }

    /**
     * Reports the state as last set by this object's methods and SDK callbacks; the SDK is not
     * queried.
     */
    override fun getCurrentState(): EngineState {
        Timber.e("=============================================================")
        Timber.e("Current State:: $currentState ")
        return currentState
    }

    override fun isPatientMute(): Boolean {
        // The local user is read without getPatient, so a missing patient counts as not muted
        // instead of throwing.
        val isMuted = ZoomVideoSDK.getInstance().session?.mySelf?.audioStatus?.isMuted == true
        Timber.e("=============================================================")
        Timber.e("is patient Mute??? $isMuted")
        return isMuted
    }

    /**
     * Reads the local user through safe calls, so having no session or no video status gives
     * false.
     */
    override fun isPatientVideoOn(): Boolean {
        val isOn = ZoomVideoSDK.getInstance().session?.mySelf?.videoStatus?.isOn == true
        Timber.e("=============================================================")
        Timber.e("is patient Video ON??? $isOn")
        return isOn
    }

    override fun isDoctorMute(): Boolean {
        // doctorObject is assigned in onUserJoin. The type check guards the cast, so a null or
        // non-SDK doctorObject counts as not muted.
        val isMuted = doctorObject is ZoomVideoSDKUser && (doctorObject as ZoomVideoSDKUser).audioStatus?.isMuted == true
        Timber.e("=============================================================")
        Timber.e("is Doctor Mute??? $isMuted")
        return isMuted
    }

    override fun isDoctorVideoOn(): Boolean {
        val isOn = doctorObject is ZoomVideoSDKUser && (doctorObject as ZoomVideoSDKUser).videoStatus?.isOn == true
        Timber.e("=============================================================")
        Timber.e("is Doctor Video ON??? $isOn")
        return isOn
    }

    /**
     * Asks the SDK directly instead of using currentState, so this reflects the live session even
     * while the state is ROOM_JOIN_REQUESTED.
     */
    override fun isCallStarted(): Boolean {
        val isInSession = ZoomVideoSDK.getInstance().isInSession
        Timber.e("=============================================================")
        Timber.e("is Call Started/ is In Session???? $isInSession")
        return isInSession
    }

    /**
     * The listener receives the requested value whatever the video helper returns.
     */
    override fun toggleVideo(on: Boolean, cameraSwitchListener: CameraToggleListener?) {
        if (on)
            ZoomVideoSDK.getInstance().videoHelper.startVideo()
        else
            ZoomVideoSDK.getInstance().videoHelper.stopVideo()

        cameraSwitchListener?.onSuccess(on)
    }

    override fun switchCamera() {
        Timber.e("=============================================================")
        Timber.e("User Requested to Toggle the camera")
        ZoomVideoSDK.getInstance().videoHelper?.switchCamera()
    }

    /**
     * The direction is decided by the local user's mute state, not by the user passed in. For
     * example, if the local user is muted, the passed user is unmuted and the listener gets false,
     * meaning not muted. When the status is unknown, the else branch mutes. The user argument is
     * cast to ZoomVideoSDKUser, so it must be one.
     */
    override fun toggleAudio(user: Any?, audioToggleListener: AudioToggleListener?) {
        Timber.e("=============================================================")
        Timber.e("User Requested to Toggle the Audio")
        val session = ZoomVideoSDK.getInstance().session
        val localUserAudioStatus = session?.mySelf?.audioStatus
        val muted = localUserAudioStatus?.isMuted

        Timber.e("User Current Audio State -> $muted")
        if (muted == true) {
            ZoomVideoSDK.getInstance().audioHelper?.unMuteAudio(user as ZoomVideoSDKUser)
            audioToggleListener?.onSuccess(false)
        } else {
            ZoomVideoSDK.getInstance().audioHelper?.muteAudio(user as ZoomVideoSDKUser)
            audioToggleListener?.onSuccess(true)
        }
        Timber.e("User Audio State toggled")
    }

    /**
     * Joins with audio connected but muted and the camera off. userName joins the identity and the
     * room name with the "room_name_" prefix removed; for example, identity "u1" and room
     * "room_name_42" give "u1_42". The local val named context shadows the object's context
     * property inside this method.
     */
    override fun joinRoom(listener: SessionJoinListener?) {
        currentState = EngineState.ROOM_JOINING
        val context = ZoomVideoSDKSessionContext().apply {
            audioOption = ZoomVideoSDKAudioOption().apply {
                connect = true
                mute = true
            }
            videoOption = ZoomVideoSDKVideoOption().apply {
                localVideoOn = false
            }
            sessionName = roomName
            userName = "${userUniqueIdentity}_${roomName.replace("room_name_", "")}"
            // Inside apply, the receiver's own token property takes precedence, so this sets the
            // session context's token, not ZoomClass.token.
            token = getSessionToken()
            sessionPassword = if (isPasswordRequired()) password else null
        }


        // A non-null session only means the join request was accepted; ROOM_JOINED is set later by
        // onSessionJoin.
        session = ZoomVideoSDK.getInstance().joinSession(context)
        Timber.e("=============================================================")
        Timber.e("User Requested to Join the Session/Room")
        Timber.e("Current State::: $currentState")
        if (session != null) {
            currentState = EngineState.ROOM_JOIN_REQUESTED
            Timber.e("Session Created!")
            Timber.e("Current State::: $currentState")
            listener?.onSuccess()
        } else {
            currentState = EngineState.FAILURE
            Timber.e("Session Not Created!")
            Timber.e("Current State::: $currentState")
            listener?.onError(Exception("Session Not Created!"))
        }
    }

    /**
     * Reads the token from the stored response, so it is null when getToken has not succeeded.
     */
    private fun getSessionToken(): String? = zoomTokenResponse?.response?.token

    /**
     * Passing false to leaveSession asks only to leave, not to end the session for everyone. The
     * host flag is only logged. The final state change arrives through onSessionLeave.
     */
    override fun endCall(listener: SessionJoinListener?) {
        val session = ZoomVideoSDK.getInstance().session
        val amIHost: Boolean = session?.mySelf?.isHost ?: false
        currentState = EngineState.DISCONNECTION_REQUESTED
        Timber.e("=============================================================")
        Timber.e("Local User i.e. Patient requested to end the call. ::: Am I the Host??? ::$amIHost")
        Timber.e("Current State::: $currentState")
        ZoomVideoSDK.getInstance().leaveSession(false)
    }

    /**
     * Returns the object to its pre-init state so the next call starts fresh. postValue is
     * asynchronous, so observers see the nulls slightly later.
     */
    override fun clearInstance() {
        token = ""
        session = null
        zoomTokenResponse = null
        currentState = EngineState.UNDEFINED
        totalJoinedUsers.postValue(null)
        videoTurnedOnByDoctor.postValue(null)
        audioTurnedOnByDoctor.postValue(null)
        patientJoined.postValue(null)
        patientLeft.postValue(null)
        doctorJoined.postValue(null)
        doctorLeaved.postValue(null)
        doctorObject = null
    }

    /**
     * The non-null assertion throws NullPointerException when there is no session or no local
     * user. onSessionJoin, onUserJoin and onUserLeave rely on it.
     */
    override fun getPatient(): Any = ZoomVideoSDK.getInstance().session?.mySelf!!

    /** ZoomVideoSDKDelegate Methods Implemented: **/

    // SESSION:
    override fun onSessionJoin() {
        // Confirms the join that joinRoom requested. It marks the patient as joined and not left.
        currentState = EngineState.ROOM_JOINED
        Timber.e("=============================================================")
        Timber.e("Session Created/Joined")
        Timber.e("Current State::: $currentState")
        Timber.e("Patient User ID::: ${(getPatient() as ZoomVideoSDKUser).userID} ::: ${(getPatient() as ZoomVideoSDKUser).userName}")

        patientJoined.postValue(true)
        patientLeft.postValue(false)
    }

    /**
     * Sets the patient flags the opposite way to onSessionJoin, whether the leave came from
     * endCall or elsewhere.
     */
    override fun onSessionLeave() {
        currentState = EngineState.DISCONNECTED_BY_ME
        Timber.e("=============================================================")
        Timber.e("Call Ended :(")
        Timber.e("Current State::: $currentState")
        patientLeft.postValue(true)
        patientJoined.postValue(false)
    }

    /**
     * The password handler is not used; with no password set, this callback and the next one only
     * log.
     */
    override fun onSessionNeedPassword(handler: ZoomVideoSDKPasswordHandler) {
        Timber.e("=============================================================")
        Timber.e("Session Needs a password!!!")
    }

    override fun onSessionPasswordWrong(handler: ZoomVideoSDKPasswordHandler) {
        Timber.e("=============================================================")
        Timber.e("Session password is WRONG!!!")
    }

    // Errors
    override fun onError(errorInt: Int) {
        // Any SDK error code moves the engine to FAILURE, whatever state it was in.
        currentState = EngineState.FAILURE
        Timber.e("=============================================================")
        Timber.e("ERROR!!!! :::$errorInt ::: ${ErrorMsgUtil.getMsgByErrorCode(errorInt)}")
        Timber.e("Current State::: $currentState")
    }

    // User Status:
    override fun onUserJoin(helper: ZoomVideoSDKUserHelper?, totalUsers: List<ZoomVideoSDKUser>?) {
        // The doctor is taken as the first entry of the session's remote users, not from the users
        // reported by this event. The full list is still posted to totalJoinedUsers.
        currentState = EngineState.DOCTOR_JOINED
        doctorObject = ZoomVideoSDK.getInstance().session?.remoteUsers?.get(0)
        Timber.e("=============================================================")
        Timber.e("SomeBody joined the Room...!!!")
        Timber.e("Current State::: $currentState")
        Timber.e("Joined User -> ${logUser(doctorObject as ZoomVideoSDKUser)}")
        Timber.e("My User -> ${logUser(getPatient() as ZoomVideoSDKUser)}")

        doctorJoined.postValue(doctorObject)
        totalJoinedUsers.postValue(totalUsers)
    }

    /**
     * Any user leaving sets DOCTOR_LEFT. If the cast of doctorObject or getPatient throws, the
     * catch block logs the trace and nothing is posted.
     */
    override fun onUserLeave(helper: ZoomVideoSDKUserHelper?, totalUsers: List<ZoomVideoSDKUser>?) {
        try {
            currentState = EngineState.DOCTOR_LEFT
            Timber.e("=============================================================")
            Timber.e("SomeBody LEFT the Room...!!!")
            Timber.e("Current State::: $currentState")
            Timber.e("LEFT User ID -> ${logUser(doctorObject as ZoomVideoSDKUser)}")
            Timber.e("My User ID -> ${logUser(getPatient() as ZoomVideoSDKUser)}")
            logUsers(totalUsers)

            doctorLeaved.postValue(true)
            totalJoinedUsers.postValue(totalUsers)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Host, manager and name changes are received but not acted on; they are implemented only
     * because the delegate interface declares them.
     */
    override fun onUserHostChanged(userHelper: ZoomVideoSDKUserHelper, user: ZoomVideoSDKUser) {}

    override fun onUserManagerChanged(user: ZoomVideoSDKUser) {}

    override fun onUserNameChanged(user: ZoomVideoSDKUser) {}

    // User Video
    override fun onUserVideoStatusChanged(videoHelper: ZoomVideoSDKVideoHelper?, userList: List<ZoomVideoSDKUser>?) {
        // The first remote user in the changed list is treated as the doctor. setValue needs the
        // main thread, unlike the postValue calls elsewhere. A list with no remote user is ignored.
        val doctor = userList?.firstOrNull { it.userID != ZoomVideoSDK.getInstance().session?.mySelf?.userID } ?: return
        videoTurnedOnByDoctor.value = doctor.videoStatus?.isOn
    }

    // User Audio
    override fun onUserActiveAudioChanged(audioHelper: ZoomVideoSDKAudioHelper?, userList: List<ZoomVideoSDKUser>?) {}

    override fun onUserAudioStatusChanged(audioHelper: ZoomVideoSDKAudioHelper?, userList: List<ZoomVideoSDKUser>?) {
        // Uses the same first-remote-user rule as the video callback. The result is true when the
        // doctor is unmuted, false when muted, and null when the SDK gives no audio status.
        val doctor = userList?.firstOrNull { it.userID != ZoomVideoSDK.getInstance().session?.mySelf?.userID } ?: return
        audioTurnedOnByDoctor.value = doctor.audioStatus?.let { it.isMuted == false }
    }

    /**
     * Left empty, so a host's request to unmute has no effect here.
     */
    override fun onHostAskUnmute() {}

    // Data Stream
    override fun onUserShareStatusChanged(shareHelper: ZoomVideoSDKShareHelper, user: ZoomVideoSDKUser, status: ZoomVideoSDKShareStatus) {}

    /**
     * Share and raw audio data are not consumed; the heap memory modes chosen in initSDK apply
     * only if this is later handled.
     */
    override fun onShareAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData) {}

    override fun onMixedAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData) {}

    override fun onOneWayAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData, user: ZoomVideoSDKUser) {}

    /**
     * Both multi-camera overloads, the pipe form and the canvas form, ignore the extra streams.
     */
    override fun onMultiCameraStreamStatusChanged(status: ZoomVideoSDKMultiCameraStreamStatus, user: ZoomVideoSDKUser, videoPipe: ZoomVideoSDKRawDataPipe) {}

    override fun onMultiCameraStreamStatusChanged(status: ZoomVideoSDKMultiCameraStreamStatus, user: ZoomVideoSDKUser, canvas: ZoomVideoSDKVideoCanvas) {}

    // Chat
    override fun onChatNewMessageNotify(chatHelper: ZoomVideoSDKChatHelper, msgItem: ZoomVideoSDKChatMessage) {}

    /**
     * Chat, phone invitations and command channel events below are accepted and discarded.
     */
    override fun onChatDeleteMessageNotify(chatHelper: ZoomVideoSDKChatHelper, msgID: String, deleteBy: ZoomVideoSDKChatMessageDeleteType) {}

    // Phone
    override fun onInviteByPhoneStatus(status: ZoomVideoSDKPhoneStatus, reason: ZoomVideoSDKPhoneFailedReason) {}

    // Command
    override fun onCommandReceived(sender: ZoomVideoSDKUser, strCmd: String) {}

    override fun onCommandChannelConnectResult(isSuccess: Boolean) {}

    // LiveStream
    override fun onLiveStreamStatusChanged(helper: ZoomVideoSDKLiveStreamHelper?, status: ZoomVideoSDKLiveStreamStatus?) {}

    // Cloud Record
    override fun onCloudRecordingStatus(status: ZoomVideoSDKRecordingStatus) {}

    // Live Transcription:
    override fun onLiveTranscriptionStatus(status: ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus) {}

    /**
     * Transcription messages and errors are not processed.
     */
    override fun onLiveTranscriptionMsgReceived(ltMsg: String?, pUser: ZoomVideoSDKUser?, type: ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionOperationType?) {}

    override fun onLiveTranscriptionMsgError(spokenLanguage: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage?, transcriptLanguage: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage?) {}

    // PROXY
    override fun onProxySettingNotification(handler: ZoomVideoSDKProxySettingHandler) {}

    /**
     * Proxy and certificate notifications are ignored, so their handlers are never acted on.
     */
    override fun onSSLCertVerifiedFailNotification(info: ZoomVideoSDKSSLCertificateInfo) {}


    /**
     * A null list logs nothing; otherwise each user is passed to logUser in order.
     */
    fun logUsers(userList: List<ZoomVideoSDKUser>?) {
        userList?.forEach {
            logUser(it)
        }
    }

    /**
     * audioStatus and videoStatus are read without safe calls. Missing statistics print as an
     * empty FPS and the text "null" for height, width and bpf.
     */
    fun logUser(user: ZoomVideoSDKUser) {
        Timber.e("User ::: \nuser ID: ${user.userID}, \nuserName: ${user.userName}, \nmuted: ${user.audioStatus.isMuted},\naudioType: ${user.audioStatus.audioType},\nhost: ${user.isHost}\nvideo: ${user.videoStatus.isOn},\nvideo FPS: ${user.videoStatisticInfo?.fps ?: ""}, \nvideo HxW: ${user.videoStatisticInfo?.height} x ${user.videoStatisticInfo?.width}, \nvideo bpf: ${user.videoStatisticInfo?.bpf}")
    }
}
