/*
 * Looks up the list, header and search field of a LiveDocCountryDialog by id, from the window
 * decor view by default, and assigns them to its fields; unbind sets them to null.
 */
package com.evmeria.hah.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class LiveDocCountryDialog_ViewBinding implements Unbinder {
  private LiveDocCountryDialog target;

  public LiveDocCountryDialog_ViewBinding(LiveDocCountryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveDocCountryDialog_ViewBinding(LiveDocCountryDialog target, View source) {
    this.target = target;

    target.historyList = Utils.findRequiredViewAsType(source, R.id.allergies_list, "field 'historyList'", ListView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'header'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_country_dialog_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    LiveDocCountryDialog target = this.target;
    // A repeated unbind throws IllegalStateException, because the first call clears the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyList = null;
    target.header = null;
    target.etSearch = null;
  }
}
