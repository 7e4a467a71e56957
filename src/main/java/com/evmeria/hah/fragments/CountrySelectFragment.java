/*
 * Shows the country selection layout, inflated without attaching it to the container, and holds no
 * state or listeners.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evmeria.hah.R;

public class CountrySelectFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(R.layout.fragment_country_select, container, false);
    }
}
