/*
 * Drives the pre-call connection check to its failure and on into customer care. The test first
 * removes the live ICE server list from the stub server's Env data, so the check's peer has no
 * relay. It then opens the main screen and passes the camera step. It waits for the fail panel and
 * checks its title against the Env's connectionFail text. It confirms that one connection log
 * containing FAIL reaches the server. Finally it follows the help dialog's contact-support button
 * to CustomercareFragment.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.dialog.DialogConnectionHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/**
 * The device and connection check before a call (the passed check leads into the queue, see
 * CallActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionCheckTest extends MainScreenTest {

    @Test
    public void withoutARelayServerThePeerNeverConnectsAndTheFailedTestOffersHelp() throws Exception {
        // The check's connection goes through the Env's TURN servers only; without one it never connects.
        ServerData.data().getAsJsonObject("env").getAsJsonObject("common").remove("app.iceServersLive");
        // The Env entry is removed before the main screen opens, so the data the app reads from
        // the stub server already lacks the relay list.
        openMain();
        seeADoctorNow();
        checkCameraAndMicrophone();

        View check = waitFor(ConnectionCheckFragmentV3.class);
        // The test runs for the Env's test time; no packet arrives, so it fails.
        assertTrue(runUntil(() -> check.findViewById(R.id.fail).getVisibility() == View.VISIBLE));
        // The shown title must equal the Env's connectionFail title, so changing that text in the
        // Env data needs no change here.
        assertEquals(main.env.connectionFail.getTitle(), ((TextView) check.findViewById(R.id.tvConnectionFail)).getText().toString());
        // The check's log is sent to the server.
        assertTrue(runUntil(() -> ServerData.data().getAsJsonArray("connection_logs").size() == 1));
        // The earlier wait for exactly one entry makes index 0 this check's own log.
        assertTrue(ServerData.data().getAsJsonArray("connection_logs").get(0).getAsJsonObject()
                .get("log").getAsString().contains("FAIL"));

        // The help button opens DialogConnectionHelp, and its contact-support button must lead to
        // CustomercareFragment, which waitFor awaits.
        check.findViewById(R.id.help_fail).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogConnectionHelp);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContactSupport).performClick();
        waitFor(CustomercareFragment.class);
    }
}
