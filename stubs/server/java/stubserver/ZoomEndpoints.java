// Stand-in server replacing the app's backend: the Zoom Video SDK session token of a consult and the
// event log the call screen posts, whose doctor's joining starts the consult and patient's hang-up ends it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * Issues a signed session token for one of the caller's consults and logs call events against it;
 * both endpoints answer 404 unless the body's consult_id is in the caller's consults. The token is
 * an HS256 JWT for room "room_name_<consultId>" that expires two hours after issue. Its key is
 * drawn at random when the class loads, so tokens from an earlier server run do not verify. Events
 * are appended under a lock on the shared state. A patient hang-up closes the consult and a
 * doctor-joined event starts it, both through CallEndpoints.
 */
final class ZoomEndpoints {

    /** Session tokens last two hours. */
    private static final long TOKEN_SECONDS = 2 * 60 * 60;
    /** The key the session tokens are signed with, new for each server process. */
    private static final byte[] SECRET = new byte[32];

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private ZoomEndpoints() {
    }

    /**
     * POST /api/v1/zoom/obtain-token/?web=1 body {consult_id} : {status, error, response{room_name,
     * token, user_identity, expiry_time}}, a signed session token (JWT) of the caller's consult.
     */
    static Object obtainToken(Req req) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("error", null);
        out.add("response", session(req.user.get("id").getAsString(), consultOfCaller(req).get("id").getAsString()));
        return out;
    }

    /** The consult's session for the user: {room_name, token, user_identity, expiry_time}. */
    static JsonObject session(String identity, String consultId) {
        String room = "room_name_" + consultId;
        long now = Instant.now().getEpochSecond();
        JsonObject payload = new JsonObject();
        payload.addProperty("tpc", room);
        payload.addProperty("user_identity", identity);
        payload.addProperty("role_type", 0);
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + TOKEN_SECONDS);
        String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + base64(payload.toString());
        JsonObject response = new JsonObject();
        response.addProperty("room_name", room);
        response.addProperty("token", unsigned + "." + sign(unsigned));
        response.addProperty("user_identity", identity);
        response.addProperty("expiry_time", (double) (now + TOKEN_SECONDS));
        return response;
    }

    /**
     * POST /api/v1/event_log/ body {consult_id, event} : the stored event (kept under "event_log"); the
     * doctor's joining (EVENT_DOCTOR_JOINED, or _CALLBACK) starts the consult with the serving doctor,
     * and the patient's hang-up (EVENT_PATIENT_LEFT_UI) ends it.
     */
    static Object eventLog(Req req) {
        State s = StubServer.state;
        JsonObject consult = consultOfCaller(req);
        JsonObject entry = new JsonObject();
        entry.add("consult_id", consult.get("id"));
        entry.addProperty("event", req.required("event"));
        entry.add("user_id", req.user.get("id"));
        entry.addProperty("created_at", Instant.now().toString());
        synchronized (s) {
            if (!s.data.has("event_log")) {
                s.data.add("event_log", new JsonArray());
            }
            s.data.getAsJsonArray("event_log").add(entry);
        }
        if ("EVENT_PATIENT_LEFT_UI".equals(entry.get("event").getAsString())) {
            CallEndpoints.closeConsult(consult);
        } else if (entry.get("event").getAsString().startsWith("EVENT_DOCTOR_JOINED")) {
            CallEndpoints.doctorJoined(consult);
        }
        return new Reply(201, entry.deepCopy());
    }

    /** The consult of the body's consult_id, which must be one of the caller's consults. */
    private static JsonObject consultOfCaller(Req req) {
        String consultId = req.required("consult_id");
        if (req.user.has("consults")) {
            for (JsonElement c : req.user.getAsJsonArray("consults")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(consultId)) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "Not found.");
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
