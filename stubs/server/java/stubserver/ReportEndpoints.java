// Stand-in server replacing the app's backend: consultation reports (a consult with its doctor notes,
// prescriptions, referrals, lab request and sick leaves), the lab-request list, sick-leave requests
// and the report PDFs the server keeps.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class ReportEndpoints {

    private ReportEndpoints() {
    }

    /** GET /api/v2/consults/{id}/ : the caller's consult (ConsultResponse), patient and child filled in. */
    static Object consult(Req req) {
        synchronized (StubServer.state) {
            return withPeople(req.user, find(req.user, req.param(1)));
        }
    }

    /**
     * PATCH /api/v2/consults/{id}/ body {read} (the report was opened) or {p_call_quality_rating,
     * p_doctor_rating} (1 to 5 stars) : the consult.
     */
    static Object patchConsult(Req req) {
        synchronized (StubServer.state) {
            JsonObject consult = find(req.user, req.param(1));
            JsonObject body = req.json();
            if (body.has("read")) {
                consult.addProperty("read", body.get("read").getAsBoolean());
            }
            for (String key : List.of("p_call_quality_rating", "p_doctor_rating")) {
                if (body.has(key)) {
                    int stars = body.get(key).getAsInt();
                    if (stars < 1 || stars > 5) {
                        throw new Fail(400, StubServer.state.message(req.lang(), "rating_invalid"));
                    }
                    consult.addProperty(key, stars);
                }
            }
            return withPeople(req.user, consult);
        }
    }

    /**
     * GET /api/v2/list_lab_request?patient_id=&is_child= : LabRequestList of the lab requests of the
     * caller (is_child 0) or of one of the caller's children (is_child 1), each with its consult.
     */
    static Object labRequests(Req req) {
        String patientId = req.query.get("patient_id");
        boolean child = "1".equals(req.query.get("is_child"));
        if (child ? childOf(req.user, patientId) == null : !req.user.get("id").getAsString().equals(patientId)) {
            throw new Fail(404, "Not found.");
        }
        JsonArray results = new JsonArray();
        synchronized (StubServer.state) {
            for (JsonElement e : consults(req.user)) {
                JsonObject consult = e.getAsJsonObject();
                JsonElement consultChild = consult.get("child");
                boolean forChild = consultChild != null && !consultChild.isJsonNull();
                if (!consult.has("lab_request") || consult.get("lab_request").isJsonNull() || forChild != child
                        || forChild && !consultChild.getAsJsonObject().get("id").getAsString().equals(patientId)) {
                    continue;
                }
                JsonObject result = consult.getAsJsonObject("lab_request").deepCopy();
                result.add("consult", withPeople(req.user, consult));
                results.add(result);
            }
        }
        return countAndResults(results);
    }

    /** A list answer {count, results} holding all of them. */
    static JsonObject countAndResults(JsonArray results) {
        JsonObject out = new JsonObject();
        out.addProperty("count", results.size());
        out.add("results", results);
        return out;
    }

    /**
     * POST /api/v1/sick_leaves/ body {consult, escort_leave_required, escort_name} : the new sick leave
     * (status 0, in process) on the caller's consult. The doctor must have allowed one, and a consult
     * has one request at a time.
     */
    static Object createSickLeave(Req req) {
        State s = StubServer.state;
        String consultId = req.required("consult");
        boolean escort = req.json().has("escort_leave_required") && req.json().get("escort_leave_required").getAsBoolean();
        if (escort) {
            req.required("escort_name");
        }
        synchronized (s) {
            JsonObject consult = find(req.user, consultId);
            JsonElement notes = consult.get("doctor_notes");
            JsonElement slc = notes == null || notes.isJsonNull() ? null : notes.getAsJsonObject().get("slc");
            if (slc == null || slc.isJsonNull() || !slc.getAsJsonObject().get("provideSLC").getAsBoolean()) {
                throw new Fail(400, s.message(req.lang(), "slc_not_allowed"));
            }
            if (!consult.has("sick_leaves") || consult.get("sick_leaves").isJsonNull()) {
                consult.add("sick_leaves", new JsonArray());
            }
            JsonArray leaves = consult.getAsJsonArray("sick_leaves");
            for (JsonElement e : leaves) {
                int status = e.getAsJsonObject().get("status").getAsInt();
                if (status == 0 || status == 2) {
                    throw new Fail(400, s.message(req.lang(), "slc_exists"));
                }
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("id", Integer.parseInt(consultId) * 10 + leaves.size() + 1);
            leave.addProperty("consult", consult.get("id").getAsLong());
            leave.addProperty("status", 0);
            leave.add("url", null);
            leave.addProperty("escort_leave_required", escort);
            leave.addProperty("escort_name", escort ? req.str("escort_name") : null);
            leave.addProperty("created_at", Instant.now().toString());
            leaves.add(leave);
            return leave.deepCopy();
        }
    }

    /** GET /reports/{name} : a report PDF the server keeps (data "report_pdfs": name to its text). */
    static void pdf(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/reports/".length());
        JsonObject pdfs = StubServer.state.data.getAsJsonObject("report_pdfs");
        JsonElement text;
        synchronized (StubServer.state) {
            text = pdfs.get(name);
        }
        StubServer.send(ex, 200, "application/pdf", text == null ? null : pdf(text.getAsString()));
    }

    /** A one-page PDF showing the text in one line. */
    static byte[] pdf(String text) {
        String content = "BT /F1 12 Tf 40 780 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        List<String> objects = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The caller's consult with this id (a child's consults are the parent's too); 404 otherwise. */
    private static JsonObject find(JsonObject user, String id) {
        for (JsonElement e : consults(user)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "Not found.");
    }

    private static JsonArray consults(JsonObject user) {
        return user.has("consults") ? user.getAsJsonArray("consults") : new JsonArray();
    }

    /** A copy of the consult whose patient is the caller and whose child, if any, is the caller's child in full. */
    private static JsonObject withPeople(JsonObject user, JsonObject consult) {
        JsonObject out = consult.deepCopy();
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject patient = new JsonObject();
        patient.add("id", user.get("id"));
        patient.add("email", user.get("email"));
        patient.add("first_name", profile.get("first_name"));
        patient.add("last_name", profile.get("last_name"));
        patient.add("avatar", profile.get("avatar"));
        patient.add("profile", profile.get("profile").deepCopy());
        out.add("patient", patient);
        JsonElement child = consult.get("child");
        if (child != null && !child.isJsonNull()) {
            JsonObject full = childOf(user, child.getAsJsonObject().get("id").getAsString());
            out.add("child", full == null ? child.deepCopy() : full.deepCopy());
        }
        return out;
    }

    /** The caller's child with this id, or null. */
    static JsonObject childOf(JsonObject user, String id) {
        JsonElement children = user.getAsJsonObject("profile").get("children");
        if (id != null && children != null && children.isJsonArray()) {
            for (JsonElement c : children.getAsJsonArray()) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
