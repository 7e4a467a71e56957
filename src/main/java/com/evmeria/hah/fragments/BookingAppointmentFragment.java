/*
 * Shows the confirmation screen for booking a new appointment or changing an existing one, then
 * sends the booking to the server. The factories store the request, the mode flag, the patient
 * kind, the child id and an optional doctor in the arguments. initViews reads those arguments
 * back, fills the labels, and shows or hides the phone-verification prompts and the doctor
 * section. The confirm button then calls confirmAppointmentApi or modifyAppointmentApi, depending
 * on isEditMode. On success, both calls clear the back stack down to the home entries and open the
 * booked screen, and an edit also updates the matching device calendar event.
 */
package com.evmeria.hah.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmeria.hah.ExtensionFunctionsKt;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.CoreActivity;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.AppointmentRequest.ConfirmAppointmentRequest;
import com.evmeria.hah.objects.AppointmentRequest.ConfirmAppointmentRequestModify;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.appointments_data.AppointmentsData;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.doctor_response.Doctor;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingAppointmentFragment extends CoreFragment {
    /**
     * Holds the new-booking request; it is set only when isEditMode is false, and
     * confirmAppointmentRequestModify is set only in edit mode.
     */
    ConfirmAppointmentRequest confirmAppointmentRequest;
    Doctor selectedDr;
    TextView confirm_appoint;
    TextView txt_time_date;
    TextView time_date;
    TextView change_date_time;
    TextView dr_filter;
    TextView txt_gender;
    TextView gender;
    TextView title_language;
    TextView language;
    TextView change_filter;
    Button btn_confirm_booking;
    TextView dr_name;
    TextView dr_speciality;
    TextView view_profile;

    /**
     * Guards against a second submission: the click handler sets it, and every response, failure
     * or offline path in both API methods clears it, so the button works again after each attempt.
     */
    private boolean buttonClicked = false;
    RoundedImageView ivAvatar;
    boolean isEditMode = false;
    AppointmentsData appointmentsData;
    ConfirmAppointmentRequestModify confirmAppointmentRequestModify;
    /**
     * The appointment time in its display form, taken from the request. It is shown unchanged on
     * screen, while the API methods reformat their request's own date before sending.
     */
    String date = "";

    public static final int REQUEST_PERMISSION_CALENDAR_CHECK = 123;
    public static final int STACK_COUNT = 9;
    public static final int STACK_COUNT_EDIT_MODE = 2;


    ConstraintLayout cl;

    Button btnEdit;
    Button btnVerify;
    TextView patient_name;
    TextView text_patient_name;
    TextView tvIsMeChild;
    TextView text_patient_number;
    TextView patient_number;
    TextView btnVerified;
    TextView tvVerifyNotify;
    TextView tvImportant;

    /**
     * Either "self" or another value from the request's pre-data. Any value other than "self" is
     * treated as a child, which changes the patient label, the name lookup and what
     * modifyAppointmentApi writes to TinyDB.
     */
    String isMePatient = "";
    /**
     * Stays 0 when the arguments carry no child id, because initViews copies only a non-zero
     * value; findChild then finds no match and returns an empty string.
     */
    Long childId=0L;

    /**
     * Factory for a new booking with a known doctor: the arguments of the factory without one, and
     * the doctor.
     */
    public static BookingAppointmentFragment newInstance(ConfirmAppointmentRequest confirmAppointmentRequest, Doctor selectedDr) {
        // Builds the arguments through the single-argument factory first, so getArguments() is
        // already set here and the doctor is added to that same bundle.
        BookingAppointmentFragment fragment = newInstance(confirmAppointmentRequest);
        fragment.getArguments().putSerializable("selectedDr", selectedDr);
        return fragment;
    }

    /**
     * Factory for a new booking without a doctor. initViews will hide the doctor section, because
     * no "selectedDr" argument is stored.
     */
    public static BookingAppointmentFragment newInstance(ConfirmAppointmentRequest confirmAppointmentRequest) {
        BookingAppointmentFragment fragment = new BookingAppointmentFragment();
        Bundle args = new Bundle();
        // The mode flag decides how initViews casts "confirmAppointmentData", since both modes
        // store their request under that one key.
        args.putBoolean("isEditMode",false);
        args.putString("isChild",confirmAppointmentRequest.getPreData().getIsPatientSelfOrChild());
        // The child id is written only when present; a missing key reads back as 0 in initViews,
        // and that value is ignored there.
        if(confirmAppointmentRequest.getPreData().getChildId()!=null)
            args.putLong("childId",confirmAppointmentRequest.getPreData().getChildId());
        args.putSerializable("confirmAppointmentData", confirmAppointmentRequest);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for editing an existing appointment with its doctor (the doctor section is hidden for null).
     */
    public static BookingAppointmentFragment newInstance(ConfirmAppointmentRequestModify confirmAppointmentRequestModify, Doctor selectedDr) {
        BookingAppointmentFragment fragment = newInstance(confirmAppointmentRequestModify);
        fragment.getArguments().putSerializable("selectedDr", selectedDr);
        return fragment;
    }

    /**
     * Edit-mode counterpart of the new-booking factory. It stores the same keys, with isEditMode
     * true and the modify request as the payload.
     */
    public static BookingAppointmentFragment newInstance(ConfirmAppointmentRequestModify confirmAppointmentRequestModify) {
        BookingAppointmentFragment fragment = new BookingAppointmentFragment();
        Bundle args = new Bundle();
        args.putBoolean("isEditMode",true);
        args.putSerializable("confirmAppointmentData", confirmAppointmentRequestModify);
        args.putString("isChild",confirmAppointmentRequestModify.getPreData().getIsPatientSelfOrChild());
        if(confirmAppointmentRequestModify.getPreData().getChildId()!=null)
            args.putLong("childId",confirmAppointmentRequestModify.getPreData().getChildId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout valView = (ConstraintLayout) inflater.inflate(R.layout.fragment_appointment_booking, container, false);
        initViews(valView);




        // A tap does nothing unless the user's phone number is verified and no request is in
        // flight. The grey button colour set in initViews is only visual, so this check is what
        // actually blocks unverified users.
        btn_confirm_booking.setOnClickListener(view -> {
            if (!buttonClicked) {
                if(getUser().getProfile().getPhoneNumberVerified()) {
                    buttonClicked = true;
                    AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentConfirmed);
                    if (isEditMode) {
                        modifyAppointmentApi(confirmAppointmentRequestModify);
                    } else {
                        confirmAppointmentApi(confirmAppointmentRequest);
                    }
                }
            }
        });
        // Both buttons open the verification screen. Only one of them is visible at a time,
        // depending on whether the number is already verified.
        btnVerify.setOnClickListener(view -> sendNumberAndNavigate());
        btnEdit.setOnClickListener(view -> sendNumberAndNavigate());

        return valView;
    }

    /**
     * Reads the arguments first, because the mode, the request, the date and the patient kind
     * decide which texts, buttons and doctor details the rest of this method shows. It must run
     * before the click listeners in onCreateView are attached, since those listeners use the views
     * and fields set here.
     */
    private void initViews(View view) {
        if (getArguments() != null) {

            if (getArguments().containsKey("isEditMode")) {
                isEditMode = getArguments().getBoolean("isEditMode",false);
            }

            // The same "confirmAppointmentData" key is cast to the modify or the new request type,
            // depending on the mode flag read just above.
            if (isEditMode) {
                confirmAppointmentRequestModify = (ConfirmAppointmentRequestModify) getArguments().getSerializable("confirmAppointmentData");
                if (getArguments().getSerializable("selectedDr") != null)
                    selectedDr = (Doctor) getArguments().getSerializable("selectedDr");
                date = confirmAppointmentRequestModify.getDate();
            } else {
                confirmAppointmentRequest = (ConfirmAppointmentRequest) getArguments().getSerializable("confirmAppointmentData");
                if (getArguments().getSerializable("selectedDr") != null)
                    selectedDr = (Doctor) getArguments().getSerializable("selectedDr");
                date = confirmAppointmentRequest.getDate();
            }

            if (getArguments().getString("isChild") != null)
                isMePatient = getArguments().getString("isChild");

                // getLong returns 0 for a missing key, so only a real stored id replaces the
                // default.
                if(getArguments().getLong("childId")!=0)
                    childId = getArguments().getLong("childId");

        }


        // Logs the name of every back-stack entry, from bottom to top, for diagnostics only.
        for (int i = 0; i < requireActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            Logger.e("ENTRY : " + i, "" + requireActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
        confirm_appoint = view.findViewById(R.id.confirm_appoint);
        txt_time_date = view.findViewById(R.id.txt_time_date);
        time_date = view.findViewById(R.id.time_date);
        change_date_time = view.findViewById(R.id.change_date_time);
        dr_filter = view.findViewById(R.id.dr_filter);
        txt_gender = view.findViewById(R.id.txt_gender);
        gender = view.findViewById(R.id.gender);
        title_language = view.findViewById(R.id.title_language);
        language = view.findViewById(R.id.language);
        change_filter = view.findViewById(R.id.change_filter);
        btn_confirm_booking = view.findViewById(R.id.btn_confirm_booking);
        dr_name = view.findViewById(R.id.dr_name);
        dr_speciality = view.findViewById(R.id.dr_speciality);
        view_profile = view.findViewById(R.id.view_profile);
        ivAvatar = view.findViewById(R.id.avatar);

        cl = view.findViewById(R.id.cl);
        btnEdit = view.findViewById(R.id.btnEdit);
        btnVerify = view.findViewById(R.id.btnVerify);
        text_patient_name = view.findViewById(R.id.text_patient_name);
        tvIsMeChild = view.findViewById(R.id.tvIsMeChild);
        patient_number = view.findViewById(R.id.patient_number);
        text_patient_number = view.findViewById(R.id.text_patient_number);
        patient_name = view.findViewById(R.id.patient_name);
        btnVerified = view.findViewById(R.id.btnVerified);
        tvVerifyNotify = view.findViewById(R.id.tvVerifyNotify);
        tvImportant = view.findViewById(R.id.tvImportant);


        // For the Arabic locale, the whole constraint layout is switched to right-to-left and the
        // time is aligned to the end. Other locales force start alignment on the header and date
        // texts instead.
        if (EnvUtil.getLocale().equalsIgnoreCase("ar")) {
            time_date.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            cl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            confirm_appoint.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            txt_time_date.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            time_date.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            change_date_time.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        confirm_appoint.setTypeface(fontBold);
        txt_time_date.setTypeface(font);
        time_date.setTypeface(fontBold);
        change_date_time.setTypeface(font);
        dr_filter.setTypeface(font);
        txt_gender.setTypeface(font);
        gender.setTypeface(fontBold);
        title_language.setTypeface(font);
        language.setTypeface(fontBold);
        change_filter.setTypeface(font);
        btn_confirm_booking.setTypeface(font);
        dr_name.setTypeface(fontBold);
        dr_speciality.setTypeface(font);
        view_profile.setTypeface(font);
        btnVerify.setTypeface(font);
        btnEdit.setTypeface(font);

        patient_name.setTypeface(font);
       text_patient_name.setTypeface(fontBold);
       tvIsMeChild.setTypeface(fontBold);
        text_patient_number.setTypeface(font);
        patient_number.setTypeface(fontBold);
       btnVerified.setTypeface(fontBold);
        tvVerifyNotify.setTypeface(font);
        tvImportant.setTypeface(font);


        // Edit mode uses the manage-screen title; a new booking uses the normal screen title.
        if (isEditMode)
            changeTitle(env.confirmAppointment.getScreenTitleManage());
        else
            changeTitle(env.confirmAppointment.getScreenTitle());

        confirm_appoint.setText(env.confirmAppointment.getTitle());
        txt_time_date.setText(env.confirmAppointment.getLabelDate());





        change_date_time.setText(env.confirmAppointment.getButtonDate());
        dr_filter.setText(env.confirmAppointment.getLabelDrFilterApplied());
        txt_gender.setText(env.confirmAppointment.getLabelGender());
        title_language.setText(env.confirmAppointment.getLabelLanguage());
        change_filter.setText(env.confirmAppointment.getLabelChangeFilters());
        btn_confirm_booking.setText(env.confirmAppointment.getButtonConfirmTitle());
        btnEdit.setText(env.confirmAppointment.getButtonEditTitle());
        btnVerify.setText(env.confirmAppointment.getButtonVerifyTitle());
        tvVerifyNotify.setText(env.confirmAppointment.getLabelVerifyNumber());
        tvImportant.setText(env.confirmAppointment.getImportantTitle());
        btnVerified.setText(env.confirmAppointment.getButtonVerifiedTitle());
        // The country code and the number are joined with no separator. For example, code "+1" and
        // number "5550100" are displayed as "+15550100".
        String phoneNmber =  getUser().getProfile().getPhoneNumber().getCode() + getUser().getProfile().getPhoneNumber().getNumber();
        String patientNmber = getUser().getFirstName() + " " + getUser().getLastName();
        patient_number.setText(phoneNmber);
        // For "self", the user's own first and last name is shown. Otherwise the child matching
        // childId is looked up, and its name is shown (empty when no child matches).
        if (isMePatient.equals("self")) {
            tvIsMeChild.setText(env.confirmAppointment.getLabelMe());
            text_patient_name.setText(patientNmber);
        }
        else {
            tvIsMeChild.setText(env.confirmAppointment.getLabelChild());
            text_patient_name.setText(findChild());

        }


        // The verification state changes the whole lower section. A verified user sees the edit
        // and verified badges and a coloured confirm button, while an unverified user sees the
        // warning texts and the verify button.
        if (getUser().getProfile().getPhoneNumberVerified()){
            btn_confirm_booking.setBackgroundColor(Color.parseColor("#3da556"));
            tvVerifyNotify.setVisibility(View.GONE);
            tvImportant.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
            btnVerified.setVisibility(View.VISIBLE);
            btnVerify.setVisibility(View.GONE);

        }
        else {
            btn_confirm_booking.setBackgroundColor(Color.parseColor("#41414140"));
            tvVerifyNotify.setVisibility(View.VISIBLE);
            tvImportant.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.GONE);
            btnVerified.setVisibility(View.GONE);
            btnVerify.setVisibility(View.VISIBLE);
        }



        // The doctor section is filled only when a doctor was passed in; otherwise its name,
        // speciality, profile link and avatar are hidden.
        if (selectedDr!=null){
            dr_name.setText(Vals.capWords(selectedDr.getFirstName()).trim() + " " +  Vals.capWords(selectedDr.getLastName()).trim());
            dr_speciality.setText(selectedDr.getProfile().getSpecialization().getName());
            view_profile.setText(env.myAppointment.getTitleViewProfile());
            // The doctor's avatar is converted to Avatar by serialising it to JSON and parsing it
            // back, whatever type Doctor stores it as. A null avatar falls back to the default
            // doctor image.
            Avatar avatar = gson.fromJson(gson.toJson(selectedDr.getAvatar()), Avatar.class);
            if (avatar != null) {
                Picasso.with(ivAvatar.getContext()).load(avatar.getOriginal()).placeholder(R.drawable.doctor).into(ivAvatar);
            } else {
                ivAvatar.setImageResource(R.drawable.doctor);
            }
        } else {
            dr_name.setVisibility(View.GONE);
            dr_speciality.setVisibility(View.GONE);
            view_profile.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }


        time_date.setText(date);

        // Tapping the profile link only records an analytics event with the route property; it
        // does not navigate.
        view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> data = new HashMap<>();
                data.put(AnalyticsEvents.AnalyticsEventsName.AppointmentRoute, "From Confirm Booking Appointment");
                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.DrProfileViewed, data);

            }
        });
        // Pops one back-stack entry, to return to the screen where the date and time were picked.
        change_date_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentEdited);
                getFragmentManager().popBackStack();
            }
        });
        // Pops four back-stack entries, to return further back, to the filter step, past the
        // screens in between.
        change_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Completes the new-booking request, sends it as a raw JSON body, and handles the server's
     * reply. The request object passed in is changed in place: promo, device info, channel,
     * reformatted date and follow-up fields are set on it.
     */
    public void confirmAppointmentApi(ConfirmAppointmentRequest confirmAppointmentRequest) {
        showProgress();
        //if promo is not null
        String promoCode = tinydb.getString("promo_code");
        if (promoCode != null && !promoCode.isEmpty()) {
            confirmAppointmentRequest.setUsePromo(promoCode);
        }
        confirmAppointmentRequest.setDeviceInfo(ExtensionFunctionsKt.getDeviceInfo(requireActivity(), requireContext()));
        // The channel is the value of the first preferred engine type, so that list must be
        // non-empty here.
        confirmAppointmentRequest.setChannel(CoreActivity.getPreferredEngineTypes().get(0).getValue());
        // Converts the display date into the server format. For example, a slot shown as "Monday,
        // 05 June, 02:30 PM" in the "EEEE, dd MMMM yyyy, hh:mm a" pattern becomes hour 14, minute
        // 30 and second 00 in "yyyy-MM-dd HH:mm:ss".
        confirmAppointmentRequest.setDate(DateUtils.getFormattedDateTime(confirmAppointmentRequest.getDate(), "EEEE, dd MMMM yyyy, hh:mm a", "yyyy-MM-dd HH:mm:ss"));


        //Followup added
        if (tinydb.getBoolean("is_followup")) {
            confirmAppointmentRequest.setFollowUp(tinydb.getBoolean("is_followup"));
            confirmAppointmentRequest.setFollow_up(tinydb.getInt("follow_up"));
        }

        JSONObject jsonObject = null;
        try {
            // The request is serialised with Gson and re-parsed into a JSONObject, so that single
            // keys can be removed before sending.
            jsonObject = new JSONObject(gson.toJson(confirmAppointmentRequest));
            //Followup cleared
            if (!tinydb.getBoolean("is_followup") && jsonObject.has("follow_up")) {
                jsonObject.remove("follow_up");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = null;
        try {
            // The JSON text is encoded as UTF-8 bytes with an application/json media type.
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The follow-up flags are cleared before the request is sent, so they apply to this one
        // confirm attempt only, whether or not it succeeds.
        tinydb.putString("follow_up", "");
        tinydb.putBoolean("is_followup", false);

        // The call is built before the connectivity check, but it is enqueued only when the device
        // is online; the offline branch below just resets the guard and reports the error.
        Call<AppointmentsData> call = ServerRequests.getInstance(requireContext()).postAppointmentRequest(body);
        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<AppointmentsData>() {
                @Override
                public void onResponse(Call<AppointmentsData> call, Response<AppointmentsData> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        // A successful HTTP reply still counts as a booking only when it carries
                        // an appointment id. Without one, the server's message is shown, if there
                        // is any.
                        if (response.body().getAppointmentId() != null) {
                            boolean isEditMode = BookingAppointmentFragment.this.isEditMode;

                            // Walks the back stack from top to bottom and pops once for each entry
                            // not named "HomeFragment". For example, a stack of Home, Search,
                            // Slots and Confirm gives three pops before the booked screen is
                            // pushed.
                            int last = requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
                            for (int j = last; j >= 0; j--) {
                                if (!requireActivity().getSupportFragmentManager().getBackStackEntryAt(j).getName().equals("HomeFragment")) {
                                    requireActivity().getSupportFragmentManager().popBackStack();
                                }
                            }

                            buttonClicked = false;
                            // Marks the booked screen as showing a new booking; the edit path sets
                            // this to true instead.
                            Vals.IS_EDIT_BOOKING = false;
                            replaceFragment(AppointmentBookedFragment.newInstance(response.body()), true, true);

                        } else {
                            if (response.body().getMessage() != null && !response.body().getMessage().equals("")) {
                                Vals.serverErrorDialog(requireActivity(), response.body().getMessage());
                            }
                            buttonClicked = false;
                        }
                    } else {
                        // An error reply is parsed as JSON for its "message" field. With no error
                        // body, the dialog still opens with an empty message, and a parse or read
                        // failure only resets the guard, with no dialog.
                        try {
                            String error = "";
                            if (response.errorBody() != null) {
                                JSONObject object = new JSONObject(response.errorBody().string());
                                error = object.getString("message");
                            }
                            buttonClicked = false;
                            Vals.serverErrorDialog(requireActivity(), error);
                        } catch (JSONException e) {
                            buttonClicked = false;
                            e.printStackTrace();
                        } catch (IOException e) {
                            buttonClicked = false;
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppointmentsData> call, Throwable t) {
                    buttonClicked = false;
                    hideProgress();
                }
            });

        } else {
            buttonClicked = false;
            hideProgress();
            Vals.serverErrorDialog(requireActivity(), env.appNetworkConnetionError);
        }
    }

    /**
     * Sends the changed appointment for the request's appointment id. The request object goes
     * directly to the server call, rather than as a hand-built JSON body, and no follow-up fields
     * are added on this path.
     */
    public void modifyAppointmentApi(ConfirmAppointmentRequestModify confirmAppointmentRequestModify) {
        showProgress();
        //if promo is not null
        String promoCode = tinydb.getString("promo_code");
        if (promoCode != null && !promoCode.isEmpty()) {
            confirmAppointmentRequestModify.setUsePromo(promoCode);
        }

        // Records in the shared TinyDB instance whether the edited appointment is for the user or
        // for a child, together with the child's id in the child case.
        if (isMePatient.equals("self"))
            TinyDB.getInstance().putString("meorchild","self");
        else {
            TinyDB.getInstance().putString("meorchild", "child");
            TinyDB.getInstance().putString("child_id",String.valueOf(confirmAppointmentRequestModify.getPreData().getChildId()));
        }

        confirmAppointmentRequestModify.setDeviceInfo(ExtensionFunctionsKt.getDeviceInfo(requireActivity(), requireContext()));
        confirmAppointmentRequestModify.setChannel(CoreActivity.getPreferredEngineTypes().get(0).getValue());
        // Uses the same display-to-server date conversion as the new-booking path, applied in
        // place to the modify request.
        confirmAppointmentRequestModify.setDate(DateUtils.getFormattedDateTime(confirmAppointmentRequestModify.getDate(), "EEEE, dd MMMM yyyy, hh:mm a", "yyyy-MM-dd HH:mm:ss"));

        Call<AppointmentsData> call = ServerRequests.getInstance(requireContext()).postAppointmentRequest(confirmAppointmentRequestModify.getAppointmentId(), confirmAppointmentRequestModify);
        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<AppointmentsData>() {
                @Override
                public void onResponse(Call<AppointmentsData> call, Response<AppointmentsData> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().getAppointmentId() != null) {
                            boolean isEditMode = BookingAppointmentFragment.this.isEditMode;

                            try {
                                // A calendar update is attempted only when the reply names a
                                // calendar event. Besides parse failures, a refused calendar write
                                // permission also ends in the catch, and the navigation below
                                // still runs.
                                if (response.body().getCalendarId() != null) {
                                    // The server date is read as a literal-'Z' pattern with no
                                    // time zone set on the formatter, so the wall-clock value is
                                    // parsed in the device's default zone. Any parse failure or a
                                    // non-numeric calendar id lands in the catch below, and
                                    // navigation still follows.
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(formatter.parse(response.body().getDate()));

                                    long eventID = Long.parseLong(response.body().getCalendarId());
                                    ContentResolver cr = requireActivity().getApplicationContext().getContentResolver();
                                    // Targets the existing event row by its id, so the code
                                    // changes that event and creates no new one.
                                    Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
                                    ContentValues values = new ContentValues();
                                    values.put(CalendarContract.Events.TITLE, env.appointmentBooked.getAppointmentTitleCalendar());
                                    if (response.body().getDoctor() != null) {
                                        String drName = Vals.capWords(response.body().getDoctor().getFirstName()).trim() + " " + Vals.capWords(response.body().getDoctor().getLastName()).trim();
                                        // The doctor-specific note template has its "<name>"
                                        // placeholder replaced by the doctor's capitalised first
                                        // and last names. Without a doctor, a generic note is
                                        // used.
                                        values.put(CalendarContract.Events.DESCRIPTION, env.appointmentBooked.getAppointmentDrNoteCalendar().replace("<name>", drName));
                                    } else {
                                        values.put(CalendarContract.Events.DESCRIPTION, env.appointmentBooked.getAppointmentNoteCalendar());
                                    }

                                    values.put(CalendarContract.Events.DTSTART, cal.getTimeInMillis());
                                    // end time = start + appointment interval in minutes
                                    values.put(CalendarContract.Events.DTEND, cal.getTimeInMillis() + (env.appointmentBooked.getAppointmentTimeInterval() * 60 * 1000));
                                    // The event is stored with the device's default time-zone id,
                                    // which is the same zone the start time was parsed in.
                                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                                    cr.update(uri, values, null, null);

                                    // Confirms the calendar change to the user. It is reached only
                                    // when the update call returned without an exception.
                                    Utility.getDialog(requireActivity(), env.appointmentBooked.getAlertCalendarUpdated(), null, null, null, null, null).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                                // Clears every back-stack entry not named "HomeFragment" in the
                                // same top-down way as the new-booking path, then logs what
                                // remains.
                                int last = requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
                                for (int j = last; j >= 0; j--) {
                                    if (!requireActivity().getSupportFragmentManager().getBackStackEntryAt(j).getName().equals("HomeFragment")) {
                                        requireActivity().getSupportFragmentManager().popBackStack();
                                    }
                                }

                                for (int i = 0; i < requireActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
                                    Logger.e("ENTRY : " + i, "" + requireActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
                                }

                                buttonClicked = false;
                                // Tells the booked screen that it is showing a changed booking,
                                // not a new one.
                                Vals.IS_EDIT_BOOKING = true;
                                replaceFragment(AppointmentBookedFragment.newInstance(response.body()), true, true);
                        } else {
                            if (response.body().getMessage() != null && !response.body().getMessage().equals("")) {
                                Vals.serverErrorDialog(requireActivity(), response.body().getMessage());
                            }
                            buttonClicked = false;
                        }
                    } else {
                        // An unsuccessful HTTP reply on the edit path only re-enables the button;
                        // no error text is read or shown.
                        buttonClicked = false;
                    }
                }

                @Override
                public void onFailure(Call<AppointmentsData> call, Throwable t) {
                    buttonClicked = false;
                    hideProgress();
                }
            });

        } else {
            buttonClicked = false;
            hideProgress();
            Vals.serverErrorDialog(requireActivity(), env.appNetworkConnetionError);
        }
    }


    /**
     * Opens the verification screen with the stored country code and number filled in when both
     * are present. Otherwise it opens an empty form.
     */
    private void sendNumberAndNavigate() {
        if(getUser().getProfile().getPhoneNumber().getCode()!=null && getUser().getProfile().getPhoneNumber().getNumber()!=null  ){
            replaceFragment(new VerifyNumberFragment(getUser().getProfile().getPhoneNumber().getCode(),getUser().getProfile().getPhoneNumber().getNumber()), true, true);

        }else {
            replaceFragment(new VerifyNumberFragment(), true, true);

        }


    }


    /**
     * Searches the user's children in a linear pass for the id in childId, and returns "first
     * last" for the first match or an empty string when none matches.
     */
    private String findChild () {

        for (Child child : getUser().getChildren()) {

            if (child.getId() == childId) {
                return child.getFirstName() +" "+ child.getLastName();

            }
        }

        return "";
    }


}
