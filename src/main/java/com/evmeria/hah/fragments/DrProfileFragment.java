/*
 * Reads the doctor and fromSearch from the arguments in onCreate. onCreateView then fills the
 * layout: env labels and fonts first, then the doctor's name, photo, speciality, languages and
 * bios, then the booking button. The button is shown only when opened from the search with a
 * doctor. Its tap logs the chosen doctor to analytics and opens CalendarFragment3 for that doctor.
 * onResume sets the screen title from env each time the screen comes back.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmeria.hah.R;
import com.evmeria.hah.databinding.LayoutFragmentDrProfileBinding;
import com.evmeria.hah.objects.doctor_response.Doctor;
import com.evmeria.hah.objects.doctor_response.Profile;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

/**
 * A doctor's profile: photo, name, speciality, spoken languages and biography. Opened from the
 * doctor search (fromSearch true) it also offers booking an appointment with the doctor, which
 * continues to the calendar like choosing the doctor in the list; from elsewhere the profile is
 * read-only.
 */
public class DrProfileFragment extends CoreFragment {
    private static final String ARG_DOCTOR = "doctor";
    private static final String ARG_FROM_SEARCH = "from_search";

    private Doctor doctor;
    private boolean fromSearch;

    public static DrProfileFragment newInstance(Doctor doctor, boolean fromSearch) {
        DrProfileFragment fragment = new DrProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DOCTOR, doctor);
        args.putBoolean(ARG_FROM_SEARCH, fromSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            doctor = getArguments().getParcelable(ARG_DOCTOR);
            // A missing flag counts as not from the search, so the profile stays read-only.
            fromSearch = getArguments().getBoolean(ARG_FROM_SEARCH, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutFragmentDrProfileBinding binding = LayoutFragmentDrProfileBinding.inflate(inflater, container, false);

        // Without env profile texts, the layout's own labels stay.
        if (env.drProfile != null) {
            binding.titleSpeciality.setText(env.drProfile.getTitleSpeciality());
            binding.titleLanguage.setText(env.drProfile.getTitleLangauge());
            binding.titleBio.setText(env.drProfile.getTitleBio());
            binding.btnBookAppointment.setText(env.drProfile.getTitle_btn());
        }
        binding.tvDrName.setTypeface(fontBold);
        binding.titleSpeciality.setTypeface(fontBold);
        binding.titleLanguage.setTypeface(fontBold);
        binding.titleBio.setTypeface(fontBold);
        binding.tvSpeciality.setTypeface(font);
        binding.tvLanguage.setTypeface(font);
        binding.tvBio.setTypeface(font);
        binding.tvDrBio.setTypeface(font);
        binding.btnBookAppointment.setTypeface(font);

        // Without a doctor, only the labels and fonts are set.
        if (doctor != null) {
            // The name is the first and last name joined by one space.
            binding.tvDrName.setText(doctor.getFirstName() + " " + doctor.getLastName());
            // A missing or empty photo URL shows the default doctor image at once. Otherwise that
            // image is the placeholder while the URL loads.
            if (doctor.getAvatar() != null && doctor.getAvatar().getOriginal() != null && !doctor.getAvatar().getOriginal().equals("")) {
                Picasso.with(getContext()).load(doctor.getAvatar().getOriginal())
                        .placeholder(R.drawable.doctor).into(binding.ivDrAvatar);
            } else {
                binding.ivDrAvatar.setImageResource(R.drawable.doctor);
            }

            Profile profile = doctor.getProfile();
            // Without a profile, the speciality, languages and bios keep the layout's texts.
            if (profile != null) {
                if (profile.getSpecialization() != null) {
                    binding.tvSpeciality.setText(profile.getSpecialization().getName());
                }
                // A null or empty language list gives an empty line.
                binding.tvLanguage.setText(joinLanguages(profile.getLanguagesSpoken()));
                // The short bio sits under the name; the long one fills the biography section,
                // which is hidden when the doctor has none.
                binding.tvDrBio.setText(profile.getBioShort());
                if (profile.getBioLong() != null && !profile.getBioLong().equals("")) {
                    binding.tvBio.setText(profile.getBioLong());
                } else {
                    binding.llDrBio.setVisibility(View.GONE);
                }
            }
        }

        // Both conditions are needed, because the button's handler reads the doctor's name and
        // passes the doctor to the calendar.
        if (fromSearch && doctor != null) {
            binding.btnBookAppointment.setVisibility(View.VISIBLE);
            binding.btnBookAppointment.setOnClickListener(v -> {
                HashMap<String, String> map = new HashMap<>();
                // The event is logged before the calendar opens, with the full name as its one
                // property.
                map.put(AnalyticsEvents.AnalyticsEventsName.AppointmentDrName, doctor.getFirstName() + " " + doctor.getLastName());
                AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentDrSelected, map);
                // The calendar receives the same Doctor object this screen was given.
                replaceFragment(CalendarFragment3.newInstance(doctor), true, true);
            });
        } else {
            binding.btnBookAppointment.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (env.drProfile != null) {
            changeTitle(env.drProfile.getTitle());
        }
        setBack(true);
    }

    /**
     * "English, Arabic" from ["english", "arabic"]; empty for no languages.
     */
    private String joinLanguages(List<String> languages) {
        // Each name goes through Vals.capWords. A separator is added before every name after the
        // first, so a single name gets no comma.
        StringBuilder builder = new StringBuilder();
        if (languages != null) {
            for (String language : languages) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(Vals.capWords(language));
            }
        }
        return builder.toString();
    }
}
