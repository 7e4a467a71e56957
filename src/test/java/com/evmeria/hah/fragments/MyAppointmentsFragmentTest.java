/*
 * Robolectric tests of the appointments list, run against the stub server. Each test opens the
 * home screen with a stored token, moves to the upcoming or past list, and taps rows the way a
 * user would. It then checks both the views and the booking record in ServerData. The helpers
 * below drain the main looper before they read any view, because clicks post fragment transactions
 * and RecyclerView layout work to it. The appointment helper returns the booked entry object
 * itself, so assertions can re-read its fields inside runUntil while the server handles the
 * request.
 */
package com.evmeria.hah.fragments;

import static com.evmeria.hah.FormInput.serverMessage;
import static com.evmeria.hah.FormInput.shownError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.dialog.ErrorDialog;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import stubserver.ServerData;
import stubserver.StubServer;

/** View and manage my appointments. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentsFragmentTest extends ServerTest {

    /**
     * The cancel path runs end to end: cancel, confirm, pick the second reason, then submit. The
     * server record must end up with the patient-cancelled status and the reason text. The
     * refetched row must show the cancelled label, with its cancel, manage and join controls
     * hidden.
     */
    @Test
    public void anUpcomingAppointmentIsCancelledWithAReason() throws Exception {
        // The first row must be the one seeded booking, shown as confirmed and joinable, before
        // anything is cancelled.
        HAHMainActivity main = openHome(tinydb);
        RecyclerView upcoming = openUpcoming(main);
        View row = row(upcoming, 0);
        assertEquals("Omar Haddad", text(row, R.id.tv_patient_name));
        assertEquals("Layla Nasser", text(row, R.id.dr_name));
        assertEquals(main.env.myAppointment.getTxtAppointmentConfirmed(), text(row, R.id.tv_appointment));
        assertTrue(row.findViewById(R.id.btn_join_video_call).isShown());

        // The helper leaves the sheet with its second radio checked, so submit sends that reason's
        // text.
        View sheet = cancelWithTheSecondReason(main, row);
        sheet.findViewById(R.id.btn_submit).performClick();

        JsonObject booked = appointment("APT-9001");
        // Polled because the cancel request is answered off the test thread; the expected value
        // comes from the app's own status enum, not a literal.
        assertTrue(runUntil(() -> booked.get("status").getAsInt() == Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_PATIENT.getStatus()));
        assertEquals("The time no longer suits me", booked.get("cancellation_reason").getAsString());
        // The list is emptied while it is fetched again.
        assertTrue(runUntil(() -> upcoming.getAdapter().getItemCount() > 0
                && main.env.myAppointment.getTxtAppointmentCancelled().equals(text(row(upcoming, 0), R.id.tv_appointment))));
        // Each check calls row again, not the earlier row variable, because the list was emptied
        // and rebuilt and the old view may no longer hold position 0.
        assertFalse(row(upcoming, 0).findViewById(R.id.tv_cancel_appointment).isShown());
        assertFalse(row(upcoming, 0).findViewById(R.id.tv_manage_booking).isShown());
        assertFalse(row(upcoming, 0).findViewById(R.id.btn_join_video_call).isShown());
    }

    /**
     * The clinic-side cancellation is written into the server data before submit, so the server
     * rejects the patient's cancel.
     */
    @Test
    public void aCancellationTheServerRefusesShowsItsMessage() throws Exception {
        HAHMainActivity main = openHome(tinydb);
        RecyclerView upcoming = openUpcoming(main);
        View sheet = cancelWithTheSecondReason(main, row(upcoming, 0));
        // The clinic cancels the appointment while the sheet is open.
        synchronized (ServerData.lock()) {
            // The status change is made while holding the ServerData lock, so it cannot interleave
            // with the stub server's own access to the same object.
            appointment("APT-9001").addProperty("status", Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_ADMIN.getStatus());
        }
        sheet.findViewById(R.id.btn_submit).performClick();

        // The refusal must appear as an ErrorDialog carrying the server's "appointment_closed"
        // message, and the loader must be hidden again.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        assertEquals(serverMessage("appointment_closed"), shownError());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void aCancellationTheNetworkDropsTakesTheLoaderAway() throws Exception {
        HAHMainActivity main = openHome(tinydb);
        View sheet = cancelWithTheSecondReason(main, row(openUpcoming(main), 0));
        // With the server stopped, the request fails at the network level; the only thing checked
        // is that the loader does not stay up.
        StubServer.stop();
        sheet.findViewById(R.id.btn_submit).performClick();

        assertTrue(runUntil(() -> main.findViewById(R.id.progress).getVisibility() == View.GONE));
    }

    /**
     * The reschedule opens from manage booking, picks the last slot of the day four days ahead,
     * and confirms twice: once on the slot screen and once on the summary.
     */
    @Test
    public void aRescheduleMovesTheAppointmentToTheChosenSlotWithItsDoctor() throws Exception {
        HAHMainActivity main = openHome(tinydb);
        RecyclerView upcoming = openUpcoming(main);
        row(upcoming, 0).findViewById(R.id.tv_manage_booking).performClick();

        RecyclerView slots = BookAppointmentTest.tapDay(main, 4);
        // Only the booking's doctor's slots are offered: Layla's last one ends her day at 17:00.
        int last = slots.getAdapter().getItemCount() - 1;
        // Scrolling first makes the last slot get a view holder; without it, row would get null
        // from findViewHolderForAdapterPosition.
        slots.scrollToPosition(last);
        assertEquals("04:30 PM", text(row(slots, last), R.id.slot1));
        row(slots, last).performClick();
        screen(main).findViewById(R.id.btn_confirm_booking).performClick();
        // The summary names the booking's doctor.
        assertEquals("Layla Nasser", text(screen(main), R.id.dr_name));
        // The second confirm, on the summary screen, is the one that sends the move.
        screen(main).findViewById(R.id.btn_confirm_booking).performClick();

        JsonObject moved = appointment("APT-9001");
        LocalDate day = LocalDate.now().plusDays(4);
        // The server stores the new start as the day's ISO date plus T16:30:00Z, the 24-hour form
        // of the 04:30 PM slot.
        assertTrue(runUntil(() -> moved.get("date").getAsString().equals(day + "T16:30:00Z")));
        // The doctor id stays the booking's original one, since only that doctor's slots were
        // offered.
        assertEquals(501, moved.get("doctor_id").getAsInt());
        assertTrue(runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AppointmentBookedFragment));
        // The booked screen shows the day as weekday, two-digit day, month name and year in
        // English, then the slot time after a comma.
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)) + ", 04:30 PM", text(screen(main), R.id.time_date));
    }

    /**
     * A booking that starts two hours from now must refuse manage booking with the app's
     * manage-booking error, and the list stays shown.
     */
    @Test
    public void aBookingCannotBeChangedShortlyBeforeItStarts() throws Exception {
        JsonObject soon = appointment("APT-9001");
        // The relative in_days and time fields are removed, leaving only an absolute date two
        // hours ahead, to the second, in the server's Z-suffixed pattern.
        soon.remove("in_days");
        soon.remove("time");
        soon.addProperty("date", LocalDateTime.now().plusHours(2).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")));
        HAHMainActivity main = openHome(tinydb);
        RecyclerView upcoming = openUpcoming(main);
        row(upcoming, 0).findViewById(R.id.tv_manage_booking).performClick();
        // Idling lets the click's posted work show the error dialog before its heading is read.
        idle();
        assertEquals(main.env.appointmentManageBookingError.getDescription(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MyAppointmentsFragment);
    }

    @Test
    public void addingToTheDeviceCalendarStoresTheEventOnTheServer() throws Exception {
        // The fake Calendars cursor has a single row, with calendar id 7 and one account, so the
        // app's calendar lookup finds exactly that calendar.
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE));
        calendars.setResults(new Object[][]{{7L, "sara.member@example.com", "com.google"}});
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        // The booking is marked as already in a calendar, which makes manage booking ask for
        // calendar access before it does anything else.
        appointment("APT-9001").addProperty("calender_id", "5");
        HAHMainActivity main = openHome(tinydb);
        RecyclerView upcoming = openUpcoming(main);
        // Manage booking on a booking in the calendar asks for the calendar first; the user denies it.
        row(upcoming, 0).findViewById(R.id.tv_manage_booking).performClick();
        MainScreenTest.answerRequestedPermission(main, Manifest.permission.WRITE_CALENDAR, PackageManager.PERMISSION_DENIED);
        // The request was denied, so tapping add to calendar asks again; this time it is allowed.
        row(upcoming, 0).findViewById(R.id.add_to_calendar).performClick();
        // The calendar is asked for; once allowed, the event is added without a second tap.
        MainScreenTest.allowRequestedPermission(main, Manifest.permission.WRITE_CALENDAR);
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MyAppointmentsFragment);

        // The first insert recorded by the shadow resolver is the event; its calendar id must
        // match the 7 from the cursor, and its title the app's calendar title text.
        ContentValues event = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals(main.env.appointmentBooked.getAppointmentTitleCalendar(), event.getAsString(CalendarContract.Events.TITLE));
        JsonObject booked = appointment("APT-9001");
        // The booking's calender_id on the server is polled because the app sends it after the
        // insert, off the test thread.
        assertTrue(runUntil(() -> booked.has("calender_id") && booked.get("calender_id").getAsString().equals("1")));
    }

    @Test
    public void pastAppointmentsArePagedThroughTheNextLink() throws Exception {
        // Ten copies of the past booking are appended, with ids 8002 to 8011 and in_days -21 to
        // -30. With the original that makes eleven past bookings: the first page shows 10, and the
        // next link must bring the 11th.
        JsonArray booked = ServerData.data().getAsJsonObject("appointments").getAsJsonArray("booked");
        for (int i = 1; i <= 10; i++) {
            JsonObject older = appointment("APT-8001").deepCopy();
            older.addProperty("id", 8001 + i);
            older.addProperty("appointment_id", "APT-" + (8001 + i));
            older.addProperty("in_days", -20 - i);
            booked.add(older);
        }
        HAHMainActivity main = openHome(tinydb);
        main.findViewById(R.id.btn_home_book_appointment).performClick();
        screen(main).findViewById(R.id.btn_past).performClick();
        RecyclerView past = screen(main).findViewById(R.id.recyclerViewPast);
        assertTrue(runUntil(() -> past.getAdapter() != null && past.getAdapter().getItemCount() == 10));
        assertEquals(main.env.myAppointment.getTxtAppointmentCompleted(), text(row(past, 0), R.id.tv_appointment));
        // The first past row shows the seeded booking's end_time, re-rendered as, for example,
        // weekday, day, month name, year, then hh:mm with AM or PM.
        LocalDateTime end = LocalDateTime.parse(appointment("APT-8001").get("end_time").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        assertEquals(end.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy, hh:mma", Locale.ENGLISH)), text(row(past, 0), R.id.tv_consultation_time));
        assertTrue(row(past, 0).findViewById(R.id.tv_view_report).isShown());
        assertFalse(row(past, 0).findViewById(R.id.btn_join_video_call).isShown());

        // A small scroll asks for nothing; reaching the last row loads the next page.
        past.scrollBy(0, 10);
        // A 10 px scroll stays far from the last row, so no page is fetched and the loader stays
        // GONE.
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        // Scrolling by a distance far larger than the list reaches its last row, which triggers
        // the next-page fetch.
        past.scrollBy(0, 100_000);
        assertTrue(runUntil(() -> past.getAdapter().getItemCount() == 11));
    }

    /** Sara's main screen, once her user is stored and the home buttons show (BookAppointmentTest starts here too). */
    static HAHMainActivity openHome(TinyDB tinydb) throws InterruptedException {
        // The activity is built directly, without the splash; it reads the stored token itself.
        // The wait covers both the stored user info and the home button becoming visible.
        tinydb.putString("token", "seed-token-sara");
        HAHMainActivity main = Robolectric.buildActivity(HAHMainActivity.class).setup().get();
        assertTrue(runUntil(() -> !tinydb.getString("user_info").isEmpty()
                && main.findViewById(R.id.btn_home_book_appointment).getVisibility() == View.VISIBLE));
        return main;
    }

    /** Home's "My appointments": the upcoming list, holding Omar's booking (APT-9001). */
    private RecyclerView openUpcoming(HAHMainActivity main) throws InterruptedException {
        main.findViewById(R.id.btn_home_book_appointment).performClick();
        RecyclerView upcoming = screen(main).findViewById(R.id.recyclerViewUpcoming);
        // Exactly one upcoming row is expected, since the seed data holds a single upcoming
        // booking.
        assertTrue(runUntil(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == 1));
        return upcoming;
    }

    private static View screen(HAHMainActivity main) {
        // Idling first commits pending fragment transactions, so the container holds the screen
        // the last click opened.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
    }

    /** Cancel on the row, the confirmation's OK, and the reasons sheet's second reason: the sheet's view. */
    private static View cancelWithTheSecondReason(HAHMainActivity main, View row) {
        row.findViewById(R.id.tv_cancel_appointment).performClick();
        // The confirmation dialog's OK opens the reasons sheet, which is found by its tag after
        // the looper is idled.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        idle();
        View sheet = main.getSupportFragmentManager().findFragmentByTag("MyAppointmentsFragment").getView();
        ((RadioButton) ((RadioGroup) sheet.findViewById(R.id.patientGroup)).getChildAt(1)).setChecked(true);
        return sheet;
    }

    private static View row(RecyclerView list, int position) {
        // Idling lets the RecyclerView lay out and bind; findViewHolderForAdapterPosition returns
        // null for rows that are not laid out, which would fail on itemView.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task already posted to the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A linear search over the booked array; it returns the first entry whose appointment_id
     * matches, or null when none does.
     */
    static JsonObject appointment(String id) {
        for (JsonElement e : ServerData.data().getAsJsonObject("appointments").getAsJsonArray("booked")) {
            if (e.getAsJsonObject().get("appointment_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
