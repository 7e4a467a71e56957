/*
 * Connects MyFamilyFragment's fields to views under a root view: the constructor looks up each id
 * in source and assigns it to its field, and unbind clears them. unbind works once per binding; a
 * second call throws IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class MyFamilyFragment_ViewBinding implements Unbinder {
  private MyFamilyFragment target;

  public MyFamilyFragment_ViewBinding(MyFamilyFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception naming the field, so the layout
    // must contain all eight ids.
    target.layoutChild = Utils.findRequiredViewAsType(source, R.id.layout_child, "field 'layoutChild'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvSpouse = Utils.findRequiredViewAsType(source, R.id.tv_spouse, "field 'tvSpouse'", TextView.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_title_child, "field 'tvChild'", TextView.class);
    target.spouseLayout = Utils.findRequiredViewAsType(source, R.id.layout_spouse, "field 'spouseLayout'", LinearLayout.class);
    target.spouseLayoutMe = Utils.findRequiredViewAsType(source, R.id.layout_spouse_me, "field 'spouseLayoutMe'", LinearLayout.class);
    target.childSpouseLayout = Utils.findRequiredViewAsType(source, R.id.add_spouse_layout, "field 'childSpouseLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.layoutChild = null;
    target.title = null;
    target.tvDetail = null;
    target.tvSpouse = null;
    target.tvChild = null;
    target.spouseLayout = null;
    target.spouseLayoutMe = null;
    target.childSpouseLayout = null;
  }
}
