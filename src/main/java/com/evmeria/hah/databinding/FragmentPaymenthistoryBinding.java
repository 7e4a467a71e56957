/*
 * Binds the payment history layout, a RelativeLayout root, to fifteen typed views. Among them are
 * two ListViews, two PullRefreshLayout containers from the com.baoyz widget library, three plain
 * View lines, a ProgressBar, a Button and several TextViews. Both inflate overloads end in bind,
 * which checks all fifteen ids in field order. It builds the object only when every one resolves,
 * so a binding that exists never holds a null field.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.widget.PullRefreshLayout;
import com.evmeria.hah.R;

public final class FragmentPaymenthistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup, but callers get only
   * View methods without a cast; the same holds for lineOOP and linePAYG.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineOOP;

  @NonNull
  public final View linePAYG;

  @NonNull
  public final LinearLayout nohistorylay;

  @NonNull
  public final ListView paymentlist;

  @NonNull
  public final ListView paymentlistSub;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button seeDrButton;

  @NonNull
  public final PullRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PullRefreshLayout swipeRefreshLayoutSub;

  @NonNull
  public final TextView tabOOP;

  @NonNull
  public final TextView tabPAYG;

  @NonNull
  public final TextView title;

  /**
   * Private; several parameters share a type, so their order must match the call in bind. Swapping
   * paymentlist and paymentlistSub, or tabOOP and tabPAYG, would still compile but bind each field
   * to the other view.
   */
  private FragmentPaymenthistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout header, @NonNull View line, @NonNull View lineOOP,
      @NonNull View linePAYG, @NonNull LinearLayout nohistorylay, @NonNull ListView paymentlist,
      @NonNull ListView paymentlistSub, @NonNull ProgressBar progress,
      @NonNull Button seeDrButton, @NonNull PullRefreshLayout swipeRefreshLayout,
      @NonNull PullRefreshLayout swipeRefreshLayoutSub, @NonNull TextView tabOOP,
      @NonNull TextView tabPAYG, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.header = header;
    this.line = line;
    this.lineOOP = lineOOP;
    this.linePAYG = linePAYG;
    this.nohistorylay = nohistorylay;
    this.paymentlist = paymentlist;
    this.paymentlistSub = paymentlistSub;
    this.progress = progress;
    this.seeDrButton = seeDrButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutSub = swipeRefreshLayoutSub;
    this.tabOOP = tabOOP;
    this.tabPAYG = tabPAYG;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymenthistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymenthistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_paymenthistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymenthistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both paymentlistSub and title were absent, the break would come at paymentlistSub, the
    // eighth check. The exception names only that id, and the seven lookups after it never run.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineOOP;
      View lineOOP = ViewBindings.findChildViewById(rootView, id);
      if (lineOOP == null) {
        break missingId;
      }

      id = R.id.linePAYG;
      View linePAYG = ViewBindings.findChildViewById(rootView, id);
      if (linePAYG == null) {
        break missingId;
      }

      id = R.id.nohistorylay;
      LinearLayout nohistorylay = ViewBindings.findChildViewById(rootView, id);
      if (nohistorylay == null) {
        break missingId;
      }

      id = R.id.paymentlist;
      ListView paymentlist = ViewBindings.findChildViewById(rootView, id);
      if (paymentlist == null) {
        break missingId;
      }

      id = R.id.paymentlistSub;
      ListView paymentlistSub = ViewBindings.findChildViewById(rootView, id);
      if (paymentlistSub == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seeDrButton;
      Button seeDrButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDrButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findChildViewById infers its return type from this assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      PullRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutSub;
      PullRefreshLayout swipeRefreshLayoutSub = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutSub == null) {
        break missingId;
      }

      id = R.id.tabOOP;
      TextView tabOOP = ViewBindings.findChildViewById(rootView, id);
      if (tabOOP == null) {
        break missingId;
      }

      id = R.id.tabPAYG;
      TextView tabPAYG = ViewBindings.findChildViewById(rootView, id);
      if (tabPAYG == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all fifteen children
      // have been found.
      return new FragmentPaymenthistoryBinding((RelativeLayout) rootView, desc, header, line,
          lineOOP, linePAYG, nohistorylay, paymentlist, paymentlistSub, progress, seeDrButton,
          swipeRefreshLayout, swipeRefreshLayoutSub, tabOOP, tabPAYG, title);
    }
    // Only reached through a break, so id is the first id that was not found, given in
    // resource-name form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
