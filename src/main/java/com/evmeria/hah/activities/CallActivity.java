/*
 * Runs the patient side of a doctor consultation: the wait queue, the waiting room, a WebRTC video
 * call, and an incoming callback call that rings on this screen. The activity implements
 * CallManager and MyFragmentManager, so the rtcClient and the SignallingChannel report queue-state
 * changes, session descriptions, ICE events and doctor presence back into it. Those callbacks swap
 * fragments in call_fragment_container and drive the overlays. QUEUE_STATE is the shared phase
 * string: AWAITING_IN_QUEUE, then AWAITING_IN_WAITING_ROOM, then call_in_progress, and back to
 * not_in_queue. Static fields and Vals.CM expose the current phase and instance to the rest of the
 * app. A main-thread queueHandler runs the periodic queue tasks until a doctor is paired, and the
 * CountDownTimer started on connect drives the call clock, heartbeats, stats and the
 * local-disconnect countdown, while dispose() releases the media objects on the end paths.
 */
package com.evmeria.hah.activities;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.apprtc.AppRTCAudioManager;
import com.evmeria.hah.apprtc.IWebRTCCompletion;
import com.evmeria.hah.apprtc.PeerConnectionEvents;
import com.evmeria.hah.apprtc.SignallingChannel;
import com.evmeria.hah.fragments.CallQualityFragment;
import com.evmeria.hah.fragments.CallbackFragment;
import com.evmeria.hah.fragments.QueueFragment;
import com.evmeria.hah.fragments.ReadBioFragment;
import com.evmeria.hah.fragments.ThankYouFragment;
import com.evmeria.hah.fragments.WaitingRoomFragment;
import com.evmeria.hah.gcm.MyGcmListenerService;
import com.evmeria.hah.interfaces.CallManager;
import com.evmeria.hah.interfaces.MyFragmentManager;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.network.WAppRTCClient;
import com.evmeria.hah.objects.DoctorBio;
import com.evmeria.hah.objects.PoorCallStats;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.Pricing;
import com.evmeria.hah.objects.RejectIncomingCall;
import com.evmeria.hah.objects.SNotification;
import com.evmeria.hah.objects.SystemHealth;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.VideoChannel;
import com.evmeria.hah.objects.env.PoorConnAlert;
import com.evmeria.hah.objects.livedoc.LoginResponse;
import com.evmeria.hah.services.CallService;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.EngineType;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;

import pl.tajchert.waitingdots.DotsTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CallActivity extends CoreActivity implements CallManager, MyFragmentManager {

    /**
     * Channel in use for this screen. onCreate resets it to WEB_RTC. With PHONE_CALL, dcFromRemote
     * returns early and the call timer skips the local-disconnect countdown.
     */
    public static VideoChannel videoChannel;
    private static final String[] MANDATORY_PERMISSIONS = {
            "android.permission.MODIFY_AUDIO_SETTINGS",
            "android.permission.RECORD_AUDIO"};
    /**
     * Set to the wall-clock time when callConnected marks the call as started.
     */
    private static long CALL_START_TIME = 0;
    private static long CALL_TIME = 0;
    /**
     * Whole-unit prepaid price taken from the stored pricing JSON when the call connects.
     */
    private static int CALL_VALUE = 0;
    /**
     * Defaults are in milliseconds. onCreate replaces this and the next two with env values given
     * in seconds, but only when each parses to a positive number. The fields are static, so an
     * override stays in place for later instances in the same process.
     */
    private static int WAIT_LOOP_TIME = 30000;
    private static int LEAVE_QUEUE_TIME = 420000;
    private static int FIRST_MESSAGE_TIME = 15000;
    private static int CALL_TIMEOUT = 50000;
    private static final int STAT_CALLBACK_PERIOD = 1000;

    /**
     * Static consult id, kept apart from the int consultId field that the callback flow parses
     * from intent extras.
     */
    public static long CONSULT_ID = 0;
    /**
     * Phase string that many callbacks compare against. Most checks use case-sensitive equals,
     * while onQueueStateChange uses equalsIgnoreCase. onCreate sets AWAITING_IN_QUEUE, onDoctorBio
     * sets the waiting-room value, callConnected sets call_in_progress, and the end paths and
     * onDestroy reset it to not_in_queue.
     */
    public static String QUEUE_STATE = "not_in_queue";
    /**
     * False from onCreate until onDestroy. The queue loops and both heads-up notifications check
     * it, so they stop acting once the screen is destroyed.
     */
    public static boolean destroyed = true;
    /**
     * True only when the launch intent carries is_callback with one of the two accepted flag
     * values. It selects the ringing/accept flow instead of the queue flow, and it changes how
     * onIceFailed, patientSubscribed and onQueueStateChange behave.
     */
    public static boolean isCallback = false;
    /**
     * Set when the patient confirms the request-callback popup. onCreate clears it for each new
     * screen.
     */
    public static boolean requestedCallback = false;
    /**
     * Parsed from the callback intent extras. consultId is sent with analytics, accept and reject
     * requests, and call-status queries.
     */
    public static int userId = 0;
    public static int consultId = 0;
    public static long QUEUE_TIMESTAMP = 0;
    @BindView(R.id.ll_toggle_video)
    LinearLayout llToggleVideo;
    /*Single channel reference for audio and video*/
    SignallingChannel SC;
    @BindView(R.id.dots_call_network_status)
    DotsTextView dotsNetworkStatus;
    /**
     * True between onResume and onPause. When false, events raise notifications instead of
     * updating the window, and errors disconnect directly instead of opening a dialog.
     */
    private boolean activityRunning;
    private int bearWithUsCount;
    private Bitmap bmpAvatar;
    /**
     * Filled in by serviceConnection once CallService is bound.
     */
    private CallService callingService;
    @BindView(R.id.btn_call_activity_phone_call_fallback_ok)
    Button btnPhoneCallFallbackOk;
    @BindView(R.id.tv_call_activity_phone_call_fallback_desc)
    TextView tvPhoneCallFallbackDesc;
    @BindView(R.id.ll_phone_fallback)
    LinearLayout llPhoneFallback;
    @BindString(R.string.hangupfrom)
    String hfrom;
    @BindString(R.string.cancel)
    String cancel;
    @BindString(R.string.dc)
    String dc;
    @BindString(R.string.callabout)
    String callabout;
    @BindView(R.id.buttons_call_container)
    LinearLayout buttonsCallContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drname)
    TextView drname;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.timerextend)
    TextView timerextend;
    @BindView(R.id.extarrow)
    ImageView extarrow;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.camSwitch)
    ImageView camSwitch;
    @BindView(R.id.moveableLocalRendererLayout)
    FrameLayout moveableLocalRendererLayout;
    @BindView(R.id.fl_vidyo_local)
    FrameLayout flVidyoLocal;
    @BindView(R.id.fl_vidyo_remote)
    FrameLayout flVidyoRemote;
    @BindView(R.id.tv_call_network_status)
    TextView tvNetworkStatus;
    @BindView(R.id.ll_network_status)
    LinearLayout llNetworkStatus;

    @BindView(R.id.tvCallStats)
    TextView tvCallStats;

    @BindView(R.id.tv_poor_conn_alert)
    TextView tvPoorConnAlert;
    @BindView(R.id.iv_poor_conn_alert)
    ImageView ivPoorConnAlert;
    @BindView(R.id.ll_poor_connection_alert)
    LinearLayout llPoorConnAlert;

    @BindView(R.id.call_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_disconnect_timeout)
    LinearLayout llDisconnectTimeout;
    @BindView(R.id.ll_audio_only)
    LinearLayout llAudioOnly;
    @BindView(R.id.ll_switch_video_channel)
    LinearLayout llSwitchVideoChannel;
    @BindView(R.id.callback_dummy_view)
    ViewGroup callbackDummyWhiteView;
    private ImageButton disconnectButton;
    // Controls
    private ImageButton toggleVideoButton;
    private ImageButton toggleMuteButton;
    private MediaPlayer mRingtonePlayer;
    boolean callback_finish = true;
    private AppRTCAudioManager audioManager = null;
    private long callStartedTimeMs = 0;
    /**
     * Current mic and camera states. toggleMic and toggleVideo flip them and pick the button icons
     * from the new value.
     */
    private boolean micEnabled = true;
    private boolean vidEnabled = true;
    private boolean videoCallEnabled = true;
    /**
     * Set by the first tap on the local preview and cleared by a runnable posted 500 ms later.
     */
    private boolean doubleClicked;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Counts patientSubscribed events. The count is only written to the log.
     */
    private int subscribeCount = 0;
    String mixPanelCallExtend = "N";
    String mixPanelCameraOn = "Y";
    String price_c;
    String currency_c;
    /**
     * Offset from the touch point to the draggable layout's top-left corner, captured on
     * ACTION_DOWN and reused on every ACTION_MOVE.
     */
    float dX;
    float dY;
    private EglBase rootEglBase;
    private DoctorBio doctorBio;
    private SurfaceViewRenderer localRender;
    private SurfaceViewRenderer remoteRender;
    private RendererCommon.ScalingType scalingType;
    private JSONObject paramsMixpanel;
    /**
     * queueHandler carries every queue-phase task, so clearQueueHandlers cancels them together.
     * myStateHandler schedules the delayed state query after a subscribe.
     */
    private Handler queueHandler, myStateHandler;
    /**
     * Runs only the token-refresh chain. onDestroy clears it.
     */
    private Handler refreshHandler = new Handler();
    private AlertDialog waitLoopDialog;
    /**
     * Position in env.appQueueMessages. waitLoopV2 advances it and wraps it back to 0 past the
     * last message.
     */
    private int waitLoopIndex = 0;
    private Toast logToast;
    /**
     * Reconnection attempts made by wampConnectionCheck. When it reaches exactly 6, the
     * cannot-connect dialog is shown.
     */
    private int wampConnectionCheckCount;
    static final String FORMAT = "%02d:%02d";
    /**
     * Defaults are overwritten in onCreate from the stored retrying duration and interval, which
     * are given in seconds.
     */
    long totalTimeInterval = 50000;
    long timeInterval = 5000;
    /**
     * Set when an accept action arrives without the needed permissions, before CallbackFragment is
     * shown.
     */
    public Boolean isCallAcceptedAlready = false;
    CountDownTimer countDownTimer;
    boolean isCallStarted = false;
    private boolean serviceBounded = false;
    /**
     * Seconds left in the local-disconnection countdown. patientSubscribed sets it to -1, which
     * means no countdown. subscriptionEnded resets it to the stored retryingDuration. Each timer
     * tick shows and decrements it while the client is unsubscribed during a call, and the tick
     * that sees 0 opens the disconnection dialog.
     */
    int localTimeoutSec = 50;
    /**
     * Last remaining-time value passed to onTick. The poor-connection sampling reads it to compute
     * elapsed time.
     */
    long millisUntilFinished;
    private boolean firstTimeHealthChecked;
    /**
     * Latched by reportError so that only the first error opens a dialog. This class never clears
     * it. callConnected also skips the video-view refresh while it is set.
     */
    private boolean isError;
    /**
     * Doctor's display name, built from env.appWaitingDr plus the stored first and last names. It
     * is used by the rating screen and the in-call notification.
     */
    private String strDrName = "";
    /**
     * Shared by both heads-up notifications, so the newer one replaces the older.
     * closeNotification cancels it.
     */
    public static final int NOTIFICATION_ID = 1001;
    /**
     * Stays 0 until the first remote offer is answered. answerWithSessionDescription then raises
     * it to 1, so every later offer is handled as a reconnect.
     */
    private int reconnectCount = 0;
    /**
     * Call clock. It stays null until the first connect. End paths cancel it inside try blocks
     * because it may still be null.
     */
    CountDownTimer cdt;
    CountDownTimer cdt2;
    Gson gson = new Gson();
    /**
     * Parsed from the stored "pricing" JSON in onCreate.
     */
    Pricing pricingObj;
    /**
     * Prepaid duration converted from seconds to minutes, for example 900 → 15.
     */
    int duration_c;
    /**
     * Reference point for elapsed time, which is duration_cal minus the remaining time. onCreate
     * sets it to Long.MAX_VALUE, the same as the timer length, so the difference equals the time
     * since the timer started.
     */
    long duration_cal;
    private double duration_cutoff;
    int duration_extend;
    String extendinfo;
    /**
     * Latest packet-loss percentage. It is set to -1 after a sample above the threshold is
     * recorded.
     */
    float currentPercentLoss;
    private boolean consultCallMade;
    private int doctorId;
    /**
     * Samples taken while loss was above the alert threshold. disconnect sends them with the
     * call-end stats.
     */
    private List<PoorCallStats> poorCallStatsList;
    Handler handlerIceFailedCallback;
    Runnable runnableIceFailedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores base state, inflates the layout and binds the annotated views and strings.
        // Every later view access depends on this binding.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ButterKnife.bind(this);
        // Resets the static flag shared with WAppRTCClient before this screen starts. acceptCall
        // clears it again right before creating an offer.
        WAppRTCClient.callBackOfferEventSent = false;
        Logger.e(CallActivity.class.getSimpleName(), "TIMER retryingDuration: " + tinydb.getInt("retryingDuration"));
        Logger.e(CallActivity.class.getSimpleName(), "TIMER retryingInterval: " + tinydb.getInt("retryingInterval"));
        // Stored values are in seconds, and multiplying by 1000L keeps the result in long
        // milliseconds, for example 50 → 50000.
        totalTimeInterval = (tinydb.getInt("retryingDuration")) * 1000L;
        timeInterval = (tinydb.getInt("retryingInterval")) * 1000L;

        MixPanelsUtils.mixPanelTracking(this, MixPanelsUtils.MixpanelEventName.WaitingRoomEntered, null);
        videoChannel = VideoChannel.WEB_RTC;
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Logger.i(CallActivity.class.getName(), "Extra key: " + key + " value: " + getIntent().getExtras().get(key));
            }
        }

        // Registered here and again in onResume, and removed in onPause. Any local "anEvent"
        // broadcast finishes this screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(aLBReceiver,
                new IntentFilter("anEvent"));
        requestedCallback = false;
        isCallback = false;
        Timber.e("Flags: %s", getIntent().getFlags());
        Timber.e("Flags Selft: %s", 335642624);

        // The callback flow runs only when both the extra and one of two exact flag values are
        // present. With the extra but other flags, the user is sent to SplashActivity and onCreate
        // returns before any further setup.
        if (getIntent().hasExtra("is_callback")) {
            if (getIntent().getFlags() == 339836928
                    || getIntent().getFlags() == 335642624)
                isCallback = true;
            else {
                Intent Intent = new Intent(this, SplashActivity.class);
                startActivity(Intent);
                finishAndRemoveActivity();
                return;
            }
        }

        if (isCallback) {
            // These extras are strings. A missing or non-numeric value makes Integer.parseInt
            // throw here, outside any try.
            consultId = Integer.parseInt(getIntent().getStringExtra("consult_id"));
            doctorId = Integer.parseInt(getIntent().getStringExtra("doctor_vidid"));
            userId = Integer.parseInt(getIntent().getStringExtra("user_id"));
            String action = getIntent().getExtras().getString("action");
            // Reject from the notification. The white dummy view covers the UI while the reject
            // request runs, and finishAndRemoveActivity closes the screen when the request
            // completes. A CallManager already registered in Vals.CM handles the reject in
            // preference to this new instance.
            if (action != null && action.equalsIgnoreCase("reject")) {
                callbackDummyWhiteView.setVisibility(View.VISIBLE);
                closeNotification();
                if (Vals.CM != null)
                    Vals.CM.rejectCall();
                else
                    rejectCall();
            } else {
                callbackDummyWhiteView.setVisibility(View.GONE);
                // Reuses the client held by the base class, or takes the shared instance, then
                // connects it with the stored settings.
                if (rtcClient == null)
                    rtcClient = WAppRTCClient.getInstance();
                rtcClient.initialise(tinydb);
                try {
                    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    // Wakes and brightens the screen for the ringing call. The lock expires after
                    // 30 s, and onStop releases it earlier if it is still held.
                    mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "HAH:WakeLockTag");
                    mWakeLock.acquire(30000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Lets the ringing call appear over the lock screen and turns the display on.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                try {
                    // A bad or missing doctor_bio JSON leaves doctorBio null. The ringing fragment
                    // is then shown without a bio.
                    doctorBio = gson.fromJson(getIntent().getStringExtra("doctor_bio"), DoctorBio.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The toolbar stays hidden during the callback flow. showRatingScreen and the
                // request-callback path show it again.
                toolbar.setVisibility(View.GONE);
                getProfile();
            }
        } else {
            callbackDummyWhiteView.setVisibility(View.GONE);
        }
        try {
            // The pre-call waiting time is in seconds. For example, 120 becomes a 120000 ms delay
            // before the request-callback popup. Any parse failure keeps the 1000 ms default.
            if (tinydb.getString("pre_call_values") != null) {
                PreCallValues preCallValues = gson.fromJson(tinydb.getString("pre_call_values"), PreCallValues.class);
                requestCallbackTime = preCallValues.getWaitingTimeCbr() * 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Looping ringtone used by vibrate(). vibrate(false) stops it and prepares it again for
        // reuse.
        mRingtonePlayer = MediaPlayer.create(this, R.raw.ice);

        destroyed = false;
        paramsMixpanel = new JSONObject();

        toolbarTitle.setTypeface(font);
        if (tinydb.getString("pricing") != null) {
            String prices = tinydb.getString("pricing");
            pricingObj = gson.fromJson(prices, Pricing.class);
            if (pricingObj != null
                    && pricingObj.getCurrency() != null
                    && pricingObj.getCallPrepaidDuration() != null
                    && pricingObj.getCallPrepaidPrice() != null) {
                currency_c = pricingObj.getCurrency();
                // Prepaid duration arrives in seconds and is shown in minutes. Integer division
                // drops the remainder, so 90 becomes 1.
                duration_c = pricingObj.getCallPrepaidDuration().intValue() / 60;
                price_c = Vals.removeDouble(pricingObj.getCallPrepaidPrice());
            }
        }

        // Both the timer length and the reference are Long.MAX_VALUE. The timer therefore never
        // runs out in practice, and the displayed elapsed time starts at 00:00.
        duration_cal = Long.MAX_VALUE;
        remainingTime = Long.MAX_VALUE;
        startTime = Long.MAX_VALUE;

        // The env values are strings in seconds. A parse failure leaves that value and all later
        // ones at 0, and a 0 keeps the static default.
        int wait = 0, appLeaveEnableTimer = 0, appHealthcheckTimer = 0;

        try {
            wait = Integer.parseInt(env.appAverageTimeMessage);
            appLeaveEnableTimer = Integer.parseInt(env.appLeaveEnableTimer);
            appHealthcheckTimer = Integer.parseInt(env.appHealthcheckTimer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wait > 0)
            WAIT_LOOP_TIME = wait * 1000;
        if (appHealthcheckTimer > 0)
            FIRST_MESSAGE_TIME = appHealthcheckTimer * 1000;
        if (appLeaveEnableTimer > 0)
            LEAVE_QUEUE_TIME = appLeaveEnableTimer * 1000;

        Logger.i(CallActivity.class.getName(), "WAIT_LOOP_TIME:" +
                WAIT_LOOP_TIME + ", FIRST_MESSAGE_TIME:" + FIRST_MESSAGE_TIME);

        // Marks the call screen as current in storage. The end paths overwrite it with "notcall".
        tinydb.putString("current_activity", "callactivity");
        // Registers this screen as the call manager in the base class, and Vals.CM exposes it to
        // static callers until onDestroy clears it.
        setCallManager(this);
        initVideoChannel();

        Vals.CM = this;

        Vals.QUEUE_API = true;
        drname.setTypeface(font);
        timer.setTypeface(font);
        timerextend.setTypeface(font);
        tvNetworkStatus.setTypeface(font);
        tvPhoneCallFallbackDesc.setTypeface(font);
        btnPhoneCallFallbackOk.setTypeface(font);
        tvPoorConnAlert.setTypeface(fontBold);
        timerextend.setText(env.appCallTapToExtend);

        // The env text holds literal backslash-n pairs, which are turned into real line breaks
        // here.
        tvPhoneCallFallbackDesc.setText(env.appPhoneCallMessage.replace("\\n", "\n"));
        btnPhoneCallFallbackOk.setText(env.appPhoneCallButtonTitle);
        // Phone-fallback confirmation: hides the timeout overlay, shows the rating screen and
        // hangs up. switchChannel(KNOWLARITY) replaces this listener with one that skips the
        // rating screen.
        btnPhoneCallFallbackOk.setOnClickListener(v -> {
            llDisconnectTimeout.setVisibility(View.GONE);
            showRatingScreen();
            onCallHangUp();
        });

        FontManager.setContainerTypeface(llAudioOnly, font);
        FontManager.setContainerTypeface(llDisconnectTimeout, font);
        FontManager.setContainerTypeface(llToggleVideo, font);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        // Closes an open bio fragment. Otherwise it runs backFunction, which sends a terminate
        // request.
        toolbar.setNavigationOnClickListener(v -> {
            if (!Vals.BIO_OPEN)
                backFunction();
            else {
                Vals.BIO_OPEN = false;
                getSupportFragmentManager().popBackStack();
            }
        });

        // Set before the flow branches so that pop, the queue loops and the state handlers see the
        // queue phase from the start.
        QUEUE_STATE = "AWAITING_IN_QUEUE";

        if (isCallback) {
            String action = getIntent().getExtras().getString("action");
            if (action != null && action.equalsIgnoreCase("accept")) {
                // With permissions granted, the accept is logged and then sent after 1 s through
                // the registered CallManager, or through this instance if none is registered. The
                // two branches differ only in their analytics marker and the "Connecting" toast.
                if (EnvUtil.checkPermissions(this)) {
                    HashMap<String, Object> hash = new HashMap<>();
                    hash.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.UserAccepted);
                    AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.IncomingCall, hash);
                    if (Vals.CM != null) {
                        HashMap<String, Object> hash2 = new HashMap<>();
                        hash2.put("CALLBACK-TEST", "ACCEPT-Notification-1");
                        AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST", hash2);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Vals.CM != null) Vals.CM.acceptCall(); else acceptCall();
                            }
                        }, 1000);
                    } else  {
                        HashMap<String, Object> hash2 = new HashMap<>();
                        hash2.put("CALLBACK-TEST", "ACCEPT-Notification-2");
                        AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST", hash2);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Vals.CM != null) Vals.CM.acceptCall(); else acceptCall();
                            }
                        }, 1000);
                        Toast.makeText(getApplicationContext(), "Connecting", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without permissions the call is not accepted here. The flag is set and
                    // CallbackFragment is pushed onto the back stack.
                    isCallAcceptedAlready = true;
                    replaceFragment(new CallbackFragment(), true, true);
                }
            } else if (action != null && action.equalsIgnoreCase("reject")) {
                closeNotification();
                if (Vals.CM != null)
                    Vals.CM.rejectCall();
                else
                    rejectCall();
            } else {
                // No action means the call is still ringing. After 100 ms the CallbackFragment is
                // shown with the bio when one was parsed, and the vibration and ringtone start.
                new Handler(Looper.myLooper())
                        .postDelayed(() -> runOnUiThread(() -> {
                            try {
                                CallbackFragment fragment = new CallbackFragment();
                                if (doctorBio != null)
                                    fragment.setDoctorBio(doctorBio);
                                replaceFragment(fragment, false, false);
                                vibrate(true);
                            } catch (Exception e) {
                                Timber.e("Exception:: %s", e.getLocalizedMessage());
                                e.printStackTrace();
                            }
                        }), 100);
            }
        } else {
            // Normal entry: show the queue fragment and start the timed queue tasks.
            replaceFragment(new QueueFragment(), false, false);
            startQueueHandlers();
        }

        bearWithUsCount = 0;

        disconnectButton = (ImageButton) findViewById(R.id.button_call_disconnect);
        toggleVideoButton = (ImageButton) findViewById(R.id.button_call_switch_camera);
        toggleMuteButton = (ImageButton) findViewById(R.id.button_call_toggle_mic);

        // The hang-up button does nothing until the call has started. After that it shows the
        // rating screen and disconnects.
        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i(getClass().getName(), "disconnect button touched.");
                if (isCallStarted) {
                    showRatingScreen();
                    onCallHangUp();
                }
            }
        });

        toggleVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i(getClass().getName(), "camera switch button touched.");
                toggleVideo();
            }
        });

        toggleMuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i(getClass().getName(), "toggle mic button touched.");
                toggleMic();
            }
        });

        // Disables the preview while the camera switches, and re-enables it on the UI thread
        // whether the switch succeeds or fails. Unlike the double-tap switch, this listener does
        // not check SC for null.
        camSwitch.setOnClickListener(v -> {
            if (localRender != null)
                localRender.setEnabled(false);
            SC.toggleCam(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean b) {
                    runOnUiThread(() -> {
                        if (localRender != null)
                            localRender.setEnabled(true);
                    });
                }

                @Override
                public void onCameraSwitchError(String s) {
                    runOnUiThread(() -> {
                        if (localRender != null)
                            localRender.setEnabled(true);
                    });
                }
            });
        });

        // Starts the token-refresh chain that runs while the screen lives.
        refreshToken();
    }

    @Override
    public EngineType getType() {
        // Tells callers that this screen runs the WebRTC engine.
        return EngineType.WEBRTC;
    }

    /**
     * Builds the media side: the audio manager (once), both renderers on a shared EGL context, the
     * signalling channel when absent, the preview drag handlers, and a default poor-connection
     * alert. It runs from onCreate and again from answerWithSessionDescription after dispose() has
     * cleared the renderers and SC, which is why the renderers are looked up and initialised again
     * on each call.
     */
    private void initVideoChannel() {
        Logger.i(CallActivity.class.getName(), "Init video channel");
        // dispose() stops and nulls the audio manager, so a later rebuild starts a new one.
        if (audioManager == null) {
            audioManager = AppRTCAudioManager.create(getApplicationContext());
            Logger.i(CallActivity.class.getName(), "Starting the audio manager...");
            audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
                @Override
                public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice device,
                                                 Set<AppRTCAudioManager.AudioDevice> availableDevices) {
                    onAudioManagerDevicesChanged(device, availableDevices);
                }
            });
        }
        localRender = (SurfaceViewRenderer) findViewById(R.id.local_video_view);
        remoteRender = (SurfaceViewRenderer) findViewById(R.id.remote_video_view);
        localRender.setVisibility(View.VISIBLE);
        remoteRender.setVisibility(View.VISIBLE);
        if (moveableLocalRendererLayout != null)
            moveableLocalRendererLayout.setVisibility(View.VISIBLE);
        // One EGL base serves both renderers. It is created once and released only in onDestroy,
        // after dispose() has released the renderers.
        if (rootEglBase == null)
            rootEglBase = EglBase.create();
        localRender.init(rootEglBase.getEglBaseContext(), null);
        remoteRender.init(rootEglBase.getEglBaseContext(), null);
        remoteRender.setOnClickListener(v -> {
        });
        // Keeps the local preview surface drawn above the full-screen remote surface.
        localRender.setZOrderMediaOverlay(true);
        updateVideoView();
        if (SC == null)
            initialiseSignalling(this, localRender, remoteRender, rootEglBase.getEglBaseContext(), this);
        setDrag();
        // When env carries no alert settings, the alert fires above 10 percent packet loss and
        // uses a fixed message.
        if (env.poorConnAlert == null) {
            env.poorConnAlert = new PoorConnAlert();
            env.poorConnAlert.setAlertMessage("Poor Network Connection");
            env.poorConnAlert.setPacketLossThreshold(10);
        }
        tvPoorConnAlert.setText(env.poorConnAlert.getAlertMessage());
    }

    @Override
    public void removeCurrentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment != null)
            transaction.remove(fragment);
        transaction.commit();
    }

    // Activity interfaces
    @Override
    public void onPause() {
        // Stops listening for the finish broadcast while paused. If a call is live, an ongoing
        // notification lets the user return to it.
        super.onPause();
        activityRunning = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(aLBReceiver);
        Logger.i(getClass().getName(), "onPause() activityRunning:" + activityRunning + ", isCallStarted:" + isCallStarted);
        if (isCallStarted && SC != null)
            showInCallHeadsUpNotification();
    }

    @Override
    protected void onStart() {
        // Starts CallService so it outlives the binding, then binds to it. serviceBounded becomes
        // true only when onServiceConnected runs.
        super.onStart();
        if (!serviceBounded) {
            try {
                Intent callServiceIntent = new Intent(this, CallService.class);
                startService(callServiceIntent);
                bindService(callServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onStop() {
        // Releases the wake lock taken for a ringing callback.
        super.onStop();
        // The lock is released already once its 30 s timeout passed or an earlier stop released it.
        if (mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();
    }

    @Override
    public void onResume() {
        // Listens for the finish broadcast again, refreshes the renderers during a call, and
        // removes the notifications, because the screen is now visible.
        super.onResume();
        activityRunning = true;
        LocalBroadcastManager.getInstance(this).registerReceiver(aLBReceiver,
                new IntentFilter("anEvent"));
        if (SC != null) {
            if (isCallStarted)
                updateVideoView();
        }
        closeNotification();
    }

    /**
     * Clears both this screen's notification and the callback notification that the messaging
     * service posts.
     */
    private void closeNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
        // Remove notification.
        notificationManager.cancel(MyGcmListenerService.NOTIFICATION_ID_CALLBACK);
    }

    @Override
    public void reWamp() {
        // Lets the client ask the screen to reconnect through initialiseRTC.
        initialiseRTC();
    }

    @Override
    protected void onDestroy() {
        // Order matters. The timed tasks stop first so nothing fires against disposed objects. The
        // client and media are released next, the EGL base only after dispose() has released the
        // renderers that use it, and the static state is reset so other screens see no call. The
        // service is then unbound and the ringing is stopped.
        super.onDestroy();
        destroyed = true;
        activityRunning = false;
        clearQueueHandlers();
        refreshHandler.removeCallbacksAndMessages(null);
        rtcClient.dispose();
        Vals.QUEUE_API = true;
        Vals.DO_NOT_CONSULT = false;
        dispose();
        if (logToast != null) {
            logToast.cancel();
        }
        if (rootEglBase != null)
            rootEglBase.release();
        Vals.CM = null;
        QUEUE_STATE = "not_in_queue";
        if (serviceConnection != null && serviceBounded) {
            unbindService(serviceConnection);
            serviceBounded = false;
        }
        vibrate(false);
    }

    public void onCallHangUp() {
        Logger.i(getClass().getName(), "Call is hanged up");
        disconnect();
    }

    /**
     * Any "anEvent" broadcast finishes and clears this screen, whatever its phase.
     */
    private BroadcastReceiver aLBReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishAndRemoveActivity();
        }
    };

    /**
     * Posts the scaling setup to the UI thread. The remote video fills the screen and may be
     * cropped, while the local preview fits inside its box and is mirrored.
     */
    private void updateVideoView() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    remoteRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    remoteRender.setMirror(false);
                    localRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    localRender.setMirror(true);
                    localRender.invalidate();
                    remoteRender.invalidate();
                    localRender.requestLayout();
                    remoteRender.requestLayout();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Should be called from UI thread
    private void callConnected() {
        // Marks the call as live: records the start time and prepaid price, switches to
        // call_in_progress, starts the call clock once (only while cdt is null), and raises the
        // in-call notification when the screen is in the background.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId_2());
        hash.put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.CallStarted, hash);
        Logger.i(getClass().getName(), "WAMP callConnected");
        hideProgress();
        isCallStarted = true;
        CALL_START_TIME = System.currentTimeMillis();
        if (tinydb.getString("pricing") != null) {
            Pricing pricing = gson.fromJson(tinydb.getString("pricing"), Pricing.class);
            if (pricing != null && pricing.getCallPrepaidPrice() != null)
                CALL_VALUE = pricing.getCallPrepaidPrice().intValue();
        }
        QUEUE_STATE = "call_in_progress";
        if (cdt == null)
            startTimer();

        if (!activityRunning)
            showInCallHeadsUpNotification();
        final long delay = System.currentTimeMillis() - callStartedTimeMs;
        Logger.i(getClass().getName(), "Call connected: delay=" + delay
                + "ms");
        // Once an error has been reported, the renderers are not refreshed.
        if (SC != null && isError) {
            Logger.i(getClass().getName(), "Call is connected in closed or error state");
            return;
        }
        updateVideoView();
    }

    @Override
    public void dcFromRemote() {
        Logger.i(getClass().getName(), "Call ended by remote");
        HashMap<String, Object> hash = new HashMap<>();
        hash.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId_2());
        hash.put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.CallFinished, hash);
        if (videoChannel == VideoChannel.PHONE_CALL)
            return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.i(getClass().getName(), "Call ended by remote in ui thread");
                try {
                    rtcClient.dispose();
                    QUEUE_STATE = "not_in_queue";
                    tinydb.putString("current_activity", "notcall");
                    activityRunning = false;
                    isCallStarted = false;
                    dispose();
                    setMixpanelDataCallInAction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // cdt is still null when the call never connected, which is why this is in its
                    // own try.
                    cdt.cancel();
                } catch (Exception e) {
                    Logger.e(getClass().getName(), "Exception while ending call: ");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void disconnect() {
        disconnect(true);
    }

    @Override
    public void disconnect(boolean terminate) {
        if (videoChannel == VideoChannel.WEB_RTC && rtcClient != null) {
            try {
                Logger.i(CallActivity.class.getName(), remoteVideoStats.toString() + "\n" +
                        remoteAudioStats.toString() + "\n" +
                        localVideoStats.toString() + "\n" +
                        localAudioStats.toString());
                rtcClient.publishCallEndStats(remoteVideoStats,
                        remoteAudioStats,
                        localVideoStats,
                        localAudioStats, poorCallStatsList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HashMap<String, Object> hash = new HashMap<>();
        hash.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId_2());
        hash.put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.CallFinished, hash);
        try {
            if (!exec.isShutdown()) {
                exec.shutdownNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.i(getClass().getName(), "disconnect()");
        closeNotification();
        if (rtcClient != null) {
            // terminate is false on paths where the other side has already ended the call
            // (doctorLeft, finishAbandonedCall, the local-timeout dialog), so no terminate request
            // is sent. backFunction receives the same value.
            if (terminate) {
                rtcClient.terminateCall();
            }
            rtcClient.dispose();
        }
        tinydb.putString("current_activity", "notcall");
        activityRunning = false;
        try {
            cdt.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dispose();

        backFunction(terminate);

    }

    @Override
    public void onBackPressed() {
        if (Vals.BIO_OPEN) {
            Vals.BIO_OPEN = false;
            super.onBackPressed();
        }
    }

    /**
     * When terminate is true, asks the client to end the call. When a call had started, it also
     * clears the phase and storage markers, releases the media and stops the clock. Called from
     * disconnect, dispose then runs a second time, but its null checks leave nothing to release.
     */
    void backFunction(boolean terminate) {
        Logger.i(getClass().getName(), "backFunction(), isCalledStarted:" + isCallStarted);
        try {
            if (terminate) {
                if (rtcClient != null) {
                    rtcClient.terminateCall();
                }
            }

            if (isCallStarted) {
                isCallStarted = false;
                QUEUE_STATE = "not_in_queue";
                tinydb.putString("current_activity", "notcall");
                activityRunning = false;
                setMixpanelDataCallInAction();
                dispose();
                try {
                    cdt.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void backFunction() {
        backFunction(true);
    }

    public void setMixpanelDataCallInAction() {
    }

    @Override
    public void showRatingScreen() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (toolbar != null) {
                    toolbar.setVisibility(View.VISIBLE);
                }
                try {
                    TinyDB.getInstance().putString("DrName", strDrName);
                    CallQualityFragment fragment = new CallQualityFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.call_fragment_container, fragment).commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                findViewById(R.id.call_fragment_container).setVisibility(View.VISIBLE);
                if (llAudioOnly != null && llAudioOnly.getVisibility() == View.VISIBLE)
                    llAudioOnly.setVisibility(View.GONE);
                if (llDisconnectTimeout.getVisibility() == View.VISIBLE)
                    llDisconnectTimeout.setVisibility(View.GONE);
                if (llToggleVideo.getVisibility() == View.VISIBLE)
                    llToggleVideo.setVisibility(View.GONE);
                if (moveableLocalRendererLayout != null)
                    moveableLocalRendererLayout.setVisibility(View.GONE);
                setNetworkStatus(false, null, 0);
            }
        });
    }

    /**
     * With the screen in the background there is no window for a dialog, so it disconnects at
     * once. In the foreground a non-cancelable dialog waits for OK before disconnecting.
     */
    private void disconnectWithErrorMessage(final String errorMessage) {
        if (!activityRunning) {
            Logger.e(getClass().getName(), "Critical error: " + errorMessage);
            disconnect();
        } else {
            new AlertDialog.Builder(this).setTitle("error").setMessage(errorMessage).setCancelable(false).setNeutralButton(R.string.ok, (dialog, id) -> {
                dialog.cancel();
                disconnect();
            }).create().show();
        }
    }

    // Log |msg| and Toast about it.
    private void logAndToast(String msg) {
        Logger.i(getClass().getName(), msg);

        // Cancels the previous toast so that only the latest message is shown.
        if (logToast != null) {
            logToast.cancel();
        }
        logToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        logToast.show();
    }

    private void reportError(final String description) {
        // Checks and sets isError on the UI thread, so concurrent reports cannot both open a
        // dialog.
        runOnUiThread(() -> {
            if (!isError) {
                isError = true;
                disconnectWithErrorMessage(description);
            }
        });
    }

    @Override
    public void onCameraError(String errorMessage) {
        // The camera error dialog only informs the user. The call is not ended.
        runOnUiThread(() -> {
            new AlertDialog.Builder(this).setTitle("Camera Error").setMessage(errorMessage).setNeutralButton(R.string.continuee, null).create().show();
        });

    }

    @Override
    public void updateVideos() {
        updateVideoView();
    }

    @Override
    public void onIceFailed() {
        Logger.e("CallActivity", "onIceFailed():::" + rtcClient.isSubscribed());
        WAppRTCClient.IS_WEBRTC_RECONNECTING = true;
        if (isCallback) {
            rtcClient.initialise(tinydb, true);
        }
    }

    @Override
    public void onIceClosed() {
        Logger.e("CallActivity", "onIceClosed()");
    }


    @Override
    public void reportErrorr(String msg) {
        reportError(msg);
    }

    @Override
    public void iceDisconnected() {
        runOnUiThread(() -> {
            Logger.e("CALL ACTIVITY", "iceDisconnected()");
        });
    }

    @Override
    public void iceConnected() {
        Logger.d(CallActivity.class.getName(), "iceConnected");
        final long delay = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(() -> {
            removeFrags();
            callConnected();
        });

    }

    @Override
    public void replaceFragment(Fragment fragment, boolean addToStack, boolean animation) {
        try {
            if (addToStack)
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.call_fragment_container, fragment)
                        .addToBackStack(fragment.toString()).commitAllowingStateLoss();
            else
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.call_fragment_container, fragment)
                        .commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void changeTitle(String title) {
        try {
            toolbarTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchChannel(VideoChannel channel) {
        Logger.i(CallActivity.class.getName(), "switchChannel: " + channel.name());
        runOnUiThread(() -> {
            if (channel == VideoChannel.PHONE_CALL) {
                llPhoneFallback.setVisibility(View.VISIBLE);
                rtcClient.dispose();
                dispose();
            } else if (channel == VideoChannel.KNOWLARITY) {
                llPhoneFallback.setVisibility(View.VISIBLE);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
                if (fragment instanceof WaitingRoomFragment || fragment instanceof ReadBioFragment) {
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    for (Fragment frag : fragments) {
                        if (frag != null) {
                            getSupportFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
                        }
                    }
                }
                if (toolbar != null && toolbar.getVisibility() == View.VISIBLE) {
                    toolbar.setVisibility(View.GONE);
                }
                btnPhoneCallFallbackOk.setOnClickListener(v -> {
                    // Setting the started flag first makes backFunction run its reset branch
                    // during the hang-up. This path goes straight to disconnect, without the
                    // rating screen.
                    isCallStarted = true;
                    onCallHangUp();
                });
                rtcClient.dispose();
                dispose();
            }
        });
    }

    @Override
    public void paymentFailure() {
        // The payment-capture failure dialog is shown only while a call is in progress. In any
        // other phase the event is ignored.
        runOnUiThread(() -> {
            if (QUEUE_STATE.equals("call_in_progress")) {
                AlertDialog dialog = Utility.getDialog(this, env.appExtendPaymentCaptureFailureTitle, env.appExtendPaymentCaptureFailureText, env.appPaymentFailureOk, null, null, null);
                dialog.show();
                dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.popup_height));
            }
        });
    }


    /**
     * Restarts the call timer with the extended duration.
     */
    @Override
    public void extendCall() {
        Logger.i(getClass().getName(), "extendCall()");
        runOnUiThread(() -> {
            try {
                cdt.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new timer runs for the time left plus the extension, for example 300000 + 600000
            // = 900000 ms.
            startTime = remainingTime + (duration_extend);
            startTimer();
        });
    }

    @Override
    public void pop(boolean finish) {
        Logger.i(getClass().getName(), "SC:" + (SC == null) + " !SC.isChannelActive():" + (SC != null ? !SC.isChannelActive() : "SC:null"));
        // Nested ifs: the return happens only when the channel is missing or inactive and finish
        // is false.
        if (SC == null || !SC.isChannelActive())
            if (!finish)
                return;

        final boolean finishFinal = finish;
        runOnUiThread(() -> {
            drname.setText("");
            tinydb.putString("doctor_vidfname", "");
            tinydb.putString("doctor_vidlname", "");
            llNetworkStatus.setVisibility(View.GONE);
            dotsNetworkStatus.hideAndStop();
            if (finishFinal) {
                if (!isCallStarted) {
                    if (hasWindowFocus() && !QUEUE_STATE.equals("AWAITING_IN_QUEUE")) {
                        closeDialogs();
                        AlertDialog dialog = getDialog(null, env.appWaitingRoomDoctorNotAvailabe, env.appWaitingRoomDoctorNotAvailabeButton, null, null, null);
                        dialog.show();
                        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.popup_height));
                        dialogList.add(dialog);
                    }
                    Vals.QUEUE_API = false;
                    QUEUE_STATE = "AWAITING_IN_QUEUE";
                    findViewById(R.id.call_fragment_container).setVisibility(View.VISIBLE);
                    replaceFragment(QueueFragment.newInstance(true), false, false);
                    startQueueHandlers();
                    bearWithUsCount = 0;
                    llNetworkStatus.setVisibility(View.GONE);
                    dotsNetworkStatus.hideAndStop();
                    firstTimeHealthChecked = false;
                }
            }
        });
    }

    @Override
    public void answerWithSessionDescription(SessionDescription sessionDescription, boolean back) {
        boolean init = true;
        Logger.i(getClass().getName(), "answerWithSessionDescription(sdp); audioFallback:" + back);
        if (SC == null) {
            // init = false stops the block below from answering a second time. When this already
            // runs on the UI thread, runOnUiThread executes at once and SC becomes non-null before
            // that check.
            init = false;
            runOnUiThread(() -> {
                initVideoChannel();
                if (SC != null)
                    SC.remoteOfferReceived(sessionDescription, new IWebRTCCompletion() {
                        @Override
                        public void onSuccess(SessionDescription sdp) {
                            onLocalDescription(sdp);
                        }

                        @Override
                        public void onFailure(Error error) {
                            Logger.i(getClass().getName(), "Call cannot answered: " + error.getLocalizedMessage());
                        }
                    }, true);
            });
        }

        if (SC != null && init) {
            SC.remoteOfferReceived(sessionDescription, new IWebRTCCompletion() {
                @Override
                public void onSuccess(SessionDescription sdp) {
                    onLocalDescription(sdp);
                }

                @Override
                public void onFailure(Error error) {
                    Logger.i(getClass().getName(), "Call cannot answered: " + error.getLocalizedMessage());
                }
            }, true);
        }
        // The first offer only raises the counter from 0 to 1. Later offers are reconnects: they
        // restore video when in audio-only mode (unless back is true) and publish stats flagged as
        // a reconnect.
        if (reconnectCount > 0) {
            if (rtcClient != null) {
                if (this.audioOnly) {
                    if (!back) {
                        runOnUiThread(() -> {
                            setAudioFallback(false, true);
                        });
                    }
                }
                try {
                    Logger.i(CallActivity.class.getName(), remoteVideoStats.toString() + "\n" +
                            remoteAudioStats.toString() + "\n" +
                            localVideoStats.toString() + "\n" +
                            localAudioStats.toString());
                    rtcClient.publishStat(remoteVideoStats, remoteAudioStats, localVideoStats, localAudioStats, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            reconnectCount++;
        }
    }

    /*Signaling channel implementation for video and audio*/
    public void initialiseSignalling(PeerConnectionEvents callback, VideoRenderer.Callbacks localRender, VideoRenderer.Callbacks remoteRender, EglBase.Context renderContext, Context appContext) {
        // Replaces SC with a new channel bound to the given renderers and EGL context.
        SC = null;
        SC = new SignallingChannel(appContext, callback, localRender, remoteRender, renderContext);
    }

    private void removeFrags() {
        // Prepares the call view. The spinner replaces the mic and camera buttons until
        // hideProgress runs. The doctor name comes from storage, or a bio fetch is requested when
        // the first name is missing. Then every fragment is removed and the container and toolbar
        // are hidden.
        try {
            showProgress();
            String fname = tinydb.getString("doctor_vidfname");
            String sname = tinydb.getString("doctor_vidlname");
            if (fname != null && fname.length() > 0) {
                drname.setText(env.appWaitingDr + fname + " " + sname);
                strDrName = env.appWaitingDr + fname + " " + sname;
            } else
                rtcClient.fetchDoctorBio();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment frag : fragments) {
                if (frag != null) {
                    getSupportFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
                }
            }
            findViewById(R.id.call_fragment_container).setVisibility(View.GONE);
            setBack(false);
            if (toolbar != null && toolbar.getVisibility() == View.VISIBLE) {
                toolbar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeDialogs() {
        // Dismisses the reused wait-loop dialog, which is kept for reuse, and every tracked
        // dialog, then empties the list so the dismissed dialogs are not handled again.
        if (waitLoopDialog != null)
            if (waitLoopDialog.isShowing())
                waitLoopDialog.dismiss();
        if (dialogList.size() > 0) {
            for (AlertDialog dialog : dialogList) {
                if (dialog != null)
                    if (dialog.isShowing())
                        dialog.dismiss();
            }
            dialogList.clear();
        }
    }

    @Override
    public void onDoctorBio() {
        Logger.i(getClass().getName(), "onDoctorBio()");
        QUEUE_STATE = "AWAITING_IN_WAITING_ROOM";
        clearQueueHandlers();
        AsyncTask<Object, Object, Object> task = new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                try {
                    bmpAvatar = Picasso.with(CallActivity.this).load(tinydb.getString("doctor_vidavatar")).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        task.execute();
        runOnUiThread(() -> {
            strDrName = env.appWaitingDr + tinydb.getString("doctor_vidfname") + " " + tinydb.getString("doctor_vidlname");
            drname.setText(strDrName);
            HashMap<String, Object> hash = new HashMap<>();
            hash.put(AnalyticsEvents.AnalyticsEventsName.DoctorName, strDrName);
            hash.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId_2());
            hash.put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.DoctorPaired, hash);
            closeDialogs();
            if (!activityRunning)
                showCallHeadsUpNotification();
        });
    }

    private void setNetworkStatus(boolean isVisible, String status, int color) {
        // color is a color resource id. Callers pass 0 when hiding, since the id is read only when
        // showing.
        runOnUiThread(() -> {
            if (isVisible) {
                tvNetworkStatus.setText(status);
                llNetworkStatus.setBackgroundColor(getResources().getColor(color));
                llNetworkStatus.setVisibility(View.VISIBLE);
                if (!dotsNetworkStatus.isPlaying())
                    dotsNetworkStatus.showAndPlay();
            } else {
                llNetworkStatus.setVisibility(View.GONE);
                if (!dotsNetworkStatus.isHide())
                    dotsNetworkStatus.hideAndStop();
            }
        });
    }

    @Override
    public void doctorShortlyLeft() {
        Logger.i(getClass().getName(), "doctorShortlyLeft()");
        // The banner stays up until a later status update replaces or hides it.
        setNetworkStatus(true, "Please wait", R.color.salmon);
    }

    @Override
    public void doctorIsBack() {
        Logger.i(getClass().getName(), "doctorIsBack()");
        runOnUiThread(() -> {
            // The "connected" banner hides after 2 s only if its text has not changed, so a newer
            // status is not cleared.
            setNetworkStatus(true, env.appNetworkStatusConnected, R.color.colorPrimary);
            new Handler().postDelayed(() -> {
                if (tvNetworkStatus.getText().toString().equals(env.appNetworkStatusConnected)) {
                    llNetworkStatus.setVisibility(View.GONE);
                    dotsNetworkStatus.hideAndStop();
                }
            }, 2000);


            // After an ICE failure, the call is accepted again 500 ms later to rebuild the media
            // path.
            if (WAppRTCClient.IS_WEBRTC_RECONNECTING)
            {
                HashMap<String, Object> hash2 = new HashMap<>();
                hash2.put("CALLBACK-TEST", "ACCEPT-DoctorIsBack");
                AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST", hash2);
                new Handler().postDelayed(this::acceptCall, 500);
            }
        });
    }

    @Override
    public void healthChecked(SystemHealth health) {
        Logger.i(getClass().getName(), "healthChecked(): " + (health == null ? "null" : health.getDoctorsAvailable()));
        if (health != null) {
            if (health.getDoctorsAvailable() > 0) {
                rtcClient.initialise(tinydb);
            }
        } else if (health == null) {
            rtcClient.initialise(tinydb);
        }
    }

    @Override
    public void dumpLogs() {

        // Log files are written only when storage permission has been granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            Logger.logFiles();
    }

    @Override
    public void makeVideoCall() {
    }

    @Override
    public void patientSubscribed() {
        Logger.e("CallACtivity_JORDAN", "patientSubscribed() :::::" + rtcClient.isSubscribed());
        Logger.e(getClass().getName(), "QueueState: " + QUEUE_STATE + ", subscribeCount: " + subscribeCount);
        // -1 stops the local-disconnect countdown on the next tick and hides its overlay.
        localTimeoutSec = -1;
        // While queued or in the waiting room, the client is asked for its state 5 s after each
        // subscribe.
        if (QUEUE_STATE.equals("AWAITING_IN_QUEUE") || QUEUE_STATE.equals("AWAITING_IN_WAITING_ROOM")) {
            if (myStateHandler == null)
                myStateHandler = new Handler(Looper.getMainLooper());
            else
                myStateHandler.removeCallbacksAndMessages(this);
            myStateHandler.postDelayed(() -> rtcClient.myState(), 5000);
        }
        // Cancels the one-shot timeout started by subscriptionEnded, because the connection is
        // back.
        if (localTimeOutHandler != null) {
            localTimeOutHandler.removeCallbacksAndMessages(null);
            localTimeOutHandler = null;
        }
        // If the server already says waiting room but the queue fragment is still showing, the
        // doctor's bio is fetched.
        if (rtcClient.getQueueState().equalsIgnoreCase("AWAITING_IN_WAITING_ROOM")) {
            runOnUiThread(() -> {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
                if (fragment instanceof  QueueFragment)
                    rtcClient.fetchDoctorBio();
            });
        }

        runOnUiThread(() -> {
            // Turns an open reconnecting banner into "connected" and hides it 2 s later.
            if (llNetworkStatus.getVisibility() == View.VISIBLE) {

                setNetworkStatus(true, env.appNetworkStatusConnected, R.color.colorPrimary);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    setNetworkStatus(false, null, 0);
                }, 2000);
            }
        });
        // For callbacks: an accept action marks the screen connected and asks for the call status.
        // Any other action lets a showing ringing fragment know the connection is up and asks for
        // the status. Otherwise, while reconnecting, the call is accepted again.
        if (isCallback) {
            runOnUiThread(() -> {
                if (getIntent().getExtras().getString("action") != null) {
                    if (getIntent().getExtras().getString("action").equalsIgnoreCase("accept")) {
                        connected(true);
                        rtcClient.getCallStatus(consultId);
                    } else {
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
                        if (fragment != null && fragment instanceof CallbackFragment) {
                            CallbackFragment fragment1 = (CallbackFragment) fragment;
                            fragment1.connected(true);
                            rtcClient.getCallStatus(consultId);
                        } else {
                            if (WAppRTCClient.IS_WEBRTC_RECONNECTING)
                            {
                                HashMap<String, Object> hash2 = new HashMap<>();
                                hash2.put("CALLBACK-TEST", "ACCEPT-PatientSubs-RECONNECTING");
                                AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST", hash2);
                                new Handler().postDelayed(this::acceptCall, 500);
                            }
                        }
                    }
                    Logger.e("CallACtivity_JORDAN", "afterIcefailed In PaitentSubscribed() :::::" + rtcClient.isSubscribed());

                }
            });
        }
        subscribeCount++;
    }

    @Override
    public void onQueueStateChange(String state) {
        if (!isCallback) {
            // The doctor pairing fell through. The queue tasks stop and the queue fragment leaves
            // its almost-there state.
            if (state.equalsIgnoreCase("AWAITING_IN_QUEUE") && QUEUE_STATE.equalsIgnoreCase("AWAITING_IN_WAITING_ROOM")) {
                runOnUiThread(() -> {
                    clearQueueHandlers();
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
                    if (fragment instanceof QueueFragment) {
                        QueueFragment queueFragment = (QueueFragment) fragment;
                        queueFragment.almostThere(false);
                    }
                });
            } else if (state.equalsIgnoreCase("not_in_queue")
                    && (QUEUE_STATE.equalsIgnoreCase("AWAITING_IN_QUEUE")
                    || QUEUE_STATE.equalsIgnoreCase("AWAITING_IN_WAITING_ROOM")
                    || QUEUE_STATE.equalsIgnoreCase("not_in_queue"))
                    && ((consultCallMade || Vals.DO_NOT_CONSULT))) {
                runOnUiThread(() -> {
                    clearQueueHandlers();
                    closeDialogs();
                    // Dismissing this dialog disposes the client and returns to the main screen.
                    AlertDialog dialog = getDialog(null, env.appCallNotInQueueAnymore, env.appPaymentFailureOk, null, null, dialog1 -> {
                        rtcClient.dispose();
                        restartMain();
                    });
                    dialog.show();
                    dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.popup_height));
                });
            } else if (state.equalsIgnoreCase("AWAITING_IN_WAITING_ROOM")
                    && QUEUE_STATE.equalsIgnoreCase("AWAITING_IN_QUEUE")) {
                // Set before posting, so events that follow at once already see the waiting-room
                // phase.
                QUEUE_STATE = "AWAITING_IN_WAITING_ROOM";
                runOnUiThread(() -> {
                    clearQueueHandlers();
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
                    if (fragment instanceof QueueFragment) {
                        QueueFragment queueFragment = (QueueFragment) fragment;
                        closeDialogs();
                        queueFragment.almostThere(true);
                    }
                });
            } else if (state.equalsIgnoreCase("not_in_queue")
                    && isCallStarted) {
                runOnUiThread(() -> {
                    // The server has removed the patient from the queue during a call, so the call
                    // is hung up locally.
                    onCallHangUp();
                });
            }
        }
    }

    @Override
    public void audioFallback(boolean audioEnable) {
        runOnUiThread(() -> {
            setAudioFallback(audioEnable, true);
        });
    }

    @Override
    public void toggleVideo(boolean start) {
        runOnUiThread(() -> {
            if (start) {
                if (bmpAvatar != null)
                    ((ImageView) findViewById(R.id.dravatar_toggle_video)).setImageBitmap(bmpAvatar);
                ((TextView) findViewById(R.id.tv_call_activity_toggle_video_title)).setText(env.appVideocallToggleVideoTitle);
                ((TextView) findViewById(R.id.tv_call_activity_toggle_video_description)).setText(env.appVideocallToggleVideoMessage);
                llToggleVideo.setVisibility(View.VISIBLE);
            } else {
                if (llToggleVideo.getVisibility() == View.VISIBLE)
                    llToggleVideo.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void subscriptionEnded() {
        runOnUiThread(() -> {
            Logger.i(getClass().getName(), "subscriptionEnded(); isSubscribed(): " + rtcClient.isSubscribed() + "isCallStarted: " + isCallStarted);
            localTimeoutSec = tinydb.getInt("retryingDuration");
            if (localTimeOutHandler == null) {
                localTimeOutHandler = new Handler(Looper.getMainLooper());
            } else {
                localTimeOutHandler.removeCallbacksAndMessages(null);
            }
            localTimeOutHandler.postDelayed(() -> {
                if (!rtcClient.isSubscribed() && isCallStarted) {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        try {
                            closeDialogs();
                            AlertDialog dialog = getDialog(null, env.appCallLocalDisconnectionMessage, null, null, null, dialog1 -> {
                                disconnect();
                                restartMain();
                            });
                            dialog.show();
                            dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.popup_height));
                            dialogList.add(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, localTimeoutSec * 1000);

            // During the queue phases, the salmon waiting-room banner tells the patient that the
            // connection is being restored.
            if (QUEUE_STATE.equals("AWAITING_IN_QUEUE") || QUEUE_STATE.equals("AWAITING_IN_WAITING_ROOM")) {
                setNetworkStatus(true, env.appNetworkStatusWaitingRoom, R.color.salmon);
            }

        });
    }

    @Override
    public void doctorLeft() {
        Logger.i(getClass().getName(), "doctorLeft(): BIO_OPEN:" + Vals.BIO_OPEN + " isCallStarted:" + isCallStarted);
        if (Vals.BIO_OPEN || QUEUE_STATE.equals("AWAITING_IN_WAITING_ROOM")) {
            pop(true);
            return;
        }

        int frag_count = getSupportFragmentManager().getBackStackEntryCount();
        if (frag_count == 0 || QUEUE_STATE.equals("call_in_progress")) {
            runOnUiThread(() -> {
                // Set so that disconnect's backFunction step runs its reset branch.
                isCallStarted = true;
                setNetworkStatus(false, null, 0);
                disconnect(false);
                QUEUE_STATE = "not_in_queue";
            });
        }
    }

    public void toggleVideo() {
        // The client receives the state from before the flip, and the channel receives the state
        // after it. The button shows the action available next, so camoff appears while video is
        // on.
        rtcClient.toggleVideo(vidEnabled);
        if (vidEnabled) {
            vidEnabled = false;
        } else {
            vidEnabled = true;
        }

        if (SC != null) {
            SC.setVideoEnabled(vidEnabled);
        }

        if (vidEnabled) {
            mixPanelCameraOn = "Y";
            toggleVideoButton.setBackgroundResource(R.drawable.camoff);
        } else {
            mixPanelCameraOn = "N";
            toggleVideoButton.setBackgroundResource(R.drawable.camon);
        }
    }

    public void toggleMic() {
        // Same pattern as toggleVideo: the channel gets the new state, and the icon shows the
        // action available next.
        if (micEnabled)
            micEnabled = false;
        else
            micEnabled = true;
        if (SC != null)
            SC.setAudioEnabled(micEnabled);
        if (micEnabled)
            toggleMuteButton.setBackgroundResource(R.drawable.volumeoff);
        else
            toggleMuteButton.setBackgroundResource(R.drawable.volumeon);
    }

    @Override
    public void logout() {

    }

    @Override
    public void hideSnack() {

    }

    @Override
    public void showProgress() {
        disconnectButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        toggleMuteButton.setVisibility(View.INVISIBLE);
        toggleVideoButton.setVisibility(View.INVISIBLE);
        setNetworkStatus(false, null, 0);
    }

    @Override
    public void hideProgress() {
        // Shows the call controls, doctor name and clock. The first timer tick calls this too when
        // the mic button is still hidden.
        progressBar.setVisibility(View.GONE);
        toggleMuteButton.setVisibility(View.VISIBLE);
        toggleVideoButton.setVisibility(View.VISIBLE);
        disconnectButton.setVisibility(View.VISIBLE);
        drname.setVisibility(View.VISIBLE);
        timer.setVisibility(View.VISIBLE);
        closeKeyboard();
    }

    @Override
    public void showSnack(String text) {

    }

    @Override
    public void showBottomBar() {

    }

    @Override
    public void hideBottomBar() {

    }

    @Override
    public void updateBottomBar() {

    }

    @Override
    public void notif(SNotification count) {
    }

    @Override
    public void checkInternetError(int i) {

    }

    @Override
    public void updateLeftMenu() {

    }

    @Override
    public SignallingChannel getSC() {
        return SC;
    }

    /**
     * The 900000 ms (15 min) defaults are overwritten with Long.MAX_VALUE in onCreate.
     * requestCallbackTime is the delay before the request-callback popup.
     */
    long remainingTime = 900000;
    long startTime = 900000;
    long requestCallbackTime = 1000;

    /**
     * Replaces cdt with a new one-second timer of length startTime. Callers cancel any previous
     * timer first, otherwise two timers would tick at once.
     */
    void startTimer() {
        Logger.e(getClass().getName(), "Timer is starting, remaining time is " + remainingTime / 1000 + "sec");
        Logger.e("TIMER", startTime + "::" + remainingTime / 100);
        cdt = new CountDownTimer(startTime, 1000) {

            @Override
            public void onTick(long millisUntilFinishedm) {
                millisUntilFinished = millisUntilFinishedm;
                if (toggleMuteButton.getVisibility() != View.VISIBLE)
                    hideProgress();

                // Acts when the whole seconds left is divisible by 5, so roughly every fifth tick.
                // During a call it sends a heartbeat, and for WebRTC it also publishes the current
                // stats.
                if (((millisUntilFinished / 1000) % 5 == 0)
                        && QUEUE_STATE.equals("call_in_progress")
                        && rtcClient != null)
                    rtcClient.heartbeat();

                if (((millisUntilFinished / 1000) % 5 == 0)
                        && QUEUE_STATE.equals("call_in_progress")
                        && (videoChannel == VideoChannel.WEB_RTC)
                        && rtcClient != null) {
                    try {
                        Logger.i(CallActivity.class.getName(), remoteVideoStats.toString() + "\n" +
                                remoteAudioStats.toString() + "\n" +
                                localVideoStats.toString() + "\n" +
                                localAudioStats.toString());
                        rtcClient.publishStat(remoteVideoStats,
                                remoteAudioStats,
                                localVideoStats,
                                localAudioStats, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The countdown check comes before the decrement. With localTimeoutSec at 1, a
                // tick shows 0:1 and leaves 0. The next tick cancels the timer and opens the
                // dialog, then shows 0:0 and leaves -1, and later ticks hide the overlay.
                if (videoChannel != VideoChannel.PHONE_CALL) {
                    Logger.e("TIMER : localTimeoutSec ", "localTimeoutSec::::" + localTimeoutSec);
                    if (localTimeoutSec == 0) {
                        cdt.cancel();
                        AlertDialog dialog = getDialog(null, env.appCallLocalDisconnectionMessage, null, null, null, dialog1 -> {
                            disconnect(false);
                            restartMain();
                        });
                        dialog.show();
                        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.popup_height));
                        dialogList.add(dialog);
                    }
                    if (rtcClient != null && !rtcClient.isSubscribed() && localTimeoutSec >= 0 && QUEUE_STATE.equals("call_in_progress")) {
                        setNetworkDisconnected(true, localTimeoutSec--);
                    } else {
                        setNetworkDisconnected(false, 0);

                    }
                } else {
                    setNetworkDisconnected(false, 0);
                }

                if (videoChannel == VideoChannel.WEB_RTC) {
                    updateAudioVideoStats();
                }

                // Elapsed time is shown as mm:ss with hours dropped. For example, 3725000 ms
                // elapsed gives 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so "02:05".
                remainingTime = millisUntilFinished;
                long Mins = TimeUnit.MILLISECONDS.toMinutes(duration_cal - millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration_cal - millisUntilFinished));
                long Secs = TimeUnit.MILLISECONDS.toSeconds(duration_cal - millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration_cal - millisUntilFinished));
                timer.setText("" + String.format(FORMAT, Mins, Secs));
            }

            @Override
            public void onFinish() {
                Logger.i(getClass().getName(), "Time is up, waiting for event for the call to be ended.");
                if (!rtcClient.isSubscribed() && isCallStarted) {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * Requests four asynchronous stats reports, one per track. Each callback stores the last
     * "ssrc" report it finds. The reading below therefore uses reports from earlier requests, and
     * the first ticks find them null and skip the loss calculation.
     */
    private void updateAudioVideoStats() {
        if (SC != null && SC.getPeerConnection() != null && SC.getRemoteVideoTrack() != null) {
            SC.getPeerConnection().getStats(reports -> {
                for (StatsReport report : reports) {
                    if (report != null && report.type.equals("ssrc")) {
                        remoteVideoStats = report;
                    }
                }
            }, SC.getRemoteVideoTrack());

            SC.getPeerConnection().getStats(reports -> {
                for (StatsReport report : reports) {
                    if (report != null && report.type.equals("ssrc")) {
                        remoteAudioStats = report;
                    }
                }
            }, SC.getRemoteAudioTrack());

            SC.getPeerConnection().getStats(reports -> {
                for (StatsReport report : reports) {
                    if (report != null && report.type.equals("ssrc")) {
                        localVideoStats = report;
                    }
                }
            }, SC.getLocalVideoTrack());

            SC.getPeerConnection().getStats(reports -> {
                for (StatsReport report : reports) {
                    if (report != null && report.type.equals("ssrc")) {
                        localAudioStats = report;
                    }
                }
            }, SC.getLocalAudioTrack());
        }

        // Only the remote reports are checked for null before reading. A null local report throws
        // inside the try below.
        if (remoteVideoStats != null
                && remoteAudioStats != null) {
            String remoteVideoPacketsReceived = "0";
            String remoteVideoPacketLoss = "0";
            String remoteAudioPacketsReceived = "0";
            String remoteAudioPacketLoss = "0";
            String localVideoPacketsSent = "0";
            String localAudioPacketsSent = "0";
            // Collection stops at the first failure; values gathered so far are used.
            try {
                for (StatsReport.Value value : localVideoStats.values) {
                    if (value.name.equals("packetsSent")) {
                        localVideoPacketsSent = value.value;
                    }
                }
                StatsReport.Value[] statsVals = remoteVideoStats.values;
                int len = statsVals.length;
                for (int i = 0; i < len; i++) {
                    StatsReport.Value value = statsVals[i];
                    if (value.name.equals("packetsLost")) {
                        remoteVideoPacketLoss = value.value;
                    } else if (value.name.equals("packetsReceived")) {
                        remoteVideoPacketsReceived = value.value;
                    }
                }

                for (StatsReport.Value value : localAudioStats.values) {
                    if (value.name.equals("packetsSent")) {
                        localAudioPacketsSent = value.value;
                    }
                }

                statsVals = remoteAudioStats.values;
                len = statsVals.length;
                for (int i = 0; i < len; i++) {
                    StatsReport.Value value = statsVals[i];
                    if (value.name.equals("packetsLost")) {
                        remoteAudioPacketLoss = value.value;
                    } else if (value.name.equals("packetsReceived")) {
                        remoteAudioPacketsReceived = value.value;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Loss percent is lost packets over received packets, summed for video and audio. For
            // example, (30 + 20) / (900 + 100) × 100 = 5. With zero received, float division gives
            // Infinity when there is loss, or NaN when there is none, and NaN fails both threshold
            // comparisons below.
            try {
                float totalPacketsReceived = Float.valueOf(remoteVideoPacketsReceived) + Float.valueOf(remoteAudioPacketsReceived);
                float totalPacketsLost = Float.valueOf(remoteVideoPacketLoss) + Float.valueOf(remoteAudioPacketLoss);
                currentPercentLoss = getPercent2(totalPacketsReceived, totalPacketsLost);


                if (env != null) {
                    Logger.i("CALL_ACTIVITY", "[PacketLossThreshold:" + env.poorConnAlert.getPacketLossThreshold() + ", prevPercentLoss:" + prevPercentLoss + ", currentPercentLoss:" + currentPercentLoss + "]");
                    Logger.i("CALL_ACTIVITY 2", "[TotalPacketsRecvd:" + (Float.valueOf(remoteVideoPacketsReceived) + Float.valueOf(remoteAudioPacketsReceived))
                            + ", TotalPackLoss:" +
                            (Float.valueOf(remoteVideoPacketLoss) + Float.valueOf(remoteAudioPacketLoss)) +
                            ", currentPercentLoss:" + currentPercentLoss + "]");
                    // The disconnection overlay takes priority, so the poor-connection alert stays
                    // hidden while it shows.
                    if (isShowingDisconnectionView) {
                        hidePoorConnectionAlert();
                    } else {
                        if (currentPercentLoss > env.poorConnAlert.getPacketLossThreshold()) {
                            if (poorCallStatsList == null)
                                poorCallStatsList = new ArrayList<>();
                            // Records a sample with the elapsed time and loss divided by that
                            // time. For example, 20 percent at 40000 ms gives 0.05.
                            // currentPercentLoss then drops to -1 until the next calculation.
                            remainingTime = millisUntilFinished;
                            long timeStamp = duration_cal - remainingTime;
                            float percentage = ((currentPercentLoss / timeStamp) * 100);
                            poorCallStatsList.add(new PoorCallStats((long) totalPacketsReceived, (long) totalPacketsLost,
                                    currentPercentLoss, timeStamp, Calendar.getInstance().getTimeInMillis(), percentage));
                            showPoorConnectionAlert();
                            prevPercentLoss = currentPercentLoss;
                            currentPercentLoss = -1;
                        } else if (currentPercentLoss < env.poorConnAlert.getPacketLossThreshold()) {
                            hidePoorConnectionAlert();
                        }
                        Logger.i(CallActivity.class.getName(), "packet loss percent: " + totalPacketsReceived + "% " + totalPacketsLost + "%");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Asks the channel to attach the remote video track again on every stats pass.
        if (SC != null && SC.getRemoteVideoTrack() != null) {
            SC.addRemoteVideoTrack();
        }
    }

    /**
     * Last loss value that crossed the threshold, kept for the log. isShowingDisconnectionView
     * mirrors the timeout overlay that setNetworkDisconnected shows.
     */
    float prevPercentLoss = -1;
    boolean isShowingDisconnectionView = false;
    boolean isPoorCallTimerStarted = false;
    int counterIceFailedCallback = 0;

    /**
     * Truncates to whole percent. For example, 7 lost of 200 gives 3.5, which becomes 3.
     */
    private long getPercent(float totalPacketsRecvd, float totalPacketsLost) {
        long percent = 0;
        percent = (long) ((totalPacketsLost / totalPacketsRecvd) * 100);
        return percent;
    }

    /**
     * Same ratio as getPercent but keeps the fraction, so 7 of 200 gives 3.5.
     */
    private float getPercent2(float totalPacketsRecvd, float totalPacketsLost) {
        float percent = 0;
        percent = ((totalPacketsLost / totalPacketsRecvd) * 100);
        return percent;
    }


    /**
     * True while the fallback has removed the local video. It guards against removing or re-adding
     * the video twice.
     */
    private boolean audioOnly = false;
    private long poorCallStatsTimerInterval = 30000L;

    /**
     * Turning the fallback on removes the local video once, shows the audio-only overlay and hides
     * the camera toggle. Turning it off does something only if audio-only is active: it restores
     * the button and the local video and re-attaches the remote track.
     */
    private void setAudioFallback(boolean fallback, boolean isShowMessage) {
        if (fallback) {
            if (SC != null && !audioOnly) {
                if (bmpAvatar != null)
                    ((ImageView) findViewById(R.id.dravatar_audio_only)).setImageBitmap(bmpAvatar);
                SC.removeLocalVideo();
                audioOnly = true;
            }
            ((TextView) findViewById(R.id.tv_call_activity_audio_only_title)).setText(env.appVideocallAudioOnlyTitle);
            ((TextView) findViewById(R.id.tv_call_activity_audio_only_description)).setText(env.appVideocallAudioOnlyMessage);
            llAudioOnly.setVisibility(View.VISIBLE);
            toggleVideoButton.setVisibility(View.GONE);
        } else {
            if (audioOnly) {
                if (llAudioOnly.getVisibility() == View.VISIBLE)
                    llAudioOnly.setVisibility(View.GONE);
                if (toggleVideoButton.getVisibility() != View.VISIBLE)
                    toggleVideoButton.setVisibility(View.VISIBLE);
                if (SC != null) {
                    SC.addLocalVideo();
                }
                if (SC != null && SC.getRemoteVideoTrack() != null) {
                    SC.addRemoteVideoTrack();
                }
                audioOnly = false;
            }
        }
    }


    /**
     * The countdown appears as minutes:seconds without zero padding, so 65 shows as "1:5" and 50
     * as "0:50".
     */
    private void setNetworkDisconnected(boolean isDisconnected, int localDropTimeoutSecond) {
        if (isDisconnected) {
            isShowingDisconnectionView = true;
            hidePoorConnectionAlert();
            if (bmpAvatar != null)
                ((ImageView) findViewById(R.id.dravatar_disconnect_timeout)).setImageBitmap(bmpAvatar);
            ((TextView) findViewById(R.id.tv_call_activity_disconnect_timeout_title)).setText(env.appVideocallConnectionIssueTitle);
            ((TextView) findViewById(R.id.tv_call_activity_disconnect_timeout_description)).setText(env.appVideocallConnectionIssueMessage);
            ((TextView) findViewById(R.id.tv_call_activity_disconnect_timeout_timeout)).setText((localDropTimeoutSecond / 60) + ":" + (localDropTimeoutSecond % 60));
            if (llDisconnectTimeout.getVisibility() != View.VISIBLE)
                llDisconnectTimeout.setVisibility(View.VISIBLE);
        } else {
            isShowingDisconnectionView = false;
            if (llDisconnectTimeout.getVisibility() != View.GONE)
                llDisconnectTimeout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBack(boolean isBes) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(isBes);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Clears the stored queue timestamp, opens the main screen with a fade-out, finishes this one
     * and disposes the client.
     */
    public void restartMain() {
        try {
            if (tinydb != null)
                tinydb.putLong("queue_timestamp", 0L);
            Intent i = new Intent(this, HAHMainActivity.class);
            startActivity(i);
            finish();
            // override transitions to skip the standard window animations
            overridePendingTransition(0, R.anim.splashfadeout);
            if (rtcClient != null)
                rtcClient.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the UI thread and from callbacks, hence synchronized. Each object is nulled
     * after release, so a repeated call releases nothing twice, and initVideoChannel and
     * answerWithSessionDescription can rebuild from scratch.
     */
    private synchronized void dispose() {
        Logger.i(getClass().getName(), "dispose()");
        if (localRender != null) {
            localRender.release();
            localRender = null;
        }
        if (remoteRender != null) {
            remoteRender.release();
            remoteRender = null;
        }
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }

        if (SC != null) {
            SC.closeInternal();
            SC = null;
        }
    }

    /**
     * Tells a backgrounded patient that a doctor has been paired. The ongoing, top-priority
     * notification reopens this screen when tapped, and it shares NOTIFICATION_ID with the in-call
     * one, so each replaces the other.
     */
    private void showCallHeadsUpNotification() {
        if (!destroyed) {
            Intent resultIntent = new Intent(this, CallActivity.class);

            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent,
                    MyGcmListenerService.getPendingIntentFlags());

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                    .setOngoing(true)
                    .setContentIntent(resultPendingIntent)
                    .setSmallIcon(android.R.drawable.sym_call_outgoing)
                    .setLargeIcon(bmpAvatar == null ? BitmapFactory.decodeResource(getResources(),
                            R.drawable.doctor) : bmpAvatar)
                    .setContentTitle(env.appCallAndroidCallHeadsUpNotifTitle)
                    .setContentText(env.appCallAndroidCallHeadsUpNotifText)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_MAX);

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * Same as the paired notification, but the text is formatted with the doctor's name and it is
     * raised when the call is live and the screen is not in front.
     */
    private void showInCallHeadsUpNotification() {
        if (!destroyed) {
            Intent resultIntent = new Intent(this, CallActivity.class);

            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent,
                    MyGcmListenerService.getPendingIntentFlags());

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                    .setOngoing(true)
                    .setContentIntent(resultPendingIntent)
                    .setSmallIcon(android.R.drawable.sym_call_outgoing)
                    .setLargeIcon(bmpAvatar == null ? BitmapFactory.decodeResource(getResources(),
                            R.drawable.doctor) : bmpAvatar)
                    .setContentTitle(env.appCallAndroidCallInCallNotifTitle)
                    .setContentText(String.format(env.appCallAndroidCallInCallNotifText, strDrName))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_MAX);

            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    /**
     * Reposts itself every WAIT_LOOP_TIME until the screen is destroyed or the handler is cleared.
     * The health check runs only while still in the queue.
     */
    private void waitLoop() {
        Logger.i(getClass().getName(), "waitLoop(): queue_state=" + QUEUE_STATE);
        if (queueHandler == null)
            queueHandler = new Handler(Looper.getMainLooper());
        queueHandler.postDelayed(() -> {
            if (!destroyed) {
                if (QUEUE_STATE.equals("AWAITING_IN_QUEUE")) {
                    rtcClient.checkSystemHealth();
                }
                waitLoop();
            }
        }, WAIT_LOOP_TIME);
    }

    /**
     * One-shot health check after FIRST_MESSAGE_TIME. It is scheduled only if the patient is still
     * in the queue when called.
     */
    private void firstTimeHealthCheck() {
        Logger.i(getClass().getName(), "firstTimeHealthCheck(): queue_state=" + QUEUE_STATE);
        if (QUEUE_STATE.equals("AWAITING_IN_QUEUE")) {
            if (queueHandler == null)
                queueHandler = new Handler(Looper.getMainLooper());
            queueHandler.postDelayed(() -> {
                if (!destroyed) {
                    rtcClient.checkSystemHealth();
                }
            }, FIRST_MESSAGE_TIME);
        }
    }

    /**
     * Rounds down to whole units. For example, 150000 gives "2 minutes" and 1000 gives "1 second".
     */
    private String getStrSecMin(long millis) {
        if (millis >= 60000) {
            long minutes = millis / 60000;
            return minutes + (minutes > 1 ? " minutes" : " minute");
        }
        long seconds = millis / 1000;

        return seconds + (seconds > 1 ? " seconds" : " second");
    }

    public void setDrag() {
        // Implements on-touch drag and drop for the local video view.
        localRender.setOnTouchListener((v, motionEvent) -> {
            // The listener returns false in every case, so the view's own touch handling still
            // runs and the tap listener below can fire.
            if (v.getId() == R.id.local_video_view) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: with the layout at x = 100 and a touch at raw x = 150, dX =
                        // −50. Moving the finger to 300 places the layout at 250.
                        dX = moveableLocalRendererLayout.getX() - motionEvent.getRawX();
                        dY = moveableLocalRendererLayout.getY() - motionEvent.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        moveableLocalRendererLayout.animate()
                                .x(motionEvent.getRawX() + dX)
                                .y(motionEvent.getRawY() + dY)
                                .setDuration(0)
                                .start();
                        break;

                    default:
                        return false;
                }
            }
            return false;
        });

        // A second tap within 500 ms switches the camera.
        localRender.setOnClickListener(v -> {
            if (doubleClicked == false) {
                doubleClicked = true;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleClicked = false;
                    }
                }, 500);
            } else if (SC != null) {
                // The preview is disabled during the switch and re-enabled on the UI thread
                // whether the switch succeeds or fails.
                localRender.setEnabled(false);
                SC.toggleCam(new CameraVideoCapturer.CameraSwitchHandler() {
                    @Override
                    public void onCameraSwitchDone(boolean b) {
                        runOnUiThread(() -> {
                            if (localRender != null)
                                localRender.setEnabled(true);
                        });
                    }

                    @Override
                    public void onCameraSwitchError(String s) {
                        runOnUiThread(() -> {
                            if (localRender != null)
                                localRender.setEnabled(true);
                        });
                    }
                });
            }
        });
    }


    /**
     * Clears first, so a restart from pop does not duplicate tasks. It then schedules the rotating
     * queue message, the leave button after LEAVE_QUEUE_TIME, the connection check after 10 s and
     * the callback popup after requestCallbackTime, all on queueHandler.
     */
    private void startQueueHandlers() {
        if (queueHandler == null)
            queueHandler = new Handler(Looper.getMainLooper());
        clearQueueHandlers();
        waitLoopV2();
        enableLeave();
        wampConnectionCheck();
        requestCallbackHandler();
    }

    private void clearQueueHandlers() {
        // Removing all callbacks also breaks the self-reposting loops, because their next run is
        // never posted.
        if (queueHandler != null)
            queueHandler.removeCallbacksAndMessages(null);
    }


    private void enableLeave() {
        if (queueHandler == null)
            queueHandler = new Handler(Looper.getMainLooper());
        // With the default of 420000 ms, the leave option appears after 7 minutes in the queue.
        queueHandler.postDelayed(() -> {
            Logger.i(getClass().getName(), "enableLeave()");
            leaveEnabled(true);
        }, LEAVE_QUEUE_TIME);
    }


    /**
     * Has an effect only while the queue fragment is showing.
     */
    private void leaveEnabled(boolean leaveEnabled) {
        try {
            Fragment frag = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
            if (frag instanceof QueueFragment)
                ((QueueFragment) frag).setLeaveVisible(leaveEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a subscribed client the patient cannot leave the queue, and only an explanatory
     * dialog appears. Otherwise the confirmation text depends on the user type (OOP first, then
     * corporate, else the default), and confirming clears the queue timestamp, logs the event,
     * leaves the queue, disposes the client and returns to the main screen.
     */
    public void leaveDialog() {
        if (rtcClient == null || !rtcClient.isSubscribed()) {
            closeDialogs();
            AlertDialog dialog = getDialog(null, env.appWaitingRoomCannotLeaveDC, env.appPaymentFailureOk, null, null, null);
            dialog.show();
            dialogList.add(dialog);
            return;
        }
        closeDialogs();
        String text = env.appWaitingRoomLeavePopupText;
        if (tinydb.getBoolean("is_oop_user"))
            text = env.appWaitingRoomLeavePopupTextOOP;
        else if (tinydb.getBoolean("is_corporate_user"))
            text = env.appWaitingRoomLeavePopupTextCorporate;
        AlertDialog dialog = getDialog(env.appWaitingRoomLeavePopupTitle, text, env.appWaitingLeave, env.appWaitingLeaveCancel, v -> {
            tinydb.putLong("queue_timestamp", 0L);
            MixPanelsUtils.mixPanelTracking(this, MixPanelsUtils.MixpanelEventName.LeftWaiting, null);
            HashMap<String, Object> hash = new HashMap<>();
            hash.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.LeftWaiting);
            hash.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId_2());
            hash.put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.WaitingRoom, hash);
            rtcClient.leaveQueue();
            rtcClient.dispose();
            restartMain();
        }, null);
        dialog.show();
        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.popup_height));
        dialogList.add(dialog);
    }

    /**
     * Every WAIT_LOOP_TIME while still queued, it runs a health check and shows the next queue
     * message in one reused dialog. For example, with three messages the indices go 0, 1, 2, 0.
     * With an empty list, get() throws inside the try and the text stays empty.
     */
    private void waitLoopV2() {
        Logger.i(getClass().getName(), "waitLoop(): queue_state=" + QUEUE_STATE);
        if (queueHandler == null)
            queueHandler = new Handler(Looper.getMainLooper());
        queueHandler.postDelayed(() -> {
            if (!destroyed) {
                if (QUEUE_STATE.equals("AWAITING_IN_QUEUE")) {

                    String text = "";
                    if (waitLoopIndex > env.appQueueMessages.size() - 1)
                        waitLoopIndex = 0;
                    try {
                        text = env.appQueueMessages.get(waitLoopIndex++);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    rtcClient.checkSystemHealth();
                    if (waitLoopDialog == null) {
                        waitLoopDialog = new AlertDialog.Builder(this).create();
                        View dialogLay = getLayoutInflater().inflate(R.layout.custom_text_dialog, null);
                        FontManager.setContainerTypeface(dialogLay, font);
                        ((TextView) dialogLay.findViewById(R.id.tv_custom_dialog_content)).setText(text);
                        Button button = (Button) dialogLay.findViewById(R.id.btn_custom_code_dialog_positive);
                        button.setText(env.appPaymentFailureOk);
                        button.setOnClickListener(v -> {
                            waitLoopDialog.dismiss();
                        });
                        waitLoopDialog.setView(dialogLay);
                        waitLoopDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        waitLoopDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    } else
                        ((TextView) waitLoopDialog.findViewById(R.id.tv_custom_dialog_content)).setText(text);
                    if (!waitLoopDialog.isShowing()) {
                        waitLoopDialog.show();
                        waitLoopDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.popup_height));
                    }
                }
                waitLoopV2();
            }
        }, WAIT_LOOP_TIME);
    }

    /**
     * Dialogs that closeDialogs dismisses. Only dialogs added here are closed by it.
     */
    private List<AlertDialog> dialogList = new ArrayList<>();

    /**
     * Builds an unshown custom dialog. A null title stays hidden, a null positive text falls back
     * to the env OK text, a null positive listener simply dismisses, and a non-null negative adds
     * a second, dismiss-only button. Callers set the window size after show(), because the window
     * takes its final layout then.
     */
    private AlertDialog getDialog(String title, String desc, String positive, String negative,
                                  View.OnClickListener positiveListener,
                                  DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogLay = getLayoutInflater().inflate(R.layout.custom_text_dialog, null);
        FontManager.setContainerTypeface(dialogLay, font);
        if (title != null) {
            TextView tvTitle = ((TextView) dialogLay.findViewById(R.id.tv_custom_dialog_title));
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (desc != null) {
            ((TextView) dialogLay.findViewById(R.id.tv_custom_dialog_content)).setText(desc);
        }

        Button button = (Button) dialogLay.findViewById(R.id.btn_custom_code_dialog_positive);
        if (positive != null)
            button.setText(positive);
        else
            button.setText(env.appPaymentFailureOk);
        if (positiveListener != null)
            button.setOnClickListener(positiveListener);
        else
            button.setOnClickListener(v -> {
                dialog.dismiss();
            });

        if (negative != null) {
            dialogLay.findViewById(R.id.view_custom_code_dialog_divider_v).setVisibility(View.VISIBLE);
            button = (Button) dialogLay.findViewById(R.id.btn_custom_code_dialog_negative);
            button.setVisibility(View.VISIBLE);
            button.setText(negative);
            button.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }

        if (onDismissListener != null)
            dialog.setOnDismissListener(onDismissListener);
        dialog.setView(dialogLay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    /**
     * Checks every 10 s. While the status is "connecting" (or "disconnected" before destroy), it
     * counts an attempt, rebuilds the client and schedules another check. Any other status ends
     * the chain.
     */
    private void wampConnectionCheck() {
        if (queueHandler == null)
            queueHandler = new Handler(Looper.getMainLooper());
        queueHandler.postDelayed(() -> {
            Logger.e(getClass().getName(), "wampConnectionCheck(), wampStatus: " + rtcClient.getWampStatus());
            if (rtcClient != null && (rtcClient.getWampStatus().equals("connecting") || (rtcClient.getWampStatus().equals("disconnected") && !destroyed))) {
                wampConnectionCheckCount++;
                rtcClient.dispose();
                rtcClient.initialise(tinydb);
                wampConnectionCheck();
            }
            // At exactly the sixth attempt, about 60 s in, a dialog appears whose dismissal
            // disposes the client and returns to the main screen. Later attempts keep retrying
            // without a second dialog.
            if (wampConnectionCheckCount == 6 && rtcClient != null
                    && (rtcClient.getWampStatus().equals("connecting") || rtcClient.getWampStatus().equals("disconnected"))
                    && !destroyed) {
                closeDialogs();
                Utility.getDialog(this, null, env.appWampCannotConnect, env.appPaymentFailureOk, null, null, dialog -> {
                    rtcClient.dispose();
                    restartMain();
                }).show();
            }
        }, 10000);
    }

    private void showHideCallButtons() {
        // Toggles the controls: if they are shifted down they return to 0, otherwise they slide
        // down by the container height plus the margin. The doctor name travels an extra two of
        // its own heights.
        int margin = getResources().getDimensionPixelSize(R.dimen.call_buttons_bottom_margin);
        buttonsCallContainer.clearAnimation();
        drname.clearAnimation();
        drname.animate().translationY(drname.getTranslationY() > 0.0f ? 0.0f : buttonsCallContainer.getHeight() + (drname.getHeight() * 2) + margin).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
        buttonsCallContainer.animate().translationY(buttonsCallContainer.getTranslationY() > 0.0f ? 0.0f : buttonsCallContainer.getHeight() + margin).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
    }

    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Logger.i(CallActivity.class.getName(), "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    private void refreshToken() {
        refreshHandler.removeCallbacksAndMessages(null);
        // The token refreshes 420 000 ms (7 minutes) after the last success. A failed or
        // unsuccessful response stops the chain, and so does the screen's destroy.
        refreshHandler.postDelayed(() -> {
            // Being offline when the delay expires also ends the chain, because no new refresh is
            // scheduled.
            if (NetworkConnection.isOnline(this)) {
                LoginResponse payload = new LoginResponse();
                payload.setToken(tinydb.getString("token"));
                ServerRequests.getInstance(this).refreshToken(payload).enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        if (response.isSuccessful()) {
                            // The new token replaces the stored one, and the next refresh is
                            // scheduled only while the screen is alive.
                            tinydb.putString("token", response.body().getToken());
                            if (!isDestroyed())
                                refreshToken();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                    }
                });
            }
        }, 420000);
    }

    @Override
    public void acceptCall() {
        // After 1 s on the calling thread's looper, it stops the ringing, shows the loading state
        // and creates a local offer. The offer is sent to the server only if the client is
        // subscribed at that moment, otherwise it is dropped. A null SC throws inside the try and
        // is only logged.
        new Handler(Looper.myLooper())
                .postDelayed(() -> {
                    HashMap<String, Object> hash = new HashMap<>();
                    hash.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.UserEntered);
                    AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.IncomingCall, hash);
                    WAppRTCClient.callBackOfferEventSent = false;
                    Logger.e("CallActivity", "acceptCall()");
                    runOnUiThread(() -> {
                        vibrate(false);
                        try {
                            showProgress();
                            SC.createOffer(new IWebRTCCompletion() {
                                @Override
                                public void onSuccess(SessionDescription sdp) {
                                    if (rtcClient.isSubscribed()) {
                                        rtcClient.acceptCall(consultId, doctorId, sdp);
                                    }
                                }

                                @Override
                                public void onFailure(Error error) {
                                    Logger.e(CallActivity.class.getName(), error.getMessage());
                                    Toast.makeText(CallActivity.this, "Unable to create offer", Toast.LENGTH_LONG).show();
                                }
                            });

                        } catch (Exception e) {
                            Timber.e("Exception:: %s", e.getLocalizedMessage());
                            e.printStackTrace();
                        }
                    });
                }, 1000);

    }

    @Override
    public void rejectCall() {
        HashMap<String, Object> hash = new HashMap<>();
        hash.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.UserRejected);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.IncomingCall, hash);
        runOnUiThread(() -> vibrate(false));
        RejectIncomingCall payLoad = new RejectIncomingCall();
        payLoad.consultId = consultId;
        ServerRequests
                .getInstance(getApplicationContext())
                .rejectIncomingCall(payLoad)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        finishAndRemoveActivity();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finishAndRemoveActivity();
                    }
                });
    }

    @Override
    public void setAnswerWithSessionDescription(SessionDescription sessionDescription) {
        Logger.i(getClass().getName(), "setAnswerWithSessionDescription(sdp)");
        runOnUiThread(() -> {
            removeFrags();
            new Handler().postDelayed(() -> removeFrags(), 3000);
        });
        SC.remoteAnswerReceived(sessionDescription, new IWebRTCCompletion() {
            @Override
            public void onSuccess(SessionDescription sdp) {
                onLocalDescription(sdp);
            }

            @Override
            public void onFailure(Error error) {
                Logger.i(getClass().getName(), "Call cannot answered: " + error.getLocalizedMessage());
            }
        });
    }

    /**
     * Empties the launch intent before finishing, so pending callbacks that read getIntent() find
     * no callback action or flags.
     */
    public void finishAndRemoveActivity() {
        getIntent().replaceExtras(new Bundle());
        getIntent().setAction("");
        getIntent().setData(null);
        getIntent().setFlags(0);
        finish();
    }

    @Override
    public void finishCall() {
        restartMain();
    }

    @Override
    public void finishAbandonedCall(String reason) {
        Logger.e("CALL_ACTIVITY", "finishAbandonedCall():::: " + reason);
        try {
            String title;
            String desc;
            if (env != null && env.alertCallDisconnected != null
                    && env.alertCallDisconnected.getDesc() != null
                    && env.alertCallDisconnected.getTitle() != null) {
                title = env.alertCallDisconnected.getTitle();
                desc = env.alertCallDisconnected.getDesc();
            } else {
                title = "Sorry!";
                desc = "Call is disconnected";
            }
            runOnUiThread(() -> Vals.serverErrorDialog(this, desc, title, dialog -> {
                disconnect(false);
                finishCall();
            }));
        } catch (Exception e) {
            e.printStackTrace();
            finishCall();
            Logger.e("CallActivity WAppRtcClient", "Call is disconnected!");
        }
    }

    @Override
    public void removeFrag() {
        // Handles a missing answer acknowledgement by clearing the fragments now and again 3 s
        // later.
        Logger.i(getClass().getName(), "ack-answer not rec");
        runOnUiThread(() -> {
            removeFrags();
            new Handler().postDelayed(() -> removeFrags(), 3000);
        });
    }

    @Override
    public void callbackIsRinging(boolean isRinging) {
        runOnUiThread(() -> {

            Fragment frag = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
            if (frag instanceof CallbackFragment) {
                vibrate(isRinging);
                if (!isRinging)
                    rtcClient.dispose();
                ((CallbackFragment) frag).ringing(isRinging);
            }
        });
    }

    @Override
    public void callbackMissedCall() {
        // A missed callback just closes the screen.
        runOnUiThread(() -> finish());
    }

    private void vibrate(boolean vibrate) {
        try {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrate) {
                // Pattern: 0 ms delay, 1000 ms on, 800 ms off. Repeat index 0 loops the whole
                // pattern until cancel().
                v.vibrate(new long[]{0, 1000, 800}, 0);
                if (!(mRingtonePlayer.isPlaying())) {
                    mRingtonePlayer.setLooping(true);
                    mRingtonePlayer.start();
                }
            } else {
                v.cancel();
                // stop() leaves the player in a stopped state, so it is prepared again for the
                // next start().
                mRingtonePlayer.stop();
                mRingtonePlayer.prepare();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts on queueHandler without creating it, so it depends on startQueueHandlers having
     * created the handler first. clearQueueHandlers cancels it along with the others.
     */
    private void requestCallbackHandler() {
        queueHandler.postDelayed(() -> {
            try {
                showRequestCallbackPopup();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, requestCallbackTime);
    }

    /**
     * Yes requests a callback, leaves the queue and shows the thank-you screen. Either button
     * dismisses the popup, and the dismiss listener then shows the callback option on the queue
     * fragment.
     */
    public void showRequestCallbackPopup() {
        closeDialogs();
        AlertDialog alertPopup;
        alertPopup = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.request_callback_popup, null);
        Button btnAverageWaitTime = (Button) dialogLayout.findViewById(R.id.btn_request_callback_popup_yes);
        btnAverageWaitTime.setOnClickListener(v -> {
            MixPanelsUtils.mixPanelTracking(this, MixPanelsUtils.MixpanelEventName.RequestWaiting, null);
            HashMap<String, Object> hash = new HashMap<>();
            hash.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId_2());
            hash.put(AnalyticsEvents.AnalyticsEventsName.ConsultID, consultId);
            hash.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.RequestCallback);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.WaitingRoom, hash);
            rtcClient.requestCallback();
            rtcClient.leaveQueue();
            requestedCallback = true;
            toolbar.setVisibility(View.VISIBLE);
            replaceFragment(new ThankYouFragment(), true, true);
            alertPopup.dismiss();
        });
        TextView tvPopupTitle = ((TextView) dialogLayout.findViewById(R.id.tv_request_callback_popup_title));
        TextView tvPopupDesc = ((TextView) dialogLayout.findViewById(R.id.tv_request_callback_popup_desc));
        TextView tvPopupMins = ((TextView) dialogLayout.findViewById(R.id.tv_request_callback_popup_minutes));
        FontManager.setContainerTypeface(dialogLayout, font);
        tvPopupTitle.setTypeface(fontBold);
        Button btnNo = ((Button) dialogLayout.findViewById(R.id.btn_request_callback_popup_no));
        btnNo.setOnClickListener(v -> alertPopup.dismiss());
        tvPopupTitle.setText(env.callbackPopupView.getTitle());
        tvPopupDesc.setText(env.callbackPopupView.getDescription());
        // A known global wait time replaces the "<wait_time>" placeholder, for example 12 gives
        // "...12...". Otherwise the fixed time text is shown.
        if (WAppRTCClient.globalWaitTime > 0) {
            try {
                tvPopupMins.setText(env.callbackPopupView.getWaitTime().replace("<wait_time>", String.valueOf(WAppRTCClient.globalWaitTime)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                tvPopupMins.setText(env.callbackPopupView.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        btnNo.setText(env.callbackPopupView.getNo());
        btnAverageWaitTime.setText(env.callbackPopupView.getYes());
        alertPopup.setOnDismissListener(dialog -> {
            Fragment frag = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
            if (frag instanceof QueueFragment) {
                ((QueueFragment) frag).setCallbackVisible(true);
            }
        });
        alertPopup.setView(dialogLayout);
        alertPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertPopup.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertPopup.show();
        alertPopup.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.popup_width), getResources().getDimensionPixelSize(R.dimen.call_quality_popup_height));
        dialogList.add(alertPopup);
    }

    /**
     * Runs only when online. On success the profile is stored in the static user and in storage as
     * JSON. On error the "detail" field of the JSON error body is shown.
     */
    private void getProfile() {
        Call<Object> call = ServerRequests.getInstance(this).getProfile();
        if (NetworkConnection.isOnline(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        final Gson gson = new Gson();
                        final String ress = gson.toJson(response.body());
                        Logger.d(getClass().getName(), "ress \n" + ress);
                        HAHMainActivity.user = gson.fromJson(ress, User.class);
                        tinydb.putString("user_info", gson.toJson(HAHMainActivity.user));
                    } else {
                        try {
                            String errorBody = "";
                            if (response.errorBody() != null) {
                                errorBody = new JSONObject(response.errorBody().string()).getString("detail");
                            }
                            Vals.serverErrorDialog(CallActivity.this, errorBody);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void showPoorConnectionAlert() {
        runOnUiThread(() -> llPoorConnAlert.setVisibility(View.VISIBLE));
    }

    @Override
    public void hidePoorConnectionAlert() {
        // INVISIBLE keeps the alert's layout space, so the views around it do not shift when it
        // toggles.
        runOnUiThread(() -> llPoorConnAlert.setVisibility(View.INVISIBLE));
    }

    @Override
    public void queueStats(final String stats) {
        runOnUiThread(() -> {
            Fragment frag = getSupportFragmentManager().findFragmentById(R.id.call_fragment_container);
            // Wait-time updates are shown only while the queue fragment is on screen.
            if (frag instanceof QueueFragment)
                ((QueueFragment) frag).appendWaitTime(stats);
        });
    }


    /**
     * Tracks the bind state. onServiceDisconnected clears it, and onDestroy unbinds only while it
     * is set.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBounded = false;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            CallService.CallServiceBinder myBinder = (CallService.CallServiceBinder) iBinder;
            callingService = myBinder.getService();
            serviceBounded = true;
        }
    };

    /**
     * One-shot timeout from subscriptionEnded. patientSubscribed cancels it and sets it to null.
     */
    private Handler localTimeOutHandler;
    /**
     * Written by stats callbacks on another thread and read on the UI thread. volatile makes the
     * latest report reference visible across threads.
     */
    private volatile StatsReport remoteVideoStats, remoteAudioStats, localVideoStats, localAudioStats;

    private ScheduledExecutorService exec;


    public void connected(boolean isConnected) {
        // Stored when an accepted callback's client subscribes.
        this.connected = isConnected;
    }

    private boolean connected;

}
