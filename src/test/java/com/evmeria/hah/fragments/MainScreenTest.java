package com.evmeria.hah.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.activities.LoginActivity;
import com.evmeria.hah.activities.LoginActivityTest;
import com.evmeria.hah.activities.SplashActivity;
import com.evmeria.hah.objects.env.Item;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Tests that start where a signed-in user lands: the splash with a stored token opens the main screen. */
public abstract class MainScreenTest extends ServerTest {

    protected HAHMainActivity main;

    /**
     * FileProvider keeps the roots it resolved in a static cache, which outlives the test's own
     * files directory under Robolectric (on a device that directory never moves).
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Launches the app with Sara's stored token and opens the main screen it goes to. */
    protected HAHMainActivity openMain() throws Exception {
        return openMain("seed-token-sara");
    }

    /** Launches the app with this stored token and opens the main screen it goes to. */
    protected HAHMainActivity openMain(String token) throws Exception {
        tinydb.putString("token", token);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStartedActivity();
        main = Robolectric.buildActivity(HAHMainActivity.class, next).setup().get();
        assertTrue(runUntil(() -> !tinydb.getString("user_info").isEmpty()));
        return main;
    }

    /** Logs in through the login screen's fields and opens the main screen it goes to. */
    protected HAHMainActivity logIn(String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        main = Robolectric.buildActivity(HAHMainActivity.class, LoginActivityTest.logIn(login, email, password)).setup().get();
        assertTrue(runUntil(() -> !tinydb.getString("user_info").isEmpty()));
        return main;
    }

    /** The phone turned to landscape: the main screen is built again from its saved state. */
    protected void turnThePhone() throws InterruptedException {
        HAHMainActivity before = main;
        RuntimeEnvironment.setQualifiers("+land");
        main.recreate();
        assertTrue(runUntil(() -> HAHMainActivity.mainActivity != null && HAHMainActivity.mainActivity != before));
        main = HAHMainActivity.mainActivity;
    }

    /**
     * The intake from "who is the patient" on: the signed-in user herself, the consent, the
     * symptoms typed and sent, and the camera allowed.
     */
    protected void answerIntake(View who, String symptoms) throws InterruptedException {
        View form = openSymptoms(who);
        ((EditText) form.findViewById(R.id.et_photo_symptoms_field_desc)).setText(symptoms);
        form.findViewById(R.id.complete).performClick();
        // The clinic is checked open, then the camera is asked for.
        allowRequestedPermission(main, Manifest.permission.CAMERA);
    }

    /** From "who is the patient": the signed-in user herself and the consent. Returns the symptoms step. */
    protected View openSymptoms(View who) throws InterruptedException {
        // The user's own card is checked with NextCare before Next is let through.
        ((RadioButton) who.findViewById((int) HAHMainActivity.user.getId())).performClick();
        assertTrue(runUntil(() -> who.findViewById(R.id.next).isEnabled()));
        who.findViewById(R.id.next).performClick();

        View consent = waitFor(ConsentFragment.class);
        ((CheckBox) consent.findViewById(R.id.cb_consent_confirm)).setChecked(true);
        consent.findViewById(R.id.btn_consent_next).performClick();

        return waitFor(DiagnosePhotoFragment.class);
    }

    /** The screen in the main screen's fragment container. */
    protected Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** Waits until a screen of this class is shown and returns its view. */
    protected View waitFor(Class<? extends Fragment> screen) throws InterruptedException {
        assertTrue(screen.getSimpleName(), runUntil(() -> screen.isInstance(shown()) && shown().getView() != null));
        return shown().getView();
    }

    /**
     * Waits until home's see-a-doctor button reads "See a doctor now", as it does once the domain's
     * configuration has answered: until then the button starts the flow of a domain with no services.
     */
    protected void waitForSeeADoctorNow() throws InterruptedException {
        TextView button = main.findViewById(R.id.seeDrButton);
        assertTrue(runUntil(() -> main.env.appHomeSeeDoctor.contentEquals(button.getText())));
    }

    /** The next activity the screen starts for a result, past the platform's permission requests. */
    protected Intent startedForResult() throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        assertTrue(runUntil(() -> (next[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && !isPermissionRequest(next[0].intent)));
        return next[0].intent;
    }

    /** Taps the drawer row whose menu value is given, as the user would. */
    protected void tapMenu(String value) {
        tapMenu(main, value);
    }

    /** Taps the main screen's drawer row whose menu value is given. */
    public static void tapMenu(HAHMainActivity main, String value) {
        ListView menu = main.findViewById(R.id.nav_list_view);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (value.equals(((Item) menu.getAdapter().getItem(i)).value)) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + value);
    }

    /** Home, "see a doctor", then "see a doctor now", as the user taps them. */
    protected View openWhoIsPatient() throws InterruptedException {
        main.findViewById(R.id.seeDrButton).performClick();
        waitFor(BookManageAppointmentFragment.class).findViewById(R.id.btn_see_dr).performClick();
        return waitFor(WhoIsPatientFragment.class);
    }

    /**
     * The intake from home: Sara herself is the patient (her card is checked first), she consents and
     * describes her symptoms; the clinic is checked open and the camera allowed. Returns the camera check.
     */
    protected View seeADoctorNow() throws InterruptedException {
        answerIntake(openWhoIsPatient(), "Fever since yesterday");
        return waitFor(CameraCheckFragment.class);
    }

    /**
     * The connection check's device checks: the camera confirmed, the microphone allowed and heard.
     * The microphone level is polled every 50 ms and animated; Robolectric's frames move its clock
     * on, so they are held from here to the test's end (a device's frames don't): the level may show
     * on until the call screen opens.
     */
    protected void checkCameraAndMicrophone() throws InterruptedException {
        waitFor(CameraCheckFragment.class).findViewById(R.id.btnYes).performClick();
        ShadowChoreographer.setPaused(true);
        allowRequestedPermission(main, Manifest.permission.RECORD_AUDIO);
        waitFor(MicCheckFragment.class).findViewById(R.id.btnContinue).performClick();
    }

    @After
    public void releaseFrames() {
        ShadowChoreographer.setPaused(false);
    }

    /**
     * The call screen the app opens once the router has queued its consult (past the permission
     * requests on the way); the first WAMP connection of a test run loads netty into the sandbox, so
     * up to 30 s.
     */
    protected Intent callScreenOpened() throws InterruptedException {
        Intent[] callScreen = new Intent[1];
        BooleanSupplier opened = () -> (callScreen[0] = shadowOf(app).getNextStartedActivity()) != null
                && callScreen[0].getComponent() != null;
        assertTrue(runUntil(opened) || runUntil(opened) || runUntil(opened));
        return callScreen[0];
    }

    /**
     * Answers the activity's request for this permission, once it is made, as the user allowing it;
     * the answer comes the platform's way, which also ends the request (the activity refuses a
     * second request while one is open).
     */
    protected static void allowRequestedPermission(Activity activity, String permission) throws InterruptedException {
        answerRequestedPermission(activity, permission, PackageManager.PERMISSION_GRANTED);
    }

    /** Answers the permission dialog asking for the permission: Allow (PERMISSION_GRANTED) or Deny. */
    protected static void answerRequestedPermission(Activity activity, String permission, int result) throws InterruptedException {
        assertTrue(runUntil(() -> shadowOf(activity).getLastRequestedPermission() != null
                && Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(permission)));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
    }

    /** The page last loaded into a web view, "" before any. */
    protected static String html(WebView view) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }
}
