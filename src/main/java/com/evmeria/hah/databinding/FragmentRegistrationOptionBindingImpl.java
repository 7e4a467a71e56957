/*
 * Concrete binding for fragment_registration_option that maps the layout's views into the fields
 * of its abstract parent. The static table gives each view id a slot. mapBindings fills an
 * eight-slot array from the root using that table, and the private constructor passes the slots to
 * the parent. The layout binds no variables or expressions, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.evmeria.hah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegistrationOptionBindingImpl extends FragmentRegistrationOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; slot 0 is the root, so the ids use 1
        // to 7 and the array size passed to mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmeria.hah.R.id.llInsurance, 1);
        sViewsWithIds.put(com.evmeria.hah.R.id.tvInsuranceTitle, 2);
        sViewsWithIds.put(com.evmeria.hah.R.id.tvInsuranceDesc, 3);
        sViewsWithIds.put(com.evmeria.hah.R.id.llVoucherCode, 4);
        sViewsWithIds.put(com.evmeria.hah.R.id.tvVoucherCodeTitle, 5);
        sViewsWithIds.put(com.evmeria.hah.R.id.tvVoucherCodeDesc, 6);
        sViewsWithIds.put(com.evmeria.hah.R.id.guideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegistrationOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // tvInsuranceDesc comes from slot 3, while tvInsuranceTitle, passed after it, comes from
        // slot 2. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then records
        // this binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind; requestRebind schedules executeBindings, which
                // sets the flags back to zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
