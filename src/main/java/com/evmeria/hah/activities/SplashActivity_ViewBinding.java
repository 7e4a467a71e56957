/*
 * Binds SplashActivity's logo and two text fields to their views by id, and nulls them again on
 * unbind.
 */
package com.evmeria.hah.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // Without an explicit source view, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_splash_hah_logo, "field 'ivAnim'", ImageView.class);
        target.tvForCompany = Utils.findRequiredViewAsType(source, R.id.tv_splash_for_company, "field 'tvForCompany'", TextView.class);
        target.tvHah = Utils.findRequiredViewAsType(source, R.id.tv_splash_hah, "field 'tvHah'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnim = null;
        target.tvForCompany = null;
        target.tvHah = null;
    }
}
