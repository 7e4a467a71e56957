/*
 * Exposes the title, two TextViews and the finish button of the fragment_thankyou layout as
 * non-null fields. inflate creates the view tree and hands its root to bind. bind checks the four
 * required children in a fixed order and either builds the binding or throws, naming the first id
 * that is absent. The layout's root element must be a RelativeLayout.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentThankyouBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to RelativeLayout inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView drreport;

  @NonNull
  public final Button finish;

  @NonNull
  public final TextView tvThankYouTitle;

  @NonNull
  public final TextView tyforchoosing;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentThankyouBinding(@NonNull RelativeLayout rootView, @NonNull TextView drreport,
      @NonNull Button finish, @NonNull TextView tvThankYouTitle, @NonNull TextView tyforchoosing) {
    this.rootView = rootView;
    this.drreport = drreport;
    this.finish = finish;
    this.tvThankYouTitle = tvThankYouTitle;
    this.tyforchoosing = tyforchoosing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself. The parent, when given,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_thankyou, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankyouBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks to the error path. Only a full pass returns a binding.
    missingId: {
      id = R.id.drreport;
      TextView drreport = ViewBindings.findChildViewById(rootView, id);
      if (drreport == null) {
        break missingId;
      }

      // If drreport was found but finish is absent, the message names finish, because id was just
      // reassigned.
      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_title;
      TextView tvThankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouTitle == null) {
        break missingId;
      }

      id = R.id.tyforchoosing;
      TextView tyforchoosing = ViewBindings.findChildViewById(rootView, id);
      if (tyforchoosing == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root element is not a RelativeLayout.
      return new FragmentThankyouBinding((RelativeLayout) rootView, drreport, finish, tvThankYouTitle,
          tyforchoosing);
    }
    // Converts the failing id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
