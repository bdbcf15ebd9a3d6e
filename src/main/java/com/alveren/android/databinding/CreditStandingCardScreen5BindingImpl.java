package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

/**
 * Binds the screen 5 card. With no variables or observed fields, a binding pass only clears the
 * dirty state.
 */
public class CreditStandingCardScreen5BindingImpl extends CreditStandingCardScreen5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 as the root. The
        // highest slot is 11, so mapBindings is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_credit_standing, 1);
        sViewsWithIds.put(R.id.lay_unlocked_val, 2);
        sViewsWithIds.put(R.id.tv_unlocked_value, 3);
        sViewsWithIds.put(R.id.lay_unlocked_time, 4);
        sViewsWithIds.put(R.id.tv_no_of_days_to_pay_back, 5);
        sViewsWithIds.put(R.id.lay_pay_back, 6);
        sViewsWithIds.put(R.id.tv_amount_to_pay_back, 7);
        sViewsWithIds.put(R.id.tv_checkouts_so_far, 8);
        sViewsWithIds.put(R.id.progress_bar_checkout_amount_spent, 9);
        sViewsWithIds.put(R.id.tv_amount_spent_check, 10);
        sViewsWithIds.put(R.id.tv_amount_left_check, 11);
    }

    /**
     * All bits set means a pass is pending until invalidateAll narrows the value to 0x1. Read and
     * write it only under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public CreditStandingCardScreen5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CreditStandingCardScreen5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, layPayBack
        // comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        // Clears the root's layout tag. setRootTag then records this binding on the root so it can
        // be found from the view.
        this.parent.setTag(null);
        setRootTag(root);
        // Forces a first pass, so hasPendingBindings stays true until executeBindings runs.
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
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
