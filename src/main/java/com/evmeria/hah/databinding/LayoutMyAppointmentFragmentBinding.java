/*
 * Binds the appointments screen layout: inflate creates the view tree from
 * layout_my_appointment_fragment and hands it to bind, which looks up eleven child views by ID and
 * stores them, with the root, in final fields of a new instance. A caller either inflates through
 * this class or passes an already inflated root to bind. Either way, every field is non-null once
 * an instance exists, because bind throws instead of returning when any lookup fails. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class LayoutMyAppointmentFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * passed view to ConstraintLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final Button btnPast;

  @NonNull
  public final Button btnUpcoming;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNoAppointment;

  @NonNull
  public final TextView noAppointment;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerViewPast;

  @NonNull
  public final RecyclerView recyclerViewUpcoming;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutMyAppointmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull Button btnPast, @NonNull Button btnUpcoming,
      @NonNull ConstraintLayout detailLayout, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llNoAppointment, @NonNull TextView noAppointment,
      @NonNull TextView noData, @NonNull RecyclerView recyclerViewPast,
      @NonNull RecyclerView recyclerViewUpcoming, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.btnPast = btnPast;
    this.btnUpcoming = btnUpcoming;
    this.detailLayout = detailLayout;
    this.llBtn = llBtn;
    this.llNoAppointment = llNoAppointment;
    this.noAppointment = noAppointment;
    this.noData = noData;
    this.recyclerViewPast = recyclerViewPast;
    this.recyclerViewUpcoming = recyclerViewUpcoming;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutMyAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // passed only so the root gets layout parameters suited to it, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.layout_my_appointment_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMyAppointmentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so when a lookup returns null and break
    // leaves the block, id still holds the ID that failed. Lookups run in the order shown and stop
    // at the first miss. For example, if btn_past is absent, id equals R.id.btn_past, the later
    // nine views are never searched, and the message names btn_past.
    missingId: {
      id = R.id.btn_book_appointment;
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.btn_past;
      Button btnPast = ViewBindings.findChildViewById(rootView, id);
      if (btnPast == null) {
        break missingId;
      }

      id = R.id.btn_upcoming;
      Button btnUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (btnUpcoming == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_appointment;
      LinearLayout llNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llNoAppointment == null) {
        break missingId;
      }

      id = R.id.no_appointment;
      TextView noAppointment = ViewBindings.findChildViewById(rootView, id);
      if (noAppointment == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerViewPast;
      RecyclerView recyclerViewPast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPast == null) {
        break missingId;
      }

      id = R.id.recyclerViewUpcoming;
      RecyclerView recyclerViewUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new LayoutMyAppointmentFragmentBinding((ConstraintLayout) rootView, btnBookAppointment,
          btnPast, btnUpcoming, detailLayout, llBtn, llNoAppointment, noAppointment, noData,
          recyclerViewPast, recyclerViewUpcoming, tvText);
    }
    // Turns the failing numeric ID into its resource name so the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
