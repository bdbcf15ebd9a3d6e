/*
 * Binds the budget period fragment layout to a LinearLayout root and one RecyclerView. The
 * constructor uses mapBindings to fill a two-slot array from the root, then passes slot 0 (the
 * LinearLayout) and slot 1 (the list) to the superclass and marks the binding dirty. The binding
 * has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;

public class BudgetPeriodFragmentBindingImpl extends BudgetPeriodFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list needs a lookup id. Index 0 is taken by the root, so the count of 2 passed
        // to mapBindings covers both slots.
        sViewsWithIds.put(R.id.rv_budget_home, 1);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll
     * narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public BudgetPeriodFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BudgetPeriodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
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
            // The binding holds no variables, so the value is ignored and true comes back for any
            // id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
