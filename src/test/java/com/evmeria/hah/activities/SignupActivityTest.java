/*
 * Drives the sign-up screen through its two paths. The insured path fills member details, links
 * and verifies an email, then links and verifies a mobile number. The voucher path checks a
 * voucher code, then fills an account form with a policy number. Every step waits for its fragment
 * in the screen's single container through waitFor, which reads the signup field, so openSignup
 * must run first in each test. Results are checked both in tinydb and in the stub server's own
 * user records, which serverUser and whiteLabel search.
 */
package com.evmeria.hah.activities;

import static com.evmeria.hah.FormInput.enterCode;
import static com.evmeria.hah.FormInput.otherThan;
import static com.evmeria.hah.FormInput.serverMessage;
import static com.evmeria.hah.FormInput.shownError;
import static com.evmeria.hah.FormInput.type;
import static com.evmeria.hah.FormInput.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.fragments.LinkEmailFragment;
import com.evmeria.hah.fragments.LinkMobileFragment;
import com.evmeria.hah.fragments.SignUpLDWW;
import com.evmeria.hah.fragments.SignupFragment;
import com.evmeria.hah.fragments.VerifyEmailFragment;
import com.evmeria.hah.fragments.VerifyMobileFragment;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.promo_code.PromoCodeFragment_Promo;
import com.evmeria.hah.promo_code.TermsConditionsActivity_Promo;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** Sign up as an insured member or with a voucher code, and accept the terms (ldww). */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest extends ServerTest {

    /**
     * Set by openSignup. shown and waitFor read it, so they fail before openSignup has run.
     */
    private SignupActivity signup;

    @Test
    public void anInsuredMemberSignsUpWithAVerifiedEmailAndMobile() throws Exception {
        View form = openInsuranceForm("Nadia Karam", "CARD-7101", "1988");
        ((CheckBox) form.findViewById(R.id.cb_signup_confirm)).setChecked(true);
        form.findViewById(R.id.btn_signup_next).performClick();

        View email = waitFor(LinkEmailFragment.class);
        type(email, R.id.til_signup_email, "nadia@example.com");
        type(email, R.id.til_signup_password, "Nadia#2024");
        type(email, R.id.til_signup_retype_password, "Nadia#2024");
        email.findViewById(R.id.btn_signup_next).performClick();

        View verify = waitFor(VerifyEmailFragment.class);
        String code = ServerData.sentCode("nadia@example.com");
        // otherThan gives a code that differs from the mailed one, so the first attempt is refused
        // with code_wrong before the right code is typed.
        enterCode(verify, otherThan(code), R.id.et_signup_verify_d1, R.id.et_signup_verify_d2, R.id.et_signup_verify_d3, R.id.et_signup_verify_d4);
        verify.findViewById(R.id.btn_signup_next).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(serverMessage("code_wrong"), shownError());
        // The same verify screen takes the right code. It stays open after the error, so the same
        // fields are refilled.
        enterCode(verify, code, R.id.et_signup_verify_d1, R.id.et_signup_verify_d2, R.id.et_signup_verify_d3, R.id.et_signup_verify_d4);
        verify.findViewById(R.id.btn_signup_next).performClick();

        View mobile = waitFor(LinkMobileFragment.class);
        ((TextInputLayout) mobile.findViewById(R.id.til_signup_link_mobile_country)).getEditText().performClick();
        pickCountry("United Arab Emirates");
        type(mobile, R.id.til_signup_mobile_number, "501112233");
        mobile.findViewById(R.id.btn_signup_next).performClick();

        View sms = waitFor(VerifyMobileFragment.class);
        // The SMS code is filed under the full number: the +971 prefix of the chosen country
        // followed by "501112233".
        enterCode(sms, ServerData.sentCode("+971501112233"), R.id.et_signup_verify_d1, R.id.et_signup_verify_d2, R.id.et_signup_verify_d3, R.id.et_signup_verify_d4);
        sms.findViewById(R.id.btn_signup_next).performClick();

        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(tinydb.getString("user_info").contains("Nadia"));
        JsonObject phone = serverUser("nadia@example.com").getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("phone_number");
        // The server stores the number without its country prefix.
        assertEquals("501112233", phone.get("number").getAsString());
    }

    @Test
    public void anUnknownCardIsRefusedWithTheServersMessage() throws Exception {
        // CARD-0000 is a card the stub server does not know.
        View form = openInsuranceForm("Nadia Karam", "CARD-0000", "1988");
        ((CheckBox) form.findViewById(R.id.cb_signup_confirm)).setChecked(true);
        form.findViewById(R.id.btn_signup_next).performClick();

        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(serverMessage("beneficiary_not_found"), shownError());
        // The refusal keeps the user on the member-details form.
        assertTrue(shown() instanceof SignupFragment);
    }

    @Test
    public void nextWaitsForTheAgreementToBeTicked() throws Exception {
        View form = openInsuranceForm("Nadia Karam", "CARD-7101", "1988");
        CheckBox agree = form.findViewById(R.id.cb_signup_confirm);
        // Next follows the agreement box both ways: off at the start, on when ticked, and off
        // again when unticked.
        assertFalse(form.findViewById(R.id.btn_signup_next).isEnabled());
        agree.setChecked(true);
        assertTrue(form.findViewById(R.id.btn_signup_next).isEnabled());
        agree.setChecked(false);
        assertFalse(form.findViewById(R.id.btn_signup_next).isEnabled());
    }

    @Test
    public void aValidVoucherCodeOpensTheAccountFormAndSignsUp() throws Exception {
        openSignup().findViewById(R.id.llVoucherCode).performClick();
        View promo = waitFor(PromoCodeFragment_Promo.class);
        // The voucher screen hides the policy number field.
        assertEquals(View.GONE, promo.findViewById(R.id.til_policy_num).getVisibility());
        // The voucher code goes into the field with id til_signup_email. SPRING2020 is refused
        // with the promo_invalid message.
        type(promo, R.id.til_signup_email, "SPRING2020");
        promo.findViewById(R.id.btn_login).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(serverMessage("promo_invalid"), shownError());

        type(promo, R.id.til_signup_email, "WELCOME2024");
        promo.findViewById(R.id.btn_login).performClick();
        View form = waitFor(SignUpLDWW.class);
        // The account form shows the env's minimum-eight-characters password rule. "Mia#20245" has
        // nine characters.
        assertEquals(signup.env.appPasswordPolicyMin8, ((TextView) form.findViewById(R.id.tv_link_email_pwd_min_length)).getText().toString());
        type(form, R.id.til_email, "mia@example.com");
        type(form, R.id.til_pwd, "Mia#20245");
        type(form, R.id.til_retype_password, "Mia#20245");
        type(form, R.id.til_policy_num, "POL-88001");
        form.findViewById(R.id.btn_signup_next).performClick();

        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("promo_code_user", tinydb.getString("user_type"));
        // The policy number is saved in the new user's white_label_data on the server.
        JsonObject whiteLabel = serverUser("mia@example.com").getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("white_label_data");
        assertEquals("POL-88001", whiteLabel.get("policy_number").getAsString());
    }

    @Test
    public void aVoucherUserAcceptsTheTermsBeforeTheMainScreen() throws Exception {
        JsonObject leo = serverUser("leo.promo@example.com");
        // The stub data is changed before logging in, so this voucher user has not yet accepted
        // the terms and login routes to the terms screen.
        whiteLabel(leo).addProperty("terms_and_conditions_accepted", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = LoginActivityTest.logIn(login, "leo.promo@example.com", "Promo#2024");
        assertEquals(TermsConditionsActivity_Promo.class.getName(), next.getComponent().getClassName());

        TermsConditionsActivity_Promo terms = Robolectric.buildActivity(TermsConditionsActivity_Promo.class, next).setup().get();
        ((CheckBox) terms.findViewById(R.id.cb_consent_confirm)).setChecked(true);
        terms.findViewById(R.id.btn_consent_next).performClick();

        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // White_label_data is read again from the same leo object after the flow, and must now
        // show the terms as accepted.
        assertTrue(whiteLabel(leo).get("terms_and_conditions_accepted").getAsBoolean());
    }

    /** Login, "register", the insurance tile, then the member's details typed into the sign-up form. */
    private View openInsuranceForm(String name, String card, String yearOfBirth) throws Exception {
        // Reaches the insurance tile from login, then types into the three member fields, leaving
        // the agreement and Next to the caller.
        openSignup().findViewById(R.id.llInsurance).performClick();
        View form = waitFor(SignupFragment.class);
        type(form, R.id.til_signup_name, name);
        type(form, R.id.til_signup_eid_or_insurance, card);
        type(form, R.id.til_signup_yob, yearOfBirth);
        return form;
    }

    /** The login screen's "register" link opens the sign-up screen. */
    private SignupActivity openSignup() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_register).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The activity is built from the intent the register link queued, and the result is stored
        // in signup for later helpers.
        signup = Robolectric.buildActivity(SignupActivity.class, next).setup().get();
        return signup;
    }

    private Fragment shown() {
        // Returns the fragment currently in the sign-up container, which identifies the step on
        // screen.
        return signup.getSupportFragmentManager().findFragmentById(R.id.fl_signup_container);
    }

    private View waitFor(Class<? extends Fragment> screen) throws InterruptedException {
        return waitForScreen(signup, R.id.fl_signup_container, screen);
    }

    /** Taps the country in the country dialog on screen. */
    public static void pickCountry(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The country list lives in the dialog under the id allergies_list.
        ListView list = dialog.findViewById(R.id.allergies_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((CountryCode) list.getAdapter().getItem(i)).getName())) {
                // Each candidate row is built fresh through getView so the click has a row view,
                // with the position also used as the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // Fails the test when no row's name matches exactly.
        throw new AssertionError("no country " + name);
    }

    private static JsonObject serverUser(String email) {
        // This is a linear search of the stub server's users by exact email, and it fails the test
        // when none match.
        for (JsonElement u : ServerData.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equals(email)) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + email);
    }

    private static JsonObject whiteLabel(JsonObject user) {
        // Returns the user's white_label_data nested under profile.profile.
        return user.getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("white_label_data");
    }
}
