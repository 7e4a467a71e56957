// Stand-in server replacing the app's backend: the clinic's doctors, the informed consent text and
// the media files the static pages and banners point at.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class InfoEndpoints {

    private InfoEndpoints() {
    }

    /** GET /api/doctor-list/ : the clinic's doctors, without their profile questions. */
    static Object doctorList(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.state.array("doctors")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.remove("doctor_questions");
            list.add(d);
        }
        return list;
    }

    /** GET /api/doctor/{id}/ : one doctor with the profile questions. */
    static Object doctor(Req req) {
        for (JsonElement e : StubServer.state.array("doctors")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.param(1))) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        throw new Fail(404, "Not found.");
    }

    /**
     * POST /api/informed-consents/{locale}/ body {app_id[, email, child_id]} : {success, data}, the
     * consent text of the locale (English when it has none), HTML-escaped as stored.
     */
    static Object consent(Req req) {
        State s = StubServer.state;
        String appId = req.required("app_id");
        if (!s.data.getAsJsonObject("apps").has(appId)) {
            JsonObject err = new JsonObject();
            err.addProperty("app_id", s.message(req.lang(), "unknown_app"));
            throw new Fail(new Reply(400, err));
        }
        JsonObject consents = s.data.getAsJsonObject("consents");
        String locale = req.param(1).toLowerCase();
        JsonObject out = new JsonObject();
        out.addProperty("success", "true");
        out.add("data", consents.get(consents.has(locale) ? locale : "en"));
        return out;
    }

    /**
     * GET /media/{name} : a file of stubs/server/media (next to the data file), such as the banner
     * and page images and the banners' pages; a video is a small generated placeholder.
     */
    static void media(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Path dir = StubServer.dataPath().toAbsolutePath().getParent().resolve("media").normalize();
        Path file = dir.resolve(path.substring("/media/".length())).normalize();
        byte[] body;
        String type;
        if (path.endsWith(".mp4")) {
            // An MP4 "ftyp" box only: enough for a download to be stored and handed to a player.
            body = new byte[16];
            body[3] = 16;
            System.arraycopy("ftypisom".getBytes(StandardCharsets.US_ASCII), 0, body, 4, 8);
            type = "video/mp4";
        } else if (file.startsWith(dir) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".css") ? "text/css"
                    : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        } else {
            body = null;
            type = null;
        }
        StubServer.send(ex, 200, type, body);
    }
}
