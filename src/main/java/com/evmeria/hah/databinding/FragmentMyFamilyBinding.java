/*
 * Turns the my-family layout into typed view references: four LinearLayout containers, a plain
 * View, and four texts under a ScrollView root. inflate builds R.layout.fragment_my_family and
 * hands the root to bind, which resolves all nine children by id and only then calls the private
 * constructor. A failed lookup stops the sequence and throws NullPointerException naming that id,
 * so a binding never has a null field. Callers with an already inflated tree can call bind
 * directly.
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

public final class FragmentMyFamilyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addSpouseLayout;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final LinearLayout layoutSpouse;

  @NonNull
  public final LinearLayout layoutSpouseMe;

  @NonNull
  public final View lineone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSpouse;

  @NonNull
  public final TextView tvTitleChild;

  private FragmentMyFamilyBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addSpouseLayout, @NonNull LinearLayout layoutChild,
      @NonNull LinearLayout layoutSpouse, @NonNull LinearLayout layoutSpouseMe,
      @NonNull View lineone, @NonNull TextView title, @NonNull TextView tvDetail,
      @NonNull TextView tvSpouse, @NonNull TextView tvTitleChild) {
    this.rootView = rootView;
    this.addSpouseLayout = addSpouseLayout;
    this.layoutChild = layoutChild;
    this.layoutSpouse = layoutSpouse;
    this.layoutSpouseMe = layoutSpouseMe;
    this.lineone = lineone;
    this.title = title;
    this.tvDetail = tvDetail;
    this.tvSpouse = tvSpouse;
    this.tvTitleChild = tvTitleChild;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent's layout params and left unattached; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_family, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_spouse_layout;
      // Lookups go in field order from add_spouse_layout to tv_title_child; the first null one
      // ends the block, so the ids after it are not searched.
      LinearLayout addSpouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSpouseLayout == null) {
        break missingId;
      }

      id = R.id.layout_child;
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_spouse;
      LinearLayout layoutSpouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpouse == null) {
        break missingId;
      }

      id = R.id.layout_spouse_me;
      LinearLayout layoutSpouseMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpouseMe == null) {
        break missingId;
      }

      id = R.id.lineone;
      // Typed as plain View, so any view carrying this id satisfies the lookup; only its absence
      // makes it fail.
      View lineone = ViewBindings.findChildViewById(rootView, id);
      if (lineone == null) {
        break missingId;
      }

      id = R.id.title;
      // Unlike lineone, the assignment casts to TextView, so a view of another type with this id
      // throws ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_spouse;
      TextView tvSpouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSpouse == null) {
        break missingId;
      }

      id = R.id.tv_title_child;
      TextView tvTitleChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChild == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast then requires the layout root to be a ScrollView, or
      // ClassCastException is thrown.
      return new FragmentMyFamilyBinding((ScrollView) rootView, addSpouseLayout, layoutChild,
          layoutSpouse, layoutSpouseMe, lineone, title, tvDetail, tvSpouse, tvTitleChild);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form, e.g. one ending in id/layout_spouse when that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
