// Stand-in server replacing the app's backend: sign-up of an insured (NextCare) member against the
// insurer's beneficiary records, and the activation email (the voucher code check is PaymentEndpoints.verifyPromo).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class SignupEndpoints {

    private SignupEndpoints() {
    }

    /**
     * POST /api/v1/nextcare/findbeneficiary/ body {name, card_number (card or Emirates ID), yob} :
     * {Status 1, beneficiaryinfo} with the records whose card or ID number and year of birth match
     * and whose full name contains the name given (no questions: the seeded records never share a
     * card). Status 0 with a message when none matches.
     */
    static Object findBeneficiary(Req req) {
        State s = StubServer.state;
        String number = req.required("card_number").trim();
        String yob = req.required("yob").trim();
        String name = req.required("name").trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement e : s.array("beneficiaries")) {
            JsonObject b = e.getAsJsonObject();
            if ((number.equalsIgnoreCase(b.get("lastcardnumber").getAsString()) || number.equalsIgnoreCase(b.get("uidnumber").getAsString()))
                    && yob.equals(b.get("yob").getAsString())
                    && b.get("BenefFullName").getAsString().toLowerCase().contains(name)) {
                found.add(b.deepCopy());
            }
        }
        JsonObject out = status(found.size() > 0 ? 1 : 0, found.size() > 0 ? "" : s.message(req.lang(), "beneficiary_not_found"));
        out.add("beneficiaryinfo", found);
        out.add("questions", new JsonArray());
        return out;
    }

    /** POST /api/v1/nextcare/benefit/policy/ body [Beneficiary] : {Status 1, beneficiaryinfo, Payers} with their policy records. */
    static Object benefitPolicy(Req req) {
        State s = StubServer.state;
        if (!req.body.isJsonArray() || req.body.getAsJsonArray().isEmpty()) {
            throw new Fail(400, s.message(req.lang(), "field_required"));
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject b = beneficiary("beneficiaryid", e.getAsJsonObject().get("beneficiaryid").getAsString());
            if (b != null) {
                found.add(b.deepCopy());
            }
        }
        JsonObject out = status(found.size() > 0 ? 1 : 0, found.size() > 0 ? "" : s.message(req.lang(), "beneficiary_not_found"));
        out.add("beneficiaryinfo", found);
        out.add("Payers", s.data.get("payers").deepCopy());
        out.add("questions", new JsonArray());
        return out;
    }

    /** POST /api/v1/nextcare/checkcardnbr/ body {card_number} : Status 1 when the card is known and has no account yet. */
    static Object checkCardNumber(Req req) {
        State s = StubServer.state;
        JsonObject b = beneficiary("lastcardnumber", req.required("card_number"));
        if (b == null) {
            return status(0, s.message(req.lang(), "card_unknown"));
        }
        if (b.has("user_id")) {
            return status(0, s.message(req.lang(), "card_registered"));
        }
        return status(1, "");
    }

    /**
     * POST /api/v1/nextcare/link/email/ body {email, RegisteredUserId} : mails a 4-digit code to the
     * email (Status 1), unless another livedoc account already uses it (Status 0).
     */
    static Object linkEmail(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        String owner = req.str("RegisteredUserId");
        for (JsonObject u : s.usersByEmail(email, "livedoc")) {
            if (owner == null || !u.has("nextcare") || !owner.equals(u.getAsJsonObject("nextcare").get("nextcare_user_id").getAsString())) {
                return status(0, s.message(req.lang(), "already_registered"));
            }
        }
        s.sendCode(email, 4);
        return status(1, s.message(req.lang(), "code_sent"));
    }

    /** POST /api/v1/nextcare/email/verification/ body {email, code} : Status 1 and the email counts as verified for the registration. */
    static Object emailVerification(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        if (!s.useCode(email, req.str("code"))) {
            return status(0, s.message(req.lang(), "code_wrong"));
        }
        synchronized (s) {
            s.data.getAsJsonArray("verified_emails").add(email.toLowerCase());
        }
        return status(1, "");
    }

    /** GET /api/v1/nextcare/countries/ : the insurer's country list. */
    static Object countries(Req req) {
        return StubServer.state.data.get("nextcare_countries").deepCopy();
    }

    /**
     * POST /api/v1/nextcare/register/user/ body RegisterUserRequest : creates the livedoc account of a
     * beneficiary without one, under a verified email, and logs it in (livedoc LoginResponse with a
     * NextCare session). Refused (400 {Message}) for an unverified email or a taken beneficiary.
     */
    static Object registerUser(Req req) {
        State s = StubServer.state;
        String email = req.required("username");
        String password = req.required("Password");
        synchronized (s) {
            if (!s.data.getAsJsonArray("verified_emails").contains(new JsonPrimitive(email.toLowerCase()))) {
                throw new Fail(new Reply(400, message(s.message(req.lang(), "email_not_verified"))));
            }
            JsonObject b = beneficiary("beneficiaryid", req.required("BeneficiaryID"));
            if (b == null || b.has("user_id") || !s.usersByEmail(email, "livedoc").isEmpty()) {
                throw new Fail(new Reply(400, message(s.message(req.lang(), b == null ? "beneficiary_not_found" : "card_registered"))));
            }
            long nextcareUserId = 5000 + FamilyEndpoints.nextId(s);
            JsonObject nextcare = new JsonObject();
            nextcare.addProperty("nextcare_user_id", nextcareUserId);
            nextcare.add("beneficiary_id", b.get("BeneficiaryID"));
            nextcare.add("contract_id", b.get("contract_id"));
            nextcare.add("mcontract_id", b.get("contract_id"));
            JsonObject whiteLabel = new JsonObject();
            whiteLabel.add("payer_id", b.get("payerid"));
            whiteLabel.add("last_card_number", b.get("lastcardnumber"));
            whiteLabel.add("beneficiary_id", b.get("BeneficiaryID"));
            whiteLabel.add("nextcare_beneficiary_id", b.get("beneficiaryid"));
            whiteLabel.addProperty("nextcare_user_id", nextcareUserId);
            whiteLabel.add("relation", b.get("relation"));
            whiteLabel.addProperty("terms_and_conditions_accepted", true);
            JsonObject inner = new JsonObject();
            inner.addProperty("gender", b.get("gender").getAsString().equals("M") ? 1 : 2);
            inner.addProperty("date_of_birth", b.get("yob").getAsString() + "-" + b.get("monthofbirth").getAsString() + "-" + b.get("dayofbirth").getAsString());
            inner.add("nationality", JsonNull.INSTANCE);
            for (JsonElement c : s.array("nextcare_countries")) {
                if (c.getAsJsonObject().get("CountryId").getAsString().equals(b.get("nationality").getAsString())) {
                    inner.add("nationality", c.getAsJsonObject().get("CountryDescription"));
                }
            }
            inner.add("phone_number", JsonNull.INSTANCE);
            inner.addProperty("phone_number_verified", false);
            inner.add("white_label_data", whiteLabel);
            inner.add("health", new JsonObject());
            JsonObject user = AccountEndpoints.addUser(email, password, "livedoc", true, b.get("firstname"), b.get("familyname"), "LiveDoc", inner);
            user.add("nextcare", nextcare);
            long id = user.get("id").getAsLong();
            b.addProperty("user_id", id);
            String token = s.issueToken(user);
            JsonObject out = new JsonObject();
            out.addProperty("session", s.issueSession(user, token));
            out.addProperty("date_created", Instant.now().toString());
            out.addProperty("nextcare_user_id", nextcareUserId);
            out.add("beneficiary_id", b.get("BeneficiaryID"));
            out.addProperty("token", token);
            out.addProperty("email_verified", true);
            return out;
        }
    }

    /**
     * POST /api/v1/nextcare/link/mobile/ body {session_id, user_id, code, number, resend} : texts a
     * 4-digit code to the number (Status 1) for the member of the NextCare session.
     */
    static Object linkMobile(Req req) {
        State s = StubServer.state;
        if (sessionUser(req) == null) {
            return status(0, s.message(req.lang(), "session_invalid"));
        }
        s.sendCode(req.required("code") + req.required("number"), 4);
        return status(1, s.message(req.lang(), "code_sent"));
    }

    /**
     * POST /api/v1/nextcare/mobile/verification/ body {pin_code, number, code, session_id, user_id} :
     * with the code texted to the number, it becomes the member's verified phone number (Status 1).
     */
    static Object mobileVerification(Req req) {
        State s = StubServer.state;
        JsonObject user = sessionUser(req);
        if (user == null) {
            return status(0, s.message(req.lang(), "session_invalid"));
        }
        String code = req.required("code");
        String number = req.required("number");
        if (!s.useCode(code + number, req.str("pin_code"))) {
            return status(0, s.message(req.lang(), "code_wrong"));
        }
        AccountEndpoints.setPhoneNumber(user, code, number);
        return status(1, "");
    }

    /**
     * POST /api/v1/auth/request/activate/ body {email} : mails a new activation key to an account
     * whose email is not verified yet; 400 {text: [message]} otherwise.
     */
    static Object requestActivation(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        for (JsonObject u : s.usersByEmail(email, req.domain())) {
            if (u.has("email_verified") && !u.get("email_verified").getAsBoolean()) {
                s.sendCode(email, 6);
                return StubServer.detail(s.message(req.lang(), "activation_sent"));
            }
        }
        JsonObject err = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(s.message(req.lang(), "activation_not_needed"));
        err.add("text", list);
        throw new Fail(new Reply(400, err));
    }

    /** The user of the body's NextCare session_id when user_id is that user's NextCare id, else null. */
    private static JsonObject sessionUser(Req req) {
        JsonObject user = StubServer.state.userForSession(req.str("session_id"));
        if (user == null || !user.has("nextcare")) {
            return null;
        }
        String id = user.getAsJsonObject("nextcare").get("nextcare_user_id").getAsString();
        return id.equals(req.str("user_id")) ? user : null;
    }

    /** The beneficiary record whose field has this value (case-insensitive), or null. */
    static JsonObject beneficiary(String field, String value) {
        for (JsonElement e : StubServer.state.array("beneficiaries")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get(field).getAsString().equalsIgnoreCase(value)) {
                return b;
            }
        }
        return null;
    }

    /** The NextCare reply shape {Status, Message}. */
    static JsonObject status(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("Status", status);
        out.addProperty("Message", message);
        return out;
    }

    /** The NextCare error body {Message}. */
    static JsonObject message(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("Message", message);
        return out;
    }
}
