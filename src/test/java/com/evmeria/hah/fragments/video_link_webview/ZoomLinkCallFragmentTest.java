/*
 * Robolectric tests for joining a scheduled appointment through its video link. The tests open the
 * upcoming list, join from its first row and check the URL the web view loads. They then fetch
 * that URL over HTTP to confirm the passcode is enforced, and close the call to return to the
 * list. A PermissionRequest subclass records what the page's chrome client grants or denies, which
 * lets the test check the origin-based filtering. idle and current drain the main looper and read
 * the fragment currently in the container.
 */
package com.evmeria.hah.fragments.video_link_webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.ExtensionFunctionsKt;
import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.fragments.MyAppointmentsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Join a scheduled appointment through its video link, in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class ZoomLinkCallFragmentTest extends ServerTest {

    /**
     * The address the web view must load for the seeded appointment. Its otp matches the passcode
     * shown on the row, and status fetches it directly.
     */
    private static final String CALL_URL = "http://127.0.0.1:8000/vdu/vc-8f2a61?otp=482913&lang=en";

    @Test
    public void aVideoLinkAppointmentIsJoinedInTheWebView() throws Exception {
        // Camera, microphone and audio-settings permissions are granted to the app up front.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        HAHMainActivity main = openAppointments();
        View row = firstRow(main);
        assertEquals("482913", ((TextView) row.findViewById(R.id.tv_passcode)).getText().toString());
        assertEquals(main.env.myAppointment.getJoinVideoConsultationBtnText(), ((TextView) row.findViewById(R.id.btn_join_video_call)).getText().toString());

        row.findViewById(R.id.btn_join_video_call).performClick();
        // Runs the fragment transaction the click queued, so the call fragment is current when
        // read.
        idle();
        assertTrue(current(main) instanceof ZoomLinkCallFragment);
        WebView page = current(main).getView().findViewById(R.id.webview);
        assertEquals(CALL_URL, shadowOf(page).getLastLoadedUrl());
        // The page opens with the appointment's passcode; another passcode is refused.
        assertEquals(200, status(CALL_URL));
        // The same address with a different otp answers 403, so the page accepts only the
        // appointment's own passcode.
        assertEquals(403, status(CALL_URL.replace("otp=482913", "otp=482914")));
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The app bar is hidden during the call and shown again once the call is closed.
        assertEquals(View.GONE, main.appBarLayout.getVisibility());

        current(main).getView().findViewById(R.id.cross_img).performClick();
        idle();
        assertTrue(current(main) instanceof MyAppointmentsFragment);
        assertEquals(View.VISIBLE, main.appBarLayout.getVisibility());
    }

    @Test
    public void theLinkIsTheEnvAddressThenTheIdPasscodeAndLanguage() {
        // The id is appended to the base address, then ?otp= and &lang= follow, which gives
        // room/ab12?otp=0042&lang=ar here.
        assertEquals("https://vdu.example/room/ab12?otp=0042&lang=ar",
                ExtensionFunctionsKt.getVideoLinkUrl("https://vdu.example/room/", "ab12", "0042", "ar"));
    }

    @Test
    public void onlyTheCallPageGetsCameraAndMicrophone() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        HAHMainActivity main = openAppointments();
        firstRow(main).findViewById(R.id.btn_join_video_call).performClick();
        idle();
        WebView page = current(main).getView().findViewById(R.id.webview);

        Request fromCall = new Request("http://127.0.0.1:8000", PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX);
        // The handler is called with the call page's own origin, asking for video, audio and MIDI
        // sysex. Only video and audio are granted, in that order.
        shadowOf(page).getWebChromeClient().onPermissionRequest(fromCall);
        assertEquals(Arrays.asList(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE), fromCall.granted);

        Request fromElsewhere = new Request("https://ads.example", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        // A request from another origin is denied and nothing is granted, even for video capture
        // alone.
        shadowOf(page).getWebChromeClient().onPermissionRequest(fromElsewhere);
        assertTrue(fromElsewhere.denied);
        assertTrue(fromElsewhere.granted.isEmpty());
    }

    private HAHMainActivity openAppointments() throws InterruptedException {
        tinydb.putString("token", "seed-token-sara");
        HAHMainActivity main = Robolectric.buildActivity(HAHMainActivity.class).setup().get();
        // The home button becomes visible only once home has loaded, so the test waits before
        // clicking it.
        assertTrue(runUntil(() -> main.findViewById(R.id.btn_home_book_appointment).getVisibility() == View.VISIBLE));
        main.findViewById(R.id.btn_home_book_appointment).performClick();
        idle();
        RecyclerView upcoming = current(main).getView().findViewById(R.id.recyclerViewUpcoming);
        // The seed data holds exactly one upcoming appointment. firstRow relies on it being at
        // position 0.
        assertTrue(runUntil(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == 1));
        return main;
    }

    private static View firstRow(HAHMainActivity main) {
        // Drains the looper first, so the list has laid out the row's view holder before it is
        // read.
        idle();
        RecyclerView upcoming = current(main).getView().findViewById(R.id.recyclerViewUpcoming);
        return upcoming.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The HTTP status the page at this address answers with, as the web view would load it. */
    private static int status(String url) throws IOException {
        // getResponseCode returns error statuses such as 403 without throwing, and the finally
        // block disconnects on every path.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    private static Fragment current(HAHMainActivity main) {
        // Reads whichever fragment currently fills the activity's container, which changes as the
        // screens are replaced.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, including fragment transactions and posted
        // view updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page's request for device resources, as the WebView hands it to the chrome client. */
    private static final class Request extends PermissionRequest {
        /**
         * The origin and resources are handed back unchanged to the chrome client. granted and
         * denied record its answer for the assertions.
         */
        final Uri origin;
        final String[] resources;
        final List<String> granted = new ArrayList<>();
        boolean denied;

        Request(String origin, String... resources) {
            this.origin = Uri.parse(origin);
            this.resources = resources;
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            return resources;
        }

        @Override
        public void grant(String[] resources) {
            // Adds what is granted to the list, so several grant calls add up.
            granted.addAll(Arrays.asList(resources));
        }

        @Override
        public void deny() {
            denied = true;
        }
    }
}
