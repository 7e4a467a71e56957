package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
        allowRequestedPermissions();
        // The microphone level animates for as long as the screen is up, so the looper is only
        // run to the screen, not on through its frames.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof MicCheckFragment);
        shown().getView().findViewById(R.id.btnContinue).performClick();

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
