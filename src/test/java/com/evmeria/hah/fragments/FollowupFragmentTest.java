/*
 * Drives the follow-up check the way a push opens it, with the main activity started holding a
 * follow_up_id extra and a stored token. Each test then taps a face and submits. It checks both
 * the next screen shown and the first follow_ups record in the stub server's data, which receives
 * the answer. openFollowUp replaces the inherited main field, so every test calls it before using
 * any view helper.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.Touch;
import com.evmeria.hah.activities.HAHMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** The follow-up check a push opens ("how are you feeling?"), and from it the activation mail. */
@RunWith(RobolectricTestRunner.class)
public class FollowupFragmentTest extends MainScreenTest {

    @Test
    public void aBadAnswerIsStoredAndOffersToSeeADoctor() throws Exception {
        View followUp = openFollowUp();
        // Tapping the face labelled Bad is what sets the rating; the stored rate below is 2 for
        // it.
        Touch.tap(followUp, "Bad");
        ((EditText) followUp.findViewById(R.id.comm)).setText("Still coughing");
        followUp.findViewById(R.id.submit).performClick();

        View bad = waitFor(FollowupBadFragment.class);
        assertEquals(main.env.appFollowUpSorry, ((TextView) bad.findViewById(R.id.text)).getText().toString());
        // The server's first follow_ups record holds the answer: the rate that Bad maps to, and
        // the typed note stored exactly as written.
        JsonObject answer = ServerData.data().getAsJsonArray("follow_ups").get(0).getAsJsonObject();
        assertEquals(2, answer.get("follow_up_rate").getAsInt());
        assertEquals("Still coughing", answer.get("follow_up_notes").getAsString());
        // seedr leads on to the see-a-doctor flow, which for a verified user reaches the
        // who-is-the-patient step.
        bad.findViewById(R.id.seedr).performClick();
        waitFor(WhoIsPatientFragment.class);
    }

    @Test
    public void aUserWhoseEmailIsNotVerifiedIsOfferedTheActivationMailInstead() throws Exception {
        // Marking the first stored user's email unverified before the screen opens makes the same
        // tap ask for verification instead of moving on.
        ServerData.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("email_verified", false);
        View followUp = openFollowUp();
        Touch.tap(followUp, "Bad");
        followUp.findViewById(R.id.submit).performClick();
        waitFor(FollowupBadFragment.class).findViewById(R.id.seedr).performClick();

        // The verification prompt is a dialog raised after a server round-trip, so the test polls
        // until a dialog with a resend button exists.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.resendEmailBtn) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.resendEmailBtn).performClick();
        // The stub server records a code for the user's address once the resend request arrives.
        assertTrue(runUntil(() -> ServerData.sentCode("sara.member@example.com") != null));
        // The user stays on the bad-answer screen rather than entering the intake.
        assertTrue(shown() instanceof FollowupBadFragment);
    }

    @Test
    public void noFaceChosenIsNotSent() throws Exception {
        View followUp = openFollowUp();
        // Submitting with no face tapped sends nothing: the screen stays, and the stored rate
        // remains JSON null.
        followUp.findViewById(R.id.submit).performClick();
        assertTrue(shown() instanceof FollowupFragment);
        assertTrue(ServerData.data().getAsJsonArray("follow_ups").get(0).getAsJsonObject().get("follow_up_rate").isJsonNull());
    }

    /** The main screen as the follow-up push opens it (MyGcmListenerService's follow_up_id extra). */
    private View openFollowUp() throws Exception {
        // The token must be stored before the activity is built, because setup runs creation and
        // the follow-up load straight away.
        tinydb.putString("token", "seed-token-sara");
        // Building the activity directly, without the splash, reproduces the push's intent; setup
        // drives it through create, start and resume.
        main = Robolectric.buildActivity(HAHMainActivity.class,
                new Intent(app, HAHMainActivity.class).putExtra("follow_up_id", "8001")).setup().get();
        return waitFor(FollowupFragment.class);
    }
}
