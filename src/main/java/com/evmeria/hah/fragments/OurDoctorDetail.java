/*
 * Shows one doctor's profile: a name, an area, an avatar image, and a WebView holding the
 * profile's question-and-answer text. onCreateView reads the doctor id from the arguments,
 * inflates and binds the layout, then calls getDoctorList. That request's callback stores the
 * response in doctorDetail and calls setDoctorView, so setDoctorView runs only after a successful
 * response and relies on the views already being bound. Server errors, failed calls and the
 * offline state each end in an error dialog after the progress indicator is hidden.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.DoctorProfileDetail;
import com.evmeria.hah.objects.DoctorProfileQuestions;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OurDoctorDetail extends CoreFragment {
    /**
     * Stylesheet address placed in the HTML head. It is static and is overwritten with
     * env.appCmsFontLive each time setDoctorView runs.
     */
    public static String CSS_FILE_URL = "";
    ScrollView rootLayout;
    @BindView(R.id.textView_doctorName)
    TextView doctorName;

    @BindView(R.id.textView_doctorField)
    TextView doctorField;

    @BindView(R.id.imageViewProfile)
    RoundImageView drProfileImage;

    @BindView(R.id.line)
    TextView line;

    @BindView(R.id.drDetailWebview)
    WebView drDetailWebview;

    /**
     * Set only by a successful detail response and null until then, so setDoctorView must not run
     * earlier.
     */
    DoctorProfileDetail doctorDetail;

    public static OurDoctorDetail fragment;

    /**
     * Id sent to the detail request. It defaults to 0, and getInt also yields 0 when the
     * "doctorId" argument is absent.
     */
    Integer idDoctor = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here. OurDoctorList supplies a bundle with "doctorId"
        // before it shows this fragment.
        idDoctor = Integer.valueOf(getArguments().getInt("doctorId"));

        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_our_doctor_detail, container, false);
        // Binding must happen before getDoctorList, so the views exist when the callback fills
        // them.
        ButterKnife.bind(this, rootLayout);

        changeTitle(env.doctorDetailTitle);

        getDoctorList();

        return rootLayout;
    }


    public void getDoctorList() {
        if (NetworkConnection.isOnline(getActivity())) {
            showProgress();
            // The id is sent as its decimal string, so 42 becomes "42".
            Call<DoctorProfileDetail> call = ServerRequests.cloudInstance(getActivity()).getDoctorDetail(String.valueOf(idDoctor));
            call.enqueue(new Callback<DoctorProfileDetail>() {
                @Override
                public void onResponse(Call<DoctorProfileDetail> call, Response<DoctorProfileDetail> response) {
                    // Progress is hidden on both branches before anything else, so neither the
                    // content nor the dialog is left under a spinner.
                    if (response.isSuccessful()) {
                        hideProgress();
                        doctorDetail = response.body();
                        setDoctorView();
                    } else {
                        hideProgress();
                        try {
                            String error = "";
                            if (response.errorBody() != null) {
                                // The error body is parsed as JSON and its "detail" string is
                                // shown. If there is no body, the dialog gets an empty message. A
                                // non-JSON body or a missing "detail" key throws JSONException,
                                // which is only printed, so no dialog appears.
                                JSONObject errorObj = new JSONObject(response.errorBody().string());
                                error = errorObj.getString("detail");
                            }
                            Vals.serverErrorDialog(getContext(), error);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<DoctorProfileDetail> call, Throwable t) {
                    hideProgress();
                    Logger.e("OurDoctors fail", t.getMessage());
                    Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
                }
            });
        } else {
            // When offline, no request is made and only the generic network error is shown.
            hideProgress();
            Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
        }
    }


    public void setDoctorView() {
        WebSettings webSettings = drDetailWebview.getSettings();
        // JavaScript and zoom are turned on. The on-screen zoom buttons are hidden while gesture
        // zoom stays available.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        drDetailWebview.getSettings().setDisplayZoomControls(false);

        CSS_FILE_URL = env.appCmsFontLive;

        String htmlStart = "<html><head><link rel=\"stylesheet\" href=" + CSS_FILE_URL + "></head><body>";

        Objects.toString(getArguments().get("desc"));
        String html = "";

        // The questions are copied into a new list before sorting, so the detail object's own list
        // keeps its order. They are sorted ascending by getDisplayOrder through compareTo; orders
        // 3, 1, 2 become 1, 2, 3.
        ArrayList<DoctorProfileQuestions> doctorQuestionList = new ArrayList<>(doctorDetail.getDoctorProfileQuestions());
        Collections.sort(doctorQuestionList, (DoctorProfileQuestions prodFirst, DoctorProfileQuestions prodNext) -> prodFirst.getDisplayOrder().compareTo(prodNext.getDisplayOrder()));

        for (DoctorProfileQuestions doctorQuestion : doctorQuestionList) {
            // Each question and its answer are appended with no separator, so any markup between
            // them has to come from the strings themselves.
            html += doctorQuestion.getQuestion();
            html += doctorQuestion.getAnswer();
        }

        html = htmlStart + html + "</body></html>";

        // The HTML is loaded with a null base URL, so a relative stylesheet href has nothing to
        // resolve against.
        drDetailWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        // With no avatar, the bundled doctor drawable is shown. Otherwise Picasso loads the avatar
        // URL and shows the same drawable until the load finishes.
        if (doctorDetail.getAvatar() == null)
            drProfileImage.setImageResource(R.drawable.doctor);
        else
            Picasso.with(getContext()).load(doctorDetail.getAvatar()).placeholder(R.drawable.doctor).into(drProfileImage);

        // The name is the first and last names joined by one space.
        doctorName.setText(doctorDetail.getFirstName() + " " + doctorDetail.getLastName());
        doctorField.setText(doctorDetail.getArea());
    }
}
