/*
 * Concrete binding for fragment_zoom_link_call. Its public constructor lets mapBindings walk the
 * view tree once, filling a four-slot array: slot 0 holds the root ConstraintLayout and slots 1 to
 * 3 hold the views listed in sViewsWithIds. Those views go to the superclass fields. A single
 * long, mDirtyFlags, records pending work, and every access to it is synchronized on this.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view, so hasPendingBindings is true only between those two steps.
 */
package com.evmeria.hah.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmeria.hah.R;

public class FragmentZoomLinkCallBindingImpl extends FragmentZoomLinkCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null here means this layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Maps each view ID to its slot in the mapBindings array. For example, R.id.cross_img is
        // slot 2, which the private constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.cross_img, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentZoomLinkCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 4: the root plus the three IDs registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZoomLinkCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the static block: 2 is cross_img, 3 is progressBar and 1 is
        // webview. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // This clears the tag on the root view before setRootTag stores this binding on that same
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class sets. Any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binds nothing to any view. The only effect is that hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1L, because
     * field initializers run right after super() and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
