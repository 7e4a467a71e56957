/*
 * Binds the take_document_picture_layout tree to typed fields: its LinearLayout root plus the
 * camera and gallery buttons. Both inflate methods end in bind. bind looks up each child by id
 * before it calls the private constructor, so every instance holds non-null views.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmeria.hah.R;

public final class TakeDocumentPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakeDocumentPictureDialogCamera;

  @NonNull
  public final Button btnTakeDocumentPictureDialogGallery;

  private TakeDocumentPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTakeDocumentPictureDialogCamera,
      @NonNull Button btnTakeDocumentPictureDialogGallery) {
    this.rootView = rootView;
    this.btnTakeDocumentPictureDialogCamera = btnTakeDocumentPictureDialogCamera;
    this.btnTakeDocumentPictureDialogGallery = btnTakeDocumentPictureDialogGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeDocumentPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeDocumentPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params but leaves attaching to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.take_document_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeDocumentPictureLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_take_document_picture_dialog_camera;
      Button btnTakeDocumentPictureDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeDocumentPictureDialogCamera == null) {
        break missingId;
      }

      id = R.id.btn_take_document_picture_dialog_gallery;
      Button btnTakeDocumentPictureDialogGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeDocumentPictureDialogGallery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TakeDocumentPictureLayoutBinding((LinearLayout) rootView,
          btnTakeDocumentPictureDialogCamera, btnTakeDocumentPictureDialogGallery);
    }
    // Reached only through a break. If the camera button was found but the gallery one was not, id
    // holds the gallery id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
