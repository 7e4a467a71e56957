/*
 * Connects the four views of a ChildAdapter row holder (name text, avatar, check image and the
 * text field ivDollarSign) to their fields, and nulls them all on unbind. The target reference
 * marks a live binding and is cleared by the first unbind.
 */
package com.evmeria.hah.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public class ChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildAdapter.ViewHolder target;

  public ChildAdapter$ViewHolder_ViewBinding(ChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    // The field name and the resource id iv_doller_sign are spelled differently; this line is what
    // pairs them.
    target.ivDollarSign = Utils.findRequiredViewAsType(source, R.id.iv_doller_sign, "field 'ivDollarSign'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.child = null;
    target.avatar = null;
    target.check = null;
    target.ivDollarSign = null;
  }
}
