/*
 * Connects a CallQualityFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the expected widget type and stores it in the matching fragment field.
 * unbind later clears those fields, and it may run only once after construction.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class CallQualityFragment_ViewBinding implements Unbinder {
  private CallQualityFragment target;

  public CallQualityFragment_ViewBinding(CallQualityFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // text names the field in that failure.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
    target.rateCall = Utils.findRequiredViewAsType(source, R.id.rateCallT, "field 'rateCall'", TextView.class);
    target.rateDoc = Utils.findRequiredViewAsType(source, R.id.rateDocT, "field 'rateDoc'", TextView.class);
    target.docRating = Utils.findRequiredViewAsType(source, R.id.ratingDoc, "field 'docRating'", RatingBar.class);
    target.callRating = Utils.findRequiredViewAsType(source, R.id.ratingCall, "field 'callRating'", RatingBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CallQualityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the check above instead
    // of nulling fields again.
    this.target = null;

    target.nextBtn = null;
    target.rateCall = null;
    target.rateDoc = null;
    target.docRating = null;
    target.callRating = null;
    target.progressBar = null;
  }
}
