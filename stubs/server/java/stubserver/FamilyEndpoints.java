// Stand-in server replacing the app's backend: the family, profile and health-record calls:
// editing the user's or a child's profile (the health record included), the picture upload, adding a
// child and answering a spouse link request. Changes go into the user state GET /api/v1/profile/ serves.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class FamilyEndpoints {

    /** The uploaded files by URL path. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private FamilyEndpoints() {
    }

    /**
     * PATCH /api/v1/profile/ body {first_name, last_name, country, email, avatar (URL or null),
     * profile: {date_of_birth, gender, phone_number, ..., health: {...}}, child_id} : the updated user
     * (as GET /api/v1/profile/), or the updated child when child_id names one of the caller's children.
     * Only the fields sent change; health and white_label_data fields are merged into the stored ones.
     */
    static Object patchProfile(Req req) {
        State s = StubServer.state;
        JsonObject body = req.json();
        synchronized (s) {
            JsonObject target = req.user.getAsJsonObject("profile");
            boolean isChild = body.has("child_id") && !body.get("child_id").isJsonNull();
            if (isChild) {
                target = childById(target, body.get("child_id").getAsLong());
                if (target == null) {
                    throw new Fail(404, "Not found.");
                }
            }
            JsonObject profile = body.has("profile") ? body.getAsJsonObject("profile") : new JsonObject();
            checkNames(req, body, false);
            checkBirthDate(req, profile, isChild, false);
            checkHealth(req, profile);
            for (String key : List.of("first_name", "last_name", "country")) {
                if (body.has(key)) {
                    target.add(key, body.get(key));
                }
            }
            if (body.has("avatar")) {
                JsonElement url = body.get("avatar");
                JsonObject avatar = new JsonObject();
                avatar.add("original", url);
                target.add("avatar", url.isJsonNull() ? JsonNull.INSTANCE : avatar);
            }
            if (!isChild && body.has("email")) {
                req.user.add("email", body.get("email"));
            }
            if (!target.has("profile") || target.get("profile").isJsonNull()) {
                target.add("profile", new JsonObject());
            }
            JsonObject stored = target.getAsJsonObject("profile");
            for (String key : profile.keySet()) {
                if ((key.equals("health") || key.equals("white_label_data")) && stored.has(key) && stored.get(key).isJsonObject()) {
                    JsonObject part = stored.getAsJsonObject(key);
                    for (String field : profile.getAsJsonObject(key).keySet()) {
                        part.add(field, profile.getAsJsonObject(key).get(field));
                    }
                } else {
                    stored.add(key, profile.get(key));
                }
            }
            return isChild ? target.deepCopy() : AccountEndpoints.profile(req);
        }
    }

    /**
     * POST /api/v1/auth/patient/register/ : with the caller's token and no email, the body is a new
     * child of the caller {first_name, last_name, country, profile: {gender, date_of_birth}}; the
     * child must be under 18. The reply is the child. Every other call is the account check of
     * AccountEndpoints.
     */
    static Object patientRegister(Req req) {
        State s = StubServer.state;
        String auth = req.header("Authorization");
        JsonObject parent = auth != null && auth.startsWith("JWT ") ? s.userForToken(auth.substring(4).trim()) : null;
        if (parent == null || req.json().has("email")) {
            return AccountEndpoints.patientRegister(req);
        }
        JsonObject body = req.json();
        JsonObject profile = body.has("profile") ? body.getAsJsonObject("profile") : new JsonObject();
        checkNames(req, body, true);
        req.required("country");
        checkBirthDate(req, profile, true, true);
        JsonObject child = new JsonObject();
        synchronized (s) {
            child.addProperty("id", nextId(s));
            child.addProperty("first_name", body.get("first_name").getAsString().trim());
            child.addProperty("last_name", body.get("last_name").getAsString().trim());
            child.add("country", body.get("country"));
            child.add("avatar", JsonNull.INSTANCE);
            JsonObject childProfile = new JsonObject();
            childProfile.add("gender", profile.get("gender"));
            childProfile.add("date_of_birth", profile.get("date_of_birth"));
            childProfile.add("health", new JsonObject());
            child.add("profile", childProfile);
            JsonObject parentProfile = parent.getAsJsonObject("profile");
            if (!parentProfile.has("children")) {
                parentProfile.add("children", new JsonArray());
            }
            parentProfile.getAsJsonArray("children").add(child);
            return child.deepCopy();
        }
    }

    /**
     * PATCH /api/v1/requests/{id}/ body {status: 1 approve | 2 reject} : a pending spouse link request
     * the caller received is answered; an approval links the two accounts as spouses. The reply is the
     * answered request.
     */
    static Object answerRequest(Req req) {
        State s = StubServer.state;
        JsonElement statusField = req.json().get("status");
        int status = statusField != null && statusField.isJsonPrimitive() && statusField.getAsJsonPrimitive().isNumber()
                ? statusField.getAsInt() : 0;
        if (status != 1 && status != 2) {
            throw new Fail(400, s.message(req.lang(), "request_status_invalid"));
        }
        synchronized (s) {
            JsonObject me = req.user.getAsJsonObject("profile");
            JsonObject request = byId(me.getAsJsonArray("received_requests"), Long.parseLong(req.param(1)));
            if (request == null) {
                throw new Fail(404, "Not found.");
            }
            if (request.get("status").getAsInt() != 0) {
                throw new Fail(400, s.message(req.lang(), "request_answered"));
            }
            String now = Instant.now().toString();
            request.addProperty("status", status);
            request.addProperty("updated_at", now);
            JsonObject sender = s.userById(request.getAsJsonObject("sender").get("id").getAsLong());
            if (sender != null) {
                JsonObject sent = byId(sender.getAsJsonObject("profile").getAsJsonArray("sent_requests"), request.get("id").getAsLong());
                if (sent != null) {
                    sent.addProperty("status", status);
                    sent.addProperty("updated_at", now);
                }
                if (status == 1) {
                    me.getAsJsonArray("spouses").add(spouse(sender));
                    sender.getAsJsonObject("profile").getAsJsonArray("spouses").add(spouse(req.user));
                }
            }
            return request.deepCopy();
        }
    }

    /**
     * POST /api/v1/upload/ multipart with a part "file" : {file: URL}; the file is kept in memory and
     * served at that URL (GET /uploads/{n}/{name}).
     */
    static Object upload(Req req) {
        State s = StubServer.state;
        String type = req.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        // ISO-8859-1 maps each byte to one char, so the part's text turns back into its exact bytes.
        String text = new String(req.raw, StandardCharsets.ISO_8859_1);
        String name = null;
        byte[] content = null;
        if (b >= 0) {
            for (String part : text.split(Pattern.quote("--" + type.substring(b + 9).replace("\"", "")))) {
                int head = part.indexOf("\r\n\r\n");
                if (head > 0 && part.substring(0, head).contains("name=\"file\"") && part.endsWith("\r\n")) {
                    String disposition = part.substring(0, head);
                    int f = disposition.indexOf("filename=\"");
                    name = f < 0 ? "file" : disposition.substring(f + 10, disposition.indexOf('"', f + 10));
                    content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                }
            }
        }
        if (name == null) {
            throw fieldError(req, null, "file", "field_required");
        }
        JsonObject out = new JsonObject();
        synchronized (s) {
            if (!s.data.has("uploads")) {
                s.data.add("uploads", new JsonArray());
            }
            JsonArray uploads = s.data.getAsJsonArray("uploads");
            String path = "/uploads/" + (uploads.size() + 1) + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
            out.addProperty("file", s.base + path);
            uploads.add(out.deepCopy());
            FILES.put(path, content);
        }
        return out;
    }

    /** GET /uploads/{n}/{name} : a file uploaded before. */
    static void uploaded(HttpExchange ex) throws IOException {
        StubServer.send(ex, 200, "application/octet-stream", FILES.get(ex.getRequestURI().getRawPath()));
    }

    /** first_name and last_name, when sent (or always when required), must not be blank. */
    private static void checkNames(Req req, JsonObject body, boolean required) {
        for (String key : List.of("first_name", "last_name")) {
            if (required || body.has(key)) {
                req.required(key);
                if (body.get(key).getAsString().trim().isEmpty()) {
                    throw fieldError(req, null, key, "field_required");
                }
            }
        }
    }

    /** A date of birth is a past yyyy-MM-dd date; a child's makes the child under 18. */
    private static void checkBirthDate(Req req, JsonObject profile, boolean isChild, boolean required) {
        JsonElement dob = profile.get("date_of_birth");
        if (dob == null || dob.isJsonNull() || dob.getAsString().isEmpty()) {
            if (required) {
                throw fieldError(req, "profile", "date_of_birth", "field_required");
            }
            return;
        }
        LocalDate date;
        try {
            date = LocalDate.parse(dob.getAsString());
        } catch (DateTimeParseException e) {
            throw fieldError(req, "profile", "date_of_birth", "date_invalid");
        }
        if (date.isAfter(LocalDate.now())) {
            throw fieldError(req, "profile", "date_of_birth", "date_invalid");
        }
        if (isChild && !date.plusYears(18).isAfter(LocalDate.now())) {
            throw fieldError(req, "profile", "date_of_birth", "child_over_age");
        }
    }

    /** Height (cm) and weight (kg), when sent, are positive numbers no larger than 300. */
    private static void checkHealth(Req req, JsonObject profile) {
        if (!profile.has("health")) {
            return;
        }
        JsonObject health = profile.getAsJsonObject("health");
        for (String key : List.of("height", "weight")) {
            JsonElement v = health.get(key);
            if (v != null && (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isNumber()
                    || v.getAsDouble() <= 0 || v.getAsDouble() > 300)) {
                throw fieldError(req, "profile", "health", "health_invalid");
            }
        }
    }

    /** A 400 whose body is {key: [message]}, or {outer: {key: [message]}} when outer is given. */
    private static Fail fieldError(Req req, String outer, String key, String message) {
        JsonArray list = new JsonArray();
        list.add(StubServer.state.message(req.lang(), message));
        JsonObject err = new JsonObject();
        err.add(key, list);
        if (outer != null) {
            JsonObject wrap = new JsonObject();
            wrap.add(outer, err);
            err = wrap;
        }
        return new Fail(new Reply(400, err));
    }

    private static JsonObject childById(JsonObject profile, long id) {
        return byId(profile.getAsJsonArray("children"), id);
    }

    private static JsonObject byId(JsonArray list, long id) {
        if (list != null) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Spouse entry (email, names, gender) of a user. */
    private static JsonObject spouse(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject spouse = new JsonObject();
        spouse.add("email", user.get("email"));
        spouse.add("first_name", profile.get("first_name"));
        spouse.add("last_name", profile.get("last_name"));
        spouse.add("gender", profile.getAsJsonObject("profile").get("gender"));
        return spouse;
    }

    /** A new person id: one above every user and child id in the state. */
    static long nextId(State s) {
        long max = 0;
        for (JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            max = Math.max(max, u.get("id").getAsLong());
            JsonObject profile = u.getAsJsonObject("profile");
            if (profile.has("children")) {
                for (JsonElement c : profile.getAsJsonArray("children")) {
                    max = Math.max(max, c.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return max + 1;
    }
}
