/*
 * Binds PaymentHistoryFragment's view fields and one string resource from an inflated layout, then
 * clears the view fields in unbind. Typed lookups cast each view to its named widget class.
 * linePAYG and lineOOP are fetched as plain View, because no narrower type is requested. After the
 * views, the source view's Context supplies the paymenthistory string. unbind throws
 * IllegalStateException if called twice.
 */
package com.evmeria.hah.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.evmeria.hah.R;

public class PaymentHistoryFragment_ViewBinding implements Unbinder {
  private PaymentHistoryFragment target;

  public PaymentHistoryFragment_ViewBinding(PaymentHistoryFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.tabPAYG = Utils.findRequiredViewAsType(source, R.id.tabPAYG, "field 'tabPAYG'", TextView.class);
    target.tabOOP = Utils.findRequiredViewAsType(source, R.id.tabOOP, "field 'tabOOP'", TextView.class);
    target.paymentlist = Utils.findRequiredViewAsType(source, R.id.paymentlist, "field 'paymentlist'", ListView.class);
    target.paymentlistSub = Utils.findRequiredViewAsType(source, R.id.paymentlistSub, "field 'paymentlistSub'", ListView.class);
    target.seeDrButton = Utils.findRequiredViewAsType(source, R.id.seeDrButton, "field 'seeDrButton'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.nohistorylay = Utils.findRequiredViewAsType(source, R.id.nohistorylay, "field 'nohistorylay'", LinearLayout.class);
    // Field names and ids differ here: the PullRefreshLayout fields come from the
    // swipeRefreshLayout ids, and progressBar comes from the progress id.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.pullRefreshLayoutSub = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutSub, "field 'pullRefreshLayoutSub'", PullRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.linePAYG = Utils.findRequiredView(source, R.id.linePAYG, "field 'linePAYG'");
    target.lineOOP = Utils.findRequiredView(source, R.id.lineOOP, "field 'lineOOP'");

    Context context = source.getContext();
    // history is a String rather than a view, so unbind leaves it set.
    target.history = context.getResources().getString(R.string.paymenthistory);
  }

    public void unbind() {
    PaymentHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tabPAYG = null;
    target.tabOOP = null;
    target.paymentlist = null;
    target.paymentlistSub = null;
    target.seeDrButton = null;
    target.title = null;
    target.desc = null;
    target.nohistorylay = null;
    target.pullRefreshLayout = null;
    target.pullRefreshLayoutSub = null;
    target.progressBar = null;
    target.linePAYG = null;
    target.lineOOP = null;
  }
}
