/*
 * Binds the attached_image_layout layout, a FrameLayout root holding a RoundedImageView and an
 * ImageView, to typed fields. inflate parses the layout and hands the root to bind, which requires
 * both children by id before calling the private constructor. bind throws if either child is
 * missing or the root is not a FrameLayout.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundedImageView;

public final class AttachedImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivAttachedImage;

  @NonNull
  public final ImageView ivDelAttachedImage;

  private AttachedImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivAttachedImage, @NonNull ImageView ivDelAttachedImage) {
    this.rootView = rootView;
    this.ivAttachedImage = ivAttachedImage;
    this.ivDelAttachedImage = ivDelAttachedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachedImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself rather than
    // the parent. A true attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.attached_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachedImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // If iv_attached_image is missing, the second lookup is skipped and that first id is reported.
    // The delete image is checked only once the attached image has been found.
    missingId: {
      id = R.id.iv_attached_image;
      RoundedImageView ivAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachedImage == null) {
        break missingId;
      }

      id = R.id.iv_del_attached_image;
      ImageView ivDelAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAttachedImage == null) {
        break missingId;
      }

      return new AttachedImageLayoutBinding((FrameLayout) rootView, ivAttachedImage,
          ivDelAttachedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
