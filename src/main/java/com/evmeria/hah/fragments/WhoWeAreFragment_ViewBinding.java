/*
 * Fills WhoWeAreFragment's annotated fields: it finds each view by id in the inflated layout as
 * its declared type and reads the whoweare string from resources. unbind clears the view
 * references once and throws if called again.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class WhoWeAreFragment_ViewBinding implements Unbinder {
  private WhoWeAreFragment target;

  public WhoWeAreFragment_ViewBinding(WhoWeAreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing from the layout or is of
    // another view type.
    target.wwatitle = Utils.findRequiredViewAsType(source, R.id.wwatitle, "field 'wwatitle'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'titleImage'", ImageView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.symptomList = Utils.findRequiredViewAsType(source, R.id.symptomlist, "field 'symptomList'", ListView.class);
    target.currentSymptoms = Utils.findRequiredViewAsType(source, R.id.currentSymptoms, "field 'currentSymptoms'", TextView.class);
    target.faqWebview = Utils.findRequiredViewAsType(source, R.id.faqWebview, "field 'faqWebview'", WebView.class);
    target.btnSubscription = Utils.findRequiredViewAsType(source, R.id.btn_see_subs, "field 'btnSubscription'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is resolved through the source view's context, so it follows that context's
    // current locale.
    target.wwa = res.getString(R.string.whoweare);
  }

  @Override
  public void unbind() {
    WhoWeAreFragment target = this.target;
    // A second unbind throws; target is nulled before the fields so the cleared state is recorded
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the wwa string is left in place.
    target.wwatitle = null;
    target.titleImage = null;
    target.line = null;
    target.symptomList = null;
    target.currentSymptoms = null;
    target.faqWebview = null;
    target.btnSubscription = null;
  }
}
