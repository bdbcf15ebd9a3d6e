/*
 * Concrete binding for the expenses home header. mapBindings fills a seven-slot array, the IDs in
 * sViewsWithIds go to slots 2 to 6, and the constructor casts each slot into the parent's fields.
 * With no variables or observed fields, a rebind only clears the single dirty flag that
 * invalidateAll sets.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class LayoutExpensesHomeHeaderBindingImpl extends LayoutExpensesHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not in this table; they hold the root ConstraintLayout and the
        // spending-habit LinearLayout.
        sViewsWithIds.put(R.id.tv_budget_total, 2);
        sViewsWithIds.put(R.id.tv_countdown_expense, 3);
        sViewsWithIds.put(R.id.container_budget_meter, 4);
        sViewsWithIds.put(R.id.image_budget_meter_underlay, 5);
        sViewsWithIds.put(R.id.image_budget_meter_overlay, 6);
    }

    public LayoutExpensesHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the two unmapped views plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutExpensesHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The overlay comes from slot 6 and the underlay from slot 5, matching the table even
        // though the parameter order is reversed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        // Clears the tags of the two views that are not found by ID.
        this.relBudgetHomeSummary.setTag(null);
        this.relSpendingHabit.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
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
        boolean variableSet = true;
            // Accepts any variableId without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to run; clearing the flags ends the rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
