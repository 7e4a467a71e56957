/*
 * Exercises the main screen after the splash: server banners, the drawer rows and version label,
 * logging out from the menu, the forced logout when the server rejects a token, and switching to
 * Arabic. Most tests seed a token in tinydb and reach the main screen through launchApp, which
 * goes through the splash as a real start would. The @Before hook resets a static API client and
 * grants the notification permission so that no earlier test or permission request gets in the
 * way. Asynchronous results are awaited with runUntil rather than read at once.
 */
package com.evmeria.hah.activities;

import static com.evmeria.hah.fragments.MainScreenTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.adapters.BannerAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.EnvUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerData;

/** Home, banners and the drawer, log out (menu and forced), change the language. */
@RunWith(RobolectricTestRunner.class)
public class HAHMainActivityTest extends ServerTest {

    /**
     * The home screen asks for it otherwise, and that request would be the next started screen.
     * The API client keeps the context of its first caller, which an earlier test's app would be.
     */
    @Before
    public void allowNotificationsAndANewClient() throws Exception {
        // Without this grant, the next started activity would be the permission request and not
        // the screen the tests expect.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // restAPI is a static field, so set with a null receiver clears it for the whole class and
        // the next request builds a fresh client on this test's app.
        Field client = ServerRequests.class.getDeclaredField("restAPI");
        client.setAccessible(true);
        client.set(null, null);
    }

    /**
     * Native graphics mode makes Robolectric decode real bitmap pixels, which the getPixel check
     * at the end of this test depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterALoginTheNextStartShowsTheServersBanners() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login stores the token. Its returned intent is ignored because launchApp then starts
        // from the splash, like the next launch of the app.
        LoginActivityTest.logIn(login, "sara.member@example.com", "Livedoc#2024");
        HAHMainActivity main = launchApp();

        RecyclerView banners = main.findViewById(R.id.recyclerViewBanner);
        assertTrue(runUntil(() -> banners.getAdapter() != null));
        BannerAdapter adapter = (BannerAdapter) banners.getAdapter();
        // The stub server serves two banners, and position 0 is the flu page URL.
        assertEquals(2, adapter.getItemCount());
        assertEquals("http://127.0.0.1:8000/media/pages/flu.html", adapter.getItem(0));
        assertEquals(View.VISIBLE, banners.getVisibility());
        // The fallback banner is hidden as INVISIBLE, not GONE, while server banners are shown.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_default_banner).getVisibility());
        // The banner shows the server's picture (the flu banner is plain blue), not the app's fallback.
        assertTrue(runUntil(() -> banners.findViewHolderForAdapterPosition(0) != null));
        ImageView image = banners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_banner);
        // The image loads asynchronously, so the test polls until the drawable is a bitmap whose
        // top-left pixel has the flu banner's color.
        assertTrue(runUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF3B82C4));
    }

    @Test
    public void theDrawerRowsShowTheirLabelsAndOnlySmartLoginHasASwitch() throws Exception {
        // A seeded token makes the splash send the user straight to the main screen without a
        // login.
        tinydb.putString("token", "seed-token-sara");
        HAHMainActivity main = launchApp();
        ListView menu = main.findViewById(R.id.nav_list_view);
        assertTrue(menu.getChildCount() > 2);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Item item = (Item) menu.getAdapter().getItem(i);
            // getView with a null convertView builds a fresh row for every position, including
            // rows that were never laid out on screen.
            View row = menu.getAdapter().getView(i, null, menu);
            assertEquals(item.label, ((TextView) row.findViewById(R.id.tv_nav_list_item_title)).getText().toString());
            if (item.value != null) {
                // The item's value serves as the assertion message. Only rows with a value are
                // checked: the enable_smart_login row must show its switch, and every other row
                // must hide it as GONE.
                assertEquals(item.value, "enable_smart_login".equals(item.value) ? View.VISIBLE : View.GONE,
                        row.findViewById(R.id.switch_nav_list_item).getVisibility());
            }
        }
        // The version label must follow exactly the format "name:<versionName>,
        // code=<versionCode>".
        assertEquals("name:2.1.26, code=20126", ((TextView) main.findViewById(R.id.tv_nav_app_build_version)).getText().toString());
    }

    @Test
    public void logOutFromTheMenuEndsTheSessionAndReturnsToLogin() throws Exception {
        tinydb.putString("token", "seed-token-sara");
        HAHMainActivity main = launchApp();
        // The confirmation dialog's text must be the env's logout message before it is accepted.
        tapMenu(main, "logout");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(main.env.appAccountLogoutMessage, ((TextView) confirm.findViewById(R.id.tv_custom_dialog_content)).getText().toString());

        confirm.findViewById(R.id.btn_custom_code_dialog_positive).performClick();
        // Accepting returns to login and empties both token and user_info in tinydb.
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("", tinydb.getString("token"));
        assertEquals("", tinydb.getString("user_info"));
        // The server no longer knows the token either.
        shadowOf(app).clearNextStartedActivities();
        tinydb.putString("token", "seed-token-sara");
        // Reseeding the same token and opening the main screen directly still lands on login, so
        // the logout also invalidated the token on the server.
        Robolectric.buildActivity(HAHMainActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTokenTheServerRejectsLogsOut() throws Exception {
        // The stub server does not recognise this token, so the main screen must log out on its
        // own.
        tinydb.putString("token", "token-of-another-device");
        Robolectric.buildActivity(HAHMainActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("", tinydb.getString("token"));
        String told = ServerData.data().getAsJsonObject("env").getAsJsonObject("en").get("app_token_expired_logout_message").getAsString();
        // The toast appears only after the server's reply, so the test polls until the latest
        // toast text equals the English expired-token message from the stub data.
        assertTrue(runUntil(() -> told.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void arabicReloadsTheEnvAndTurnsTheScreensRightToLeft() throws Exception {
        tinydb.putString("token", "seed-token-sara");
        HAHMainActivity main = launchApp();
        tapMenu(main, "language");
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = languages.getListView();
        // The language dialog offers three choices. Position 1 is Arabic, as the stored "ar"
        // locale below confirms.
        assertEquals(3, choices.getCount());
        choices.performItemClick(null, 1, 1);

        // Choosing a language restarts the app at the splash, and by then the locale is saved and
        // the env already holds the Arabic texts.
        Intent restart = nextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("ar", tinydb.getString("user_locale"));
        String hello = ServerData.data().getAsJsonObject("env").getAsJsonObject("ar").get("app.home.hello").getAsString();
        assertEquals(hello, EnvUtil.getEnv(app).appHomeHello);

        // The splash is built from the restart intent, and the main screen from the intent the
        // splash then queues.
        Robolectric.buildActivity(SplashActivity.class, restart).setup();
        HAHMainActivity arabic = Robolectric.buildActivity(HAHMainActivity.class, nextStartedActivity()).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        TextView greeting = arabic.findViewById(R.id.tv_home_name);
        assertTrue(runUntil(() -> greeting.getText().toString().startsWith(hello)));

        // My appointments, which has no Arabic texts yet, opens with the English ones.
        assertTrue(runUntil(() -> arabic.findViewById(R.id.btn_home_book_appointment).isShown()));
        arabic.findViewById(R.id.btn_home_book_appointment).performClick();
        assertTrue(runUntil(() -> arabic.findViewById(R.id.recyclerViewUpcoming) != null));
        RecyclerView upcoming = arabic.findViewById(R.id.recyclerViewUpcoming);
        // The test waits until the list has exactly one appointment and its row is bound, so the
        // row's text can be read.
        assertTrue(runUntil(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == 1
                && upcoming.findViewHolderForAdapterPosition(0) != null));
        // The expected status text is the English one, because the appointments texts fall back to
        // English under the Arabic locale.
        String confirmed = ServerData.data().getAsJsonObject("env").getAsJsonObject("en").getAsJsonObject("my_appointment")
                .get("txt_appointment_confirmed").getAsString();
        assertEquals(confirmed, ((TextView) upcoming.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_appointment)).getText().toString());
    }

    /** Starts the app as a launch would and opens the main screen the splash goes to. */
    private HAHMainActivity launchApp() throws InterruptedException {
        // The splash is started without an intent, as a launcher start would be. The test fails at
        // once if it goes anywhere but the main screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStartedActivity();
        assertEquals(HAHMainActivity.class.getName(), next.getComponent().getClassName());
        HAHMainActivity main = Robolectric.buildActivity(HAHMainActivity.class, next).setup().get();
        // The wait ends only once a profile is stored in user_info, so callers see a main screen
        // with its user loaded.
        assertTrue(runUntil(() -> !tinydb.getString("user_info").isEmpty()));
        return main;
    }
}
