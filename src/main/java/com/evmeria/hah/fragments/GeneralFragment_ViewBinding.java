/*
 * Binds GeneralFragment's WebView field to the view with id faqWebview and nulls that field on
 * unbind. The target reference is cleared on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class GeneralFragment_ViewBinding implements Unbinder {
  private GeneralFragment target;

  public GeneralFragment_ViewBinding(GeneralFragment target, View source) {
    this.target = target;

    target.faqWebview = Utils.findRequiredViewAsType(source, R.id.faqWebview, "field 'faqWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    GeneralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqWebview = null;
  }
}
