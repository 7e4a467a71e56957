/*
 * Gives typed access to the seven child views of the fragment_appointments layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind resolves each id in
 * declaration order and either builds the binding or throws, naming the first id it could not
 * find. Fields are final and set once in the private constructor, so the binding is fixed to one
 * tree.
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

public final class FragmentAppointmentsBinding implements ViewBinding {
  /**
   * The root, returned from getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView appointmentlist;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout nohistorylay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button seeDrButton;

  /**
   * A PullRefreshLayout from the com.baoyz.widget library. The view under this id in the layout
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private FragmentAppointmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView appointmentlist, @NonNull TextView desc, @NonNull LinearLayout nohistorylay,
      @NonNull ProgressBar progress, @NonNull Button seeDrButton,
      @NonNull PullRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.appointmentlist = appointmentlist;
    this.desc = desc;
    this.nohistorylay = nohistorylay;
    this.progress = progress;
    this.seeDrButton = seeDrButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root while still using parent for
    // LayoutParams. Attaching happens on the next lines, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id names the
    // failing view. If several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.appointmentlist;
      ListView appointmentlist = ViewBindings.findChildViewById(rootView, id);
      if (appointmentlist == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      id = R.id.seeDrButton;
      Button seeDrButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDrButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      PullRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast requires rootView itself to be a
      // RelativeLayout.
      return new FragmentAppointmentsBinding((RelativeLayout) rootView, appointmentlist, desc,
          nohistorylay, progress, seeDrButton, swipeRefreshLayout, title);
    }
    // Converts the id to its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
