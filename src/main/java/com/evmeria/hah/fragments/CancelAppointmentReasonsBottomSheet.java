/*
 * Shows a bottom sheet that lists cancellation reasons from the environment configuration as radio
 * buttons and cancels one appointment with the reason the user picks. onCreateView inflates the
 * layout and initViews builds the reason buttons and the submit handler. On submit,
 * cancelAppointment enqueues a server request and the sheet dismisses itself straight away. The
 * asynchronous response then deletes the matching device calendar event and notifies the host
 * through textParcel, or shows the server's error message. The host activity must implement
 * MyFragmentManager, because onAttach casts the context to it.
 */
package com.evmeria.hah.fragments;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmeria.hah.R;
import com.evmeria.hah.interfaces.MyFragmentManager;
import com.evmeria.hah.interfaces.TextParcel;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.AppointmentRequest.CancelAppointment;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.appointments_data.AppointmentsData;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.external_appointment.Result;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelAppointmentReasonsBottomSheet  extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "ActionBottomDialog";
    Button btn_submit;
    RadioGroup patientGroup;
    TextView txt_before_call,desc;
    /**
     * Cleared in onDetach; no code in this class assigns it.
     */
    private ItemClickListener mListener;
    RadioButton selected_radioButton_id,radioButton;
    String selected_reason;
    protected Typeface font,fontBold;
    public interface ItemClickListener {
        void onItemClick(String item);
    }
    Env env;
    /**
     * No-op placeholder so calls never hit null before attachment; onAttach replaces it with the
     * host activity, which then receives hideProgress from the response callback.
     */
    MyFragmentManager myFragmentManager = new MyFragmentManager() {
        @Override
        public void replaceFragment(Fragment fragment, boolean setOrigin, boolean animate) {

        }

        @Override
        public void setBack(boolean isBack) {

        }

        @Override
        public void showProgress() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void checkInternetError(int code) {

        }

        @Override
        public void changeTitle(String title) {

        }

        @Override
        public void updateBottomBar() {

        }

        @Override
        public void hideBottomBar() {

        }

        @Override
        public void showBottomBar() {

        }

        @Override
        public void updateLeftMenu() {

        }

        @Override
        public void logout() {

        }

        @Override
        public void reWamp() {

        }

        @Override
        public void makeVideoCall() {

        }

        @Override
        public void subscribe() {

        }

        @Override
        public void showSnack(String message) {

        }

        @Override
        public void hideSnack() {

        }

        @Override
        public void removeCurrentFragment() {

        }

        @Override
        public User getUser_2() {
            return null;
        }
    };
    /**
     * Source of the appointment id sent in the cancel request and of the date, which must match
     * the pattern parsed in cancelAppointment.
     */
    Result result2;

    /**
     * textParcel receives the loader and outcome strings. result2 supplies the appointment id and date.
     * The no-argument constructor lets the system recreate the fragment from saved state. A
     * recreated sheet has no appointment or callback, so it dismisses itself.
     */
    public CancelAppointmentReasonsBottomSheet() {
    }

    /**
     * Both arguments must be non-null for submit to work, since cancelAppointment dereferences
     * them without checks.
     */
    public CancelAppointmentReasonsBottomSheet(Result result2, TextParcel textParcel) {
        this.result2 = result2;
        this.textParcel = textParcel;
    }

    private TextParcel textParcel;
    CancelAppointment cancelAppointment;
ConstraintLayout cl;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.reasons_bottomsheet, container, false);
        initViews(view);
        return  view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (textParcel == null || result2 == null) {
            dismiss();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement MyFragmentManager.
        myFragmentManager = (MyFragmentManager) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    private void initViews(View v) {

        // The environment supplies every user-facing string here: button title, title text, reason
        // list and the missing-reason alert.
        env = EnvUtil.getEnv(requireContext());
        txt_before_call = v.findViewById(R.id.txt_before_call);
        desc =  v.findViewById(R.id.desc);
        cl =  v.findViewById(R.id.cl);
        patientGroup = v.findViewById(R.id.patientGroup);
        btn_submit =  v.findViewById(R.id.btn_submit);
        btn_submit.setText(env.myAppointment.getReasonsButtonTitle());
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getCheckedRadioButtonId returns -1 when nothing is checked, which leads to the
                // alert branch instead of a request.
                if (patientGroup.getCheckedRadioButtonId() != -1) {
                    // Button ids come from View.generateViewId when the buttons are built, so the
                    // checked id resolves to one of the generated reason buttons.
                    selected_radioButton_id = patientGroup.findViewById(patientGroup.getCheckedRadioButtonId());
                    selected_reason = selected_radioButton_id.getText().toString();
                    // Blocks a second tap from enqueuing a duplicate cancel request while this one
                    // is in flight.
                    btn_submit.setClickable(false);
                    // The content resolver is taken now, while the fragment is still attached,
                    // because the calendar delete runs later in the callback after dismiss.
                    ContentResolver cr = getActivity().getApplicationContext().getContentResolver();
                    cancelAppointment( result2,selected_reason,cr);
                    // Dismisses before the response arrives. The outcome is reported only through
                    // textParcel and the error dialog.
                    dismiss();
                    // The analytics event records the selected reason text under the
                    // cancellation-reason property.
                    Map<String, Object> props = new HashMap<>();
                    props.put(AnalyticsEvents.AnalyticsEventsName.AppointmentCancellationReason,selected_reason);
                    AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentCancelReasoon,props);
                } else {
                    Vals.serverErrorDialog(requireActivity(),env.myAppointment.getAlertReasonRequired());
                }
            }
        });

        // Arabic gets a right-to-left layout and buttons without the custom margin and padding
        // used in the other branch.
        if(EnvUtil.getLocale().equalsIgnoreCase("ar")){
            cl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    int counter=0;
            try {
                // The reason count is read once; an empty list adds no buttons, so any submit hits
                // the reason-required alert.
                counter= env.myAppointment.getReasonsCancelAppointment().size();
                for (int i=0; i < counter; i++) {
                    radioButton = new RadioButton(getContext());
                    radioButton.setId(View.generateViewId());
                    radioButton.setText(env.myAppointment.getReasonsCancelAppointment().get(i));
                    radioButton.setTypeface(font);
                    radioButton.setTextSize(16);
                    radioButton.setButtonDrawable(R.drawable.radio_bg);
                    patientGroup.addView(radioButton);
                }
                // The title is set only after all buttons are added; a Resources.NotFoundException
                // thrown earlier skips it.
                txt_before_call.setText(env.myAppointment.getReasonsTitle());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        }else {
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]
                            {
                                    new int[]{-R.color.greyDarkDisabled},
                                    new int[]{R.color.turquoiseBlue}
                            },
                    new int[]
                            {
                                    getResources().getColor(R.color.turquoiseBlue),
                                    getResources().getColor(R.color.turquoiseBlue)
                            }
            );
            try {
                // One radio button per configured reason, in list order, so button order matches
                // the configuration.
                for (int i=0; i < env.myAppointment.getReasonsCancelAppointment().size(); i++) {
                    radioButton = new RadioButton(getContext());
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    // The bottom margin of 44 pixels spaces the buttons vertically; setPadding
                    // below adds 30 pixels between the radio drawable and the text.
                    params.setMargins(0, 0, 0, 44);
                    radioButton.setLayoutParams(params);
                    radioButton.setId(View.generateViewId());
                    radioButton.setText(env.myAppointment.getReasonsCancelAppointment().get(i));
                    radioButton.setTypeface(font);
                    radioButton.setTextSize(16);
                    radioButton.setPadding(30,0,0,0);
                    radioButton.setButtonDrawable(R.drawable.radio_bg);
                    patientGroup.addView(radioButton);
                }
                radioButton.setOnCheckedChangeListener(this);
                txt_before_call.setText(env.myAppointment.getReasonsTitle());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        try {
            font = FontManager.getTypeface(getContext(), "fonts/helvetica-neue.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The bold font goes only on the title text; any failure while loading it is caught
            // and leaves the default typeface.
            fontBold = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf");
            txt_before_call.setTypeface(fontBold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {

    }

    /**
     * Sends the cancellation and tells the host through textParcel: "show_loader" before the request, and
     * "mehak" only after a successful response. The status is always the cancelled-by-patient
     * value.
     */
    public void cancelAppointment(Result result,String reason,ContentResolver cr){
        // Sent synchronously before the request is built, so the host can show its loader while
        // the network call runs.
        textParcel.onParcel("show_loader");
        // Captured now because requireActivity would throw once the sheet is dismissed and
        // detached, before the callback runs.
        final FragmentActivity activity = requireActivity();
        cancelAppointment = new CancelAppointment();
        // Converts the stored date from the ISO form with a literal T and trailing Z into a
        // space-separated date and time for the request body.
        cancelAppointment.setDate(DateUtils.getFormattedDateTime(result.getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss"));
        cancelAppointment.setCancellationReason(reason);
        cancelAppointment.setStatus(Vals.AppointmentStatusEnums.APP_STATUS_CANCELLED_BY_PATIENT.getStatus());
        // enqueue runs the call asynchronously and delivers onResponse or onFailure on the main
        // thread, after submit has already dismissed the sheet.
        ServerRequests.getInstance(requireContext()).cancelAppointment(result.getAppointmentId(),cancelAppointment).enqueue(new Callback<AppointmentsData>() {
            @Override
            public void onResponse(Call<AppointmentsData> call, Response<AppointmentsData> response) {
                // Any 2xx status counts as success; other statuses go to the error branch.
                if (response.isSuccessful()) {
                    // remove the matching event from the device calendar
                    if((response.body()).getCalendarId()!=null){
                        try{
                            // The server returns the calendar event id as text; a non-numeric
                            // value throws NumberFormatException, which the catch below absorbs so
                            // the success notice is still sent.
                            Long eventID = Long.valueOf((response.body()).getCalendarId());
                            Uri deleteUri = null;
                            deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
                            // Deletes the single event row whose id was appended to the events
                            // URI; failures such as a missing calendar permission are caught and
                            // only logged.
                            cr.delete(deleteUri, null, null);

                        } catch (Exception e) {
                            e.printStackTrace();
                    }

                    }
                    // Sent after the calendar step whether or not the deletion succeeded.
                    textParcel.onParcel("mehak");
                } else {
                    myFragmentManager.hideProgress();
                    try {

                        // An empty message is shown when the response has no error body.
                        String error="";
                        if(response.errorBody()!=null){
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            // The error body must be JSON with a message field; otherwise
                            // JSONException is caught and no dialog appears, though the loader is
                            // already hidden.
                            error = jObjError.getString("message");
                        }


                        // Uses the activity captured before the request, since the callback may
                        // arrive after dismiss() at 213 when the fragment is no longer attached.
                        Vals.serverErrorDialog(activity,error);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network or conversion failures only hide the loader; no error message reaches the
            // user on this path.
            @Override
            public void onFailure(Call<AppointmentsData> call, Throwable throwable) {
                // The host activity, set in onAttach, hides the loader that "show_loader" showed.
                myFragmentManager.hideProgress();
            }
        });
    }
}
