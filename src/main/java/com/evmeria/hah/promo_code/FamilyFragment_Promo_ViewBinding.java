/*
 * Binds the three views of FamilyFragment_Promo from source by id and clears them again in unbind.
 * Each lookup throws IllegalStateException if the id is missing or the view has another type.
 * unbind may run only once; a second call throws.
 */
package com.evmeria.hah.promo_code;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class FamilyFragment_Promo_ViewBinding implements Unbinder {
  private FamilyFragment_Promo target;

  public FamilyFragment_Promo_ViewBinding(FamilyFragment_Promo target, View source) {
    this.target = target;

    target.llPersons = Utils.findRequiredViewAsType(source, R.id.ll_family_persons, "field 'llPersons'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_family_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyFragment_Promo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the binding drops the fragment.
    this.target = null;

    target.llPersons = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
