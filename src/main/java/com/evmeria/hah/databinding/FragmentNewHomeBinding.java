/*
 * Gives typed access to the views of the fragment_new_home layout, whose root is a
 * ConstraintLayout. Inflation always goes through bind, which checks each required child id in a
 * fixed order, builds the binding only when all are present, and otherwise throws naming the first
 * id it failed to find. One field reuses the root view instead of searching for it, so it and
 * getRoot refer to the same object.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, set from bind's cast argument and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnHomeBookAppointment;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * The same object as rootView: bind stores the root itself here rather than searching for it by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView howitWorks;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCallHistory;

  @NonNull
  public final ImageView ivMyAacount;

  @NonNull
  public final ImageView ivMyAppointment;

  @NonNull
  public final ConstraintLayout llDefaultBanner;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final CardView openingHours;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewBanner;

  @NonNull
  public final Button seeDrButton;

  @NonNull
  public final TextView tvHomeDesc;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvMyAppointment;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * Private, so instances come only from bind, after each child has passed its null check.
   */
  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnHomeBookAppointment, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView howitWorks,
      @NonNull ImageView ivBanner, @NonNull ImageView ivCallHistory,
      @NonNull ImageView ivMyAacount, @NonNull ImageView ivMyAppointment,
      @NonNull ConstraintLayout llDefaultBanner, @NonNull ConstraintLayout mainCl,
      @NonNull CardView openingHours, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewBanner, @NonNull Button seeDrButton,
      @NonNull TextView tvHomeDesc, @NonNull TextView tvHomeName, @NonNull TextView tvHowItWorks,
      @NonNull TextView tvMyAppointment, @NonNull TextView tvOpeningHours,
      @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.btnHomeBookAppointment = btnHomeBookAppointment;
    this.cl2 = cl2;
    this.constraintLayout = constraintLayout;
    this.howitWorks = howitWorks;
    this.ivBanner = ivBanner;
    this.ivCallHistory = ivCallHistory;
    this.ivMyAacount = ivMyAacount;
    this.ivMyAppointment = ivMyAppointment;
    this.llDefaultBanner = llDefaultBanner;
    this.mainCl = mainCl;
    this.openingHours = openingHours;
    this.progressBar = progressBar;
    this.recyclerViewBanner = recyclerViewBanner;
    this.seeDrButton = seeDrButton;
    this.tvHomeDesc = tvHomeDesc;
    this.tvHomeName = tvHomeName;
    this.tvHowItWorks = tvHowItWorks;
    this.tvMyAppointment = tvMyAppointment;
    this.tvOpeningHours = tvOpeningHours;
    this.userAvatar = userAvatar;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must attach the returned root and supply its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the layout's own root, which is what bind
    // needs; the parent, if given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call, so attaching requires a real
      // container; the view is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_home_book_appointment;
      CardView btnHomeBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeBookAppointment == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself, so the root is taken directly; this step has no null check and never breaks out.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.howitWorks;
      CardView howitWorks = ViewBindings.findChildViewById(rootView, id);
      if (howitWorks == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_call_history;
      ImageView ivCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHistory == null) {
        break missingId;
      }

      id = R.id.iv_my_aacount;
      ImageView ivMyAacount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAacount == null) {
        break missingId;
      }

      id = R.id.iv_my_appointment;
      ImageView ivMyAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAppointment == null) {
        break missingId;
      }

      id = R.id.ll_default_banner;
      // Declared as ConstraintLayout, so the view under R.id.ll_default_banner must be one; a view
      // of another class fails here with a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout llDefaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultBanner == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.openingHours;
      CardView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewBanner;
      RecyclerView recyclerViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanner == null) {
        break missingId;
      }

      id = R.id.seeDrButton;
      Button seeDrButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDrButton == null) {
        break missingId;
      }

      id = R.id.tv_home_desc;
      TextView tvHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment;
      TextView tvMyAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointment == null) {
        break missingId;
      }

      id = R.id.tv_opening_hours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded; rootView is passed twice, once as the root
      // and once as constraintLayout.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, btnHomeBookAppointment, cl2,
          constraintLayout, howitWorks, ivBanner, ivCallHistory, ivMyAacount, ivMyAppointment,
          llDefaultBanner, mainCl, openingHours, progressBar, recyclerViewBanner, seeDrButton,
          tvHomeDesc, tvHomeName, tvHowItWorks, tvMyAppointment, tvOpeningHours, userAvatar);
    }
    // Turns the failing numeric id into its full "package:type/entry" name, for example ending in
    // ":id/userAvatar" when that view is the first one missing in field-name order.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so no caller ever holds a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
