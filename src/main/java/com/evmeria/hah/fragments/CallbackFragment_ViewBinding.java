/*
 * Connects a CallbackFragment to its inflated layout. The constructor finds each required view by
 * id, checks its widget type and assigns it to the fragment field of the same name, covering both
 * the long and short bio panels and their close and read-more toggles. unbind clears all ten
 * fields and may run only once.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;

public class CallbackFragment_ViewBinding implements Unbinder {
  private CallbackFragment target;

  public CallbackFragment_ViewBinding(CallbackFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, with the quoted field name in
    // the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_callback_dr_name, "field 'tvName'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_callback_dr_bio, "field 'tvBio'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_callback_dr_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvNameBioShort = Utils.findRequiredViewAsType(source, R.id.tv_callback_dr_name_bio_short, "field 'tvNameBioShort'", TextView.class);
    target.tvBioShort = Utils.findRequiredViewAsType(source, R.id.tv_callback_dr_bio_short, "field 'tvBioShort'", TextView.class);
    target.ivAvatarBioShort = Utils.findRequiredViewAsType(source, R.id.iv_callback_dr_avatar_bio_short, "field 'ivAvatarBioShort'", RoundImageView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tv_callback_dr_bio_read_more, "field 'tvReadMore'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_callback_dr_bio_close, "field 'tvClose'", TextView.class);
    target.llBioShort = Utils.findRequiredViewAsType(source, R.id.ll_callback_dr_bio_short, "field 'llBioShort'", LinearLayout.class);
    target.llBioLong = Utils.findRequiredViewAsType(source, R.id.ll_callback_dr_bio_long, "field 'llBioLong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CallbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated unbind throws the exception above instead of silently
    // passing.
    this.target = null;

    // Nulling each field releases the fragment's references to the layout's views.
    target.tvName = null;
    target.tvBio = null;
    target.ivAvatar = null;
    target.tvNameBioShort = null;
    target.tvBioShort = null;
    target.ivAvatarBioShort = null;
    target.tvReadMore = null;
    target.tvClose = null;
    target.llBioShort = null;
    target.llBioLong = null;
  }
}
