/*
 * Collects star ratings for call quality and for the doctor after a consultation, sends them to
 * the server, then moves on to ThankYouFragment. onAttach casts the host activity to
 * MyFragmentManager and CallManager, onCreateView fills the texts from env and wires the next
 * button, and onDetach drops both references. A tap truncates the ratings into stepcall and
 * stepdoc, which the updateAnalytics overloads and updateMixPanel read after a successful PATCH.
 * The consult id comes from stored settings, with CallActivity.CONSULT_ID as a fallback, and an id
 * of "0" skips the server entirely.
 */
package com.evmeria.hah.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.interfaces.CallManager;
import com.evmeria.hah.interfaces.MyFragmentManager;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.VideoCallingBaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallQualityFragment extends CoreFragment {
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.ratingDoc)
    RatingBar docRating;
    @BindView(R.id.ratingCall)
    RatingBar callRating;
    @BindView(R.id.rateCallT)
    TextView rateCall;
    @BindView(R.id.rateDocT)
    TextView rateDoc;
    RelativeLayout rootLayout;

    /**
     * Integer ratings from the last tap; both stay 0 until nextBtn is pressed, so the opening
     * event passes the env defaults explicitly.
     */
    int stepcall, stepdoc;
    JSONObject params;
    /**
     * Host activity as CallManager; it is null when the cast in onAttach failed or after onDetach,
     * so each use is null-checked or wrapped.
     */
    CallManager cManager;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    User user;
    Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_ratequality, container, false);
        ButterKnife.bind(this, rootLayout);
        try {
            // Logs NotRated with the default ratings as soon as the view is built, and a
            // successful submit later logs Rated. Any failure here is swallowed so the screen
            // still builds.
            updateAnalytics(AnalyticsEvents.AnalyticsEventsName.NotRated, env.appRatingDefaultDoctor, env.appRatingDefaultCall);
        } catch ( Exception e) {
        }
        try {
            // Wrapped because cManager is null when the host does not implement CallManager.
            cManager.changeTitle(env.appRatingTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        nextBtn.setText(env.appRatingNext);
        rateCall.setText(env.appRatingRateCall);
        rateDoc.setText(env.appRatingRateDoctor);
        docRating.setRating(env.appRatingDefaultDoctor);
        callRating.setRating(env.appRatingDefaultCall);
        nextBtn.setTypeface(font);
        rateCall.setTypeface(fontBold);
        rateDoc.setTypeface(fontBold);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video session is disconnected first, whatever the outcome of the rating
                // submit.
                if (requireActivity() instanceof VideoCallingBaseActivity) {
                    ((VideoCallingBaseActivity) requireActivity()).disconnectCurrentZoomSDKInstance();
                }

                // getRating returns a float and the cast truncates it, so a rating of 3.5 is sent
                // as 3.
                stepcall = (int) callRating.getRating();
                stepdoc = (int) docRating.getRating();
                params = new JSONObject();
                try {
                    params.put("p_call_quality_rating", stepcall);
                    params.put("p_doctor_rating", stepdoc);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.VISIBLE);
                RequestBody body = null;
                String jsonn = params.toString();
                try {
                    body = RequestBody.create(MediaType.parse("application/json"), jsonn.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // A missing or empty stored id falls back to CallActivity.CONSULT_ID; if the
                // result is "0", no request is made and the user goes straight to ThankYouFragment
                // with no rating event posted.
                String consultID = tinydb.getString("consult_id");
                if (consultID == null || consultID.equals("")) {
                    consultID = String.valueOf(CallActivity.CONSULT_ID);
                }
                if (!consultID.equals("0")) {
                    // The call object is built before the online check but is sent only when the
                    // device is online.
                    Call<Object> call = ServerRequests.getInstance(getContext()).patchConsults(consultID, body);
                    if (NetworkConnection.isOnline(getContext())) {
                        call.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                if (response.isSuccessful()) {
                                    // On success, Rated is logged with stepdoc and stepcall, the
                                    // CallComplete event goes to the tracking helper, and then
                                    // ThankYouFragment replaces this screen.
                                    updateAnalytics(AnalyticsEvents.AnalyticsEventsName.Rated);
                                    updateMixPanel();
                                    Logger.d(this.getClass().getName(), "ress \n" + response);
                                    if (cManager != null) {
                                        cManager.replaceFragment(new ThankYouFragment(), false, true);
                                    }
                                } else {
                                    // On an HTTP error, the body is parsed as JSON and its detail
                                    // text is shown. With no error body, the dialog gets an empty
                                    // message. A body that fails to parse or lacks detail is
                                    // caught before the dialog, so nothing is shown.
                                    String error = "";
                                    try {
                                        if (response.errorBody() != null) {
                                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                            error = jsonObject.getString("detail");

                                            updateAnalytics(AnalyticsEvents.AnalyticsEventsName.NotRated, error);
                                        }
                                        Vals.serverErrorDialog(getContext(), error);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Progress is hidden after every response, success or error, and
                                // also in onFailure below.
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                // A network-level failure shows env's generic network message; the
                                // offline branch below uses the connection message instead.
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                    }
                }else {
                    if (cManager != null) {
                        cManager.replaceFragment(new ThankYouFragment(), false, true);
                    }
                }
            }
        });
        return rootLayout;
    }

    /**
     * Builds a CallComplete event from the stored user_info JSON, the two ratings and the stored
     * doctor name. Gender code 1 maps to Male, any other non-null code to Female, and null to Not
     * Set. A JSONException from any put skips the tracking call.
     */
    public void updateMixPanel() {
        try {
        // Nothing is tracked if user_info or its profile is missing.
        user = gson.fromJson(tinydb.getString("user_info"),User.class);
        if (user == null || user.getProfile() == null) {
            return;
        }
        JSONObject props = new JSONObject();
        props.put("Call Rating ",stepcall);
        props.put("Doctor Rating",stepdoc);
        if (user.getProfile().getGender()!=null) {
            if(user.getProfile().getGender() == 1){
                props.put("Gender","Male");
            }else {
                props.put("Gender","Female");
            }
        }else {
            props.put("Gender","Not Set");
        }

            props.put("DOB",user.getProfile().getDateOfBirth());

            // Joins the two stored name parts with a space, the same value the updateAnalytics
            // overloads send.
            props.put("Doctor Name",tinydb.getString("doctor_vidfname")+" "+  tinydb.getString("doctor_vidlname"));
            props.put("Domain",user.getDomain());

        MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.CallComplete,props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both references makes a callback that arrives after detach find cManager null
        // and skip navigation.
        mFragmentManager = null;
        cManager = null;
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Each cast is tried separately, so a host implementing only one of the interfaces still
        // gets that reference set, and the other stays unchanged.
        try {
            mFragmentManager = (MyFragmentManager) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cManager = (CallManager) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used after a successful submit; it reads the ratings stored by the last tap.
     */
    public void updateAnalytics(String status) {
        HashMap<String, Object> propsMap = new HashMap<>();
        propsMap.put(AnalyticsEvents.AnalyticsEventsName.Status, status);
        propsMap.put(AnalyticsEvents.AnalyticsEventsName.DoctorRating, stepdoc);
        propsMap.put(AnalyticsEvents.AnalyticsEventsName.CallRating, stepcall);
        String doctorName = tinydb.getString("doctor_vidfname") + " " + tinydb.getString("doctor_vidlname");
        propsMap.put(AnalyticsEvents.AnalyticsEventsName.DoctorName, doctorName);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.Rating, propsMap);
    }

    /**
     * Called on an HTTP error with the server's detail text; it posts the same property set as the
     * one-argument form, with any exception printed rather than thrown.
     */
    public void updateAnalytics(String status, String Reason) {
        try {
            HashMap<String, Object> propsMap = new HashMap<>();
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.Status, status);
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.DoctorRating, stepdoc);
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.CallRating, stepcall);
            String doctorName = tinydb.getString("doctor_vidfname") + " " + tinydb.getString("doctor_vidlname");
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.DoctorName, doctorName);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.Rating, propsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes the ratings as arguments instead of reading the fields, which lets onCreateView log
     * the defaults before any tap has set stepdoc and stepcall.
     */
    public void updateAnalytics(String status, int doctorRating, int callRating) {
        try {
            HashMap<String, Object> propsMap = new HashMap<>();
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.Status, status);
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.DoctorRating, doctorRating);
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.CallRating, callRating);
            String doctorName = tinydb.getString("doctor_vidfname") + " " + tinydb.getString("doctor_vidlname");
            propsMap.put(AnalyticsEvents.AnalyticsEventsName.DoctorName, doctorName);
            AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.Rating, propsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
