/*
 * Copies the activity's views into its fields by looking up each layout id, then clears them
 * again. The one-argument constructor searches the whole activity window, and the two-argument one
 * searches any given view tree. Binding must happen after the layout exists, and unbind may run
 * only once per binding object.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class TermsConditionsActivity_Promo_ViewBinding implements Unbinder {
  private TermsConditionsActivity_Promo target;

  public TermsConditionsActivity_Promo_ViewBinding(TermsConditionsActivity_Promo target) {
    // The decor view is the root of the activity window, so the content view must already be set
    // before this constructor runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TermsConditionsActivity_Promo_ViewBinding(TermsConditionsActivity_Promo target,
      View source) {
    this.target = target;

    // Each required lookup fails at once, with a message naming the field, if the id is absent
    // from the source tree or the view is of another type.
    target.termConditions = Utils.findRequiredViewAsType(source, R.id.termsConditions, "field 'termConditions'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.signup_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llConsentNext = Utils.findRequiredViewAsType(source, R.id.ll_consent_next, "field 'llConsentNext'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_consent_next, "field 'btnNext'", Button.class);
    target.chkConfirm = Utils.findRequiredViewAsType(source, R.id.cb_consent_confirm, "field 'chkConfirm'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TermsConditionsActivity_Promo target = this.target;
    // A second call throws instead of silently nulling fields on an activity that may have been
    // rebound by a different binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields ensures that this binding no longer holds
    // the activity.
    this.target = null;

    target.termConditions = null;
    target.progressBar = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.llConsentNext = null;
    target.btnNext = null;
    target.chkConfirm = null;
  }
}
