/*
 * Concrete binding for fab_layout that looks up its six views once and has no bound expressions.
 * mapBindings fills a six-slot array from the root using the id table in the static block, with
 * slot 0 taken by the root ConstraintLayout. The private constructor passes those slots to the
 * parent fields, clears the root's tag and registers the binding on it. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, read and written under this
 * object's lock.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class FabLayoutBindingImpl extends FabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 cover the ids below; the root has no id entry and ends up in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_fab_add_income, 1);
        sViewsWithIds.put(R.id.fab_add_income, 2);
        sViewsWithIds.put(R.id.lay_fab_add_expense, 3);
        sViewsWithIds.put(R.id.fab_add_expense, 4);
        sViewsWithIds.put(R.id.fab_parent, 5);
    }
    private long mDirtyFlags = -1L;

    public FabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: fab_add_expense has slot 4 in the table,
        // so bindings[4] becomes fabAddExpense, and bindings[0], the root, becomes fabLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.fabLayout.setTag(null);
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no view values to write.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
