/*
 * Wires thirteen views of UploadDocumentFragment to its fields from one inflated layout: a button,
 * a view pager, three text input layouts, a checkbox, a spinner and its label, the camera preview
 * with its graphic overlay and frame, and two containers. The constructor does every lookup in one
 * pass, and unbind reverses it by nulling each field and dropping the target, so a second unbind
 * throws.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.ocr.CameraSourcePreview;
import com.evmeria.hah.ocr.GraphicOverlay;

public class UploadDocumentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, so it also serves as the flag that
     * guards against a repeated unbind.
     */
    private UploadDocumentFragment target;

    public UploadDocumentFragment_ViewBinding(UploadDocumentFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id inside source and casts it to the given class. A
        // missing id or a view of another type makes ButterKnife throw, quoting the field-name
        // string, so the layout and these field types must stay in step.
        target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_upload_document_done, "field 'btnDone'", Button.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.upload_document_view_pager, "field 'viewPager'", ViewPager.class);
        target.tilFullName = Utils.findRequiredViewAsType(source, R.id.til_upload_document_fullname, "field 'tilFullName'", TextInputLayout.class);
        target.tilNationality = Utils.findRequiredViewAsType(source, R.id.til_upload_document_nationality, "field 'tilNationality'", TextInputLayout.class);
        target.tilId = Utils.findRequiredViewAsType(source, R.id.til_upload_document_id, "field 'tilId'", TextInputLayout.class);
        target.cameraSourcePreview = Utils.findRequiredViewAsType(source, R.id.csp_upload_document, "field 'cameraSourcePreview'", CameraSourcePreview.class);
        target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphic_overlay_upload_document, "field 'graphicOverlay'", GraphicOverlay.class);
        target.flCameraSourcePreview = Utils.findRequiredViewAsType(source, R.id.fl_upload_document_csp, "field 'flCameraSourcePreview'", FrameLayout.class);
        target.cbDocumentNotAvailable = Utils.findRequiredViewAsType(source, R.id.cb_upload_document_not_available, "field 'cbDocumentNotAvailable'", CheckBox.class);
        target.tvUnavailabilityReason = Utils.findRequiredViewAsType(source, R.id.tv_upload_document_unavailability_reason, "field 'tvUnavailabilityReason'", TextView.class);
        target.spinnerUnavailabilityReason = Utils.findRequiredViewAsType(source, R.id.spinner_upload_document_unavailability_reason, "field 'spinnerUnavailabilityReason'", Spinner.class);
        target.llUnavailabilityReason = Utils.findRequiredViewAsType(source, R.id.ll_upload_document_unavailability_reason, "field 'llUnavailabilityReason'", LinearLayout.class);
        target.llUploadDocumentPage = Utils.findRequiredViewAsType(source, R.id.ll_upload_document_page, "field 'llUploadDocumentPage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UploadDocumentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later unbind hit the null check
        // above.
        this.target = null;

        // Nulling each field drops the fragment's references to these views, so they do not
        // outlive the layout through this fragment.
        target.btnDone = null;
        target.viewPager = null;
        target.tilFullName = null;
        target.tilNationality = null;
        target.tilId = null;
        target.cameraSourcePreview = null;
        target.graphicOverlay = null;
        target.flCameraSourcePreview = null;
        target.cbDocumentNotAvailable = null;
        target.tvUnavailabilityReason = null;
        target.spinnerUnavailabilityReason = null;
        target.llUnavailabilityReason = null;
        target.llUploadDocumentPage = null;
    }
}
