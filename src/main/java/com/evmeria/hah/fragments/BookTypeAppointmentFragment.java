/*
 * Lets the user choose between booking with a doctor and booking by time, hiding each button whose
 * stored appointment-type flag is off. onCreateView binds the views, applies locale layout, fonts
 * and texts from env, and resets appointment_without_dr to false. It then wires both buttons to
 * show progress and call preCallAPI_forClinicInfo(true). Only the by-time button sets the flag to
 * true before that call. Because the flag is reset whenever the view is created, an earlier
 * by-time choice does not carry into a new visit.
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
import com.evmeria.hah.utils.Vals;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BookTypeAppointmentFragment extends CoreFragment {
    @BindView(R.id.btn_book_appointment_with_dr)
    Button btn_book_appointment_with_dr;
    @BindView(R.id.btn_book_appointment_without_dr)
    Button btn_book_appointment_without_dr;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.fragment_book_type_appointment, container, false);
        ButterKnife.bind(this, rootView);
        hideBottomBar();
        setBack(true);
        initViews();
        setUpTheme();
        setUpJsonTexts();
        // Reset on every view creation, so the with-doctor path always reaches the clinic-info
        // call with the flag false.
        tinydb.putBoolean("appointment_without_dr", false);
        btn_book_appointment_with_dr.setOnClickListener(v -> {
            // Each button posts its own analytics event before the shared clinic-info call.
            AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentByDoctor);
            showProgress();
            btn_book_appointment_with_dr.setEnabled(false);
            String time = (String) DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("date", time);
            } catch (JSONException e) {
                Log.d("MixPanel result", "Failed to create date");
            }
            preCallAPI_forClinicInfo(true);
        });
        btn_book_appointment_without_dr.setOnClickListener(v -> {
            AnalyticsEvents.postToAnalyticsWithoutProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentByTime);
            // Setting this flag is the only difference in stored state between the two paths.
            tinydb.putBoolean("appointment_without_dr", true);
            showProgress();
            btn_book_appointment_with_dr.setEnabled(false);
            String time = (String) DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("date", time);
            } catch (JSONException e) {
                Log.d("MixPanel result", "Failed to create date");
            }
            preCallAPI_forClinicInfo(true);
        });
        return rootView;
    }
    public void initViews(){
        // Each button hides on its own flag, so with both flags off neither is shown; handleDr in
        // BookManageAppointmentFragment opens this screen only when both flags are on.
        if(!tinydb.getBoolean(Vals.APPOINTMENT_TYPE_DOCTOR)){
            btn_book_appointment_with_dr.setVisibility(View.GONE);
        }
        if(!tinydb.getBoolean(Vals.APPOINTMENT_TYPE_TIME)){
            btn_book_appointment_without_dr.setVisibility(View.GONE);
        }
        // Arabic aligns only the title to the end and gives the buttons no arrow drawable; other
        // locales start-align all three views and add the arrow on the right.
        if(EnvUtil.getLocale().equalsIgnoreCase("ar")){
            title.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
        else{
            title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btn_book_appointment_with_dr.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btn_book_appointment_without_dr.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            btn_book_appointment_with_dr.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.whitearrow,0);
            btn_book_appointment_without_dr.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.whitearrow,0);
        }

    }
    public void setUpTheme(){
        title.setTypeface(fontBold);
        btn_book_appointment_without_dr.setTypeface(font);
        btn_book_appointment_with_dr.setTypeface(font);
    }
    public void setUpJsonTexts(){
        // The navigation title comes from env.bookManageAppointment, while the button and title
        // texts come from env.bookTypeAppointment.
        changeTitle(env.bookManageAppointment.getNavTitle());
        btn_book_appointment_with_dr.setText(env.bookTypeAppointment.getBtnDrAppointment());
        btn_book_appointment_without_dr.setText(env.bookTypeAppointment.getBtnTimeAppointment());
        title.setText(env.bookTypeAppointment.getTitleBookManageAppointment());

    }
    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        hideBottomBar();
    }

}
