/*
 * Confirmation screen shown after a sick-leave request. Its texts come from env.sickLeaveReq and
 * its fonts from the shared font fields. "Done" pops back-stack entries and then shows
 * MainHomeFragment. "View payment receipt" sets a flag in tinydb and then opens
 * PaymentHistoryFragment.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;

public class SickLeaveRequestConfirmedFragment extends CoreFragment {

    ConstraintLayout rootLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.view_payment_receipt)
    TextView view_payment_receipt;
    @BindView(R.id.btnDone)
    Button btnDone;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        rootLayout = (ConstraintLayout) inflater.inflate(R.layout.fragment_slc_req_confirmed, container, false);
        // Binding must happen before setUpJsonTexts and setUpTheme, because both write to the
        // bound views.
        ButterKnife.bind(this, rootLayout);
        setBack(true);
        hideBottomBar();
        setUpJsonTexts();
        setUpTheme();


        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts at the top index, e.g. three entries are visited as 2, 1, 0.
                int backstackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;

                do {
                    String fragmentTag = getActivity().getSupportFragmentManager().getBackStackEntryAt(backstackCount).getName();

                    if (fragmentTag.equals("HomeFragment")) {
                    } else {
                        // popBackStack always removes the current top entry and is asynchronous,
                        // so later getBackStackEntryAt calls still see the unpopped stack. Each
                        // name other than "HomeFragment" causes one pop, e.g. [HomeFragment, A, B]
                        // gives two pops.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    backstackCount--;

                } while (backstackCount >= 0);

                replaceFragment(new MainHomeFragment(), false, true);

            }
        });

        view_payment_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is written to tinydb before PaymentHistoryFragment is created.
                tinydb.putBoolean("view_payment_receipt", true);

                PaymentHistoryFragment fragment = new PaymentHistoryFragment();
                replaceFragment(fragment, true, true);
            }
        });


        return rootLayout;

    }

    public void setUpTheme() {
        btnDone.setTypeface(font);
        title.setTypeface(fontBold);
        desc.setTypeface(font);
        view_payment_receipt.setTypeface(font);

    }


    /**
     * Any exception, such as a missing sickLeaveReq section, is only printed, and the views keep
     * their layout texts.
     */
    public void setUpJsonTexts() {
        try {

            changeTitle(env.sickLeaveReq.getNavTitle());
            title.setText(env.sickLeaveReq.getTitleSickLeave());
            desc.setText(env.sickLeaveReq.getSubTitle());
            view_payment_receipt.setText(env.sickLeaveReq.getTitleViewPayment());
            btnDone.setText(env.sickLeaveReq.getBtnDone());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies the hidden bottom bar and back button each time the screen resumes, e.g. after
     * returning from payment history.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideBottomBar();
        setBack(true);
    }
}
