/*
 * Builds a clickable family-member card for a family screen by inflating custom_spouse_layout and
 * filling in a name, an avatar chosen from a numeric gender string, and an optional
 * approval-pending label. Each constructor hands its arguments to one of two initView variants:
 * one joins a first and last name, the other takes a whole name. Both add the inflated view as
 * this layout's only child. Taps on that child call back into the MyFamilyFragment passed in, to
 * open either the member's own details or the spouse details.
 */
package com.evmeria.hah.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.fragments.MyFamilyFragment;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;

public class SpouseLayout extends RelativeLayout {

    /**
     * These references point into the inflated child view and are set in whichever initView the
     * constructor runs.
     */
    ImageView ivAvatar;
    MyFamilyFragment fragment;

    TextView tvChildName,pendingTxt;


    /**
     * Split-name form: the label shows firstName and lastName joined by one space.
     */
    public SpouseLayout(Context context, String firstName, String lastName,
                        boolean hideLoader, boolean isPending,
                        MyFamilyFragment fragmentType, String gender,
                        Boolean isMe) {
        super(context);
        initView(firstName, lastName, hideLoader, isPending, fragmentType, gender, isMe);
    }

    /**
     * Single-name form: the label shows name unchanged, and the pending title is only looked up
     * when isPending is true.
     */
    public SpouseLayout(Context context, String name,
                        boolean hideLoader, boolean isPending,
                        MyFamilyFragment fragmentType, String gender,
                        Boolean isMe) {
        super(context);
        initView(name, hideLoader, isPending, fragmentType, gender, isMe);
    }

    public SpouseLayout(Context context, AttributeSet attrs, String firstName, String lastName,
                        boolean hideLoader, boolean isPending,
                        MyFamilyFragment fragmentType, String gender,
                        Boolean isMe) {
        super(context, attrs);
        initView(firstName, lastName, hideLoader, isPending, fragmentType, gender, isMe);
    }

    public SpouseLayout(Context context, AttributeSet attrs, int defStyleAttr,
                        String firstName, String lastName, boolean hideLoader,
                        boolean isPending, MyFamilyFragment fragmentType, String gender,
                        Boolean isMe) {
        super(context, attrs, defStyleAttr);
        initView(firstName, lastName, hideLoader, isPending, fragmentType, gender, isMe);
    }

    private void initView(String firstName, String lastName, boolean hideLoader,
                          boolean isPending, MyFamilyFragment fragmentType,
                          String gender, Boolean isMe) {
        // The view is inflated without a parent, so it gets no layout params from the XML root;
        // addView at the end attaches it with this RelativeLayout's default params.
        View view = inflate(getContext(), R.layout.custom_spouse_layout, null);
        tvChildName = (TextView) view.findViewById(R.id.tv_child_name);
        pendingTxt = (TextView) view.findViewById(R.id.pendingTxt);
        ivAvatar = (ImageView) view.findViewById(R.id.iv_child);
        // set custom font
        tvChildName.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        pendingTxt.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));


        // In this variant the pending title text is set even when the label will be hidden; with
        // no Env instance the label keeps its text from the layout.
        Env env = EnvUtil.getInstance();
        if (env != null)
            pendingTxt.setText(env.appSubscriptionApprovalPendingTitle);

        // Gender is parsed as a number, so "2" and "2.0" both give 2 and the female avatar, while
        // "1" gives the male one. Any other number leaves the layout's default image. A null or
        // non-numeric string throws before the name is set.
        double dGender = Double.parseDouble(gender);
        if (dGender == 2) {
            ivAvatar.setImageResource(R.drawable.child_female);
        } else if (dGender == 1) {
            ivAvatar.setImageResource(R.drawable.child_male);
        }

        // A null part is concatenated as the text "null", so firstName "Ann" and lastName null
        // show "Ann null".
        tvChildName.setText(firstName + " " + lastName);
        if (isPending)
            pendingTxt.setVisibility(View.VISIBLE);
        else
            pendingTxt.setVisibility(GONE);

        // The listener sits on the inflated child, which fills this card, rather than on the
        // SpouseLayout itself. isMe is unboxed on each tap, so a null value throws at click time,
        // not at construction.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMe) {
                    fragmentType.meDetail();
                } else {
                    fragmentType.getSpouseDetail();
                }
            }
        });
        addView(view);
    }

    private void initView(String name, boolean hideLoader, boolean isPending,
                          MyFamilyFragment fragmentType, String gender,
                          Boolean isMe) {
        View view = inflate(getContext(), R.layout.custom_spouse_layout, null);
        tvChildName = (TextView) view.findViewById(R.id.tv_child_name);
        pendingTxt = (TextView) view.findViewById(R.id.pendingTxt);
        ivAvatar = (ImageView) view.findViewById(R.id.iv_child);
        // set custom font
        tvChildName.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        pendingTxt.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));

        double dGender = Double.parseDouble(gender);
        if (dGender == 2) {
            ivAvatar.setImageResource(R.drawable.child_female);
        } else if (dGender == 1) {
            ivAvatar.setImageResource(R.drawable.child_male);
        }

        tvChildName.setText(name);
        // Only when pending is the shared Env asked for the localized pending title, and the label
        // is then shown.
        if (isPending) {
            Env env = EnvUtil.getInstance();
            if (env != null)
                pendingTxt.setText(env.appSubscriptionApprovalPendingTitle);
            pendingTxt.setVisibility(View.VISIBLE);
        } else
            pendingTxt.setVisibility(GONE);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMe) {
                    fragmentType.meDetail();
                } else {
                    fragmentType.getSpouseDetail();
                }
            }
        });
        addView(view);
    }
}
