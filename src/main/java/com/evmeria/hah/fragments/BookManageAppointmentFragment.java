/*
 * Shows the entry screen for seeing a doctor now or booking an appointment, filling its four bound
 * views from the locale, the theme fonts and text models held in env. onCreateView records where
 * the user came from, binds and configures the views, then wires the two buttons. The call button
 * goes straight to preCallAPI_forClinicInfo(false). The booking button goes through handleDr,
 * which reads two stored appointment-type flags and either opens BookTypeAppointmentFragment or
 * calls preCallAPI_forClinicInfo(true). Binding has to run before initViews, setUpTheme and
 * setUpJsonTexts, since all three touch the bound fields.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BookManageAppointmentFragment extends CoreFragment {
    @BindView(R.id.btn_see_dr)
    Button btn_see_dr;
    @BindView(R.id.btn_book_appointment)
    Button btn_book_appointment;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    /**
     * Route label sent with the booking-start analytics event in handleDr; it stays empty when
     * arguments exist but carry neither origin key with text.
     */
    String from_where = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With arguments, the call-history value wins over the payment-history value when both
        // hold text; with no arguments at all the route becomes the see-a-doctor label.
        if (getArguments()!=null){
            if(getArguments().getString("from_call_history")!=null && !getArguments().getString("from_call_history").equals("")){
                from_where = getArguments().getString("from_call_history");
            }
            else if(getArguments().getString("from_payment_history")!=null && !getArguments().getString("from_payment_history").equals("")){
                from_where = getArguments().getString("from_payment_history");
            }
        }
        else {
            from_where="From See A Doctor";
        }
        // The layout's root must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.fragment_book_manage_appointment, container, false);
        ButterKnife.bind(this, rootView);
        setBack(true);
        hideBottomBar();
        initViews();
        setUpTheme();
        setUpJsonTexts();

        btn_see_dr.setOnClickListener(v -> {
            AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.CallNowStarted);
            showProgress();
            // Disabling the button blocks further taps while progress is showing; nothing in this
            // class enables it again.
            btn_see_dr.setEnabled(false);
            String time = (String) DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("date", time);
            } catch (JSONException e) {
                Log.d("MixPanel result", "Failed to create date");
            }
            // Passes false, while both booking paths in handleDr pass true.
            preCallAPI_forClinicInfo(false);
        });
        btn_book_appointment.setOnClickListener(v -> handleDr());
        return rootView;
    }

    public void initViews(){
        // For Arabic the arrow goes in the left drawable slot and the feature icon in the right,
        // and gravity is left as laid out; other locales align the title and buttons to the start
        // and put the icon first and the arrow last.
        if(EnvUtil.getLocale().equalsIgnoreCase("ar")){
            btn_see_dr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whitearrow_opposite, 0, R.drawable.ic_camera_dr, 0);
            btn_book_appointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whitearrow_opposite, 0, R.drawable.ic_calendar_white, 0);
        }
        else{
            title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btn_see_dr.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btn_book_appointment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btn_see_dr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_dr, 0, R.drawable.whitearrow, 0);
            btn_book_appointment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_white, 0, R.drawable.whitearrow, 0);
        }
    }
    public void setUpTheme(){
        title.setTypeface(fontBold);
        subtitle.setTypeface(fontBold);
        btn_book_appointment.setTypeface(font);
        btn_see_dr.setTypeface(font);
        subtitle.setTextColor(getResources().getColor(R.color.greyDark));
        title.setTextColor(getResources().getColor(R.color.greyDark));
        btn_see_dr.setTextColor(getResources().getColor(R.color.whiteThree));
        btn_see_dr.setBackgroundColor(getResources().getColor(R.color.teal));
        btn_book_appointment.setTextColor(getResources().getColor(R.color.whiteThree));
        btn_book_appointment.setBackgroundColor(getResources().getColor(R.color.teal));
    }
    public void setUpJsonTexts(){
        // Every visible string on this screen comes from env.callOptionModel rather than from
        // string resources.
        changeTitle(env.callOptionModel.getNavTitle());
        btn_see_dr.setText(env.callOptionModel.getBtnCallNow());
        btn_book_appointment.setText(env.callOptionModel.getBtnBookAppointment());
        title.setText(env.callOptionModel.getTitleService());
        subtitle.setText(env.callOptionModel.getDescService());
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, not only when the view is first created.
        setBack(true);
        hideBottomBar();
    }
    /**
     * Picks the booking path from two stored flags. Both set: log the route and open the type
     * chooser. Only time set: store appointment_without_dr as true. Only doctor set: store it as
     * false. The two single-flag cases then show progress and call preCallAPI_forClinicInfo(true).
     * With neither flag set, the tap does nothing.
     */
    private void handleDr(){
        if (TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_TIME) && TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR)) {
            HashMap<String,Object> mixMap = new HashMap<>();
            mixMap.put(AnalyticsEvents.AnalyticsEventsName.AppointmentRoute,from_where);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentBookingStarted,mixMap);
            // Only this branch posts an analytics event; the single-type branches below skip the
            // chooser screen and post nothing here.
            replaceFragment(new BookTypeAppointmentFragment(), true, true);
        }
        else if(TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_TIME) && !TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR)){
            // Stored before preCallAPI_forClinicInfo runs; BookTypeAppointmentFragment writes the
            // same key when the chooser is used instead.
            tinydb.putBoolean("appointment_without_dr",true);
            showProgress();
            boolean proceed = true;
            preCallAPI_forClinicInfo(proceed);

        }
        else if(!TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_TIME) && TinyDB.getInstance().getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR)){
            tinydb.putBoolean("appointment_without_dr",false);
            showProgress();
            boolean proceed = true;
            preCallAPI_forClinicInfo(proceed);
        }
    }

}
