// Stand-in server replacing the app's backend: the NPS ("how likely are you to recommend us")
// survey: its configuration and the users' answers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class NpsEndpoints {

    private NpsEndpoints() {
    }

    /** GET /api/v1/nps/config : {app_launch_count, nps_configuration (0 off, 1 on)}, the data's "nps_config". */
    static Object config(Req req) {
        return StubServer.state.data.getAsJsonObject("nps_config").deepCopy();
    }

    /**
     * POST /api/v1/nps/ body {nps 0..10, comments} : 201 the answer, with the caller's user_id; kept
     * under "nps_answers".
     */
    static Object answer(Req req) {
        JsonElement nps = req.json().get("nps");
        int score = nps == null || nps.isJsonNull() ? -1 : nps.getAsInt();
        if (score < 0 || score > 10) {
            throw new Fail(400, StubServer.state.message(req.lang(), "nps_invalid"));
        }
        JsonObject answer = new JsonObject();
        answer.add("user_id", req.user.get("id"));
        answer.addProperty("nps", score);
        answer.addProperty("comments", req.str("comments"));
        answer.addProperty("created_at", Instant.now().toString());
        State s = StubServer.state;
        synchronized (s) {
            s.data.getAsJsonArray("nps_answers").add(answer);
        }
        return new Reply(201, answer.deepCopy());
    }
}
