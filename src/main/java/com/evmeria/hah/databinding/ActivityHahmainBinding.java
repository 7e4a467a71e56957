/*
 * View binding for the activity_hahmain layout, whose root is a DrawerLayout that is also exposed
 * as drawerLayout. inflate creates the hierarchy unattached, optionally adds it to parent, then
 * calls bind, which looks up four required children in a fixed order and fails on the first one
 * absent.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.evmeria.hah.R;

public final class ActivityHahmainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView navListView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvNavAppBuildVersion;

  @NonNull
  public final TextView tvNavAppName;

  private ActivityHahmainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView navListView, @NonNull NavigationView navView,
      @NonNull TextView tvNavAppBuildVersion, @NonNull TextView tvNavAppName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navListView = navListView;
    this.navView = navView;
    this.tvNavAppBuildVersion = tvNavAppBuildVersion;
    this.tvNavAppName = tvNavAppName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHahmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHahmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; if attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hahmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHahmainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if rootView is not a DrawerLayout, before any child is
      // searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run nav_list_view, nav_view, tv_nav_app_build_version, then tv_nav_app_name, and
      // id is set before each, so if both nav_view and tv_nav_app_name are missing the error names
      // nav_view.
      id = R.id.nav_list_view;
      ListView navListView = ViewBindings.findChildViewById(rootView, id);
      if (navListView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_nav_app_build_version;
      TextView tvNavAppBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAppBuildVersion == null) {
        break missingId;
      }

      id = R.id.tv_nav_app_name;
      TextView tvNavAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAppName == null) {
        break missingId;
      }

      return new ActivityHahmainBinding((DrawerLayout) rootView, drawerLayout, navListView,
          navView, tvNavAppBuildVersion, tvNavAppName);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
