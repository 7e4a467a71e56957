// Stand-in server replacing the app's backend: the identity and insurance documents kept on a profile
// (the user's or a child's profile "documents") and the document types.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class DocumentEndpoints {

    private DocumentEndpoints() {
    }

    /** GET /api/v1/document_types/ : [{id, name}], names in the caller's language. */
    static Object documentTypes(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state.array("document_types")) {
            JsonObject type = new JsonObject();
            type.add("id", e.getAsJsonObject().get("id"));
            type.addProperty("name", typeName(e.getAsJsonObject(), req.lang()));
            out.add(type);
        }
        return out;
    }

    /** GET /api/v1/documents/ : DocumentsResponse {count, results} of the caller's own documents. */
    static Object list(Req req) {
        synchronized (StubServer.state) {
            return ReportEndpoints.countAndResults(documents(req.user.getAsJsonObject("profile").getAsJsonObject("profile")).deepCopy());
        }
    }

    /**
     * POST /api/v1/documents/ body DocumentRequest {child_id, type, information} : the stored document
     * {id, name (the type's name), information (with its document_type)} on the caller's profile, or on
     * the child's when child_id names one of the caller's children.
     */
    static Object create(Req req) {
        State s = StubServer.state;
        JsonObject body = req.json();
        JsonElement typeId = body.get("type");
        JsonObject type = null;
        for (JsonElement e : s.array("document_types")) {
            if (typeId != null && !typeId.isJsonNull() && e.getAsJsonObject().get("id").getAsInt() == typeId.getAsInt()) {
                type = e.getAsJsonObject();
            }
        }
        if (type == null) {
            JsonObject err = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(s.message(req.lang(), typeId == null || typeId.isJsonNull() ? "field_required" : "document_type_invalid"));
            err.add("type", list);
            throw new Fail(new Reply(400, err));
        }
        synchronized (s) {
            JsonObject owner = owner(req);
            JsonObject information = body.has("information") && body.get("information").isJsonObject()
                    ? body.getAsJsonObject("information").deepCopy() : new JsonObject();
            information.add("document_type", type.get("id"));
            JsonObject document = new JsonObject();
            document.addProperty("id", nextId());
            document.addProperty("name", typeName(type, req.lang()));
            document.add("information", information);
            documents(owner).add(document);
            return document.deepCopy();
        }
    }

    /** DELETE /api/v1/documents/{id}/ : removes the caller's or a child's document. */
    static Object delete(Req req) {
        long id = Long.parseLong(req.param(1));
        synchronized (StubServer.state) {
            for (JsonObject owner : profiles(req.user)) {
                JsonArray documents = documents(owner);
                for (int i = 0; i < documents.size(); i++) {
                    if (documents.get(i).getAsJsonObject().get("id").getAsLong() == id) {
                        documents.remove(i);
                        return new JsonObject();
                    }
                }
            }
        }
        throw new Fail(404, "Not found.");
    }

    /** The profile the document goes on: the caller's, or the named child's. */
    private static JsonObject owner(Req req) {
        JsonElement childId = req.json().get("child_id");
        if (childId == null || childId.isJsonNull()) {
            return req.user.getAsJsonObject("profile").getAsJsonObject("profile");
        }
        JsonObject child = ReportEndpoints.childOf(req.user, childId.getAsString());
        if (child == null) {
            throw new Fail(404, "Not found.");
        }
        return child.getAsJsonObject("profile");
    }

    /** The profiles documents are kept on: the user's own and each child's. */
    private static List<JsonObject> profiles(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        List<JsonObject> profiles = new ArrayList<>();
        profiles.add(profile.getAsJsonObject("profile"));
        if (profile.has("children")) {
            for (JsonElement c : profile.getAsJsonArray("children")) {
                profiles.add(c.getAsJsonObject().getAsJsonObject("profile"));
            }
        }
        return profiles;
    }

    private static JsonArray documents(JsonObject profile) {
        if (!profile.has("documents")) {
            profile.add("documents", new JsonArray());
        }
        return profile.getAsJsonArray("documents");
    }

    /** One more than the highest document id held for any user or child. */
    private static long nextId() {
        long max = 0;
        for (JsonElement u : StubServer.state.array("users")) {
            for (JsonObject owner : profiles(u.getAsJsonObject())) {
                if (owner.has("documents")) {
                    for (JsonElement d : owner.getAsJsonArray("documents")) {
                        max = Math.max(max, d.getAsJsonObject().get("id").getAsLong());
                    }
                }
            }
        }
        return max + 1;
    }

    private static String typeName(JsonObject type, String lang) {
        JsonObject names = type.getAsJsonObject("name");
        return (names.has(lang) ? names.get(lang) : names.get("en")).getAsString();
    }
}
