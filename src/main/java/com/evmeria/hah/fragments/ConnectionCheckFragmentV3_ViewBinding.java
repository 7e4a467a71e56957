/*
 * Finds the connection-check screen's views in an inflated layout and assigns them to the
 * fragment's fields, and wires three buttons to the fragment's click handlers. The constructor
 * does all lookups and listener setup at once. unbind reverses it by clearing every field and
 * detaching the listeners. The two calls pair up: unbind works once after construction, and a
 * second call throws.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.progress_check_list.ProgressCheckList;
import com.ramijemli.percentagechartview.PercentageChartView;

public class ConnectionCheckFragmentV3_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private ConnectionCheckFragmentV3 target;

  /**
   * The next-success button, kept here so unbind can detach its listener after the fragment's
   * field is nulled.
   */
  private View nextSuccessView;

  private View nextFailView;

  private View helpFailView;

  public ConnectionCheckFragmentV3_ViewBinding(final ConnectionCheckFragmentV3 target,
      View source) {
    this.target = target;

    // This is the only optional lookup, so progressChecklist may be null when the layout lacks the
    // view. Every required lookup below throws instead when its id is missing.
    target.progressChecklist = Utils.findOptionalViewAsType(source, R.id.network_test_progress_list, "field 'progressChecklist'", ProgressCheckList.class);
    target.vgSuccess = Utils.findRequiredViewAsType(source, R.id.success, "field 'vgSuccess'", ViewGroup.class);
    target.tvConnectionSuccess = Utils.findRequiredViewAsType(source, R.id.tvConnectionSuccess, "field 'tvConnectionSuccess'", TextView.class);
    target.tvTitle2Success = Utils.findRequiredViewAsType(source, R.id.tvTitle2Success, "field 'tvTitle2Success'", TextView.class);
    View view;
    // One lookup serves both the button field and the click handler, so the description names both
    // for the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.next_success, "field 'btnNextSuccess' and method 'onClickNextSuccess'");
    target.btnNextSuccess = Utils.castView(view, R.id.next_success, "field 'btnNextSuccess'", Button.class);
    nextSuccessView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so
    // onClickNextSuccess is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextSuccess(p0);
      }
    });
    target.vgFail = Utils.findRequiredViewAsType(source, R.id.fail, "field 'vgFail'", ViewGroup.class);
    target.tvConnectionFail = Utils.findRequiredViewAsType(source, R.id.tvConnectionFail, "field 'tvConnectionFail'", TextView.class);
    target.tvTitle2Fail = Utils.findRequiredViewAsType(source, R.id.tvTitle2Fail, "field 'tvTitle2Fail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_fail, "field 'btnNextFail' and method 'onClickNextFail'");
    target.btnNextFail = Utils.castView(view, R.id.next_fail, "field 'btnNextFail'", Button.class);
    nextFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextFail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_fail, "field 'btnHelpFail' and method 'onClickHelpFail'");
    target.btnHelpFail = Utils.castView(view, R.id.help_fail, "field 'btnHelpFail'", Button.class);
    helpFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpFail(p0);
      }
    });
    target.vgChecking = Utils.findRequiredViewAsType(source, R.id.checking, "field 'vgChecking'", ViewGroup.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", PercentageChartView.class);
    target.tvChecking = Utils.findRequiredViewAsType(source, R.id.tvConnectionChecking, "field 'tvChecking'", TextView.class);
    target.tvTitle2Checking = Utils.findRequiredViewAsType(source, R.id.tvTitle2Checking, "field 'tvTitle2Checking'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectionCheckFragmentV3 target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views below after
    // they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the guard above.
    this.target = null;

    target.progressChecklist = null;
    target.vgSuccess = null;
    target.tvConnectionSuccess = null;
    target.tvTitle2Success = null;
    target.btnNextSuccess = null;
    target.vgFail = null;
    target.tvConnectionFail = null;
    target.tvTitle2Fail = null;
    target.btnNextFail = null;
    target.btnHelpFail = null;
    target.vgChecking = null;
    target.progressView = null;
    target.tvChecking = null;
    target.tvTitle2Checking = null;

    // Listeners are removed through the stored views because the fragment's button fields were
    // already nulled just above.
    nextSuccessView.setOnClickListener(null);
    nextSuccessView = null;
    nextFailView.setOnClickListener(null);
    nextFailView = null;
    helpFailView.setOnClickListener(null);
    helpFailView = null;
  }
}
