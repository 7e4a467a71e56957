/*
 * Connects the annotated fields of FollowupGoodFragment to views in an inflated layout and later
 * releases them. The constructor looks up each view by id and expected type and reads the followup
 * string from the resources of the source view's context. unbind then clears the view references
 * and may run only once per instance.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class FollowupGoodFragment_ViewBinding implements Unbinder {
  private FollowupGoodFragment target;

  @UiThread
  public FollowupGoodFragment_ViewBinding(FollowupGoodFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // change therefore fails here instead of leaving a null field.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.whatwould = Utils.findRequiredViewAsType(source, R.id.whatwould, "field 'whatwould'", TextView.class);
    target.invfamily = Utils.findRequiredViewAsType(source, R.id.invfamily, "field 'invfamily'", Button.class);
    target.updateHealth = Utils.findRequiredViewAsType(source, R.id.updateHealth, "field 'updateHealth'", Button.class);
    target.nothanks = Utils.findRequiredViewAsType(source, R.id.nothanks, "field 'nothanks'", Button.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icon'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string comes from the source view's context, so it follows that context's configuration,
    // such as its locale.
    target.followup = res.getString(R.string.followup);
  }

  @Override
  public void unbind() {
    FollowupGoodFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.whatwould = null;
    target.invfamily = null;
    target.updateHealth = null;
    target.nothanks = null;
    target.icon = null;
  }
}
