/*
 * Pages through appointments and builds a DrReportFragment for each page from that appointment's
 * id. The page count is the size of the appointment list passed to the constructor. The reportId
 * field is overwritten on each getItem call, so it holds the id of the most recently created page.
 */
package com.evmeria.hah.adapters;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evmeria.hah.fragments.DrReportFragment;
import com.evmeria.hah.objects.AppointmentObject;

import java.util.ArrayList;

public class ReportPaginationAdapter extends FragmentPagerAdapter {

    private String reportId;
    private ArrayList<AppointmentObject> appointmentObjectArrayList;
    private int item;
    private int listSize;
    private String listPosition;


    public ReportPaginationAdapter(FragmentManager fm, int item, ArrayList<AppointmentObject> appointments, int listSize, String listPosition) {
        super(fm);
        this.item = item;
        appointmentObjectArrayList = appointments;
        this.listSize = listSize;
        this.listPosition = listPosition;
        Log.i("repostpaginationapap", "constructor called");
    }

    @Override
    public int getCount() {
        return appointmentObjectArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Set on each page creation, so it reflects the last fragment built rather than the page
        // on screen.
        reportId = appointmentObjectArrayList.get(position).getId();
        // The log line pairs the constructor's item value with the id being sent.
        Log.i("repostpaginationapap", "fragment sent w id" + item + " w id " + reportId);
        return DrReportFragment.newInstance(reportId);
    }



}
