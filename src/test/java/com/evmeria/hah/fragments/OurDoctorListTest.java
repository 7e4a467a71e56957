/*
 * Robolectric tests for the doctors list reached from How it works: the rows' content and order,
 * opening a doctor's profile, and the error dialogs shown when a doctor has left the server's list
 * or the device is offline. openDoctorsPage walks from the home screen to the doctors page.
 * openDoctorList then taps through, waits for the adapter and populates the rows, so that
 * getChildAt returns real row views.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evmeria.hah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/** Browse the clinic's doctors: the list from How it works, then one doctor's profile. */
@RunWith(RobolectricTestRunner.class)
public class OurDoctorListTest extends MainScreenTest {

    @Test
    public void ourDoctorsListsTheDoctorsAndOpensAProfile() throws Exception {
        ListView doctors = openDoctorList();
        // The server lists Layla (12) before Karim (11); the rows are ordered by id.
        assertEquals("Karim Nasser", text(doctors.getChildAt(0), R.id.textView_doctorName));
        assertEquals("General practice", text(doctors.getChildAt(0), R.id.textView_doctorField));
        assertEquals("English, Arabic, French", text(doctors.getChildAt(0), R.id.textView_doctorLanguage));
        assertEquals("Speaks", text(doctors.getChildAt(0), R.id.textView_speakTitle));
        assertEquals("Layla Mansour", text(doctors.getChildAt(1), R.id.textView_doctorName));
        assertEquals("Paediatrician caring for children from birth to 16.", text(doctors.getChildAt(1), R.id.textView_shortBio));

        // Position 1 is the second row after the id ordering, the doctor with id 12. The profile
        // loads after the screen appears, so its name is polled.
        shadowOf(doctors).performItemClick(1);
        View profile = waitFor(OurDoctorDetail.class);
        assertTrue(runUntil(() -> text(profile, R.id.textView_doctorName).equals("Layla Mansour")));
        assertEquals("Paediatrics", text(profile, R.id.textView_doctorField));
        // The profile questions are shown in their display order, each followed by its answer.
        assertTrue(html(profile.findViewById(R.id.drDetailWebview)).contains(
                "<h4>Qualifications</h4><p>MBBS, MRCPCH.</p><h4>Experience</h4>"));
    }

    @Test
    public void aDoctorNoLongerListedGivesTheServersMessage() throws Exception {
        ListView doctors = openDoctorList();
        // Karim (11), the first row, leaves the clinic's list on the server.
        ServerData.data().getAsJsonArray("doctors").remove(1);

        // The list was loaded before the removal, so the row still exists; the profile request
        // then fails, and the server's message becomes the dialog heading.
        shadowOf(doctors).performItemClick(0);
        waitFor(OurDoctorDetail.class);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("Not found.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());
    }

    @Test
    public void offlineTheListGivesTheNetworkError() throws Exception {
        View page = openDoctorsPage();
        // The network is cut after the doctors page has loaded and before its button is tapped, so
        // only the list request sees it missing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        page.findViewById(R.id.btn_see_subs).performClick();
        waitFor(OurDoctorList.class);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        // The heading must match the app's own generic network error text held in main.env.
        assertEquals(main.env.appGenericNetworkError, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());
    }

    /** How it works, then "Our doctors", as the user goes. */
    private View openDoctorsPage() throws Exception {
        openMain();
        main.findViewById(R.id.howitWorks).performClick();
        waitFor(HowItWorksFragment.class).findViewWithTag("Our doctors").performClick();
        View page = waitFor(WhoWeAreFragment.class);
        assertEquals("View our doctors", text(page, R.id.btn_see_subs));
        return page;
    }

    /** The doctors page's button, then waits for the rows. */
    private ListView openDoctorList() throws Exception {
        openDoctorsPage().findViewById(R.id.btn_see_subs).performClick();
        ListView doctors = (ListView) waitFor(OurDoctorList.class);
        // The adapter is set only once the list has loaded; two doctors are seeded.
        assertTrue(runUntil(() -> doctors.getAdapter() != null));
        assertEquals(2, doctors.getAdapter().getCount());
        // Robolectric lays out no rows by itself, so populateItems is needed before getChildAt
        // returns anything.
        shadowOf(doctors).populateItems();
        return doctors;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
