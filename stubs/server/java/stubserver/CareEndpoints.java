// Stand-in server replacing the app's backend: customer care (the support-ticket service's Requests
// API, which the app reaches through its Zendesk base URL) and the decline of an incoming callback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class CareEndpoints {

    private CareEndpoints() {
    }

    /**
     * POST /api/v2/requests.json body {request: {subject, comment: {body}, tags, requester: {name, email}}}
     * : 201 {request: the filed ticket, with id, status "new", description and created_at}. Filed in
     * the data's "support_requests".
     */
    static Object createRequest(Req req) {
        JsonObject in = req.json().getAsJsonObject("request");
        JsonObject ticket = new JsonObject();
        ticket.add("subject", in.get("subject"));
        ticket.add("description", in.getAsJsonObject("comment").get("body"));
        ticket.add("tags", in.get("tags"));
        // The requester object is echoed back as it was sent, unlike Zendesk, whose request reply
        // names the requester by a requester_id.
        ticket.add("requester", in.get("requester"));
        ticket.addProperty("status", "new");
        ticket.addProperty("created_at", Instant.now().toString());
        JsonObject out = new JsonObject();
        out.add("request", file("support_requests", ticket));
        return new Reply(201, out);
    }

    /** POST /api/v1/push/call_back_declined/ body {consult_id} : {consult_id, status "declined"}; filed in "declined_callbacks". */
    static Object callBackDeclined(Req req) {
        JsonObject decline = new JsonObject();
        decline.addProperty("consult_id", Long.parseLong(req.required("consult_id")));
        decline.add("user_id", req.user.get("id"));
        decline.addProperty("status", "declined");
        decline.addProperty("declined_at", Instant.now().toString());
        return file("declined_callbacks", decline);
    }

    /** Adds the record, numbered, to the data's list of that name; returns a copy. */
    private static JsonObject file(String list, JsonObject record) {
        JsonObject data = StubServer.state.data;
        synchronized (data) {
            if (!data.has(list)) {
                data.add(list, new JsonArray());
            }
            JsonArray all = data.getAsJsonArray(list);
            record.addProperty("id", all.size() + 1);
            all.add(record);
        }
        return record.deepCopy();
    }
}
