// Stand-in for the backend's WAMP signalling (which cannot be had): jawampa's own router on
// 127.0.0.1:8080 (/ws, realm webrtcapp) and the doctor's side of the WebRTC consult call, played as a
// WAMP client of that router from the server's state.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import ws.wamp.jawampa.PubSubData;
import ws.wamp.jawampa.WampClient;
import ws.wamp.jawampa.WampClientBuilder;
import ws.wamp.jawampa.WampRouter;
import ws.wamp.jawampa.WampRouterBuilder;
import ws.wamp.jawampa.transport.netty.NettyWampClientConnectorProvider;
import ws.wamp.jawampa.transport.netty.SimpleWampWebsocketListener;

/**
 * The app publishes every message to com.webrtcapp.queue with the message name as the one positional
 * argument and the payload as keyword arguments; the doctor answers on the patient's own topic
 * com.webrtcapp.user{patient id}. The order the app expects: a new WebRTC consult is put in the
 * queue ("waiting-doctor", which opens the call screen); {@link #takeNextPatient} moves it to
 * the waiting room with the doctor's bio and offers the call (an SDP offer); the app acknowledges the
 * offer and publishes its "answer" and "patient-candidate"s; the doctor answers the answer with its
 * candidates, and the app's engine connects. {@link #endCall} ends the call ("call-ended", the app
 * rates it); {@link #leaveCall} is the doctor dropping out ("buddy-pair-leaved"); during the call the
 * doctor may ask for sound only or move the consult to a phone call. A patient who asks for
 * a callback ("request-call-back") is called back by {@link #callBack}: the app that takes the call
 * offers it ("callback-offer"), the doctor answers ("callback-answer") and, once the app acknowledges
 * the answer, sends its candidates. The call screen's "doctor-bio" is answered with the serving
 * doctor's bio. One call at a time:
 * the doctor serves the newest queued consult. A Zoom consult is queued the same way, and the doctor
 * who takes it rings the patient into the consult's Zoom session (see {@link #takeNextPatient}).
 * jawampa's router has no authenticator: the app's
 * ticket (its token) is accepted unchecked.
 */
public final class CallEndpoints {

    static final URI URI_WS = URI.create("ws://127.0.0.1:8080/ws");
    static final String REALM = "webrtcapp";
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /** The doctor's session description, offered or answered. */
    private static final String DOCTOR_SDP = "v=0\r\no=doctor 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";

    private static WampRouter router;
    private static SimpleWampWebsocketListener listener;
    private static WampClient doctor;

    /** The consult being served and its patient (null when none). */
    private static JsonObject consult;
    private static long patientId;
    private static String callState = "";
    /** The consult whose patient asked to be called back, and that patient (null when none). */
    private static JsonObject callbackAsked;
    private static long callbackPatientId;

    private CallEndpoints() {
    }

    /** Starts the router and connects the doctor to it; returns once the doctor listens. */
    static synchronized void start() throws Exception {
        router = new WampRouterBuilder().addRealm(REALM).build();
        listener = new SimpleWampWebsocketListener(router, URI_WS, null);
        listener.start();
        doctor = new WampClientBuilder().withConnectorProvider(new NettyWampClientConnectorProvider())
                .withUri(URI_WS.toString()).withRealm(REALM).withAuthId("doctor")
                .withInfiniteReconnects().withReconnectInterval(500, TimeUnit.MILLISECONDS).build();
        CountDownLatch connected = new CountDownLatch(1);
        doctor.statusChanged().subscribe(state -> {
            if (state instanceof WampClient.ConnectedState) {
                doctor.makeSubscription("com.webrtcapp.queue").subscribe(CallEndpoints::patientSaid);
                doctor.registerProcedure("com.webrtcapp.health.get").subscribe(request -> {
                    ObjectNode health = MAPPER.createObjectNode()
                            .put("doctors_available", StubServer.state.data.getAsJsonArray("doctors").size());
                    request.reply(MAPPER.createArrayNode().add(health), null);
                });
                doctor.registerProcedure("com.webrtcapp.heartbeat").subscribe(request -> request.reply());
                connected.countDown();
            }
        });
        doctor.open();
        if (!connected.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the doctor could not join the WAMP router");
        }
        // The registrations reach the router on the client's own time: the doctor listens once its
        // own heartbeat is answered (the subscription was sent before it).
        for (int attempt = 0; ; attempt++) {
            try {
                doctor.call("com.webrtcapp.heartbeat").toBlocking().single();
                break;
            } catch (RuntimeException notYet) {
                if (attempt == 50) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
    }

    /** Not synchronized: the doctor's own thread may be waiting for the lock while it closes. */
    static void stop() {
        WampClient closing;
        synchronized (CallEndpoints.class) {
            consult = null;
            callbackAsked = null;
            callState = "";
            closing = doctor;
            doctor = null;
        }
        if (closing != null) {
            closing.close().timeout(5, TimeUnit.SECONDS).onErrorResumeNext(Observable.empty())
                    .toBlocking().lastOrDefault(null);
        }
        // The router first, while its connections are still up to be closed, then the listener.
        if (router != null) {
            router.close().timeout(5, TimeUnit.SECONDS).onErrorResumeNext(Observable.empty())
                    .toBlocking().lastOrDefault(null);
            router = null;
        }
        if (listener != null) {
            listener.stop();
            listener = null;
        }
    }

    /**
     * The consult the app just created (POST /api/v2/consults/): a WebRTC or Zoom consult goes in the
     * queue, and the patient is told a doctor will take it.
     */
    static synchronized void queue(JsonObject user, JsonObject created) {
        String channel = created.get("channel_name").getAsString();
        if (doctor == null || !"webrtc".equals(channel) && !"zoom".equals(channel)) {
            return;
        }
        consult = created;
        patientId = user.get("id").getAsLong();
        callState = "AWAITING_IN_QUEUE";
        // The app posts the consult as soon as it has asked for its topic, so its SUBSCRIBE may still be
        // on the way to the router: the queue is announced a moment later.
        router.eventLoop().schedule(() -> {
            synchronized (CallEndpoints.class) {
                if (consult == created) {
                    tell(MAPPER.createArrayNode().add("waiting-doctor"), MAPPER.createObjectNode().put("state", callState));
                }
            }
        }, 1, TimeUnit.SECONDS);
    }

    /**
     * The doctor takes the queued consult: the patient is moved to the waiting room with the doctor's
     * bio (the first doctor in data.json), and the call is offered: a WebRTC call with an SDP offer
     * (null is returned), a Zoom call by ringing the patient with the push returned, which names the
     * consult's session and carries its token (the caller delivers it: FCM is not rebuilt).
     */
    public static synchronized Map<String, String> takeNextPatient() {
        if (!"AWAITING_IN_QUEUE".equals(callState)) {
            throw new IllegalStateException("no consult in the queue");
        }
        JsonObject picked = servingDoctor();
        callState = "AWAITING_IN_WAITING_ROOM";
        takenBy(consult, picked);
        tell(null, bio(picked).put("state", callState));
        if ("zoom".equals(consult.get("channel_name").getAsString())) {
            callState = "ringing";
            return zoomCall(picked);
        }
        callState = "offered";
        ObjectNode offer = MAPPER.createObjectNode();
        offer.putObject("sdp").put("type", "offer").put("sdp", DOCTOR_SDP);
        tell(null, offer);
        return null;
    }

    /** The consult names the doctor who takes it. */
    private static void takenBy(JsonObject taken, JsonObject picked) {
        synchronized (StubServer.state) {
            JsonObject doctorOfConsult = new JsonObject();
            for (String key : new String[] {"id", "first_name", "last_name", "area", "avatar"}) {
                doctorOfConsult.add(key, picked.get(key));
            }
            taken.add("doctor", doctorOfConsult);
        }
    }

    /**
     * The doctor joined the consult's Zoom session (the call screen's event log): the serving doctor
     * takes the consult and its call starts, as a WebRTC call's does.
     */
    static void doctorJoined(JsonObject joined) {
        takenBy(joined, servingDoctor());
        started(joined);
    }

    /** The doctor who serves the consults: the first doctor in data.json. */
    private static JsonObject servingDoctor() {
        return StubServer.state.data.getAsJsonArray("doctors").get(0).getAsJsonObject();
    }

    /** The doctor's bio as the app reads it; data.json keeps one bio per doctor, sent as both the short and the long one. */
    private static ObjectNode bio(JsonObject picked) {
        return MAPPER.createObjectNode()
                .put("first_name", picked.get("first_name").getAsString())
                .put("last_name", picked.get("last_name").getAsString())
                .put("specialization", picked.get("area").getAsString())
                .put("bio_short", picked.get("bio_short").getAsString())
                .put("bio_long", picked.get("bio_short").getAsString())
                .put("avatar", picked.get("avatar").isJsonNull() ? "" : picked.get("avatar").getAsString());
    }

    /** The incoming-call push of the served Zoom consult, from the doctor who took it. */
    private static Map<String, String> zoomCall(JsonObject picked) {
        String consultId = consult.get("id").getAsString();
        JsonObject session = ZoomEndpoints.session(String.valueOf(patientId), consultId);
        JsonObject bio = new JsonObject();
        for (String key : new String[] {"first_name", "last_name", "bio_short"}) {
            bio.add(key, picked.get(key));
        }
        bio.add("bio_long", picked.get("bio_short"));
        Map<String, String> push = new LinkedHashMap<>();
        push.put("isCallback", "true");
        push.put("channel", "zoom");
        push.put("consult_id", consultId);
        push.put("doctor_id", picked.get("id").getAsString());
        push.put("user_id", String.valueOf(patientId));
        push.put("doctor_bio", bio.toString());
        push.put("zoom_token", session.get("token").getAsString());
        push.put("room_name", session.get("room_name").getAsString());
        push.put("expiry_time", String.valueOf(session.get("expiry_time").getAsLong()));
        return push;
    }

    /**
     * The doctor calls back the patient who last asked for it: the call rings (the push that tells
     * the app is delivered by the caller) until the app offers it. Returns the consult's id.
     */
    public static synchronized long callBack() {
        if (callbackAsked == null) {
            throw new IllegalStateException("no callback was asked for");
        }
        consult = callbackAsked;
        patientId = callbackPatientId;
        callbackAsked = null;
        callState = "ringing";
        return consult.get("id").getAsLong();
    }

    /** The doctor hangs up: the call ends and the consult is closed with its duration. */
    public static synchronized void endCall() {
        closeConsult(consult);
        tell(MAPPER.createArrayNode().add("call-ended"), null);
    }

    /** The doctor's side asks for sound only (a poor connection), or for video again. */
    public static synchronized void audioFallback(boolean fallback) {
        tell(MAPPER.createArrayNode().add("audio-fallback"), MAPPER.createObjectNode().put("fallback", fallback));
    }

    /** The doctor carries the consult on over the phone; the app leaves the video call. */
    public static synchronized void fallBackToPhoneCall() {
        ObjectNode action = MAPPER.createObjectNode();
        action.putObject("message-action").put("fallback-call", true);
        tell(null, action);
    }

    /** The doctor's side drops out of the call. */
    public static synchronized void leaveCall() {
        closeConsult(consult);
        tell(MAPPER.createArrayNode().add("buddy-pair-leaved"), null);
    }

    /** A message the app published to the queue topic, as the doctor's side answers it. */
    private static synchronized void patientSaid(PubSubData message) {
        if (message.arguments() == null || message.arguments().size() == 0 || consult == null) {
            return;
        }
        switch (message.arguments().get(0).asText()) {
            case "send-retry-timer-values":
                tell(MAPPER.createArrayNode().add("send-retry-timer-values"),
                        MAPPER.createObjectNode().put("retrying_duration", 50).put("retrying_interval", 5));
                break;
            case "answer":
                // The answer is republished until the router confirms it: the doctor takes the first.
                if ("offered".equals(callState)) {
                    startCall();
                }
                break;
            case "request-call-back":
                callbackAsked = consult;
                callbackPatientId = patientId;
                break;
            case "doctor-bio":
                tell(null, bio(servingDoctor()));
                break;
            case "call-status":
                tell(MAPPER.createArrayNode().add("call-status"),
                        MAPPER.createObjectNode().put("isRinging", "ringing".equals(callState)));
                break;
            case "callback-offer":
                // Republished until the router confirms it: the doctor answers the first, for its consult.
                if ("ringing".equals(callState) && message.keywordArguments() != null
                        && message.keywordArguments().path("consult_id").asLong() == consult.get("id").getAsLong()) {
                    callState = "answered";
                    tell(MAPPER.createArrayNode().add("ack-callback-offer"), null);
                    ObjectNode answer = MAPPER.createObjectNode();
                    answer.putObject("sdp").put("type", "answer").put("sdp", DOCTOR_SDP);
                    tell(MAPPER.createArrayNode().add("callback-answer"), answer);
                }
                break;
            case "receive_acknowledgement":
                JsonNode event = message.keywordArguments() == null ? null : message.keywordArguments().get("event");
                if (event != null && "ack-callback-answer".equals(event.asText()) && "answered".equals(callState)) {
                    startCall();
                }
                break;
            case "call-end":
                closeConsult(consult);
                break;
            case "queue-leave":
                if (callState.startsWith("AWAITING")) {
                    closeConsult(consult);
                }
                break;
            default:
                break;
        }
    }

    /** The doctor's description is answered: the call starts, and the doctor sends its candidates. */
    private static void startCall() {
        callState = "call_in_progress";
        started(consult);
        ObjectNode candidates = MAPPER.createObjectNode();
        candidates.putArray("candidates").addObject()
                .put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 50001 typ host")
                .put("sdpMid", "0").put("sdpMLineIndex", 0);
        tell(null, candidates);
    }

    /** The consult's call starts now. */
    private static void started(JsonObject consultStarted) {
        synchronized (StubServer.state) {
            consultStarted.addProperty("started_at", Instant.now().toString());
        }
    }

    /**
     * The consult's call is over: it is closed with its duration, and the doctor is free again when
     * it is the one being served. The patient hanging up a Zoom call closes it from the call
     * screen's event log (ZoomEndpoints).
     */
    static synchronized void closeConsult(JsonObject closing) {
        if (closing == null) {
            return;
        }
        synchronized (StubServer.state) {
            Instant now = Instant.now();
            closing.addProperty("ended_at", now.toString());
            if (closing.get("started_at").isJsonPrimitive()) {
                closing.addProperty("duration_secs",
                        Duration.between(Instant.parse(closing.get("started_at").getAsString()), now).getSeconds());
            }
        }
        if (closing == consult) {
            consult = null;
            callState = "";
        }
    }

    /** Publishes to the served patient's own topic. */
    private static void tell(ArrayNode args, ObjectNode kwargs) {
        doctor.publish("com.webrtcapp.user" + patientId, args == null ? MAPPER.createArrayNode() : args, kwargs);
    }
}
