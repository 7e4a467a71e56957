/*
 * Concrete binding for the activity_call_zoom layout: it collects the root plus 48 id'd views into
 * one array, casts each slot into the matching base-class constructor argument, then schedules a
 * first binding pass. The layout declares no variables and no observed fields, so setVariable
 * stores nothing, onFieldChange never asks for a rebind and executeBindings only clears the dirty
 * flags. Those flags are read and written while holding a lock on this binding, which keeps
 * invalidateAll, hasPendingBindings and executeBindings consistent with each other.
 */
package com.evmeria.hah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmeria.hah.R;

public class ActivityCallZoomBindingImpl extends ActivityCallZoomBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * layout root, which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 48 with no gaps or repeats, and the constructor below reads each slot
        // exactly once.
        sViewsWithIds.put(R.id.abl, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.call_toolbar_title, 3);
        sViewsWithIds.put(R.id.fl_vidyo_remote, 4);
        sViewsWithIds.put(R.id.remote_video_view, 5);
        sViewsWithIds.put(R.id.ll_switch_video_channel, 6);
        sViewsWithIds.put(R.id.tv_call_activity_switch_video_channel_title, 7);
        sViewsWithIds.put(R.id.tv_call_activity_switch_video_channel_description, 8);
        sViewsWithIds.put(R.id.dravatar_switch_video_channel, 9);
        sViewsWithIds.put(R.id.ll_toggle_video, 10);
        sViewsWithIds.put(R.id.tv_call_activity_toggle_video_title, 11);
        sViewsWithIds.put(R.id.tv_call_activity_toggle_video_description, 12);
        sViewsWithIds.put(R.id.dravatar_toggle_video, 13);
        sViewsWithIds.put(R.id.moveableLocalRendererLayout, 14);
        sViewsWithIds.put(R.id.local_video_view, 15);
        sViewsWithIds.put(R.id.fl_vidyo_local, 16);
        sViewsWithIds.put(R.id.ll_audio_only, 17);
        sViewsWithIds.put(R.id.tv_call_activity_audio_only_title, 18);
        sViewsWithIds.put(R.id.tv_call_activity_audio_only_description, 19);
        sViewsWithIds.put(R.id.dravatar_audio_only, 20);
        sViewsWithIds.put(R.id.ll_disconnect_timeout, 21);
        sViewsWithIds.put(R.id.tv_call_activity_disconnect_timeout_title, 22);
        sViewsWithIds.put(R.id.tv_call_activity_disconnect_timeout_description, 23);
        sViewsWithIds.put(R.id.tv_call_activity_disconnect_timeout_timeout, 24);
        sViewsWithIds.put(R.id.dravatar_disconnect_timeout, 25);
        sViewsWithIds.put(R.id.buttons_call_container, 26);
        sViewsWithIds.put(R.id.button_call_switch_camera, 27);
        sViewsWithIds.put(R.id.button_call_disconnect, 28);
        sViewsWithIds.put(R.id.button_call_toggle_mic, 29);
        sViewsWithIds.put(R.id.ll_call_timer, 30);
        sViewsWithIds.put(R.id.timerextend, 31);
        sViewsWithIds.put(R.id.extarrow, 32);
        sViewsWithIds.put(R.id.timer, 33);
        sViewsWithIds.put(R.id.camSwitch, 34);
        sViewsWithIds.put(R.id.ll_poor_connection_alert, 35);
        sViewsWithIds.put(R.id.iv_poor_conn_alert, 36);
        sViewsWithIds.put(R.id.tv_poor_conn_alert, 37);
        sViewsWithIds.put(R.id.tvCallStats, 38);
        sViewsWithIds.put(R.id.drname, 39);
        sViewsWithIds.put(R.id.tv_slow_internet, 40);
        sViewsWithIds.put(R.id.ll_phone_fallback, 41);
        sViewsWithIds.put(R.id.tv_call_activity_phone_call_fallback_desc, 42);
        sViewsWithIds.put(R.id.btn_call_activity_phone_call_fallback_ok, 43);
        sViewsWithIds.put(R.id.call_fragment_container, 44);
        sViewsWithIds.put(R.id.ll_network_status, 45);
        sViewsWithIds.put(R.id.tv_call_network_status, 46);
        sViewsWithIds.put(R.id.dots_call_network_status, 47);
        sViewsWithIds.put(R.id.progress, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks root once through mapBindings and gets back an array of 49 views: the 48 id'd slots
     * from sViewsWithIds plus slot 0 for the root.
     */
    public ActivityCallZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityCallZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example
        // R.id.btn_call_activity_phone_call_fallback_ok maps to slot 43, so bindings[43] is the
        // second view argument and lands in btnCallActivityPhoneCallFallbackOk. The 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[43]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (pl.tajchert.waitingdots.DotsTextView) bindings[47]
            , (com.evmeria.hah.customviews.RoundedImageView) bindings[20]
            , (com.evmeria.hah.customviews.RoundedImageView) bindings[25]
            , (com.evmeria.hah.customviews.RoundedImageView) bindings[9]
            , (com.evmeria.hah.customviews.RoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (us.zoom.sdk.ZoomVideoSDKVideoView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[48]
            , (us.zoom.sdk.ZoomVideoSDKVideoView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            );
        // Slot 0 holds the layout root, cast to RelativeLayout; any other root type in the layout
        // makes this cast throw.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes whatever plain tag the root view carried from inflation.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later binding lookup on the same view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so the pending state is set before
        // any caller can ask hasPendingBindings.
        invalidateAll();
    }

    /**
     * The flag field starts with all 64 bits set and this call narrows it to the single bit 0x1;
     * the write happens inside the lock, while requestRebind runs outside it so scheduling never
     * holds this binding's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any flag bit is set, which holds from construction until
     * executeBindings runs; the read uses the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores neither and reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false in every case: with a local field count of 0 nothing is observed, so no field
     * change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so a binding pass only resets the flags to 0, after which
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
