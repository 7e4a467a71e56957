// Stand-in server replacing the app's backend: the start-up calls (Env, static pages, app version,
// banners, screen configuration), answered from the data file and the request.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class StartEndpoints {

    private StartEndpoints() {
    }

    /**
     * GET /api/get-encrypted-json/{locale}/?app= : the Env JSON, as plain JSON: the shared keys, the
     * English texts, and over them the locale's own texts (an object key by key), so a text the
     * locale lacks is given in English.
     */
    static Object env(Req req) {
        JsonObject env = StubServer.state.data.getAsJsonObject("env");
        JsonObject out = env.getAsJsonObject("common").deepCopy();
        merge(out, env.getAsJsonObject("en"));
        merge(out, env.getAsJsonObject(localeOrEnglish(env, req.param(1))));
        return out;
    }

    /** Copies the texts into out; where both hold an object under a key, its keys are merged the same way. */
    private static void merge(JsonObject out, JsonObject texts) {
        for (String key : texts.keySet()) {
            JsonElement text = texts.get(key);
            if (text.isJsonObject() && out.has(key) && out.get(key).isJsonObject()) {
                merge(out.getAsJsonObject(key), text.getAsJsonObject());
            } else {
                out.add(key, text.deepCopy());
            }
        }
    }

    /** POST /api/get-content/{locale}/ body {type, app_id} : StaticPagesObject. */
    static Object content(Req req) {
        State s = StubServer.state;
        String type = req.required("type");
        String appId = req.required("app_id");
        if (!type.equals("patient") || !s.data.getAsJsonObject("apps").has(appId)) {
            JsonObject err = new JsonObject();
            err.addProperty("status", false);
            err.addProperty("message", s.message(req.lang(), "unknown_app"));
            err.add("response", null);
            throw new Fail(new Reply(400, err));
        }
        JsonObject pages = s.data.getAsJsonObject("static_pages");
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", s.message(req.lang(), "content_ok"));
        out.add("response", pages.getAsJsonObject(localeOrEnglish(pages, req.param(1))).deepCopy());
        return out;
    }

    /**
     * POST /api/v1/app_versions/ body {platform, version} : {versions:[{version, suggested, blocked}]}.
     * The entry names the platform's latest version; the caller's version is blocked when below the
     * platform's minimum or listed as blocked, and suggested (to update) when below the latest or listed.
     */
    static Object appVersions(Req req) {
        String platform = req.required("platform").toLowerCase();
        String version = req.required("version");
        JsonObject table = StubServer.state.data.getAsJsonObject("app_versions");
        JsonArray versions = new JsonArray();
        if (table.has(platform)) {
            JsonObject t = table.getAsJsonObject(platform);
            boolean blocked = compareVersions(version, t.get("minimum").getAsString()) < 0
                    || contains(t.getAsJsonArray("blocked"), version);
            boolean suggested = !blocked && (compareVersions(version, t.get("latest").getAsString()) < 0
                    || contains(t.getAsJsonArray("suggested"), version));
            JsonObject v = new JsonObject();
            v.addProperty("version", t.get("latest").getAsString());
            v.addProperty("suggested", suggested);
            v.addProperty("blocked", blocked);
            versions.add(v);
        }
        JsonObject out = new JsonObject();
        out.add("versions", versions);
        return out;
    }

    /** POST /api/banner body {domain, payer_country_id, license_authority_id, mcontract} : the banners of that domain. */
    static Object banner(Req req) {
        State s = StubServer.state;
        String domain = req.str("domain");
        if (domain == null || domain.isEmpty()) {
            domain = req.domain();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.array("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.remove("domain").getAsString().equalsIgnoreCase(domain)) {
                list.add(b);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", list.size() > 0);
        out.addProperty("message", s.message(req.lang(), list.size() > 0 ? "banners_ok" : "no_banners"));
        out.add("response", list);
        return out;
    }

    /** GET /api/v1/configurations/screen : the feature flags of the caller's domain (X-Domain-Info). */
    static Object configuration(Req req) {
        JsonObject conf = StubServer.state.byDomain("configurations", req.domain());
        JsonObject out = new JsonObject();
        out.add("data", conf == null ? null : conf.deepCopy());
        out.addProperty("error", conf == null ? StubServer.state.message(req.lang(), "unknown_domain") : null);
        return conf == null ? new Reply(400, out) : out;
    }

    private static String localeOrEnglish(JsonObject byLocale, String locale) {
        return byLocale.has(locale.toLowerCase()) ? locale.toLowerCase() : "en";
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Compares dotted versions part by part as numbers ("2.1.9" < "2.1.26"); non-numeric parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
