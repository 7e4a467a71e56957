/*
 * Contract for one video-calling engine, named by getType. Setup runs through getToken, initSDK
 * and joinRoom, and endCall closes the session. Results come back through listener callbacks, and
 * initSDK, joinRoom and endCall may also throw. Remote activity is exposed as LiveData fields
 * shared by every subclass: doctor or patient joining and leaving, and doctor media changes.
 */
package com.evmeria.hah.video_calling

import androidx.lifecycle.MutableLiveData
import com.evmeria.hah.objects.zoom.ZoomTokenResponse

abstract class VideoCallingBase {

    abstract fun getType(): EngineType

    /**
     * Nullable; stays null until some caller stores a Zoom token response.
     */
    var zoomTokenResponse: ZoomTokenResponse? = null

    /**
     * JvmSuppressWildcards keeps the Java-facing type as List<Object> without wildcards.
     */
    val totalJoinedUsers: MutableLiveData<List<@JvmSuppressWildcards Any>> =
        MutableLiveData<List<@JvmSuppressWildcards Any>>()

    abstract fun getToken(consultId: Long, tokenListener: TokenListener)

    abstract fun getPatient(): Any?

    @Throws(Exception::class)
    abstract fun initSDK(initListener: SdkInitListener?)

    @Throws(Exception::class)
    abstract fun joinRoom(listener: SessionJoinListener?)

    abstract fun toggleAudio(user: Any?, audioToggleListener: AudioToggleListener?)

    /**
     * Unlike toggleAudio, this takes the wanted state rather than a user.
     */
    abstract fun toggleVideo(on: Boolean, cameraSwitchListener: CameraToggleListener?)

    abstract fun switchCamera()

    @Throws(Exception::class)
    abstract fun endCall(listener: SessionJoinListener?)

    abstract fun clearInstance()

    abstract fun getCurrentState(): EngineState

    val videoTurnedOnByDoctor = MutableLiveData<Boolean>()

    val audioTurnedOnByDoctor = MutableLiveData<Any?>()

    val doctorJoined = MutableLiveData<Any?>()

    val doctorLeaved = MutableLiveData<Any?>()

    val patientJoined = MutableLiveData<Any?>()

    val patientLeft = MutableLiveData<Any?>()

    abstract fun isCallStarted(): Boolean

    abstract fun isPasswordRequired(): Boolean

    abstract fun isPatientVideoOn(): Boolean

    abstract fun isDoctorVideoOn(): Boolean

    abstract fun isPatientMute(): Boolean

    abstract fun isDoctorMute(): Boolean

    abstract val userDisplayName: String

    abstract val userUniqueIdentity: String

    abstract val roomName: String

    abstract val password: String?

    var doctorObject: Any? = null
}
