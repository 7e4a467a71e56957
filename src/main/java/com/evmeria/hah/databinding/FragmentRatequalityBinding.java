/*
 * Binds the fragment_ratequality layout, rooted in a RelativeLayout, to two rating bars, two text
 * views, a progress bar and a button. inflate creates the view tree and calls bind. bind fetches
 * each child by id, stopping at the first one that is absent, and either builds the binding or
 * throws with that id's resource name.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentRatequalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rateCallT;

  @NonNull
  public final TextView rateDocT;

  @NonNull
  public final RatingBar ratingCall;

  @NonNull
  public final RatingBar ratingDoc;

  private FragmentRatequalityBinding(@NonNull RelativeLayout rootView, @NonNull Button nextBtn,
      @NonNull ProgressBar progress, @NonNull TextView rateCallT, @NonNull TextView rateDocT,
      @NonNull RatingBar ratingCall, @NonNull RatingBar ratingDoc) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.progress = progress;
    this.rateCallT = rateCallT;
    this.rateDocT = rateDocT;
    this.ratingCall = ratingCall;
    this.ratingDoc = ratingDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a parent: no layout params come from a parent and nothing
   * is attached.
   */
  @NonNull
  public static FragmentRatequalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatequalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself. It adds the root to parent afterwards only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ratequality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatequalityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so on leaving the block it holds exactly the id that
    // came back null. For example, it holds R.id.progress if nextBtn was found but progress was
    // not.
    missingId: {
      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rateCallT;
      TextView rateCallT = ViewBindings.findChildViewById(rootView, id);
      if (rateCallT == null) {
        break missingId;
      }

      id = R.id.rateDocT;
      TextView rateDocT = ViewBindings.findChildViewById(rootView, id);
      if (rateDocT == null) {
        break missingId;
      }

      id = R.id.ratingCall;
      RatingBar ratingCall = ViewBindings.findChildViewById(rootView, id);
      if (ratingCall == null) {
        break missingId;
      }

      id = R.id.ratingDoc;
      RatingBar ratingDoc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDoc == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, after all six lookups, so any other root type
      // raises ClassCastException instead of the missing-view error.
      return new FragmentRatequalityBinding((RelativeLayout) rootView, nextBtn, progress, rateCallT,
          rateDocT, ratingCall, ratingDoc);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
