/*
 * Binds the five child views of the person_item layout to typed final fields. inflate builds the
 * tree and calls bind, which looks the views up by ID in a fixed order and builds the instance
 * through the private constructor. The first missing ID throws a NullPointerException carrying its
 * resource name. Field types follow the lookups: the arrow is an ImageView, the divider a plain
 * View and the image a RoundImageView.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

/**
 * A view binding class for the layout file R.layout.person_item.
 */
@SuppressWarnings("unused")
public final class PersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPersonItemImage;

  @NonNull
  public final ImageView tvPersonItemArrow;

  @NonNull
  public final TextView tvPersonItemDesc;

  @NonNull
  public final View tvPersonItemDivider;

  @NonNull
  public final TextView tvPersonItemName;

  private PersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPersonItemImage, @NonNull ImageView tvPersonItemArrow,
      @NonNull TextView tvPersonItemDesc, @NonNull View tvPersonItemDivider,
      @NonNull TextView tvPersonItemName) {
    this.rootView = rootView;
    this.ivPersonItemImage = ivPersonItemImage;
    this.tvPersonItemArrow = tvPersonItemArrow;
    this.tvPersonItemDesc = tvPersonItemDesc;
    this.tvPersonItemDivider = tvPersonItemDivider;
    this.tvPersonItemName = tvPersonItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. Attachment happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, arrow, description, divider, name. When several are missing, only the
    // first in that order is reported, since each break leaves the block at once.
    missingId: {
      id = R.id.iv_person_item_image;
      // The generic lookup is cast to the declared local type. A view of another class under this
      // ID surfaces as a ClassCastException rather than as a missing view.
      RoundImageView ivPersonItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonItemImage == null) {
        break missingId;
      }

      id = R.id.tv_person_item_arrow;
      ImageView tvPersonItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_person_item_desc;
      TextView tvPersonItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_person_item_divider;
      View tvPersonItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonItemDivider == null) {
        break missingId;
      }

      id = R.id.tv_person_item_name;
      TextView tvPersonItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonItemName == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a LinearLayout.
      return new PersonItemBinding((LinearLayout) rootView, ivPersonItemImage, tvPersonItemArrow,
          tvPersonItemDesc, tvPersonItemDivider, tvPersonItemName);
    }
    // id still holds the value set before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
