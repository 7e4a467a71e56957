/*
 * Holds references to the drawer_fragment layout's views: a ConstraintLayout root with a
 * company_name TextView, a ListView at nav_list_view and a version TextView. The inflate overloads
 * feed the new tree to bind, which finds the three children by id and returns the binding or
 * throws naming the first missing one.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class DrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  /**
   * The binding only holds this ListView; it sets no adapter or items on it.
   */
  @NonNull
  public final ListView navListView;

  @NonNull
  public final TextView version;

  private DrawerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyName, @NonNull ListView navListView, @NonNull TextView version) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.navListView = navListView;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout_ attributes are dropped, since
    // there is no parent to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.nav_list_view;
      ListView navListView = ViewBindings.findChildViewById(rootView, id);
      if (navListView == null) {
        break missingId;
      }

      // version is the last id checked, so an error naming it means the first two children were
      // found.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Needs the passed view itself to be a ConstraintLayout; any other type makes this cast
      // throw ClassCastException.
      return new DrawerFragmentBinding((ConstraintLayout) rootView, companyName, navListView,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
