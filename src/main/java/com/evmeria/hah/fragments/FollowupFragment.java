/*
 * Collects a rating and an optional comment for the follow-up whose id arrives in the
 * "follow_up_id" argument. Tapping one of four rating rows highlights its label and stores a value
 * from 1 to 4 in sel. Submit refuses to send while sel is still 0; otherwise it builds a JSON body
 * and patches the follow-up through ServerRequests. After a successful response, openFollow passes
 * sel on to FollowupGoodFragment for 3 or 4 and to FollowupBadFragment otherwise. An offline
 * device or a transport failure ends in an error dialog, and so does a server error whose body can
 * be read.
 */
package com.evmeria.hah.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowupFragment extends CoreFragment {

    @BindView(R.id.imgTerrible)
    ImageView imgTerrible;
    @BindView(R.id.imgBad)
    ImageView imgBad;
    @BindView(R.id.imgGood)
    ImageView imgGood;
    @BindView(R.id.imgGreat)
    ImageView imgGreat;
    @BindView(R.id.howfeel)
    TextView howfeel;
    @BindView(R.id.selemo)
    TextView selemo;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.comm)
    EditText comm;
    @BindView(R.id.terriblebutton)
    LinearLayout terrible;
    @BindView(R.id.badbutton)
    LinearLayout bad;
    @BindView(R.id.okaybutton)
    LinearLayout okay;
    @BindView(R.id.goodbutton)
    LinearLayout good;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Selected rating: 0 until a row is tapped, then 1 for the terrible row, 2 bad, 3 okay and 4
     * good.
     */
    int sel = 0;
    /**
     * Comment text as last read from comm; an empty field gives an empty string.
     */
    String comment = "";
    ScrollView rootLayout;
    Gson gson = new Gson();
    /**
     * Follow-up id from the arguments, kept as a string. Submit parses it with Long.valueOf, so it
     * must hold a decimal number, or the tap throws NumberFormatException.
     */
    String followId;
    /**
     * Rebuilt on each submit, so values from an earlier attempt do not carry over.
     */
    JSONObject params;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_followup, container, false);
        ButterKnife.bind(this, rootLayout);
        Bundle bundle = getArguments();
        // Without arguments, followId stays null.
        if (bundle != null) {
            followId = getArguments().getString("follow_up_id");
        }
        howfeel.setText(env.appFollowUpHowYouFeel);
        selemo.setText(env.appFollowUpSelemo);
        t1.setText(env.appFollowUpTerribleLabel);
        t2.setText(env.appFollowUpBadLabel);
        t3.setText(env.appFollowUpOkLabel);
        t4.setText(env.appFollowUpGoodLabel);
        comm.setHint(env.appFollowUpAddComment);
        howfeel.setTypeface(font);
        selemo.setTypeface(font);
        t1.setTypeface(font);
        t2.setTypeface(font);
        t3.setTypeface(font);
        t4.setTypeface(font);
        comm.setTypeface(font);
        submit.setTypeface(font);
        submit.setText(env.appFollowUpSubmit);
        setIndicator("close");

        // Each row click colors its own label with the accent and resets the other three to grey,
        // so one label looks selected and sel matches it.
        terrible.setOnClickListener(view -> {
            t1.setTextColor(getResources().getColor(R.color.colorAccent));
            t2.setTextColor(Color.parseColor("#777777"));
            t3.setTextColor(Color.parseColor("#777777"));
            t4.setTextColor(Color.parseColor("#777777"));
            sel = 1;
        });
        bad.setOnClickListener(view -> {
            t2.setTextColor(getResources().getColor(R.color.colorAccent));
            t1.setTextColor(Color.parseColor("#777777"));
            t3.setTextColor(Color.parseColor("#777777"));
            t4.setTextColor(Color.parseColor("#777777"));
            sel = 2;
        });
        okay.setOnClickListener(view -> {
            t3.setTextColor(getResources().getColor(R.color.colorAccent));
            t2.setTextColor(Color.parseColor("#777777"));
            t1.setTextColor(Color.parseColor("#777777"));
            t4.setTextColor(Color.parseColor("#777777"));
            sel = 3;
            imgGood.setAlpha(0.7f);
        });
        good.setOnClickListener(view -> {
            t4.setTextColor(getResources().getColor(R.color.colorAccent));
            t2.setTextColor(Color.parseColor("#777777"));
            t3.setTextColor(Color.parseColor("#777777"));
            t1.setTextColor(Color.parseColor("#777777"));
            sel = 4;

        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A snack bar message blocks submission until a rating is chosen.
                if (sel == 0)
                    showSnack(env.appFollowUpMakeSel);
                else {
                    showProgress();
                    params = new JSONObject();
                    try {
                        // Concatenating with an empty string turns the Editable into a String.
                        comment = "" + comm.getText();
                        // Example: the bad row with the comment "tired" gives a body with
                        // follow_up_rate 2 and follow_up_notes "tired".
                        params.put("follow_up_rate", sel);
                        params.put("follow_up_notes", comment);
                    } catch (Exception ignored) {

                    }
                    String json = params.toString();
                    RequestBody requestBody = null;
                    try {
                        requestBody = RequestBody.create(MediaType.parse("application/json"), json.getBytes("UTF-8"));

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The call is built before the connectivity check but is only enqueued when
                    // the device is online.
                    Call<Object> call = ServerRequests.getInstance(getContext()).patchFollowUp(Long.valueOf(followId), requestBody);
                    if (NetworkConnection.isOnline(getContext())) {
                        call.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                // Success hides progress, confirms with a snack and routes by
                                // rating through openFollow.
                                if (response.isSuccessful()) {
                                    Logger.d(getClass().getName(), "ress \n" + response);
                                    hideProgress();
                                    showSnack("Success");
                                    openFollow();
                                } else {
                                    hideProgress();
                                    try {
                                        String serverError = "";
                                        if (response.errorBody() != null) {
                                            JSONObject jObjErrorMsg = new JSONObject(response.errorBody().string());
                                            // Expects an error body shaped like {"detail":
                                            // "message"}; a body without that key, or one that
                                            // is not JSON, shows the generic error instead.
                                            serverError = jObjErrorMsg.getString("detail");
                                        }
                                        Vals.serverErrorDialog(getContext(), serverError);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                    } catch (IOException e) {
                                        // A failure reading the error body is only printed, with
                                        // no dialog, though progress is already hidden.
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                                hideProgress();
                            }
                        });
                    } else {
                        // Progress is hidden here because no callback will run to hide it.
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                    }
                }
            }
        });
        changeTitle(env.appFollowUpTitle);
        return rootLayout;
    }

    /**
     * Chooses the next screen from sel: 3 or 4 opens FollowupGoodFragment, and any other value
     * opens FollowupBadFragment; each receives sel under "sel". Example: sel 2 opens
     * FollowupBadFragment, which shows its fu2 icon.
     */
    void openFollow() {
        try {
            comment = "" + comm.getText();
        } catch (Exception ignored) {
        }
        Bundle bundle = new Bundle();
        bundle.putInt("sel", sel);

        if (sel == 3 || sel == 4) {

            FollowupGoodFragment fragment = new FollowupGoodFragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment, false, true);
        } else {
            FollowupBadFragment fragment = new FollowupBadFragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment, false, true);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so returning to this screen restores the back button and
        // bottom bar.
        setBack(true);
        showBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * "close" in any letter case gives the close icon, and any other string gives the back arrow;
     * the host must be an AppCompatActivity with a support action bar.
     */
    public void setIndicator(String str) {
        if (str.equalsIgnoreCase("close")) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white);
        } else {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        }

    }

}
