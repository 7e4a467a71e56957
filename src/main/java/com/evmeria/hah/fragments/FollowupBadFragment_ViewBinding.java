/*
 * Links FollowupBadFragment's annotated fields to views in the inflated layout and its string
 * field to a resource, then clears the view fields again on unbind.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class FollowupBadFragment_ViewBinding implements Unbinder {
  private FollowupBadFragment target;

  /**
   * Each lookup passes a description naming the field, which ButterKnife puts in the error it
   * raises when the id is missing.
   */
  public FollowupBadFragment_ViewBinding(FollowupBadFragment target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.whatwould = Utils.findRequiredViewAsType(source, R.id.whatwould, "field 'whatwould'", TextView.class);
    target.seedr = Utils.findRequiredViewAsType(source, R.id.seedr, "field 'seedr'", Button.class);
    target.conta = Utils.findRequiredViewAsType(source, R.id.conta, "field 'conta'", Button.class);
    target.nothanks = Utils.findRequiredViewAsType(source, R.id.nothanks, "field 'nothanks'", Button.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icon'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string resource is read once here, through the context of the source view.
    target.followup = res.getString(R.string.followup);
  }

  @Override
  public void unbind() {
    FollowupBadFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string field keeps its value.
    target.text = null;
    target.whatwould = null;
    target.seedr = null;
    target.conta = null;
    target.nothanks = null;
    target.icon = null;
  }
}
