/*
 * Swaps the parent's layout through getLayoutId(). Once the parent's onCreateView has run, it
 * titles the member ID row and fills it from the user's profile. It reads env, font, user and
 * rootLayout from EditProfileFragment, and onInfoMemberIdClick() shows the member ID tooltip
 * anchored to the info button.
 */
package com.evmeria.hah.promo_code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmeria.hah.R;
import com.evmeria.hah.fragments.EditProfileFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

/**
 * The profile editor for promo-code (ldww) users: the same screen as EditProfileFragment on the
 * promo layout, which also shows the insurance member ID with an explanatory tooltip.
 */
public class EditProfileFragment_Promo extends EditProfileFragment {

    @BindView(R.id.btn_info_member_id)
    public ImageView btnToolTipMemberId;
    @BindView(R.id.ll_add_child_member_id)
    public LinearLayout memberIdLayout;
    @BindView(R.id.tv_add_child_member_id)
    public TextView tvMemberId;
    @BindView(R.id.til_add_child_member_id)
    public TextInputLayout tilMemberId;

    /**
     * The last tooltip view shown, kept so a tap can check whether it is still on screen.
     */
    private View memberIdTooltipView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editprofile_opus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run first, because the member ID views and the parent's fields are used right
        // after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvMemberId.setText(env.appMemberIdTitle);
        tvMemberId.setTypeface(font);
        // The member ID is read-only here; it is only shown when the profile has one.
        String memberId = user != null && user.getProfile() != null ? user.getProfile().getNextcareBenefId() : null;
        // A null or empty ID hides the whole row. An ID that is present is shown in a disabled
        // field, so it cannot be edited.
        if (memberId != null && !memberId.equals("")) {
            tilMemberId.getEditText().setText(memberId);
            tilMemberId.setEnabled(false);
            memberIdLayout.setVisibility(View.VISIBLE);
        } else {
            memberIdLayout.setVisibility(View.GONE);
        }
        return view;
    }

    @OnClick({R.id.btn_info_member_id})
    public void onInfoMemberIdClick() {
        ToolTipsManager toolTipsManager = new ToolTipsManager();
        // The environment's tooltip text wins; the fixed English sentence is used only when it is
        // null.
        CharSequence str = env.appConfirmPaymentMemberIdTooltip != null ? env.appConfirmPaymentMemberIdTooltip : "You can find your member ID number on your insurance card.";
        // Anchored to the info button and drawn inside rootLayout, which must be a ViewGroup for
        // this cast to succeed.
        ToolTip.Builder builder = new ToolTip.Builder(getContext(), btnToolTipMemberId, (ViewGroup) rootLayout, str, 0);
        builder.setTypeface(font);
        builder.setElevation(3);
        builder.setGravity(0);
        builder.setOffsetY(-20);
        builder.setOffsetX(40);
        builder.setBackgroundColor(getResources().getColor(R.color.teal));
        builder.setTextAppearance(R.style.TooltipTextAppearance);
        // One tooltip at a time: a tap while it is showing does not add another.
        if (memberIdTooltipView == null || !toolTipsManager.isVisible(memberIdTooltipView)) {
            memberIdTooltipView = toolTipsManager.show(builder.build());
            // The width is fixed at 600 pixels with wrapped height only when the tooltip sits in a
            // RelativeLayout; otherwise the library's sizing stays.
            if (memberIdTooltipView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) memberIdTooltipView.getLayoutParams();
                params.width = 600;
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                memberIdTooltipView.setLayoutParams(params);
            }
        }
    }
}
