/*
 * Holds the views of one inflated layout and keeps a flag for whether a rebind is still pending. A
 * static table gives five view ids the slots 1 to 5. The public constructor has the base class
 * walk the root into a six-slot array, and the private one casts each slot into the matching
 * parent-class field. Slot 0 holds the root ConstraintLayout. Nothing is bound from data:
 * invalidateAll raises the dirty flag and asks for a rebind, and executeBindings only lowers it.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCheckoutWithReachConfirmationBindingImpl extends FragmentCheckoutWithReachConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index read in the private constructor.
        // For example, R.id.view_details_btn goes to slot 5, which is cast to the Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_success_or_failure, 1);
        sViewsWithIds.put(R.id.pay_sucess_or_failure_textView, 2);
        sViewsWithIds.put(R.id.pay_details_tv, 3);
        sViewsWithIds.put(R.id.tv_reason_for_failure, 4);
        sViewsWithIds.put(R.id.view_details_btn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCheckoutWithReachConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot 0 plus the five mapped ids. A smaller size would leave
        // no room for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutWithReachConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.Button) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root layout's tag, then setRootTag records this binding on root so the
        // binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id but stores nothing, because executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passes 0 as the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate, so the views are never
        // changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
