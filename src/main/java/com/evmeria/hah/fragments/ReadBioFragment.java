/*
 * Shows a doctor's name, bio and avatar, all read from values cached in tinydb, under the
 * waiting-screen title. Vals.BIO_OPEN is true from onResume until onStop, so other code can tell
 * whether this screen is up.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

public class ReadBioFragment extends CoreFragment {

    ScrollView rootLayout;
    @BindView(R.id.dravatar)
    RoundImageView dravatar;
    @BindView(R.id.drname)
    TextView drname;
    @BindView(R.id.bio)
    TextView bioo;
    /**
     * Receives only a typeface; its text is whatever the layout holds.
     */
    @BindView(R.id.desc)
    TextView desc;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_readbio, container, false);
        ButterKnife.bind(this, rootLayout);

        changeTitle(env.appWaitingTitle);
        drname.setTypeface(font);
        bioo.setTypeface(font);
        desc.setTypeface(font);
        // First and last name are joined by a space, then word-capitalized by Vals.capWords and
        // prefixed with env.appWaitingDr.
        String doctorName = tinydb.getString("doctor_vidfname") + " " + tinydb.getString("doctor_vidlname");
        drname.setText(env.appWaitingDr + " " + Vals.capWords(doctorName));
        bioo.setText(tinydb.getString("doctor_vidlbio"));
        String url = tinydb.getString("doctor_vidavatar");

        // A null or empty URL leaves the layout's image; otherwise the doctor drawable shows until
        // Picasso finishes loading.
        if (url != null && !url.equals("")) {
            Picasso.with(getContext()).load(url).placeholder(R.drawable.doctor).into(dravatar);
        }

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        Vals.BIO_OPEN = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so the flag stays true while the screen is paused
        // but still visible.
        Vals.BIO_OPEN = false;
    }
}
