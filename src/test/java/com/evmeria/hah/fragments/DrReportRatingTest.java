package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** J27 the rating a doctor's report asks for when the call was never rated. */
@RunWith(RobolectricTestRunner.class)
public class DrReportRatingTest extends MainScreenTest {

    @Test
    public void anUnratedConsultsReportAsksForTheRating() throws Exception {
        tinydb.putString("token", "seed-token-sara");
        // The report push (MyGcmListenerService's consult_id extra) opens the consult's report.
        main = Robolectric.buildActivity(HAHMainActivity.class,
                new Intent(app, HAHMainActivity.class).putExtra("consult_id", "4001")).setup().get();
        waitFor(DrReportFragment.class);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_call_rating_dialog_submit) != null));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rate_call_call_rating_dialog)).setRating(3);
        ((RatingBar) rating.findViewById(R.id.rate_doctor_call_rating_dialog)).setRating(4);
        rating.findViewById(R.id.btn_call_rating_dialog_submit).performClick();

        assertTrue(runUntil(() -> !rating.isShowing()));
        JsonObject consult = ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("consults").get(0).getAsJsonObject();
        assertEquals(3, consult.get("p_call_quality_rating").getAsInt());
        assertEquals(4, consult.get("p_doctor_rating").getAsInt());
    }
}
