/*
 * Binds the fragment_refer_friend layout, rooted in a ScrollView, to four text views, an image
 * view and a button. inflate builds the tree from the layout and calls bind. bind finds each child
 * by id in a fixed order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class FragmentReferFriendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView inv;

  @NonNull
  public final TextView promo;

  @NonNull
  public final Button shareCodeBtn;

  /**
   * The constructor is private, so every instance comes from bind with all six views already
   * checked for null.
   */
  private FragmentReferFriendBinding(@NonNull ScrollView rootView, @NonNull TextView code,
      @NonNull TextView codeTxt, @NonNull ImageView img, @NonNull TextView inv,
      @NonNull TextView promo, @NonNull Button shareCodeBtn) {
    this.rootView = rootView;
    this.code = code;
    this.codeTxt = codeTxt;
    this.img = img;
    this.inv = inv;
    this.promo = promo;
    this.shareCodeBtn = shareCodeBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because addView is then called on it;
    // false leaves placing getRoot to the caller.
    View root = inflater.inflate(R.layout.fragment_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a missing view, break jumps past the return with id still set. For example, id is
    // R.id.img when code and codeTxt were found but img was not, so inv, promo and shareCodeBtn go
    // unchecked.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeTxt;
      TextView codeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inv;
      TextView inv = ViewBindings.findChildViewById(rootView, id);
      if (inv == null) {
        break missingId;
      }

      id = R.id.promo;
      TextView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.shareCodeBtn;
      Button shareCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeBtn == null) {
        break missingId;
      }

      return new FragmentReferFriendBinding((ScrollView) rootView, code, codeTxt, img, inv, promo,
          shareCodeBtn);
    }
    // The message ends with the full resource name of that id, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
