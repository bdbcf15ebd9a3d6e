/*
 * Concrete binding for the financial plan onboarding layout. A static table maps eight view ids to
 * slots 1–8 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * private constructor casts each slot to the matching superclass field. The layout has no
 * variables and no observed fields, so the dirty flags only record whether a rebind is pending.
 * invalidateAll sets bit 0, hasPendingBindings tests for any set bit, and executeBindings clears
 * the flags without touching any view.
 */
package com.alveren.networth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.networth.R;

public class FragmentFinancialPlanOnboardingBindingImpl extends FragmentFinancialPlanOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match a cast in the private constructor; for example
        // rv_fin_plan_options goes to slot 8, which is passed as rvFinPlanOptions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_home_bg_begin, 1);
        sViewsWithIds.put(R.id.guide_home_bg_end, 2);
        sViewsWithIds.put(R.id.guide_img_begin, 3);
        sViewsWithIds.put(R.id.guide_img_end, 4);
        sViewsWithIds.put(R.id.guide_recycler_begin, 5);
        sViewsWithIds.put(R.id.view_home_bg, 6);
        sViewsWithIds.put(R.id.tv_welcome_fin_plan, 7);
        sViewsWithIds.put(R.id.rv_fin_plan_options, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinancialPlanOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root in slot 0 plus the eight views with ids. sIncludes is null
        // because this layout has no included binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFinancialPlanOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. The arguments follow the superclass
        // parameter order, not slot order: slot 8 (recycler) comes before slot 7 (text) and slot 6
        // (background).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to root so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has.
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
        // No variables are declared, so the value is not stored; true is returned for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so the only work is marking the pending state as
            // clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
