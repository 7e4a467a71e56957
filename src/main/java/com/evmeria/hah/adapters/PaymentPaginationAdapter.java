/*
 * Pages through history results, with one MyPaymentsFragment per HistoryResult and a page count
 * equal to the size of the list.
 */
package com.evmeria.hah.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evmeria.hah.fragments.MyPaymentsFragment;
import com.evmeria.hah.objects.HistoryResult;

import java.util.ArrayList;

public class PaymentPaginationAdapter extends FragmentPagerAdapter {


    /**
     * The empty initial list is replaced in the constructor by the list the caller passes in.
     */
    public ArrayList<HistoryResult> appointmentObjectArrayList = new ArrayList<>();



    public PaymentPaginationAdapter(FragmentManager fm , ArrayList<HistoryResult> appointments) {
        super(fm);
        appointmentObjectArrayList = appointments;

    }

    @Override
    public int getCount() {
        return appointmentObjectArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
        // each call builds a new fragment for that result.
        return new MyPaymentsFragment(appointmentObjectArrayList.get(position));
    }

}
