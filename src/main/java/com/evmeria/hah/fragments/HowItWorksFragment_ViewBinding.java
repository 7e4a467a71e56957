/*
 * Links HowItWorksFragment's six view fields to their layout views by id and loads the howitworks
 * string into hiw. Each lookup requires the view to exist with the stated type, otherwise
 * ButterKnife throws IllegalStateException naming the field. Unbinding nulls the view fields but
 * leaves hiw set. The target reference is cleared first, so a second unbind throws.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class HowItWorksFragment_ViewBinding implements Unbinder {
  private HowItWorksFragment target;

  public HowItWorksFragment_ViewBinding(HowItWorksFragment target, View source) {
    this.target = target;

    target.howVideo = Utils.findRequiredViewAsType(source, R.id.howVideo, "field 'howVideo'", VideoView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    target.vidLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'vidLayout'", RelativeLayout.class);
    target.videocontrol = Utils.findRequiredViewAsType(source, R.id.controls, "field 'videocontrol'", TextView.class);
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'buttonsLayout'", LinearLayout.class);
    // The string is resolved through the source view's context, so it follows that context's
    // resource configuration.
    target.hiw = source.getContext().getResources().getString(R.string.howitworks);
  }

  @Override
  public void unbind() {
    HowItWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.howVideo = null;
    target.play = null;
    target.preview = null;
    target.vidLayout = null;
    target.videocontrol = null;
    target.buttonsLayout = null;
  }
}
