/*
 * Finds the consent screen's web view, next-button row, checkbox, button and scroll view in the
 * inflated layout and assigns them to the fragment's fields. Every lookup is required and throws
 * if its id is missing. unbind nulls the same five fields and works only once.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.InteractiveScrollView;

public class ConsentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a second call is detected.
   */
  private ConsentFragment target;

  public ConsentFragment_ViewBinding(ConsentFragment target, View source) {
    this.target = target;

    target.consentWebView = Utils.findRequiredViewAsType(source, R.id.consent_webview, "field 'consentWebView'", WebView.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_consent_next, "field 'llNext'", LinearLayout.class);
    target.cbConfirm = Utils.findRequiredViewAsType(source, R.id.cb_consent_confirm, "field 'cbConfirm'", CheckBox.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_consent_next, "field 'btnNext'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.isv_consent, "field 'scrollView'", InteractiveScrollView.class);
  }

  @Override
  public void unbind() {
    ConsentFragment target = this.target;
    // A second unbind throws rather than clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consentWebView = null;
    target.llNext = null;
    target.cbConfirm = null;
    target.btnNext = null;
    target.scrollView = null;
  }
}
