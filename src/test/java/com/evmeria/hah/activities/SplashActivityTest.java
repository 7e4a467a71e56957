/*
 * Robolectric tests that launch SplashActivity and check which screen it opens, given what tinydb
 * and the server data in ServerData hold beforehand. Each test seeds that state first, builds the
 * activity with setup(), then reads the intent it started through the inherited
 * nextStartedActivity() and checks its target class. The intro test goes on by building
 * IntroActivity from that same intent and tapping through it. Tests that edit ServerData do so
 * before the launch, because the splash reads versions and other setup data while it starts.
 */
package com.evmeria.hah.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** Launch and route, version check, exchange_token, intro carousel. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Test
    public void firstLaunchShowsTheIntroThenLogin() throws Exception {
        // setup() runs create, start and resume, so the splash has already routed by the time this
        // call returns.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intro = nextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // The Env came from the stand-in server before the static pages were asked for.
        assertTrue(tinydb.getString("staticPagesEn").contains("terms_conditions"));

        // The carousel is built from the very intent the splash started, so it gets whatever
        // extras the splash put on it.
        Activity activity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        Button next = findButton(activity.findViewById(android.R.id.content));
        // The test relies on three taps of the first button reaching the end of the carousel; a
        // different page count would change this bound and the login assertion below.
        for (int page = 0; page < 3; page++) {
            next.performClick();
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tinydb.getBoolean("introscreen"));
    }

    @Test
    public void afterTheIntroALaunchGoesToLogin() throws Exception {
        // With the introscreen flag already set, the splash skips the carousel and starts the
        // login screen.
        tinydb.putBoolean("introscreen", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredTokenGoesToTheMainScreen() throws Exception {
        // A stored token routes straight to the main screen, and launch_count goes from unset to
        // 1, so the splash counts this launch.
        tinydb.putString("token", "seed-token-sara");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(1, tinydb.getInt("launch_count"));
    }

    @Test
    public void aBlockedVersionForcesTheUpdate() throws Exception {
        // The minimum version is raised in the server data in place, before the launch, so that
        // the version check the splash makes sees it.
        ServerData.data().getAsJsonObject("app_versions").getAsJsonObject("android").add("minimum", new JsonPrimitive("2.2.0"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The update dialog appears after a server answer, so the test polls for it rather than
        // expecting it right after setup().
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        // The root view is reached through a button known to be in the dialog, so that the
        // dialog's other views can be looked up from it.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_dialog_later).getRootView();
        // A hidden "later" button is what makes the update forced: the user can't dismiss it and
        // carry on.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_update_dialog_later).getVisibility());
        assertNotEquals("", ((TextView) dialog.findViewById(R.id.tv_update_dialog_title)).getText().toString());

        dialog.findViewById(R.id.btn_update_dialog_now).performClick();
        // The store intent is read from the application's shadow, not the activity's, and only
        // after the splash has started finishing.
        runUntil(() -> splash.isFinishing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("com.evmeria.hah"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anExchangeTokenReplacesTheStoredToken() throws Exception {
        tinydb.putString("token", "seed-token-sara");
        Intent launch = new Intent(app, SplashActivity.class).putExtra("exchange_token", "xchg-sara-1");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertEquals(HAHMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        String token = tinydb.getString("token");
        assertNotNull(token);
        // The exchange replaced the seeded token with a new, non-empty one instead of keeping it.
        assertNotEquals("seed-token-sara", token);
        assertNotEquals("", token);
    }

    /**
     * Depth-first search in child order: returns the first Button found, whether the root itself
     * or a nested child, and null when the tree holds none.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
