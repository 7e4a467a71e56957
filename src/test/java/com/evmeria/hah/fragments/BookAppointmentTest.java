/*
 * Robolectric tests of booking an appointment on the main screen against the server data in
 * ServerData. Each test opens home through MyAppointmentsFragmentTest.openHome, then either taps
 * through the screens or jumps straight to a fragment with replaceFragment. It polls lists with
 * runUntil until the server's answer is in, then checks both the texts shown and the last record
 * the server stored. screen() and row() idle the main looper first, so pending fragment changes
 * and layouts have run before views are read. count, row, tapDay and confirmWithLayla are
 * package-static so AccountSettingsTest can reuse them.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmeria.hah.R;
import com.evmeria.hah.ServerTest;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.calendar.AppointmentDataModelHolder;
import com.evmeria.hah.objects.AppointmentRequest.ConfirmAppointmentRequest;
import com.evmeria.hah.objects.Datum;
import com.evmeria.hah.objects.doctor_response.Doctor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.ServerData;

/** Book an appointment: specialty, doctor, day and time slot, confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BookAppointmentTest extends ServerTest {

    @Test
    public void aDoctorIsBookedFromTheHomeScreen() throws Exception {
        HAHMainActivity main = MyAppointmentsFragmentTest.openHome(tinydb);
        main.findViewById(R.id.seeDrButton).performClick();
        screen(main).findViewById(R.id.btn_book_appointment).performClick();
        screen(main).findViewById(R.id.btn_book_appointment_with_dr).performClick();
        assertTrue(runUntil(() -> current(main) instanceof WhoIsPatientFragment));
        // The intake records the patient and the symptoms, then hands over to the specialties.
        tinydb.putString("meorchild", "me");
        tinydb.putString("symptoms_desc", "Headache since Monday");
        main.replaceFragment(SpecialityFragment.newInstance(new AppointmentDataModelHolder("", new ArrayList<>())), true, true);

        RecyclerView specialties = screen(main).findViewById(R.id.list);
        assertTrue(runUntil(() -> count(specialties) == 3));
        row(specialties, 0).performClick();
        assertTrue(runUntil(() -> current(main) instanceof SpecialityDoctorFragment && count(screen(main).findViewById(R.id.list)) == 2));
        View doctor = row(screen(main).findViewById(R.id.list), 0);
        // The list shows the doctor's name in lower case, while the booked screen later shows it
        // capitalised.
        assertEquals("layla nasser", text(doctor, R.id.dr_name));
        doctor.findViewById(R.id.btn_book).performClick();

        RecyclerView slots = tapDay(main, 1);
        // Sixteen slots come from the server's shift data for tomorrow; row 0 is the earliest.
        assertEquals(16, count(slots));
        assertEquals("09:00 AM", text(row(slots, 0), R.id.slot1));
        row(slots, 0).performClick();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The expected text is the weekday, two-digit day, full month name and four-digit year,
        // then the slot time; Locale.ENGLISH keeps it independent of the device's locale.
        String when = tomorrow.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)) + ", 09:00 AM";
        assertEquals(when, text(screen(main), R.id.time_date));
        screen(main).findViewById(R.id.btn_confirm_booking).performClick();

        // The same text survives onto the summary after the calendar's confirm.
        assertEquals(when, text(screen(main), R.id.time_date));
        assertTrue(current(main) instanceof BookingAppointmentFragment);
        // The summary names the patient the intake chose: Sara herself.
        assertEquals(main.env.confirmAppointment.getLabelMe(), text(screen(main), R.id.tvIsMeChild));
        assertEquals("Sara Haddad", text(screen(main), R.id.text_patient_name));
        screen(main).findViewById(R.id.btn_confirm_booking).performClick();
        assertTrue(runUntil(() -> current(main) instanceof AppointmentBookedFragment));
        assertEquals(when, text(screen(main), R.id.time_date));
        assertEquals("Layla Nasser", text(screen(main), R.id.dr_name));
        JsonObject booked = last();
        // The server stores the slot as tomorrow's ISO date with "T09:00:00Z", plus the doctor id,
        // status 2 and the symptoms the intake put in tinydb.
        assertEquals(tomorrow + "T09:00:00Z", booked.get("date").getAsString());
        assertEquals(501, booked.get("doctor_id").getAsInt());
        assertEquals(2, booked.get("status").getAsInt());
        assertEquals("Headache since Monday", booked.getAsJsonObject("pre_data").get("symptoms_description").getAsString());
    }

    @Test
    public void aTakenSlotIsNotOfferedAndCannotBeBookedTwice() throws Exception {
        HAHMainActivity main = MyAppointmentsFragmentTest.openHome(tinydb);
        // The calendar is opened directly for the first listed doctor, skipping specialty and
        // doctor selection.
        main.replaceFragment(CalendarFragment3.newInstance(layla()), true, true);
        RecyclerView slots = tapDay(main, 3);
        // Sara's booking at 10:00 that day (APT-9001) is left out of Dr Nasser's slots.
        assertEquals("09:30 AM", text(row(slots, 1), R.id.slot1));
        // The slot list goes straight from 09:30 to 10:30 because the 10:00 slot is taken.
        assertEquals("10:30 AM", text(row(slots, 2), R.id.slot1));

        // The taken slot is confirmed without the calendar, which doesn't offer it, so that only
        // the server can refuse it.
        confirmWithLayla(main, LocalDate.now().plusDays(3), "10:00 AM");
        screen(main).findViewById(R.id.btn_confirm_booking).performClick();
        // Waiting for a showing dialog, not just any, since a dialog may exist and be hidden.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("This time slot is no longer available. Please choose another time.",
                dialogText(R.id.error_dialog_heading));
        assertTrue(current(main) instanceof BookingAppointmentFragment);
        // Still two booked records: the refused request stored nothing, and the summary stays
        // shown.
        assertEquals(2, ServerData.data().getAsJsonObject("appointments").getAsJsonArray("booked").size());
    }

    @Test
    public void aSpecialtyWithoutDoctorsOffersToGoBack() throws Exception {
        HAHMainActivity main = MyAppointmentsFragmentTest.openHome(tinydb);
        main.replaceFragment(SpecialityFragment.newInstance(new AppointmentDataModelHolder("", new ArrayList<>())), true, true);
        RecyclerView specialties = screen(main).findViewById(R.id.list);
        assertTrue(runUntil(() -> count(specialties) == 3));
        // The row is scrolled into view first, since row() needs a laid-out view holder at that
        // position.
        specialties.scrollToPosition(2);
        assertEquals("Dermatology", text(row(specialties, 2), R.id.content));
        row(specialties, 2).performClick();
        // Tapping a specialty without doctors shows the env's doctor alert and stays on the
        // specialty list.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(main.env.doctorAlert.getTitle(), dialogText(R.id.dialog_title));
        assertTrue(current(main) instanceof SpecialityFragment);
    }

    @Test
    public void theDoctorFilterNarrowsTheSearch() throws Exception {
        HAHMainActivity main = MyAppointmentsFragmentTest.openHome(tinydb);
        // The doctor list is opened directly for the first specialty, given its id and name.
        main.replaceFragment(SpecialityDoctorFragment.newInstance(new AppointmentDataModelHolder("", new ArrayList<>()),
                new Datum(1, "General Practice")), true, true);
        assertTrue(runUntil(() -> count(screen(main).findViewById(R.id.list)) == 2));
        screen(main).findViewById(R.id.btn_dr_filter).performClick();
        ((CheckBox) screen(main).findViewById(R.id.cb_male)).setChecked(true);
        screen(main).findViewById(R.id.next).performClick();
        assertTrue(runUntil(() -> current(main) instanceof SpecialityDoctorFragment && count(screen(main).findViewById(R.id.list)) == 1));
        assertEquals("karim saleh", text(row(screen(main).findViewById(R.id.list), 0), R.id.dr_name));
    }

    /** Dr Nasser as the server lists her. */
    private static Doctor layla() {
        // The first doctor in the server's list, with the JSON parsed by Gson into the app's
        // Doctor type.
        return new Gson().fromJson(ServerData.data().getAsJsonObject("appointments").getAsJsonArray("doctors")
                .get(0).getAsJsonObject().get("doctor"), Doctor.class);
    }

    /** The confirmation of a booking with Dr Nasser on that day at that time ("hh:mm a"), as her calendar hands it on. */
    static void confirmWithLayla(HAHMainActivity main, LocalDate day, String time) {
        ConfirmAppointmentRequest request = new ConfirmAppointmentRequest();
        request.setDoctorId(501);
        request.setStatus(1);
        // preparePreData builds the intake data from the main activity, as the calendar's own
        // confirm would.
        request.setPreData(main.preparePreData());
        // The date string has the same format as the screens' time text, so the summary shows it
        // unchanged.
        request.setDate(day.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)) + ", " + time);
        main.replaceFragment(BookingAppointmentFragment.newInstance(request, layla()), true, true);
    }

    private static Fragment current(HAHMainActivity main) {
        // The shown screen is whatever fragment sits in the R.id.fragment container right now.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static View screen(HAHMainActivity main) {
        // Idling first lets a pending fragment change finish, so getView belongs to the new
        // screen.
        idle();
        return current(main).getView();
    }

    /**
     * Taps the calendar's day at that position and returns the slot list once it holds that day's
     * slots. The calendar opens on today and asks for its slots; that answer must be in before
     * another day is picked, and each answer with slots sets a new adapter, so the tapped day's list
     * is the adapter that follows the tap.
     */
    static RecyclerView tapDay(HAHMainActivity main, int position) throws InterruptedException {
        RecyclerView slots = screen(main).findViewById(R.id.rv_slots);
        // count returns -1 until an adapter is set, so this waits until today's answer is in,
        // either as a slot list (possibly empty) or as the no-shift text.
        assertTrue(runUntil(() -> count(slots) >= 0 || !text(screen(main), R.id.tv_no_shift).isEmpty()));
        RecyclerView.Adapter<?> today = slots.getAdapter();
        RecyclerView days = screen(main).findViewById(R.id.main_single_row_calendar);
        // Scrolling first gives the day a laid-out view holder for row() to find.
        days.scrollToPosition(position);
        row(days, position).performClick();
        // A new adapter, not just a non-null one, marks the tapped day's answer.
        assertTrue(runUntil(() -> slots.getAdapter() != null && slots.getAdapter() != today));
        return slots;
    }

    static int count(RecyclerView list) {
        // -1 stands for "no adapter yet", set apart from 0 for an empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for a row not laid out, and itemView then
        // throws; callers scroll a far row into view first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, so posted UI work is done before views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject last() {
        List<JsonElement> all = ServerData.data().getAsJsonObject("appointments").getAsJsonArray("booked").asList();
        // The newest booking is the array's last element; an empty array makes get(-1) throw.
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
