/*
 * Builds a follow-up screen: it inflates a scrolling layout, binds its views, fills them with
 * strings from env, and wires three buttons. The optional "sel" argument picks the header image.
 * The invite button hands off to Utility.openPlayStore, the update button swaps in
 * MyHealthNewFragment, and the no-thanks button removes this fragment. The close icon is set as
 * the up indicator while the view is created, while setBack and showBottomBar are reapplied on
 * every resume.
 */
package com.evmeria.hah.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.utils.Utility;

public class FollowupGoodFragment extends CoreFragment {


    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.whatwould)
    TextView whatwould;
    @BindView(R.id.invfamily)
    Button invfamily;
    @BindView(R.id.updateHealth)
    Button updateHealth;
    @BindView(R.id.nothanks)
    Button nothanks;
    @BindView(R.id.ico)
    ImageView icon;
    @BindString(R.string.followup)
    String followup;

    /**
     * Root of the inflated layout. The cast in onCreateView needs the top view of fragment_good to
     * be a ScrollView.
     */
    ScrollView rootLayout;
    public FollowupGoodFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_good,
                container, false);

        // Must run before any view field is touched below, because every @BindView field stays
        // null until this call fills it.
        ButterKnife.bind(this, rootLayout);
        changeTitle(env.appFollowUpTitle);
        closeKeyboard();

        // A value of 3 shows fu3. Any other value shows fu4, including a missing key, which getInt
        // reads as 0. With no arguments at all, the layout's own image stays.
        if (getArguments()!=null) {
            int val = getArguments().getInt("sel");
            if (val == 3)
                icon.setImageResource(R.drawable.fu3);
            else
                icon.setImageResource(R.drawable.fu4);
        }

        text.setText(env.appFollowUpGlad);
        whatwould.setText(env.appFollowUpWhatWould);
        invfamily.setText(env.appFollowUpInvite);
        updateHealth.setText(env.appHomeUpdateHealth);
        // OR-ing in the underline flag adds the underline without clearing the button's other
        // paint flags.
        nothanks.setPaintFlags(nothanks.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        nothanks.setText(env.appFollowUpNoThanks);

        text.setTypeface(font);
        whatwould.setTypeface(font);
        invfamily.setTypeface(font);
        updateHealth.setTypeface(font);
        nothanks.setTypeface(font);




        invfamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.openPlayStore(getContext());
            }
        });

        updateHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceFragment(new MyHealthNewFragment(), false, false);
            }
        });

        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
        // Passing "close" makes setIndicator choose the close icon rather than the back arrow.
        setIndicator("close");
        return rootLayout;



    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so these calls repeat each time this screen
        // becomes visible again.
        setBack(true);
        showBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The type is compared without regard to case, and any value other than "close" shows the back
     * arrow. The host must be an AppCompatActivity with a support action bar, since neither the
     * cast nor getSupportActionBar is checked.
     */
    public void setIndicator(String type){
        if(type.equalsIgnoreCase("close")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        }else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        }
    }
}
