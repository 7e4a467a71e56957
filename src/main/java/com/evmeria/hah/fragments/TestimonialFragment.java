/*
 * newInstance packs the quote and its author into the fragment's arguments, and onCreateView reads
 * them back under the same keys into the two text views. Because the values live in the arguments
 * rather than in fields, they survive when the system recreates the fragment.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmeria.hah.databinding.FragmentTestimonialBinding;

/**
 * One page of the waiting-room testimonial pager: the quote and who gave it.
 */
public class TestimonialFragment extends CoreFragment {
    private static final String ARG_TEXT = "text";
    private static final String ARG_BY = "by";

    public static TestimonialFragment newInstance(String text, String by) {
        TestimonialFragment fragment = new TestimonialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putString(ARG_BY, by);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTestimonialBinding binding = FragmentTestimonialBinding.inflate(inflater, container, false);
        // Without arguments the text views keep whatever the layout sets, but the typefaces are
        // still applied.
        if (getArguments() != null) {
            binding.txtbot.setText(getArguments().getString(ARG_TEXT));
            binding.txtbot2.setText(getArguments().getString(ARG_BY));
        }
        binding.txtbot.setTypeface(font);
        binding.txtbot2.setTypeface(fontBold);
        return binding.getRoot();
    }
}
