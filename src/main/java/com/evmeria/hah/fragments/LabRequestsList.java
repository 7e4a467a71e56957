package com.evmeria.hah.fragments;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.adapters.LabRequestListAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.AppointmentObject;
import com.evmeria.hah.objects.external_appointment.Avatar;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.lab_request_consult_list.Doctor;
import com.evmeria.hah.objects.lab_request_consult_list.LabRequestList;
import com.evmeria.hah.objects.lab_request_consult_list.Result;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;
import com.paginate.Paginate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists lab requests for one patient, grouped under year headers and newest first. Paging
 * callbacks are wired up, but hasLoadedAllItems always returns true, so every fetch asks for the
 * same data and no page number is sent.
 */
public class LabRequestsList extends CoreFragment implements Paginate.Callbacks, AbsListView.OnScrollListener {

    private static String TAG = "LabRequestsList";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.nohistorylay)
    LinearLayout nohistorylay;
    @BindView(R.id.appointmentlist)
    ListView appointmentlist;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    LabRequestListAdapter adapter;
    ArrayList<AppointmentObject> appList;

    long patientId = 0;
    boolean isChild = false;
    boolean isFromSideMenu = false;

    RelativeLayout rootLayout;

    private Handler handler;
    private Paginate paginate;
    private boolean loading = false;
    /**
     * Starts at 1. Refresh resets it to 1, and onLoadMore increments it, but getHistoryFromServer
     * never sends it.
     */
    public int currentPage = 1;
    int totalPages = 0;
    /**
     * Year of the last header added. A new header is emitted only when an item's year differs from
     * this, so it must be reset to "" whenever the adapter is cleared, or the first group loses
     * its header.
     */
    String previousYear = "";
    /**
     * Set by pull-to-refresh so that the next onLoadMore only clears the flag instead of fetching.
     */
    public boolean isRefreshing = false;
    public boolean isFromList = false;
    /**
     * Ids of reports not yet read, loaded from and saved back to tinydb under "unread_reports". A
     * Set keeps repeated fetches from adding an id twice.
     */
    Set<String> unreadReportMap;
    /**
     * The isFromList value is stored under the key "isChild", which onCreateView reads back into
     * isChild.
     */
    public static LabRequestsList getInstance(long patientId, boolean isFromList, boolean isFromSideMenu){
        LabRequestsList frag = new LabRequestsList();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChild", isFromList);
        bundle.putLong("patientId", patientId);
        bundle.putBoolean("from_side_menu", isFromSideMenu);
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.frag_lab_requests_list, container, false);
        ButterKnife.bind(this, rootLayout);

        handler = new Handler();


        try {
            changeTitle(env.labConsultList.getNavTitle());

            title.setText(env.labConsultList.getNoResult());
        } catch (Exception e) {
            e.printStackTrace();
        }

        title.setTypeface(font);

        // Must be loaded before any fetch, because populateList adds to and removes from this set.
        unreadReportMap = new HashSet<String>(tinydb.getListString("unread_reports"));
        patientId = getArguments().getLong("patientId");
        isChild = getArguments().getBoolean("isChild");
        isFromSideMenu = getArguments().getBoolean("from_side_menu");

        appList = new ArrayList<>();

        // adapter survives view recreation as a field, so paging state and rows are reset here
        // before the list is filled again.
        if (adapter != null) {
            currentPage = 1;
            previousYear = "";
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        tinydb.getString("user_locale", "en");

        appointmentlist.setOnItemClickListener((adapterView, view, i, l) -> {
            // View type 0 is a report row and 1 is a year header; the row's result is found past
            // the headers above it.
            if (adapter.getItem(i).getViewType() == 0) {
                int headers = 0;
                for (int row = 0; row < i; row++)
                    if (adapter.getItem(row).getViewType() == 1) headers++;
                Result item = filteredList.get(i - headers);
                replaceFragment(LabReportsFragment.newInstance(item.getConsult().getId().intValue(), item.getConsult().getChild() != null), true, true);
            }
        });

        setBack(true);

        progressBar.setVisibility(View.VISIBLE);
        pullRefreshLayout.setColor(R.color.colorPrimary);
        pullRefreshLayout.setRefreshStyle(0);
        // A refresh clears both lists, detaches the adapter, and suspends paging before
        // refetching. Detaching the adapter makes populateList reattach it and rebuild pagination.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (getActivity() != null) {
                    if (NetworkConnection.isOnline(getActivity())) {
                        appList.clear();

                        isRefreshing = true;
                        currentPage = 1;
                        if (paginate != null) {
                            paginate.setHasMoreDataToLoad(false);
                        }
                        previousYear = "";

                        if (adapter != null) {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }

                        appointmentlist.setAdapter(null);

                        currentPage = 1;

                        getHistoryFromServer(patientId, isChild);
                    } else {
                        pullRefreshLayout.setRefreshing(false);
                        Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
                    }
                }

            }
        });

        if (getActivity() != null) {
            if (NetworkConnection.isOnline(getActivity())) {
                // Guards against a page counter of 0, so the first fetch always starts from page
                // 1.
                currentPage = currentPage == 0 ? 1 : currentPage;
                getHistoryFromServer(patientId, isChild);

            } else {
                Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                progressBar.setVisibility(View.GONE);
            }
        }

        return rootLayout;
    }

    protected void setupPagination() {
        if (paginate != null) {
            paginate.unbind();
        }
        loading = false;
        paginate = Paginate.with(appointmentlist, this)
                .setOnScrollListener(this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(false)
                .setLoadingListItemCreator(null)
                .build();
    }

    @Override
        public void onResume() {
        super.onResume();

        showBottomBar();
    }

    /**
     * isFromList is sent as 1 or 0. progressBar and pullRefreshLayout are dereferenced in the
     * callback without a check that the view still exists.
     */
    public void getHistoryFromServer(long patientId, boolean isFromList){
        ServerRequests.getInstance(getActivity()).getLabRequests(patientId, isFromList ? 1 : 0).enqueue(new Callback<LabRequestList>() {
            @Override
            public void onResponse(Call<LabRequestList> call, Response<LabRequestList> response) {
                progressBar.setVisibility(View.GONE);
                pullRefreshLayout.setRefreshing(false);
                if(response.isSuccessful()){
                    LabRequestList responses = response.body();
                    JSONObject jsonObject = new JSONObject();

                    populateList(responses);
                } else {
                    String message = "";
                    try {
                        // The server's error text is read from the "detail" field of the error
                        // body. If the body is missing, an empty message is shown. If the body is
                        // not JSON or has no "detail", no dialog is shown at all.
                        if (response != null && response.errorBody() != null)
                            message = new JSONObject(response.errorBody().string()).getString("detail");
                        Vals.serverErrorDialog(getContext(), message);
                    }  catch (JSONException e) {
                        e.printStackTrace();
                    }catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<LabRequestList> call, Throwable t) {
                t.printStackTrace();
                progressBar.setVisibility(View.GONE);
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                Logger.i("AppointmentsFragment", t.getMessage());
            }
        });
    }
    @Override
    public void onLoadMore() {
        Log.i(LabRequestsList.TAG, "onLoadMore: " + isRefreshing);
        // The first onLoadMore after a refresh is swallowed, which keeps the page counter from
        // advancing while the list is rebuilding.
        if(!isRefreshing) {
            loading = true;
            currentPage++;
            getHistoryFromServer(patientId, isChild);
        } else {
            isRefreshing = false;
        }

    }

    List<Result> filteredList;
    @Override
    public boolean isLoading() {
        Log.i(LabRequestsList.TAG, "isLoading: " + loading);
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        Log.i(LabRequestsList.TAG, "hasLoadedAllItems: " + (currentPage >= totalPages));
        return true;
    }
    /**
     * Rebuilds the rows from one response and appends them to the adapter, so the caller must
     * clear the adapter first if duplicates are not wanted.
     */
    public void populateList(LabRequestList responses){
        // getting total pages to check if current pages reached total pages for pagination
        totalPages = (int) Math.ceil(responses.getCount() / 10.0f);

        filteredList = new ArrayList<>();

        // Keeps only results that have a doctor and status 2, and whose first PDF is normal or
        // whose follow-up status is 1 or 2. A status-2 result with no PDFs or no follow-up throws
        // here.
        for (int i = 0; i < responses.getResults().size(); i++) {
            if (responses.getResults().get(i).getConsult().getDoctor() != null) {
                if (responses.getResults().get(i).getStatus() == 2) {
                    if (responses.getResults().get(i).getDocumentResultPdf().get(0).isNormal() || responses.getResults().get(i).getConsult().getFollowup().getStatus() == 1 || responses.getResults().get(i).getConsult().getFollowup().getStatus() == 2){
                        filteredList.add(responses.getResults().get(i));
                    }
                }
            }
        }

        // Sorts by id in descending order, so higher ids come first and year headers follow that
        // order.
        Collections.sort(filteredList, (lhs, rhs) -> rhs.getId().compareTo(lhs.getId()));

        if (adapter == null) {
            adapter = new LabRequestListAdapter(getActivity(), font, env.labConsultList.getViewLab());
        }

        // These values carry over between iterations. If date parsing fails, the previous item's
        // date is reused. If the id block fails, the previous id is reused.
        String id = "-1";
        String docname = "";
        String docImage = "";
        String dateyear = "";
        String dateday = "";
        String datemonth = "";
        String approxdocid = "";
        boolean hasReport = false;
        boolean hasRead = false;

        for (int i = 0; i < filteredList.size(); i++) {
            Result resultItem = filteredList.get(i);
            Doctor doctor = resultItem.getConsult().getDoctor();

            if (doctor != null)  {
                if ((doctor.getAvatar() instanceof String)) {
                    docImage = "";
                } else {
                    Avatar avatar = gson.fromJson(gson.toJson(doctor.getAvatar()), Avatar.class);
                    docImage = avatar.getOriginal();
                }
            } else {
                docImage = "";
            }

            if (doctor != null) {
                docname = env.appMyHistoryDr + " ";
                docname += doctor.getFirstName() + " " + doctor.getLastName();
            } else {
                docname = "";
            }

            String licenseNumber;
            // doctor is non-null here only because the filter above dropped results without a
            // doctor.
            if (doctor.getProfile() != null)
                licenseNumber = "(" + doctor.getProfile().getLicenseNumber() + ")";
            else
                licenseNumber = "(-)";

            // createdAt is expected to start with "yyyy-MM-dd". For example, "2020-03-15..." gives
            // year "2020", month months[2], and day "15".
            try {
                String date = resultItem.getCreatedAt();
                dateyear = date.substring(0, 4);
                datemonth = date.substring(5, 7);
                datemonth = months[Integer.parseInt(datemonth) - 1];
                dateday = date.substring(8, 10);
            } catch (Exception e) {
            }

            try {
                String reportId = String.valueOf(resultItem.getId());
                hasReport = resultItem.getConsult().getHasDoctorReport();
                hasRead = resultItem.getConsult().getRead();

                // Unread is tracked only when a doctor is present. Read reports are removed so
                // that the stored set shrinks as reports get read.
                if ((!hasRead && doctor != null))
                    unreadReportMap.add(reportId);
                else
                    unreadReportMap.remove(reportId);
                id = reportId;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!dateyear.equalsIgnoreCase(previousYear)) {
                adapter.addHeader(new AppointmentObject(1, dateyear));
                appList.add(new AppointmentObject(1, dateyear));
                previousYear = dateyear;
            }

            adapter.addItem(new AppointmentObject(0, docname, docImage, dateday, datemonth, approxdocid, id, hasReport, hasRead, licenseNumber, false, 1, 1, ""));
            appList.add(new AppointmentObject(0, docname, docImage, dateday, datemonth, approxdocid, id, hasReport, hasRead, licenseNumber, false, 1, 1, ""));
        }

        // The unread set is saved once after the loop, so one write covers the whole batch.
        tinydb.putListString("unread_reports", new ArrayList<>(unreadReportMap));

        // A null adapter means first load or refresh. In that case the adapter is attached and
        // pagination is set up only when there are rows and the device is online. Otherwise the
        // existing adapter is just refreshed.
        if (appointmentlist.getAdapter() == null) {
            appointmentlist.setAdapter(adapter);

            if (adapter.getCount() == 0) {
                nohistorylay.setVisibility(View.VISIBLE);
            } else {
                if (NetworkConnection.isOnline(getActivity())) {
                    setupPagination();
                }
            }
        } else {
            adapter.notifyDataSetChanged();
        }

        // Cleared last so that Paginate does not request another page while rows are still being
        // added.
        loading = false;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void showMaintenanceDialog(){
        User user = getUser();

        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

        // Getting the view of the layout to be inflated
        View sView = getActivity().getLayoutInflater().inflate(R.layout.maintenance_mode_dialog, null);
        FontManager.setContainerTypeface(sView, font);

        TextView maintenanceTxt = sView.findViewById(R.id.maintenanceTxt);

        maintenanceTxt.setText(env.appMaintenanceMsg);

        TextView okBtn = sView.findViewById(R.id.okBtn);

        okBtn.setText(env.appEditProfileOk);

        okBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });

        MixPanelsUtils.mixPanelMaintenanceMode(user);


        dialog.setView(sView);


        // A transparent background inset by 80 pixels on every side leaves a margin around the
        // dialog content.
        ColorDrawable d = new ColorDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(d, 80);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        dialog.show();
    }

}
