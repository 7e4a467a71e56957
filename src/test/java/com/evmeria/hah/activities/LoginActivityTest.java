/*
 * Covers the login screen, which uses one button for both steps: the first tap submits the email
 * and the second submits the password. Tests cover a single-domain member, an email registered
 * with both services that must pick one, a wrong password, an empty email, and browsing as a
 * guest. The static logIn helper drives both steps and returns the next started intent, and other
 * test classes reuse it. A static guest flag is reset after each test because it outlives the
 * activity.
 */
package com.evmeria.hah.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.utils.Vals;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** Log in with email and password (dual login, both domains), browse as a guest. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    /**
     * Vals.IS_ANONYMOUS_USER is static, so a value set by the guest test would otherwise carry
     * into later tests in the same JVM.
     */
    @After
    public void forgetTheGuest() {
        Vals.IS_ANONYMOUS_USER = false;
    }

    @Test
    public void theRightPasswordOpensTheMainScreenWithTheUsersName() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, "sara.member@example.com", "Livedoc#2024");
        assertEquals(HAHMainActivity.class.getName(), next.getComponent().getClassName());
        // This member belongs to a single service, so the stored domain is "livedoc" with no
        // choice offered.
        assertEquals("livedoc", tinydb.getString("domain"));
        // The stored family response must include the family member Omar.
        assertTrue(tinydb.getString("family_response").contains("Omar"));

        HAHMainActivity main = Robolectric.buildActivity(HAHMainActivity.class, next).setup().get();
        // The drawer title shows the full name, while the home greeting shows only the first name
        // and fills in later, so the greeting is polled and trimmed.
        assertEquals("Sara Haddad", ((TextView) main.findViewById(R.id.menu_title)).getText().toString());
        TextView greeting = main.findViewById(R.id.tv_home_name);
        assertTrue(runUntil(() -> greeting.getText().toString().trim().equals("Hello Sara")));
    }

    @Test
    public void anEmailOfBothServicesAsksWhichOneToUse() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndGo(login, R.id.til_signup_email, "dana.dual@example.com");
        typeAndGo(login, R.id.til_signup_password, "Dual#2024");
        // This email exists in both domains, so after the password step a dialog asks which
        // service to use.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog choice = ShadowDialog.getLatestDialog();
        // The negative button is the voucher (ldww) choice, and its label comes from the env's
        // multiDomain titles.
        Button voucher = choice.findViewById(R.id.btn_custom_code_dialog_negative);
        assertEquals(login.env.multiDomain.getLdwwButtonTitle(), voucher.getText().toString());

        voucher.performClick();
        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Choosing it logs in under "ldww" with the "promo_code_user" type.
        assertEquals("ldww", tinydb.getString("domain"));
        assertEquals("promo_code_user", tinydb.getString("user_type"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndGo(login, R.id.til_signup_email, "sara.member@example.com");
        typeAndGo(login, R.id.til_signup_password, "wrong");

        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        // The expected text is the English bad_credentials message from the stub server's data.
        String message = ServerData.data().getAsJsonObject("messages").getAsJsonObject("en").get("bad_credentials").getAsString();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading);
        assertEquals(message, shown.getText().toString());
        // the message stands on the dialog's own panel, not on the dimmed screen
        assertNotNull(((View) shown.getParent()).getBackground());
        // A null here means no screen was queued at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", tinydb.getString("token"));
        TextInputLayout password = login.findViewById(R.id.til_signup_password);
        // The password step stays on screen and stays masked, so the user can retry.
        assertEquals(View.VISIBLE, password.getVisibility());
        assertTrue(password.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeAsking() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndGo(login, R.id.til_signup_email, "");

        TextInputLayout email = login.findViewById(R.id.til_signup_email);
        // The error text comes from the env's promo email screen texts.
        assertEquals(login.env.promoEmailScreen.getEmailError(), email.getError().toString());
        // The password field never appeared, and the progress bar is GONE, so no request was
        // started.
        assertNull(login.findViewById(R.id.til_signup_password));
        assertEquals(View.GONE, login.findViewById(R.id.pb_login).getVisibility());
    }

    @Test
    public void aGuestSeesHomeAndIsAskedToLogInToSeeADoctor() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView explore = login.findViewById(R.id.tv_login_explore);
        assertEquals(View.VISIBLE, explore.getVisibility());
        assertTrue(explore.getText().length() > 0);
        explore.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        HAHMainActivity main = Robolectric.buildActivity(HAHMainActivity.class, next).setup().get();
        // Exploring as a guest marks the user as anonymous in tinydb.
        assertTrue(tinydb.getBoolean(Vals.ANONYMOUS_USER));
        main.findViewById(R.id.seeDrButton).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        String ask = ServerData.data().getAsJsonObject("env").getAsJsonObject("en").get("app.login.loginDesc").getAsString();
        // The popup's text is the English login description from the stub env.
        assertEquals(ask, ((TextView) popup.findViewById(R.id.tv_anonymous_dialog_content)).getText().toString());

        popup.findViewById(R.id.okBtn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // OK returns to login and clears the anonymous flag, so the next login is a normal one.
        assertEquals(false, tinydb.getBoolean(Vals.ANONYMOUS_USER));
    }

    /** Enters the email and the password as the user would; returns the screen the login opens. */
    public static Intent logIn(LoginActivity login, String email, String password) throws InterruptedException {
        // Both calls tap the same button. The first tap moves the screen to its password step, and
        // the second submits.
        typeAndGo(login, R.id.til_signup_email, email);
        typeAndGo(login, R.id.til_signup_password, password);
        // Returns whatever screen the login queued, which may be the main screen, the terms screen
        // or none.
        return nextStartedActivity();
    }

    /** Types into the field of the step on screen and taps its button. */
    private static void typeAndGo(LoginActivity login, int field, String text) {
        ((TextInputLayout) login.findViewById(field)).getEditText().setText(text);
        // btn_login is the single button for every step of the screen.
        login.findViewById(R.id.btn_login).performClick();
    }
}
