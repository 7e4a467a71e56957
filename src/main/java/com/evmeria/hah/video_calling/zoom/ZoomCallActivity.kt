/*
 * Runs one patient video consultation over the Zoom engine, from waiting in a queue or answering a
 * callback push, through the live call, to a rating screen. onCreate chooses the path from
 * isCallback. Callbacks go through handleCallback, which reads session details from intent extras
 * and then accepts, rejects or rings. Otherwise QueueFragment is shown and the queue handlers
 * start. Session events reach the activity as LiveData on the shared ZoomClass instance, watched
 * in initObservers, which logs analytics, swaps the waiting UI for the video views when the doctor
 * joins, and shows the rating screen when the doctor leaves. Fields set in handleCallback
 * (consultId, token, roomName, userIdentity) must be filled before acceptCall builds the token
 * response.
 */
package com.evmeria.hah.video_calling.zoom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evmeria.hah.R
import com.evmeria.hah.activities.CallActivity
import com.evmeria.hah.databinding.ActivityCallZoomBinding
import com.evmeria.hah.fragments.CallQualityFragment
import com.evmeria.hah.fragments.CallbackFragment
import com.evmeria.hah.fragments.QueueFragment
import com.evmeria.hah.fragments.ThankYouFragment
import com.evmeria.hah.gcm.MyGcmListenerService
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.network.WAppRTCClient
import com.evmeria.hah.objects.DoctorBio
import com.evmeria.hah.objects.RejectIncomingCall
import com.evmeria.hah.objects.zoom.ZoomTokenResponse
import com.evmeria.hah.utils.AnalyticsEvents
import com.evmeria.hah.utils.EnvUtil
import com.evmeria.hah.utils.FontManager
import com.evmeria.hah.utils.Logger
import com.evmeria.hah.utils.MixPanelsUtils
import com.evmeria.hah.utils.TinyDB
import com.evmeria.hah.utils.Vals
import com.evmeria.hah.video_calling.AudioToggleListener
import com.evmeria.hah.video_calling.CameraToggleListener
import com.evmeria.hah.video_calling.EngineType
import com.evmeria.hah.video_calling.VideoCallingBase
import com.evmeria.hah.video_calling.VideoCallingBaseActivity
import com.squareup.picasso.Picasso

import java.io.IOException
import java.util.HashMap

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKVideoAspect

/**
 * Zoom-specific screen on top of VideoCallingBaseActivity; it supplies the engine type and layout
 * and overrides the queue, callback, progress and rating hooks.
 */
class ZoomCallActivity : VideoCallingBaseActivity() {

    lateinit var mBinding: ActivityCallZoomBinding
    /**
     * Built in acceptCall from the callback extras and wrapped in zoomTokenResponse, which is
     * handed to zoomWorkCallback to join the session.
     */
    var zoomResponse: ZoomTokenResponse.Response? = null
    var zoomTokenResponse: ZoomTokenResponse? = null
    private val WAKELOCK_TAG = "HAH:WakeLock"
    /**
     * Rebuilt on every rejectCallAPI call, with only consultId set.
     */
    var requestBody: RejectIncomingCall? = null
    /**
     * Declared as VideoCallingBase but holding ZoomClass itself, so every "is ZoomClass" check in
     * initObservers holds and smart-casts to ZoomClass-only members such as logUser.
     */
    private val zoomClassInstance: VideoCallingBase = ZoomClass
    /**
     * Makes the disconnect button act once, so the leave event, endCall and the rating screen are
     * not repeated on extra taps; nothing in this class resets it.
     */
    var isClickAlready = false
    override fun getType(): EngineType {
        return EngineType.ZOOM
    }

    override fun getActivityLayout(): Int {
        return R.layout.activity_call_zoom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base inflates the layout from getActivityLayout(), which is activity_call_zoom here,
        // so this cast matches.
        mBinding = binding as ActivityCallZoomBinding
        mBinding.callToolbarTitle.typeface = font
        setSupportActionBar(mBinding.toolbar)
        // Observers use this activity as lifecycle owner, so they get session events only while it
        // is started and are removed when it is destroyed.
        initObservers()
        setButtonListeners()
        // Any local broadcast with action "anEvent" finishes the activity through aLBReceiver;
        // onPause unregisters it and onResume registers it again.
        LocalBroadcastManager.getInstance(this).registerReceiver(aLBReceiver,
            IntentFilter("anEvent"))
        // Keeps the screen on for the whole activity, queue waiting included.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // isCallback comes from the base class and picks between answering a doctor callback and
        // entering the queue.
        if (isCallback) {
            cancelNotificationIfRequired()
            handleCallback()
        } else {
            replaceFragment(QueueFragment(), false, false)
            startQueueHandlers()
        }

    }

    /**
     * Wires the call controls; each forwards to zoomClassInstance, and the mic and camera buttons
     * change icon only from the state the listener reports back.
     */
    private fun setButtonListeners() {

        mBinding.buttonCallDisconnect.setOnClickListener {
            if (!isClickAlready) {
                isClickAlready = true
                // The consultation id is stored in TinyDB as a string and parsed here, so it must
                // hold a number or toLong throws inside the click handler.
                callZoomAndCleverEvents(AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_PATIENT_LEFT_UI,
                    tinydb.getString(Vals.CONSULTATION_ID).toLong())
                // endCall gets no listener, so the rating screen appears at once rather than after
                // the session reports it has closed.
                zoomClassInstance.endCall(null)
                showRatingScreen()
            }
        }
        // This button turns the patient's own video on or off; camSwitch below flips between
        // cameras.
        mBinding.buttonCallSwitchCamera.setOnClickListener {
            setLocalCameraView()
        }
        mBinding.camSwitch.setOnClickListener {
            zoomClassInstance.switchCamera()
        }
        mBinding.buttonCallToggleMic.setOnClickListener {
            val mUser = zoomClassInstance.getPatient()
            zoomClassInstance.toggleAudio(mUser, object : AudioToggleListener {
                override fun onSuccess(isMute: Boolean) {
                    super.onSuccess(isMute)
                    Timber.e("user muted ??? $isMute")
                    if (!isMute) {
                        mBinding.buttonCallToggleMic.setBackgroundResource(R.drawable.volumeoff)
                    } else {
                        mBinding.buttonCallToggleMic.setBackgroundResource(R.drawable.volumeon)
                    }
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                }

            })
        }

    }

    /**
     * Asks for the opposite of the current patient video state, e.g. video on leads to
     * toggleVideo(false); the icon changes only in onSuccess, with camoff when isOn is true and
     * camon otherwise.
     */
    private fun setLocalCameraView() {
        zoomClassInstance.toggleVideo(!zoomClassInstance.isPatientVideoOn(),
            object : CameraToggleListener {
                override fun onError(e: Exception) {
                    super.onError(e)
                }

                override fun onSuccess(isOn: Boolean) {
                    super.onSuccess(isOn)
                    if (isOn) {
                        mBinding.buttonCallSwitchCamera.setBackgroundResource(R.drawable.camoff)
                    } else {
                        mBinding.buttonCallSwitchCamera.setBackgroundResource(R.drawable.camon)
                    }
                }
            })
    }

    /**
     * Handles an opened callback push: reads session details from the intent, wakes the screen,
     * parses the doctor bio and then accepts, rejects or rings depending on the "action" extra.
     */
    override fun handleCallback() {
        // The RTC client is created lazily but initialised with TinyDB on every call.
        if (rtcClient == null) {
            rtcClient = WAppRTCClient.getInstance()
        }
        rtcClient!!.initialise(tinydb)
        // consult_id, doctor_vidid and user_id must be present and numeric, because the !! and the
        // parses throw otherwise.
        consultId = intent?.getStringExtra("consult_id")!!.toLong()
        doctorId = Integer.parseInt(intent?.getStringExtra("doctor_vidid")!!)
        userId = Integer.parseInt(intent?.getStringExtra("user_id")!!)
        token = intent?.getStringExtra("zoom_token")
        roomName = intent?.getStringExtra("room_name")
        // userIdentity repeats the user_id extra as a string for the Zoom token response.
        userIdentity = intent?.getStringExtra("user_id")
        // The wake lock releases itself after 30 * 1000 ms, i.e. 30 seconds, and is kept in
        // mWakeLock; a failure here is only logged so the callback flow carries on.
        try {
            val powerManager =
                getSystemService(
                    Context.POWER_SERVICE) as PowerManager
            // From API 23 a raw level value is passed; older versions use SCREEN_DIM_WAKE_LOCK.
            val lock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                powerManager.newWakeLock(128, WAKELOCK_TAG)
            } else {
                powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, WAKELOCK_TAG)
            }
            lock.acquire(30 * 1000L)
            mWakeLock = lock
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These window flags let the call screen appear over the lock screen and turn the display
        // on when the push arrives on a locked device.
        window.setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        // A missing or malformed doctor_bio leaves doctorBio as it was; the ringing branch then
        // skips setDoctorBio if it is null.
        try {
            doctorBio =
                gson.fromJson(intent.getStringExtra("doctor_bio"), DoctorBio::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        mBinding.toolbar.visibility = View.GONE
        getProfile()
        // equals on a nullable string: with no extras or no action, both this test and the reject
        // test are false, so the ringing branch runs.
        if (intent.extras?.getString("action").equals("accept")) {
            // Without the needed permissions the call is marked accepted and CallbackFragment is
            // shown instead of joining now.
            val ret = EnvUtil.checkPermissions(this)
            if (ret) {
                // Each branch is posted 100 ms later on the main looper; the runOnUiThread inside
                // then runs at once, since it is already on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    runOnUiThread {
                        stopRinger()
                        acceptCall()
                    }
                }, 100)
            } else {
                isCallAcceptedAlready = true
                replaceFragment(CallbackFragment(), true, true)
            }
        } else if (intent.extras?.getString("action").equals("reject")) {
            // closeNotification and rejectCall are wrapped separately so a failure in one does not
            // skip the other; rejectCall finishes the activity.
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    stopRinger()
                    try {
                        closeNotification()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        rejectCall()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 100)
        } else {
            // Any other action shows CallbackFragment, filled with doctorBio when one was parsed,
            // and starts vibration and ringing.
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    findViewById<View>(R.id.call_fragment_container).visibility =
                        View.VISIBLE
                    setBack(false)
                    mBinding.toolbar.visibility = View.VISIBLE
                    val fragment = CallbackFragment()
                    doctorBio?.let { fragment.setDoctorBio(it) }
                    replaceFragment(fragment, false, false)
                    vibrateAndRing()
                }
            }, 100)
        }
    }

    /**
     * Subscribes to the five session LiveData streams of zoomClassInstance; each handler ignores
     * values of the wrong type, and each join or leave event is reported as either the callback or
     * the queue variant, chosen by isCallback.
     */
    private fun initObservers() {
        zoomClassInstance.patientJoined.observe(this) { data ->
            if (data == null) return@observe
            if (zoomClassInstance is ZoomClass && data is Boolean) {
                if (data) {
                    if (isCallback) {
                        callZoomAndCleverEvents(
                            AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_PATIENT_JOINED_CALLBACK,
                            tinydb.getString(Vals.CONSULTATION_ID).toLong())
                    } else {
                        Log.e(this::class.java.simpleName,
                            "Consultation ID: ${tinydb.getString(Vals.CONSULTATION_ID).toLong()}")
                        callZoomAndCleverEvents(AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_PATIENT_JOINED,
                            tinydb.getString(Vals.CONSULTATION_ID).toLong())
                    }
                    // If the patient joins with video off, setLocalCameraView runs 500 ms later,
                    // which asks for video on.
                    if (!zoomClassInstance.isPatientVideoOn()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            setLocalCameraView()
                        }, 500)
                    }
                    Timber.e("Patient Joined")
                } else {
                    Timber.e("Do Nothing")
                }
            }
        }
        // Only analytics and logging happen on the patient leaving; the screen stays as it is.
        zoomClassInstance.patientLeft.observe(this) { data ->
            if (zoomClassInstance is ZoomClass && data is Boolean) {
                if (data) {
                    if (isCallback) {
                        callZoomAndCleverEvents(
                            AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_PATIENT_LEFT_CALLBACK,
                            tinydb.getString(Vals.CONSULTATION_ID).toLong())
                    } else {
                        callZoomAndCleverEvents(AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_PATIENT_LEFT,
                            tinydb.getString(Vals.CONSULTATION_ID).toLong())
                    }
                    Timber.e("Patient Left")
                } else {
                    Timber.e("Do Nothing")
                }
            }
        }
        // The doctor leaving ends the visit on this side: analytics are sent and the rating screen
        // covers the video.
        zoomClassInstance.doctorLeaved.observe(this) { data ->
            if (zoomClassInstance is ZoomClass && data is Boolean) {
                if (data) {
                    Timber.e("Doctor Left")

                    if (isCallback) {
                        callZoomAndCleverEvents(
                            AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_DOCTOR_LEFT_CALLBACK,
                            tinydb.getString(Vals.CONSULTATION_ID).toLong())
                    } else {
                        callZoomAndCleverEvents(AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_DOCTOR_LEFT,
                            tinydb.getString(Vals.CONSULTATION_ID).toLong())
                    }
                    showRatingScreen()
                } else {
                    Timber.e("Do Nothing")
                }
            }
        }
        // The doctor's user object switches from waiting to talking: audio and video are enabled,
        // the progress overlay and all fragments are removed, the timer starts and the call
        // buttons appear.
        zoomClassInstance.doctorJoined.observe(this) { data ->
            if (zoomClassInstance is ZoomClass && data is ZoomVideoSDKUser) {
                Timber.e("Doctor Joined ::: ${zoomClassInstance.logUser(data)}")
                if (isCallback) {
                    callZoomAndCleverEvents(
                        AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_DOCTOR_JOINED_CALLBACK,
                        tinydb.getString(Vals.CONSULTATION_ID).toLong())
                } else {
                    callZoomAndCleverEvents(AnalyticsEvents.ZOOM_EVENT_ENUMS.EVENT_DOCTOR_JOINED,
                        tinydb.getString(Vals.CONSULTATION_ID).toLong())
                }
                // Null listeners here mean the mic and camera icons are not updated by these
                // calls.
                zoomClassInstance.toggleAudio(zoomClassInstance.getPatient(), null)
                zoomClassInstance.toggleVideo(true, null)
                hideProgress()
                removeFrag()
                startTimer()
                showButtons()
                Timber.e("Timer Started")
                Timber.e("Disconnecting WAMP")
                // The queue connection is dropped once the doctor is in the session.
                disposeWamp()
                // The patient's video is drawn into localVideoView and the doctor's into
                // remoteVideoView, both letterboxed; the subscribe results are only logged.
                if (zoomClassInstance.getPatient() is ZoomVideoSDKUser) {
                    val mUser = zoomClassInstance.getPatient()!! as ZoomVideoSDKUser
                    Timber.e("Patient Joined ::: ${mUser.getUserID()} :: ${mUser.getUserName()}")
                    if (mUser.getVideoStatus().isOn) {
                        Timber.e("Patient Video is ON")
                    }
                    Timber.e("Patient Video Subscribing")
                    val patientVideoSub = mUser.getVideoCanvas()
                        .subscribe(
                            mBinding.localVideoView,
                            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_LetterBox)
                    Timber.e("Patient Video Subscription Result: $patientVideoSub")
                }
                if (data.getVideoStatus().isOn) {
                    Timber.e("Doctor Video is ON")
                }
                Timber.e("Doctor Video Subscribing")
                val doctorVideoSub =
                    data.getVideoCanvas()
                        .subscribe(mBinding.remoteVideoView,
                            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_LetterBox)
                Timber.e("Doctor Video Subscription Result: $doctorVideoSub")

            }
        }
        // Only logs each user in the joined list.
        zoomClassInstance.totalJoinedUsers.observe(this) { data ->
            if (zoomClassInstance is ZoomClass && data is MutableList<*>) {
                data.forEach {
                    if (it is ZoomVideoSDKUser) {
                        zoomClassInstance.logUser(it)
                    }
                }
            }
        }
    }

    /**
     * Clears every fragment so the video views underneath show, and fills the doctor name from
     * TinyDB; if no first name is stored, fetchDoctorBio is asked for it instead.
     */
    override fun removeFrag() {
        try {
            val drFirstName = tinydb.getString("doctor_vidfname")
            val drLastName = tinydb.getString("doctor_vidlname")
            if (drFirstName != null && drFirstName!!.isNotEmpty()) {
                // The format puts no space between prefix and first name: prefix "Dr. ", first
                // "A", last "B" gives "Dr. A B".
                mBinding.drname.text = java.lang.String.format("%s%s %s", env.appWaitingDr,
                    drFirstName,
                    drLastName)
            } else {
                rtcClient!!.fetchDoctorBio()
            }
            val fragments: List<Fragment?> =
                supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null) {
                    // commitAllowingStateLoss does not throw if the activity state was already
                    // saved.
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
            findViewById<View>(R.id.call_fragment_container).visibility =
                View.GONE
            setBack(false)
            if (mBinding.toolbar.visibility == View.VISIBLE) mBinding.toolbar.visibility = View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the doctor name on screen and in TinyDB; with forceBackToQueue and no call started,
     * it returns the patient to the queue. dispose() runs right away, outside the posted UI block,
     * so it may run before that block does.
     */
    override fun pop(forceBackToQueue: Boolean) {
        runOnUiThread {
            mBinding.drname.text = ""
            tinydb.putString("doctor_vidfname", "")
            tinydb.putString("doctor_vidlname", "")
            mBinding.llNetworkStatus.visibility = View.GONE
            mBinding.progress.visibility = View.GONE
            mBinding.dotsCallNetworkStatus.hideAndStop()
            if (forceBackToQueue && !zoomClassInstance.isCallStarted()) {
                // The doctor-unavailable dialog is shown only with window focus and when the state
                // is not already AWAITING_IN_QUEUE; it is added to dialogList so closeDialogs can
                // dismiss it.
                if (hasWindowFocus() && QUEUE_STATE != "AWAITING_IN_QUEUE") {
                    closeDialogs()
                    val dialog = getDialog(null,
                        env.appWaitingRoomDoctorNotAvailabe,
                        env.appWaitingRoomDoctorNotAvailabeButton, null, null, null)
                    dialog?.show()
                    if (dialog != null) {
                        dialog.getWindow()
                            ?.setLayout(resources.getDimensionPixelSize(R.dimen.popup_width),
                                resources.getDimensionPixelSize(R.dimen.popup_height))
                    }
                    if (dialog != null) {
                        dialogList.add(dialog)
                    }
                }
                // Setting QUEUE_STATE here means a later pop while still queued skips the dialog;
                // the queue fragment and handlers then restart.
                Vals.QUEUE_API = false
                QUEUE_STATE = "AWAITING_IN_QUEUE"
                findViewById<View>(R.id.call_fragment_container).visibility =
                    View.VISIBLE
                replaceFragment(QueueFragment.newInstance(true),
                    false,
                    false)
                startQueueHandlers()
                mBinding.llNetworkStatus.visibility = View.GONE
                mBinding.dotsCallNetworkStatus.hideAndStop()
            }
        }
        dispose()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(aLBReceiver)
    }


    /**
     * Synchronized on the activity so calls from different threads run one at a time; the work
     * itself is in the base.
     */
    @Synchronized
    override fun dispose() {
        super.dispose()
    }

    /**
     * Shows the time string passed in; startTimer is called from the doctorJoined handler.
     */
    override fun updateTimer(time: String) {
        mBinding.timer.text = time
    }

    /**
     * Hides progress and toolbar and makes the in-call controls and both video containers visible;
     * called when the doctor joins.
     */
    fun showButtons() {
        mBinding.progress.visibility = View.GONE
        mBinding.toolbar.visibility = View.GONE
        mBinding.buttonCallDisconnect.visibility = View.VISIBLE
        mBinding.buttonCallToggleMic.visibility = View.VISIBLE
        mBinding.dravatarToggleVideo.visibility = View.VISIBLE
        mBinding.drname.visibility = View.VISIBLE
        mBinding.timer.visibility = View.VISIBLE
        mBinding.moveableLocalRendererLayout.visibility = View.VISIBLE
        mBinding.localVideoView.visibility = View.VISIBLE
        mBinding.flVidyoLocal.visibility = View.VISIBLE
        mBinding.flVidyoRemote.visibility = View.VISIBLE
        mBinding.remoteVideoView.visibility = View.VISIBLE
        closeKeyboard()
    }

    /**
     * Replaces the fragment container with CallQualityFragment and hides the audio-only, timeout,
     * toggle-video and local preview overlays and the network banner; the doctor name is stored
     * under DrName before the fragment is created.
     */
    override fun showRatingScreen() {
        runOnUiThread {
            mBinding.progress.visibility = View.GONE
            mBinding.toolbar.visibility = View.VISIBLE
            try {
                val name = env.appWaitingDr + tinydb.getString("doctor_vidfname") + " " + tinydb.getString(
                    "doctor_vidlname")
                TinyDB.getInstance().putString("DrName", name)
                val callQualityFragment = CallQualityFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.call_fragment_container, callQualityFragment)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<View>(R.id.call_fragment_container).visibility =
                View.VISIBLE
            if ((mBinding.llAudioOnly != null && mBinding.llAudioOnly.visibility == View.VISIBLE)) {
                mBinding.llAudioOnly.visibility = View.GONE
            }
            if (mBinding.llDisconnectTimeout.visibility == View.VISIBLE) {
                mBinding.llDisconnectTimeout.visibility = View.GONE
            }
            if (mBinding.llToggleVideo.visibility == View.VISIBLE) {
                mBinding.llToggleVideo.visibility = View.GONE
            }
            if (mBinding.moveableLocalRendererLayout != null) {
                mBinding.moveableLocalRendererLayout.visibility = View.GONE
            }
            setNetworkStatus(false, null, 0)
        }
    }

    /**
     * color is a color resource id passed to getColor only when visible is true, so the 0 that
     * showRatingScreen passes is never looked up.
     */
    private fun setNetworkStatus(visible: Boolean, text: String?, color: Int) {
        runOnUiThread {
            if (visible) {
                mBinding.tvCallNetworkStatus.text = text
                mBinding.llNetworkStatus.setBackgroundColor(resources.getColor(color))
                mBinding.llNetworkStatus.visibility = View.VISIBLE
                // The dots animation is started or stopped only if it is not already in that
                // state.
                if (!mBinding.dotsCallNetworkStatus.isPlaying) {
                    mBinding.dotsCallNetworkStatus.showAndPlay()
                }
            } else {
                mBinding.llNetworkStatus.visibility = View.GONE
                if (!mBinding.dotsCallNetworkStatus.isHide) {
                    mBinding.dotsCallNetworkStatus.hideAndStop()
                }
            }
        }
    }

    /**
     * Builds the request-callback dialog; "yes" reports analytics, asks the RTC client for a
     * callback, leaves the queue and the Zoom session, and shows ThankYouFragment.
     */
    override fun showRequestCallbackPopup() {
        closeDialogs()
        val build = AlertDialog.Builder(this).create()
        val inflater = LayoutInflater.from(this)
        val rootview = inflater.inflate(R.layout.request_callback_popup, null)
        val imgClose: Button = rootview
            .findViewById(R.id.btn_request_callback_popup_yes)!!
        imgClose.setOnClickListener {
            MixPanelsUtils.mixPanelTracking(this@ZoomCallActivity,
                MixPanelsUtils.MixpanelEventName.RequestWaiting, null)
            // Analytics failures are only logged, so the callback request still goes out.
            try {
                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.WaitingRoom,
                    HashMap<String, Any>().apply {
                        put(AnalyticsEvents.AnalyticsEventsName.Status,
                            AnalyticsEvents.AnalyticsEventsName.RequestCallback)
                        put(AnalyticsEvents.AnalyticsEventsName.PatientID, userId_2)
                        put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId)
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
            rtcClient!!.requestCallback()
            rtcClient!!.leaveQueue()
            requestedCallback = true
            mBinding.toolbar.visibility = View.VISIBLE
            // The Zoom session is left before ThankYouFragment replaces the queue screen.
            disconnectCurrentZoomSDKInstance()
            replaceFragment(ThankYouFragment(), true, true)
            build.dismiss()
        }
        val title: TextView = rootview.findViewById(R.id.tv_request_callback_popup_title)
        val desc: TextView = rootview.findViewById(R.id.tv_request_callback_popup_desc)
        val minutes: TextView = rootview.findViewById(R.id.tv_request_callback_popup_minutes)
        FontManager.setContainerTypeface(rootview, font)
        title.typeface = fontBold
        val noButton: Button = rootview.findViewById(R.id.btn_request_callback_popup_no)!!
        noButton.setOnClickListener { build.dismiss() }
        title.text = env.callbackPopupView.title
        desc.text = env.callbackPopupView.description
        // With a positive globalWaitTime, "<wait_time>" in the waitTime text is replaced by the
        // number, e.g. 5 turns "about <wait_time> min" into "about 5 min"; otherwise the fixed
        // time text is shown.
        if (WAppRTCClient.globalWaitTime > 0) minutes.text = env?.callbackPopupView?.waitTime?.replace(
            "<wait_time>", WAppRTCClient.globalWaitTime.toString() + "") else minutes.text =
            env.callbackPopupView.time
        noButton.text = env.callbackPopupView.no
        imgClose.text = env.callbackPopupView.yes
        // Every dismissal, yes or no, shows the callback option again if QueueFragment is the
        // current fragment.
        build.setOnDismissListener { dialog ->
            val frag =
                supportFragmentManager.findFragmentById(R.id.call_fragment_container)
            if (frag is QueueFragment) frag.setCallbackVisible(true)
        }
        build.setView(rootview)
        // The transparent background lets the popup layout draw its own shape; the size is set
        // after show() so it applies to the shown window.
        build.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        build.window!!.attributes.windowAnimations = R.style.DialogAnimation
        build.show()
        build.window!!.setLayout(resources.getDimensionPixelSize(R.dimen.popup_width),
            resources.getDimensionPixelSize(R.dimen.call_quality_popup_height))
        // Tracked so closeDialogs can dismiss it later.
        dialogList.add(build)
    }

    /**
     * Runs when a doctor is assigned: sets the shared queue state to the waiting room, clears the
     * queue handlers, loads the avatar in the background and shows the doctor name.
     */
    override fun onDoctorBio() {
        super.onDoctorBio()
        Logger.i(this::class.java.name, "onDoctorBio()")
        CallActivity.QUEUE_STATE = "AWAITING_IN_WAITING_ROOM"
        clearQueueHandlers()
        // Picasso get() blocks, so it runs on an AsyncTask thread; the loaded bitmap is not used
        // here and any error is only logged.
        object : AsyncTask<Any?, Any?, Any?>() {
            override fun doInBackground(vararg params: Any?): Any? {
                try {
                    Picasso.with(this@ZoomCallActivity)
                        .load(tinydb.getString("doctor_vidavatar")).get()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return null
            }
        }.execute()
        runOnUiThread {
            val name = env.appWaitingDr + tinydb.getString("doctor_vidfname") + " " + tinydb.getString(
                "doctor_vidlname")
            mBinding.drname.text = name
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.DoctorPaired,
                HashMap<String, Any>().apply {
                    put(AnalyticsEvents.AnalyticsEventsName.DoctorName, name)
                    put(AnalyticsEvents.AnalyticsEventsName.PatientID, userId_2)
                    put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId)
                })
            closeDialogs()
        }
    }

    /**
     * s.toString() turns a null title into the text "null".
     */
    override fun changeTitle(s: String?) {
        mBinding.toolbar.visibility = View.VISIBLE
        mBinding.toolbar.title = s.toString()
        mBinding.callToolbarTitle.text = s.toString()
    }

    /**
     * Joins using details from the callback intent instead of asking for a token: roomName, token
     * and userIdentity from handleCallback are wrapped in ZoomTokenResponse and passed to
     * zoomWorkCallback. The progress overlay shown first blocks touches until hideProgress.
     */
    override fun acceptCall() {
        showProgress()
        try {
            closeNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            zoomResponse = ZoomTokenResponse.Response(null, roomName, token, userIdentity)
            zoomTokenResponse = ZoomTokenResponse(null, zoomResponse, null)
            zoomWorkCallback(zoomTokenResponse)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the reject request, closes the notification and finishes without waiting for the
     * server reply.
     */
    override fun rejectCall() {
        rejectCallAPI()
        closeNotification(MyGcmListenerService.NOTIFICATION_ID_CALLBACK)
        Timber.e( "Call is Rejected by User!!!!!!!!!!!!!!")
        finish()
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches while loading; hideProgress clears
     * it.
     */
    override fun showProgress() {
        mBinding.progress.visibility = View.VISIBLE
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Paired with onPause, so the finish broadcast is handled only while the activity is in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(aLBReceiver, IntentFilter("anEvent"))
    }

    /**
     * Any matching broadcast finishes the activity; the intent contents are not read.
     */
    private val aLBReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }


    override fun hideProgress() {
        mBinding.progress.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Sends the reject for consultId; on an error response, the "detail" field of the JSON error
     * body is shown in a server error dialog, with finish() as its callback.
     */
    fun rejectCallAPI() {
        requestBody = RejectIncomingCall()
        requestBody?.consultId=consultId
        ServerRequests.getInstance(this)
            .rejectIncomingCall(requestBody!!).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    if (response.isSuccessful) {
                        Logger.e(ZoomCallActivity::class.java.name, "Success of API")
                    } else {
                        try {
                            // Without an error body the dialog gets an empty message; a JSON or
                            // read error skips the dialog and is only logged.
                            val string = if (response.errorBody() != null) {
                                JSONObject(response.errorBody()!!
                                    .string()).getString("detail")
                            } else {
                                ""
                            }
                            Vals.serverErrorDialog(this@ZoomCallActivity, string) { finish() }
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        }
                    }
                }

                // Network failures are ignored, so the activity has already closed through
                // rejectCall with no further feedback.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
    }
}
