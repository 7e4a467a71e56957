/*
 * Shows a swipeable list of consult reports in a ViewPager and marks each report that is shown as
 * read on the server. Callers must first hand over the appointment list and the start position
 * through addAppointmentList, because both are static and onCreateView reads them. newInstance
 * supplies the consult id and list size as arguments. When the view is created, entries that have
 * a year are removed from the shared list, and the adapter is built once. One page listener waits
 * 500 ms and then passes the rating state to the page's DrReportFragment. A second listener sends
 * the read status for each page that gets selected.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.ReportPaginationAdapter;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.AppointmentObject;
import com.evmeria.hah.objects.Consults;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportPaginationFragment extends CoreFragment {


    public ViewPager viewPager;
    public ReportPaginationAdapter adapter;

    /**
     * Static, so every instance shares it; each onResume overwrites it and getFm returns it, which
     * means it stays null until some instance has resumed.
     */
    static FragmentManager fm;
    View rootLayout;
    int listSize;
    int reportID;
    /**
     * Kept as a string and parsed to an int both for the start page and for the first read-status
     * call, e.g. "2" opens the third page.
     */
    static String listPosition;
    @Override
    public void onResume() {
        super.onResume();
        fm = getFragmentManager();
    }

    private ArrayList<String> unreadReportsList;

    /**
     * Holds the same list object the caller passed in, so the year filter in onCreateView also
     * removes those entries from the caller's list.
     */
    public static ArrayList<AppointmentObject> appointmentObjectArrayList ;


    /**
     * The consult id and size stored here are read back from the arguments in onCreateView and
     * passed to the adapter.
     */
    public static ReportPaginationFragment newInstance(int consultId,int size) {

        Log.e("Pagination","newInstance called");

        ReportPaginationFragment reportFragment = new ReportPaginationFragment();
        Bundle args = new Bundle();

        args.putInt("consult_id",consultId);
        args.putInt("size",size);

        reportFragment.setArguments(args);
        return reportFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootLayout = inflater.inflate(R.layout.fragment_report_pagination, container, false);

        try {
            Log.e("Pagination","onCreate called");

            unreadReportsList = new ArrayList<>();


            reportID = getArguments().getInt("consult_id");
            listSize = getArguments().getInt("size");
            viewPager = rootLayout.findViewById(R.id.pager);

            Log.i("repostpaginationapap", "report fragment recieved " + reportID);

            // removing entries that have a year set
            for (int i = appointmentObjectArrayList.size() - 1; i >= 0; i--){
                // Walking from the end means remove(i) only shifts entries that were already
                // checked, so no entry is skipped.
                if (appointmentObjectArrayList.get(i).getYear() != null){
                    appointmentObjectArrayList.remove(i);
                }
            }

            Log.i("repostpaginationapap", "position " + reportID);

            // The field survives view recreation, so a later onCreateView reuses the first
            // adapter, along with the list and position it was built with.
            if (adapter == null){
                adapter = new ReportPaginationAdapter(getChildFragmentManager(),reportID,appointmentObjectArrayList,listSize,listPosition);
            }

            viewPager.setAdapter(adapter);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){ //here position here is adapter position
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The 500 ms delay on the main looper lets the pager settle before the page's
                    // fragment is looked up.
                    handler.postDelayed(() -> {
                        boolean checkRating = false;
                        // A rating of -1 on either the call or the doctor marks the report as
                        // still needing a rating.
                        if(appointmentObjectArrayList.get(position).getCallRating() == -1 || appointmentObjectArrayList.get(position).getDrRating() == -1) {
                            checkRating = true;
                        }

                        // The page's own fragment, not a new one from getItem, which has no report loaded.
                        Fragment fragment = (Fragment) adapter.instantiateItem(viewPager, position);
                        // Only DrReportFragment pages get the callback. The string id is converted
                        // with Long.valueOf, so a non-numeric id throws inside the posted
                        // runnable.
                        if(fragment instanceof DrReportFragment)  ((DrReportFragment)fragment).onPageSelected(getActivity(), env, Long.valueOf(appointmentObjectArrayList.get(position).getId()), checkRating);
                    }, 500);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            // A non-numeric or out-of-range listPosition throws here, and the catch below only
            // prints the error.
            viewPager.setCurrentItem(Integer.parseInt(listPosition));

            //set the current position as read
            setReportStatus(appointmentObjectArrayList.get(Integer.parseInt(listPosition)).getId(),true);

        }catch (Exception e){
            // Any failure during setup is logged, and the view is still returned with whatever was
            // set up before the failure.
            e.printStackTrace();
        }
        // This listener is added even when the try block failed. It runs alongside the first one,
        // so each page selection both marks the report read and schedules the rating check.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("ReportFragment", "onPageScroll");

                Log.i("reportpagination", "addonpage scrolled");
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("ReportFragment", "onPageSelected");

                Log.i("reportpagination", "addonpage selected");

                setReportStatus(appointmentObjectArrayList.get(position).getId(),true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

                Log.e("ReportFragment", "onPageScrollStateChange");

                Log.i("reportpagination", "addonpage change");
            }


        });
        return rootLayout;
    }

    /**
     * Sends {"read": readStatus} for one consult. A successful response is only logged. A failed
     * one shows the server's error text. A transport failure or missing connectivity hides
     * progress and shows a generic message.
     */
    public void setReportStatus(String consultID, boolean readStatus){
        JSONObject parms = new JSONObject();
        try {
            parms.put("read", readStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String message = parms.toString();

        RequestBody body = null;


        try {
            body = RequestBody.create(MediaType.parse("application/json"), message.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The call is built before the connectivity check but is enqueued only when the device is
        // online.
        Call<Consults> call = ServerRequests.getInstance(getContext()).setReportStatus(consultID, body);
        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<Consults>() {
                @Override
                public void onResponse(Call<Consults> call, Response<Consults> response) {


                    Logger.d(getClass().getName(), "ress \n" + response);

                    try {
                        if (!response.isSuccessful()) {

                            // Stays empty when there is no error body, so the dialog is shown with
                            // an empty message.
                            String errorMsg = "";
                            if (response != null && response.errorBody() != null) {
                                JSONObject issue = new JSONObject(response.errorBody().string());
                                // If the error JSON has no "detail" key, getString throws and the
                                // catch skips the dialog entirely.
                                errorMsg = issue.getString("detail"); // set error message

                            }
                            Vals.serverErrorDialog(getContext(), errorMsg); // display error message
                        }



                    } catch (JSONException e) {
                        e.printStackTrace();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<Consults> call, Throwable t) {

                    hideProgress();

                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);

                }
            });
        } else {
            hideProgress();

            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }

    }

    /**
     * Must run before the fragment's view is created. It stores the references, not copies.
     */
    public static void addAppointmentList(ArrayList<AppointmentObject> appointmentObjectArrayListTemp, String listPositionTemp){


        appointmentObjectArrayList = appointmentObjectArrayListTemp;

        listPosition = listPositionTemp;


    }

    public static FragmentManager getFm() {
        return fm;
    }


}
