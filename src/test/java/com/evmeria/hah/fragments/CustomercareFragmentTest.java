/*
 * Checks that a message typed on the customer-care screen is filed on the server as a support
 * ticket with a fixed subject and the signed-in user's email and name, and what the user sees
 * afterwards. helpScreenWithAMessage signs in by storing a token, runs the splash screen, builds
 * the main screen from the intent the splash started, waits for user_info, then opens the help
 * screen and types the message. The second test holds the ServerData monitor while submitting and
 * going back, so the reply arrives once home is shown.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.SplashActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.ServerData;

/** Contact customer care: the message becomes a support ticket. */
@RunWith(RobolectricTestRunner.class)
public class CustomercareFragmentTest extends ServerTest {

    /**
     * Set by helpScreenWithAMessage, so each test calls that helper before it uses this field.
     */
    private HAHMainActivity main;

    @Test
    public void aMessageIsFiledAsATicketThenHomeShows() throws Exception {
        View screen = helpScreenWithAMessage();
        screen.findViewById(R.id.submit).performClick();

        // The dialog's appearance shows that the request has been answered, so the ticket list can
        // then be read.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        JsonArray tickets = ServerData.data().getAsJsonArray("support_requests");
        assertEquals(1, tickets.size());
        JsonObject ticket = tickets.get(0).getAsJsonObject();
        assertEquals("My report does not open.", ticket.get("description").getAsString());
        assertEquals("Android support request", ticket.get("subject").getAsString());
        assertEquals("sara.member@example.com", ticket.getAsJsonObject("requester").get("email").getAsString());
        assertEquals("Sara Haddad", ticket.getAsJsonObject("requester").get("name").getAsString());

        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals(main.env.appZendeskCreateTicketSuccess,
                ((TextView) confirmation.findViewById(R.id.tv_custom_dialog_content)).getText().toString());
        // The confirmation shows only a positive button; dismissing it leads back to home.
        assertEquals(View.GONE, confirmation.findViewById(R.id.btn_custom_code_dialog_negative).getVisibility());
        confirmation.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MainHomeFragment);
    }

    @Test
    public void aTicketSentJustBeforeGoingBackIsFiledWithoutAConfirmation() throws Exception {
        View screen = helpScreenWithAMessage();
        Dialog before = ShadowDialog.getLatestDialog();
        // The server files the ticket only once the user is back on home.
        synchronized (ServerData.data()) {
            screen.findViewById(R.id.submit).performClick();
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // The answer hides the screen's progress bar, then the confirmation is left out.
        assertTrue(runUntil(() -> screen.findViewById(R.id.customer_care_progressbar).getVisibility() == View.GONE));
        assertEquals(1, ServerData.data().getAsJsonArray("support_requests").size());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** Sara, signed in, opens customer care from home and types her message. */
    private View helpScreenWithAMessage() throws InterruptedException {
        tinydb.putString("token", "seed-token-sara");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The main screen is built from the intent the splash started with the stored token, and
        // user_info being filled shows the profile has loaded.
        main = Robolectric.buildActivity(HAHMainActivity.class, nextStartedActivity()).setup().get();
        assertTrue(runUntil(() -> !tinydb.getString("user_info").isEmpty()));

        main.callHelpScreen();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        ((EditText) screen.findViewById(R.id.writebody)).setText("My report does not open.");
        return screen;
    }
}
