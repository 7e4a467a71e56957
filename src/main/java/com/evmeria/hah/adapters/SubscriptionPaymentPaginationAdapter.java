/*
 * Feeds a fragment pager one MySubscriptionPaymentsFragment per SubscriptionPaymentResult: the
 * page count is the list's size, and each page is built from the entry at its position, so the
 * list passed in decides both.
 */
package com.evmeria.hah.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evmeria.hah.fragments.MySubscriptionPaymentsFragment;
import com.evmeria.hah.objects.SubscriptionPaymentResult;

import java.util.ArrayList;

public class SubscriptionPaymentPaginationAdapter extends FragmentPagerAdapter
{
    public ArrayList<SubscriptionPaymentResult> appointmentObjectArrayList = new ArrayList<>();

    public SubscriptionPaymentPaginationAdapter(FragmentManager fm, ArrayList<SubscriptionPaymentResult> appointmentObjectArrayList) {
        super(fm);
        // The caller's list replaces the empty default, so a null argument makes getCount throw.
        this.appointmentObjectArrayList = appointmentObjectArrayList;
    }

    @Override
    public int getCount() {
        return appointmentObjectArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return new MySubscriptionPaymentsFragment(appointmentObjectArrayList.get(position));
    }
}
