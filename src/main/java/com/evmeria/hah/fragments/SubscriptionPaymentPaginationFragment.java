/*
 * Builds a ViewPager of subscription payment pages from two static values. Callers set the list
 * through addAppointmentListSub and the start position through newInstance. onCreateView reads
 * both at that moment to build the adapter and pick the page, so both calls must come before the
 * view is created.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.SubscriptionPaymentPaginationAdapter;
import com.evmeria.hah.objects.SubscriptionPaymentResult;

import java.util.ArrayList;

/**
 * Shows one page per subscription payment and opens on the position given to newInstance; like
 * PaymentPaginationFragment, the list and position are static, so every instance shares them.
 */
public class SubscriptionPaymentPaginationFragment extends CoreFragment {
    View rootLayout;
    ViewPager viewPager;
    public static ArrayList<SubscriptionPaymentResult> appointmentObjectArrayListSub;
    static int listPosition;

    public static SubscriptionPaymentPaginationFragment newInstance(int appointmentSelectedPos) {
        SubscriptionPaymentPaginationFragment fragment = new SubscriptionPaymentPaginationFragment();
        listPosition = appointmentSelectedPos;
        return fragment;
    }

    /**
     * Stores a reference to the caller's list, not a copy.
     */
    public static void addAppointmentListSub(ArrayList<SubscriptionPaymentResult> appointHistoryobjList) {
        SubscriptionPaymentPaginationFragment.appointmentObjectArrayListSub = appointHistoryobjList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_payment_pagination, container, false);
        viewPager = (ViewPager) rootLayout.findViewById(R.id.pager);
        // Any failure while attaching the adapter or moving to the position is only printed, and
        // the inflated layout is still returned with the pager as far as it got.
        try {
            // The child fragment manager ties the page fragments to this fragment rather than to
            // the activity.
            viewPager.setAdapter(new SubscriptionPaymentPaginationAdapter(getChildFragmentManager(), appointmentObjectArrayListSub));
            // Comes after setAdapter, since the pager moves to a page only once it has an adapter.
            viewPager.setCurrentItem(listPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootLayout;
    }
}
