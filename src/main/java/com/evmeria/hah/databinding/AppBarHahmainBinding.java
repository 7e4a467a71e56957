/*
 * Gives typed access to the views of the app_bar_hahmain layout. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up ten required children by id and passes
 * them, with the root, to the private constructor. The resulting object only holds references to
 * the views and does not change them. bind also works on a tree inflated elsewhere, provided its
 * root is a RelativeLayout and every required id exists under it; otherwise it throws before any
 * object is built.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evmeria.hah.R;

public final class AppBarHahmainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as the public root
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivDownloadReport;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivToolbarLogo;

  @NonNull
  public final TextView mainToolbarTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Found by the rl_root id, so it lies below the layout root, unlike the root field.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Not looked up by id: bind casts the layout root itself into this field, so it can never be the
   * missing view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final Toolbar toolbar;

  private AppBarHahmainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout ablayout,
      @NonNull FrameLayout fragment, @NonNull ImageView ivDownloadReport,
      @NonNull ImageView ivProgress, @NonNull ImageView ivToolbarLogo,
      @NonNull TextView mainToolbarTitle, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout root,
      @NonNull CoordinatorLayout snackbarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablayout = ablayout;
    this.fragment = fragment;
    this.ivDownloadReport = ivDownloadReport;
    this.ivProgress = ivProgress;
    this.ivToolbarLogo = ivToolbarLogo;
    this.mainToolbarTitle = mainToolbarTitle;
    this.progress = progress;
    this.rlRoot = rlRoot;
    this.root = root;
    this.snackbarLayout = snackbarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent to build LayoutParams
   * are not applied, and the caller must attach the result.
   */
  @NonNull
  public static AppBarHahmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHahmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that the returned view is the layout root bind expects, not the parent. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_hahmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHahmainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only one id is reported
    // even when several are absent.
    missingId: {
      id = R.id.ablayout;
      AppBarLayout ablayout = ViewBindings.findChildViewById(rootView, id);
      if (ablayout == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_download_report;
      ImageView ivDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadReport == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_logo;
      ImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.main_toolbar_title;
      TextView mainToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It sits between
      // lookups but does no lookup itself, so id still holds rl_root here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.snackbar_layout;
      CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarHahmainBinding((RelativeLayout) rootView, ablayout, fragment,
          ivDownloadReport, ivProgress, ivToolbarLogo, mainToolbarTitle, progress, rlRoot, root,
          snackbarLayout, toolbar);
    }
    // Example: if the layout has no view with id progress, the first six lookups pass and id is
    // left as R.id.progress. getResourceName then yields a name of the form package:id/progress
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
