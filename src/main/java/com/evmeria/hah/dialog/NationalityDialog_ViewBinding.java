/*
 * Links the dialog's list and header views to its fields and clears them again. ButterKnife.bind
 * in NationalityDialog.onCreate creates this binding, and unbind nulls both fields.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class NationalityDialog_ViewBinding implements Unbinder {
  private NationalityDialog target;

  @UiThread
  public NationalityDialog_ViewBinding(NationalityDialog target) {
    // This searches the dialog window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalityDialog_ViewBinding(NationalityDialog target, View source) {
    this.target = target;

    target.historyList = Utils.findRequiredViewAsType(source, R.id.allergies_list, "field 'historyList'", ListView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalityDialog target = this.target;
    // A second unbind throws IllegalStateException, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyList = null;
    target.header = null;
  }
}
