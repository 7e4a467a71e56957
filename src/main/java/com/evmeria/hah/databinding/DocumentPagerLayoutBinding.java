/*
 * Binds the document_pager_layout page: a FrameLayout root holding an ImageView plus an add-photo
 * LinearLayout and its TextView. inflate builds the tree and hands it to bind, which resolves the
 * three children in declared order and either returns a binding exposing them as final fields or
 * throws once a child is absent.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

/**
 * getRoot returns a FrameLayout, so the view given to bind must be one.
 */
public final class DocumentPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDocumentPagerLayout;

  @NonNull
  public final LinearLayout llDocumentPagerAddPhoto;

  @NonNull
  public final TextView tvDocumentPagerAddPhoto;

  private DocumentPagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDocumentPagerLayout, @NonNull LinearLayout llDocumentPagerAddPhoto,
      @NonNull TextView tvDocumentPagerAddPhoto) {
    this.rootView = rootView;
    this.ivDocumentPagerLayout = ivDocumentPagerLayout;
    this.llDocumentPagerAddPhoto = llDocumentPagerAddPhoto;
    this.tvDocumentPagerAddPhoto = tvDocumentPagerAddPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets parent's layout params apply to the FrameLayout
    // root, while the returned view stays that root instead of parent.
    View root = inflater.inflate(R.layout.document_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentPagerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If both the ImageView and the add-photo TextView are missing, the error names
      // iv_document_pager_layout, as it is looked up first.
      id = R.id.iv_document_pager_layout;
      ImageView ivDocumentPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPagerLayout == null) {
        break missingId;
      }

      id = R.id.ll_document_pager_add_photo;
      LinearLayout llDocumentPagerAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentPagerAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_document_pager_add_photo;
      TextView tvDocumentPagerAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPagerAddPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new DocumentPagerLayoutBinding((FrameLayout) rootView, ivDocumentPagerLayout,
          llDocumentPagerAddPhoto, tvDocumentPagerAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
