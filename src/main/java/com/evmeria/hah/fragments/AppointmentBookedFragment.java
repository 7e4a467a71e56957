/*
 * Shows the confirmation screen after an appointment is booked. It fills the labels from
 * env.appointmentBooked and lists the pre-call instructions as bulleted views. When an
 * AppointmentsData with a doctor was passed, it also shows that doctor's name, speciality and
 * avatar. Either factory stores its argument in the Bundle, and onCreate reads the appointment
 * back. onCreateView binds views through initViews, which calls setData, then wires the click
 * listeners and writes the formatted date. The calendar button inserts an event into the first
 * calendar the provider returns, the manage button unwinds the back stack toward the home entry
 * before opening the appointments list, and the profile link opens the doctor's profile.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonSyntaxException;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.BulletedInstructionsView;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.appointments_data.AppointmentsData;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class AppointmentBookedFragment extends CoreFragment {
    /**
     * Request code handed to requestPermissions when asking for calendar read and write access.
     */
    public static final int REQUEST_PERMISSION_CALENDAR_CHECK = 123;
    /**
     * Bundle key under which one factory stores the appointment and onCreate reads it back.
     */
    public static final String ARG_APPOINTMENT_DATA = "appointment_data";

    TextView confirm_appoint, txt_time_date, add_to_calendar, txt_before_call, desc
            , dr_name, dr_speciality, view_profile, title_send_noti;
    RoundedImageView ivAvatar;
    Button btn_manage_appointment;
    ConstraintLayout cl, cl_bottom_sheet;
    TextView time_date;
    LinearLayout txtList;
    SpannableString ss;
    ImageView next;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    Button btn_book_new_appointment;
    /**
     * Read in onCreate; every later use either checks it for null or sits inside a try, except the
     * profile link, which is visible only when a doctor exists.
     */
    AppointmentsData appointmentsData;

    public AppointmentBookedFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the text under "booking_date", not ARG_APPOINTMENT_DATA, so appointmentsData stays
     * null. initViews then hides the doctor card after writing this text into
     * time_date.
     */
    public static AppointmentBookedFragment newInstance(String booking_data) {
        AppointmentBookedFragment fragment = new AppointmentBookedFragment();
        Bundle args = new Bundle();
        args.putSerializable("booking_date", booking_data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the appointment under ARG_APPOINTMENT_DATA with putSerializable, so AppointmentsData
     * must be Serializable for the Bundle to be saved.
     */
    public static AppointmentBookedFragment newInstance(AppointmentsData appointment) {
        AppointmentBookedFragment fragment = new AppointmentBookedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_APPOINTMENT_DATA, appointment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast yields null when the fragment was built with the string factory, since that
            // key was never set.
            appointmentsData = (AppointmentsData) getArguments().getSerializable(ARG_APPOINTMENT_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.fragment_appointment_booked, container, false);
        // initViews must run first, because the listeners below and the date text use the fields
        // it binds.
        initViews(rootView);
        add_to_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // On API 23 and above, calendar access is a runtime permission; the request is
                    // answered asynchronously, so this click goes on to the insert without waiting
                    // for the user's choice.
                    if (shouldAskPermission()) {
                        String[] perms1 = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
                        requestPermissions(perms1, REQUEST_PERMISSION_CALENDAR_CHECK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Cursor cursor = null;
                try {
                    // The quoted 'Z' is matched as a literal letter, not as a zone, so the time is
                    // read in the device's default time zone.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    Calendar calendar = Calendar.getInstance();
                    Date date = formatter.parse(appointmentsData.getDate());
                    calendar.setTime(date);
                    // Queries every calendar with no projection or filter and uses only the first
                    // row's _ID; with no calendars, nothing is inserted and no dialog appears.
                    cursor = getActivity().getApplicationContext().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        long calID = cursor.getLong(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                        ContentValues values = new ContentValues();
                        values.put(CalendarContract.Events.CALENDAR_ID, calID);
                        values.put(CalendarContract.Events.TITLE, env.appointmentBooked.getAppointmentTitleCalendar());
                        if (appointmentsData.getDoctor() != null) {
                            String dr_name = Vals.capWords(appointmentsData.getDoctor().getFirstName()).trim()
                                    + " " + Vals.capWords(appointmentsData.getDoctor().getLastName()).trim();
                            values.put(CalendarContract.Events.DESCRIPTION, env.appointmentBooked.getAppointmentDrNoteCalendar().replace("<name>", dr_name));
                        } else {
                            values.put(CalendarContract.Events.DESCRIPTION, env.appointmentBooked.getAppointmentNoteCalendar());
                        }
                        values.put(CalendarContract.Events.DTSTART, calendar.getTimeInMillis());
                        // The end time is the start plus the configured interval in minutes; for
                        // example, an interval of 30 gives 30 × 60000 = 1,800,000 ms after the
                        // start.
                        values.put(CalendarContract.Events.DTEND, calendar.getTimeInMillis() + env.appointmentBooked.getAppointmentTimeInterval() * 60000);
                        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                        // parseId returns the new event's row id, which is not kept; the insert
                        // itself is what matters here.
                        ContentUris.parseId(getActivity().getApplicationContext().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values));
                        // The confirmation dialog is shown only after the insert returned without
                        // throwing.
                        Utility.getDialog(getActivity(),
                                env.appointmentBooked.getAlertTitle(),
                                env.appointmentBooked.getAlertDesc(),
                                null, null, null, null)
                                .show();
                    }
                } catch (Exception e) {
                    // Any failure, such as a parse error, a null appointment or a query refused
                    // for lack of calendar permission, is printed and the click ends without
                    // adding an event.
                    e.printStackTrace();
                } finally {
                    // The cursor is closed whether or not the insert succeeded.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });


        btn_manage_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.ManageAppointmentStarted);
                // Index of the top back-stack entry; the loop walks from the top down to 0.
                int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
                for (int i = backStackCount; i >= 0; i--) {
                    // Queues one pop for each entry not named "HomeFragment". popBackStack is
                    // asynchronous, so the stack read here does not change during the loop, and
                    // pops always come off the top. For example, entries HomeFragment, A, B give a
                    // count of 3: i = 2 and i = 1 queue pops, and i = 0 is skipped, leaving
                    // HomeFragment on top. This only holds when the home entry sits at the bottom.
                    if (!getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equals("HomeFragment")) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }
                // Opens the appointments list after the pops are queued.
                replaceFragment(new MyAppointmentsFragment(), true, true);
            }
        });
        view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> prop = new HashMap<>();
                prop.put(AnalyticsEvents.AnalyticsEventsName.AppointmentRoute, "Appointment Booked");
                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.DrProfileViewed, prop);

                // Reached only when a doctor exists, because initViews hides view_profile
                // otherwise.
                replaceFragment(DrProfileFragment.newInstance(appointmentsData.getDoctor(), false), true, true);
            }
        });
        if (appointmentsData != null) {
            // Runs after initViews, so for an appointment this formatted weekday, date and 12-hour
            // time replaces whatever initViews wrote into time_date.
            time_date.setText(DateUtils.getFormattedDateTime(appointmentsData.getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "EEEE, dd MMMM yyyy, hh:mm a"));
        }
        checkMiPhone();
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Binds the views, hides the calendar label and fills the instruction list through setData. It
     * then applies the locale layout, typefaces, labels and doctor details, in that order.
     */
    private void initViews(final View v) {
        confirm_appoint = (TextView) v.findViewById(R.id.confirm_appoint);
        txt_time_date = (TextView) v.findViewById(R.id.txt_time_date);
        time_date = (TextView) v.findViewById(R.id.time_date);
        add_to_calendar = (TextView) v.findViewById(R.id.add_to_calendar);
        btn_manage_appointment = (Button) v.findViewById(R.id.btn_manage_appointment);
        txt_before_call = (TextView) v.findViewById(R.id.txt_before_call);
        desc = (TextView) v.findViewById(R.id.desc);
        cl = (ConstraintLayout) v.findViewById(R.id.cl);
        dr_name = (TextView) v.findViewById(R.id.dr_name);
        dr_speciality = (TextView) v.findViewById(R.id.dr_speciality);
        view_profile = (TextView) v.findViewById(R.id.view_profile);
        title_send_noti = (TextView) v.findViewById(R.id.title_send_noti);
        txtList = (LinearLayout) v.findViewById(R.id.dataList);
        ivAvatar = (RoundedImageView) v.findViewById(R.id.avatar);

        // The add-to-calendar label starts hidden; its listener is still attached in onCreateView.
        add_to_calendar.setVisibility(View.GONE);

        // setData needs cl, txtList, txt_before_call and desc, so it runs only after they are
        // bound above.
        setData();

        // For Arabic, the layout is mirrored and the button's arrow and calendar icons swap sides;
        // other locales pin the texts to the start edge.
        if (EnvUtil.getLocale().equalsIgnoreCase("ar")) {
            time_date.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            cl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            btn_manage_appointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whitearrow_opposite, 0, R.drawable.ic_calendar_white, 0);
        } else {
            btn_manage_appointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_white, 0, R.drawable.whitearrow, 0);
            confirm_appoint.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            txt_time_date.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            time_date.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            add_to_calendar.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btn_manage_appointment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        confirm_appoint.setTypeface(fontBold);
        txt_time_date.setTypeface(font);
        time_date.setTypeface(fontBold);
        add_to_calendar.setTypeface(font);
        btn_manage_appointment.setTypeface(font);
        txt_before_call.setTypeface(fontBold);
        desc.setTypeface(font);
        dr_name.setTypeface(fontBold);
        dr_speciality.setTypeface(font);
        view_profile.setTypeface(font);
        title_send_noti.setTypeface(font);
        // Only the string factory sets "booking_date"; a String was stored with putSerializable,
        // so getString can read it back.
        if (getArguments().getString("booking_date") != null)
            time_date.setText(getArguments().getString("booking_date"));
        try {
            // Vals.IS_EDIT_BOOKING picks the manage title from env.confirmAppointment instead of
            // the booked title.
            if (Vals.IS_EDIT_BOOKING) {
                changeTitle(env.confirmAppointment.getScreenTitleManage());
            } else {
                changeTitle(env.appointmentBooked.getScreenTitle());
            }

            // All labels come from env; a failure anywhere in this block is printed and leaves
            // that label and every later one at its layout text.
            confirm_appoint.setText(env.appointmentBooked.getTitle());
            txt_time_date.setText(env.appointmentBooked.getLabelDesc());
            add_to_calendar.setText(env.appointmentBooked.getButtonCalender());
            btn_manage_appointment.setText(env.appointmentBooked.getButtonManageTitle());
            txt_before_call.setText(env.appointmentBooked.getLabelPopupTitle());
            desc.setText(env.appointmentBooked.getLabelPopupDesc());
            view_profile.setText(env.appointmentBooked.getLabelViewProfile());
            title_send_noti.setText(env.appointmentBooked.getTitleNotification());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // With no appointment or no doctor, the whole doctor card is hidden.
        if (appointmentsData != null && appointmentsData.getDoctor() != null) {
            try {

                // Each name part is passed through capWords and trimmed before the parts are
                // joined with one space; a failure leaves dr_name at its layout text.
                dr_name.setText(Vals.capWords(appointmentsData.getDoctor().getFirstName()).trim() + " " + Vals.capWords(appointmentsData.getDoctor().getLastName()).trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null anywhere along doctor, profile or specialization throws, is caught, and
                // leaves the speciality at its layout text.
                dr_speciality.setText(appointmentsData.getDoctor().getProfile().getSpecialization().getName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // Round-trips the avatar through gson, so whatever object getAvatar returns is
                // mapped onto Avatar; a null avatar becomes JSON null and comes back null, which
                // takes the placeholder branch.
                Avatar avatar = gson.fromJson(gson.toJson(appointmentsData.getDoctor().getAvatar()), Avatar.class);

                if (avatar != null) {
                    // Picasso shows the doctor drawable while the original image loads.
                    Picasso.with(ivAvatar.getContext())
                            .load(avatar.getOriginal())
                            .placeholder(R.drawable.doctor)
                            .into(ivAvatar);
                } else {
                    ivAvatar.setImageResource(R.drawable.doctor);

                }
            } catch (JsonSyntaxException exception) {
                // Only a JSON syntax error is caught here, and it also falls back to the doctor
                // drawable.
                exception.printStackTrace();
                ivAvatar.setImageResource(R.drawable.doctor);
            }
        } else {
            dr_name.setVisibility(View.GONE);
            dr_speciality.setVisibility(View.GONE);
            view_profile.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the pre-call instructions sheet through the fragment manager, tagged with
     * AppointmentBottomSheet.TAG.
     */
    public void showBottomSheet(View view) {
        AppointmentBottomSheet bottomSheet = AppointmentBottomSheet.newInstance();
        bottomSheet.show(getFragmentManager(), AppointmentBottomSheet.TAG);
    }

    @Override
    public void onResume() {
        super.onResume();

        setBack(true);

        hideBottomBar();
    }

    /**
     * Adds one BulletedInstructionsView per configured line to txtList, then sets the popup title
     * and text. The Arabic branch mirrors the layout, right-aligns each line and highlights in
     * orangeRed; the other branch left-aligns and highlights in red.
     */
    private void setData() {
        //Txt List
        if (EnvUtil.getLocale().equalsIgnoreCase("ar")) {
            //Text Direction
            cl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            dp(10);

            final SpannableStringBuilder sb = new SpannableStringBuilder();

            try {
                // Only Resources.NotFoundException is caught, so any other error leaves the loop
                // and propagates out through initViews and onCreateView.
                for (int i = 0; i < env.appointmentBooked.getBottomSheetTxt().size(); i++) {
                    final BulletedInstructionsView view = new BulletedInstructionsView(getActivity());
                    // Each line gets a trailing newline, which also keeps the highlight end below
                    // within the string.
                    final String key = env.appointmentBooked.getBottomSheetTxt().get(i) + "\n";
                    ss = new SpannableString(key);
                    ss.setSpan(view, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    final TextView textView = (TextView) view.findViewById(R.id.text);
                    textView.setGravity(Gravity.RIGHT);
                    // Highlight the leading part of the first item, up to and including the ']'
                    if (i == 0) {
                        // For "[Note] text", splitting on ']' gives "[Note" of length 5, so the
                        // span covers characters 0 to 5, "[Note]". With no ']', the end lands on
                        // the appended newline; an empty line gives an end of 1, still inside
                        // "\n".
                        String[] split = env.appointmentBooked.getBottomSheetTxt().get(0).split("\\]");
                        ForegroundColorSpan leadingTextColour = new ForegroundColorSpan(getResources().getColor(R.color.orangeRed));
                        ss.setSpan(leadingTextColour, 0, (split[0].length() + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    view.setTitle(ss);
                    sb.append(ss);
                    sb.append("\n");
                    txtList.addView(view);
                }
                txt_before_call.setText(env.appointmentBooked.getLabelPopupTitle());
                desc.setText(env.appointmentBooked.getLabelPopupDesc());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else {
            dp(10);
                final SpannableStringBuilder sb = new SpannableStringBuilder();

                try {
                    for (int i = 0; i < env.appointmentBooked.getBottomSheetTxt().size(); i++) {
                        final BulletedInstructionsView view = new BulletedInstructionsView(getActivity());
                        final String key = env.appointmentBooked.getBottomSheetTxt().get(i) + "\n";
                        ss = new SpannableString(key);
                        ss.setSpan(view, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        final TextView textView = (TextView) view.findViewById(R.id.text);
                        // Unlike the Arabic branch, lines here are left-aligned and their
                        // highlight uses red.
                        textView.setGravity(Gravity.LEFT);
                        // Highlight the leading part of the first item, up to and including the ']'
                        if (i == 0) {
                            String[] split = env.appointmentBooked.getBottomSheetTxt().get(0).split("\\]");
                            ForegroundColorSpan leadingTextColour = new ForegroundColorSpan(getResources().getColor(R.color.red));
                            ss.setSpan(leadingTextColour, 0, (split[0].length() + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        view.setTitle(ss);
                        sb.append(ss);
                        sb.append("\n");
                        txtList.addView(view);
                    }
                    txt_before_call.setText(env.appointmentBooked.getLabelPopupTitle());
                    desc.setText(env.appointmentBooked.getLabelPopupDesc());
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

    }

    /**
     * Converts density-independent units to pixels; for example, 10 at density 2.0 gives 20.0.
     */
    private float dp(int pixel) {
        return pixel * getResources().getDisplayMetrics().density;
    }

    /**
     * True from API 23, the first level with runtime permissions.
     */
    private boolean shouldAskPermission() {
        return (Build.VERSION.SDK_INT >= 23);
    }
}
