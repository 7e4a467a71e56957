/*
 * An abstract base activity for call screens. On creation it registers itself as the global call
 * manager, loads stored pricing and pre-call timing, and reads timer values from env. It runs a
 * waiting-room flow on one main-looper handler: a repeating message loop, a one-shot that enables
 * leaving, and a one-shot request-callback check. These share queueHandler and showPopup, and
 * clearQueueHandlers cancels all of them. Most CallManager and MyFragmentManager callbacks have
 * empty bodies here, so subclasses override the ones they need, including disconnect, which the
 * countdown timer calls when it finishes. onDestroy stops the handlers and the timer and resets
 * global Vals state.
 */
package com.evmeria.hah.video_calling

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.evmeria.hah.R
import com.evmeria.hah.activities.CallActivity
import com.evmeria.hah.activities.CoreActivity
import com.evmeria.hah.activities.HAHMainActivity
import com.evmeria.hah.activities.SplashActivity
import com.evmeria.hah.apprtc.SignallingChannel
import com.evmeria.hah.fragments.QueueFragment
import com.evmeria.hah.gcm.MyGcmListenerService
import com.evmeria.hah.interfaces.CallManager
import com.evmeria.hah.interfaces.MyFragmentManager
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.network.WAppRTCClient
import com.evmeria.hah.objects.DoctorBio
import com.evmeria.hah.objects.PreCallValues
import com.evmeria.hah.objects.Pricing
import com.evmeria.hah.objects.SNotification
import com.evmeria.hah.objects.SystemHealth
import com.evmeria.hah.objects.User
import com.evmeria.hah.objects.VideoChannel
import com.evmeria.hah.utils.AnalyticsEvents
import com.evmeria.hah.utils.FontManager
import com.evmeria.hah.utils.Logger
import com.evmeria.hah.utils.MixPanelsUtils
import com.evmeria.hah.utils.NetworkConnection
import com.evmeria.hah.utils.Vals
import com.evmeria.hah.video_calling.zoom.ZoomClass

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject
import org.webrtc.SessionDescription

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

abstract class VideoCallingBaseActivity : CoreActivity(), CallManager,MyFragmentManager {

    /**
     * Delay in ms before requestCallbackHandler fires. onCreate replaces it with waitingTimeCbr
     * seconds × 1000, so 90 becomes 90000.
     */
    var requestCallbackTime = 1000L
    /**
     * Base for the elapsed time shown by startTimer (duration_cal − millisUntilFinished). onCreate
     * resets it to Long.MAX_VALUE, so a subclass must set it before startTimer for the display to
     * mean anything.
     */
    var duration_cal = Long.MAX_VALUE
    /**
     * Overwritten with millisUntilFinished on every countdown tick.
     */
    var remainingTime = Long.MAX_VALUE
    internal lateinit var binding: ViewDataBinding
    var consultId: Long = 0
    internal var doctorBio: DoctorBio? = null
    var currency_c: String? = null
    var pricingObj: Pricing? = null
    /**
     * Prepaid duration in whole minutes, from integer division of callPrepaidDuration by 60, so
     * 630 becomes 10.
     */
    var duration_c = 0
    var price_c: String? = null
    var duration_extend = 0
    @JvmField
    var isCallAcceptedAlready = false
    var isCallStarted = false
    /**
     * True while the queue handlers are active. requestCallbackHandler shows the callback popup
     * only while this is still true.
     */
    var showPopup = false
    var roomName: String? = null
    var userIdentity: String? = null
    var token: String? = null
    internal var mWakeLock: PowerManager.WakeLock? = null
    /**
     * Holds the dialogs shown by leaveDialog. closeDialogs dismisses and clears them.
     */
    val dialogList = ArrayList<AlertDialog>()
    // Renamed on the JVM only: a getUserId()I getter would override Context's hidden getUserId().
    @get:JvmName("getCallbackUserId")
    var userId: Int = 0
    var doctorId: Int = 0
    var isCallback: Boolean = false
    private var mRingtonePlayer: MediaPlayer? = null

    /**
     * False only between the end of onCreate setup and onDestroy. The posted wait-loop runnable
     * checks it and stops rescheduling once it is true.
     */
    var destroyed: Boolean = true
    var expiryTime: Double? = 0.0
    /**
     * Interval in ms between wait-loop runs. The default is 30 s, replaced by
     * env.appAverageTimeMessage seconds when that value is positive.
     */
    private var WAIT_LOOP_TIME = 30 * 1000
    /**
     * Delay in ms before the leave option is enabled. The default is 7 minutes, replaced by
     * env.appLeaveEnableTimer seconds when that value is positive.
     */
    private var LEAVE_QUEUE_TIME = 7 * 60 * 1000
    /**
     * Shared by the wait loop, enableLeave and requestCallbackHandler, so
     * removeCallbacksAndMessages(null) cancels all three at once.
     */
    private var queueHandler: Handler? = null
    var QUEUE_STATE: String = "not_in_queue"
    /**
     * Set from env.appHealthcheckTimer in onCreate. In this class it is only logged.
     */
    private var FIRST_MESSAGE_TIME = 15 * 1000
    /**
     * Index into env.appQueueMessages. It wraps back to 0 after the last message.
     */
    private var waitLoopIndex: Int = 0
    /**
     * Created on the first wait-loop run and then reused, with only its text updated.
     */
    private var waitLoopDialog: AlertDialog? = null


    abstract fun getActivityLayout(): Int
    abstract fun handleCallback()
    /**
     * Called by requestCallbackHandler after requestCallbackTime when showPopup is still true.
     */
    abstract fun showRequestCallbackPopup()
    /**
     * Receives the elapsed time as a "mm:ss" string on every countdown tick.
     */
    abstract fun updateTimer(time: String)
    var millisUntilFinished: Long = 0
    /**
     * Length in ms of the countdown passed to CountDownTimer. onCreate resets it to
     * Long.MAX_VALUE.
     */
    var startTime: Long = Long.MAX_VALUE


    /**
     * The callbacks from here down to subscribe have empty bodies, so subclasses override only the
     * ones they handle.
     */
    override fun showBottomBar() {

    }

    override fun hideBottomBar() {

    }

    override fun updateBottomBar() {

    }

    override fun updateLeftMenu() {

    }

    override fun checkInternetError(code: Int) {


    }

    override fun dcFromRemote() {
    }

    override fun toggleVideo(toggle: Boolean) {

    }

    override fun disconnect(sendEndCall: Boolean) {

    }

    override fun switchChannel(videoChannel: VideoChannel?) {

    }

    override fun reportErrorr(desc: String?) {

    }

    override fun healthChecked(systemHealth: SystemHealth?) {

    }

    override fun dumpLogs() {

    }

    override fun extendCall() {

    }

    override fun callbackMissedCall() {

    }

    override fun callbackIsRinging(ringing: Boolean) {
    }

    override fun answerWithSessionDescription(sdp: SessionDescription?, audioFallback: Boolean) {

    }

    override fun makeVideoCall() {

    }

    override fun audioFallback(fallback: Boolean) {

    }

    override fun showPoorConnectionAlert() {

    }

    override fun hidePoorConnectionAlert() {

    }

    override fun disconnect() {

    }

    override fun doctorIsBack() {

    }

    override fun doctorShortlyLeft() {

    }

    override fun doctorLeft() {

    }

    override fun queueStats(timeInSec: String?) {
    }

    override fun onDoctorBio() {

    }

    override fun onQueueStateChange(state: String?) {

    }

    override fun finishAbandonedCall(fromWhere: String?) {

    }

    override fun notif(notification: SNotification?) {

    }

    override fun paymentFailure() {
    }

    override fun logout() {

    }

    override fun hideSnack() {

    }

    override fun patientSubscribed() {

    }

    override fun subscriptionEnded() {

    }

    override fun iceConnected() {

    }

    override fun iceDisconnected() {

    }

    override fun setAnswerWithSessionDescription(sdp: SessionDescription?) {

    }

    override fun subscribe() {

    }

    /**
     * No signalling channel is provided at this level.
     */
    override fun getSC(): SignallingChannel? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCallAcceptedAlready = false

        // Registers this activity globally. onDestroy sets Vals.CM back to null.
        Vals.CM = this
        this.setCallManager(this)

        // binding is lateinit, so anything that reads it must run after this line.
        binding = DataBindingUtil.setContentView(this, getActivityLayout())

        try {
            // If the stored JSON fails to parse, the exception is printed and requestCallbackTime
            // keeps its 1000 ms default.
            if (tinydb.getString("pre_call_values") != null) {
                var preCallValues: PreCallValues
                preCallValues =
                    gson.fromJson(tinydb.getString("pre_call_values"), PreCallValues::class.java)
                requestCallbackTime = preCallValues.waitingTimeCbr * 1000L
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // One player is created per activity and shared by vibrateAndRing and stopRinger.
        mRingtonePlayer = MediaPlayer.create(this, R.raw.ice)

        destroyed = false
        if (tinydb.getString("pricing") != null) {
            pricingObj = gson.fromJson(tinydb.getString("pricing"), Pricing::class.java)
            // The three display values are copied only when currency, duration and price are all
            // present; otherwise currency_c and price_c stay null and duration_c stays 0.
            if (pricingObj != null && pricingObj?.currency != null && pricingObj?.callPrepaidDuration != null && pricingObj?.callPrepaidPrice != null) {
                currency_c = pricingObj?.currency
                duration_c = pricingObj?.callPrepaidDuration!! / 60
                price_c = Vals.removeDouble(pricingObj?.callPrepaidPrice!!)
            }
        }

        duration_cal = Long.MAX_VALUE
        remainingTime = Long.MAX_VALUE
        startTime = Long.MAX_VALUE

        // Each value stays 0 if its parse throws. Because the conversions run in order, a failure
        // on the second leaves the second and third at 0 while the first is kept. Only positive
        // values replace the defaults, so "45" gives 45000 ms.
        var timer1 = 0
        var timer2 = 0
        var timer3 = 0
        try {
            timer1 = env.appAverageTimeMessage.toInt()
            timer2 = env.appLeaveEnableTimer.toInt()
            timer3 = env.appHealthcheckTimer.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (timer1 > 0) {
            WAIT_LOOP_TIME = timer1 * 1000
        }
        if (timer3 > 0) {
            FIRST_MESSAGE_TIME = timer3 * 1000
        }
        if (timer2 > 0) {
            LEAVE_QUEUE_TIME = timer2 * 1000
        }

        Timber.e("WAIT_LOOP_TIME:" + WAIT_LOOP_TIME + ", FIRST_MESSAGE_TIME:" + FIRST_MESSAGE_TIME)

        // Keeps the screen awake for the whole life of the call screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        tinydb.putString("current_activity", "videobaseactivity")
        this.setCallManager(this)

        isCallback = false
        // A callback intent is accepted only when its flags equal one of these two exact values.
        // Any other flags send the user to SplashActivity and finish, and the return stops the
        // rest of setup.
        if (intent.hasExtra("is_callback")) {
            if (intent.flags == 335642624 || intent.flags == 339836928) {
                isCallback = true
            } else {
                startActivity(Intent(this@VideoCallingBaseActivity, SplashActivity::class.java))
                finishAndRemoveActivity()
                return
            }

        }

    }

    /**
     * Removes the callback notification posted under
     * MyGcmListenerService.NOTIFICATION_ID_CALLBACK.
     */
    fun cancelNotificationIfRequired() {
        var nm: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(MyGcmListenerService.NOTIFICATION_ID_CALLBACK)
    }

    /**
     * Clears the extras, action, data and flags before finishing, so the is_callback extra is gone
     * if this intent is read again.
     */
    open fun finishAndRemoveActivity() {
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
        finish()
    }

    /**
     * Handles four cases, with or without the back stack and with or without slide animations.
     * Back-stack entries are named by f.toString(). A null fragment makes f!! throw, which is
     * caught and printed, so nothing changes. commitAllowingStateLoss lets the commit go through
     * even after state has been saved.
     */
    override fun replaceFragment(f: Fragment?, bStack: Boolean, withTransition: Boolean) {
        try {
            if (bStack) {
                if (withTransition) {
                    var fmA = supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_right,
                            R.anim.exit_left,
                            R.anim.enter_left,
                            R.anim.exit_right
                        )
                    fmA.replace(R.id.call_fragment_container, f!!)
                        .addToBackStack(f.toString())
                    fmA.commitAllowingStateLoss()
                } else {
                    var fm = supportFragmentManager.beginTransaction()
                    fm.replace(R.id.call_fragment_container, f!!)
                        .addToBackStack(f.toString())
                    fm.commitAllowingStateLoss()
                }
            } else {
                if (withTransition) {
                    var fmAN = supportFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.enter_right,
                        R.anim.exit_left,
                        R.anim.enter_left,
                        R.anim.exit_right
                    )
                    fmAN.replace(R.id.call_fragment_container, f!!)
                    fmAN.commitAllowingStateLoss()
                } else {
                    var fmAN = supportFragmentManager.beginTransaction()
                    fmAN.replace(R.id.call_fragment_container, f!!)
                    fmAN.commitAllowingStateLoss()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * b controls the up arrow, while the home button is always enabled.
     */
    override fun setBack(b: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(b)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun showSnack(s: String?) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show()
    }


    /**
     * Rebuilds the RTC client by calling initialiseRTC.
     */
    override fun reWamp() {
        initialiseRTC()
    }

    /**
     * Looks in the R.id.fragment container, not call_fragment_container. The transaction is
     * committed even when no fragment is found.
     */
    override fun removeCurrentFragment() {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val fragment = manager.findFragmentById(R.id.fragment)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        transaction.commit()
    }

    /**
     * Ending a call always returns to the main activity via restartMain.
     */
    override fun finishCall() {
        restartMain()
    }

    /**
     * The handler is created lazily. clearQueueHandlers runs first so repeated calls do not stack
     * duplicate posts. Because clearing sets showPopup to false, showPopup is set to true last.
     */
    fun startQueueHandlers() {
        if (queueHandler == null) {
            queueHandler = Handler(Looper.getMainLooper())
        }

        clearQueueHandlers()
        waitLoopV2()
        enableLeave()
        requestCallbackHandler()
        showPopup = true
    }

    fun clearQueueHandlers() {
        queueHandler?.removeCallbacksAndMessages(null)
        showPopup = false
    }

    /**
     * Each run posts the next one, so the loop repeats every WAIT_LOOP_TIME until destroyed or
     * until the handler is cleared. It shows a message only while QUEUE_STATE is
     * "AWAITING_IN_QUEUE" and also triggers rtcClient.checkSystemHealth on those runs.
     */
    fun waitLoopV2() {
        Logger.i(
            this::class.java.name,
            "waitLoop(): queue_state=" + QUEUE_STATE
        )
        if (queueHandler == null)
            queueHandler = Handler(Looper.getMainLooper())
        queueHandler!!.postDelayed({
            // Returning here skips the reschedule at the end, which ends the loop for good.
            if (destroyed) {
                return@postDelayed
            }

            if (QUEUE_STATE == "AWAITING_IN_QUEUE") {
                var str = ""
                // With 3 messages the index goes 0, 1, 2, 0. With an empty list the index resets
                // to 0, get throws, the exception is caught, and the dialog shows an empty string.
                if (waitLoopIndex > (env.appQueueMessages.size - 1)) {
                    waitLoopIndex = 0
                }
                try {
                    str = env.appQueueMessages.get(waitLoopIndex++)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                rtcClient.checkSystemHealth()
                if (waitLoopDialog == null) {
                    waitLoopDialog = AlertDialog.Builder(this).create()
                    val view = layoutInflater
                        .inflate(R.layout.custom_text_dialog, null)
                    FontManager.setContainerTypeface(
                        view, font
                    )

                    view.findViewById<TextView>(R.id.tv_custom_dialog_content).apply {
                        text = str
                    }
                    view.findViewById<Button>(R.id.btn_custom_code_dialog_positive)
                        .apply {
                            text = (env.appPaymentFailureOk)
                            setOnClickListener {
                                waitLoopDialog?.dismiss()
                            }
                        }
                    waitLoopDialog?.setView(view)
                    waitLoopDialog?.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    waitLoopDialog?.window!!.attributes.windowAnimations =
                        R.style.DialogAnimation

                } else {
                    val textView =
                        waitLoopDialog?.findViewById<TextView>(R.id.tv_custom_dialog_content)
                    textView!!.text = str
                }

                // The dialog is shown only if it is not already visible. setLayout runs after show
                // so the popup size is applied to a window that is being displayed.
                if (waitLoopDialog == null || !waitLoopDialog!!.isShowing) {
                    waitLoopDialog?.show()
                    waitLoopDialog?.window!!.setLayout(
                        resources.getDimensionPixelSize(R.dimen.popup_width),
                        resources.getDimensionPixelSize(R.dimen.popup_height)
                    )
                }
            }
            // The next run is rescheduled even when the queue state is not awaiting, so the loop
            // keeps polling the state.
            waitLoopV2()
        }, WAIT_LOOP_TIME.toLong())


    }

    /**
     * A one-shot post: after LEAVE_QUEUE_TIME the leave option is shown, unless the handler was
     * cleared first.
     */
    private fun enableLeave() {
        if (queueHandler == null)
            queueHandler = Handler(Looper.getMainLooper())
        queueHandler?.postDelayed({
            Logger.i(
                VideoCallingBaseActivity::class.java.name,
                "enableLeave()"
            )
            leaveEnabled(true)
        }, LEAVE_QUEUE_TIME.toLong())
    }

    /**
     * Has an effect only when the fragment in call_fragment_container is a QueueFragment;
     * otherwise it does nothing.
     */
    fun leaveEnabled(enabled: Boolean) {
        try {

            val fragment =
                supportFragmentManager.findFragmentById(R.id.call_fragment_container)
            if (fragment is QueueFragment) {
                fragment.setLeaveVisible(enabled)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When subscribed, it asks for confirmation with a message chosen by user type, where the OOP
     * flag wins over the corporate flag. When not subscribed, it only shows an information dialog.
     * Existing dialogs are closed first so only one is showing.
     */
    open fun leaveDialog() {

        if (rtcClient != null && rtcClient.isSubscribed()) {
            closeDialogs()

            var message = env.appWaitingRoomLeavePopupText

            if (tinydb.getBoolean("is_oop_user")) {
                message = env.appWaitingRoomLeavePopupTextOOP
            } else if (tinydb.getBoolean("is_corporate_user")) {
                message = env.appWaitingRoomLeavePopupTextCorporate
            }

            var dialog = getDialog(
                env.appWaitingRoomLeavePopupTitle,
                message,
                env.appWaitingLeave,
                env.appWaitingLeaveCancel,
                View.OnClickListener {
                    // On confirm: reset the queue timestamp, send the tracking events, leave the
                    // queue, dispose the client, end Zoom, then go back to the main activity. The
                    // dialog is not dismissed explicitly because restartMain finishes the
                    // activity.
                    tinydb.putLong("queue_timestamp", 0L)
                    MixPanelsUtils.mixPanelTracking(
                        this,
                        MixPanelsUtils.MixpanelEventName.LeftWaiting,
                        null
                    )
                    AnalyticsEvents.postToAnalyticsWithProperty(
                        AnalyticsEvents.AnalyticsEventsName.WaitingRoom,
                        java.util.HashMap<String?, Any?>().apply {
                            put(
                                AnalyticsEvents.AnalyticsEventsName.Status,
                                AnalyticsEvents.AnalyticsEventsName.LeftWaiting
                            )
                            put(
                                AnalyticsEvents.AnalyticsEventsName.PatientID,
                                getUserId_2()
                            )
                            put(
                                AnalyticsEvents.AnalyticsEventsName.ConsultID,
                                CallActivity.consultId
                            )
                        })
                    rtcClient.leaveQueue()
                    rtcClient.dispose()
                    disconnectCurrentZoomSDKInstance()
                    restartMain()
                }, null
            )
            dialog.show()
            dialog.window!!.setLayout(
                resources.getDimensionPixelSize(R.dimen.popup_width),
                resources.getDimensionPixelSize(R.dimen.popup_height)
            )
            dialogList.add(dialog)
        } else {
            closeDialogs()
            var dialog = getDialog(
                null,
                env.appWaitingRoomCannotLeaveDC, env.appPaymentFailureOk, null, null, null
            )
            dialog.show()
            dialogList.add(dialog)
        }
    }

    /**
     * A one-shot check after requestCallbackTime. If showPopup is already false it clears the
     * handler again. If queueHandler is null nothing is scheduled, which is why startQueueHandlers
     * creates the handler first.
     */
    fun requestCallbackHandler() {
        queueHandler?.postDelayed({
            if (showPopup)
                showRequestCallbackPopup()
            else
                clearQueueHandlers()
        }, requestCallbackTime)
    }

    /**
     * Dismisses the wait-loop dialog and every dialog in dialogList. The list is then emptied, but
     * waitLoopDialog is kept for reuse.
     */
    fun closeDialogs() {
        if (waitLoopDialog != null && waitLoopDialog!!.isShowing)
            waitLoopDialog?.dismiss()

        if (dialogList.isNotEmpty()) {
            for (dialog in dialogList) {
                if (dialog.isShowing)
                    dialog.dismiss()
            }
            dialogList.clear()
        }
    }

    /**
     * destroyed is set before clearing so that a wait-loop run already executing stops instead of
     * rescheduling. The global flags and QUEUE_STATE are reset for the next call screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        clearQueueHandlers()
        countDownTimer?.cancel()
        rtcClient.dispose()

        Vals.QUEUE_API = true
        Vals.DO_NOT_CONSULT = false
        Vals.CM = null
        QUEUE_STATE = "not_in_queue"
    }

    /**
     * Builds the dialog but does not show it; the caller shows it and may set its size. The title
     * appears only when given, and the positive text falls back to env.appPaymentFailureOk.
     * Without a listener the positive button just dismisses. The negative button and its divider
     * appear only when strNegative is given, and that button always just dismisses.
     */
    fun getDialog(
        title: String?,
        content: String?,
        strPositive: String?,
        strNegative: String?,
        onPositiveClickListener: View.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?
    ): AlertDialog {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater
            .inflate(R.layout.custom_text_dialog, null)
        FontManager.setContainerTypeface(
            view, font
        )
        if (title != null) {
            view.findViewById<TextView>(R.id.tv_custom_dialog_title).apply {
                visibility = View.VISIBLE
                text = title
            }
        }

        content?.let {
            view.findViewById<TextView>(R.id.tv_custom_dialog_content).apply {
                text = content
            }
        }

        view.findViewById<Button>(R.id.btn_custom_code_dialog_positive)
            .apply {
                if (strPositive != null) {
                    text = strPositive
                } else {
                    text = env.appPaymentFailureOk
                }
                if (onPositiveClickListener != null)
                    setOnClickListener(onPositiveClickListener)
                else
                    setOnClickListener {
                        dialog.dismiss()
                    }
            }
        if (strNegative != null) {
            view.findViewById<View>(R.id.view_custom_code_dialog_divider_v).visibility =
                View.VISIBLE
            view.findViewById<Button>(R.id.btn_custom_code_dialog_negative).apply {
                visibility = View.VISIBLE
                text = strNegative
                setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
        if (dismissListener != null)
            dialog.setOnDismissListener(dismissListener)

        dialog.setView(view)

        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        return dialog
    }

    /**
     * Resets the queue timestamp, disposes the client, opens HAHMainActivity, finishes this
     * activity and plays a fade-out. Any exception is caught and printed.
     */
    open fun restartMain() {
        try {
            tinydb?.putLong("queue_timestamp", 0L)
            rtcClient?.dispose()
            startActivity(
                Intent(this, HAHMainActivity::class.java)
            )
            finish()
            overridePendingTransition(0, R.anim.splashfadeout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized on this activity. In this class it only logs.
     */
    @Synchronized
    open fun dispose() {
        Logger.i(
            this::class.java.name,
            "dispose()"
        )
    }

    /**
     * Disposes the WAppRTCClient singleton rather than this activity's rtcClient.
     */
    fun disposeWamp() {
        WAppRTCClient.getInstance().dispose()
    }


    /**
     * Counts down from startTime in 1 s ticks, hides progress on every tick and calls disconnect
     * when it finishes. disconnect is empty here, so the subclass defines what ending the call
     * means.
     */
    open fun startTimer() {
        Timber.e("Timer is starting, remaining time is " + remainingTime / 1000 + "sec")
        Timber.e(startTime.toString() + "::" + remainingTime / 100)
        countDownTimer = object : CountDownTimer(startTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                this@VideoCallingBaseActivity.millisUntilFinished = millisUntilFinished

                hideProgress()
                remainingTime = millisUntilFinished
                // Example: duration_cal 600000 and millisUntilFinished 475000 give 125000 ms,
                // which is 2 minutes (2 − 0 hours) and 5 seconds (125 − 120), so "02:05". Whole
                // hours are subtracted, so 3725000 ms also shows "02:05".
                val time = duration_cal - millisUntilFinished
                // elapsed call time as minutes:seconds
                val hms = String.format(
                    FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(time)
                    ), TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(time)
                    )
                )

                updateTimer("" + hms)
            }

            override fun onFinish() {
                Timber.e("Time is up, waiting for event for the call to be ended.")

                disconnect()

            }
        }
        countDownTimer?.start()

    }

    /**
     * Cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null


    companion object {
        /**
         * These are static fields on the JVM. FORMAT pads minutes and seconds to two digits.
         */
        @JvmField
        var requestedCallback = false
        @JvmField
        var QUEUE_STATE = "not_in_queue"
        @JvmField
        var FORMAT = "%02d:%02d"
    }


    /**
     * Does nothing when offline. On success the body is turned back into JSON and parsed as a
     * User, then stored both in HAHMainActivity.user and under "user_info". On error the JSON
     * "detail" field is shown in a server error dialog, and parse failures are only printed.
     */
    fun getProfile() {
        val args = ServerRequests.getInstance(this).profile
        if (NetworkConnection.isOnline(this)) {
            args.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        val gson1 = Gson()
                        val res = gson1.toJson(response.body())
                        Logger.d(
                            this::class.java.name,
                            "ress \n$res"
                        )
                        HAHMainActivity.user = gson1.fromJson(
                            res,
                            User::class.java
                        )
                        tinydb.putString(
                            "user_info",
                            gson1.toJson(HAHMainActivity.user)
                        )
                    } else {
                        try {
                            val error = response.errorBody()!!.string()
                            val jsonObject =
                                JSONObject(error)
                            val message = jsonObject.getString("detail")
                            Vals
                                .serverErrorDialog(this@VideoCallingBaseActivity, message)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        }
    }


    /**
     * Any exception from cancel is caught and printed.
     */
    fun closeNotification(id: Int) {
        val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            nMgr.cancel(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Clears both the call notification and the callback notification.
     */
    fun closeNotification() {
        // closing notification
        val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nMgr.cancel(CallActivity.NOTIFICATION_ID)
        nMgr.cancel(MyGcmListenerService.NOTIFICATION_ID_CALLBACK)
    }

    // STOP_RINGER    start
    fun stopRinger() {
        // prepare after stop puts the MediaPlayer back in a state where start can be called again.
        // The vibrator is cancelled separately, so a player error does not stop it from being
        // cancelled.
        try {

            if (mRingtonePlayer != null && mRingtonePlayer!!.isPlaying) {
                mRingtonePlayer?.stop()
                mRingtonePlayer?.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // STOP_RINGER    end

    fun vibrateAndRing(vibrate: Boolean = true) {
        // The pattern waits 0 ms, vibrates 1000 ms, pauses 800 ms, and repeats from index 0 until
        // cancelled. The ringtone loops and is started only if it is not already playing. Passing
        // false stops both and prepares the player for reuse. A null player throws at !!, which is
        // caught.
        try {
            val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrate) {
                val pattern = longArrayOf(0, 1000, 800)
                v.vibrate(pattern, 0)
                if (!mRingtonePlayer!!.isPlaying) {
                    mRingtonePlayer!!.isLooping = true
                    mRingtonePlayer!!.start()
                }
            } else {
                v.cancel()
                mRingtonePlayer!!.stop()
                mRingtonePlayer!!.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the current Zoom call, then clears the ZoomClass instance.
     */
    fun disconnectCurrentZoomSDKInstance() {
        ZoomClass.endCall(null)
        ZoomClass.clearInstance()
    }

}
