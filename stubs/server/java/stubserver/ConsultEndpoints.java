// Stand-in server replacing the app's backend: the on-demand video consult: the
// NextCare eligibility of a card, creating a consult, the connection-check logs and follow-up
// answers (a consult's detail and ratings are ReportEndpoints').
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class ConsultEndpoints {

    private ConsultEndpoints() {
    }

    /**
     * POST /api/v1/nextcare/eligibility/ body {card_number, server_id} : {Status, Message, eligible};
     * a card the insurer knows (a beneficiary who may sign up, or a card of the signed-in caller's
     * NextCare family) is eligible while it is active and not expired.
     */
    static Object eligibility(Req req) {
        String card = req.required("card_number");
        JsonObject out = new JsonObject();
        JsonObject beneficiary = SignupEndpoints.beneficiary("lastcardnumber", card);
        String auth = req.header("Authorization");
        JsonObject caller = auth == null || !auth.startsWith("JWT ") ? null : StubServer.state.userForToken(auth.substring(4).trim());
        if (beneficiary == null && caller != null && caller.has("family")) {
            for (JsonElement e : caller.getAsJsonObject("family").getAsJsonArray("nextcare_response")) {
                if (card.equals(e.getAsJsonObject().get("lastcardnumber").getAsString())) {
                    beneficiary = e.getAsJsonObject();
                }
            }
        }
        if (beneficiary == null) {
            out.addProperty("Status", 0);
            out.addProperty("Message", StubServer.state.message(req.lang(), "card_unknown"));
            out.addProperty("eligible", false);
        } else if (beneficiary.has("isActive") && beneficiary.get("isActive").getAsInt() != 1
                || LocalDate.parse(beneficiary.get("expirydate").getAsString()).isBefore(LocalDate.now())) {
            out.addProperty("Status", 0);
            out.addProperty("Message", StubServer.state.message(req.lang(), "card_not_eligible"));
            out.addProperty("eligible", false);
        } else {
            out.addProperty("Status", 1);
            out.addProperty("Message", "");
            out.addProperty("eligible", true);
        }
        return out;
    }

    /**
     * POST /api/v2/consults/ body {pre_data, channel_name, use_wallet, use_promo?} : the new consult,
     * added first to the caller's consults. A child patient must be one of the caller's children. A
     * WebRTC consult goes in the doctor's queue (CallEndpoints).
     */
    static Object create(Req req) {
        JsonObject body = req.json();
        JsonObject preData = body.has("pre_data") && body.get("pre_data").isJsonObject()
                ? body.getAsJsonObject("pre_data") : new JsonObject();
        JsonElement child = JsonNull.INSTANCE;
        if (preData.has("child_id") && !preData.get("child_id").isJsonNull()) {
            child = childOf(req.user, preData.get("child_id").getAsLong());
            if (child == null) {
                throw new Fail(400, "Invalid child.");
            }
        }
        State s = StubServer.state;
        JsonObject consult = new JsonObject();
        synchronized (s) {
            JsonObject ids = s.data.getAsJsonObject("consult_ids");
            long id = ids.get("next").getAsLong();
            ids.addProperty("next", id + 1);
            consult.addProperty("id", id);
            consult.addProperty("reference", "C-" + id);
            consult.addProperty("created_at", Instant.now().toString());
            consult.add("started_at", JsonNull.INSTANCE);
            consult.add("ended_at", JsonNull.INSTANCE);
            consult.addProperty("duration_secs", 0);
            consult.addProperty("status", 0);
            consult.addProperty("read", true);
            consult.addProperty("has_doctor_report", false);
            consult.addProperty("incomplete_call", false);
            consult.add("child", child);
            consult.add("doctor", JsonNull.INSTANCE);
            consult.add("pre_data", preData);
            consult.addProperty("channel_name", req.required("channel_name"));
            consult.add("use_wallet", body.get("use_wallet"));
            consult.add("use_promo", body.has("use_promo") ? body.get("use_promo") : JsonNull.INSTANCE);
            consult.add("p_call_quality_rating", JsonNull.INSTANCE);
            consult.add("p_doctor_rating", JsonNull.INSTANCE);
            if (!req.user.has("consults")) {
                req.user.add("consults", new JsonArray());
            }
            JsonArray consults = new JsonArray();
            consults.add(consult);
            consults.addAll(req.user.getAsJsonArray("consults"));
            req.user.add("consults", consults);
        }
        CallEndpoints.queue(req.user, consult);
        return new Reply(201, consult.deepCopy());
    }

    /** POST /api/v1/connection_log/ body: the connection check's log : 201, kept under "connection_logs". */
    static Object connectionLog(Req req) {
        JsonObject entry = new JsonObject();
        entry.add("user_id", req.user.get("id"));
        entry.addProperty("log", new String(req.raw, StandardCharsets.UTF_8));
        entry.addProperty("created_at", Instant.now().toString());
        State s = StubServer.state;
        synchronized (s) {
            s.data.getAsJsonArray("connection_logs").add(entry);
        }
        return new Reply(201, new JsonObject());
    }

    /**
     * PATCH /api/v1/followup/{id}/ body {follow_up_rate 1..4, follow_up_notes} : the answered
     * follow-up of one of the caller's consults.
     */
    static Object followUp(Req req) {
        int rate = req.json().has("follow_up_rate") ? req.json().get("follow_up_rate").getAsInt() : 0;
        if (rate < 1 || rate > 4) {
            throw new Fail(400, StubServer.state.message(req.lang(), "follow_up_rate"));
        }
        synchronized (StubServer.state) {
            for (JsonElement e : StubServer.state.data.getAsJsonArray("follow_ups")) {
                JsonObject followUp = e.getAsJsonObject();
                if (followUp.get("id").getAsString().equals(req.param(1))
                        && followUp.get("user_id").getAsLong() == req.user.get("id").getAsLong()) {
                    followUp.addProperty("follow_up_rate", rate);
                    followUp.addProperty("follow_up_notes", req.str("follow_up_notes"));
                    return followUp.deepCopy();
                }
            }
        }
        throw new Fail(404, "Not found.");
    }

    /** The caller's child of that id as a consult names it ({id, first_name, last_name}), or null. */
    private static JsonObject childOf(JsonObject user, long id) {
        for (JsonElement e : user.getAsJsonObject("profile").getAsJsonArray("children")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() == id) {
                JsonObject child = new JsonObject();
                child.add("id", c.get("id"));
                child.add("first_name", c.get("first_name"));
                child.add("last_name", c.get("last_name"));
                return child;
            }
        }
        return null;
    }
}
