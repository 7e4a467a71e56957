/*
 * Shows a bottom sheet listing the pre-call instructions from env.appointmentBooked, each as a
 * BulletedInstructionsView whose first line has its leading bracketed part highlighted. initViews
 * loads env, builds the list for the current locale, tones the description colour from the
 * title's, and wires the down arrow to close the sheet.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmeria.hah.R;
import com.evmeria.hah.customviews.BulletedInstructionsView;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;

public class AppointmentBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "ActionBottomDialog";
    private ItemClickListener mListener;
    TextView txt_before_call, desc;
    SpannableString ss;
    LinearLayout txtList;

    ConstraintLayout cl;
    ImageView ic_arrow_down;
    TextView imp_points;
    /**
     * Applied to desc and the title at the end of initViews.
     */
    protected Typeface font, fontBold;

    Env env;


    /**
     * Takes no arguments; everything the sheet shows is read from env when its view is created.
     */
    public static AppointmentBottomSheet newInstance() {
        return new AppointmentBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout v = (ConstraintLayout) inflater.inflate(R.layout.bottomsheet, container, false);
        // The list is built as soon as the layout is inflated, before the view is returned.
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        // Loaded from the context first, because the lists below read env.appointmentBooked.
        env = EnvUtil.getEnv(getContext());
        txt_before_call = (TextView) v.findViewById(R.id.txt_before_call);
        desc = (TextView) v.findViewById(R.id.desc);
        ic_arrow_down = (ImageView) v.findViewById(R.id.ic_arrow_down);
        cl = (ConstraintLayout) v.findViewById(R.id.cl);
        txtList = (LinearLayout) v.findViewById(R.id.dataList);

        //Txt List
        if (EnvUtil.getLocale().equalsIgnoreCase("ar")) {
            //Text Direction
            cl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            dp(10);

            final SpannableStringBuilder sb = new SpannableStringBuilder();

            try {
                // Only Resources.NotFoundException is caught, so any other failure while building
                // leaves initViews early and skips the colour, listener and typeface steps below.
                for (int i = 0; i < env.appointmentBooked.getBottomSheetTxt().size(); i++) {
                    final BulletedInstructionsView view = new BulletedInstructionsView(getActivity());
                    final String key = env.appointmentBooked.getBottomSheetTxt().get(i) + "\n";
                    ss = new SpannableString(key);
                    ss.setSpan(view, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    final TextView textView = (TextView) view.findViewById(R.id.text);
                    textView.setGravity(Gravity.RIGHT);
                    // Highlight the leading part of the first item, up to and including the ']'
                    if (i == 0) {
                        // For example, "[Tip] rest" splits to "[Tip" of length 4, so the span ends
                        // at 5 and covers "[Tip]"; the newline added to each line keeps that end
                        // in range even when no ']' is present.
                        String[] split = env.appointmentBooked.getBottomSheetTxt().get(0).split("\\]");
                        ForegroundColorSpan leadingTextColour = new ForegroundColorSpan(getResources().getColor(R.color.orangeRed2));
                        ss.setSpan(leadingTextColour, 0, (split[0].length() + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    view.setTitle(String.valueOf(ss));
                    sb.append(ss);
                    sb.append("\n");
                    txtList.addView(view);
                }
                txt_before_call.setText(env.appointmentBooked.getLabelPopupTitle());
                desc.setText(env.appointmentBooked.getLabelPopupDesc());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else {
            dp(10);
            final SpannableStringBuilder sb = new SpannableStringBuilder();

            try {
                for (int i = 0; i < env.appointmentBooked.getBottomSheetTxt().size(); i++) {
                    final BulletedInstructionsView view = new BulletedInstructionsView(getActivity());
                    final String key = env.appointmentBooked.getBottomSheetTxt().get(i) + "\n";
                    ss = new SpannableString(key);
                    ss.setSpan(view, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    final TextView textView = (TextView) view.findViewById(R.id.text);
                    textView.setGravity(Gravity.LEFT);
                    // Only this branch sets greyishBrown as the base text colour; Arabic lines
                    // keep the layout's colour.
                    textView.setTextColor(getResources().getColor(R.color.greyishBrown));
                    // Highlight the leading part of the first item, up to and including the ']'
                    if (i == 0) {
                        String[] split = env.appointmentBooked.getBottomSheetTxt().get(0).split("\\]");
                        ForegroundColorSpan leadingTextColour = new ForegroundColorSpan(getResources().getColor(R.color.orangeRed2));
                        ss.setSpan(leadingTextColour, 0, (split[0].length() + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    view.setTitle(String.valueOf(ss));
                    sb.append(ss);
                    sb.append("\n");
                    txtList.addView(view);
                }
                txt_before_call.setText(env.appointmentBooked.getLabelPopupTitle());
                desc.setText(env.appointmentBooked.getLabelPopupDesc());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        // Reuses the title's colour list at alpha 200 of 255, about 78% opaque, so the description
        // reads lighter than the title.
        desc.setTextColor(txt_before_call.getTextColors().withAlpha(200));

        ic_arrow_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The down arrow is the sheet's close control.
                dismiss();
            }
        });

        // Each typeface is set in its own try, so a failure on one still lets the other apply.
        try {
            desc.setTypeface(font);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            txt_before_call.setTypeface(fontBold);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private float dp(int pixel) {
        return pixel * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach keeps the sheet from holding a reference to its host
        // afterwards.
        mListener = null;
    }

    /**
     * Callback that receives the chosen item's text.
     */
    public interface ItemClickListener {
        void onItemClick(String item);
    }
}
