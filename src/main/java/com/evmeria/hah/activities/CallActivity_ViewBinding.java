/*
 * Copies views from the call screen's layout into the activity's fields and reads four strings
 * from resources, then clears the view fields on unbind. The constructors must run after the
 * content view is set, and unbind at most once. Each lookup is by id and checked against the
 * field's declared type.
 */
package com.evmeria.hah.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

import pl.tajchert.waitingdots.DotsTextView;

/**
 * Binds the call screen's 27 view fields and its 4 string resources onto the activity.
 */
public class CallActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first and uses null to detect a repeated call.
     */
    private CallActivity target;

    /**
     * One-argument form for use from the activity; the search root is the whole window.
     */
    public CallActivity_ViewBinding(CallActivity target) {
        // Binds against the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. A missing view, or one of another type, makes
     * findRequiredViewAsType throw, with the quoted field description in its message.
     */
    public CallActivity_ViewBinding(CallActivity target, View source) {
        // target is kept for unbind; it is the object whose fields are set.
        this.target = target;

        // Fields are set in order, so if a lookup throws, the ones above it stay assigned and the
        // rest keep their old values.
        target.llToggleVideo = Utils.findRequiredViewAsType(source, R.id.ll_toggle_video, "field 'llToggleVideo'", LinearLayout.class);
        target.dotsNetworkStatus = Utils.findRequiredViewAsType(source, R.id.dots_call_network_status, "field 'dotsNetworkStatus'", DotsTextView.class);
        target.btnPhoneCallFallbackOk = Utils.findRequiredViewAsType(source, R.id.btn_call_activity_phone_call_fallback_ok, "field 'btnPhoneCallFallbackOk'", Button.class);
        target.tvPhoneCallFallbackDesc = Utils.findRequiredViewAsType(source, R.id.tv_call_activity_phone_call_fallback_desc, "field 'tvPhoneCallFallbackDesc'", TextView.class);
        target.llPhoneFallback = Utils.findRequiredViewAsType(source, R.id.ll_phone_fallback, "field 'llPhoneFallback'", LinearLayout.class);
        target.buttonsCallContainer = Utils.findRequiredViewAsType(source, R.id.buttons_call_container, "field 'buttonsCallContainer'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.drname = Utils.findRequiredViewAsType(source, R.id.drname, "field 'drname'", TextView.class);
        target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
        target.timerextend = Utils.findRequiredViewAsType(source, R.id.timerextend, "field 'timerextend'", TextView.class);
        target.extarrow = Utils.findRequiredViewAsType(source, R.id.extarrow, "field 'extarrow'", ImageView.class);
        // The id is progress while the field is progressBar; the message text names the field.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.camSwitch = Utils.findRequiredViewAsType(source, R.id.camSwitch, "field 'camSwitch'", ImageView.class);
        // moveableLocalRendererLayout, flVidyoLocal and flVidyoRemote are typed as FrameLayout, so
        // any FrameLayout subclass in the layout fits.
        target.moveableLocalRendererLayout = Utils.findRequiredViewAsType(source, R.id.moveableLocalRendererLayout, "field 'moveableLocalRendererLayout'", FrameLayout.class);
        target.flVidyoLocal = Utils.findRequiredViewAsType(source, R.id.fl_vidyo_local, "field 'flVidyoLocal'", FrameLayout.class);
        target.flVidyoRemote = Utils.findRequiredViewAsType(source, R.id.fl_vidyo_remote, "field 'flVidyoRemote'", FrameLayout.class);
        target.tvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tv_call_network_status, "field 'tvNetworkStatus'", TextView.class);
        target.llNetworkStatus = Utils.findRequiredViewAsType(source, R.id.ll_network_status, "field 'llNetworkStatus'", LinearLayout.class);
        target.tvCallStats = Utils.findRequiredViewAsType(source, R.id.tvCallStats, "field 'tvCallStats'", TextView.class);
        target.tvPoorConnAlert = Utils.findRequiredViewAsType(source, R.id.tv_poor_conn_alert, "field 'tvPoorConnAlert'", TextView.class);
        target.ivPoorConnAlert = Utils.findRequiredViewAsType(source, R.id.iv_poor_conn_alert, "field 'ivPoorConnAlert'", ImageView.class);
        target.llPoorConnAlert = Utils.findRequiredViewAsType(source, R.id.ll_poor_connection_alert, "field 'llPoorConnAlert'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.call_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.llDisconnectTimeout = Utils.findRequiredViewAsType(source, R.id.ll_disconnect_timeout, "field 'llDisconnectTimeout'", LinearLayout.class);
        target.llAudioOnly = Utils.findRequiredViewAsType(source, R.id.ll_audio_only, "field 'llAudioOnly'", LinearLayout.class);
        target.llSwitchVideoChannel = Utils.findRequiredViewAsType(source, R.id.ll_switch_video_channel, "field 'llSwitchVideoChannel'", LinearLayout.class);
        // Typed only as ViewGroup, so any container class in the layout satisfies it.
        target.callbackDummyWhiteView = Utils.findRequiredViewAsType(source, R.id.callback_dummy_view, "field 'callbackDummyWhiteView'", ViewGroup.class);

        // Strings come from the source view's context, so they follow that context's
        // configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once at bind time; later configuration changes do not update them unless binding
        // runs again.
        target.hfrom = res.getString(R.string.hangupfrom);
        target.cancel = res.getString(R.string.cancel);
        target.dc = res.getString(R.string.dc);
        target.callabout = res.getString(R.string.callabout);
    }

    /**
     * Only views are cleared; the strings keep their values. A second call throws.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first; the local is used for the clearing.
        CallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling them drops the activity's references to the views while the activity object
        // lives on.
        target.llToggleVideo = null;
        target.dotsNetworkStatus = null;
        target.btnPhoneCallFallbackOk = null;
        target.tvPhoneCallFallbackDesc = null;
        target.llPhoneFallback = null;
        target.buttonsCallContainer = null;
        target.toolbar = null;
        target.drname = null;
        target.timer = null;
        target.timerextend = null;
        target.extarrow = null;
        target.progressBar = null;
        target.camSwitch = null;
        target.moveableLocalRendererLayout = null;
        target.flVidyoLocal = null;
        target.flVidyoRemote = null;
        target.tvNetworkStatus = null;
        target.llNetworkStatus = null;
        target.tvCallStats = null;
        target.tvPoorConnAlert = null;
        target.ivPoorConnAlert = null;
        target.llPoorConnAlert = null;
        target.toolbarTitle = null;
        target.llDisconnectTimeout = null;
        target.llAudioOnly = null;
        target.llSwitchVideoChannel = null;
        target.callbackDummyWhiteView = null;
    }
}
