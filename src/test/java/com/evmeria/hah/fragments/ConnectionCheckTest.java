package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.dialog.DialogConnectionHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/**
 * J23 the device and connection check before a call. The video engine is a stand-in that moves no
 * media, so the connection test always ends failed here.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionCheckTest extends MainScreenTest {

    @Test
    public void cameraAndMicrophoneLeadToTheConnectionTestWhoseFailureOffersHelp() throws Exception {
        openMain();
        main.replaceFragment(new CameraCheckFragment(), true, true);
        waitFor(CameraCheckFragment.class).findViewById(R.id.btnYes).performClick();
        // The microphone level is polled every 50 ms and animated; Robolectric's frames move its
        // clock on, so they are held while the level shows (a device's frames don't).
        ShadowChoreographer.setPaused(true);
        allowRequestedPermission(Manifest.permission.RECORD_AUDIO);
        waitFor(MicCheckFragment.class).findViewById(R.id.btnContinue).performClick();
        ShadowChoreographer.setPaused(false);

        View check = waitFor(ConnectionCheckFragmentV3.class);
        // The test runs for the Env's test time; no packet arrives, so it fails.
        assertTrue(runUntil(() -> check.findViewById(R.id.fail).getVisibility() == View.VISIBLE));
        assertEquals(main.env.connectionFail.getTitle(), ((TextView) check.findViewById(R.id.tvConnectionFail)).getText().toString());
        // The check's log is sent to the server.
        assertTrue(runUntil(() -> ServerData.data().getAsJsonArray("connection_logs").size() == 1));
        assertTrue(ServerData.data().getAsJsonArray("connection_logs").get(0).getAsJsonObject()
                .get("log").getAsString().contains("FAIL"));

        check.findViewById(R.id.help_fail).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogConnectionHelp);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContactSupport).performClick();
        waitFor(CustomercareFragment.class);
    }
}
