/*
 * Exercises the profile's document screens against the stub server. A passport is picked,
 * uploaded, saved, listed and deleted. A passport without a picture is refused. An Emirates ID
 * whose front text is read is saved, and one whose front has no readable text is refused before
 * any upload. Each test goes through openDocument to the upload form and uses the shared
 * pickPicture to pass a picture through the gallery and crop screens. It then watches the server's
 * uploads and the seeded user's documents array.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.SignupActivityTest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerData;

/** Upload a document (Emirates ID, passport, insurance card) to my profile. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends FamilyScreenTest {

    /** Notifications are allowed already, so the main screen asks for no permission before the picker opens. */
    @Before
    public void allowNotifications() {
        // The grant is made on the application's shadow before every test, so permission checks
        // during the flow already pass.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void aPassportIsPickedUploadedListedAndDeleted() throws Exception {
        openMain();
        View form = openDocument("Passport");
        // Adding the picture only uploads it; the document itself is stored when Done is tapped
        // later.
        pickPicture(form, "Add the passport page");
        // The server keeps the picture before the app has its answer: Done waits for the answer.
        assertTrue(runUntil(() -> ServerData.data().has("uploads") && main.findViewById(R.id.progress).getVisibility() != View.VISIBLE));
        ((TextInputLayout) form.findViewById(R.id.til_upload_document_id)).getEditText().setText("P1234567");
        // The reason for a missing Emirates ID is no part of a passport's form.
        assertFalse(form.findViewById(R.id.spinner_upload_document_unavailability_reason).isShown());
        assertFalse(form.findViewById(R.id.tv_upload_document_unavailability_reason).isShown());
        // The nationality starts as her country; every country is offered.
        TextInputLayout nationality = form.findViewById(R.id.til_upload_document_nationality);
        assertEquals("United Arab Emirates", nationality.getEditText().getText().toString());
        nationality.getEditText().performClick();
        // More than 240 entries shows the picker offers the full country list; dialogAfter(null)
        // waits for that picker dialog to be showing.
        assertTrue(((ListView) dialogAfter(null).findViewById(R.id.allergies_list)).getAdapter().getCount() > 240);
        // SignupActivityTest.pickCountry chooses the entry in the picker that is open now.
        SignupActivityTest.pickCountry("Philippines");
        form.findViewById(R.id.btn_upload_document_done).performClick();

        assertTrue(runUntil(() -> documents().size() == 1));
        JsonObject stored = documents().get(0).getAsJsonObject();
        assertEquals("Passport", stored.get("name").getAsString());
        JsonObject information = stored.getAsJsonObject("information");
        assertEquals("P1234567", information.get("identity_number").getAsString());
        assertEquals("Sara Haddad", information.get("full_name").getAsString());
        assertEquals("Philippines", information.get("nationality").getAsString());
        // The saved front_image must be the same file value the upload returned, so the form
        // passes on the upload's answer unchanged.
        assertEquals(ServerData.data().getAsJsonArray("uploads").get(0).getAsJsonObject().get("file"), information.get("front_image"));
        View list = waitFor(AddDocumentsFragment.class);
        // The list marks a stored document with an end-side drawable on its label; index 2 of
        // getCompoundDrawablesRelative is that end drawable.
        assertTrue(runUntil(() -> ((TextView) row(list, "Passport").findViewById(R.id.tv_add_document_layout_label))
                .getCompoundDrawablesRelative()[2] != null));

        row(list, "Passport").findViewById(R.id.btn_add_remove_document).performClick();
        // Removal asks for confirmation first; only the positive button sends the delete.
        dialogAfter(null).findViewById(R.id.btn_custom_code_dialog_positive).performClick();
        assertTrue(runUntil(() -> documents().size() == 0));
        // Once the document is gone, the row's end drawable is cleared again.
        assertTrue(runUntil(() -> ((TextView) row(list, "Passport").findViewById(R.id.tv_add_document_layout_label))
                .getCompoundDrawablesRelative()[2] == null));
    }

    @Test
    public void aDocumentWithoutItsPictureIsRefused() throws Exception {
        openMain();
        View form = openDocument("Passport");
        ((TextInputLayout) form.findViewById(R.id.til_upload_document_id)).getEditText().setText("P1234567");
        form.findViewById(R.id.btn_upload_document_done).performClick();

        // Done with an ID number but no front picture only shows a toast: the form stays and
        // nothing is stored.
        assertEquals("Add a picture of the front side.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof UploadDocumentFragment);
        assertEquals(0, documents().size());
    }

    /** The front side is read by OCR: its number and name lines make it an Emirates ID. */
    @Test
    public void anEmiratesIdReadFromItsPictureIsSaved() throws Exception {
        openMain();
        View form = openEmiratesId();
        // The front uses the real card image so its lines can be read; the back gets the blank
        // picture, and only its upload is awaited.
        pickPicture(form, "Add the front side", emiratesIdFront());
        assertTrue(runUntil(() -> ServerData.data().has("uploads") && main.findViewById(R.id.progress).getVisibility() != View.VISIBLE));
        pickPicture(form, "Add the back side");
        // Two uploads means both sides are on the server; waiting for the progress to hide keeps
        // Done from being tapped before the second answer.
        assertTrue(runUntil(() -> ServerData.data().getAsJsonArray("uploads").size() == 2
                && main.findViewById(R.id.progress).getVisibility() != View.VISIBLE));
        ((TextInputLayout) form.findViewById(R.id.til_upload_document_id)).getEditText().setText("784199012345671");
        form.findViewById(R.id.btn_upload_document_done).performClick();

        assertTrue(runUntil(() -> documents().size() == 1));
        JsonObject information = documents().get(0).getAsJsonObject().getAsJsonObject("information");
        assertEquals(1, information.get("document_type").getAsInt());
        // The 15 typed digits are stored hyphenated in groups of 3, 4, 7 and 1: 784199012345671
        // becomes 784-1990-1234567-1.
        assertEquals("784-1990-1234567-1", information.get("identity_number").getAsString());
        assertEquals(ServerData.data().getAsJsonArray("uploads").get(0).getAsJsonObject().get("file"), information.get("front_image"));
        // The profile's answer to the save clears her reason for having none; the document list stays.
        assertTrue(runUntil(() -> "".equals(HAHMainActivity.user.getProfile().getEmiratesMissingReason())));
        waitFor(AddDocumentsFragment.class);
    }

    @Test
    public void anEmiratesIdWhoseTextCannotBeReadIsNotUploaded() throws Exception {
        openMain();
        View form = openEmiratesId();
        // pickPicture returns the camera-or-gallery dialog, so dialogAfter waits past it for the
        // newer refusal shown for a blank front.
        Dialog refused = dialogAfter(pickPicture(form, "Add the front side"));

        assertTrue(texts(refused.getWindow().getDecorView()).contains(main.env.eidNotValidMessage.getDescription()));
        // No uploads key at all means the refused picture never reached the stub server.
        assertFalse(ServerData.data().has("uploads"));
    }

    /** The front of an Emirates ID as a camera sees it: its number, holder and nationality lines. */
    private static Bitmap emiratesIdFront() {
        // The image is read from the root of the test resources.
        return BitmapFactory.decodeStream(DocumentsTest.class.getResourceAsStream("/emirates-id-front.png"));
    }

    /** Drawer "upload_documents", the user in the person list, then the row of that document type. */
    private View openDocument(String type) throws Exception {
        tapMenu("upload_documents");
        ((ViewGroup) waitFor(SelectPersonFragment.class).findViewById(R.id.ll_select_person_persons)).getChildAt(0).performClick();
        View list = waitFor(AddDocumentsFragment.class);
        // The profile, with the documents on it, is read 5 s after the screen opens; a tap before that only reads it.
        assertTrue(runUntil(() -> main.findViewById(R.id.progress).getVisibility() != View.VISIBLE));
        // Rows are found by tag, and each row's tag is the document type's display text.
        row(list, type).findViewById(R.id.ll_add_documents_layout).performClick();
        return waitFor(UploadDocumentFragment.class);
    }

    /**
     * Her Emirates ID's form opens with the reason she gave for having none (she had applied for
     * it); now that she has it, she unticks "I do not have an Emirates ID".
     */
    private View openEmiratesId() throws Exception {
        View form = openDocument("Emirates ID");
        CheckBox notAvailable = form.findViewById(R.id.cb_upload_document_not_available);
        // The seeded profile carries a reason for having no ID, so the box starts ticked; one
        // click unticks it.
        assertTrue(notAvailable.isChecked());
        notAvailable.performClick();
        return form;
    }

    private static View row(View list, String type) {
        // findViewWithTag returns null for an unknown type, and the caller's findViewById on it
        // then throws.
        return list.findViewById(R.id.ll_add_documents).findViewWithTag(type);
    }

    /** Sara's documents on the server. */
    private static JsonArray documents() {
        // The documents array sits in the nested profile.profile object of user 101.
        return serverUser(101).getAsJsonObject("profile").getAsJsonObject("profile").getAsJsonArray("documents");
    }
}
