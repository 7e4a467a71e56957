/*
 * Shows the lab result documents of one consultation. When the view is created, the consultation
 * is requested from the server by id. A successful reply sets a heading from the patient's or
 * child's first name plus a configured suffix, and fills the list with the lab request's PDF
 * entries. Tapping an entry that has a link passes it to the host HAHMainActivity for download. An
 * entry without one shows a not-ready message. The progress indicator shown before the request is
 * hidden on every outcome.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.LabReportAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.ConsultResponse;
import com.evmeria.hah.objects.lab_request.DocumentResultPdf;
import com.evmeria.hah.utils.ItemClickSupport;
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

public class LabReportsFragment extends CoreFragment {

    private static final int REQUEST_PERMISSION_STORAGE = 1000;
    private long consultId = 0;
    boolean isChild;
    @BindView(R.id.username)
    TextView tvUsername;

    @BindView(R.id.list)
    RecyclerView rvList;

    View rootLayout;
    String id;

    public static LabReportsFragment newInstance(long consultId, boolean isChild) {
        LabReportsFragment fragment = new LabReportsFragment();
        Bundle args = new Bundle();
        args.putLong("consultation_id", consultId);
        args.putBoolean("is_child", isChild);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_lab_report, container, false);
        ButterKnife.bind(this, rootLayout);
        // A missing consultation_id defaults to 0, which is still sent in the request.
        consultId = getArguments().getLong("consultation_id", 0);
        isChild = getArguments().getBoolean("is_child", false);

        try {
            changeTitle(env.labReportScreen.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setBack(true);
        tvUsername.setTypeface(fontBold);

        // Heading and list stay empty until this request answers.
        getDoctorReportFromServer(consultId);

        return rootLayout;
    }

    private void init(ConsultResponse consultResponse) {
        String name = "";
        // The is_child argument picks whose first name heads the screen. With first name Sam and a
        // suffix of "'s reports", the heading reads "Sam's reports".
        if (isChild)
            name += consultResponse.getChild().getFirstName();
        else
            name += consultResponse.getPatient().getFirstName();

        name += env.labReportScreen.getViewNameSuffix();
        tvUsername.setText(name);

        // Without a lab request or a PDF list, only the heading is set and the list stays empty.
        if (consultResponse.getLabRequest() != null && consultResponse.getLabRequest().getDocumentResultPdf() != null)
            populateTestReports(consultResponse);
    }

    private void populateTestReports(ConsultResponse consultResponse) {
        List<DocumentResultPdf> testReports = consultResponse.getLabRequest().getDocumentResultPdf();
        LabReportAdapter labReportAdapter = new LabReportAdapter(testReports, font, fontBold, env.consultDetails.getLabReportNotready());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(labReportAdapter);

        // Position indexes the same PDF list the adapter shows. The host activity must be
        // HAHMainActivity, or the cast in this handler throws ClassCastException.
        ItemClickSupport.addTo(rvList).setOnItemClickListener((recyclerView, position, v) -> {

            // A null or empty link means the result is not ready yet, so the configured not-ready
            // text is shown instead of starting a download.
            if (testReports.get(position).getLink() == null || testReports.get(position).getLink().isEmpty()) {
                Vals.serverErrorDialog(getContext(), env.consultDetails.getLabReportNotready());
                return;
            }

            ((HAHMainActivity) requireActivity()).downloadPdfIfNecessary(consultResponse.getLabRequest().getDocumentResultPdf().get(position).getLink(), null);
        });
    }

    public void getDoctorReportFromServer(long consultId) {
        showProgress();
        // The call is created before the connectivity check but enqueued only when online.
        // Offline, the progress is hidden and the connection error dialog is shown.
        Call<ConsultResponse> consultResponseCall = ServerRequests.getInstance(getContext()).getConsults(String.valueOf(consultId));
        if (NetworkConnection.isOnline(getContext())) {
            consultResponseCall.enqueue(new Callback<ConsultResponse>() {
                @Override
                public void onResponse(Call<ConsultResponse> call, Response<ConsultResponse> response) {
                    // Retrofit on Android delivers this callback on the main thread, so views can
                    // be updated directly.
                    hideProgress();
                    Logger.d(getClass().getName(), "ress \n" + response);
                    if (response.isSuccessful()) {
                        init(response.body());
                    } else {
                        try {
                            // The error reply's detail field becomes the dialog text, and a
                            // missing error body gives an empty dialog. A body that is not JSON or
                            // has no detail field only logs the exception and shows no dialog.
                            String data = response.errorBody() != null ? new JSONObject(response.errorBody().string()).getString("detail") : "";
                            Vals.serverErrorDialog(getContext(), data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ConsultResponse> call, Throwable t) {
                    // Transport failures, such as timeouts, show the generic network error rather
                    // than a server message.
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });

        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

}
