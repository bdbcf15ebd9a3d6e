/*
 * Concrete binding for the credit dashboard layout. At construction it walks the view tree once
 * with mapBindings, which fills an array of five slots from the include and id tables below, and
 * then hands those slots to the base class. No variables are bound, so the only tracked state is a
 * dirty-flag word. Invalidating, checking for pending work, setting a lifecycle owner and
 * executing bindings each also forward to the included card binding.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckoutCreditDashboardBindingImpl extends FragmentCheckoutCreditDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 for slots 0 to 4. The include sits under the view in slot 0, the root, and its
        // binding lands in slot 1; the tag name and layout resource are given in parallel arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"credit_standing_card"},
            new int[] {1},
            new int[] {com.alveren.android.R.layout.credit_standing_card});
        // Maps the other id'd views to slots 2 to 4, which are the same indexes the private
        // constructor reads back from bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.divider, 2);
        sViewsWithIds.put(com.alveren.android.R.id.tabs, 3);
        sViewsWithIds.put(com.alveren.android.R.id.v_pager_credit_dash, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckoutCreditDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1 because the included card binding is observed as local field
     * 0. bindings[0] is the root and is kept here instead of being passed up.
     */
    private FragmentCheckoutCreditDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alveren.android.databinding.CreditStandingCardBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Registers the card binding as a child, so its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.creditStandingLay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the mapped root; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with bit 1 alone, which the flag map names null, so
                // executeBindings runs even when the card has not changed.
                mDirtyFlags = 0x2L;
        }
        creditStandingLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are zero, so a pending card rebind still counts as
        // pending for this binding.
        if (creditStandingLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        creditStandingLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditStandingLay((com.alveren.android.databinding.CreditStandingCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditStandingLay(com.alveren.android.databinding.CreditStandingCardBinding CreditStandingLay, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other card field id returns false and leaves the flags
        // alone. Example: after construction the flags are 0x2, a fieldId 0 notice makes them 0x3,
        // and executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the card executes, so a change arriving
            // during executeBindingsOn sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(creditStandingLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditStandingLay
        flag 1 (0x2L): null
    flag mapping end*/
}
