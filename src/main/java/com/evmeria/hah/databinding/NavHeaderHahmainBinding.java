/*
 * Binds nav_header_hahmain, a header with an avatar image, a heading, a title, an email line and a
 * join-date line inside a LinearLayout. inflate builds the tree and calls bind, which treats the
 * root itself as llNavHeaderView. It then looks up the five children in order, throwing with the
 * first missing ID instead of returning a partly filled binding. The view with ID menu_avatar must
 * be a RoundedImageView, or its assignment in bind throws ClassCastException.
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
import com.evmeria.hah.customviews.RoundedImageView;

public final class NavHeaderHahmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, not a child, because bind assigns the root view to it
   * directly.
   */
  @NonNull
  public final LinearLayout llNavHeaderView;

  @NonNull
  public final RoundedImageView menuAvatar;

  @NonNull
  public final TextView menuEmail;

  @NonNull
  public final TextView menuHeading;

  @NonNull
  public final TextView menuJoinDate;

  @NonNull
  public final TextView menuTitle;

  private NavHeaderHahmainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNavHeaderView, @NonNull RoundedImageView menuAvatar,
      @NonNull TextView menuEmail, @NonNull TextView menuHeading, @NonNull TextView menuJoinDate,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.llNavHeaderView = llNavHeaderView;
    this.menuAvatar = menuAvatar;
    this.menuEmail = menuEmail;
    this.menuHeading = menuHeading;
    this.menuJoinDate = menuJoinDate;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHahmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHahmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does so, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.nav_header_hahmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHahmainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llNavHeaderView = (LinearLayout) rootView;

    int id;
    // The root was taken before this block as llNavHeaderView, so only the five children are
    // searched here. id records each ID before its lookup. For example, if menu_email is missing,
    // the exception names menu_email, and menu_heading, menu_join_date and menu_title are never
    // searched.
    missingId: {
      id = R.id.menu_avatar;
      RoundedImageView menuAvatar = ViewBindings.findChildViewById(rootView, id);
      if (menuAvatar == null) {
        break missingId;
      }

      id = R.id.menu_email;
      TextView menuEmail = ViewBindings.findChildViewById(rootView, id);
      if (menuEmail == null) {
        break missingId;
      }

      id = R.id.menu_heading;
      TextView menuHeading = ViewBindings.findChildViewById(rootView, id);
      if (menuHeading == null) {
        break missingId;
      }

      id = R.id.menu_join_date;
      TextView menuJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (menuJoinDate == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the root and once as llNavHeaderView, so both
      // fields point to one LinearLayout.
      return new NavHeaderHahmainBinding((LinearLayout) rootView, llNavHeaderView, menuAvatar,
          menuEmail, menuHeading, menuJoinDate, menuTitle);
    }
    // Resource name of the first failed lookup, used so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
