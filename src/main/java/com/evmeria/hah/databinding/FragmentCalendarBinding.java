/*
 * Wraps the calendar fragment layout in a typed holder so callers reach its views through fields
 * rather than repeated id lookups. Control runs inflate, then bind, then the private constructor.
 * inflate turns R.layout.fragment_calendar into a view tree, bind resolves each required child by
 * id in a fixed order and stops at the first absent one, and the constructor only stores the
 * resolved references. The binding holds nothing beyond these final references, so the views
 * themselves carry all UI state.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class FragmentCalendarBinding implements ViewBinding {
    /**
     * This is the same view passed to bind, cast to ConstraintLayout, and it is what getRoot hands
     * back for use as the fragment's content view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirmBooking;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout clAvailableSlots;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RoundedImageView ivDrAvatar;

    @NonNull
    public final ConstraintLayout llDrBio;

    @NonNull
    public final LinearLayout llSeparator2;

    /**
     * Refers to the same object as rootView, because bind casts the root rather than searching for
     * a child, so changes through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout mainCl;

    @NonNull
    public final SingleRowCalendar mainSingleRowCalendar;

    @NonNull
    public final RecyclerView rvSlots;

    @NonNull
    public final TextView timeDate;

    @NonNull
    public final TextView titleAvailableTimeSlot;

    @NonNull
    public final TextView titleSelectDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDrBio;

    @NonNull
    public final TextView tvDrName;

    @NonNull
    public final TextView tvNoShift;

    @NonNull
    public final TextView tvViewProfile;

    @NonNull
    public final TextView txtTimeDate;

    /**
     * Stores the references exactly as bind resolved them and does no checking of its own; the
     * argument order must match the call in bind one for one.
     */
    private FragmentCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirmBooking,
            @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout clAvailableSlots, @NonNull LinearLayout footer,
            @NonNull RoundedImageView ivDrAvatar, @NonNull ConstraintLayout llDrBio,
            @NonNull LinearLayout llSeparator2, @NonNull ConstraintLayout mainCl,
            @NonNull SingleRowCalendar mainSingleRowCalendar, @NonNull RecyclerView rvSlots,
            @NonNull TextView timeDate, @NonNull TextView titleAvailableTimeSlot, @NonNull TextView titleSelectDate,
            @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDrBio,
            @NonNull TextView tvDrName, @NonNull TextView tvNoShift, @NonNull TextView tvViewProfile,
            @NonNull TextView txtTimeDate) {
        this.rootView = rootView;
        this.btnConfirmBooking = btnConfirmBooking;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cl = cl;
        this.cl3 = cl3;
        this.clAvailableSlots = clAvailableSlots;
        this.footer = footer;
        this.ivDrAvatar = ivDrAvatar;
        this.llDrBio = llDrBio;
        this.llSeparator2 = llSeparator2;
        this.mainCl = mainCl;
        this.mainSingleRowCalendar = mainSingleRowCalendar;
        this.rvSlots = rvSlots;
        this.timeDate = timeDate;
        this.titleAvailableTimeSlot = titleAvailableTimeSlot;
        this.titleSelectDate = titleSelectDate;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDrBio = tvDrBio;
        this.tvDrName = tvDrName;
        this.tvNoShift = tvNoShift;
        this.tvViewProfile = tvViewProfile;
        this.txtTimeDate = txtTimeDate;
    }

    /**
     * Returns the top of the inflated tree, which a fragment returns from its view-creation step.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container until someone adds it to one.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a null parent, attachToParent must be false, because parent.addView is called without a
     * null check and would throw.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachment is asked for, so the parent only
        // supplies layout parameters and the root view itself, not the parent, comes back for
        // bind.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        // Attachment happens by hand after inflation so that bind always receives the layout's own
        // root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not just one made by inflate; it throws
     * NullPointerException on the first required view that is absent, and a view of the wrong type
     * fails with ClassCastException at assignment.
     */
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Reaching the end of this block means every lookup succeeded; any break skips the return
        // and falls through to the error below with id still holding the failed lookup.
        missingId: {
            id = R.id.btn_confirm_booking;
            Button btnConfirmBooking = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmBooking == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_3;
            ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl_available_slots;
            ConstraintLayout clAvailableSlots = ViewBindings.findChildViewById(rootView, id);
            if (clAvailableSlots == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.iv_dr_avatar;
            RoundedImageView ivDrAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDrAvatar == null) {
                break missingId;
            }

            id = R.id.ll_dr_bio;
            ConstraintLayout llDrBio = ViewBindings.findChildViewById(rootView, id);
            if (llDrBio == null) {
                break missingId;
            }

            id = R.id.ll_separator2;
            LinearLayout llSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (llSeparator2 == null) {
                break missingId;
            }

            // No lookup is done here because the root is this layout; id is not updated, so a
            // failure cannot be attributed to mainCl.
            ConstraintLayout mainCl = (ConstraintLayout) rootView;

            id = R.id.main_single_row_calendar;
            SingleRowCalendar mainSingleRowCalendar = ViewBindings.findChildViewById(rootView, id);
            if (mainSingleRowCalendar == null) {
                break missingId;
            }

            id = R.id.rv_slots;
            RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
            if (rvSlots == null) {
                break missingId;
            }

            id = R.id.time_date;
            TextView timeDate = ViewBindings.findChildViewById(rootView, id);
            if (timeDate == null) {
                break missingId;
            }

            id = R.id.title_available_time_slot;
            TextView titleAvailableTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (titleAvailableTimeSlot == null) {
                break missingId;
            }

            id = R.id.title_select_date;
            TextView titleSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (titleSelectDate == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_dr_bio;
            TextView tvDrBio = ViewBindings.findChildViewById(rootView, id);
            if (tvDrBio == null) {
                break missingId;
            }

            id = R.id.tv_dr_name;
            TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
            if (tvDrName == null) {
                break missingId;
            }

            id = R.id.tv_no_shift;
            TextView tvNoShift = ViewBindings.findChildViewById(rootView, id);
            if (tvNoShift == null) {
                break missingId;
            }

            id = R.id.tv_view_profile;
            TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvViewProfile == null) {
                break missingId;
            }

            id = R.id.txt_time_date;
            TextView txtTimeDate = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeDate == null) {
                break missingId;
            }

            // The root is cast twice, once as rootView and once as mainCl, so both fields point to
            // the same view.
            return new FragmentCalendarBinding((ConstraintLayout) rootView, btnConfirmBooking, btnLeft, btnRight, cl, cl3, clAvailableSlots, footer, ivDrAvatar, llDrBio, llSeparator2, mainCl, mainSingleRowCalendar, rvSlots, timeDate, titleAvailableTimeSlot, titleSelectDate, tvDate, tvDay, tvDrBio, tvDrName, tvNoShift, tvViewProfile, txtTimeDate);
        }
        // The numeric id is turned into its full resource name, package, type and entry, so the
        // message names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
