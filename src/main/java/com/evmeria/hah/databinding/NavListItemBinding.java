/*
 * Binds nav_list_item, one row of a navigation list with an icon, a title, a tag text, a trailing
 * arrow, a toggle switch and a separator view under a LinearLayout root. inflate builds the row
 * and calls bind, which finds all six children in a fixed order and returns a binding only when
 * every one exists. The first absent ID ends the search and is reported in a NullPointerException,
 * so all six fields are non-null in any instance.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class NavListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavListItemArrow;

  @NonNull
  public final ImageView ivNavListItemIcon;

  /**
   * Declared as plain View, so any view type with ID nav_list_view_separator satisfies the lookup.
   */
  @NonNull
  public final View navListViewSeparator;

  /**
   * Typed as SwitchCompat, so the view with ID switch_nav_list_item must be that type or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchNavListItem;

  @NonNull
  public final TextView tvNavListItemTag;

  @NonNull
  public final TextView tvNavListItemTitle;

  private NavListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavListItemArrow, @NonNull ImageView ivNavListItemIcon,
      @NonNull View navListViewSeparator, @NonNull SwitchCompat switchNavListItem,
      @NonNull TextView tvNavListItemTag, @NonNull TextView tvNavListItemTitle) {
    this.rootView = rootView;
    this.ivNavListItemArrow = ivNavListItemArrow;
    this.ivNavListItemIcon = ivNavListItemIcon;
    this.navListViewSeparator = navListViewSeparator;
    this.switchNavListItem = switchNavListItem;
    this.tvNavListItemTag = tvNavListItemTag;
    this.tvNavListItemTitle = tvNavListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.nav_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order matters only for the error. For example, if both the arrow and the switch are
    // missing, id stops at R.id.iv_nav_list_item_arrow, which is the name reported, and the
    // remaining five IDs are never searched.
    missingId: {
      id = R.id.iv_nav_list_item_arrow;
      ImageView ivNavListItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNavListItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_nav_list_item_icon;
      ImageView ivNavListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavListItemIcon == null) {
        break missingId;
      }

      id = R.id.nav_list_view_separator;
      View navListViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navListViewSeparator == null) {
        break missingId;
      }

      id = R.id.switch_nav_list_item;
      SwitchCompat switchNavListItem = ViewBindings.findChildViewById(rootView, id);
      if (switchNavListItem == null) {
        break missingId;
      }

      id = R.id.tv_nav_list_item_tag;
      TextView tvNavListItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNavListItemTag == null) {
        break missingId;
      }

      id = R.id.tv_nav_list_item_title;
      TextView tvNavListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavListItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new NavListItemBinding((LinearLayout) rootView, ivNavListItemArrow, ivNavListItemIcon,
          navListViewSeparator, switchNavListItem, tvNavListItemTag, tvNavListItemTitle);
    }
    // Maps the failing ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
