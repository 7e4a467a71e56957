/*
 * Binds nav_list_item_header, a LinearLayout with one TextView whose ID, tv_nav_list_item_title,
 * is also used by the nav_list_item row. inflate builds the tree, and bind finds the title and
 * either returns the binding or throws naming the missing ID.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class NavListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNavListItemTitle;

  private NavListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNavListItemTitle) {
    this.rootView = rootView;
    this.tvNavListItemTitle = tvNavListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavListItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so the only ID that can reach the throw is R.id.tv_nav_list_item_title.
    missingId: {
      id = R.id.tv_nav_list_item_title;
      TextView tvNavListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavListItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException on this cast.
      return new NavListItemHeaderBinding((LinearLayout) rootView, tvNavListItemTitle);
    }
    // The name, not the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
