/*
 * Looks up the four required views by id in the given root, casts them and assigns them into the
 * fragment's package-private fields. unbind clears those fields and the stored target.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.progress_check_list.ProgressCheckList;

public class ConnectionCheckFragmentV2_Old_ViewBinding implements Unbinder {
  private ConnectionCheckFragmentV2_Old target;

  public ConnectionCheckFragmentV2_Old_ViewBinding(ConnectionCheckFragmentV2_Old target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or has the wrong
    // type.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.instructList = Utils.findRequiredViewAsType(source, R.id.instructList, "field 'instructList'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.progressChecklist = Utils.findRequiredViewAsType(source, R.id.network_test_progress_list, "field 'progressChecklist'", ProgressCheckList.class);
  }

  @Override
  public void unbind() {
    ConnectionCheckFragmentV2_Old target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.instructList = null;
    target.next = null;
    target.progressChecklist = null;
  }
}
