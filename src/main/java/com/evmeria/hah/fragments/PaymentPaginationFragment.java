/*
 * Shows payment history entries in a swipeable pager that opens at a chosen entry. The entry list
 * and the start index both live in static fields, so every instance shares them. newInstance sets
 * the index and addAppointmentList sets the list, and both must run before onCreateView, which
 * hands the list to a PaymentPaginationAdapter and moves the pager to the index.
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
import com.evmeria.hah.adapters.PaymentPaginationAdapter;
import com.evmeria.hah.objects.HistoryResult;
import com.evmeria.hah.objects.SubscriptionPaymentResult;

import java.util.ArrayList;

public class PaymentPaginationFragment extends CoreFragment {
    View rootLayout;
    ViewPager viewPager;
    public static ArrayList<HistoryResult> appointmentObjectArrayList;
    public static ArrayList<SubscriptionPaymentResult> appointmentObjectArrayListSub;
    static int listPosition;

    public static PaymentPaginationFragment newInstance(int appointmentSelectedPos) {
        PaymentPaginationFragment fragment = new PaymentPaginationFragment();
        // The index is stored statically rather than in the fragment's arguments, so the latest
        // call sets the start page for every instance.
        listPosition = appointmentSelectedPos;
        return fragment;
    }

    public static void addAppointmentList(ArrayList<HistoryResult> appointHistoryobjList) {
        ArrayList<SubscriptionPaymentResult> appointmentObjectArrayList = new ArrayList<>();
        // Keeps the caller's list by reference, so later changes to that list are seen by the next
        // adapter built here.
        PaymentPaginationFragment.appointmentObjectArrayList = appointHistoryobjList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_payment_pagination, container, false);

        // Locate the ViewPager in the inflated layout
        viewPager = (ViewPager) rootLayout.findViewById(R.id.pager);
        // Set the PaymentPaginationAdapter into the ViewPager
        try {
            // Any exception while building the adapter or moving the pager is printed, and the
            // view is still returned.
            viewPager.setAdapter(new PaymentPaginationAdapter(getChildFragmentManager(), appointmentObjectArrayList));
            // ViewPager clamps an index outside the adapter's range to the nearest valid page.
            viewPager.setCurrentItem(listPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootLayout;
    }
}
