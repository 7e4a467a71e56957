/*
 * Walks the forgot-password flow end to end against the stub server. It opens the forgot screen
 * from the login screen, enters the email, enters the mailed code, and then sets a new password.
 * It then logs in afresh with that password to show the server stored it. Each step waits for its
 * fragment to appear in the forgot screen's single container before typing, so the steps must run
 * in this order.
 */
package com.evmeria.hah.activities;

import static com.evmeria.hah.FormInput.enterCode;
import static com.evmeria.hah.FormInput.type;
import static com.evmeria.hah.FormInput.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.fragments.ChangePasswordFragment2;
import com.evmeria.hah.fragments.ForgotPasswordFragment;
import com.evmeria.hah.fragments.VerifyOtpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerData;

/** Reset a forgotten password (livedoc: mailed code, then the new password). */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest extends ServerTest {

    @Test
    public void aMailedCodeLetsTheMemberChooseANewPassword() throws Exception {
        // The email is submitted through the login button first, and only then is the forgot link
        // tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.getWindow().getDecorView(), R.id.til_signup_email, "sara.member@example.com");
        login.findViewById(R.id.btn_login).performClick();
        login.findViewById(R.id.tvForgotPassword).performClick();
        // Robolectric does not start the next screen by itself, so the test takes the intent the
        // login screen queued and builds the forgot activity from it, keeping any extras the login
        // screen added.
        Intent next = shadowOf(app).getNextStartedActivity();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();

        View email = waitForScreen(forgot, R.id.fl_forgot_password_container, ForgotPasswordFragment.class);
        type(email, R.id.til_email, "sara.member@example.com");
        email.findViewById(R.id.btn_next).performClick();

        View code = waitForScreen(forgot, R.id.fl_forgot_password_container, VerifyOtpFragment.class);
        // The stub server records the code it mailed to each address, so the test reads it back
        // and types it one character per field into the four digit boxes.
        enterCode(code, ServerData.sentCode("sara.member@example.com"), R.id.et_verify_otp_d1, R.id.et_verify_otp_d2, R.id.et_verify_otp_d3, R.id.et_verify_otp_d4);
        code.findViewById(R.id.btn_verify_otp_next).performClick();

        View password = waitForScreen(forgot, R.id.fl_forgot_password_container, ChangePasswordFragment2.class);
        // A password the rules refuse does not switch Done on.
        type(password, R.id.til_password, "snowfall7");
        assertFalse(password.findViewById(R.id.btn_done).isEnabled());
        type(password, R.id.til_password, "Fresh#2025");
        type(password, R.id.til_retype_password, "Fresh#2025");
        password.findViewById(R.id.btn_done).performClick();

        // Done must close the forgot screen, which runUntil polls for while the request completes.
        assertTrue(runUntil(forgot::isFinishing));
        // A brand-new login screen is used, so the only thing that can make "Fresh#2025" work is
        // the password the server now holds.
        Intent relogin = LoginActivityTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "sara.member@example.com", "Fresh#2025");
        assertEquals(HAHMainActivity.class.getName(), relogin.getComponent().getClassName());
    }
}
