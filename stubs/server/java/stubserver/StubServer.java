// Stand-in server replacing the app's backend (which cannot be had): a small HTTP server on
// 127.0.0.1 that answers the app's REST calls from in-memory state seeded from stubs/server/data.json,
// with the WAMP router and the doctor's side of the call on 127.0.0.1:8080 (CallEndpoints).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entry point and router. System properties: stubserver.port (default 8000, the port the app's
 * custom-server setting uses) and stubserver.data (default stubs/server/data.json, relative to the
 * working directory, i.e. the repository root for both `java -cp` and the Maven tests).
 */
public final class StubServer {

    /** The route table: method, path pattern (groups become path parameters), token required, handler. */
    private static final List<Route> ROUTES = List.of(
            // start: launch, version check, exchange token, home, language
            new Route("GET", "/api/get-encrypted-json/([^/]+)/", false, StartEndpoints::env),
            new Route("POST", "/api/get-content/([^/]+)/", false, StartEndpoints::content),
            new Route("POST", "/api/v1/app_versions/", false, StartEndpoints::appVersions),
            new Route("POST", "/api/banner", false, StartEndpoints::banner),
            new Route("GET", "/api/v1/configurations/screen", false, StartEndpoints::configuration),
            new Route("POST", "/api/v1/auth/exchange/token/", false, AccountEndpoints::exchangeToken),
            // information screens: doctors, informed consent
            new Route("GET", "/api/doctor-list/", false, InfoEndpoints::doctorList),
            new Route("GET", "/api/doctor/([^/]+)/", false, InfoEndpoints::doctor),
            new Route("POST", "/api/informed-consents/([^/]+)/", false, InfoEndpoints::consent),
            // the Zoom call
            new Route("POST", "/api/v1/zoom/obtain-token/", true, ZoomEndpoints::obtainToken),
            new Route("POST", "/api/v1/event_log/", true, ZoomEndpoints::eventLog),
            // customer care and the decline of an incoming callback
            new Route("POST", "/api/v2/requests\\.json", false, CareEndpoints::createRequest),
            new Route("POST", "/api/v1/push/call_back_declined/", true, CareEndpoints::callBackDeclined),
            // pre-call values and appointments
            new Route("GET", "/api/v1/precall/", true, AppointmentEndpoints::precall),
            new Route("GET", "/api/v1/appointments/eligible", true, AppointmentEndpoints::eligible),
            new Route("GET", "/api/v1/specialization/", true, AppointmentEndpoints::specializations),
            new Route("GET", "/api/v1/specialization/([^/]+)/", true, AppointmentEndpoints::searchDoctors),
            new Route("GET", "/api/v1/appointments/timeslots/", true, AppointmentEndpoints::timeslots),
            new Route("GET", "/api/v1/appointments/data/", true, AppointmentEndpoints::list),
            new Route("POST", "/api/v1/appointments/data/", true, AppointmentEndpoints::book),
            new Route("PATCH", "/api/v1/appointments/data/([^/]+)/", true, AppointmentEndpoints::change),
            // login and what follows it (guest browsing, log out, push notifications)
            new Route("POST", "/api/v1/auth/dual_login/token/", false, AccountEndpoints::dualLogin),
            new Route("POST", "/api/v1/auth/token/obtain/", false, AccountEndpoints::obtainToken),
            new Route("POST", "/api/v1/auth/nextcare/login/", false, AccountEndpoints::nextcareLogin),
            new Route("POST", "/api/v1/auth/patient/check_registration/", false, AccountEndpoints::checkRegistration),
            new Route("POST", "/api/v1/auth/patient/register/", false, FamilyEndpoints::patientRegister),
            new Route("POST", "/api/v1/auth/logout/", true, AccountEndpoints::logout),
            new Route("GET", "/api/v1/profile/", true, AccountEndpoints::profile),
            // family, profile and health record
            new Route("PATCH", "/api/v1/profile/", true, FamilyEndpoints::patchProfile),
            new Route("POST", "/api/v1/upload/", true, FamilyEndpoints::upload),
            new Route("PATCH", "/api/v1/requests/([0-9]+)/", true, FamilyEndpoints::answerRequest),
            new Route("POST", "/api/v1/nextcare/policies/family/", true, AccountEndpoints::family),
            new Route("POST", "/api/v1/nextcare/policies/", true, AccountEndpoints::policies),
            new Route("GET", "/api/v1/pricing/", true, AccountEndpoints::pricing),
            new Route("POST", "/api/v1/push/gcm/", true, AccountEndpoints::registerDevice),
            new Route("GET", "/api/v2/consults/", true, AccountEndpoints::consults),
            // payment history, wallet and saved card, promo codes (the sign-up's voucher check too)
            new Route("GET", "/api/v1/payments/history/", true, PaymentEndpoints::history),
            new Route("GET", "/api/v1/wallet/", true, PaymentEndpoints::wallet),
            new Route("GET", "/api/v1/payments/card/", true, PaymentEndpoints::card),
            new Route("DELETE", "/api/v1/payments/card/", true, PaymentEndpoints::deleteCard),
            new Route("POST", "/api/v1/payments/card/add/", true, PaymentEndpoints::addCard),
            new Route("POST", "/api/v1/promotion/promo/verification/", false, PaymentEndpoints::verifyPromo),
            // sign up: insured member, promo code, activation email
            new Route("POST", "/api/v1/nextcare/findbeneficiary/", false, SignupEndpoints::findBeneficiary),
            new Route("POST", "/api/v1/nextcare/benefit/policy/", false, SignupEndpoints::benefitPolicy),
            new Route("POST", "/api/v1/nextcare/checkcardnbr/", false, SignupEndpoints::checkCardNumber),
            new Route("POST", "/api/v1/nextcare/link/email/", false, SignupEndpoints::linkEmail),
            new Route("POST", "/api/v1/nextcare/email/verification/", false, SignupEndpoints::emailVerification),
            new Route("GET", "/api/v1/nextcare/countries/", false, SignupEndpoints::countries),
            new Route("POST", "/api/v1/nextcare/register/user/", false, SignupEndpoints::registerUser),
            new Route("POST", "/api/v1/nextcare/link/mobile/", false, SignupEndpoints::linkMobile),
            new Route("POST", "/api/v1/nextcare/mobile/verification/", false, SignupEndpoints::mobileVerification),
            new Route("POST", "/api/v1/auth/request/activate/", false, SignupEndpoints::requestActivation),
            // the account: password, email, phone, smart login, deletion
            new Route("POST", "/api/v1/auth/dual_forgot_password/", false, AccountEndpoints::dualForgotPassword),
            new Route("POST", "/api/v1/nextcare/forgetpassword/", false, AccountEndpoints::nextcareForgotPassword),
            new Route("POST", "/api/v1/nextcare/changepassword/", false, AccountEndpoints::nextcareChangePassword),
            new Route("POST", "/api/v1/auth/password/reset/", false, AccountEndpoints::passwordReset),
            new Route("POST", "/api/v1/nextcare/updatepassword/", true, AccountEndpoints::updatePassword),
            new Route("POST", "/api/v1/auth/password/", true, AccountEndpoints::changePassword),
            new Route("POST", "/api/v1/nextcare/changeusername/", false, AccountEndpoints::changeUsername),
            new Route("PATCH", "/api/v1/patient/verify_phone_number/", true, AccountEndpoints::sendPhoneCode),
            new Route("POST", "/api/v1/patient/verify_phone_number/", true, AccountEndpoints::checkPhoneCode),
            new Route("GET", "/api/v1/auth/smart_login/token", true, AccountEndpoints::smartLoginToken),
            new Route("POST", "/api/v1/auth/smart_login/token", false, AccountEndpoints::smartLogin),
            new Route("DELETE", "/api/v1/patient/delete_patient/([0-9]+)/", true, AccountEndpoints::deletePatient),
            // consultation reports, lab requests and sick leaves
            new Route("GET", "/api/v2/consults/([0-9]+)/", true, ReportEndpoints::consult),
            new Route("PATCH", "/api/v2/consults/([0-9]+)/", true, ReportEndpoints::patchConsult),
            new Route("GET", "/api/v2/list_lab_request", true, ReportEndpoints::labRequests),
            new Route("POST", "/api/v1/sick_leaves/", true, ReportEndpoints::createSickLeave),
            // documents
            new Route("GET", "/api/v1/document_types/", true, DocumentEndpoints::documentTypes),
            new Route("GET", "/api/v1/documents/", true, DocumentEndpoints::list),
            new Route("POST", "/api/v1/documents/", true, DocumentEndpoints::create),
            new Route("DELETE", "/api/v1/documents/([0-9]+)/", true, DocumentEndpoints::delete),
            // the on-demand video consult: intake, connection check, follow-up (its rating is ReportEndpoints.patchConsult)
            new Route("POST", "/api/v1/nextcare/eligibility/", false, ConsultEndpoints::eligibility),
            new Route("POST", "/api/v2/consults/", true, ConsultEndpoints::create),
            new Route("POST", "/api/v1/connection_log/", true, ConsultEndpoints::connectionLog),
            new Route("PATCH", "/api/v1/followup/([0-9]+)/", true, ConsultEndpoints::followUp),
            // the NPS survey
            new Route("GET", "/api/v1/nps/config", true, NpsEndpoints::config),
            new Route("POST", "/api/v1/nps/", true, NpsEndpoints::answer)
    );

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    static State state;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stub server on " + state.base + " (data " + dataPath() + ")");
    }

    /** Starts the server with fresh state from the data file; does nothing if it already runs. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        int port = Integer.getInteger("stubserver.port", 8000);
        state = new State(Files.readString(dataPath(), StandardCharsets.UTF_8), "http://127.0.0.1:" + port);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::dispatch);
        server.createContext("/media/", InfoEndpoints::media);
        server.createContext("/uploads/", FamilyEndpoints::uploaded);
        server.createContext("/reports/", ReportEndpoints::pdf);
        server.createContext("/vdu/", AppointmentEndpoints::videoPage);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        try {
            CallEndpoints.start();
        } catch (Exception e) {
            stop();
            throw new IOException("the WAMP router did not start", e);
        }
    }

    public static synchronized void stop() {
        CallEndpoints.stop();
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            state = null;
        }
    }

    static Path dataPath() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Fail f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, detail("Server error: " + e));
        }
        send(ex, reply.status, "application/json; charset=utf-8", GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
    }

    /** Logs the request and answers it with that status, type and body; without a body it is a bare 404. */
    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (body != null ? status : 404));
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route r : ROUTES) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(ex.getRequestMethod())) {
                continue;
            }
            Req req = new Req(ex, m);
            if (r.auth) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("JWT ")) {
                    throw new Fail(401, "Authentication credentials were not provided.");
                }
                req.token = auth.substring(4).trim();
                req.user = state.userForToken(req.token);
                if (req.user == null) {
                    throw new Fail(401, "Invalid token.");
                }
            }
            Object out = r.handler.handle(req);
            return out instanceof Reply ? (Reply) out : new Reply(200, (JsonElement) out);
        }
        if (pathKnown) {
            return new Reply(405, detail("Method \"" + ex.getRequestMethod() + "\" not allowed."));
        }
        return new Reply(404, detail("Not found."));
    }

    static JsonObject detail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", message);
        return o;
    }

    /**
     * One page (page_size long, the request's ?page=, 1 when absent) of the list as the app's paged
     * lists read it: count, absolute next/previous links (url, page number, then query) and results.
     */
    static JsonObject page(Req req, List<JsonObject> all, String url, String query) {
        int size = state.data.get("page_size").getAsInt();
        int pages = Math.max(1, (all.size() + size - 1) / size);
        int page;
        try {
            page = Integer.parseInt(req.query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1 || page > pages) {
            throw new Fail(404, "Invalid page.");
        }
        JsonArray results = new JsonArray();
        for (JsonObject item : all.subList((page - 1) * size, Math.min(all.size(), page * size))) {
            results.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", all.size());
        out.addProperty("next", page < pages ? url + (page + 1) + query : null);
        out.addProperty("previous", page > 1 ? url + (page - 1) + query : null);
        out.add("results", results);
        return out;
    }

    interface Handler {
        Object handle(Req req) throws IOException;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request: path parameters, query, headers, JSON body, and the caller when a token was required. */
    static final class Req {
        final HttpExchange ex;
        final Matcher path;
        final Map<String, String> query = new HashMap<>();
        final JsonElement body;
        /** The body as sent; a multipart body is left unparsed. */
        final byte[] raw;
        String token;
        JsonObject user;

        Req(HttpExchange ex, Matcher path) throws IOException {
            this.ex = ex;
            this.path = path;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            this.raw = ex.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            String text = type != null && type.startsWith("multipart/") ? "" : new String(this.raw, StandardCharsets.UTF_8).trim();
            JsonElement parsed;
            try {
                parsed = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Fail(400, "JSON parse error.");
            }
            this.body = parsed;
        }

        String param(int group) {
            return URLDecoder.decode(path.group(group), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** X-Domain-Info, which the app sends on every call (default livedoc, as the app's own default). */
        String domain() {
            String d = header("X-Domain-Info");
            return d == null || d.isEmpty() ? "livedoc" : d.toLowerCase();
        }

        /** The language of server messages, from Accept-Language. */
        String lang() {
            String l = header("Accept-Language");
            return l == null || l.length() < 2 ? "en" : l.substring(0, 2).toLowerCase();
        }

        JsonObject json() {
            if (!body.isJsonObject()) {
                throw new Fail(400, "Expected a JSON object.");
            }
            return body.getAsJsonObject();
        }

        /** A string field of the body, or null when absent or JSON null. */
        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A required string field; a missing one gets the field-error shape the app's error readers accept. */
        String required(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                JsonObject err = new JsonObject();
                JsonArray list = new JsonArray();
                list.add(state.message(lang(), "field_required"));
                err.add(key, list);
                throw new Fail(new Reply(400, err));
            }
            return v;
        }
    }

    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by handlers to answer with an error status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Fail(int status, String detail) {
            this(new Reply(status, detail(detail)));
        }

        Fail(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }
}
