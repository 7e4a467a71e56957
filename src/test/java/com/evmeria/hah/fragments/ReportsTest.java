/*
 * Robolectric tests that sign in as family user 101 and read consultation reports, lab lists and
 * results, book a lab follow-up, and request a sick-leave certificate. Screens are reached by
 * tapping through them, through openPastReport, openLabList with openRow, or openLabConsultReport,
 * which starts the activity the way a notification does. Some tests edit the server's data before
 * opening a screen so the app sees a chosen state. Afterwards they read the same live data back,
 * through consult and serverUser, to check what the app sent. assertPdfShown checks both the
 * downloaded file and the rendered page.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.fragments.show_pdf.ShowPdfNextGen;
import com.evmeria.hah.objects.AppointmentObject;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.ServerData;

/** Read a consultation report, lab reports and their follow-up, request a sick-leave certificate. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends FamilyScreenTest {

    @Test
    public void aPastConsultationsReportShowsTheNotesAndOpensItsPdf() throws Exception {
        View report = openPastReport();
        assertEquals("Dr. Layla Nasser", text(report, R.id.drname));
        assertEquals("Sara Haddad", text(report, R.id.patientName));
        assertEquals("Sore throat and fever for two days.", text(report, R.id.illnessText));
        String medicines = texts(report.findViewById(R.id.medlist));
        assertTrue(medicines, medicines.contains("Paracetamol 500 mg|1 tablet, every 8 hours, for 3 days after meals"));
        assertEquals("Your ePrescription ERX-7001 is ready.", text(report, R.id.tv_e_prescription_desc));
        // Opening the report makes the app tell the server, which then marks consult 4001 as read;
        // the check polls because this happens asynchronously.
        assertTrue(runUntil(() -> consult(4001).get("read").getAsBoolean()));

        // The download icon belongs to the activity's layout, so it is found through main rather
        // than the report view.
        main.findViewById(R.id.iv_download_report).performClick();
        waitFor(ShowPdfNextGen.class);
        assertPdfShown("consult-4001.pdf");
    }

    @Test
    public void theReportPdfStaysShownWhenThePhoneIsTurned() throws Exception {
        openPastReport();
        main.findViewById(R.id.iv_download_report).performClick();
        waitFor(ShowPdfNextGen.class);
        // Once the activity is recreated, the viewer must come back with the same file and a
        // rendered page.
        turnThePhone();
        waitFor(ShowPdfNextGen.class);
        assertPdfShown("consult-4001.pdf");
    }

    @Test
    public void aReportPdfTheServerNoLongerHasShowsTheAppsError() throws Exception {
        // The file is removed from the server data before the report opens, so only the download
        // request fails.
        ServerData.data().getAsJsonObject("report_pdfs").remove("consult-4001.pdf");
        openPastReport();
        main.findViewById(R.id.iv_download_report).performClick();

        // The failure is reported as a toast with the environment's no-PDF text, and the report
        // screen stays shown.
        assertTrue(runUntil(() -> main.env.appMyHistoryDetailsNoPdf.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(shown() instanceof DrReportFragment);
    }

    @Test
    public void labResultsOpenFromTheMenu() throws Exception {
        // The abnormal thyroid result of November 2024 is listed once its follow-up is booked.
        consult(4004).getAsJsonObject("followup").addProperty("status", 1);
        openMain();
        ListView list = openLabList(0);
        assertEquals(List.of("7004", "7002"), rows(list));
        // Rows: 2024, thyroid panel, 2025, full blood count.
        View results = openRow(list, 3, "Sara's lab results");
        RecyclerView tests = results.findViewById(R.id.list);
        // RecyclerView binds its rows during a later layout pass, so the first view holder is
        // polled for before it is tapped.
        assertTrue(runUntil(() -> tests.findViewHolderForAdapterPosition(0) != null));
        tests.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(ShowPdfNextGen.class);
        assertPdfShown("lab-result-7002.pdf");
    }

    @Test
    public void aChildsLabListShowsTheChildsReportsOnly() throws Exception {
        openMain();
        ListView list = openLabList(1);
        assertEquals(List.of("7003"), rows(list));
        // Row 1 is the child's only request, just under its year header.
        openRow(list, 1, "Omar's lab results");
    }

    @Test
    public void anAbnormalResultsFollowUpIsBookedAndTheReportThenSaysSo() throws Exception {
        // The token is stored first because the activity built in openLabConsultReport reads the
        // session from storage.
        tinydb.putString("token", "seed-token-sara");
        View report = openLabConsultReport();
        assertTrue(runUntil(() -> text(report, R.id.tv_lab_report_status).equals("Results need a follow-up")));
        // When results need a follow-up, this button leads to booking instead of a PDF.
        report.findViewById(R.id.btn_dr_report_lab_report_download).performClick();

        waitFor(ConsentFragment.class);
        // These follow-up values are in storage before booking starts; the same 31 must then reach
        // the booked appointment.
        assertTrue(tinydb.getBoolean("is_followup"));
        assertEquals(31, tinydb.getInt("follow_up"));
        assertEquals("me", tinydb.getString("meorchild"));

        // The booking itself as BookAppointmentTest takes it: Dr Nasser, tomorrow at 9.
        BookAppointmentTest.confirmWithLayla(main, LocalDate.now().plusDays(1), "09:00 AM");
        waitFor(BookingAppointmentFragment.class).findViewById(R.id.btn_confirm_booking).performClick();
        waitFor(AppointmentBookedFragment.class);

        JsonArray booked = ServerData.data().getAsJsonObject("appointments").getAsJsonArray("booked");
        // The newest booked appointment is the last entry, and it must carry the follow-up value
        // stored above.
        assertEquals(31, booked.get(booked.size() - 1).getAsJsonObject().get("follow_up").getAsInt());
        assertEquals(1, consult(4004).getAsJsonObject("followup").get("status").getAsInt());
        // Opening the report again builds a new activity, which fetches the status afresh.
        View again = openLabConsultReport();
        assertTrue(runUntil(() -> text(again, R.id.tv_lab_report_status).equals("Follow-up booked")));
    }

    @Test
    public void aLabRequestWithNoResultYetOffersTheRequestPdf() throws Exception {
        // An empty result list means no result yet, so the button offers the request's PDF.
        consult(4004).getAsJsonObject("lab_request").add("document_result_pdf", new JsonArray());
        tinydb.putString("token", "seed-token-sara");
        View report = openLabConsultReport();
        assertTrue(runUntil(() -> text(report, R.id.tv_lab_report_status).equals("Lab request ready")));
        report.findViewById(R.id.btn_dr_report_lab_report_download).performClick();
        waitFor(ShowPdfNextGen.class);
        assertPdfShown("lab-request-7004.pdf");
    }

    @Test
    public void aSickLeaveCertificateIsRequestedFromTheReport() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        View report = openPastReport();
        TextView request = report.findViewById(R.id.btn_report_slc_request);
        assertEquals("Request a sick leave certificate", request.getText().toString());
        request.performClick();

        View form = waitFor(EditProfileFragment.class);
        // The form opens for a sick-leave request, with the finish button hidden and the fee row
        // shown.
        assertFalse(form.findViewById(R.id.btn_finish).isShown());
        // The fee the user agrees to pay is the pricing's.
        assertTrue(form.findViewById(R.id.ll_edit_profile_slc_amount).isShown());
        assertEquals("50 AED", text(form, R.id.tv_edit_profile_slc_amount));
        // The passport is uploaded from the form, which then shows it.
        form.findViewById(R.id.rb_edit_profile_slc_passport).performClick();
        form.findViewById(R.id.btn_edit_profile_slc_upload).performClick();
        View upload = waitFor(UploadDocumentFragment.class);
        pickPicture(upload, "Add the passport page");
        // The document ID is entered only after the upload reaches the server and the progress
        // view is gone.
        assertTrue(runUntil(() -> ServerData.data().has("uploads") && main.findViewById(R.id.progress).getVisibility() != View.VISIBLE));
        ((TextInputLayout) upload.findViewById(R.id.til_upload_document_id)).getEditText().setText("P1234567");
        upload.findViewById(R.id.btn_upload_document_done).performClick();

        View shown = waitFor(EditProfileFragment.class);
        // Back on the form, the ID field holds the number entered on the upload screen.
        assertEquals("P1234567", ((TextInputLayout) shown.findViewById(R.id.til_edit_profile_slc_id_no)).getEditText().getText().toString());
        shown.findViewById(R.id.rb_edit_profile_slc_establishment_type_private).performClick();
        ((TextInputLayout) shown.findViewById(R.id.til_edit_profile_slc_establishment_name)).getEditText().setText("Gulf Trading LLC");
        shown.findViewById(R.id.btn_edit_profile_slc_confirm).performClick();

        waitFor(SickLeaveRequestConfirmedFragment.class);
        JsonArray leaves = consult(4001).getAsJsonArray("sick_leaves");
        // Exactly one request is stored, with status 0, and the establishment name is saved on the
        // user's profile.
        assertEquals(1, leaves.size());
        assertEquals(0, leaves.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals("Gulf Trading LLC", serverUser(101).getAsJsonObject("profile").getAsJsonObject("profile").get("establishment_name").getAsString());
    }

    /** The report of lab consult 4004, opened as its notification opens it. */
    private View openLabConsultReport() throws InterruptedException {
        // A new activity is built with the consult id as an extra and replaces main; setup takes
        // it through create, start and resume.
        main = Robolectric.buildActivity(HAHMainActivity.class,
                new Intent(app, HAHMainActivity.class).putExtra("consult_id", "4004")).setup().get();
        return waitFor(DrReportFragment.class);
    }

    /** Drawer "report", then a person (0 the user, 1 the first child): that person's lab list. */
    private ListView openLabList(int person) throws Exception {
        tapMenu("report");
        RecyclerView people = waitFor(LabReportPersonSelectFragment.class).findViewById(R.id.list);
        // The person rows are bound asynchronously, so the tap waits for the holder at that index.
        assertTrue(runUntil(() -> people.findViewHolderForAdapterPosition(person) != null));
        people.findViewHolderForAdapterPosition(person).itemView.performClick();
        ListView list = waitFor(LabRequestsList.class).findViewById(R.id.appointmentlist);
        assertTrue(runUntil(() -> list.getAdapter() != null));
        return list;
    }

    /** Taps the list's row at that position: the results screen, titled with that person's name. */
    private View openRow(ListView list, int position, String title) throws Exception {
        // The row's view is built fresh and passed with its position, which is also used as the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        View results = waitFor(LabReportsFragment.class);
        // The title is polled because the person's name fills in after the results load.
        assertTrue(runUntil(() -> text(results, R.id.username).equals(title)));
        return results;
    }

    /** The lab request ids of the list's rows (year headers left out). */
    private static List<String> rows(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            AppointmentObject row = (AppointmentObject) list.getAdapter().getItem(i);
            // View type 0 marks a request row, and the other rows are year headers.
            if (row.getViewType() == 0) {
                ids.add(row.getId());
            }
        }
        return ids;
    }

    /**
     * The PDF viewer shows the server's file, downloaded into the app's files: its one page, with the
     * report's line of text drawn on it.
     */
    private void assertPdfShown(String name) throws Exception {
        // The download is expected under this name in the app's external files directory.
        File file = new File(main.getExternalFilesDir(null), name);
        // ISO-8859-1 maps each byte to one char, so the file's first bytes compare directly with
        // the %PDF- header.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        // The viewer's first child holds one child per rendered page, and the document has exactly
        // one.
        ViewGroup pages = (ViewGroup) ((ViewGroup) shown().getView().findViewById(R.id.idPDFView)).getChildAt(0);
        assertEquals(1, pages.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // A pixel counts as ink when its red channel is below 128, so black (red 0) counts and
        // white (255) does not; any ink shows that text was drawn on the page.
        int ink = 0;
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                ink += Color.red(page.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue(ink > 0);
    }

    /** Home, "My appointments", the past list, "View report" on the consultation of 2 March 2025. */
    private View openPastReport() throws Exception {
        openMain();
        // The home button appears only once home has loaded.
        assertTrue(runUntil(() -> main.findViewById(R.id.btn_home_book_appointment).isShown()));
        main.findViewById(R.id.btn_home_book_appointment).performClick();
        waitFor(MyAppointmentsFragment.class).findViewById(R.id.btn_past).performClick();
        RecyclerView past = shown().getView().findViewById(R.id.recyclerViewPast);
        // The past list must hold exactly one consultation, and its holder must be bound, before
        // View report is tapped.
        assertTrue(runUntil(() -> past.getAdapter() != null && past.getAdapter().getItemCount() == 1
                && past.findViewHolderForAdapterPosition(0) != null));
        past.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_view_report).performClick();
        View report = waitFor(DrReportFragment.class);
        // The report's fields fill in only after its consult response arrives, so this waits for
        // that field to be set.
        assertTrue(runUntil(() -> ((DrReportFragment) shown()).consultResponse != null));
        return report;
    }

    /** A consult of Sara's as the server holds it now. */
    private static JsonObject consult(long id) {
        // The object returned is the server's live consult, so edits to it change what the app
        // fetches, and what the app sends can be read back from it.
        for (JsonElement c : serverUser(101).getAsJsonArray("consults")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) {
                return c.getAsJsonObject();
            }
        }
        // An unknown id fails the test here with that id in the message.
        throw new AssertionError("no consult " + id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
