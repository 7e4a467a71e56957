/*
 * Connects DiagnosePhotoFragment's twelve view fields to the layout passed in as source. The
 * constructor finds each view by id and casts it to the field's type, and unbind drops the
 * fragment reference and sets every one of those fields to null. Unlike the customer care binding,
 * this one reads no strings from resources.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class DiagnosePhotoFragment_ViewBinding implements Unbinder {
    private DiagnosePhotoFragment target;

    /**
     * Each lookup throws if its id is absent from source or is not of the expected class, so
     * binding either fills all twelve fields or stops at the first failing one.
     */
    public DiagnosePhotoFragment_ViewBinding(DiagnosePhotoFragment target, View source) {
        this.target = target;

        target.upload = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload'", Button.class);
        target.take = Utils.findRequiredViewAsType(source, R.id.take, "field 'take'", Button.class);
        target.attached = Utils.findRequiredViewAsType(source, R.id.attached, "field 'attached'", TextView.class);
        target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", Button.class);
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", Button.class);
        // Field names do not always match the ids: tvSymptomsSubTitle is bound to the id ending in
        // field_desc, while etSymptomsDesc takes the et_ id with the same ending.
        target.tvSymptomsSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_symptoms_field_desc, "field 'tvSymptomsSubTitle'", TextView.class);
        target.subtitle_tv_photo_symptoms_field_title = Utils.findRequiredViewAsType(source, R.id.subtitle_tv_photo_symptoms_field_title, "field 'subtitle_tv_photo_symptoms_field_title'", TextView.class);
        target.tvSymptomsTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_symptoms_field_title, "field 'tvSymptomsTitle'", TextView.class);
        target.tvSymptomsCharLimit = Utils.findRequiredViewAsType(source, R.id.tv_photo_symptoms_field_char_limit, "field 'tvSymptomsCharLimit'", TextView.class);
        target.tvSymptomsFieldOptional = Utils.findRequiredViewAsType(source, R.id.tv_photo_symptoms_field_optional, "field 'tvSymptomsFieldOptional'", TextView.class);
        target.etSymptomsDesc = Utils.findRequiredViewAsType(source, R.id.et_photo_symptoms_field_desc, "field 'etSymptomsDesc'", EditText.class);
        target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_diagnose_photo_images, "field 'llImages'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DiagnosePhotoFragment target = this.target;
        // The null check turns a repeated unbind into an IllegalStateException instead of clearing
        // an already cleared fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the fragment's hold on these views once the bound
        // layout is no longer in use.
        target.upload = null;
        target.take = null;
        target.attached = null;
        target.complete = null;
        target.skip = null;
        target.tvSymptomsSubTitle = null;
        target.subtitle_tv_photo_symptoms_field_title = null;
        target.tvSymptomsTitle = null;
        target.tvSymptomsCharLimit = null;
        target.tvSymptomsFieldOptional = null;
        target.etSymptomsDesc = null;
        target.llImages = null;
    }
}
