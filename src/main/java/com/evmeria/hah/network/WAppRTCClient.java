/*
 * Keeps one WAMP connection per process to the "webrtcapp" realm and uses it as the signalling
 * channel for a patient's video call. Outgoing events go to the "com.webrtcapp.queue" topic, and
 * incoming events arrive on a per-patient topic. initialise builds and opens the client, and
 * observerWamp watches its status; on a connected state it calls subscribeUser, whose handler
 * passes each event on to Vals.CM or HAHMainActivity.mainActivity. Messages whose delivery matters
 * (answer, ack-offer, callback offer and answer, doctor-candidate ack) are resent by
 * CountDownTimers every num_of_times ms until the router confirms the publish, or the call is
 * ended as abandoned when duration runs out. Errors and some disconnects rebuild everything
 * through reinit, which calls dispose and then initialise.
 */
package com.evmeria.hah.network;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.clevertap.android.sdk.Utils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.fragments.WaitingRoomFragment;
import com.evmeria.hah.objects.PoorCallStats;
import com.evmeria.hah.objects.SystemHealth;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.VideoChannel;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.VideoCallingBaseActivity;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;

import rx.Observer;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;

import ws.wamp.jawampa.PublishFlags;
import ws.wamp.jawampa.WampClient;
import ws.wamp.jawampa.WampClientBuilder;
import ws.wamp.jawampa.WampError;
import ws.wamp.jawampa.auth.client.Ticket;
import ws.wamp.jawampa.connection.IWampConnectorProvider;
import ws.wamp.jawampa.transport.netty.NettyWampClientConnectorProvider;

/**
 * Signalling client shared by the call screens. All connection state lives in this one instance
 * plus the static WClient, so every caller sees the same subscription, timers and flags.
 */
public class WAppRTCClient{
    /**
     * Private so that the only instance comes from getInstance.
     */
    private WAppRTCClient() {
    }

    private static final String TAG = WAppRTCClient.class.getName();

    /**
     * When true, publishMessage adds "is_reconnecting_call": true to every publish that has a
     * payload. Publishes without a payload are sent without the flag.
     */
    public static boolean IS_WEBRTC_RECONNECTING;
    public static final String STATUS_CONNECTED = "connected";
    public static final String STATUS_CONNECTING = "connecting";
    public static final String STATUS_DISCONNECTED = "disconnected";
    public static final String STATUS_OTHER = "other";

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static volatile WAppRTCClient wAppRTCClient;
    private String patient_id;
    private String consult_id;
    private String patient_token;
    private String queue_state = "";
    /**
     * Written only by observerWamp.onNext, using one of the STATUS_ constants. It starts as
     * "disconnected" until the first state change arrives.
     */
    private String wampStatus = "disconnected";

    private WampClientBuilder builder;
    /**
     * Set to true by subscribeUser and by every incoming event. Set to false by the subscription's
     * error and completion callbacks and by closeSubscriptions.
     */
    private boolean subscribed;

    private IWampConnectorProvider connectorProvider;

    /**
     * Subscription to the per-patient topic. When it is null or already unsubscribed,
     * subscribeUser creates a new one; otherwise it leaves the existing one in place.
     */
    private Subscription patientSubscription;
    /**
     * Shared by checkSystemHealth and sendHeartBeat, so each call overwrites the handle from the
     * call before. closeSubscriptions only unsubscribes the handle that is current.
     */
    private Subscription healthCheckSub;

    /**
     * A single-thread executor wrapped as an Rx scheduler. Incoming events and RPC results are
     * observed on it, so they are handled one at a time and in arrival order. initialise creates a
     * new one on each rebuild.
     */
    private ExecutorService executor;
    private Scheduler rxScheduler;

    private TinyDB tiny;

    /**
     * Each retry timer is paired with a delivery flag: cdt with ackOfferEventSent, cdt_answer with
     * answerEventSent, cdt_callback with callBackOfferEventSent, cdt_callback_answer with
     * callBackAnswerEventSent, and cdt_doc_candidate with ackDoctorCandidateEventSent.
     */
    CountDownTimer cdt;
    CountDownTimer cdt_answer;
    CountDownTimer cdt_callback;
    CountDownTimer cdt_callback_answer;
    CountDownTimer cdt_doc_candidate;
    long millisUntilFinished;
    /**
     * Retry timing in seconds, as sent by the server in the "send-retry-timer-values" event.
     */
    int retrying_duration;
    int retrying_interval;
    /**
     * The last SDP string received under the "sdp" keyword. After ack-offer is confirmed it
     * becomes a remote OFFER; in the callback flow it becomes a remote ANSWER.
     */
    String sdp_server = null;
    /**
     * Read by acceptCall, which adds the candidates only when this list is non-empty.
     */
    private ArrayList<IceCandidate> iceCandidates = new ArrayList<>();
    long remainingTime = 900000L;
    long startTime = 900000L;
    /**
     * Tick interval in ms for every retry timer, and duration is each timer's total length in ms.
     * With the defaults, 50000 / 5000 gives about ten sends. If the server sends duration 30 and
     * interval 3, these become 30000 and 3000, which again gives about ten sends.
     */
    int num_of_times = 5000;
    long duration = 50000L;

    /**
     * Set to true once the ack-doctor-candidate publish is confirmed, at the same point where
     * candidate draining starts.
     */
    Boolean isAnswerReceived = false;
    /**
     * Holds the last positive rounded average wait from "patient-queue-stats". A zero or negative
     * value leaves the previous one in place.
     */
    public static Long globalWaitTime = 0L;
    /**
     * Stays 0 until the server answers "send-retry-timer-values". While it is 0, every incoming
     * event sends the request again.
     */
    int publish_one_time = 0;
    /**
     * The single WAMP client. When it is null, initialise builds a new one; when it is set,
     * initialise does nothing.
     */
    private static volatile WampClient WClient;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     * No lock is taken here.
     */
    public static WAppRTCClient getInstance(){

        if(wAppRTCClient == null){
            wAppRTCClient = new WAppRTCClient();
        }

        return wAppRTCClient;
    }

    public static WampClient getWClient() {
        return WClient;
    }

    public String getQueueState() {
        return queue_state;
    }

    public String getWampStatus(){
        return wampStatus;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

/**
 * Builds and opens the client only when none exists, so dispose must run first to rebuild. The
 * patient id, which also serves as the WAMP auth id and the topic suffix, comes from the logged-in
 * user first, then from the callback user id, and finally from the "user_info" JSON stored in
 * TinyDB.
 */
synchronized public void initialise(TinyDB tiny){

    Logger.e(TAG,"initialise WAMP");
    if (WClient == null) {
        Logger.e(TAG,"initialising WAMP");

        this.tiny = tiny;

        // The order of these checks sets precedence: a logged-in user in the main activity wins
        // over the callback flow's userId.
        if (HAHMainActivity.user != null) {
            patient_id = "" + HAHMainActivity.user.getId();
        } else if (CallActivity.isCallback) {
            patient_id = String.valueOf(CallActivity.userId);
        } else {
            Gson gson = new Gson();
            try {
                // If the stored entry is missing or not valid user JSON, the exception is printed
                // and patient_id keeps whatever value it had before, which may be null.
                patient_id = "" + gson.fromJson(this.tiny.getString("user_info"), User.class).getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The stored session token is sent to the router as the ticket for ticket authentication.
        this.patient_token = tiny.getString("token");
        Logger.i(TAG, "patient_id:" + patient_id);
        try {
            connectorProvider = new NettyWampClientConnectorProvider();
            builder = new WampClientBuilder();
            // A fresh single-thread executor is created for each new client. Handlers of the
            // rebuilt client run on this new thread.
            executor = Executors.newSingleThreadExecutor();
            rxScheduler = Schedulers.from(executor);
            // Starts with the URL for a null context. This is replaced when the main activity
            // exists, or else when Vals.CM is an Activity.
            String url = Vals.GET_WSS_URL(null);
            if (HAHMainActivity.mainActivity != null) {
                url = Vals.GET_WSS_URL(HAHMainActivity.mainActivity.getApplicationContext());
            } else if (Vals.CM!=null && Vals.CM instanceof Activity) {
                url = Vals.GET_WSS_URL((Activity) Vals.CM);
            }
            Logger.i(TAG, "WSS_URL: " + url);

            // Auth id is patient_id, and the credential is the token ticket. With closeOnErrors
            // false the client stays up after errors, and it tries up to 1500 reconnects 500 ms
            // apart, which is about 750 seconds of retrying before it gives up.
            builder.withUri(url)
                    .withRealm("webrtcapp")
                    .withAuthId(patient_id)
                    .withAuthMethod(new Ticket(patient_token))
                    .withCloseOnErrors(false)
                    .withNrReconnects(1500)
                    .withReconnectInterval(500, TimeUnit.MILLISECONDS)
                    .withConnectorProvider(connectorProvider);
            WClient = builder.build();
            Logger.i(TAG, "builder");

        } catch (WampError e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status observer is attached before open() so the first connecting and connected
        // states reach observerWamp; the connected state then triggers subscribeUser.
        if (WClient != null) {
            WClient.statusChanged().subscribe(observerWamp);
            WClient.open();
        }
    }
}


// Communication with Patient
public void sendOfferSdp(final SessionDescription sdp) {
    // Builds {"sdp": {"sdp": <description>, "type": "answer"}}. A null description sends the
    // string "{}" as the SDP; subscribeUser uses this when it switches channel.
    JSONObject json = new JSONObject();
    if (sdp != null) {
        jsonPut(json, "sdp", sdp.description);
    } else {
        jsonPut(json, "sdp", "{}");
    }
    jsonPut(json, "type", "answer");


    JSONObject jsonObjectFinal = new JSONObject();
    jsonPut(jsonObjectFinal, "sdp", json);
    // The "isTestedUser" key is added only for test users and is left out otherwise.
    if (Vals.IS_TEST_USER) {
        jsonPut(jsonObjectFinal, "isTestedUser", true);
    }
    // Converts the org.json object into a Jackson ObjectNode by round-tripping its text, because
    // WampClient.publish takes Jackson nodes. The other publishing methods below use the same
    // conversion.
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    // Clears the flag before the timer starts. Otherwise a flag left true by an earlier answer
    // would cancel the new timer on its first tick without sending anything.
    answerEventSent = false;
    Logger.i(TAG, "publish sdp json " + on.toString() + "\nan: answer");
    // The actual publish happens on the timer's first tick, which CountDownTimer fires as soon as
    // it starts. It is then repeated until the publish is confirmed.
    startTimerForAnswer("answer", on);
}


/**
 * Publishes one local ICE candidate as "patient-candidate" a single time, with no retry timer. The
 * consult id is added only in the callback flow and only when it is positive.
 */
public void sendCandidates(final IceCandidate sdp) {

    JSONObject json = new JSONObject();
    jsonPut(json, "candidate", sdp.sdp);
    jsonPut(json, "sdpMLineIndex", sdp.sdpMLineIndex);
    jsonPut(json, "sdpMid", sdp.sdpMid);

    JSONObject jsonObjectFinal = new JSONObject();
    jsonPut(jsonObjectFinal, "candidate", json);
    if (CallActivity.isCallback && CallActivity.consultId > 0) {
        jsonPut(jsonObjectFinal, "consult_id", CallActivity.consultId);
    }

    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    publishMessage("patient-candidate", on);
    Logger.i(TAG, "publish sdp json " + on.toString() + "\nan: patient-candidate");
}



/**
 * These wrappers publish a bare event name with no keyword payload. Because there is no payload,
 * the reconnecting flag is never added to them.
 */
public void getVidyoSessionToken() {
    publishMessage("get-vidyo-token", null);
}

public void extendCall() {
    publishMessage("call-extend", null);
}

public void terminateCall() {
    publishMessage("call-end", null);
}

public void fetchDoctorBio() {
    publishMessage("doctor-bio", null);
}

/**
 * Calls the heartbeat RPC rather than publishing an event on the queue topic.
 */
public void heartbeat() {
    sendHeartBeat();
}

/**
 * The local queue state is set to not_in_queue before the publish, whether or not the publish is
 * later delivered.
 */
public void leaveQueue() {
    CallActivity.QUEUE_STATE = "not_in_queue";
    publishMessage("queue-leave", null);
}

public void myState() {
    publishMessage("my-state", null);
}

/**
 * Sends {"fallback": isFallback}. The patient topic's "audio-fallback" case reads the same key
 * back from incoming events.
 */
public void audioFallback(boolean isFallback) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        jsonObjectFinal.put("fallback", isFallback);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    publishMessage("audio-fallback", on);
}

/**
 * Nests the flag as {"message-action": {"toggle": ...}}. This is the same shape the subscribe
 * handler reads when the other side toggles video.
 */
public void toggleVideo(boolean toggle) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("toggle", toggle);
        jsonObjectFinal.put("message-action", jsonObject1);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    publishMessage("send-message", on);
}

/**
 * Sends {"message-action": {"vidyo-failed": exception}} as a "send-message" event.
 */
public void vidyoFailed(boolean exception) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("vidyo-failed", exception);
        jsonObjectFinal.put("message-action", jsonObject1);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    publishMessage("send-message", on);
}

/**
 * Samples the first, middle and last entries of each list. With five entries it uses indices 0, 2
 * and 4; with one entry all three are index 0. An empty list throws inside the try, and the keys
 * added before that point are still published.
 */
public void publishStats(List<String> videoList, List<String> audioList) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        jsonPut(jsonObjectFinal, "startVideoStats", videoList.get(0));
        jsonPut(jsonObjectFinal, "endVideoStats", videoList.get(videoList.size() - 1));
        jsonPut(jsonObjectFinal, "middleVideoStats", videoList.get(videoList.size() / 2));
        jsonPut(jsonObjectFinal, "startAudioStats", audioList.get(0));
        jsonPut(jsonObjectFinal, "endAudioStats", audioList.get(audioList.size() - 1));
        jsonPut(jsonObjectFinal, "middleAudioStats", audioList.get(audioList.size() / 2));
    } catch (Exception e) {
        e.printStackTrace();
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    publishMessage("video-call-stats", on);
}

/**
 * For video, copies every received value, plus only bytesSent and packetsSent from the sent
 * report. For audio, it also adds audioInputLevel. A sent value with the same name overwrites the
 * received one. Any exception while building returns without publishing anything.
 */
public void publishCallEndStats(StatsReport report, StatsReport audioReport, StatsReport reportSent, StatsReport audioReportSent, List<PoorCallStats> callStatsList) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        JSONArray jsonObjectAverage = new JSONArray();
        if (report != null) {
            for (StatsReport.Value value : report.values) {
                jsonPut(jsonObject, value.name, value.value);
            }

            for (StatsReport.Value value : reportSent.values) {
                if (value.name.equals("bytesSent") || value.name.equals("packetsSent")) {
                    jsonPut(jsonObject, value.name, value.value);
                }
            }
            jsonPut(jsonObjectFinal, "packetsVideo", jsonObject);
        }
        if (audioReport != null) {
            for (StatsReport.Value value : audioReport.values) {
                jsonPut(jsonObject1, value.name, value.value);
            }

            for (StatsReport.Value value : audioReportSent.values) {
                if (value.name.equals("bytesSent") || value.name.equals("audioInputLevel") || value.name.equals("packetsSent")) {
                    jsonPut(jsonObject1, value.name, value.value);
                }
            }
            jsonPut(jsonObjectFinal, "packetsAudio", jsonObject1);
        }
        // Each PoorCallStats entry becomes one object in "complete_stats". A null or empty list
        // still sends an empty array under that key.
        if (callStatsList != null && callStatsList.size() > 0) {
            for (int i = 0; i < callStatsList.size(); i++) {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("packets_received", callStatsList.get(i).getPacketRecvd());
                jsonObject2.put("packets_lost", callStatsList.get(i).getPacketLost());
                jsonObject2.put("percent_loss", callStatsList.get(i).getPercentLost());
                jsonObject2.put("persecond_loss", callStatsList.get(i).getPerSecondLoss());
                jsonObject2.put("millis_in_call", callStatsList.get(i).getMillisecondInCall());
                jsonObject2.put("time",getDate(callStatsList.get(i).getCurrentTime(),"dd/MM/yyyy hh:mm:ss.SSS"));
                jsonObjectAverage.put(jsonObject2);
            }
        }
        jsonObjectFinal.put("complete_stats", jsonObjectAverage);
    } catch (Exception e) {
        e.printStackTrace();
        return;
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
        return;
    }
    publishMessage("video-call-stats", on);
}

/**
 * Formats epoch milliseconds with the given pattern, in the device's default time zone and locale.
 */
public static String getDate(long milliseconds, String dateFormat)
{
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(milliseconds);
    return sdf.format(calendar.getTime());
}

/**
 * Builds the same video and audio sections as publishCallEndStats, but without the per-interval
 * list. The "reconnect" key is added only when isReconnect is true.
 */
public void publishStat(StatsReport report, StatsReport audioReport, StatsReport reportSent, StatsReport audioReportSent, boolean isReconnect) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        if (report != null) {
            for (StatsReport.Value value : report.values) {
                jsonPut(jsonObject, value.name, value.value);
            }

            for (StatsReport.Value value : reportSent.values) {
                if (value.name.equals("bytesSent") || value.name.equals("packetsSent")) {
                    jsonPut(jsonObject, value.name, value.value);
                }
            }
            jsonPut(jsonObjectFinal, "packetsVideo", jsonObject);
        }
        if (audioReport != null) {
            for (StatsReport.Value value : audioReport.values) {
                jsonPut(jsonObject1, value.name, value.value);
            }

            for (StatsReport.Value value : audioReportSent.values) {
                if (value.name.equals("bytesSent") || value.name.equals("audioInputLevel") || value.name.equals("packetsSent")) {
                    jsonPut(jsonObject1, value.name, value.value);
                }
            }
            jsonPut(jsonObjectFinal, "packetsAudio", jsonObject1);
        }
        if (isReconnect) {
            jsonPut(jsonObjectFinal, "reconnect", isReconnect);
        }
    } catch (Exception e) {
        e.printStackTrace();
        return;
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
        return;
    }
    publishMessage("video-call-stats", on);
}

/**
 * Publishes without delivery tracking, so confirmation of these messages stops no timer.
 */
private void publishMessage(final String message, ObjectNode obj) {
    publishMessage(message, obj, null);
}

/**
 * Taken from the "isFallback" keyword of an incoming SDP message. It is passed along with the
 * offer once ack-offer is confirmed.
 */
boolean audioFallback = false;

/**
 * Becomes true only in the confirmation callback for an "ack-offer" publish. startTimerForAckOffer
 * stops resending when it sees this flag.
 */
private boolean ackOfferEventSent = false;

/**
 * Publishes to "com.webrtcapp.queue" with the event name as the only positional argument and the
 * payload as keyword arguments. RequireAcknowledge makes the router confirm each publication, and
 * the success callback runs only on that confirmation. eventToCheck picks which retry timer that
 * confirmation stops and which follow-up step runs.
 */
private void publishMessage(final String message, ObjectNode obj, String eventToCheck) {

    if (obj != null) {
        // The reconnecting flag is written into the caller's node itself. A timer that publishes
        // the same node again sends it with the flag already set.
        if (IS_WEBRTC_RECONNECTING) {
            obj.put("is_reconnecting_call", IS_WEBRTC_RECONNECTING);
        }
    }

    final ObjectNode on = obj;
    final String eventToCheckFinal = eventToCheck;
    ArrayNode args = new ObjectMapper().createArrayNode().add(message);
    try {
        Logger.e(TAG, "Publishing - message:" + message + " object:" + (on == null ? "null" : on.toString()));
        final EnumSet<PublishFlags> flags = EnumSet.of(PublishFlags.RequireAcknowledge, PublishFlags.DontExcludeMe);
        // If WClient is null, the call throws and is caught below; nothing is resent from here.
        // Any repeat comes only from a running timer's next tick.
        WClient.publish("com.webrtcapp.queue", flags, args, on).subscribe(pubId -> {
                String logLine = pubId + ":::: EventToCheck=" + eventToCheckFinal + " ::::" + message + " object:" + (on == null ? "null" : on.toString());
                Logger.e(TAG, "Published - message - Observer: " + logLine);
                // A confirmed ack-offer means the server has the acknowledgement. Only then is
                // sdp_server applied as the remote OFFER, and the queue timestamp is cleared in
                // memory and in TinyDB before the timer stops.
                if (eventToCheckFinal != null && eventToCheckFinal.equals("ack-offer")) {
                    Logger.e(TAG, "Timer Stopped, offer, onTickerver_in ack-offer: " + logLine);
                    ackOfferEventSent = true;
                    Logger.e(getClass().getName(), "Timer Stopped, offer, Observ");
                    SessionDescription sdp = new SessionDescription(SessionDescription.Type.OFFER, sdp_server);
                    Vals.CM.answerWithSessionDescription(sdp, audioFallback);
                    CallActivity.QUEUE_TIMESTAMP = 0L;
                    if (tiny != null) {
                        tiny.putLong("queue_timestamp", CallActivity.QUEUE_TIMESTAMP);
                    }
                    cdt.cancel();
                } else if (eventToCheckFinal != null && eventToCheckFinal.equals("answer")) {
                    cdt_answer.cancel();
                    Logger.e(TAG, "Timer Stopped, Answer, Observ");
                    answerEventSent = true;
                } else if (eventToCheckFinal != null && eventToCheckFinal.equals("callback-offer")) {
                    cdt_callback.cancel();
                    Logger.e(TAG, "Dana, Timer Stopped, callback-offer, Observ");
                    callBackOfferEventSent = true;
                } else if (eventToCheckFinal != null && eventToCheckFinal.equals("callback-answer")) {
                    cdt_callback_answer.cancel();
                    Logger.e(TAG, "Dana, Timer Stopped, callback-answer, Observ");
                    callBackAnswerEventSent = true;
                    startTimerForCallbackAnswer("ack-callback-answer", null);
                } else if (eventToCheckFinal != null && eventToCheckFinal.equalsIgnoreCase("ack-doctor-candidate")) {
                    ackDoctorCandidateEventSent = true;
                    cdt_doc_candidate.cancel();
                    Logger.e(TAG, "Timer Stopped, ack-doctor-candidate, Observ");
                    Logger.e(getClass().getName(), "ack-doctor-candidate is sent Successfully, now starting call");
                    isAnswerReceived = true;
                    // Wrapped in a try so that a missing peer-connection object does not stop
                    // removeFrag from running.
                    try {
                        Vals.CM.getSC().drainCandidatesOnExecutor();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Vals.CM.removeFrag();
                }
        }, e -> Logger.e(TAG, "Published - message error:" + message + ":::" + e));
        Logger.i(TAG, "Published - message:" + message + " object:" + (on == null ? "null" : on.toString()));
    } catch (Exception e) {
        e.printStackTrace();
        Logger.e(TAG, "Published - message exception:" + message + " object:" + (on != null ? on.toString() : "null") + ":::exception:" + e.getMessage());
    }
}

/**
 * True both before the first subscription and after one has ended or been cancelled.
 */
public boolean isPatientUnsubscribed() {
    return patientSubscription == null || patientSubscription.isUnsubscribed();
}

/**
 * Sets subscribed to true at once, before the router confirms. It subscribes only when no live
 * subscription exists, so repeated connected states do not create duplicates. The topic is
 * "com.webrtcapp.user" plus patient_id; for patient 42 it is "com.webrtcapp.user42".
 */
public void subscribeUser() {
    Logger.e(TAG, "subscribing user; isPatientUnsubscribed():" + isPatientUnsubscribed());
    subscribed = true;

    if (isPatientUnsubscribed()) {
        Logger.e(TAG, "subscribing user; patient_id:" + patient_id);
        // Incoming events wait rather than being dropped, and they are handled in order on the
        // executor thread, not on the UI thread.
        patientSubscription = WClient.makeSubscription("com.webrtcapp.user" + patient_id)
                .onBackpressureBlock()
                .observeOn(rxScheduler)
                .doOnSubscribe(() -> {
                    // Resetting the counter on every new subscription makes the first event after
                    // a reconnect request the retry timing again.
                    publish_one_time = 0;
                    subscribed = true;
                    Logger.e(TAG, "subscribed");
                    if (Vals.CM != null) {
                        Vals.CM.patientSubscribed();
                    }
                    if (HAHMainActivity.mainActivity != null && Vals.MAKE_CALL_FROM_MAIN) {
                        HAHMainActivity.mainActivity.subscribed();
                    }
                })
                .subscribe(event -> {
                    subscribed = true;
                    // The request is repeated on every event until the "send-retry-timer-values"
                    // reply sets publish_one_time to 1.
                    if (publish_one_time == 0) {
                        publishMessage("send-retry-timer-values", null);
                    }
                    Logger.e(TAG, "msg received");
                    ArrayNode argsArrayNode = event.arguments();
                    String msg = "";
                    boolean isRinging = true;
                    if (argsArrayNode != null) {
                        // Gets the event name by stringifying the positional arguments and
                        // stripping brackets and quotes, so ["call-ended"] becomes call-ended.
                        // Several arguments would be joined with commas and match no case.
                        msg = event.arguments().toString().replace("[", "").replace("]", "").replace("\"", "");
                        Logger.e(TAG, "arg event for received:\n" + msg);
                        switch (msg) {
                            // If the main activity exists, the video call is started from there
                            // and the static reference is cleared, so later events go to Vals.CM.
                            // Otherwise the call screen gets pop(false).
                            case "waiting-doctor":
                                if (HAHMainActivity.mainActivity != null) {
                                    Vals.MAKE_CALL_FROM_MAIN = false;
                                    HAHMainActivity.mainActivity.makeVideoCall();
                                    HAHMainActivity.mainActivity = null;
                                } else if (Vals.CM != null) {
                                    Vals.CM.pop(false);
                                }
                                break;
                            case "late-with-offer":
                                if (Vals.CM != null) {
                                    Vals.CM.pop(true);
                                }
                                break;
                            case "payment-error":
                                if (HAHMainActivity.mainActivity != null && Vals.MAKE_CALL_FROM_MAIN) {
                                    HAHMainActivity.mainActivity.paymentFailure();
                                } else if (Vals.CM != null) {
                                    Vals.CM.paymentFailure();
                                }
                                break;
                            // The fallback value defaults to true when the keyword is missing or
                            // cannot be read.
                            case "audio-fallback":
                                boolean fallback = true;
                                try {
                                    fallback = event.keywordArguments().get("fallback").asBoolean();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Vals.CM.audioFallback(fallback);
                                break;
                            case "buddy-pair-is-back":
                                if (Vals.CM != null) {
                                    Vals.CM.doctorIsBack();
                                }
                                break;
                            case "buddy-pair-shortly-leaved":
                                if (Vals.CM != null) {
                                    Vals.CM.doctorShortlyLeft();
                                }
                                break;
                            case "buddy-pair-leaved":
                                if (Vals.CM != null) {
                                    Vals.CM.finishAbandonedCall("buddy-pair-leaved");
                                }
                                break;
                            // The average is parsed as a double and rounded. For example, "12.6"
                            // becomes 13, which is shown through queueStats and stored in
                            // globalWaitTime. A missing keyword throws, and the exception is
                            // logged and swallowed.
                            case "patient-queue-stats":
                                try {
                                    double globalTime = Double.parseDouble(event.keywordArguments().get("current_call_average_time").asText("0"));
                                    Vals.CM.queueStats(String.valueOf(Math.round(globalTime)));
                                    if (Math.round(globalTime) > 0) {
                                        globalWaitTime = Math.round(globalTime);
                                    }
                                } catch (Exception e) {
                                    Logger.e(TAG, "patient-queue-stats received but value is null");
                                    e.printStackTrace();
                                }
                                break;
                            case "call-extended":
                                if (Vals.CM != null) {
                                    Vals.CM.extendCall();
                                }
                                break;
                            case "call-ended":
                                if (Vals.CM != null) {
                                    Vals.CM.showRatingScreen();
                                    Vals.CM.dcFromRemote();
                                }
                                break;
                            // Defaults to ringing when "isRinging" is missing from the event.
                            case "call-status":
                                try {
                                    isRinging = event.keywordArguments().get("isRinging").asBoolean();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Vals.CM.callbackIsRinging(isRinging);
                                break;
                            case "call-abandoned":
                                Vals.CM.finishAbandonedCall("call-abandoned");
                                break;
                            case "ack-callback-offer":
                                Logger.e(TAG, "Dana, ack-callback-offer");
                                break;
                            case "callback-answer":
                                Logger.e(TAG, "Dana, callback-answer");
                                break;
                            // Converts the server's seconds to timer milliseconds. Duration 60 and
                            // interval 5 give duration 60000 and num_of_times 5000. The values are
                            // stored in TinyDB and read back; only timers created after this use
                            // the new values.
                            case "send-retry-timer-values":
                                publish_one_time = 1;
                                Logger.e(TAG, "Dana, send-retry-timer-values");
                                retrying_duration = event.keywordArguments().get("retrying_duration").asInt();
                                retrying_interval = event.keywordArguments().get("retrying_interval").asInt();
                                tiny.putInt("retryingDuration", retrying_duration);
                                tiny.putInt("retryingInterval", retrying_interval);

                                num_of_times = tiny.getInt("retryingInterval") * 1000;
                                duration = tiny.getInt("retryingDuration") * 1000L;
                                break;
                            case "request-call-back":
                                break;
                            case "cbr-missed":
                                Log.d("cbr-missed", "missed call case");
                                Vals.CM.callbackMissedCall();
                        }
                    }
                    // The keyword payload is handled separately from the event name, so one
                    // message can carry state, doctor bio, SDP, candidates and a message-action
                    // together.
                    if (event.keywordArguments() != null) {
                        Logger.e(TAG, "keyword event for received:\n" + event.keywordArguments());
                        // If the server reports AWAITING_IN_QUEUE while the local state says the
                        // patient is in the waiting room, outside the callback flow, the screen
                        // gets pop(true) before being told about the state change.
                        JsonNode node = event.keywordArguments().get("state");
                        if (node != null) {
                            queue_state = node.asText();
                            Logger.e(TAG, "queue_state: " + queue_state);

                            if (Vals.CM != null && (queue_state.equalsIgnoreCase("AWAITING_IN_QUEUE") && CallActivity.QUEUE_STATE.equals("AWAITING_IN_WAITING_ROOM")) && !CallActivity.isCallback) {
                                Vals.CM.pop(true);
                            }
                            if (Vals.CM != null) {
                                Vals.CM.onQueueStateChange(queue_state);
                            }
                        }
                        // The Jackson keyword node is re-parsed with Gson from its text. Each
                        // optional field is read in its own try, so a missing field just leaves
                        // its default ("null", null or an empty string).
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObject = (JsonObject) jsonParser.parse(event.keywordArguments() + "").getAsJsonObject();
                        String bio_short = "null";
                        try {
                            bio_short = jsonObject.get("bio_short").getAsString();
                        } catch (Exception e) {

                        }
                        JsonObject json = null;
                        try {
                            json = jsonObject.get("candidates").getAsJsonArray().get(0).getAsJsonObject();
                        } catch (Exception e) {

                        }
                        JsonObject json_sdp = null;
                        try {
                            json_sdp = jsonObject.get("sdp").getAsJsonObject();
                        } catch (Exception e) {

                        }

                        String avatar = "";
                        // A bio in the payload marks doctor details. They are saved to TinyDB
                        // under the doctor_vid* keys, the local queue state moves to the waiting
                        // room, and the waiting-room fragment is shown.
                        if (!bio_short.equals("null")) {
                            try {
                                // The avatar is read as an object with an "original" field first,
                                // and then as a plain string. If both fail, the avatar is left
                                // empty.
                                avatar = jsonObject.get("avatar").getAsJsonObject().get("original").getAsString();
                            } catch (Exception e) {
                                try {
                                    avatar = jsonObject.get("avatar").getAsString();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                e.printStackTrace();
                            }

                            tiny.putString("doctor_vidavatar", avatar);
                            tiny.putString("doctor_vidlname", jsonObject.get("last_name").getAsString());
                            tiny.putString("doctor_vidspec", jsonObject.get("specialization").getAsString());
                            tiny.putString("doctor_vidsbio", jsonObject.get("bio_short").getAsString());
                            tiny.putString("doctor_vidlbio", jsonObject.get("bio_long").getAsString());
                            tiny.putString("doctor_vidfname", jsonObject.get("first_name").getAsString());

                            try {
                                CallActivity.QUEUE_STATE = "AWAITING_IN_WAITING_ROOM";
                                Vals.CM.replaceFragment(new WaitingRoomFragment(), false, false);
                                Vals.CM.onDoctorBio();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // When an "sdp" object is present: in the callback flow it is applied as
                        // the remote ANSWER and acknowledged once. Otherwise ack-offer is resent
                        // by timer, and the offer is applied only after that ack is confirmed in
                        // publishMessage.
                        if (json_sdp != null) {
                            try {
                                if (json_sdp.has("sdp")) {
                                    sdp_server = json_sdp.get("sdp").getAsString();
                                }
                                if (jsonObject.has("isFallback")) {
                                    audioFallback = jsonObject.get("isFallback").getAsBoolean();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (CallActivity.isCallback && Vals.CM != null && sdp_server != null) {
                                SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, sdp_server);
                                Vals.CM.setAnswerWithSessionDescription(sdp);
                                Logger.e(getClass().getName(), "Dana, Publish ack-callback-answer, onTick");
                                acknowledge("ack-callback-answer");
                            } else {
                                if (Vals.CM != null && sdp_server != null) {
                                    ackOfferEventSent = false;
                                    startTimerForAckOffer("ack-offer");
                                }
                            }
                        } else {
                            // When there is no SDP, channel 1 switches the call channel and sends
                            // an answer with a "{}" SDP through sendOfferSdp(null). That send also
                            // starts the answer retry timer.
                            Integer channel = null;
                            try {
                                channel = jsonObject.get("channel").getAsInt();
                            } catch (Exception e) {

                            }
                            if (channel != null && channel == 1 && Vals.CM != null) {
                                Vals.CM.switchChannel(VideoChannel.KNOWLARITY);
                                sendOfferSdp(null);
                            }
                        }

                        // Every candidate in the array is added to the peer connection when one
                        // exists. ack-doctor-candidate is then resent until confirmed, and that
                        // confirmation drains the candidates and removes the waiting fragment.
                        if (json != null) {
                            JsonArray jsonArray = jsonObject.get("candidates").getAsJsonArray();
                            if (jsonArray != null && jsonArray.size() > 0) {
                                for (int k = 0; k < jsonArray.size(); k++) {
                                    JsonObject jsonObject1 = jsonArray.get(k).getAsJsonObject();
                                    Logger.e(this.getClass().getSimpleName(), "doctor candidate array:pos=" + k);
                                    String sdp = jsonObject1.get("candidate").getAsString();
                                    String sdpMid = jsonObject1.get("sdpMid").getAsString();
                                    int sdpMLineIndex = jsonObject1.get("sdpMLineIndex").getAsInt();
                                    IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, sdp);

                                    if (Vals.CM != null && Vals.CM.getSC() != null) {
                                        Logger.e(this.getClass().getSimpleName(), "doctor candidate array:pos=" + k + "  SET");
                                        Vals.CM.getSC().addIceCandidate(candidate);
                                    }
                                }

                                ackDoctorCandidateEventSent = false;
                                startTimerForAckDoctorCandidate("ack-doctor-candidate");
                            }
                        }

                        if (jsonObject != null) {
                            // message-action carries one of three controls, checked in this order:
                            // a video toggle (default true), a switch back to WebRTC, or a
                            // fallback to a phone call.
                            if (jsonObject.has("message-action")) {
                                try {
                                    JsonObject jsonObject1 = jsonObject.get("message-action").getAsJsonObject();
                                    if (jsonObject1.has("toggle")) {
                                        boolean toggleState = true;
                                        try {
                                            toggleState = jsonObject1.get("toggle").getAsBoolean();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        Vals.CM.toggleVideo(toggleState);
                                    } else if (jsonObject1.has("switch-connection")) {
                                        if (jsonObject1.get("switch-connection").getAsString()
                                                .equalsIgnoreCase("webrtc")) {
                                            if (Vals.CM != null) {
                                                Vals.CM.switchChannel(VideoChannel.WEB_RTC);
                                            }
                                        }
                                    } else if (jsonObject1.has("fallback-call")) {
                                        if (Vals.CM != null) {
                                            Vals.CM.switchChannel(VideoChannel.PHONE_CALL);
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, e -> {
                    // If the subscription fails, the whole client is torn down and rebuilt. The
                    // main activity is told only when the call is being started from it.
                    subscribed = false;
                    Logger.e(TAG, "event failed to subscribe : " + e);
                    e.printStackTrace();
                    Logger.e(TAG, "reinit() from subscription failed");
                    reinit();
                    if (HAHMainActivity.mainActivity != null && Vals.MAKE_CALL_FROM_MAIN) {
                        HAHMainActivity.mainActivity.failedToSubscribe();
                    }
                }, () -> {
                    // A normal end only clears the flag and tells the call screen. No reconnect is
                    // started here.
                    subscribed = false;
                    Logger.e(TAG, "event subscription ended isUnsubscribed():" + patientSubscription.isUnsubscribed());
                    if (Vals.CM != null) {
                        Vals.CM.subscriptionEnded();
                    }
                });
    }
}

/**
 * Cancels both subscriptions and clears their handles. The next subscribeUser then creates a fresh
 * patient subscription.
 */
private void closeSubscriptions() {
    Logger.i(TAG, "closeSubscriptions()");
    try {
        subscribed = false;
        if (patientSubscription != null) {
            patientSubscription.unsubscribe();
        }
        patientSubscription = null;

        if (healthCheckSub != null) {
            healthCheckSub.unsubscribe();
        }
        healthCheckSub = null;
    } catch (Exception e) {
        patientSubscription = null;
        e.printStackTrace();
    }
}

/**
 * Sets WClient to null after closing it, so the next initialise builds a new client instead of
 * returning early.
 */
public void dispose() {
    Logger.e(TAG, "dispose()");
    closeSubscriptions();
    if (WClient != null) {
        WClient.close();
        WClient = null;
    }
}

/**
 * Turns the checked JSONException into an unchecked one. Callers without their own try, such as
 * sendOfferSdp and acceptCall, let it propagate.
 */
void jsonPut(JSONObject json, String key, Object value) {
    try {
        json.put(key, value);
    } catch (JSONException e) {
        throw new RuntimeException(e);
    }
}

/**
 * Rebuilds from TinyDB.getInstance() rather than the instance stored in tiny.
 */
public void reinit() {
    Logger.e(TAG, "Because of the unexpected error, notification channel is reinitializing");
    dispose();
    initialise(TinyDB.getInstance());
}

/**
 * Calls the "com.webrtcapp.health.get" procedure. The result arguments are stringified, every
 * bracket is removed, and the text is parsed by Gson as SystemHealth. If parsing fails,
 * healthChecked gets null. Nothing is called when no client exists.
 */
public void checkSystemHealth() {
    if (WClient != null) {
        healthCheckSub = WClient.call("com.webrtcapp.health.get")
                .observeOn(rxScheduler)
                .subscribe(result -> {
                    if (result.arguments() != null && Vals.CM != null) {
                        Logger.i(TAG, "health check arguments " + result.arguments());
                        SystemHealth systemHealth;
                        try {
                            systemHealth = new Gson().fromJson(result.arguments().toString().replace("[", "").replace("]", ""), SystemHealth.class);
                            if (Vals.CM != null) {
                                Vals.CM.healthChecked(systemHealth);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (Vals.CM != null) {
                                Vals.CM.healthChecked(null);
                            }
                        }
                    }
                }, e -> {
                    // Every RPC error reports null to the call screen, so the screen gets an
                    // answer even when the health check fails.
                    Logger.i(TAG, "health check " + e);
                    if (e != null && e.equals("jawampa.error.client_closed")) {
                        reinit();
                    }
                    if (Vals.CM != null) {
                        Vals.CM.healthChecked(null);
                    }
                });
    }
}

/**
 * Calls the heartbeat procedure with patient_id as the single positional argument. The result is
 * only logged, and nothing is sent without a client or a patient id.
 */
private void sendHeartBeat() {
    ArrayNode rpcArgumentNode = new ObjectMapper().createArrayNode().add(patient_id);
    if (WClient != null && patient_id != null) {
        healthCheckSub = WClient.call("com.webrtcapp.heartbeat", rpcArgumentNode, null)
                .observeOn(rxScheduler)
                .subscribe(result -> {
                    Logger.e(TAG, "health check " + result.arguments());
                }, e -> {
                    Logger.e(TAG, "health check " + e);
                });
    }
}

/**
 * Publishes "request-call-back" without a payload. The matching incoming case in the subscribe
 * handler takes no action.
 */
public void requestCallback() {
    publishMessage("request-call-back", null);
}


/**
 * Builds {"consult_id", "doctor_vidid", "sdp": {"sdp", "type": "offer"}} and sends it as
 * "callback-offer" through the retry timer, which stops when the publish is confirmed.
 */
public void acceptCall(final int consultId, final int doctorVidid, final SessionDescription sdp) {
    JSONObject jsonObjectFinal = new JSONObject();
    jsonPut(jsonObjectFinal, "consult_id", consultId);
    jsonPut(jsonObjectFinal, "doctor_vidid", doctorVidid);

    JSONObject useroffer = new JSONObject();
    jsonPut(useroffer, "sdp", sdp.description);
    jsonPut(useroffer, "type", "offer");

    jsonPut(jsonObjectFinal, "sdp", useroffer);

    if (iceCandidates.size() > 0) {
        JSONArray jsonArray = new JSONArray();
        for (IceCandidate candidate : iceCandidates) {
            jsonArray.put(candidate.sdp);
        }
        jsonPut(jsonObjectFinal, "candidates", iceCandidates);
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
        return;
    }
    startTimerForCallback("callback-offer", on);
}

/**
 * Only consult_id goes into the "callback-decline" payload. It is published once, with no retry
 * timer.
 */
public void rejectCall(final int consultId, final int doctorVidid) {
    JSONObject jsonObjectFinal = new JSONObject();
    jsonPut(jsonObjectFinal, "consult_id", consultId);
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
        return;
    }
    publishMessage("callback-decline", on);
}

/**
 * Publishes "call-status" with the consult id. The subscribe handler's "call-status" case reads
 * "isRinging" from incoming events of the same name.
 */
public void getCallStatus(int consult_id) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        jsonObjectFinal.put("consult_id", consult_id);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    publishMessage("call-status", on);
}

/**
 * Publishes "receive_acknowledgement" with {"event": offer} and passes the same name as
 * eventToCheck. For "ack-offer" or "ack-doctor-candidate", the router's confirmation stops the
 * matching timer.
 */
public void acknowledge(String offer) {
    JSONObject jsonObjectFinal = new JSONObject();
    try {
        jsonObjectFinal.put("event", offer);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    ObjectNode on = null;
    try {
        on = (ObjectNode) new ObjectMapper().readTree(jsonObjectFinal.toString());
    } catch (Exception e) {
        e.printStackTrace();
    }
    publishMessage("receive_acknowledgement", on, offer);
}

/**
 * The timer is built on the UI thread because CountDownTimer posts its ticks to the Looper of the
 * thread that creates it. The first tick fires at start, so the ack is sent at once, then every
 * num_of_times ms. If it is never confirmed, onFinish ends the call as abandoned.
 */
void startTimerForAckOffer(final String event) {
    Utils.runOnUiThread(new Runnable() {
        @Override
        public void run() {
            cdt = new CountDownTimer(duration, num_of_times) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Logger.e(getClass().getName(), "Inside Timer AckOffer, " + event + ", onTick");
                    if (ackOfferEventSent) {
                        Logger.e(getClass().getName(), "Timer AckOffer STOPPED, " + event + ", onTick");
                        cdt.cancel();
                    } else {
                        acknowledge(event);
                    }
                }

                @Override
                public void onFinish() {
                    Logger.e(getClass().getName(), "Time is up for event:" + event);
                    if (!ackOfferEventSent) {
                        Logger.e(getClass().getName(), "Finishing Call Activity");
                        Vals.CM.finishAbandonedCall("startTimerForAckOffer(" + event + ") :::: cdt");
                    } else {
                        Logger.e(getClass().getName(), "But Event is already delivered, so not finishing call => event:" + event);
                    }
                }
            };
            cdt.start();
        }
    });

}

/**
 * Reset to false by the subscribe handler before each candidate batch, and set to true on
 * confirmed delivery of the ack.
 */
private boolean ackDoctorCandidateEventSent = false;

/**
 * Works like startTimerForAckOffer, but for the doctor-candidate acknowledgement and its own timer
 * and flag.
 */
void startTimerForAckDoctorCandidate(final String event) {
    Utils.runOnUiThread(new Runnable() {
        @Override
        public void run() {
            cdt_doc_candidate = new CountDownTimer(duration, num_of_times) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Logger.e(getClass().getName(), "Inside Timer AckDoctorCandidate, " + event + ", onTick");
                    if (ackDoctorCandidateEventSent) {
                        Logger.e(getClass().getName(), "Timer AckDoctorCandidate STOPPED, " + event + ", onTick");
                        cdt_doc_candidate.cancel();
                    } else {
                        acknowledge(event);
                    }
                }

                @Override
                public void onFinish() {
                    Logger.e(getClass().getName(), "Time is up for event:" + event);
                    if (!ackDoctorCandidateEventSent) {
                        Logger.e(getClass().getName(), "Finishing Call Activity");
                        Vals.CM.finishAbandonedCall("startTimerForAckDoctorCandidate(" + event + ") :: cdt_doc_candidate");
                    } else {
                        Logger.e(getClass().getName(), "But Event is already delivered, so not finishing call => event:" + event);
                    }
                }
            };
            cdt_doc_candidate.start();
        }
    });
}

private boolean answerEventSent = false;
/**
 * Public and static, unlike the other delivery flags, so it is shared across the whole process.
 */
public static boolean callBackOfferEventSent = false;
private boolean callBackAnswerEventSent = false;

/**
 * Unlike the ack timers, this one is created on the calling thread, so that thread needs a Looper.
 * Each tick republishes the same node until the answer is confirmed. If that never happens, the
 * call is finished as abandoned, inside a try.
 */
void startTimerForAnswer(final String ack, final ObjectNode on) {
    cdt_answer = new CountDownTimer(duration, num_of_times) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.e(getClass().getName(), "Inside Timer ForAnswer, " + ack + ", onTick");
            if (answerEventSent) {
                Logger.e(getClass().getName(), "Timer STOPPED, ForAnswer, onTick");
                cdt_answer.cancel();
            } else {
                publishMessage(ack, on, ack);
            }
        }

        @Override
        public void onFinish() {
            Logger.e(getClass().getName(), "Time is up");
            if (!answerEventSent) {
                try {
                    Vals.CM.finishAbandonedCall("startTimerForAnswer(" + ack + ", " + on.toString() + ") ::: cdt_answer");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.e(getClass().getName(), "Finishing Call Activity: " + ack);
            } else {
                Logger.e(getClass().getName(), "But Event is already delivered, so not finishing call => event:" + ack);
            }
        }
    }.start();

}

/**
 * Resends the callback offer each tick until callBackOfferEventSent is set by a confirmed publish.
 * Otherwise it ends the call when duration runs out.
 */
void startTimerForCallback(final String ack, final ObjectNode on) {
    cdt_callback = new CountDownTimer(duration, num_of_times) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (callBackOfferEventSent) {
                Logger.e(getClass().getName(), "Dana, Timer STOPPED, For Callback-offer, onTick");
                cdt_callback.cancel();
            } else {
                Logger.e(getClass().getName(), "Dana, Publish Callback-offer, " + ack + ", onTick");
                publishMessage(ack, on, ack);
            }
        }

        @Override
        public void onFinish() {
            Logger.e(getClass().getName(), "Time is up");
            if (!callBackOfferEventSent) {
                Vals.CM.finishAbandonedCall("startTimerForCallback(" + ack + ", " + on.toString() + ") ::: cdt_callback");
                Logger.e(getClass().getName(), "Finishing Call Activity: " + ack);
            } else {
                Logger.e(getClass().getName(), "But Event is already delivered, so not finishing call => event:" + ack);
            }
        }
    }.start();
}

/**
 * Started only after the callback answer is confirmed. It publishes "ack-callback-answer" each
 * tick until callBackAnswerEventSent is true.
 */
void startTimerForCallbackAnswer(final String ack, final ObjectNode on) {
    cdt_callback_answer = new CountDownTimer(duration, num_of_times) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.e(getClass().getName(), "Inside Timer For ack-Callback-answer, " + ack + ", onTick");
            if (callBackAnswerEventSent) {
                Logger.e(getClass().getName(), "Timer STOPPED, For ack-Callback-answer, onTick");
                cdt_callback_answer.cancel();
            } else {
                publishMessage(ack, on, ack);
            }
        }

        @Override
        public void onFinish() {
            Logger.e(getClass().getName(), "Time is up");
            if (!callBackAnswerEventSent) {
                Logger.e(getClass().getName(), "Finishing Call Activity");
                Vals.CM.finishAbandonedCall("startTimerForCallbackAnswer(" + ack + ", " + on.toString() + ") ::: cdt_callback_answer");
            } else {
                Logger.e(getClass().getName(), "But Event is already delivered, so not finishing call => event:" + ack);
            }
        }
    }.start();
}

/**
 * Drops the current client reference and schedules a normal initialise 2 seconds later through a
 * Handler on the calling thread's Looper. The caller's thread must therefore have a Looper.
 */
public void initialise(final TinyDB tinyDB, boolean iceFailed) {
    Logger.e("CallACtivity_ROBIN", "in Re-Init() from icefailed");

    WClient.statusChanged().unsubscribeOn((Scheduler) observerWamp);
    WClient = null;
    Runnable run = () -> initialise(tinyDB);
    new Handler().postDelayed(run, 2000);
}

/**
 * Receives the client's status stream. Connected states trigger the patient subscription; some
 * disconnect reasons and stream errors lead to a logout or a rebuild.
 */
Observer observerWamp = new Observer<WampClient.State>() {

    @Override
    public void onCompleted() {
        // The session ending normally is reported as a subscribe failure only when the call is
        // being started from the main activity.
        Logger.e(TAG, "Session ended normally");
        if (HAHMainActivity.mainActivity != null && Vals.MAKE_CALL_FROM_MAIN) {
            HAHMainActivity.mainActivity.failedToSubscribe();
        }
    }

    @Override
    public void onError(Throwable cause) {
        Logger.e(TAG, "Session ended with error " + cause.getMessage());
        cause.printStackTrace();

        // When the call starts from the main activity, the error is only reported there; in every
        // other case the client is rebuilt.
        if (Vals.MAKE_CALL_FROM_MAIN && HAHMainActivity.mainActivity != null) {
            HAHMainActivity.mainActivity.failedToSubscribe();
        } else {
            Logger.e(TAG, "reinit() from session ended with error");
            reinit();
        }
    }

    @Override
    public void onNext(WampClient.State newState) {
        Logger.e(TAG, "Session status changed to " + newState);
        // A connected state always calls subscribeUser. That method skips the call when a live
        // subscription already exists.
        if (newState instanceof WampClient.ConnectedState) {
            wampStatus = STATUS_CONNECTED;
            Logger.e(TAG, "connectedStateMethods call");
            subscribeUser();
        } else if (newState instanceof WampClient.DisconnectedState) {
            wampStatus = STATUS_DISCONNECTED;
            try {
                // A "wamp.error.goodbye_and_out" reason dumps logs. It then logs the user out if
                // either activity's static queue state says they are waiting in the queue, and
                // rebuilds otherwise. An unknown-host reason also rebuilds; other reasons leave
                // reconnecting to the client's own retries.
                Throwable tp = ((WampClient.DisconnectedState) newState).disconnectReason();
                Logger.i(TAG, "closeSubscriptions call: " + (tp != null ? tp.getLocalizedMessage() + " " + tp.getClass().getName() + tp.getCause().getLocalizedMessage() : ""));
                if (tp != null && tp.getLocalizedMessage().equals("wamp.error.goodbye_and_out")) {
                    Logger.i(CallActivity.class.getClass().getName(), tp.getMessage());
                    tp.printStackTrace();

                    if (Vals.CM != null) {
                        Vals.CM.dumpLogs();
                    }

                    if (CallActivity.QUEUE_STATE.equals("AWAITING_IN_QUEUE")) {
                        dispose();
                        try {
                            HAHMainActivity.logoutUser((Activity) Vals.CM, true, null);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else if (VideoCallingBaseActivity.QUEUE_STATE.equals("AWAITING_IN_QUEUE")) {
                        dispose();
                        try {
                            HAHMainActivity.logoutUser((Activity) Vals.CM, true, null);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        Logger.e(TAG, "reinit() from disconnected state");
                        reinit();
                    }

                } else if (tp != null && tp instanceof UnknownHostException) {
                    if (HAHMainActivity.mainActivity != null && Vals.MAKE_CALL_FROM_MAIN) {
                        HAHMainActivity.mainActivity.failedToSubscribe();
                    }
                    reinit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (newState instanceof WampClient.ConnectingState) {
            // Connecting and any other state only update wampStatus and the log.
            wampStatus = STATUS_CONNECTING;
            Logger.e(TAG, "ConnectingState");
        } else {
            wampStatus = STATUS_OTHER;
            Logger.e(TAG, "else");
        }
    }
};
}
