/*
 * Fills ReferFriendFragment's six view fields by id and type, sets referText from the
 * R.string.refer resource, and nulls the view fields on unbind. The string is resolved through the
 * root view's context, so it follows that context's configuration, such as locale.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class ReferFriendFragment_ViewBinding implements Unbinder {
  private ReferFriendFragment target;

  @UiThread
  public ReferFriendFragment_ViewBinding(ReferFriendFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has another type.
    target.inv = Utils.findRequiredViewAsType(source, R.id.inv, "field 'inv'", TextView.class);
    target.promo = Utils.findRequiredViewAsType(source, R.id.promo, "field 'promo'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'codeTxt'", TextView.class);
    target.shareCodeBtn = Utils.findRequiredViewAsType(source, R.id.shareCodeBtn, "field 'shareCodeBtn'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);

    // Resources come from the inflated view's context rather than from the fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.referText = res.getString(R.string.refer);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferFriendFragment target = this.target;
    // Throws on a second unbind instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // referText is not a view, so it keeps its value after unbinding.
    target.inv = null;
    target.promo = null;
    target.code = null;
    target.codeTxt = null;
    target.shareCodeBtn = null;
    target.img = null;
  }
}
