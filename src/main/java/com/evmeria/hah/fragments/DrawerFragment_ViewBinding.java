/*
 * Puts the drawer's app name text, version text and navigation list into DrawerFragment's fields,
 * found by resource id, failing at once if one is missing or of the wrong class; unbind clears
 * them again and throws if called a second time.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class DrawerFragment_ViewBinding implements Unbinder {
  private DrawerFragment target;

  public DrawerFragment_ViewBinding(DrawerFragment target, View source) {
    this.target = target;

    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.lvNav = Utils.findRequiredViewAsType(source, R.id.nav_list_view, "field 'lvNav'", ListView.class);
  }

  @Override
  public void unbind() {
    DrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes any repeated unbind call hit the check above.
    this.target = null;

    target.company_name = null;
    target.version = null;
    target.lvNav = null;
  }
}
