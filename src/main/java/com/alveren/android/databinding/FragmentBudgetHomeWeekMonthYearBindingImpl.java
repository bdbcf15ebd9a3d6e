/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a LinearLayout, into which two other
 * layouts are included: one for the filled state and one for the empty state. The included
 * bindings are kept in step with this one. A long bitmask records what needs rebinding: each
 * included binding has its own bit, and a third bit marks a full invalidation. Changes reported by
 * an included binding set its bit, and executeBindings clears the mask and then runs the pending
 * bindings of both included layouts. No variables of its own are declared, so setVariable returns
 * true for every id without storing anything.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alveren.android.BR;
import com.alveren.android.R;

public class FragmentBudgetHomeWeekMonthYearBindingImpl extends FragmentBudgetHomeWeekMonthYearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound views in total. The view at index 1 (the LinearLayout) contains the included
        // layouts at binding indices 2 and 3, matched to the tag names and layout ids by array
        // position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"budget_period_fragment", "budget_home_empty_screen"},
            new int[] {2, 3},
            new int[] {R.layout.budget_period_fragment,
                R.layout.budget_home_empty_screen});
        // No views beyond the tagged bound views are looked up, so there is no id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Every bit is set at construction so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBudgetHomeWeekMonthYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills four slots: 0 is the SwipeRefreshLayout root, 1 the
        // LinearLayout, 2 the filled-state include and 3 the empty-state include, as the casts
        // below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBudgetHomeWeekMonthYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids, 0 for emptyState and 1 for filledState, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.alveren.android.databinding.BudgetHomeEmptyScreenBinding) bindings[3]
            , (com.alveren.android.databinding.BudgetPeriodFragmentBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registering the included bindings as children routes their change notifications into
        // onFieldChange.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.filledState);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags were only needed by mapBindings to locate the views, so they are cleared
        // afterwards.
        this.mboundView1.setTag(null);
        this.srlExpenses.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 2 (the full-rebind flag) set before
                // the children are invalidated and a rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        filledState.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own mask is checked under the lock; the children are asked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filledState.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings so their observers follow this binding's
        // lifecycle.
        filledState.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping below: 0 is emptyState, 1 is filledState; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((com.alveren.android.databinding.BudgetHomeEmptyScreenBinding) object, fieldId);
            case 1 :
                return onChangeFilledState((com.alveren.android.databinding.BudgetPeriodFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.alveren.android.databinding.BudgetHomeEmptyScreenBinding ViewBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0 dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilledState(com.alveren.android.databinding.BudgetPeriodFragmentBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run; with no expressions of its own, the
            // only work is the filled-state and then empty-state bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(filledState);
        executeBindingsOn(emptyState);
    }
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): filledState
        flag 2 (0x4L): null
    flag mapping end*/
}
