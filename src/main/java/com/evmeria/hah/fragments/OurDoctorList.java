/*
 * Lists doctors fetched from the server and opens a doctor's detail screen when a row is tapped.
 * onCreateView inflates a ListView as the root, binds it, sets the title, starts getDoctorList and
 * installs the click listener. The asynchronous response fills doctorDetailList, and setDoctorList
 * wraps that list in an OurDoctorAdapter set on the root list. The click handler indexes
 * doctorDetailList by row position, which lines up because the adapter is built from that same
 * list. Server errors, failed calls and the offline state end in an error dialog.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.OurDoctorAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.DoctorDetail;
import com.evmeria.hah.objects.HowItWork;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OurDoctorList extends CoreFragment {

    /**
     * Set only by a successful list response and handed to the adapter, so row positions index
     * into it directly.
     */
    List<DoctorDetail> doctorDetailList;
    ListView rootLayout;
    @BindView(R.id.doctorsList)
    ListView doctorsList;

    public static OurDoctorList fragment;

    /**
     * Creates the fragment and also stores it in the static fragment field before returning it.
     */
    public static OurDoctorList newInstance(HowItWork data) {
        fragment = new OurDoctorList();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (ListView) inflater.inflate(R.layout.fragment_our_doctor_list, container, false);
        ButterKnife.bind(this, rootLayout);

        changeTitle(env.doctorListTitle);

        getDoctorList();

        rootLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped doctor's id under "doctorId", the key OurDoctorDetail reads in
                // its onCreateView.
                Bundle bundle = new Bundle();
                OurDoctorDetail doctorDetail = new OurDoctorDetail();
                bundle.putInt("doctorId", doctorDetailList.get(position).getId());
                doctorDetail.setArguments(bundle);
                replaceFragment(doctorDetail, true, true);
            }
        });

        return rootLayout;
    }

    public void setListSize(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins are given in left, top, right, bottom order: 24 dp at the top and right,
        // converted to pixels by Vals.dpToPx.
        params.setMargins(Vals.dpToPx(0), Vals.dpToPx(24), Vals.dpToPx(24), Vals.dpToPx(0));
        rootLayout.setLayoutParams(params);
    }

    public void getDoctorList() {
        if (NetworkConnection.isOnline(getActivity())) {
            showProgress();
            Call<List<DoctorDetail>> call = ServerRequests.cloudInstance(getActivity()).getDoctorList();
            call.enqueue(new Callback<List<DoctorDetail>>() {
                @Override
                public void onResponse(Call<List<DoctorDetail>> call, Response<List<DoctorDetail>> response) {
                    if (response.isSuccessful()) {
                        hideProgress();
                        // Replaces any earlier list; setDoctorList then builds a new adapter from
                        // it.
                        doctorDetailList = response.body();
                        setDoctorList();
                    } else {
                        hideProgress();
                        try {
                            String error = "";
                            if (response.errorBody() != null) {
                                // The error body is parsed as JSON and its "detail" text is shown.
                                // A body without that key throws JSONException, which is only
                                // printed, so no dialog appears.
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
                public void onFailure(Call<List<DoctorDetail>> call, Throwable t) {
                    hideProgress();
                    Logger.e("OurDoctors", t.getMessage());
                    Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
                }
            });
        } else {
            // When offline, no request is made.
            hideProgress();
            Vals.serverErrorDialog(getActivity(), env.appGenericNetworkError);
        }
    }

    public void setDoctorList() {
        // A fresh adapter is built on each call with the fragment's font and set on rootLayout,
        // the inflated ListView.
        OurDoctorAdapter adapter = new OurDoctorAdapter(getActivity(), doctorDetailList, font);
        adapter.notifyDataSetChanged();
        rootLayout.setAdapter(adapter);
    }
}
