package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** J22 the intake of an on-demand consult: who is the patient, consent, symptoms (J05 the login before it). */
@RunWith(RobolectricTestRunner.class)
public class SeeDoctorNowTest extends MainScreenTest {

    @Test
    public void theIntakeRecordsThePatientAndSymptomsAndOpensTheCameraCheck() throws Exception {
        openMain();
        seeADoctorNow();
        assertEquals("me", tinydb.getString("meorchild"));
        assertEquals("Fever since yesterday", tinydb.getString("symptoms_desc"));
    }

    @Test
    public void noPatientOrNoConsentKeepsTheUserOnTheStep() throws Exception {
        openMain();
        View who = openWhoIsPatient();
        who.findViewById(R.id.next).performClick();
        assertTrue(WhoIsPatientFragment.class.isInstance(shown()));
        assertEquals("", tinydb.getString("meorchild"));

        ((RadioButton) who.findViewById(101)).performClick();
        assertTrue(runUntil(() -> who.findViewById(R.id.next).isEnabled()));
        who.findViewById(R.id.next).performClick();
        View consent = waitFor(ConsentFragment.class);
        CheckBox confirm = consent.findViewById(R.id.cb_consent_confirm);
        confirm.setChecked(true);
        confirm.setChecked(false);
        assertFalse(consent.findViewById(R.id.btn_consent_next).isEnabled());
    }

    @Test
    public void anExpiredCardIsRefusedAndTheChoiceCleared() throws Exception {
        JsonObject card = ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("family").getAsJsonArray("nextcare_response").get(0).getAsJsonObject();
        card.addProperty("expirydate", "2024-12-31");
        openMain();
        View who = openWhoIsPatient();
        ((RadioButton) who.findViewById(101)).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("This card is not eligible for a consultation.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());
        assertEquals(-1, ((RadioGroup) who.findViewById(R.id.patientGroup)).getCheckedRadioButtonId());
    }

    @Test
    public void afterALoginThroughTheFormThePatientChoiceListsSaraOnceAndHerChild() throws Exception {
        logIn("sara.member@example.com", "Livedoc#2024");
        RadioGroup patients = openWhoIsPatient().findViewById(R.id.patientGroup);
        // Her own insurance card (NextCare's "MySelf") is the "Me" row, not a second one.
        assertEquals(2, patients.getChildCount());
        assertEquals("Me (Sara)", ((RadioButton) patients.getChildAt(0)).getText().toString());
        assertEquals("Omar Haddad", ((RadioButton) patients.getChildAt(1)).getText().toString());
    }
}
