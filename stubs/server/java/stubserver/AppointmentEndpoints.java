// Stand-in server replacing the app's backend: appointments and the pre-call values the
// booking screens ask for first: specialties, doctor search, time slots computed from the doctors'
// hours and the booked appointments, booking (a lab result's follow-up too), the patient's
// appointment lists, cancel, calendar id and reschedule, and the video page of a video-link
// appointment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * Serves the stub server's appointment endpoints as static handlers that read and change the
 * shared JSON under the "appointments" object of StubServer.state.data. Booking, listing,
 * changing, eligibility and the video page all work on the "booked" array, reached through
 * booked(), which gives seeded entries their dates the first time it runs for a new state object.
 * A doctor's slots are the two "hours" strings cut into slot_minutes steps, and freeDoctor checks
 * a slot against active bookings (status 1 or 2) at the same start; search, timeslots, book and
 * change all rely on it. The array is touched under the class lock, either through static
 * synchronized methods or, in videoPage, explicitly. Follow-up status is read and written under a
 * lock on StubServer.state, and errors leave as Fail, some with a localized {"message"} body.
 */
final class AppointmentEndpoints {

    /**
     * The 'Z' is a literal character: a LocalDateTime is written as it is, with no conversion to
     * UTC, and start() parses it back with the same pattern.
     */
    private static final DateTimeFormatter ISO_Z = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final DateTimeFormatter REQUEST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    /**
     * "xx" writes the offset without a colon, so a caller three hours ahead of UTC gets a time
     * ending in "+0300".
     */
    private static final DateTimeFormatter AVAILABILITY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssxx");
    /**
     * Statuses 1 and 2 hold a doctor's slot, allow cancel or reschedule and make a patient
     * ineligible; book stores 2.
     */
    private static final List<Integer> ACTIVE = Arrays.asList(1, 2);
    /**
     * Written by change on cancel; it is not in ACTIVE, so a cancelled booking frees its slot.
     */
    private static final int CANCELLED_BY_PATIENT = 9;

    /** The state whose seeded appointments have been given their dates. */
    private static State dated;

    private AppointmentEndpoints() {
    }

    /**
     * GET /api/v1/precall/ : PreCallValues; the clinic settings from the data, email_verified of the
     * caller, and the caller's own channel (a user's "channel") as the current one when the data gives one.
     */
    static Object precall(Req req) {
        // Copied so the keys added below never end up in the shared config.
        JsonObject out = config().getAsJsonObject("precall").deepCopy();
        if (req.user.has("channel")) {
            out.add("current_channel", req.user.get("channel"));
        }
        // status is the inverse of is_maintenance_user; that key must be in the data, since get
        // returns null for a missing key and this line then fails.
        out.addProperty("status", !out.get("is_maintenance_user").getAsBoolean());
        // A user record without email_verified counts as verified.
        out.addProperty("email_verified", !req.user.has("email_verified") || req.user.get("email_verified").getAsBoolean());
        return out;
    }

    /** GET /api/v1/appointments/eligible?child_id= : {is_eligible}, false while that patient has an upcoming booking. */
    static synchronized Object eligible(Req req) {
        // An absent or empty child_id asks about bookings the caller made for themselves, meaning
        // bookings whose consult has no child.
        String child = req.query.get("child_id");
        boolean busy = false;
        for (JsonObject a : mine(req)) {
            JsonElement c = a.getAsJsonObject("consult").get("child");
            // A missing or JSON-null child marks a booking for the patient themselves; ids are
            // compared as strings.
            String patientChild = c == null || c.isJsonNull() ? null : c.getAsJsonObject().get("id").getAsString();
            // Only active bookings starting now or later count. With child_id=5, only those whose
            // child id is "5" make the caller busy; without child_id, only those without a child
            // do.
            if (isActive(a) && !start(a).isBefore(LocalDateTime.now())
                    && (child == null || child.isEmpty() ? patientChild == null : child.equals(patientChild))) {
                busy = true;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("is_eligible", !busy);
        return out;
    }

    /** GET /api/v1/specialization/ : Speciality {count, data:[{id, name}]}. */
    static Object specializations(Req req) {
        JsonArray list = config().getAsJsonArray("specializations");
        JsonObject out = new JsonObject();
        out.addProperty("count", list.size());
        // The reply carries a copy, so the count always matches the list it was taken from.
        out.add("data", list.deepCopy());
        return out;
    }

    /**
     * GET /api/v1/specialization/{id}/?date=&gender=&languages= : SearchDoctor {id, name, doctors} with
     * each doctor's next free slot; gender "male"/"female", languages as "[english, arabic]" (any of them).
     */
    static synchronized Object searchDoctors(Req req) {
        JsonObject speciality = null;
        for (JsonElement e : config().getAsJsonArray("specializations")) {
            // Compared as strings against the path id; there is no break, so with duplicate ids
            // the last entry wins.
            if (e.getAsJsonObject().get("id").getAsString().equals(req.param(1))) {
                speciality = e.getAsJsonObject();
            }
        }
        if (speciality == null) {
            // An unknown speciality id gives 404 before any doctor is looked at.
            throw new Fail(404, "Not found.");
        }
        String gender = req.query.get("gender");
        List<String> languages = new ArrayList<>();
        // Brackets are stripped, then the rest is split on commas, trimmed and lowercased:
        // "[English, Arabic]" becomes english and arabic, and an empty value means no language
        // filter.
        String asked = req.query.getOrDefault("languages", "").replace("[", "").replace("]", "");
        for (String l : asked.split(",")) {
            if (!l.trim().isEmpty()) {
                languages.add(l.trim().toLowerCase());
            }
        }
        // Only the offset of the date parameter is used here, so "now" and next_availability are
        // on the caller's clock.
        ZoneOffset offset = offset(req.query.get("date"));
        JsonArray doctors = new JsonArray();
        for (JsonElement e : config().getAsJsonArray("doctors")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject profile = entry.getAsJsonObject("doctor").getAsJsonObject("profile");
            // A doctor is skipped when the speciality differs, when a non-empty gender does not
            // match (male maps to 1, any other value to 2), or when a language filter is given and
            // none of its languages is spoken.
            if (entry.get("specialization_id").getAsInt() != speciality.get("id").getAsInt()
                    || gender != null && !gender.isEmpty() && profile.get("gender").getAsInt() != (gender.equalsIgnoreCase("male") ? 1 : 2)
                    || !languages.isEmpty() && !speaksAny(profile.getAsJsonArray("languages_spoken"), languages)) {
                continue;
            }
            JsonObject doctor = entry.getAsJsonObject("doctor").deepCopy();
            // Searches forward from now for at most days_ahead days.
            LocalDateTime next = nextFree(entry, LocalDateTime.now(offset));
            doctor.getAsJsonObject("profile").addProperty("next_availability",
                    next == null ? null : next.atOffset(offset).format(AVAILABILITY));
            doctors.add(doctor);
        }
        JsonObject out = speciality.deepCopy();
        out.add("doctors", doctors);
        return out;
    }

    /**
     * GET /api/v1/appointments/timeslots/?[doctor_id=]&show_busy_slots=&date= : the day's slots of the
     * doctor, or of all doctors (free when any doctor is free). Slots already past on the caller's
     * clock are left out; busy ones only with show_busy_slots=true.
     */
    static synchronized Object timeslots(Req req) {
        String date = req.query.get("date");
        LocalDate day;
        try {
            day = LocalDate.parse(date.substring(0, 10));
        } catch (RuntimeException e) {
            throw new Fail(400, "Invalid date.");
        }
        List<JsonObject> doctors = new ArrayList<>();
        // Without doctor_id every doctor is used; ids are compared as strings.
        String doctorId = req.query.get("doctor_id");
        for (JsonElement e : config().getAsJsonArray("doctors")) {
            if (doctorId == null || doctorId.equals(e.getAsJsonObject().getAsJsonObject("doctor").get("id").getAsString())) {
                doctors.add(e.getAsJsonObject());
            }
        }
        // An unknown doctor_id gives 404.
        if (doctors.isEmpty()) {
            throw new Fail(404, "Not found.");
        }
        boolean showBusy = "true".equalsIgnoreCase(req.query.get("show_busy_slots"));
        // Past slots are judged on the caller's clock, taken from the offset in the date
        // parameter.
        LocalDateTime now = LocalDateTime.now(offset(date));
        List<LocalTime> times = new ArrayList<>();
        // Builds the union of distinct times. Doctor A working 09:00–11:00 with 30-minute slots
        // gives 09:00, 09:30, 10:00 and 10:30; doctor B working 10:00–12:00 adds 11:00 and 11:30.
        for (JsonObject d : doctors) {
            for (LocalDateTime t : slots(d, day)) {
                if (!times.contains(t.toLocalTime())) {
                    times.add(t.toLocalTime());
                }
            }
        }
        times.sort(Comparator.naturalOrder());
        JsonArray out = new JsonArray();
        for (LocalTime t : times) {
            LocalDateTime at = day.atTime(t);
            // A slot starting exactly now is skipped as well.
            if (!at.isAfter(now)) {
                continue;
            }
            // A time is free when at least one of the chosen doctors works then and is not
            // actively booked.
            boolean free = freeDoctor(doctors, at, null) != null;
            if (free || showBusy) {
                JsonObject slot = new JsonObject();
                slot.addProperty("available", free);
                slot.addProperty("slot_start", t.format(SLOT_TIME));
                slot.addProperty("slot_end", t.plusMinutes(slotMinutes()).format(SLOT_TIME));
                out.add(slot);
            }
        }
        return out;
    }

    /**
     * POST /api/v1/appointments/data/ body ConfirmAppointmentRequest : the booked appointment
     * (AppointmentsData). Without doctor_id the first doctor free at that time takes it. With
     * isFollowUp, follow_up names the caller's lab-result follow-up this books: the appointment
     * keeps it and the follow-up is booked (status 1).
     */
    static synchronized Object book(Req req) {
        JsonObject body = req.json();
        // Rejects a date that cannot be parsed, or one not after the server's now, with
        // slot_invalid.
        LocalDateTime at = requestDate(req);
        JsonObject doctor = null;
        if (body.has("doctor_id") && !body.get("doctor_id").isJsonNull()) {
            doctor = doctorEntry(body.get("doctor_id").getAsInt());
            // The time must be exactly one of the doctor's slot starts, so 09:10 is refused when
            // slots start at 09:00 and 09:30.
            if (doctor == null || !slots(doctor, at.toLocalDate()).contains(at)) {
                throw failMessage(400, req, "slot_invalid");
            }
            if (freeDoctor(List.of(doctor), at, null) == null) {
                throw failMessage(400, req, "slot_taken");
            }
        } else {
            // Without a doctor, the first free doctor in data order takes the booking.
            doctor = freeDoctor(allDoctors(), at, null);
            if (doctor == null) {
                throw failMessage(400, req, "slot_taken");
            }
        }
        JsonObject followUp = null;
        // isFollowUp=true needs a follow-up still at status 0 among the caller's consults,
        // otherwise the request fails with follow_up_invalid.
        if (body.has("isFollowUp") && body.get("isFollowUp").getAsBoolean()) {
            followUp = followUp(req, body.get("follow_up"));
            if (followUp == null) {
                throw failMessage(400, req, "follow_up_invalid");
            }
        }
        JsonObject preData = body.has("pre_data") ? body.getAsJsonObject("pre_data") : new JsonObject();
        JsonObject consult = new JsonObject();
        // The id is one more than the largest id among all users' bookings, so ids stay unique as
        // long as entries are not removed.
        int id = nextId();
        consult.addProperty("id", id);
        JsonObject inner = req.user.getAsJsonObject("profile").getAsJsonObject("profile");
        JsonObject wl = inner == null ? null : inner.getAsJsonObject("white_label_data");
        // Each level of profile.profile.white_label_data may be missing; any gap means no video
        // link.
        boolean videoLink = wl != null && wl.has("video_link_allowed") && wl.get("video_link_allowed").getAsBoolean();
        JsonObject channels = config().getAsJsonObject("channels");
        String channel = req.str("channel");
        // A video-link user gets link_channel from the config. Otherwise the request's channel
        // name is mapped through the channels table, and a missing or unknown name gives channel
        // 1.
        int initial = videoLink ? config().get("link_channel").getAsInt()
                : channel != null && channels.has(channel) ? channels.get(channel).getAsInt() : 1;
        consult.addProperty("initial_channel", initial);
        consult.addProperty("channel", initial);
        consult.add("child", child(req, preData));
        consult.addProperty("has_doctor_report", false);
        JsonObject profile = req.user.getAsJsonObject("profile");
        JsonObject patient = new JsonObject();
        patient.add("id", req.user.get("id"));
        patient.add("first_name", profile.get("first_name"));
        patient.add("last_name", profile.get("last_name"));
        JsonObject a = new JsonObject();
        a.add("user_id", req.user.get("id"));
        a.addProperty("id", id);
        // This string, not the numeric id, is what change matches against the path.
        a.addProperty("appointment_id", "APT-" + id);
        a.addProperty("status", 2);
        a.add("doctor_id", doctor.getAsJsonObject("doctor").get("id"));
        a.add("patient", patient);
        a.add("consult", consult);
        a.add("pre_data", preData.deepCopy());
        if (videoLink) {
            // Both values are derived from the id. For id 3, 3*7919 = 23757 is "5ccd" in hex,
            // giving "vc-5ccd", and 3*104729 mod 1000000 gives the passcode "314187".
            a.addProperty("video_link", "vc-" + Integer.toHexString(id * 7919));
            a.addProperty("otp", String.format("%06d", (id * 104729) % 1000000));
        }
        if (followUp != null) {
            // The lab result's follow-up is booked: the report then offers the results instead.
            consult.addProperty("isFollowUp", true);
            a.add("follow_up", followUp.get("id"));
            // Uses the same lock that followUp() holds while reading these objects from the user
            // record.
            synchronized (StubServer.state) {
                followUp.addProperty("status", 1);
            }
        }
        // Writes date, start_time and end_time, with end = start + slot_minutes.
        setDate(a, at);
        booked().add(a);
        return new Reply(201, view(a));
    }

    /** GET /api/v1/appointments/data/?upcoming=true|previous=true&page= : a page of the caller's appointments with absolute next/previous URLs. */
    static synchronized Object list(Req req) {
        // Any value other than "true" lists previous appointments.
        boolean upcoming = "true".equalsIgnoreCase(req.query.get("upcoming"));
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : mine(req)) {
            // Upcoming keeps bookings starting now or later and previous keeps earlier ones;
            // cancelled bookings are listed too.
            if (upcoming != start(a).isBefore(now)) {
                found.add(a);
            }
        }
        // Upcoming appointments come soonest first, previous ones newest first.
        found.sort(upcoming ? Comparator.comparing(AppointmentEndpoints::start)
                : Comparator.comparing(AppointmentEndpoints::start).reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : found) {
            views.add(view(a));
        }
        // Next and previous links are absolute: state.base plus the query, with the page number
        // appended.
        return StubServer.page(req, views, StubServer.state.base + "/api/v1/appointments/data/?"
                + (upcoming ? "upcoming" : "previous") + "=true&page=", "");
    }

    /**
     * PATCH /api/v1/appointments/data/{appointment_id}/ : status 9 with cancellation_reason cancels,
     * calender_id stores the device calendar event, otherwise date (and pre_data) reschedules. Only an
     * upcoming booked appointment can be cancelled or moved.
     */
    static synchronized Object change(Req req) {
        JsonObject a = null;
        for (JsonObject x : mine(req)) {
            // Only the caller's own bookings are searched, so another user's appointment_id gives
            // 404.
            if (x.get("appointment_id").getAsString().equals(req.param(1))) {
                a = x;
            }
        }
        if (a == null) {
            throw failMessage(404, req, "appointment_not_found");
        }
        JsonObject body = req.json();
        // Storing the calendar id works even for past or cancelled bookings, and it returns at
        // once, ignoring any other keys in the body.
        if (body.has("calender_id")) {
            a.add("calender_id", body.get("calender_id"));
            return view(a);
        }
        if (!isActive(a) || start(a).isBefore(LocalDateTime.now())) {
            throw failMessage(400, req, "appointment_closed");
        }
        // Cancelling needs a non-empty cancellation_reason. Status 9 leaves ACTIVE, so the slot
        // becomes free again.
        if (body.has("status") && body.get("status").getAsInt() == CANCELLED_BY_PATIENT) {
            String reason = req.str("cancellation_reason");
            if (reason == null || reason.isEmpty()) {
                throw failMessage(400, req, "reason_required");
            }
            a.addProperty("status", CANCELLED_BY_PATIENT);
            a.addProperty("cancellation_reason", reason);
            return view(a);
        }
        LocalDateTime at = requestDate(req);
        JsonObject own = doctorEntry(a.get("doctor_id").getAsInt());
        // With doctor_id, only that doctor is tried; an unknown id gives null, which freeDoctor
        // skips, so the result is slot_taken. Without it, the current doctor is kept when free,
        // else the first free doctor is taken. Passing a as except keeps the booking from blocking
        // its own move.
        JsonObject doctor = body.has("doctor_id") && !body.get("doctor_id").isJsonNull()
                ? freeDoctor(List.of(doctorEntry(body.get("doctor_id").getAsInt())), at, a)
                : freeDoctor(List.of(own), at, a) != null ? own : freeDoctor(allDoctors(), at, a);
        if (doctor == null) {
            throw failMessage(400, req, "slot_taken");
        }
        a.add("doctor_id", doctor.getAsJsonObject("doctor").get("id"));
        // pre_data is replaced only when the body brings it.
        if (body.has("pre_data")) {
            a.add("pre_data", body.get("pre_data").deepCopy());
        }
        setDate(a, at);
        return view(a);
    }

    /**
     * GET /vdu/{video_link}?otp=&lang= : the video web page of a booked video-link appointment (the
     * page a scheduled consult is joined in, standing in for the video service's own). The
     * appointment's passcode must be given: a wrong one is refused (403), an unknown link is 404.
     */
    static void videoPage(HttpExchange ex) throws IOException {
        // Called directly with the exchange, so the path is matched here; matches() must run
        // before the Req reads the group.
        Matcher path = Pattern.compile("/vdu/(.*)").matcher(ex.getRequestURI().getRawPath());
        path.matches();
        Req req = new Req(ex, path);
        String link = req.param(1);
        String otp = req.query.get("otp");
        // Only two lowercase letters pass into the page's lang attribute; anything else becomes
        // "en".
        String lang = req.query.getOrDefault("lang", "").matches("[a-z]{2}") ? req.query.get("lang") : "en";
        int status;
        String title;
        String text;
        // Takes the same lock as the synchronized handlers, since booked() may date seeded entries
        // and the others change the array.
        synchronized (AppointmentEndpoints.class) {
            JsonObject a = null;
            for (JsonElement e : booked()) {
                JsonElement l = e.getAsJsonObject().get("video_link");
                // There is no break, so if two bookings shared a link the last one would be used.
                if (l != null && !l.isJsonNull() && l.getAsString().equals(link)) {
                    a = e.getAsJsonObject();
                }
            }
            if (a == null) {
                status = 404;
                title = "Consultation not found";
                text = "This link does not belong to a booked consultation.";
            } else if (otp == null || !otp.equals(a.get("otp").getAsString())) {
                status = 403;
                title = "Wrong passcode";
                text = "The passcode is not the one of this consultation. Open the link from My appointments.";
            } else {
                JsonObject doctor = view(a).getAsJsonObject("doctor");
                status = 200;
                title = "Video consultation";
                // The date and time are written in ISO form, for example a time of 10:30.
                text = "Your consultation with Dr. " + capitalized(doctor.get("first_name").getAsString()) + " "
                        + capitalized(doctor.get("last_name").getAsString()) + " is booked for " + start(a).toLocalDate()
                        + " at " + start(a).toLocalTime() + ". Please wait here, the doctor will join you.";
            }
        }
        // Arabic pages are set right-to-left; the script only defines an empty androidObj and a
        // goBack that does nothing.
        byte[] body = ("<!DOCTYPE html><html lang=\"" + lang + "\"" + (lang.equals("ar") ? " dir=\"rtl\"" : "")
                + "><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text
                + "</p><script>window.androidObj = {}; window.goBack = function () {};</script></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        StubServer.send(ex, status, "text/html; charset=utf-8", body);
    }

    private static String capitalized(String name) {
        // "smith" becomes "Smith"; an empty name is returned unchanged.
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    // ---------------------------------------------------------------- state

    private static JsonObject config() {
        return StubServer.state.data.getAsJsonObject("appointments");
    }

    /** The booked appointments; seeded ones get their dates (in_days from today at time) once per server start. */
    private static JsonArray booked() {
        JsonArray all = config().getAsJsonArray("booked");
        // Compares object identity, so a new state object has its seeded entries dated again,
        // while the same state is dated only once.
        if (dated != StubServer.state) {
            for (JsonElement e : all) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("in_days")) {
                    // in_days and time are removed as they are applied, so they cannot apply
                    // twice. With in_days 2 and time "09:30:00", the booking starts the day after
                    // tomorrow at 09:30.
                    setDate(a, LocalDate.now().plusDays(a.remove("in_days").getAsInt())
                            .atTime(LocalTime.parse(a.remove("time").getAsString())));
                }
            }
            dated = StubServer.state;
        }
        return all;
    }

    private static List<JsonObject> mine(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : booked()) {
            // The owner is matched by comparing user_id and the caller's id as longs.
            if (e.getAsJsonObject().get("user_id").getAsLong() == req.user.get("id").getAsLong()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int nextId() {
        int max = 0;
        for (JsonElement e : booked()) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        // An empty array gives id 1.
        return max + 1;
    }

    private static void setDate(JsonObject a, LocalDateTime at) {
        a.addProperty("date", at.format(ISO_Z));
        a.addProperty("start_time", at.format(ISO_Z));
        a.addProperty("end_time", at.plusMinutes(slotMinutes()).format(ISO_Z));
    }

    private static LocalDateTime start(JsonObject a) {
        return LocalDateTime.parse(a.get("date").getAsString(), ISO_Z);
    }

    private static boolean isActive(JsonObject a) {
        return ACTIVE.contains(a.get("status").getAsInt());
    }

    /** The appointment as the app reads it (Result / AppointmentsData): the doctor filled in, the server's keys left out. */
    private static JsonObject view(JsonObject a) {
        // The copy drops the owner and doctor keys and embeds the full doctor, or null when the
        // doctor_id is unknown.
        JsonObject out = a.deepCopy();
        out.remove("user_id");
        out.remove("doctor_id");
        JsonObject doctor = doctorEntry(a.get("doctor_id").getAsInt());
        out.add("doctor", doctor == null ? null : doctor.getAsJsonObject("doctor").deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- slots

    private static int slotMinutes() {
        // Slot length in minutes from the data; a value of 0 would make slots() divide by zero.
        return config().get("slot_minutes").getAsInt();
    }

    private static List<JsonObject> allDoctors() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : config().getAsJsonArray("doctors")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject doctorEntry(int id) {
        for (JsonObject d : allDoctors()) {
            if (d.getAsJsonObject("doctor").get("id").getAsInt() == id) {
                return d;
            }
        }
        // null for an unknown id; freeDoctor skips null entries.
        return null;
    }

    /** The doctor's slot start times on that day, from the working hours. */
    private static List<LocalDateTime> slots(JsonObject doctor, LocalDate day) {
        // hours holds the start and end of the working day.
        JsonArray hours = doctor.getAsJsonArray("hours");
        LocalTime from = LocalTime.parse(hours.get(0).getAsString());
        LocalTime to = LocalTime.parse(hours.get(1).getAsString());
        List<LocalDateTime> out = new ArrayList<>();
        // The count is rounded down, so 09:00–12:00 with 30-minute slots gives six starts, 09:00
        // through 11:30, and 09:00–10:45 gives three. An end before the start gives no slots.
        for (int i = 0; i < Duration.between(from, to).toMinutes() / slotMinutes(); i++) {
            out.add(day.atTime(from).plusMinutes((long) i * slotMinutes()));
        }
        return out;
    }

    /** The first of these doctors who works at that time and has no other active booking then; null when none. */
    private static JsonObject freeDoctor(List<JsonObject> doctors, LocalDateTime at, JsonObject except) {
        for (JsonObject d : doctors) {
            // The doctor must work at exactly that start time on that day.
            if (d == null || !slots(d, at.toLocalDate()).contains(at)) {
                continue;
            }
            boolean taken = false;
            for (JsonElement e : booked()) {
                JsonObject a = e.getAsJsonObject();
                // except is compared by identity, so the booking being rescheduled does not block
                // itself. Doctor ids are compared as JSON values, and only bookings starting at
                // exactly the same time clash.
                if (a != except && isActive(a) && a.get("doctor_id").equals(d.getAsJsonObject("doctor").get("id")) && start(a).equals(at)) {
                    taken = true;
                }
            }
            if (!taken) {
                return d;
            }
        }
        return null;
    }

    private static LocalDateTime nextFree(JsonObject doctor, LocalDateTime now) {
        // Checks day 0 (today) through days_ahead − 1; the first slot strictly after now that is
        // free wins.
        for (int day = 0; day < config().get("days_ahead").getAsInt(); day++) {
            for (LocalDateTime t : slots(doctor, now.toLocalDate().plusDays(day))) {
                if (t.isAfter(now) && freeDoctor(List.of(doctor), t, null) != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static boolean speaksAny(JsonArray spoken, List<String> wanted) {
        for (JsonElement e : spoken) {
            // Only the spoken languages are lowercased here, because the wanted list was already
            // lowercased by the caller.
            if (wanted.contains(e.getAsString().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- request parts

    /** The offset of a "yyyy-MM-dd'T'HH:mm:ss+HHMM" date (the app sends the '+' as a space); the server's own when absent. */
    private static ZoneOffset offset(String date) {
        // Characters after the first 19 are the offset. URL decoding turns the '+' into a space,
        // so "0300" after trimming becomes "+0300", and "-0500" is kept as it is.
        if (date != null && date.length() > 19) {
            String o = date.substring(19).trim();
            try {
                return ZoneOffset.of(o.startsWith("-") ? o : "+" + o.replace("+", ""));
            } catch (DateTimeParseException e) {
                throw new Fail(400, "Invalid date.");
            }
        }
        // A date that is absent or has no offset part gives the server's own offset.
        return OffsetDateTime.now().getOffset();
    }

    /** The "yyyy-MM-dd HH:mm:ss" date of a booking or reschedule; it must lie ahead. */
    private static LocalDateTime requestDate(Req req) {
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(req.required("date"), REQUEST_DATE);
        } catch (DateTimeParseException e) {
            throw failMessage(400, req, "slot_invalid");
        }
        // Compared with the server's local now, not the caller's offset.
        if (!at.isAfter(LocalDateTime.now())) {
            throw failMessage(400, req, "slot_invalid");
        }
        return at;
    }

    /** The consult's child {id, first_name, last_name} when the booking is for one of the caller's children. */
    private static JsonElement child(Req req, JsonObject preData) {
        // Returns null (patient self) unless pre_data has child_id and is_patient_self_or_child is
        // "child".
        if (!preData.has("child_id") || !"child".equals(preData.has("is_patient_self_or_child")
                ? preData.get("is_patient_self_or_child").getAsString() : null)) {
            return null;
        }
        JsonArray children = req.user.getAsJsonObject("profile").getAsJsonArray("children");
        for (JsonElement e : children) {
            // Ids are compared as longs, so 5 and "5" match.
            if (e.getAsJsonObject().get("id").getAsLong() == preData.get("child_id").getAsLong()) {
                JsonObject c = new JsonObject();
                c.add("id", e.getAsJsonObject().get("id"));
                c.add("first_name", e.getAsJsonObject().get("first_name"));
                c.add("last_name", e.getAsJsonObject().get("last_name"));
                return c;
            }
        }
        // A child id that is not among the caller's children gives 400.
        throw new Fail(400, "Unknown child.");
    }

    /** The follow-up of one of the caller's consults with this id that is still to be booked (status 0), or null. */
    private static JsonObject followUp(Req req, JsonElement id) {
        // Returns null when the id is missing or JSON null, or when the user has no consults.
        if (id == null || id.isJsonNull() || !req.user.has("consults")) {
            return null;
        }
        synchronized (StubServer.state) {
            for (JsonElement e : req.user.getAsJsonArray("consults")) {
                JsonElement f = e.getAsJsonObject().get("followup");
                // The id is compared as a string; status 0 marks a follow-up not yet booked, which
                // book then sets to 1.
                if (f != null && f.isJsonObject() && f.getAsJsonObject().get("id").getAsString().equals(id.getAsString())
                        && f.getAsJsonObject().get("status").getAsInt() == 0) {
                    return f.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The error shape the appointment screens read: {"message": text}. */
    private static Fail failMessage(int status, Req req, String key) {
        JsonObject err = new JsonObject();
        // The text is looked up by key in the request's language.
        err.addProperty("message", StubServer.state.message(req.lang(), key));
        return new Fail(new Reply(status, err));
    }
}
