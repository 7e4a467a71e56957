/*
 * Drives account flows through the real main screen and checks two places: what the app stored in
 * tinydb and what the server's JSON data (ServerData, serverUser) holds. Each test signs in with
 * inherited helpers (openMain, openMainAs, logIn), opens a screen from the drawer or a form row,
 * waits for the fragment to show, fills it, and asserts on the error shown or on the server
 * record. The private helpers build on one another: phoneCheckWithTheCodeTexted runs
 * bookFirstDoctorTomorrow, and enterNewEmail serves both the member and the promo-code screens.
 * Two tests hold the ServerData lock across a tap and a back press so that the reply arrives after
 * the user has left the screen.
 */
package com.evmeria.hah.fragments;

import static com.evmeria.hah.FormInput.enterCode;
import static com.evmeria.hah.FormInput.otherThan;
import static com.evmeria.hah.FormInput.serverMessage;
import static com.evmeria.hah.FormInput.shownError;
import static com.evmeria.hah.FormInput.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.LoginActivity;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.promo_code.EditProfileFragment_Promo;
import com.evmeria.hah.promo_code.LinkEmailFragment_Promo;
import com.evmeria.hah.utils.Vals;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import stubserver.ServerData;

/**
 * The account from the main screen: smart login, change password, email, mobile,
 * policy number (ldww), phone check before a booking, activation email, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends FamilyScreenTest {

    /** What Sara's NextCare login stores: its session and member ids. */
    private static final String SARA_LOGIN = "{\"session\":\"seed-session-sara\",\"nextcare_user_id\":5001,\"beneficiary_id\":7001,\"token\":\"seed-token-sara\"}";

    /**
     * Fingerprint support is set up before the main screen opens: the system feature, detected
     * hardware, one enrolled fingerprint and the USE_FINGERPRINT permission.
     */
    @Test
    public void smartLoginSwitchedOnInTheMenuLogsInWithAFingerprint() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        openMain();
        ((SwitchCompat) menuRow("enable_smart_login").findViewById(R.id.switch_nav_list_item)).setChecked(true);
        // Turning the switch on does not store the token at once, so the test polls until a
        // SMART_LOGIN_TOKEN is present.
        assertTrue(runUntil(() -> !tinydb.getString(Vals.SMART_LOGIN_TOKEN).isEmpty()));

        // Starts recorded so far are cleared, so the next nextStartedActivity call returns the
        // intent that logoutUser fires.
        shadowOf(app).clearNextStartedActivities();
        HAHMainActivity.logoutUser(main, false, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStartedActivity()).setup().get();
        login.findViewById(R.id.btn_login_biometric).performClick();
        // The shadow reports a successful scan to the callback that the biometric button
        // registered; the checks below show that this alone signs the user in again, with a new
        // token and the user's info.
        fingerprints.authenticationSucceeds();

        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertFalse(tinydb.getString("token").isEmpty());
        assertTrue(tinydb.getString("user_info").contains("Sara"));
    }

    @Test
    public void aPasswordChangeChecksTheRetypeAndTheCurrentPassword() throws Exception {
        // The change-password screen is opened with a stored login response shaped like
        // SARA_LOGIN, holding a session and member ids.
        tinydb.putString("login_response", SARA_LOGIN);
        openMain();
        tapMenu("password");
        View form = waitFor(ChangePasswordFragment.class);
        changePassword(form, "Livedoc#2024", "Better#2025", "Better#2026");
        // The first attempt differs from a valid one only in the retype, so the mismatch error
        // appears on the retype field.
        assertEquals(main.env.appChangePasswordErrorMismatch, ((TextInputLayout) form.findViewById(R.id.retype_password)).getError().toString());

        // A wrong current password is sent and refused: the server's old_password_wrong message is
        // shown in a dialog, and user 101's password stays the old one.
        changePassword(form, "Wrong#2024", "Better#2025", "Better#2025");
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(serverMessage("old_password_wrong"), shownError());
        assertEquals("Livedoc#2024", serverUser(101).get("password").getAsString());

        changePassword(form, "Livedoc#2024", "Better#2025", "Better#2025");
        // The request is asynchronous, so the test polls until the server record holds the new
        // password.
        assertTrue(runUntil(() -> "Better#2025".equals(serverUser(101).get("password").getAsString())));
    }

    @Test
    public void aNewEmailBecomesTheLoginAfterItsCode() throws Exception {
        logIn("sara.member@example.com", "Livedoc#2024");
        enterNewEmail(EditProfileFragment.class, LinkEmailFragment.class, "sara.new@example.com");

        View verify = waitFor(VerifyEmailFragment.class);
        // The code the server recorded for the new address is typed into the four boxes, one digit
        // in each.
        enterCode(verify, ServerData.sentCode("sara.new@example.com"), R.id.et_signup_verify_d1, R.id.et_signup_verify_d2, R.id.et_signup_verify_d3, R.id.et_signup_verify_d4);
        verify.findViewById(R.id.btn_signup_next).performClick();
        // After verification the profile form shows the new address, and the server has made it
        // the user's email.
        waitForFormShowing(EditProfileFragment.class, R.id.email_address, "sara.new@example.com");
        assertEquals("sara.new@example.com", serverUser(101).get("email").getAsString());
    }

    @Test
    public void aVoucherUsersNewEmailIsSavedFromThePromoScreen() throws Exception {
        openMainAs("seed-token-leo", "ldww", "promo_code_user");
        // The promo variants of the profile and link-email screens are used, and no verify screen
        // follows: the address is saved right after Next.
        enterNewEmail(EditProfileFragment_Promo.class, LinkEmailFragment_Promo.class, "leo.new@example.com");
        waitForFormShowing(EditProfileFragment_Promo.class, R.id.email_address, "leo.new@example.com");
        assertEquals("leo.new@example.com", serverUser(201).get("email").getAsString());
    }

    @Test
    public void aNewMobileNumberIsVerifiedBySms() throws Exception {
        logIn("sara.member@example.com", "Livedoc#2024");
        tapMenu("edit_profile");
        waitFor(EditProfileFragment.class).findViewById(R.id.tv_phone_number).performClick();
        View link = waitFor(LinkMobileFragment.class);
        ((TextInputLayout) link.findViewById(R.id.til_signup_link_mobile_country)).getEditText().performClick();
        ListView countries = ShadowDialog.getLatestDialog().findViewById(R.id.allergies_list);
        countries.performItemClick(null, 0, 0);
        String dial = ((TextView) ((TextInputLayout) link.findViewById(R.id.til_signup_link_mobile_country)).getEditText()).getText().toString();
        // The dial code is cut out from between the parentheses, so a field reading "Name (+1)"
        // gives "+1", which is put before the number to look up the code sent by SMS.
        String code = dial.substring(dial.indexOf('(') + 1, dial.indexOf(')'));
        type(link, R.id.til_signup_mobile_number, "509998877");
        link.findViewById(R.id.btn_signup_next).performClick();

        View verify = waitFor(VerifyMobileFragment.class);
        enterCode(verify, ServerData.sentCode(code + "509998877"), R.id.et_signup_verify_d1, R.id.et_signup_verify_d2, R.id.et_signup_verify_d3, R.id.et_signup_verify_d4);
        verify.findViewById(R.id.btn_signup_next).performClick();
        waitForFormShowing(EditProfileFragment.class, R.id.tv_phone_number, "509998877");
        // The saved number has no dial code in front of it, even though the code was looked up
        // with one.
        assertEquals("509998877", saraPhone().get("number").getAsString());
    }

    @Test
    public void thePhoneIsCheckedWithATextedCodeBeforeABooking() throws Exception {
        View check = phoneCheckWithTheCodeTexted();
        String code = ServerData.sentCode("+971507776655");
        ((EditText) check.findViewById(R.id.etOTP)).setText(otherThan(code));
        check.findViewById(R.id.btnVerifyOtp).performClick();
        assertTrue(runUntil(() -> main.env.verifyNumber.getServerErrorMsgOtp().equals(shownError())));
        ((EditText) check.findViewById(R.id.etOTP)).setText(code);
        check.findViewById(R.id.btnVerifyOtp).performClick();

        // A correct code returns the user to the booking screen. Confirming the booking stores
        // 507776655 without the +971 that was used to look up the code.
        waitFor(BookingAppointmentFragment.class).findViewById(R.id.btn_confirm_booking).performClick();
        waitFor(AppointmentBookedFragment.class);
        assertEquals("507776655", saraPhone().get("number").getAsString());
    }

    @Test
    public void aPhoneCheckAnsweredAfterGoingBackStillLetsTheBookingThrough() throws Exception {
        // The correct code is entered, but its reply is held back by the lock below.
        View check = phoneCheckWithTheCodeTexted();
        ((EditText) check.findViewById(R.id.etOTP)).setText(ServerData.sentCode("+971507776655"));
        // The server answers only once the user is back on the booking.
        synchronized (ServerData.lock()) {
            // While this thread holds the ServerData lock the server cannot answer, so the tap,
            // the back press and one second of main-looper time all happen before the reply.
            check.findViewById(R.id.btnVerifyOtp).performClick();
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // The late reply still writes the verified number into user_info, and the booking then
        // goes through.
        assertTrue(runUntil(() -> tinydb.getString("user_info").contains("507776655")));
        waitFor(BookingAppointmentFragment.class).findViewById(R.id.btn_confirm_booking).performClick();
        waitFor(AppointmentBookedFragment.class);
    }

    @Test
    public void aVoucherUserWithoutAPolicyNumberGivesItBeforeUsingTheMenu() throws Exception {
        // Removing policy_number from the voucher user's white-label data before login leads to
        // the policy form after sign-in.
        JsonObject whiteLabel = serverUser(201).getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("white_label_data");
        whiteLabel.remove("policy_number");
        logIn("leo.promo@example.com", "Promo#2024");
        View form = waitFor(LinkPolicyFragment.class);
        // The drawer stays locked closed while the policy form is shown.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.drawer.getDrawerLockMode(Gravity.START));
        form.findViewById(R.id.btn_send).performClick();
        // Sending the form empty shows the env's ldww error message.
        assertEquals(main.env.policyDetailsLdww.getError_message(), shownError());

        type(form, R.id.til_policy_num, "POL-77001");
        form.findViewById(R.id.btn_send).performClick();
        waitFor(MainHomeFragment.class);
        // The server stores the number and adds an mcontract_id, and once home shows the drawer is
        // unlocked again.
        assertEquals("POL-77001", whiteLabel.get("policy_number").getAsString());
        assertTrue(whiteLabel.has("mcontract_id"));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.drawer.getDrawerLockMode(Gravity.START));
    }

    @Test
    public void anUnverifiedUserGetsTheActivationMailAgain() throws Exception {
        // The voucher user is marked unverified before login, so the payment screen's button
        // offers to resend the activation mail.
        serverUser(201).addProperty("email_verified", false);
        openMainAs("seed-token-leo", "ldww", "promo_code_user");
        waitForSeeADoctorNow();
        tapMenu("payment_details");
        View payments = waitFor(PaymentHistoryFragment.class);
        // The latest dialog is noted first, so dialogAfter returns the dialog the button opens and
        // not an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        payments.findViewById(R.id.seeDrButton).performClick();
        Dialog offer = dialogAfter(before);
        assertEquals(main.env.appResendEmailDescription, ((TextView) offer.findViewById(R.id.maintenanceTxt)).getText().toString());
        offer.findViewById(R.id.resendEmailBtn).performClick();
        // A code recorded for the user's address shows that the mail was sent; the payment history
        // screen stays shown.
        assertTrue(runUntil(() -> ServerData.sentCode("leo.promo@example.com") != null));
        assertTrue(shown() instanceof PaymentHistoryFragment);
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() throws Exception {
        openMain();
        tapMenu("delete");
        View screen = waitFor(DeleteAccountFragment.class);
        screen.findViewById(R.id.btnConfirmDelete).performClick();
        // With null, dialogAfter takes any dialog shown after the delete; dismissing it leads on
        // to the login screen.
        Dialog done = dialogAfter(null);
        done.dismiss();

        // Deletion signs the user out (the token is emptied) and removes id 101 from every user on
        // the server.
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("", tinydb.getString("token"));
        for (JsonElement u : ServerData.data().getAsJsonArray("users")) {
            assertTrue(u.getAsJsonObject().get("id").getAsLong() != 101);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Email and password are entered one at a time, each followed by a tap on Login; the
        // refusal proves the deleted account cannot sign in.
        type(login.getWindow().getDecorView(), R.id.til_signup_email, "sara.member@example.com");
        login.findViewById(R.id.btn_login).performClick();
        type(login.getWindow().getDecorView(), R.id.til_signup_password, "Livedoc#2024");
        login.findViewById(R.id.btn_login).performClick();
        // The main screen behind (which the platform would close) may still answer its own
        // requests, made without a token, with an error dialog first: wait for the login's.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != done
                && ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading) != null
                && serverMessage("no_account").equals(shownError())));
    }

    /** Types the three password fields and taps save. */
    private static void changePassword(View form, String current, String password, String retype) {
        ((EditText) form.findViewById(R.id.et_curent_password)).setText(current);
        ((EditText) form.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) form.findViewById(R.id.et_retype)).setText(retype);
        form.findViewById(R.id.btn_save).performClick();
    }

    /** The row view of the drawer entry with this menu value. */
    private View menuRow(String value) {
        // The drawer adapter is searched for the Item with this value, and a new row view is built
        // with getView(i, null, menu). Its switch works through whatever listener the adapter
        // sets. If no item matches, the test fails with an AssertionError.
        ListView menu = main.findViewById(R.id.nav_list_view);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (value.equals(((Item) menu.getAdapter().getItem(i)).value)) {
                return menu.getAdapter().getView(i, null, menu);
            }
        }
        throw new AssertionError("no menu item " + value);
    }

    /**
     * Drawer "edit profile", a tap on the form's email row, the new email typed on the screen that
     * opens (its password fields hidden on the main screen), and Next.
     */
    private void enterNewEmail(Class<? extends Fragment> form, Class<? extends Fragment> screen, String email) throws InterruptedException {
        tapMenu("edit_profile");
        waitFor(form).findViewById(R.id.email_address).performClick();
        View link = waitFor(screen);
        // The password field is hidden on this path, so only the email is typed.
        assertEquals(View.GONE, link.findViewById(R.id.til_signup_password).getVisibility());
        type(link, R.id.til_signup_email, email);
        link.findViewById(R.id.btn_signup_next).performClick();
    }

    /**
     * Sara, whose phone isn't verified, books a doctor, touches Verify and has the code texted to
     * 507776655: the check screen, waiting for the code.
     */
    private View phoneCheckWithTheCodeTexted() throws Exception {
        // The phone is marked unverified on the server before login, so the booking screen offers
        // Verify.
        serverUser(101).getAsJsonObject("profile").getAsJsonObject("profile").addProperty("phone_number_verified", false);
        logIn("sara.member@example.com", "Livedoc#2024");
        bookFirstDoctorTomorrow().findViewById(R.id.btnVerify).performClick();

        View check = waitFor(VerifyNumberFragment.class);
        ((EditText) check.findViewById(R.id.etPhone)).setText("507776655");
        check.findViewById(R.id.btnSendOtp).performClick();
        // The OTP field becomes visible only after the send succeeds, which means the code has
        // been texted.
        assertTrue(runUntil(() -> check.findViewById(R.id.etOTP).getVisibility() == View.VISIBLE));
        return check;
    }

    /** Home, see a doctor, book with a doctor: Sara, her symptoms, the first specialty and doctor, tomorrow's first slot. */
    private View bookFirstDoctorTomorrow() throws Exception {
        waitForSeeADoctorNow();
        main.findViewById(R.id.seeDrButton).performClick();
        waitFor(BookManageAppointmentFragment.class).findViewById(R.id.btn_book_appointment).performClick();
        waitFor(BookTypeAppointmentFragment.class).findViewById(R.id.btn_book_appointment_with_dr).performClick();
        answerIntake(waitFor(WhoIsPatientFragment.class), "Headache since Monday");
        RecyclerView specialties = waitFor(SpecialityFragment.class).findViewById(R.id.list);
        // Each list fills asynchronously; the counts of 3 specialties and 2 doctors are what the
        // server's data holds.
        assertTrue(runUntil(() -> BookAppointmentTest.count(specialties) == 3));
        BookAppointmentTest.row(specialties, 0).performClick();
        RecyclerView doctors = waitFor(SpecialityDoctorFragment.class).findViewById(R.id.list);
        assertTrue(runUntil(() -> BookAppointmentTest.count(doctors) == 2));
        BookAppointmentTest.row(doctors, 0).findViewById(R.id.btn_book).performClick();
        View calendar = waitFor(CalendarFragment3.class);
        // Day offset 1 from today is tomorrow; the first slot of that day is tapped, then the
        // booking is confirmed.
        RecyclerView slots = BookAppointmentTest.tapDay(main, 1);
        BookAppointmentTest.row(slots, 0).performClick();
        calendar.findViewById(R.id.btn_confirm_booking).performClick();
        return waitFor(BookingAppointmentFragment.class);
    }

    private static JsonObject saraPhone() {
        return serverUser(101).getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("phone_number");
    }
}
