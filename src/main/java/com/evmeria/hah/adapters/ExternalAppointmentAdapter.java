/*
 * Binds a list of appointment Result objects into rows of a RecyclerView shown by
 * MyAppointmentsFragment, in one of two modes chosen by the isUpcomingAppointment flag. Each bind
 * fills labels from env.myAppointment, shows the doctor, patient and avatar sections, and picks
 * the status text in handleStatusString. Then, for upcoming rows whose status is outside a set of
 * finished statuses, it starts a per-row CountDownTimer and may reveal the video-call group.
 * Because rows are recycled, the order inside onBindViewHolder matters: the old timer is cancelled
 * first, and later steps override visibility set by earlier ones. Click listeners are wired once
 * per view holder and find their item through view tags set on each bind, or through the adapter
 * position for the join-video button.
 */
package com.evmeria.hah.adapters;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evmeria.hah.ExtensionFunctionsKt;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.fragments.DrProfileFragment;
import com.evmeria.hah.fragments.DrReportFragment;
import com.evmeria.hah.fragments.MyAppointmentsFragment;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.external_appointment.Result;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ExternalAppointmentAdapter extends RecyclerView.Adapter<ExternalAppointmentAdapter.ExtAppointmentViewHolder> {
    /**
     * Regular and bold typefaces. The inner view holder class applies them to its text views once,
     * when the row is created, not on every bind.
     */
    Typeface tf, tfBold;
    /**
     * Host fragment, used for colour resources, for opening the report and profile screens, and
     * for the manage, cancel and add-to-calendar actions.
     */
    MyAppointmentsFragment fragment;
    /**
     * Backing list, held as passed in; getItemCount and every bind read it directly.
     */
    List<Result> items;
    /**
     * Read as Java date-pattern letters, this gives the full weekday name, a two-digit day, the
     * full month name, a four-digit year, and a 12-hour time with an AM/PM marker.
     */
    private static final String REQUIRED_DATE_FORMAT = "EEEE, dd MMMM yyyy, hh:mma";
    /**
     * Receives join-video clicks. It is set after construction through
     * setCallBackToUpComingAppointment and is read only when the button is pressed.
     */
    private CallBackToUpComingAppointment callBackToUpComingAppointment;
    /**
     * Used in onBindViewHolder to turn the doctor's avatar value into an Avatar by writing it to
     * JSON and reading it back.
     */
    Gson gson;
    /**
     * Source of every localized label and status text, and of the link channel that each consult
     * is compared against for the video-call section.
     */
    Env env;
    /**
     * True for the upcoming list and false for the past list. It decides the status texts, which
     * controls are hidden, and whether a countdown can start.
     */
    boolean isUpcomingAppointment;

    public ExternalAppointmentAdapter(MyAppointmentsFragment myAppointmentsFragment, List<Result> list, Typeface typeface, Typeface typeface2, Gson gson, Env env, boolean isUpcomingAppointment) {
        this.fragment = myAppointmentsFragment;
        this.tf = typeface;
        this.tfBold = typeface2;
        this.items = list;
        this.gson = gson;
        this.env = env;
        this.isUpcomingAppointment = isUpcomingAppointment;
    }

    @Override
    public ExtAppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ext_appointment, parent, false);
        return new ExtAppointmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ExtAppointmentViewHolder holder, int position) {
        // A recycled holder may still own a running timer from its previous item; without
        // cancelling it, that timer would keep writing the old countdown into
        // tv_consultation_time.
        if (holder.cdtimer != null)
            holder.cdtimer.cancel();

        // The listeners are created once in the holder constructor, so the current item is stored
        // as a tag on each clickable view and read back at click time.
        holder.view_profile.setTag(items.get(position));
        holder.add_to_calendar.setTag(items.get(position));
        holder.tv_manage_booking.setTag(items.get(position));
        holder.tv_cancel_appointment.setTag(items.get(position));
        holder.tv_view_report.setTag(items.get(position));

        // Fixed captions are reset on every bind, so a row always shows the current env texts,
        // whatever item it held before.
        holder.tv_patient.setText(env.myAppointment.getTitlePatient());
        holder.tv_appointment_status.setText(env.myAppointment.getTitleAppointmentStatus());
        holder.tv_consultation.setText(env.myAppointment.getTitleConsultation());
        holder.tv_manage_booking.setText(env.myAppointment.getTitleManageBooking());
        holder.tv_cancel_appointment.setText(env.myAppointment.getTitleCancelBooking());

        // The status texts are shown again on every bind. Apart from the active upcoming branch,
        // the visibility rules below only hide views for some statuses and never turn them back
        // on. A recycled row therefore relies on the later countdown branch and handleStatusString
        // to make the booking views visible again.
        holder.tv_appointment.setVisibility(View.VISIBLE);
        holder.tv_appointment_status.setVisibility(View.VISIBLE);
        // Pending and scheduled rows keep cancel and add-to-calendar in the upcoming list. In the
        // past list, every booking control, the consultation lines and the report link are hidden.
        if (items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_PENDING_APPROVAL.getStatus())
                || items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_SCHEDULED.getStatus())) {
            if (isUpcomingAppointment) {
                holder.tv_cancel_appointment.setVisibility(View.VISIBLE);
                holder.add_to_calendar.setVisibility(View.VISIBLE);
            } else {
                holder.tv_manage_booking.setVisibility(View.GONE);
                holder.tv_consultation_time.setVisibility(View.GONE);
                holder.tv_consultation.setVisibility(View.GONE);
                holder.tv_cancel_appointment.setVisibility(View.GONE);
                holder.add_to_calendar.setVisibility(View.GONE);
                holder.tv_view_report.setVisibility(View.GONE);
            }
        } else if (items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_UNFULLFILLED.getStatus())) {
            holder.tv_manage_booking.setVisibility(View.GONE);
            holder.tv_consultation_time.setVisibility(View.GONE);
            holder.tv_consultation.setVisibility(View.GONE);
            holder.tv_cancel_appointment.setVisibility(View.GONE);
            holder.add_to_calendar.setVisibility(View.GONE);
            if (!isUpcomingAppointment) {
                holder.tv_appointment.setVisibility(View.GONE);
                holder.tv_appointment_status.setVisibility(View.GONE);
            }
        }

        // A stored calendar id means the appointment was already added, so the button switches to
        // the added drawable.
        if (items.get(position).getCalendarId() != null) {
            holder.add_to_calendar.setBackgroundResource(R.drawable.calendar_added);
        }

        // The doctor's name is built from capWords on the first and last names, each trimmed and
        // joined by one space. Without a doctor, the name and profile link are hidden.
        if (items.get(position).getDoctor() != null) { // show doc section
            holder.dr_name.setText(Vals.capWords(items.get(position).getDoctor().getFirstName()).trim() + " "
                    + Vals.capWords(items.get(position).getDoctor().getLastName()).trim());
            holder.view_profile.setText(env.myAppointment.getTitleViewProfile());
            holder.dr_name.setVisibility(View.VISIBLE);
            holder.view_profile.setVisibility(View.VISIBLE);
        } else {
            holder.dr_name.setVisibility(View.GONE);
            holder.view_profile.setVisibility(View.GONE);
        }

        // The start date is parsed without a trailing Z, unlike the end time formatted in
        // handleStatusString.
        holder.tv_date.setText(DateUtils.getFormattedDateTime(items.get(position).getDate(), "yyyy-MM-dd'T'HH:mm:ss", REQUIRED_DATE_FORMAT));
        // The speciality view changes only when doctor and profile both exist; otherwise it keeps
        // the visibility and text left from an earlier bind.
        if (items.get(position) != null && items.get(position).getDoctor() != null && items.get(position).getDoctor().getProfile() != null) {
            if (items.get(position).getDoctor().getProfile().getSpecialization() == null) {
                holder.dr_speciality.setVisibility(View.GONE);
            } else {
                holder.dr_speciality.setVisibility(View.VISIBLE);
                holder.dr_speciality.setText(items.get(position).getDoctor().getProfile().getSpecialization().getName());
            }
        }
        // show patient info section
        Map<Object, Object> map = items.get(position).getConsult() != null ? (Map<Object, Object>) items.get(position).getConsult().getChild() : null;
        if (map != null) {
            holder.tv_patient_name.setText(Vals.capWords((String) map.get("first_name")).trim() + " "
                    + Vals.capWords((String) map.get("last_name")).trim());
        } else {
            holder.tv_patient_name.setText(Vals.capWords(items.get(position).getPatient().getFirstName()).trim() + " "
                    + Vals.capWords(items.get(position).getPatient().getLastName()).trim());
        }

        if (items.get(position).getDoctor() != null) { // show avatar section
            holder.ivAvatar.setVisibility(View.VISIBLE);
            if (items.get(position).getDoctor().getAvatar() != null) {
                // The round trip through Gson converts whatever shape the avatar value has into an
                // Avatar. Picasso shows the doctor drawable while the original image loads.
                Avatar avatar = gson.fromJson(gson.toJson(items.get(position).getDoctor().getAvatar()), Avatar.class);
                if (avatar != null) {
                    Picasso.with(holder.ivAvatar.getContext()).load(avatar.getOriginal()).placeholder(R.drawable.doctor).into(holder.ivAvatar);
                } else {
                    holder.ivAvatar.setImageResource(R.drawable.doctor);
                }
            } else {
                holder.ivAvatar.setImageResource(R.drawable.doctor);
            }
        } else {
            holder.ivAvatar.setVisibility(View.GONE);
        }

        // Runs before the countdown branch below, which may still override the visibility of the
        // consultation and manage-booking views set here.
        handleStatusString(items.get(position).getStatus(), holder, items.get(position));

        // countdown only for upcoming appointments that are still active
        boolean isActiveUpcoming = false;
        // Every past-list row, and every upcoming row with a cancelled, missed, fulfilled or
        // declined status, takes this branch. Upcoming pending, scheduled, unfulfilled or unlisted
        // statuses reach the countdown.
        if (!isUpcomingAppointment ||
                items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_PATIENT.getStatus()) ||
                items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_ADMIN.getStatus()) ||
                items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_MISSED_BY_PATIENT.getStatus()) ||
                items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_MISSED_BY_DOCTOR.getStatus()) ||
                items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_FULFILLED.getStatus()) ||
                items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_DECLINED_BY_DOCTOR.getStatus())
                || items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_DECLINED_BY_PATIENT.getStatus())) {
            // The constraint layout, view2 and the report view go to setConstraintTopToBottom; the
            // active branch passes the manage-booking view instead. The video group is hidden here
            // in any case.
            ExtensionFunctionsKt.setConstraintTopToBottom(holder.cl, holder.view2, holder.tv_view_report);
            holder.viewGroup.setVisibility(View.GONE);
            // Fulfilled rows keep the consultation lines that handleStatusString filled with the
            // end time.
            if (!items.get(position).getStatus().equals(Vals.AppointmentStatusEnums.APP_STATUS_FULFILLED.getStatus())) {
                holder.tv_consultation.setVisibility(View.GONE);
                holder.tv_consultation_time.setVisibility(View.GONE);
            }
            holder.tv_manage_booking.setVisibility(View.GONE);
            holder.add_to_calendar.setVisibility(View.GONE);
        } else {
            // Marks the row for the video-call check at the end of this method.
            isActiveUpcoming = true;
            holder.tv_consultation.setVisibility(View.VISIBLE);
            holder.tv_consultation_time.setVisibility(View.VISIBLE);
            holder.tv_manage_booking.setVisibility(View.VISIBLE);
            ExtensionFunctionsKt.setConstraintTopToBottom(holder.cl, holder.view2, holder.tv_manage_booking);
            try {
                // timeDiff is the time left until the start, in milliseconds. For a start already
                // in the past it is negative, and Android's CountDownTimer then calls onFinish at
                // once.
                long todaysDate = new Date().getTime();
                long startDate = DateUtils.getDateFromString(items.get(position).getDate(), "yyyy-MM-dd'T'HH:mm:ss").getTime();
                long timeDiff = (startDate - todaysDate);
                // Ticks once a minute; Android's CountDownTimer also calls onTick right after
                // start, so the text appears without a minute's delay.
                holder.cdtimer = new CountDownTimer(timeDiff, 60000) {
                    public void onTick(long millisUntilFinished) {
                        // Splits the time left into days, hours and minutes. For example,
                        // 93,780,000 ms gives 1 day, leaves 7,380,000 ms, gives 2 hours, leaves
                        // 180,000 ms, and gives 3 minutes, shown as "1 day 2 hours 3 minutes".
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        long remainingHoursInMillis = millisUntilFinished - TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS);

                        long hours = TimeUnit.MILLISECONDS.toHours(remainingHoursInMillis);
                        long remainingMinutesInMillis = remainingHoursInMillis - TimeUnit.MILLISECONDS.convert(hours, TimeUnit.HOURS);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMinutesInMillis);
                        StringBuilder sb = new StringBuilder();
                        // Zero parts are left out, and a value of one uses the singular word.
                        if (days > 1)
                            sb.append(days + " days ");
                        else if (days > 0)
                            sb.append(days + " day ");

                        if (hours > 1)
                            sb.append(hours + " hours ");
                        else if (hours > 0)
                            sb.append(hours + " hour ");

                        // Any minute value of 0 or 1 is written as "1 minute", so the text never
                        // ends in zero minutes while ticking.
                        if (minutes > 1)
                            sb.append(minutes + " minutes");
                        else {
                            sb.append("1 minute");
                        }
                        holder.tv_consultation_time.setText(sb.toString());
                    }

                    // Shown once the start time is reached, and at once for a start already in the
                    // past.
                    public void onFinish() {
                        holder.tv_consultation_time.setText("0 minute");
                    }
                }.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Arabic rows align these labels to the end edge; every other locale aligns them to the
        // start edge.
        if (EnvUtil.getLocale().equalsIgnoreCase("ar")) {
            holder.tv_date.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            holder.tv_patient.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            holder.tv_appointment_status.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            holder.tv_patient_name.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            holder.tv_date.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            holder.tv_patient.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            holder.tv_appointment_status.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }


        Log.d("TAG", "onBindViewHolder: " + (items.get(position).getConsult() != null ? items.get(position).getConsult().getChannel() : null));
        //show video call instruction
        if (isActiveUpcoming && items.get(position).getConsult() != null && items.get(position).getConsult().getInitialChannel().equals(env.myAppointment.getLinkChannel())) {
            holder.tv_video_call_instructions.setText(env.myAppointment.getVideoCallInstructionsText());
            holder.tv_passcode_to_join.setText(env.myAppointment.getPasscodeJoinText());
            holder.btn_join_video_call.setText(env.myAppointment.getJoinVideoConsultationBtnText());
            holder.tv_passcode.setText(items.get(position).getOtp());
            holder.viewGroup.setVisibility(View.VISIBLE);
        } else
            holder.viewGroup.setVisibility(View.GONE);

    }


    /**
     * Sets the status text and its colour, which is orangeRed2 in every branch. For fulfilled rows
     * it also shows the report link and the consultation end time.
     */
    private void handleStatusString(Integer status, ExtAppointmentViewHolder holder, Result tmpResult) {
        // A scheduled appointment reads as confirmed in the upcoming list and as missed in the
        // past list.
        if (status.equals(Vals.AppointmentStatusEnums.APP_STATUS_SCHEDULED.getStatus())) {
            holder.tv_appointment.setTextColor(fragment.getResources().getColor(R.color.orangeRed2));
            if (isUpcomingAppointment)
                holder.tv_appointment.setText(env.myAppointment.getTxtAppointmentConfirmed());
            else
                holder.tv_appointment.setText(env.myAppointment.getTxtAppointmentMissed());
        } else if (status.equals(Vals.AppointmentStatusEnums.APP_STATUS_MISSED_BY_DOCTOR.getStatus()) ||
                status.equals(Vals.AppointmentStatusEnums.APP_STATUS_MISSED_BY_PATIENT.getStatus())) {
            holder.tv_appointment.setTextColor(fragment.getResources().getColor(R.color.orangeRed2));
            holder.tv_appointment.setText(env.myAppointment.getTxtAppointmentMissed());
        } else if (status.equals(Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_ADMIN.getStatus()) ||
                status.equals(Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_PATIENT.getStatus()) ||
                status.equals(Vals.AppointmentStatusEnums.APP_STATUS_DECLINED_BY_DOCTOR.getStatus()) ||
                status.equals(Vals.AppointmentStatusEnums.APP_STATUS_DECLINED_BY_PATIENT.getStatus())) {
            holder.tv_appointment.setTextColor(fragment.getResources().getColor(R.color.orangeRed2));
            holder.tv_appointment.setText(env.myAppointment.getTxtAppointmentCancelled());
        } else if (status.equals(Vals.AppointmentStatusEnums.APP_STATUS_PENDING_APPROVAL.getStatus())) {
            if (isUpcomingAppointment) {
                holder.tv_appointment.setTextColor(fragment.getResources().getColor(R.color.orangeRed2));
                holder.tv_appointment.setText(env.myAppointment.getTxtAppointmentPending());
            } else {
                holder.tv_appointment.setTextColor(fragment.getResources().getColor(R.color.orangeRed2));
                holder.tv_appointment.setText(env.myAppointment.getTxtAppointmentMissed());
            }
            if(status.equals(Vals.AppointmentStatusEnums.APP_STATUS_FULFILLED.getStatus())) {
                holder.tv_manage_booking.setVisibility(View.GONE);
                holder.tv_view_report.setVisibility(View.VISIBLE);
                holder.tv_view_report.setText(env.myAppointment.getTitleViewReport());
                holder.tv_consultation_time.setVisibility(View.VISIBLE);
                holder.tv_consultation.setVisibility(View.VISIBLE);
                holder.tv_consultation.setText(env.myAppointment.getTitlePastConsultation());
                try {
                    holder.tv_consultation_time.setText(DateUtils.getFormattedDateTime(tmpResult.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", REQUIRED_DATE_FORMAT));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.tv_consultation_time.setText(tmpResult.getEndTime());
                }
            }else{
                holder.tv_manage_booking.setVisibility(View.GONE);
                holder.tv_view_report.setVisibility(View.GONE);
            }
        } else {
            holder.tv_appointment.setTextColor(fragment.getResources().getColor(R.color.orangeRed2));
            holder.tv_appointment.setText(env.myAppointment.getTxtAppointmentCompleted());
            // Fulfilled rows replace manage booking with the report link and show the
            // past-consultation caption with the end time. Other statuses here hide both manage
            // booking and the report link.
            if(status.equals(Vals.AppointmentStatusEnums.APP_STATUS_FULFILLED.getStatus())) {
                holder.tv_manage_booking.setVisibility(View.GONE);
                holder.tv_view_report.setVisibility(View.VISIBLE);
                holder.tv_view_report.setText(env.myAppointment.getTitleViewReport());
                holder.tv_consultation_time.setVisibility(View.VISIBLE);
                holder.tv_consultation.setVisibility(View.VISIBLE);
                holder.tv_consultation.setText(env.myAppointment.getTitlePastConsultation());
                try {
                    // The end time has a literal Z after the seconds. If formatting fails, the raw
                    // end-time string is shown as it is.
                    holder.tv_consultation_time.setText(DateUtils.getFormattedDateTime(tmpResult.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", REQUIRED_DATE_FORMAT));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.tv_consultation_time.setText(tmpResult.getEndTime());
                }
            }else{
                holder.tv_manage_booking.setVisibility(View.GONE);
                holder.tv_view_report.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the backing list.
        return items.size();
    }

    /**
     * Non-static, so its constructor and listeners can read the adapter's typefaces, fragment,
     * items and callback.
     */
    public class ExtAppointmentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, dr_name, dr_speciality, view_profile, tv_patient, tv_appointment_status,
                tv_patient_name, tv_appointment, tv_consultation, tv_consultation_time
                , tv_manage_booking, tv_cancel_appointment,
                tv_view_report, tv_video_call_instructions, btn_join_video_call, tv_passcode_to_join, tv_passcode;
        ImageView add_to_calendar;
        RoundedImageView ivAvatar;
        /**
         * The countdown that currently writes into this row. onBindViewHolder cancels it before
         * binding, and replaces it only for active upcoming rows.
         */
        public CountDownTimer cdtimer;
        View view2;
        Group viewGroup;
        ConstraintLayout cl;

        public ExtAppointmentViewHolder(View itemView) {
            super(itemView);
            // View lookups run once per holder, so binds reuse these references instead of
            // searching the row again.
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            dr_name = (TextView) itemView.findViewById(R.id.dr_name);
            dr_speciality = (TextView) itemView.findViewById(R.id.dr_speciality);
            view_profile = (TextView) itemView.findViewById(R.id.view_profile);
            add_to_calendar = (ImageView) itemView.findViewById(R.id.add_to_calendar);
            tv_patient = (TextView) itemView.findViewById(R.id.tv_patient);
            ivAvatar = (RoundedImageView) itemView.findViewById(R.id.avatar);
            tv_appointment_status = (TextView) itemView.findViewById(R.id.tv_appointment_status);
            tv_patient_name = (TextView) itemView.findViewById(R.id.tv_patient_name);
            tv_appointment = (TextView) itemView.findViewById(R.id.tv_appointment);
            tv_consultation = (TextView) itemView.findViewById(R.id.tv_consultation);
            tv_consultation_time = (TextView) itemView.findViewById(R.id.tv_consultation_time);
            tv_manage_booking = (TextView) itemView.findViewById(R.id.tv_manage_booking);
            tv_cancel_appointment = (TextView) itemView.findViewById(R.id.tv_cancel_appointment);
            tv_view_report = (TextView) itemView.findViewById(R.id.tv_view_report);
            tv_video_call_instructions = (TextView) itemView.findViewById(R.id.tv_video_call_instructions);
            btn_join_video_call = (TextView) itemView.findViewById(R.id.btn_join_video_call);
            tv_passcode_to_join = (TextView) itemView.findViewById(R.id.tv_passcode_to_join);
            tv_passcode = (TextView) itemView.findViewById(R.id.tv_passcode);
            view2 = itemView.findViewById(R.id.view2);
            viewGroup = (Group) itemView.findViewById(R.id.view_group);
            cl = (ConstraintLayout) itemView.findViewById(R.id.cl);

            // Typefaces are set here once per holder, so binds do not need to set them again.
            tv_date.setTypeface(tfBold);
            dr_name.setTypeface(tfBold);
            dr_speciality.setTypeface(tf);
            view_profile.setTypeface(tf);
            tv_patient.setTypeface(tf);
            tv_patient_name.setTypeface(tfBold);
            tv_appointment_status.setTypeface(tf);
            tv_appointment.setTypeface(tfBold);
            tv_consultation.setTypeface(tf);
            tv_consultation_time.setTypeface(tfBold);
            tv_manage_booking.setTypeface(tf);
            tv_cancel_appointment.setTypeface(tf);
            tv_view_report.setTypeface(tfBold);
            tv_passcode.setTypeface(tfBold);
            btn_join_video_call.setTypeface(tf);
            tv_passcode_to_join.setTypeface(tf);
            tv_video_call_instructions.setTypeface(tf);

            // Opens the doctor's report for the tagged item, but only when it has a consult with a
            // non-null id.
            tv_view_report.setOnClickListener(v -> {
                Object object = v.getTag();
                if (object instanceof Result) {
                    Result result = ((Result) object);
                    if (result.getConsult() != null && result.getConsult().getId() != null) {
                        fragment.replaceFragment(DrReportFragment.newInstance(String.valueOf(result.getConsult().getId())), true, true);
                    }
                }
            });

            // The tag holds the Result set during the latest bind, and it is passed to the
            // fragment as is.
            tv_manage_booking.setOnClickListener(v -> {
                Object object = v.getTag();
                fragment.onManageBooking((Result) object);

            });

            tv_cancel_appointment.setOnClickListener(v -> {
                Object object = v.getTag();
                fragment.onCancelAppointment((Result) object);
            });

            // Logs a profile-view analytics event with the route set to "From My Appointments",
            // then opens the doctor's profile screen for the tagged item's doctor.
            view_profile.setOnClickListener(view -> {
                Object object = view.getTag();
                if (object instanceof Result) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(AnalyticsEvents.AnalyticsEventsName.AppointmentRoute, "From My Appointments");
                    AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.DrProfileViewed, params);
                    fragment.replaceFragment(DrProfileFragment.newInstance(((Result) object).getDoctor(), false), true, true);
                }
            });

            add_to_calendar.setOnClickListener(v -> {
                Object object = v.getTag();
                fragment.onAddToCalendar((Result) object);
            });


            // This button has no tag, so the item is found from the holder's adapter position at
            // click time.
            btn_join_video_call.setOnClickListener(view -> {
                callBackToUpComingAppointment.clickedOnCallButton(items.get(getAdapterPosition()));

            });

        }
    }

    /**
     * Must be called before any join-video click, because the click listener reads this field
     * directly.
     */
    public void setCallBackToUpComingAppointment(CallBackToUpComingAppointment callBackToUpComingAppointment) {
        this.callBackToUpComingAppointment = callBackToUpComingAppointment;
    }

    /**
     * Implemented by the host to start a call for the chosen appointment.
     */
    public interface CallBackToUpComingAppointment {
        void clickedOnCallButton(Result result);
    }
}
