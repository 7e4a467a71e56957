/*
 * Implements the link-policy binding: it places the mapped views into the parent's fields, records
 * what needs redrawing in a bitmask, and copies the title, button title and placeholder of the
 * current PolicyDetailLDWW into the views. setPolicyDetail and invalidateAll set bits and request
 * a rebind; executeBindings takes and clears the bits, then updates the views. Every read and
 * write of the mask is synchronized on the binding.
 */
package com.evmeria.hah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinkPolicyBindingImpl extends FragmentLinkPolicyBinding {

    /**
     * Both stay null, so mapBindings has no included layouts to resolve and no id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLinkPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: root at 0, tvSignupDesc at 1, tilPolicyNum at 2, btnSend at
        // 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLinkPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilPolicyNum.setTag(null);
        this.tvSignupDesc.setTag(null);
        // Links this binding to root so the library can find it again from the view.
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings run even if
        // setPolicyDetail is never called, writing null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the policyDetail variable, the same id passed to notifyPropertyChanged; any
        // other id is ignored and reported as false.
        if (1 == variableId) {
            setPolicyDetail((com.evmeria.hah.objects.PolicyDetailLDWW) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPolicyDetail(@Nullable com.evmeria.hah.objects.PolicyDetailLDWW PolicyDetail) {
        this.mPolicyDetail = PolicyDetail;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during the view updates sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String policyDetailTitle = null;
        java.lang.String policyDetailButton_title = null;
        com.evmeria.hah.objects.PolicyDetailLDWW policyDetail = mPolicyDetail;
        java.lang.String policyDetailPlaceholder = null;

        // 0x3 covers both flags; after setPolicyDetail(p) the mask is 0x1, 0x1 & 0x3 is nonzero,
        // so all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null policyDetail the three strings stay null and the views below get
                // null text and hint.
                if (policyDetail != null) {
                    // read policyDetail.title
                    policyDetailTitle = policyDetail.getTitle();
                    // read policyDetail.button_title
                    policyDetailButton_title = policyDetail.getButton_title();
                    // read policyDetail.placeholder
                    policyDetailPlaceholder = policyDetail.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, policyDetailButton_title);
            this.tilPolicyNum.setHint(policyDetailPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignupDesc, policyDetailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policyDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
