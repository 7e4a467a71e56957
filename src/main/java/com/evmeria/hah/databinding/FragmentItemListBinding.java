/*
 * Gives typed, non-null references to the views of the fragment_item_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up each required child by ID and builds the instance through the private constructor.
 * Every field is final and set once, so a binding stays tied to the one view tree it was bound
 * from.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private FragmentItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull EditText edtSearch, @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.cl = cl;
    this.edtSearch = edtSearch;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below; attachToParent true with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID;
    // for example, a missing edtSearch skips the list and title lookups, and the message names
    // edtSearch.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentItemListBinding((ConstraintLayout) rootView, cl, edtSearch, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
