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

import com.evmeria.hah.R;
import com.evmeria.hah.activities.SignupActivityTest;
import com.evmeria.hah.promo_code.EditProfileFragment_Promo;
import com.google.android.material.textfield.TextInputLayout;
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

/** J37 edit my profile. */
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
        // The sick-leave request's parts are not on the profile's form.
        assertFalse(form.findViewById(R.id.btn_edit_profile_slc_confirm).isShown());
        assertFalse(form.findViewById(R.id.rb_edit_profile_slc_passport).isShown());
        lastName.setText("Haddad-Nasser");
        ((TextView) form.findViewById(R.id.tv_phone_number)).setText("509876543");
        form.findViewById(R.id.btn_finish).performClick();

        assertTrue(runUntil(() -> shown() instanceof MainHomeFragment));
        assertEquals("Haddad-Nasser", serverUser(101).getAsJsonObject("profile").get("last_name").getAsString());
        assertEquals("509876543", serverUser(101).getAsJsonObject("profile").getAsJsonObject("profile")
                .getAsJsonObject("phone_number").get("number").getAsString());
        assertEquals("Sara Haddad-Nasser", ((TextView) main.findViewById(R.id.menu_title)).getText().toString());
    }

    @Test
    public void myProfileNeedsNamesEmailAndPhoneNumber() throws Exception {
        openMain();
        tapMenu("edit_profile");
        View form = waitFor(EditProfileFragment.class);
        ((TextView) form.findViewById(R.id.fname)).setText("S");
        ((TextView) form.findViewById(R.id.email_address)).setText("sara.example.com");
        ((TextView) form.findViewById(R.id.tv_phone_number)).setText("");
        form.findViewById(R.id.btn_finish).performClick();

        assertEquals("Enter your first name.", error(form, R.id.input_fname));
        assertEquals("Enter a valid email address.", error(form, R.id.text_input_email_address));
        assertEquals("Enter your phone number.", error(form, R.id.layout_tv_phone_number));
        assertNull(((TextInputLayout) form.findViewById(R.id.input_lname)).getError());
        assertTrue(shown() instanceof EditProfileFragment);
        assertEquals("Sara", serverUser(101).getAsJsonObject("profile").get("first_name").getAsString());
    }

    @Test
    public void aPickedPictureIsUploadedAndCanBeRemoved() throws Exception {
        openMain();
        tapMenu("edit_profile");
        View form = waitFor(EditProfileFragment.class);
        assertEquals(View.GONE, form.findViewById(R.id.removepic).getVisibility());
        File picture = new File(app.getCacheDir(), "me.jpeg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(R.id.changepic).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(runUntil(() -> form.findViewById(R.id.removepic).getVisibility() == View.VISIBLE));
        String url = serverUser(101).getAsJsonObject("profile").getAsJsonObject("avatar").get("original").getAsString();
        File sent = new File(app.getCacheDir(), URLDecoder.decode(url.substring(url.lastIndexOf('/') + 1), StandardCharsets.UTF_8));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), in.readAllBytes());
        }

        form.findViewById(R.id.removepic).performClick();
        Dialog confirm = dialogAfter(null);
        confirm.findViewById(R.id.btn_custom_code_dialog_positive).performClick();
        assertTrue(runUntil(() -> form.findViewById(R.id.removepic).getVisibility() == View.GONE));
        assertTrue(serverUser(101).getAsJsonObject("profile").get("avatar").isJsonNull());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void aPromoCodeUserEditsOnThePromoForm() throws Exception {
        openMainAs("seed-token-leo", "ldww", "promo_code_user");
        tapMenu("edit_profile");
        View form = waitFor(EditProfileFragment_Promo.class);
        assertEquals("Leo", ((TextView) form.findViewById(R.id.fname)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.ll_add_child_member_id).getVisibility());
        ((TextView) form.findViewById(R.id.tv_phone_number)).setText("501112233");
        form.findViewById(R.id.layout_country_code).performClick();
        dialogAfter(null);
        SignupActivityTest.pickCountry("Bahrain");
        assertEquals("+973", ((TextView) form.findViewById(R.id.tv_country_code)).getText().toString());
        form.findViewById(R.id.btn_finish).performClick();

        assertTrue(runUntil(() -> shown() instanceof MainHomeFragment));
        JsonObject phone = serverUser(201).getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("phone_number");
        assertEquals("+973", phone.get("code").getAsString());
        assertEquals("501112233", phone.get("number").getAsString());
    }

    private static String error(View form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }
}
