/*
 * Robolectric tests drive the consult intake on the main screen through choosing the patient,
 * consent, and symptoms with attachments. Each test then checks what ends up in tinydb, in the
 * stub server's data and on screen. Inherited helpers such as openMain, openWhoIsPatient,
 * openSymptoms, waitFor and runUntil move between the steps and poll for results that arrive
 * later. The attach helper chains the Upload button, the Attach dialog and the picker's result.
 * Tests that edit ServerData do so before openMain.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.Touch;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.ServerData;

/** The intake of an on-demand consult: who is the patient, consent, symptoms (the login before it). */
@RunWith(RobolectricTestRunner.class)
public class SeeDoctorNowTest extends MainScreenTest {

    @Test
    public void theIntakeRecordsThePatientAndSymptomsAndOpensTheCameraCheck() throws Exception {
        openMain();
        seeADoctorNow();
        // seeADoctorNow walks the whole intake, and only the two values it leaves in tinydb are
        // checked: the patient choice and the typed symptoms.
        assertEquals("me", tinydb.getString("meorchild"));
        assertEquals("Fever since yesterday", tinydb.getString("symptoms_desc"));
    }

    @Test
    public void noPatientOrNoConsentKeepsTheUserOnTheStep() throws Exception {
        openMain();
        View who = openWhoIsPatient();
        // With no patient row checked, Next does not advance and leaves meorchild empty.
        who.findViewById(R.id.next).performClick();
        assertTrue(WhoIsPatientFragment.class.isInstance(shown()));
        assertEquals("", tinydb.getString("meorchild"));

        ((RadioButton) who.findViewById(101)).performClick();
        // runUntil polls because Next is not checked as enabled straight after the click.
        assertTrue(runUntil(() -> who.findViewById(R.id.next).isEnabled()));
        who.findViewById(R.id.next).performClick();
        View consent = waitFor(ConsentFragment.class);
        CheckBox confirm = consent.findViewById(R.id.cb_consent_confirm);
        // Checking and then unchecking the box must leave the button disabled, so the button
        // follows the box's current state rather than whether it was ever ticked.
        confirm.setChecked(true);
        confirm.setChecked(false);
        assertFalse(consent.findViewById(R.id.btn_consent_next).isEnabled());
    }

    @Test
    public void anExpiredCardIsRefusedAndTheChoiceCleared() throws Exception {
        // This edits, in place, the first family card of the first stub user, giving it an expiry
        // date the app must refuse.
        JsonObject card = ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("family").getAsJsonArray("nextcare_response").get(0).getAsJsonObject();
        card.addProperty("expirydate", "2024-12-31");
        openMain();
        View who = openWhoIsPatient();
        ((RadioButton) who.findViewById(101)).performClick();
        // Picking that patient brings up the error dialog, which appears later, so the test waits
        // for it.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("This card is not eligible for a consultation.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());
        // -1 means no radio is checked, so the refused choice has been undone.
        assertEquals(-1, ((RadioGroup) who.findViewById(R.id.patientGroup)).getCheckedRadioButtonId());
    }

    @Test
    public void afterALoginThroughTheFormThePatientChoiceListsSaraOnceAndHerChild() throws Exception {
        // This signs in through the login form with these credentials rather than opening the main
        // screen directly.
        logIn("sara.member@example.com", "Livedoc#2024");
        RadioGroup patients = openWhoIsPatient().findViewById(R.id.patientGroup);
        // Her own insurance card (NextCare's "MySelf") is the "Me" row, not a second one.
        assertEquals(2, patients.getChildCount());
        assertEquals("Me (Sara)", ((RadioButton) patients.getChildAt(0)).getText().toString());
        assertEquals("Omar Haddad", ((RadioButton) patients.getChildAt(1)).getText().toString());
    }

    @Test
    public void aPdfAttachedOnTheSymptomsStepIsUploadedAndShowsItsFirstPage() throws Exception {
        File pdf = new File(app.getFilesDir(), "blood-test.pdf");
        // A one-page PDF, 200 by 100 points and filled with RGB (1, 0, 0), gives the thumbnail a
        // known size and colour to assert against.
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(200, 100));
            document.addPage(page);
            try (PDPageContentStream draw = new PDPageContentStream(document, page)) {
                draw.setNonStrokingColor(1f, 0f, 0f);
                draw.addRect(0, 0, 200, 100);
                draw.fill();
            }
            document.save(pdf);
        }
        openMain();
        View form = openSymptoms(openWhoIsPatient());
        attach(form, "PDF", pdf);

        ViewGroup attached = form.findViewById(R.id.ll_diagnose_photo_images);
        // The attachment row appears later, so the test waits until exactly one is listed.
        assertTrue(runUntil(() -> attached.getChildCount() == 1));
        // The stub server lists each upload, and the first entry's file path must end with the
        // PDF's name.
        assertTrue(ServerData.data().getAsJsonArray("uploads").get(0).getAsJsonObject()
                .get("file").getAsString().endsWith("/blood-test.pdf"));
        ImageView thumbnail = attached.getChildAt(0).findViewById(R.id.iv_attached_image);
        Bitmap firstPage = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        assertNotNull(firstPage);
        // A 200-pixel width for a 200-point page means the first page is drawn at one pixel per
        // point, and (100, 50) is its centre, inside the red fill.
        assertEquals(200, firstPage.getWidth());
        assertEquals(Color.RED, firstPage.getPixel(100, 50));

        // After the turn, the new DiagnosePhotoFragment must still list the one attachment with
        // its rendered page.
        turnThePhone();
        ViewGroup kept = waitFor(DiagnosePhotoFragment.class).findViewById(R.id.ll_diagnose_photo_images);
        assertEquals(1, kept.getChildCount());
        Bitmap keptPage = ((BitmapDrawable) ((ImageView) kept.getChildAt(0).findViewById(R.id.iv_attached_image)).getDrawable()).getBitmap();
        assertEquals(Color.RED, keptPage.getPixel(100, 50));
    }

    @Test
    public void continueStillAnswersAfterTheAttachDialogIsCancelledAndAfterUploadAtTheLimit() throws Exception {
        openMain();
        View form = openSymptoms(openWhoIsPatient());
        EditText symptoms = form.findViewById(R.id.et_photo_symptoms_field_desc);
        symptoms.setText("Rash on the arm");
        Touch.tap(form.getRootView(), "Upload");
        View attach = FamilyScreenTest.dialogAfter(null).getWindow().getDecorView();
        // A back key down and up cancels the Attach dialog without a choice, after which Continue
        // must still save the text.
        attach.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        attach.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Touch.tap(form.getRootView(), "Continue");
        assertEquals("Rash on the arm", tinydb.getString("symptoms_desc"));
        // The camera permission request that follows Continue is answered as denied.
        answerRequestedPermission(main, Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);

        File photo = new File(app.getFilesDir(), "rash.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup attached = form.findViewById(R.id.ll_diagnose_photo_images);
        for (int count = 1; count <= 3; count++) {
            attach(form, "Photo", photo);
            // The lambda needs an effectively final copy of the loop counter.
            int shown = count;
            assertTrue(runUntil(() -> attached.getChildCount() == shown));
        }
        // After three photos, Upload opens a dialog that is dismissed with OK, and Continue must
        // still work afterwards.
        Touch.tap(form.getRootView(), "Upload");
        Touch.tap(FamilyScreenTest.dialogAfter(null).getWindow().getDecorView(), "OK");
        symptoms.setText("Rash on both arms");
        // The denied request is kept so the test can show that Continue asks for the permission
        // again.
        ShadowActivity.PermissionsRequest denied = shadowOf(main).getLastRequestedPermission();
        Touch.tap(form.getRootView(), "Continue");
        assertEquals("Rash on both arms", tinydb.getString("symptoms_desc"));
        assertTrue(runUntil(() -> shadowOf(main).getLastRequestedPermission() != denied));
    }

    /** On the symptoms step: "Upload", the Attach dialog's choice ("PDF" or "Photo"), and the picker hands back the file. */
    private void attach(View form, String choice, File file) throws InterruptedException {
        Touch.tap(form.getRootView(), "Upload");
        Touch.tap(FamilyScreenTest.dialogAfter(null).getWindow().getDecorView(), choice);
        // The pending request from startedForResult gets RESULT_OK with the file's URI, as a
        // picker would return it.
        shadowOf(main).receiveResult(startedForResult(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
