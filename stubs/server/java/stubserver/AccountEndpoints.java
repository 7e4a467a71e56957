// Stand-in server replacing the app's backend: log-in, token exchange, log-out and the account calls
// that follow a log-in (profile, family, policies, pricing, push device, consult history), the
// promo (ldww) registration, and the account's own settings: forgotten and changed password, login
// email, verified phone number, smart (biometric) login, deletion.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * Static request handlers, one per endpoint: each takes a parsed Req and returns the JSON to send,
 * or throws Fail with an HTTP status and a message from State.message in the request's language.
 * All of them read and change the single StubServer.state. A user is a JsonObject with email,
 * plain password, domain, is_active, email_verified and a nested profile, and it is edited in
 * place, so a change is seen by every later call. Log-in handlers find accounts by email and
 * domain, check the password and issue tokens through State. Handlers behind a log-in need
 * req.user and req.token to be set before the call. The dual_* handlers put the outcome in a
 * "status" field of the body instead of throwing.
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    /** POST /api/v1/auth/exchange/token/ body {token: exchange token, jwt_token: stored JWT} : {token: new JWT}. */
    static Object exchangeToken(Req req) {
        State s = StubServer.state;
        String jwt = req.str("jwt_token");
        // This only checks that the JWT is live; the user who gets the new token is the owner of
        // the exchange token.
        if (jwt == null || s.userForToken(jwt) == null) {
            throw new Fail(400, s.message(req.lang(), "jwt_invalid"));
        }
        // The exchange token is looked up only after the JWT has been accepted.
        JsonObject user = s.consumeExchangeToken(req.str("token"));
        if (user == null) {
            throw new Fail(400, s.message(req.lang(), "exchange_invalid"));
        }
        // The old JWT is revoked only after a successful exchange, so a failed exchange leaves the
        // caller's current token working.
        s.revoke(jwt);
        JsonObject out = new JsonObject();
        out.addProperty("token", s.issueToken(user));
        return out;
    }

    /**
     * POST /api/v1/auth/dual_login/token/ body LoginRequest : HTTP 200 whose "status" says the outcome:
     * 200 one active account matched (data: token and domain), 300 several did (data.domain lists
     * them), 400 wrong password or disabled account, 404 no account with this email.
     */
    static Object dualLogin(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        String password = req.required("password");
        // A null domain collects the email's accounts in every domain.
        List<JsonObject> all = s.usersByEmail(email, null);
        List<JsonObject> ok = new ArrayList<>();
        // This records a password match even when every matching account is inactive, which
        // decides between account_disabled and bad_credentials below.
        boolean passwordOk = false;
        for (JsonObject u : all) {
            if (passwordMatches(u, password)) {
                passwordOk = true;
                if (active(u)) {
                    ok.add(u);
                }
            }
        }
        JsonObject out = new JsonObject();
        JsonObject data = new JsonObject();
        if (ok.isEmpty()) {
            // Example: the email is in two domains and the password fits only the inactive one.
            // Then all holds 2 accounts, ok is empty and passwordOk is true, giving status 400
            // with account_disabled. An unknown email gives 404 with no_account.
            out.addProperty("status", all.isEmpty() ? 404 : 400);
            out.add("data", null);
            out.addProperty("errors", s.message(req.lang(),
                    all.isEmpty() ? "no_account" : passwordOk ? "account_disabled" : "bad_credentials"));
        } else if (ok.size() == 1) {
            JsonObject user = ok.get(0);
            data.addProperty("token", s.issueToken(user));
            data.addProperty("domain", user.get("domain").getAsString());
            data.addProperty("email_verified", emailVerified(user));
            // date_created is the time of this reply, not the date the account joined.
            data.addProperty("date_created", Instant.now().toString());
            data.add("referrer", null);
            out.addProperty("status", 200);
            out.add("data", data);
            out.add("errors", null);
        } else {
            // When several active accounts match, no token is issued here; only the list of their
            // domains is returned.
            return chooseDomain(req, ok);
        }
        return out;
    }

    /** The answer of an email held by several domains: status 300, data.domain lists them. */
    private static JsonObject chooseDomain(Req req, List<JsonObject> users) {
        JsonArray domains = new JsonArray();
        for (JsonObject u : users) {
            // Domains keep the order of the accounts, and a domain held by two matching accounts
            // is listed twice.
            domains.add(u.get("domain").getAsString());
        }
        JsonObject data = new JsonObject();
        data.add("domain", domains);
        data.addProperty("message", StubServer.state.message(req.lang(), "choose_domain"));
        JsonObject out = new JsonObject();
        out.addProperty("status", 300);
        out.add("data", data);
        out.add("errors", null);
        return out;
    }

    /** POST /api/v1/auth/token/obtain/ body {email, password} in the X-Domain-Info domain : LoginResponse. */
    static Object obtainToken(Req req) {
        State s = StubServer.state;
        // login returns the first account in the domain whose password matches, whether or not it
        // is active.
        JsonObject user = login(req, req.domain());
        if (user == null || !active(user)) {
            JsonObject err = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(s.message(req.lang(), user == null ? "bad_credentials" : "account_disabled"));
            err.add("non_field_errors", list);
            // The Reply carries the field-error shape {non_field_errors: [message]} instead of the
            // body Fail(status, message) gives.
            throw new Fail(new Reply(400, err));
        }
        JsonObject out = new JsonObject();
        out.addProperty("token", s.issueToken(user));
        out.addProperty("email_verified", emailVerified(user));
        out.add("referrer", null);
        return out;
    }

    /** POST /api/v1/auth/nextcare/login/ body LoginRequest : livedoc LoginResponse with a NextCare session. */
    static Object nextcareLogin(Req req) {
        State s = StubServer.state;
        // The livedoc domain is fixed here; X-Domain-Info is not read.
        JsonObject user = login(req, "livedoc");
        if (user == null || !active(user)) {
            throw new Fail(400, s.message(req.lang(), user == null ? "bad_credentials" : "account_disabled"));
        }
        // The account must hold a nextcare object with nextcare_user_id and beneficiary_id, which
        // are copied into the reply.
        if (!user.has("nextcare")) {
            throw new Fail(400, s.message(req.lang(), "not_nextcare"));
        }
        JsonObject nextcare = user.getAsJsonObject("nextcare");
        String token = s.issueToken(user);
        JsonObject out = new JsonObject();
        // The session is bound to the token just issued, so logging out of that token also ends
        // the session.
        out.addProperty("session", s.issueSession(user, token));
        out.addProperty("date_created", Instant.now().toString());
        out.add("nextcare_user_id", nextcare.get("nextcare_user_id"));
        out.add("beneficiary_id", nextcare.get("beneficiary_id"));
        out.addProperty("token", token);
        out.addProperty("email_verified", emailVerified(user));
        return out;
    }

    /** POST /api/v1/auth/patient/check_registration/ body {email} : {is_registered, is_active} in the caller's domain. */
    static Object checkRegistration(Req req) {
        List<JsonObject> users = StubServer.state.usersByEmail(req.required("email"), req.domain());
        JsonObject out = new JsonObject();
        out.addProperty("is_registered", !users.isEmpty());
        // is_active looks only at the first account found; for an unknown email both flags are
        // false.
        out.addProperty("is_active", !users.isEmpty() && active(users.get(0)));
        return out;
    }

    /**
     * POST /api/v1/auth/patient/register/ (promo, ldww). {email} alone says whether the email is
     * registered in the caller's domain; {email, password} of a registered user logs in
     * (SignupPromo/RegisterResponse shape with already_registered=true and a token); {email,
     * password, insurance_policy_number} of a new email creates the account, its email not yet
     * verified and the terms not yet accepted.
     */
    static Object patientRegister(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        String password = req.str("password");
        List<JsonObject> users = s.usersByEmail(email, req.domain());
        JsonObject out = new JsonObject();
        out.addProperty("already_registered", !users.isEmpty());
        out.addProperty("error_message", users.isEmpty() ? null : s.message(req.lang(), "already_registered"));
        // Without a password this is only a check: the reply has email, already_registered and
        // error_message, and no account is made.
        if (password == null) {
            out.addProperty("email", email);
            return out;
        }
        // A new email gets its account here, so the password check below passes because the
        // password was stored from the same value.
        JsonObject user = users.isEmpty() ? createPromoUser(req, email, password) : users.get(0);
        if (!passwordMatches(user, password)) {
            throw new Fail(400, s.message(req.lang(), "bad_credentials"));
        }
        out.addProperty("token", s.issueToken(user));
        out.addProperty("date_created", Instant.now().toString());
        out.addProperty("email_verified", emailVerified(user));
        // Accounts made by addUser always have profile.profile; white_label_data may be missing on
        // other accounts.
        JsonObject whiteLabel = user.getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("white_label_data");
        JsonElement terms = whiteLabel == null ? null : whiteLabel.get("terms_and_conditions_accepted");
        // Terms count as accepted when white_label_data or the flag is missing or JSON null. A new
        // promo account stores false, so its reply says false.
        out.addProperty("terms_and_conditions_accepted", terms == null || terms.isJsonNull() || terms.getAsBoolean());
        out.add("referrer", null);
        return out;
    }

    /** A new ldww account of the email, with the policy number given (if any). */
    private static JsonObject createPromoUser(Req req, String email, String password) {
        State s = StubServer.state;
        String policy = req.str("insurance_policy_number");
        JsonObject whiteLabel = new JsonObject();
        // An empty policy number is stored as null.
        whiteLabel.addProperty("policy_number", policy == null || policy.isEmpty() ? null : policy);
        whiteLabel.addProperty("terms_and_conditions_accepted", false);
        JsonObject inner = new JsonObject();
        inner.addProperty("phone_number_verified", false);
        inner.add("white_label_data", whiteLabel);
        inner.add("health", new JsonObject());
        // The new account is in the ldww domain, with its email not verified and empty first and
        // last names.
        JsonObject user = addUser(email, password, "ldww", false, new JsonPrimitive(""), new JsonPrimitive(""), "ldww", inner);
        // The second argument is the number of digits of the code mailed to the email, here 6.
        s.sendCode(email, 6);
        return user;
    }

    /**
     * Adds a new active account with the next free id: its user record, the profile's shared
     * fields (names, no avatar, no family yet) and the inner profile given.
     */
    static JsonObject addUser(String email, String password, String domain, boolean emailVerified,
                              JsonElement firstName, JsonElement lastName, String profileDomain, JsonObject inner) {
        State s = StubServer.state;
        JsonObject profile = new JsonObject();
        profile.add("first_name", firstName);
        profile.add("last_name", lastName);
        profile.addProperty("domain", profileDomain);
        profile.add("avatar", JsonNull.INSTANCE);
        profile.addProperty("date_joined", Instant.now().toString());
        profile.addProperty("has_set_password", true);
        profile.add("children", new JsonArray());
        profile.add("spouses", new JsonArray());
        profile.add("sent_requests", new JsonArray());
        profile.add("received_requests", new JsonArray());
        profile.add("profile", inner);
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("domain", domain);
        user.addProperty("is_active", true);
        user.addProperty("email_verified", emailVerified);
        user.add("profile", profile);
        // The id is chosen and the user appended under one lock on the state. This way no other
        // code that synchronizes on the state runs between the choice and the append.
        synchronized (s) {
            user.addProperty("id", FamilyEndpoints.nextId(s));
            s.array("users").add(user);
        }
        return user;
    }

    /**
     * POST /api/v1/auth/dual_forgot_password/ body {email} : HTTP 200 whose "status" names the
     * domains holding the email: 200 one (data.domain), 300 several (data.domain lists them), 404 none.
     */
    static Object dualForgotPassword(Req req) {
        State s = StubServer.state;
        List<JsonObject> all = s.usersByEmail(req.required("email"), null);
        // Unlike dualLogin, every account of the email counts here, active or not, and no password
        // is checked. Nothing is mailed.
        if (all.size() > 1) {
            return chooseDomain(req, all);
        }
        JsonObject out = new JsonObject();
        if (all.isEmpty()) {
            out.addProperty("status", 404);
            out.add("data", null);
            out.addProperty("errors", s.message(req.lang(), "no_account"));
            return out;
        }
        JsonObject data = new JsonObject();
        data.add("domain", all.get(0).get("domain"));
        out.addProperty("status", 200);
        out.add("data", data);
        out.add("errors", null);
        return out;
    }

    /** POST /api/v1/nextcare/forgetpassword/ body {email} : mails a 4-digit reset code to a livedoc account (Status 1). */
    static Object nextcareForgotPassword(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        if (s.usersByEmail(email, "livedoc").isEmpty()) {
            // An email with no livedoc account gets Status 0 in a normal reply, not an HTTP error.
            return SignupEndpoints.status(0, s.message(req.lang(), "no_account"));
        }
        s.sendCode(email, 4);
        return SignupEndpoints.status(1, s.message(req.lang(), "code_sent"));
    }

    /** POST /api/v1/nextcare/changepassword/ body {email, code, password} : with the mailed code, the livedoc password becomes the new one. */
    static Object nextcareChangePassword(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        String password = req.required("password");
        List<JsonObject> users = s.usersByEmail(email, "livedoc");
        // Because of the short circuit, useCode is not called for an email with no livedoc
        // account.
        if (users.isEmpty() || !s.useCode(email, req.str("code"))) {
            return SignupEndpoints.status(0, s.message(req.lang(), "code_wrong"));
        }
        // Only the first livedoc account of the email gets the new password.
        users.get(0).addProperty("password", password);
        return SignupEndpoints.status(1, "");
    }

    /** POST /api/v1/auth/password/reset/ body {email} : mails an ldww reset link (always the same answer, as it says nothing of the account). */
    static Object passwordReset(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        if (!s.usersByEmail(email, "ldww").isEmpty()) {
            s.sendCode(email, 6);
        }
        return StubServer.detail(s.message(req.lang(), "reset_sent"));
    }

    /**
     * POST /api/v1/nextcare/updatepassword/ body {password_old, password_new, session_id, user_id} :
     * the caller's livedoc password changes (Status 1); a wrong old password or a session not the
     * caller's is refused with 400 {Status 0, Message}.
     */
    static Object updatePassword(Req req) {
        State s = StubServer.state;
        JsonObject user = StubServer.state.userForSession(req.str("session_id"));
        // The comparison is by identity: the session must map to the exact record of the token's
        // caller. An unknown session gives null, which does not match the caller. user_id from the
        // body is not read.
        if (user != req.user) {
            throw new Fail(new Reply(400, SignupEndpoints.status(0, s.message(req.lang(), "session_invalid"))));
        }
        if (!passwordMatches(user, req.required("password_old"))) {
            throw new Fail(new Reply(400, SignupEndpoints.status(0, s.message(req.lang(), "old_password_wrong"))));
        }
        user.addProperty("password", req.required("password_new"));
        return SignupEndpoints.status(1, s.message(req.lang(), "password_changed"));
    }

    /** POST /api/v1/auth/password/ body {current_password, new_password} : the caller's password changes; a wrong one is 400 {current_password: [..]}. */
    static Object changePassword(Req req) {
        State s = StubServer.state;
        // The current password must match the caller's stored one; new_password is stored as
        // given, with no checks on its form.
        if (!passwordMatches(req.user, req.required("current_password"))) {
            JsonObject err = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(s.message(req.lang(), "old_password_wrong"));
            err.add("current_password", list);
            throw new Fail(new Reply(400, err));
        }
        req.user.addProperty("password", req.required("new_password"));
        return StubServer.detail(s.message(req.lang(), "password_changed"));
    }

    /**
     * POST /api/v1/nextcare/changeusername/ body {email, code, session_id, user_id} : with the code
     * mailed to the new email (link/email), it becomes the login email of the session's member.
     */
    static Object changeUsername(Req req) {
        State s = StubServer.state;
        String email = req.required("email");
        // The member is found through the session alone; it is not compared with req.user, as
        // updatePassword does.
        JsonObject user = s.userForSession(req.str("session_id"));
        if (user == null) {
            return SignupEndpoints.status(0, s.message(req.lang(), "session_invalid"));
        }
        // The code must have been sent with the new email as its key.
        if (!s.useCode(email, req.str("code"))) {
            return SignupEndpoints.status(0, s.message(req.lang(), "code_wrong"));
        }
        user.addProperty("email", email);
        return SignupEndpoints.status(1, "");
    }

    /** PATCH /api/v1/patient/verify_phone_number/ body {phone_number: {code, number}} : texts a 6-digit code to the number; the reply is the user. */
    static Object sendPhoneCode(Req req) {
        JsonElement phone = req.json().get("phone_number");
        if (phone == null || !phone.isJsonObject()) {
            throw new Fail(400, StubServer.state.message(req.lang(), "field_required"));
        }
        JsonObject p = phone.getAsJsonObject();
        // The pending number is a deep copy, so the stored value does not share objects with the
        // request body.
        req.user.add("pending_phone_number", p.deepCopy());
        // The code's key is the country code followed by the number. For example, code 44 and
        // number 7700 give the key 447700, and checkPhoneCode rebuilds the same key. Both fields
        // must be present.
        StubServer.state.sendCode(p.get("code").getAsString() + p.get("number").getAsString(), 6);
        // The number does not reach the profile until checkPhoneCode accepts the code.
        return profile(req);
    }

    /** POST /api/v1/patient/verify_phone_number/ body {otp} : with the texted code the number becomes the user's verified one; the reply is the user. */
    static Object checkPhoneCode(Req req) {
        State s = StubServer.state;
        JsonElement pending = req.user.get("pending_phone_number");
        // No pending number means no code was ever sent; this is reported as a wrong code.
        if (pending == null) {
            throw new Fail(400, s.message(req.lang(), "code_wrong"));
        }
        String code = pending.getAsJsonObject().get("code").getAsString();
        String number = pending.getAsJsonObject().get("number").getAsString();
        if (!s.useCode(code + number, req.str("otp"))) {
            throw new Fail(400, s.message(req.lang(), "code_wrong"));
        }
        // The pending number is removed only after the code is accepted, so a wrong otp leaves it
        // in place.
        req.user.remove("pending_phone_number");
        setPhoneNumber(req.user, code, number);
        return profile(req);
    }

    /** The user's verified phone number. */
    static void setPhoneNumber(JsonObject user, String code, String number) {
        JsonObject inner = user.getAsJsonObject("profile").getAsJsonObject("profile");
        JsonObject phone = new JsonObject();
        phone.addProperty("number", number);
        phone.addProperty("code", code);
        // This replaces any number set before and marks it verified.
        inner.add("phone_number", phone);
        inner.addProperty("phone_number_verified", true);
    }

    /** GET /api/v1/auth/smart_login/token : {token} a new smart-login token of the caller, kept on the device for the biometric login. */
    static Object smartLoginToken(Req req) {
        JsonObject out = new JsonObject();
        out.addProperty("token", StubServer.state.issueSmartLoginToken(req.user));
        return out;
    }

    /** POST /api/v1/auth/smart_login/token body {token: smart-login token} : {token} a session token of its user. */
    static Object smartLogin(Req req) {
        State s = StubServer.state;
        JsonObject user = s.userForSmartLoginToken(req.str("token"));
        // A smart-login token of an inactive account is refused the same way as an unknown one.
        if (user == null || !active(user)) {
            throw new Fail(400, s.message(req.lang(), "smart_login_invalid"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("token", s.issueToken(user));
        return out;
    }

    /** DELETE /api/v1/patient/delete_patient/{id}/ : the caller deletes its own account, and every token of it ends. */
    static Object deletePatient(Req req) {
        State s = StubServer.state;
        // The path id is compared as a string with the caller's id. For example,
        // /delete_patient/17/ against id 17 compares "17" with "17".
        if (!req.param(1).equals(req.user.get("id").getAsString())) {
            throw new Fail(403, s.message(req.lang(), "not_yours"));
        }
        s.deleteUser(req.user);
        return StubServer.detail(s.message(req.lang(), "account_deleted"));
    }

    /** POST /api/v1/auth/logout/ : ends the token and its NextCare session. */
    static Object logout(Req req) {
        // Only the token of this request is revoked; other tokens of the same user stay valid.
        StubServer.state.revoke(req.token);
        return StubServer.detail(StubServer.state.message(req.lang(), "logged_out"));
    }

    /** GET /api/v1/profile/ : the caller's user JSON (stored as TinyDB user_info by the app). */
    static Object profile(Req req) {
        // The copy lets id, email and domain be added to the reply without being written into the
        // stored profile.
        JsonObject p = req.user.getAsJsonObject("profile").deepCopy();
        p.add("id", req.user.get("id"));
        p.add("email", req.user.get("email"));
        // The profile's own domain wins; the account's domain is used only when the profile has
        // none.
        if (!p.has("domain")) {
            p.add("domain", req.user.get("domain"));
        }
        return p;
    }

    /** POST /api/v1/nextcare/policies/family/ body GetFamilyRequest : FamilyResponse for the caller's session, each NextCare card with its age. */
    static Object family(Req req) {
        // checkSession returns the caller's own record, so family is that record's "family"
        // object, or null when it has none.
        JsonObject family = checkSession(req).getAsJsonObject("family");
        JsonObject profile = req.user.getAsJsonObject("profile");
        JsonObject registered = new JsonObject();
        registered.add("me", liveDocUser(profile, req.user.get("id")));
        JsonArray children = new JsonArray();
        if (profile.has("children")) {
            for (JsonElement c : profile.getAsJsonArray("children")) {
                children.add(liveDocUser(c.getAsJsonObject(), c.getAsJsonObject().get("id")));
            }
        }
        registered.add("children", children);
        JsonArray cards = new JsonArray();
        if (family != null) {
            for (JsonElement e : family.getAsJsonArray("nextcare_response")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                // Each card's age is worked out at request time from its dob, and a JSON null dob
                // gives a null age.
                card.add("age", age(card.get("dob")));
                cards.add(card);
            }
        }
        JsonObject out = new JsonObject();
        out.add("nextcare_response", cards);
        // Without a family object the reply has an empty opus_response; with one, the field must
        // be present.
        out.add("opus_response", family == null ? new JsonArray() : family.get("opus_response").deepCopy());
        out.add("registered_users", registered);
        return out;
    }

    /** POST /api/v1/nextcare/policies/ body PoliciesRequest : the caller's policies. */
    static Object policies(Req req) {
        JsonElement policies = checkSession(req).get("policies");
        // A deep copy is returned so that the reply never shares objects with the stored policies.
        return policies == null ? new JsonArray() : policies.deepCopy();
    }

    /** GET /api/v1/pricing/ : Pricing of the caller's domain. */
    static Object pricing(Req req) {
        // Pricing is looked up by the account's domain, not by the profile's domain.
        JsonObject pricing = StubServer.state.byDomain("pricing", req.user.get("domain").getAsString());
        if (pricing == null) {
            throw new Fail(404, "Not found.");
        }
        return pricing.deepCopy();
    }

    /** POST /api/v1/push/gcm/ body {registration_id, ...} : NotificationObject of the stored device. */
    static Object registerDevice(Req req) {
        req.required("registration_id");
        // The whole body is stored as the device, with defaults filled in for the fields the
        // client left out.
        JsonObject device = req.json().deepCopy();
        if (!device.has("active")) {
            device.addProperty("active", true);
        }
        if (!device.has("cloud_message_type")) {
            device.addProperty("cloud_message_type", "FCM");
        }
        JsonElement type = device.get("device_type");
        // A numeric device_type is kept as is. A string equal to "ios" in any case (such as "iOS")
        // becomes 2. Any other string, a missing value or a non-primitive becomes 1.
        if (type == null || !type.isJsonPrimitive() || !type.getAsJsonPrimitive().isNumber()) {
            device.addProperty("device_type", type != null && type.isJsonPrimitive()
                    && type.getAsString().equalsIgnoreCase("ios") ? 2 : 1);
        }
        // The stored device is returned as a copy.
        return StubServer.state.registerDevice(req.user, device).deepCopy();
    }

    /** GET /api/v2/consults/?page= : a page of the caller's consults, with the unread count. */
    static Object consults(Req req) {
        JsonArray consults = req.user.has("consults") ? req.user.getAsJsonArray("consults") : new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : consults) {
            JsonObject c = e.getAsJsonObject();
            // A consult without a "read" field is not counted as unread.
            if (c.has("read") && !c.get("read").getAsBoolean()) {
                unread++;
            }
            all.add(c.deepCopy());
        }
        // The page holds only part of the list, while unread_count covers every consult of the
        // caller.
        JsonObject out = StubServer.page(req, all, StubServer.state.base + "/api/v2/consults/?page=", "");
        out.addProperty("unread_count", unread);
        return out;
    }

    /** The user of this email in the domain when the password matches, else null. */
    private static JsonObject login(Req req, String domain) {
        String email = req.required("email");
        String password = req.required("password");
        // The first account whose password matches is returned, active or not; callers check
        // active themselves.
        for (JsonObject u : StubServer.state.usersByEmail(email, domain)) {
            if (passwordMatches(u, password)) {
                return u;
            }
        }
        return null;
    }

    /** The session_id must be the caller's NextCare session and benif_id, when sent, the caller's beneficiary. */
    private static JsonObject checkSession(Req req) {
        State s = StubServer.state;
        String session = req.required("session_id");
        String benif = req.str("benif_id");
        JsonObject nextcare = req.user.getAsJsonObject("nextcare");
        // The session must map to the caller, and the caller must have a nextcare object.
        if (s.userForSession(session) != req.user || nextcare == null) {
            throw new Fail(400, s.message(req.lang(), "session_invalid"));
        }
        // The beneficiary id is compared as a string, and only when benif_id is sent.
        if (benif != null && !benif.equals(nextcare.get("beneficiary_id").getAsString())) {
            throw new Fail(400, s.message(req.lang(), "beneficiary_invalid"));
        }
        // The stored record itself is returned, not a copy, so callers copy before they put parts
        // of it in a reply.
        return req.user;
    }

    /** RegisteredUsers entry (LiveDocUser): id, names, gender, age from date_of_birth, avatar, profile. */
    private static JsonObject liveDocUser(JsonObject user, JsonElement id) {
        // An entry with no nested profile, such as a child, gets JSON null for gender and age and
        // an empty profile.
        JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        JsonObject out = new JsonObject();
        out.add("id", id);
        out.add("first_name", user.get("first_name"));
        out.add("last_name", user.get("last_name"));
        out.add("gender", profile.get("gender"));
        out.add("age", age(profile.get("date_of_birth")));
        out.add("avatar", user.get("avatar"));
        out.add("profile", profile.deepCopy());
        return out;
    }

    /** The age in whole years today of a "yyyy-MM-dd" date of birth; JSON null without one. */
    private static JsonElement age(JsonElement dateOfBirth) {
        // Period.getYears counts whole years only. For example, a birth date one day short of 24
        // years ago gives 23. A date not in yyyy-MM-dd form makes LocalDate.parse throw.
        return dateOfBirth == null || dateOfBirth.isJsonNull() ? JsonNull.INSTANCE
                : new JsonPrimitive(Period.between(LocalDate.parse(dateOfBirth.getAsString()), LocalDate.now()).getYears());
    }

    private static boolean passwordMatches(JsonObject user, String password) {
        // Passwords are stored and compared as plain strings, and a null password never matches.
        return user.get("password").getAsString().equals(password);
    }

    private static boolean active(JsonObject user) {
        // A missing is_active flag counts as true; emailVerified below treats a missing
        // email_verified the same way.
        return !user.has("is_active") || user.get("is_active").getAsBoolean();
    }

    private static boolean emailVerified(JsonObject user) {
        return !user.has("email_verified") || user.get("email_verified").getAsBoolean();
    }
}
