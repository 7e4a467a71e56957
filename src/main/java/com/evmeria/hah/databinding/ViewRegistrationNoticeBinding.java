/*
 * Binds the view_registration_notice tree, whose root is a MaterialCardView, to typed fields: the
 * card again as parentNotice, plus description and title text views. bind takes the card from the
 * root itself and finds the two text views by id, throwing if either is absent. inflate is
 * inflation followed by bind.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmeria.hah.R;

public final class ViewRegistrationNoticeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view object as rootView, so changes through either field affect the one
   * card.
   */
  @NonNull
  public final MaterialCardView parentNotice;

  @NonNull
  public final TextView tvNoticeDesc;

  @NonNull
  public final TextView tvNoticeTitle;

  private ViewRegistrationNoticeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView parentNotice, @NonNull TextView tvNoticeDesc,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.parentNotice = parentNotice;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegistrationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent supplies layout params only. addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_registration_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationNoticeBinding bind(@NonNull View rootView) {
    // The root card itself is the parentNotice view.
    MaterialCardView parentNotice = (MaterialCardView) rootView;

    // A missing child view breaks out with its id for the error below.
    int id;
    // The cast above runs first, so a root that is not a MaterialCardView throws
    // ClassCastException before any child lookup.
    missingId: {
      id = R.id.tvNoticeDesc;
      TextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new ViewRegistrationNoticeBinding((MaterialCardView) rootView, parentNotice,
          tvNoticeDesc, tvNoticeTitle);
    }
    // If tvNoticeDesc is absent, its id is reported and tvNoticeTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
