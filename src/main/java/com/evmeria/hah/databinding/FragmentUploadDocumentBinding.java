/*
 * Gives typed access to the thirteen required views of the fragment_upload_document layout, whose
 * root must be a ScrollView. These include two views of the app's own CameraSourcePreview and
 * GraphicOverlay types, alongside text input layouts, a spinner, a checkbox and a ViewPager. Both
 * inflate overloads end in bind. bind resolves the children one by one in a fixed order and either
 * builds the binding with all of them or throws, naming the first missing id. Instances hold only
 * view references, and every public field is non-null once constructed.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.ocr.CameraSourcePreview;
import com.evmeria.hah.ocr.GraphicOverlay;

public final class FragmentUploadDocumentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to ScrollView, so the layout's
   * outermost element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUploadDocumentDone;

  @NonNull
  public final CheckBox cbUploadDocumentNotAvailable;

  /**
   * Typed as the app's CameraSourcePreview. The view declared under this id in the layout must be
   * that class, because the generic lookup result is assigned to this type.
   */
  @NonNull
  public final CameraSourcePreview cspUploadDocument;

  @NonNull
  public final FrameLayout flUploadDocumentCsp;

  /**
   * Typed as the app's GraphicOverlay, which holds for the view under
   * graphic_overlay_upload_document in the same way.
   */
  @NonNull
  public final GraphicOverlay graphicOverlayUploadDocument;

  @NonNull
  public final LinearLayout llUploadDocumentPage;

  @NonNull
  public final LinearLayout llUploadDocumentUnavailabilityReason;

  @NonNull
  public final Spinner spinnerUploadDocumentUnavailabilityReason;

  @NonNull
  public final TextInputLayout tilUploadDocumentFullname;

  @NonNull
  public final TextInputLayout tilUploadDocumentId;

  @NonNull
  public final TextInputLayout tilUploadDocumentNationality;

  @NonNull
  public final TextView tvUploadDocumentUnavailabilityReason;

  @NonNull
  public final ViewPager uploadDocumentViewPager;

  /**
   * Private, so bind is the only caller. It runs only after all thirteen lookups have returned
   * non-null views.
   */
  private FragmentUploadDocumentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUploadDocumentDone, @NonNull CheckBox cbUploadDocumentNotAvailable,
      @NonNull CameraSourcePreview cspUploadDocument, @NonNull FrameLayout flUploadDocumentCsp,
      @NonNull GraphicOverlay graphicOverlayUploadDocument,
      @NonNull LinearLayout llUploadDocumentPage,
      @NonNull LinearLayout llUploadDocumentUnavailabilityReason,
      @NonNull Spinner spinnerUploadDocumentUnavailabilityReason,
      @NonNull TextInputLayout tilUploadDocumentFullname,
      @NonNull TextInputLayout tilUploadDocumentId,
      @NonNull TextInputLayout tilUploadDocumentNationality,
      @NonNull TextView tvUploadDocumentUnavailabilityReason,
      @NonNull ViewPager uploadDocumentViewPager) {
    this.rootView = rootView;
    this.btnUploadDocumentDone = btnUploadDocumentDone;
    this.cbUploadDocumentNotAvailable = cbUploadDocumentNotAvailable;
    this.cspUploadDocument = cspUploadDocument;
    this.flUploadDocumentCsp = flUploadDocumentCsp;
    this.graphicOverlayUploadDocument = graphicOverlayUploadDocument;
    this.llUploadDocumentPage = llUploadDocumentPage;
    this.llUploadDocumentUnavailabilityReason = llUploadDocumentUnavailabilityReason;
    this.spinnerUploadDocumentUnavailabilityReason = spinnerUploadDocumentUnavailabilityReason;
    this.tilUploadDocumentFullname = tilUploadDocumentFullname;
    this.tilUploadDocumentId = tilUploadDocumentId;
    this.tilUploadDocumentNationality = tilUploadDocumentNationality;
    this.tvUploadDocumentUnavailabilityReason = tvUploadDocumentUnavailabilityReason;
    this.uploadDocumentViewPager = uploadDocumentViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is created detached with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent, and bind must
    // receive the ScrollView root. A supplied parent still contributes layout params.
    View root = inflater.inflate(R.layout.fragment_upload_document, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error path. Success returns from inside,
    // so code after the block runs only on failure.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If the seventh lookup fails, the six
      // views already found are dropped and only that id is reported.
      id = R.id.btn_upload_document_done;
      Button btnUploadDocumentDone = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDocumentDone == null) {
        break missingId;
      }

      id = R.id.cb_upload_document_not_available;
      CheckBox cbUploadDocumentNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cbUploadDocumentNotAvailable == null) {
        break missingId;
      }

      id = R.id.csp_upload_document;
      // If the view under this id is not a CameraSourcePreview, the generic lookup's implicit cast
      // throws ClassCastException rather than reaching the null check.
      CameraSourcePreview cspUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (cspUploadDocument == null) {
        break missingId;
      }

      id = R.id.fl_upload_document_csp;
      FrameLayout flUploadDocumentCsp = ViewBindings.findChildViewById(rootView, id);
      if (flUploadDocumentCsp == null) {
        break missingId;
      }

      id = R.id.graphic_overlay_upload_document;
      // As with the preview above, a view of another class under this id fails on the cast, not in
      // the null check.
      GraphicOverlay graphicOverlayUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlayUploadDocument == null) {
        break missingId;
      }

      id = R.id.ll_upload_document_page;
      LinearLayout llUploadDocumentPage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadDocumentPage == null) {
        break missingId;
      }

      id = R.id.ll_upload_document_unavailability_reason;
      LinearLayout llUploadDocumentUnavailabilityReason = ViewBindings.findChildViewById(rootView, id);
      if (llUploadDocumentUnavailabilityReason == null) {
        break missingId;
      }

      id = R.id.spinner_upload_document_unavailability_reason;
      Spinner spinnerUploadDocumentUnavailabilityReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUploadDocumentUnavailabilityReason == null) {
        break missingId;
      }

      id = R.id.til_upload_document_fullname;
      TextInputLayout tilUploadDocumentFullname = ViewBindings.findChildViewById(rootView, id);
      if (tilUploadDocumentFullname == null) {
        break missingId;
      }

      id = R.id.til_upload_document_id;
      TextInputLayout tilUploadDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (tilUploadDocumentId == null) {
        break missingId;
      }

      id = R.id.til_upload_document_nationality;
      TextInputLayout tilUploadDocumentNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilUploadDocumentNationality == null) {
        break missingId;
      }

      id = R.id.tv_upload_document_unavailability_reason;
      TextView tvUploadDocumentUnavailabilityReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocumentUnavailabilityReason == null) {
        break missingId;
      }

      id = R.id.upload_document_view_pager;
      // Last lookup, so reaching the return below proves every required view exists.
      ViewPager uploadDocumentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentViewPager == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is any other type.
      return new FragmentUploadDocumentBinding((ScrollView) rootView, btnUploadDocumentDone,
          cbUploadDocumentNotAvailable, cspUploadDocument, flUploadDocumentCsp,
          graphicOverlayUploadDocument, llUploadDocumentPage, llUploadDocumentUnavailabilityReason,
          spinnerUploadDocumentUnavailabilityReason, tilUploadDocumentFullname, tilUploadDocumentId,
          tilUploadDocumentNationality, tvUploadDocumentUnavailabilityReason,
          uploadDocumentViewPager);
    }
    // id still holds the failing lookup. A missing ViewPager, for example, gives a name ending in
    // id/upload_document_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
