/*
 * Shows the waiting-room screen for a video call: the doctor's name, short bio and avatar are read
 * from tinydb, and the labels come from env strings. onCreateView builds and fills the view and
 * logs a WaitingRoom "Entered" event to both MixPanelsUtils and AnalyticsEvents. onViewCreated
 * wires the read-bio button to swap in ReadBioFragment, animating the avatar and name as shared
 * elements. onResume calls setBack(false), and onStop clears Vals.BIO_OPEN.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Vals;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

public class WaitingRoomFragment extends CoreFragment  {


    @BindView(R.id.drbutton)
    Button drbutton;

    @BindView(R.id.readbio)
    Button readbio;
    @BindView(R.id.drreview)
    TextView drreview;
    @BindView(R.id.drname)
    TextView drname;
    @BindView(R.id.drdesc)
    TextView drdesc;

    @BindView(R.id.dravatar)
    RoundImageView dravatar;

    private LinearLayout rootLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself. The cast requires the layout's root to be a LinearLayout.
        rootLayout = (LinearLayout) inflater.inflate(R.layout.fragment_waitingroom, container, false);
        // Binding must happen before any bound field is touched below; until then every @BindView
        // field is still null.
        ButterKnife.bind(this,rootLayout);
        MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.StepInCall, null);

        HashMap<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.Entered);
        analyticsMap.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId());
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.WaitingRoom, analyticsMap);

        changeTitle(env.appWaitingTitle);
        drbutton.setTypeface(font);
        readbio.setTypeface(font);
        drreview.setTypeface(font);
        drname.setTypeface(font);
        drdesc.setTypeface(font);

        drreview.setText(env.appWaitingDesc);
        drbutton.setText(env.appWaitingWait);


        // Name is first name, a single space, then last name, all read from tinydb.
        // env.appWaitingDr is prefixed with no separator, so any spacing must already be inside
        // that string.
        String doctorname= tinydb.getString("doctor_vidfname")+" "+tinydb.getString("doctor_vidlname");
        drname.setText(env.appWaitingDr+ Vals.capWords(doctorname));

        drdesc.setText(tinydb.getString("doctor_vidsbio"));
        // Label is env prefix + doctor's first name + env suffix, with nothing inserted between
        // the parts.
        readbio.setText(env.appWaitingReadReady+tinydb.getString("doctor_vidfname")+env.appWaitingReadReadyEnd);

        String avatar = tinydb.getString("doctor_vidavatar");
        // Picasso is only asked to load a non-null, non-empty URL; otherwise dravatar keeps
        // whatever the layout gives it.
        if(avatar!=null && !avatar.equals("")){
          Picasso.with(getContext()).load(avatar).placeholder(R.drawable.doctor).into(dravatar);
        }

        drbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        readbio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment frag = new ReadBioFragment();
                // Each transition is inflated as a separate instance. setExitTransition has no
                // frag prefix, so it applies to this fragment leaving while ReadBioFragment moves
                // in.
                frag.setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
                frag.setEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
               setExitTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
                frag.setSharedElementReturnTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
                // Each shared element reuses its own transition name as the target name, so
                // ReadBioFragment's views must carry the same names for the move to pair up.
                // addToBackStack lets Back return here, and commitAllowingStateLoss lets the
                // replace go through even after state has been saved.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .addSharedElement(dravatar, ViewCompat.getTransitionName(dravatar))
                        .addSharedElement(drname, ViewCompat.getTransitionName(drname))
                        .replace(R.id.call_fragment_container, frag)
                        .addToBackStack(frag.toString())
                        .commitAllowingStateLoss();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including a return from ReadBioFragment via the back stack.
        setBack(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared on every stop, so the flag never stays set after this screen leaves the
        // foreground.
        Vals.BIO_OPEN = false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
