/*
 * Looks up fourteen views by id in a MainHomeFragment layout and stores them in the fragment's
 * fields, then clears those fields on unbind. The constructor must run on the inflated view before
 * the fragment uses any of these fields, and unbind may run only once per binding object.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public class MainHomeFragment_ViewBinding implements Unbinder {
    private MainHomeFragment target;

    /**
     * Every lookup is required: a missing id or a view of another class throws with the quoted
     * string in its message. That string does not always match the Java field name; for example,
     * seeDrButton is used for mSeeDoctor.
     */
    public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
        this.target = target;

        target.mSeeDoctor = Utils.findRequiredViewAsType(source, R.id.seeDrButton, "field 'seeDrButton'", Button.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_home_desc, "field 'tvDesc'", TextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", RoundedImageView.class);
        // Four containers are typed only as ViewGroup, so any layout class with these ids passes
        // the type check.
        target.mHowItWorks = Utils.findRequiredViewAsType(source, R.id.howitWorks, "field 'howitWorks'", ViewGroup.class);
        target.mBtnAppointment = Utils.findRequiredViewAsType(source, R.id.btn_home_book_appointment, "field 'btnAppointments'", ViewGroup.class);
        target.mOpeningHours = Utils.findRequiredViewAsType(source, R.id.openingHours, "field 'openingHours'", ViewGroup.class);
        target.mRecyclerViewBanner = Utils.findRequiredViewAsType(source, R.id.recyclerViewBanner, "field 'recyclerViewBanner'", RecyclerView.class);
        target.mTvMyAppointments = Utils.findRequiredViewAsType(source, R.id.tv_my_appointment, "field 'tv_my_appointment'", TextView.class);
        target.mTvHowItWorks = Utils.findRequiredViewAsType(source, R.id.tv_how_it_works, "field 'tv_how_it_works'", TextView.class);
        target.mTvOpeningHours = Utils.findRequiredViewAsType(source, R.id.tv_opening_hours, "field 'tv_opening_hours'", TextView.class);
        target.mLlDefaultBanner = Utils.findRequiredViewAsType(source, R.id.ll_default_banner, "field 'll_default_banner'", ViewGroup.class);
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Nulling target first makes a second call throw IllegalStateException; all fourteen fields
     * are then set to null so the fragment holds nothing from the old view tree.
     */
    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSeeDoctor = null;
        target.mTvName = null;
        target.mTvDesc = null;
        target.userAvatar = null;
        target.mHowItWorks = null;
        target.mBtnAppointment = null;
        target.mOpeningHours = null;
        target.mRecyclerViewBanner = null;
        target.mTvMyAppointments = null;
        target.mTvHowItWorks = null;
        target.mTvOpeningHours = null;
        target.mLlDefaultBanner = null;
        target.mIvBanner = null;
        target.mProgressBar = null;
    }
}
