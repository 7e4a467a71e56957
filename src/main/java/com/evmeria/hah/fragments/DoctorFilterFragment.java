/*
 * Builds the check box arrays from the layout and relabels the boxes and headings from env. It
 * then overwrites the default codes and check states with env's entries, position by position.
 * Tapping Next runs applyFilter, which turns the checked boxes into one gender code and a list of
 * language codes. applyFilter sets a one-time flag in tinydb and opens the doctor list with those
 * values. genderBoxes/genderCodes and languageBoxes/languageCodes pair up by index, so their
 * orders must match.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evmeria.hah.calendar.AppointmentDataModelHolder;
import com.evmeria.hah.databinding.FragmentDoctorFilterBinding;
import com.evmeria.hah.objects.Datum;
import com.evmeria.hah.objects.env.AppointmentDoctorFilter.Content;
import com.evmeria.hah.objects.env.AppointmentDoctorFilter.FilterArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows a speciality's doctor list by the doctor's gender and spoken languages. "Next" closes this
 * screen and opens the speciality's doctor list again with the chosen filter; nothing chosen means
 * no constraint. The check box texts and the values sent come from env "filter_appointment" when it
 * lists them (first group gender, second languages), in the order of the check boxes.
 */
public class DoctorFilterFragment extends CoreFragment {
    private static final String ARG_SPECIALITY = "speciality";
    private static final String[] DEFAULT_GENDER_CODES = {"male", "female"};
    private static final String[] DEFAULT_LANGUAGE_CODES = {"english", "arabic", "hindi", "urdu"};

    private Datum speciality;
    private FragmentDoctorFilterBinding binding;
    private CheckBox[] genderBoxes;
    private CheckBox[] languageBoxes;
    /**
     * Cloned, so env codes written into this screen's arrays never change the shared defaults.
     */
    private final String[] genderCodes = DEFAULT_GENDER_CODES.clone();
    private final String[] languageCodes = DEFAULT_LANGUAGE_CODES.clone();

    public static DoctorFilterFragment newInstance(Datum speciality) {
        DoctorFilterFragment fragment = new DoctorFilterFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SPECIALITY, speciality);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, speciality stays null and is passed on to the doctor list as is.
            speciality = getArguments().getParcelable(ARG_SPECIALITY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoctorFilterBinding.inflate(inflater, container, false);
        genderBoxes = new CheckBox[]{binding.cbMale, binding.cbFemale};
        // The order must match DEFAULT_LANGUAGE_CODES and env's contents: index 0 English, 1
        // Arabic, 2 Hindi, 3 Urdu.
        languageBoxes = new CheckBox[]{binding.cbEngLanguage, binding.cbArabicLanguage, binding.cbHindiLanguage, binding.cbUrduLanguage};

        if (env.drFilter != null) {
            binding.titleDrFilter.setText(env.drFilter.getTitle());
            binding.titleGender.setText(env.drFilter.getLabelGender());
            binding.titleLanguage.setText(env.drFilter.getLabelLanguage());
            binding.next.setText(env.drFilter.getButtonNext());
        }
        // Each group is optional. A missing first group keeps the default gender codes, and a
        // missing second group keeps the default language codes.
        if (env.filterAppointment != null && env.filterAppointment.getFilterArray() != null) {
            List<FilterArray> groups = env.filterAppointment.getFilterArray();
            if (groups.size() > 0) {
                applyContents(groups.get(0), genderBoxes, genderCodes);
            }
            if (groups.size() > 1) {
                applyContents(groups.get(1), languageBoxes, languageCodes);
            }
        }

        // The fonts come from CoreFragment and are applied after the texts, so env labels get the
        // same faces.
        binding.titleDrFilter.setTypeface(fontBold);
        binding.titleGender.setTypeface(fontBold);
        binding.titleLanguage.setTypeface(fontBold);
        binding.next.setTypeface(font);
        for (CheckBox box : genderBoxes) {
            box.setTypeface(font);
        }
        for (CheckBox box : languageBoxes) {
            box.setTypeface(font);
        }

        // The search takes one gender, so the two gender boxes exclude each other.
        binding.cbMale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listeners are attached after env's check states are applied. If env marks both
            // genders selected, both stay checked until the user touches one.
            if (isChecked) binding.cbFemale.setChecked(false);
        });
        binding.cbFemale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) binding.cbMale.setChecked(false);
        });

        binding.next.setOnClickListener(v -> applyFilter());
        return binding.getRoot();
    }

    /**
     * Pairs content i with box i. Extra contents are ignored, and missing ones leave the box and
     * its default code alone. A null title, code or isSelected keeps what was there. Example:
     * contents [{code "m"}, {code "f"}] make genderCodes ["m", "f"].
     */
    private void applyContents(FilterArray group, CheckBox[] boxes, String[] codes) {
        List<Content> contents = group.getContents();
        if (contents == null) {
            return;
        }
        for (int i = 0; i < boxes.length && i < contents.size(); i++) {
            Content content = contents.get(i);
            if (content.getTitle() != null) {
                boxes[i].setText(content.getTitle());
            }
            if (content.getCode() != null) {
                codes[i] = content.getCode();
            }
            if (content.getIsSelected() != null) {
                boxes[i].setChecked(content.getIsSelected());
            }
        }
    }

    private void applyFilter() {
        // Empty means no gender constraint. If both boxes are checked, the later box's code wins,
        // because the loop keeps overwriting.
        String gender = "";
        for (int i = 0; i < genderBoxes.length; i++) {
            if (genderBoxes[i].isChecked()) {
                gender = genderCodes[i];
            }
        }
        // Example: with the default codes, Arabic and Hindi checked give ["arabic", "hindi"]; none
        // checked gives an empty list.
        ArrayList<String> languages = new ArrayList<>();
        for (int i = 0; i < languageBoxes.length; i++) {
            if (languageBoxes[i].isChecked()) {
                languages.add(languageCodes[i]);
            }
        }
        // SpecialityDoctorFragment reads this flag once to apply the new filter on its next load.
        tinydb.putBoolean("from_dr_filter", true);
        removeCurrentFragment();
        replaceFragment(SpecialityDoctorFragment.newInstance(new AppointmentDataModelHolder(gender, languages), speciality), true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (env.drFilter != null) {
            // Without env filter texts, the title is left as it was.
            changeTitle(env.drFilter.getScreenTitle());
        }
        setBack(true);
    }
}
