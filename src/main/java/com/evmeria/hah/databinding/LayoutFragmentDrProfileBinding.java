/*
 * Holds typed references to the thirteen child views of the layout_fragment_dr_profile layout,
 * whose root is a ConstraintLayout. Either inflate overload inflates the layout detached, adds it
 * to the parent only when asked, and hands the tree to bind. bind looks up every view by ID in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException carrying
 * that ID's resource name. Once all thirteen are found, it casts the root and passes everything to
 * the private constructor, which sets each final field once. One field is typed as the project's
 * RoundedImageView, so the layout must use that class for its ID.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class LayoutFragmentDrProfileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, letting getRoot return it
   * without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  /**
   * The lookup for this ID infers RoundedImageView as its result type. A view of another class
   * under this ID throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivDrAvatar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDrBio;

  @NonNull
  public final LinearLayout llTextviews;

  @NonNull
  public final TextView titleBio;

  @NonNull
  public final TextView titleLanguage;

  @NonNull
  public final TextView titleSpeciality;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvDrBio;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSpeciality;

  private LayoutFragmentDrProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull RoundedImageView ivDrAvatar,
      @NonNull LinearLayout ll, @NonNull LinearLayout llDrBio, @NonNull LinearLayout llTextviews,
      @NonNull TextView titleBio, @NonNull TextView titleLanguage,
      @NonNull TextView titleSpeciality, @NonNull TextView tvBio, @NonNull TextView tvDrBio,
      @NonNull TextView tvDrName, @NonNull TextView tvLanguage, @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.ivDrAvatar = ivDrAvatar;
    this.ll = ll;
    this.llDrBio = llDrBio;
    this.llTextviews = llTextviews;
    this.titleBio = titleBio;
    this.titleLanguage = titleLanguage;
    this.titleSpeciality = titleSpeciality;
    this.tvBio = tvBio;
    this.tvDrBio = tvDrBio;
    this.tvDrName = tvDrName;
    this.tvLanguage = tvLanguage;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentDrProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must place getRoot() in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentDrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this layout's root rather than the parent. The parent, when
    // given, still shapes the root's layout params, and addView below requires it to be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_dr_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentDrProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_book_appointment;
      // The thirteen lookups run in the order written. If several views are missing, only the
      // earliest is reported: with both tv_bio and tv_language absent, the loop breaks at tv_bio
      // and tv_language is never checked.
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.iv_dr_avatar;
      // Null here means no descendant has this ID. A view with the ID but of another class fails
      // the assignment instead, before any null check.
      RoundedImageView ivDrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDrAvatar == null) {
        break missingId;
      }

      id = R.id.ll;
      // Each found view is kept in a local variable until every lookup passes, so a failure midway
      // leaves no partly built binding behind.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_dr_bio;
      LinearLayout llDrBio = ViewBindings.findChildViewById(rootView, id);
      if (llDrBio == null) {
        break missingId;
      }

      id = R.id.ll_textviews;
      LinearLayout llTextviews = ViewBindings.findChildViewById(rootView, id);
      if (llTextviews == null) {
        break missingId;
      }

      id = R.id.title_bio;
      TextView titleBio = ViewBindings.findChildViewById(rootView, id);
      if (titleBio == null) {
        break missingId;
      }

      id = R.id.title_language;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.title_speciality;
      TextView titleSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (titleSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_dr_bio;
      TextView tvDrBio = ViewBindings.findChildViewById(rootView, id);
      if (tvDrBio == null) {
        break missingId;
      }

      id = R.id.tv_dr_name;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // This is reached only after all thirteen checks pass. A root that is not a ConstraintLayout
      // throws ClassCastException here, after every lookup has succeeded.
      return new LayoutFragmentDrProfileBinding((ConstraintLayout) rootView, btnBookAppointment,
          ivDrAvatar, ll, llDrBio, llTextviews, titleBio, titleLanguage, titleSpeciality, tvBio,
          tvDrBio, tvDrName, tvLanguage, tvSpeciality);
    }
    // id holds the ID that failed, for example R.id.tv_dr_name when the eleventh lookup returns
    // null. getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
