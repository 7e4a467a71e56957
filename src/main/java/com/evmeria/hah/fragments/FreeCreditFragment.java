/*
 * Shows the free-credit screen: it inflates fragment_free_credit, binds six views, sets a fixed
 * title and applies the shared font to each view. All visible text except the title comes from the
 * layout itself.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;

public class FreeCreditFragment extends CoreFragment {


    @BindView(R.id.tv_free_credit_can_share)
    TextView tv1;
    @BindView(R.id.tv_free_credit_rc)
    TextView tv2;
    @BindView(R.id.tv_free_credit_send)
    TextView tv3;
    @BindView(R.id.tv_free_credit_sharing)
    TextView tv5;
    @BindView(R.id.tv_free_credit_code)
    TextView code;
    @BindView(R.id.btnShareWithFriends)
    Button share;

    public FreeCreditFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_free_credit, container,
                false);

        // Must run before the setTypeface calls, because the bound fields are null until then.
        ButterKnife.bind(this, view);
        // The title is a literal string here, unlike the env-driven titles set by the other
        // screens.
        changeTitle("Get Free Credit");

        code.setTypeface(font);
        tv1.setTypeface(font);
        tv2.setTypeface(font);
        tv3.setTypeface(font);
        tv5.setTypeface(font);
        share.setTypeface(font);
        return view;
    }
}
