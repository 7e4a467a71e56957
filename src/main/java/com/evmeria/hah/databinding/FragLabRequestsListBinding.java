/*
 * Binds the frag_lab_requests_list layout, a RelativeLayout root holding a ListView, a
 * LinearLayout named nohistorylay, a ProgressBar, a PullRefreshLayout from the com.baoyz.widget
 * library and a title TextView. Inflation hands the root to bind, which finds the five children by
 * id in declared order and returns a binding with them as final fields, or throws naming the first
 * one not found.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragLabRequestsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView appointmentlist;

  @NonNull
  public final LinearLayout nohistorylay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PullRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private FragLabRequestsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView appointmentlist, @NonNull LinearLayout nohistorylay,
      @NonNull ProgressBar progress, @NonNull PullRefreshLayout swipeRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appointmentlist = appointmentlist;
    this.nohistorylay = nohistorylay;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLabRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLabRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so the value passed to bind is the
    // RelativeLayout root, never parent; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_lab_requests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLabRequestsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.appointmentlist;
      ListView appointmentlist = ViewBindings.findChildViewById(rootView, id);
      if (appointmentlist == null) {
        break missingId;
      }

      id = R.id.nohistorylay;
      LinearLayout nohistorylay = ViewBindings.findChildViewById(rootView, id);
      if (nohistorylay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Like each lookup, the result is cast to the declared type on assignment, so a view of
      // another class at this id throws ClassCastException rather than taking the missing-view
      // path.
      PullRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragLabRequestsListBinding((RelativeLayout) rootView, appointmentlist,
          nohistorylay, progress, swipeRefreshLayout, title);
    }
    // Reached only via break, when id holds the first missing child's id; with progress and title
    // both absent, it holds R.id.progress and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
