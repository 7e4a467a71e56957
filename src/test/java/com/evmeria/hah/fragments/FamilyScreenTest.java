/*
 * Holds the steps shared by the document, family, profile and health-record tests, on top of
 * MainScreenTest. openMainAs signs in any seeded user and replaces the inherited main. The
 * navigation helpers reach a child's record or wait for a form to show a value. The server readers
 * find users and nested records in the stub server's data. pickPicture walks a document page
 * through the choose dialog, the gallery result and a real crop activity. dialogAfter and texts
 * let tests find and read the dialogs that appear on the way.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soundcloud.android.crop.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.ServerData;

/** Shared steps of the document, family, profile and health-record tests. */
abstract class FamilyScreenTest extends MainScreenTest {

    /** As openMain, for another signed-in user: the stored token, domain and user type of a login. */
    protected HAHMainActivity openMainAs(String token, String domain, String userType) throws Exception {
        // All three values are stored before SplashActivity is built, so the splash starts from
        // this login.
        tinydb.putString("token", token);
        tinydb.putString("domain", domain);
        tinydb.putString("user_type", userType);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The inherited main field is replaced, so pickPicture and the other helpers using main
        // act on this activity.
        main = Robolectric.buildActivity(HAHMainActivity.class, nextStartedActivity()).setup().get();
        // The profile is loaded once user_info is stored, so callers can navigate straight away.
        assertTrue(runUntil(() -> !tinydb.getString("user_info").isEmpty()));
        return main;
    }

    /** Drawer "family", then a tap on the first child's row: the child's health record. */
    protected View openChildRecord() throws Exception {
        tapMenu("family");
        ViewGroup children = waitFor(MyFamilyFragment.class).findViewById(R.id.layout_child);
        // Rows are added once the family loads; the wait keeps getChildAt(0) from returning null.
        assertTrue(runUntil(() -> children.getChildCount() > 0));
        ((ViewGroup) children.getChildAt(0)).getChildAt(0).performClick();
        return waitFor(MyHealthChildFragment.class);
    }

    /** Waits until the profile form of this class is back and shows this text in the field. */
    protected void waitForFormShowing(Class<? extends Fragment> form, int field, String text) throws InterruptedException {
        TextView view = waitFor(form).findViewById(field);
        // Waiting for the text, not just the fragment, covers a form that fills its fields after
        // it is shown again.
        assertTrue(runUntil(() -> text.equals(view.getText().toString())));
    }

    /** The user as the server holds it now. */
    protected static JsonObject serverUser(long id) {
        for (JsonElement u : ServerData.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsLong() == id) {
                return u.getAsJsonObject();
            }
        }
        // An unknown id fails the test and names the id instead of returning null.
        throw new AssertionError("no user " + id);
    }

    /** Sara's own health record on the server. */
    protected static JsonObject saraHealth() {
        // Health sits in the nested profile.profile object of user 101.
        return serverUser(101).getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonObject("health");
    }

    /** Sara's first child (Omar) on the server. */
    protected static JsonObject omar() {
        // Children sit directly on profile, and index 0 is the first seeded child.
        return serverUser(101).getAsJsonObject("profile").getAsJsonArray("children").get(0).getAsJsonObject();
    }

    /** Waits for a dialog to be shown above the given one (or any, when null) and returns it. */
    protected static Dialog dialogAfter(Dialog before) throws InterruptedException {
        // Passing the earlier dialog skips it while it is still the latest; isShowing rules out
        // one that has already been dismissed.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** As pickPicture with a blank picture. */
    protected Dialog pickPicture(View form, String page) throws Exception {
        // The 60x40 bitmap is blank, so no text can be read from it.
        return pickPicture(form, page, Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888));
    }

    /**
     * On a document's form: taps the pager page showing that text, chooses the gallery, picks the
     * picture and lets the crop screen finish. Returns the dialog that offered camera or gallery.
     */
    protected Dialog pickPicture(View form, String page, Bitmap content) throws Exception {
        ViewGroup pager = form.findViewById(R.id.upload_document_view_pager);
        // Pages are added after the form lays out, so the loop waits for at least one.
        assertTrue(runUntil(() -> pager.getChildCount() > 0));
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Every page whose label equals page is tapped; if none matches, no choose dialog
            // opens and the wait below fails, unless another dialog is still showing.
            if (page.equals(((TextView) pager.getChildAt(i).findViewById(R.id.tv_document_pager_add_photo)).getText().toString())) {
                pager.getChildAt(i).findViewById(R.id.ll_document_pager_add_photo).performClick();
            }
        }
        Dialog choose = dialogAfter(null);
        choose.findViewById(R.id.btn_take_document_picture_dialog_gallery).performClick();
        // The picture always goes to the same cache name, so each pick overwrites the one before.
        File picture = new File(app.getCacheDir(), "document.jpeg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            content.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery pick is answered with the file Uri; main then starts the crop screen for
        // result.
        Intent pick = startedForResult();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = startedForResult();
        // The crop activity is actually built from its intent, and its own result code and data
        // are relayed back to main.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return choose;
    }

    /** Every text the view shows, joined by "|". */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and every text kept is followed by "|".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
