/*
 * Tests the profile form opened from the drawer. Edits are saved to the server and reflected in
 * the drawer title. Required names and the phone number are checked. A picked picture is uploaded
 * and can be removed. A voucher user's form hands phone changes to the promo link-mobile and
 * country screens. Each test uses the shared openMain or openMainAs, tapMenu and waitFor. Results
 * are read both from the views and from the stub server's copy of the user through serverUser.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.evmeria.hah.R;
import com.evmeria.hah.promo_code.EditProfileFragment_Promo;
import com.evmeria.hah.promo_code.LinkMobileFragment_Promo;
import com.evmeria.hah.promo_code.SelectCountryFragment;
import com.evmeria.hah.utils.EnvUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Edit my profile; from it a voucher user changes the phone number on the promo screens. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest extends FamilyScreenTest {

    @Test
    public void theDrawerEditsMyProfile() throws Exception {
        openMain();
        tapMenu("edit_profile");
        View form = waitFor(EditProfileFragment.class);
        TextView lastName = form.findViewById(R.id.lname);
        assertEquals("Haddad", lastName.getText().toString());
        assertEquals("03/06/1990", ((TextView) form.findViewById(R.id.dob)).getText().toString());
        // A UAE resident's form has the Emirates ID row, here with the reason hers is missing.
        assertEquals("United Arab Emirates", ((TextInputLayout) form.findViewById(R.id.til_edit_profile_country_of_residence)).getEditText().getText().toString());
        assertTrue(form.findViewById(R.id.tv_edit_profile_emirates_id).isShown());
        assertEquals("Applied for it", ((TextView) form.findViewById(R.id.tv_edit_profile_emirates_id)).getText().toString());
        // The sick-leave request's parts are not on the profile's form.
        assertFalse(form.findViewById(R.id.btn_edit_profile_slc_confirm).isShown());
        assertFalse(form.findViewById(R.id.rb_edit_profile_slc_passport).isShown());
        lastName.setText("Haddad-Nasser");
        // Finish saves the form and then returns to the home screen, which the next wait checks.
        form.findViewById(R.id.btn_finish).performClick();

        assertTrue(runUntil(() -> shown() instanceof MainHomeFragment));
        // last_name sits directly on profile, while the phone number and documents sit one level
        // deeper in profile.profile.
        assertEquals("Haddad-Nasser", serverUser(101).getAsJsonObject("profile").get("last_name").getAsString());
        // The drawer title joins first and last name with a space, so it shows the new last name
        // right after the save.
        assertEquals("Sara Haddad-Nasser", ((TextView) main.findViewById(R.id.menu_title)).getText().toString());
    }

    @Test
    public void myProfileNeedsNamesAndAPhoneNumber() throws Exception {
        // A JSON null phone number leaves the form's phone field empty, so its required check
        // fires.
        serverUser(101).getAsJsonObject("profile").getAsJsonObject("profile").add("phone_number", JsonNull.INSTANCE);
        openMain();
        tapMenu("edit_profile");
        View form = waitFor(EditProfileFragment.class);
        ((TextView) form.findViewById(R.id.fname)).setText("S");
        form.findViewById(R.id.btn_finish).performClick();

        assertEquals("Enter your first name.", error(form, R.id.input_fname));
        assertEquals("Enter your phone number.", error(form, R.id.layout_tv_phone_number));
        // The untouched last name and email raise no error, so the errors come from each field's
        // own check.
        assertNull(((TextInputLayout) form.findViewById(R.id.input_lname)).getError());
        assertNull(((TextInputLayout) form.findViewById(R.id.text_input_email_address)).getError());
        assertTrue(shown() instanceof EditProfileFragment);
        // The server keeps the old first name: nothing was saved while errors stood.
        assertEquals("Sara", serverUser(101).getAsJsonObject("profile").get("first_name").getAsString());
    }

    @Test
    public void aPickedPictureIsUploadedAndCanBeRemoved() throws Exception {
        openMain();
        tapMenu("edit_profile");
        View form = waitFor(EditProfileFragment.class);
        // The seeded profile has no picture, so the remove button starts hidden.
        assertEquals(View.GONE, form.findViewById(R.id.removepic).getVisibility());
        File picture = new File(app.getCacheDir(), "me.jpeg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40x30 JPEG is written to the cache so the chooser's result can point at a real
            // file Uri.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(R.id.changepic).performClick();
        // The result must be sent back against the exact intent that was started for result.
        Intent chooser = startedForResult();
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(runUntil(() -> form.findViewById(R.id.removepic).getVisibility() == View.VISIBLE));
        String url = serverUser(101).getAsJsonObject("profile").getAsJsonObject("avatar").get("original").getAsString();
        // The last path segment of the avatar URL, once decoded, names a file in the cache; the
        // bytes the URL serves must equal that file's bytes.
        File sent = new File(app.getCacheDir(), URLDecoder.decode(url.substring(url.lastIndexOf('/') + 1), StandardCharsets.UTF_8));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), in.readAllBytes());
        }

        form.findViewById(R.id.removepic).performClick();
        Dialog confirm = dialogAfter(null);
        // Confirming sends the removal; the waits below check both the hidden button and the null
        // avatar on the server.
        confirm.findViewById(R.id.btn_custom_code_dialog_positive).performClick();
        assertTrue(runUntil(() -> form.findViewById(R.id.removepic).getVisibility() == View.GONE));
        assertTrue(serverUser(101).getAsJsonObject("profile").get("avatar").isJsonNull());
        // The confirmation closes itself after the removal.
        assertFalse(confirm.isShowing());
    }

    @Test
    public void aPromoCodeUserChangesTheNumberOnThePromoScreens() throws Exception {
        // Signing in with this token, domain and user type brings up the promo variant of the
        // profile form.
        openMainAs("seed-token-leo", "ldww", "promo_code_user");
        tapMenu("edit_profile");
        View form = waitFor(EditProfileFragment_Promo.class);
        assertEquals("Leo", ((TextView) form.findViewById(R.id.fname)).getText().toString());
        // The promo form hides the add-child member ID row.
        assertEquals(View.GONE, form.findViewById(R.id.ll_add_child_member_id).getVisibility());
        form.findViewById(R.id.tv_phone_number).performClick();
        View link = waitFor(LinkMobileFragment_Promo.class);
        ((TextInputLayout) link.findViewById(R.id.til_signup_link_mobile_country)).getEditText().performClick();
        View countries = waitFor(SelectCountryFragment.class);
        ((SearchView) countries.findViewById(R.id.search_view_country)).setQuery("Bahrain", false);
        // After the search, row 0 is taken to be the searched country, so tapping it picks it.
        BookAppointmentTest.row(countries.findViewById(R.id.rv_select_country), 0).performClick();
        View number = waitFor(LinkMobileFragment_Promo.class);
        ((TextInputLayout) number.findViewById(R.id.til_signup_mobile_number)).getEditText().setText("501112233");
        number.findViewById(R.id.btn_signup_next).performClick();

        // The promo form must come back showing the new number before the server is checked.
        waitForFormShowing(EditProfileFragment_Promo.class, R.id.tv_phone_number, "501112233");
        JsonObject phone = serverUser(201).getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("phone_number");
        // The picked country decides the dial code, here +973, stored separately from the number.
        assertEquals("+973", phone.get("code").getAsString());
        assertEquals("501112233", phone.get("number").getAsString());
    }

    @Test
    public void aPromoCodeUserWhoKeepsTheProfilesCountryIsAskedToPickOneForItsDialCode() throws Exception {
        openMainAs("seed-token-leo", "ldww", "promo_code_user");
        tapMenu("edit_profile");
        waitFor(EditProfileFragment_Promo.class).findViewById(R.id.tv_phone_number).performClick();
        View number = waitFor(LinkMobileFragment_Promo.class);
        // His profile names his country but no dial code, and he picks none.
        ((TextInputLayout) number.findViewById(R.id.til_signup_mobile_number)).getEditText().setText("501112233");
        number.findViewById(R.id.btn_signup_next).performClick();

        // The expected text is read from the Env's link-mobile strings, so the assertion follows
        // whatever text the Env supplies.
        assertEquals(EnvUtil.getInstance().appViewLinkMobile.get("app.linkMobile.country.error").getAsString(),
                error(number, R.id.til_signup_link_mobile_country));
    }

    private static String error(View form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        // Returns null when the layout shows no error, so callers can compare with a message or
        // with null.
        return error == null ? null : error.toString();
    }
}
