/*
 * Gives typed access to the fragment_select_person layout: a ScrollView root holding a title, a
 * description and a LinearLayout for the person entries. inflate builds the tree without attaching
 * it, adds it to the parent on request, and passes the root to bind. bind finds the three children
 * by id and throws a NullPointerException naming the first one that is absent.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentSelectPersonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llSelectPersonPersons;

  @NonNull
  public final TextView tvSelectPersonDesc;

  @NonNull
  public final TextView tvSelectPersonTitle;

  private FragmentSelectPersonBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llSelectPersonPersons, @NonNull TextView tvSelectPersonDesc,
      @NonNull TextView tvSelectPersonTitle) {
    this.rootView = rootView;
    this.llSelectPersonPersons = llSelectPersonPersons;
    this.tvSelectPersonDesc = tvSelectPersonDesc;
    this.tvSelectPersonTitle = tvSelectPersonTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent requires a non-null
    // parent, because the root is then added with addView.
    View root = inflater.inflate(R.layout.fragment_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first absent view. For example, if the persons container exists but
    // tv_select_person_desc does not, the title is never searched and the message names
    // tv_select_person_desc.
    missingId: {
      id = R.id.ll_select_person_persons;
      LinearLayout llSelectPersonPersons = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPersonPersons == null) {
        break missingId;
      }

      id = R.id.tv_select_person_desc;
      TextView tvSelectPersonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPersonDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_person_title;
      TextView tvSelectPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPersonTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all three children are found; a root of another
      // type throws ClassCastException.
      return new FragmentSelectPersonBinding((ScrollView) rootView, llSelectPersonPersons,
          tvSelectPersonDesc, tvSelectPersonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
