/*
 * Reads three string arguments in onCreate and uses them at two later points. The name and
 * description fill the two text views in onCreateView, and the title is applied each time the
 * fragment resumes.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmeria.hah.databinding.FragmentSymptomdetailBinding;

/**
 * Shows one treated symptom: its name and description, under the screen title passed as "title".
 */
public class SymptomDetailFragment extends CoreFragment {
    private String title = "";
    private String name = "";
    private String desc = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString with a default returns the empty string both for a missing key and for a key
        // mapped to null, so none of the three values ever becomes null.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            name = getArguments().getString("name", "");
            desc = getArguments().getString("desc", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSymptomdetailBinding binding = FragmentSymptomdetailBinding.inflate(inflater, container, false);
        binding.symtitle.setText(name);
        binding.symdesc.setText(desc);
        binding.symtitle.setTypeface(fontBold);
        binding.symdesc.setTypeface(font);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called in onResume, so the title is applied again every time this fragment becomes
        // active.
        changeTitle(title);
        setBack(true);
    }
}
