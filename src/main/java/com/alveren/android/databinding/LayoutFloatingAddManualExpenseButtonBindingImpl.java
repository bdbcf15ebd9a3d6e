/*
 * Concrete binding for the floating expense-button layout, with no variables and no observed
 * fields. The constructor collects the root and four id-tagged views into a five-slot array and
 * passes each to the parent constructor by index. It then tags the root with this binding and
 * marks it dirty. executeBindings just clears the dirty flag.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class LayoutFloatingAddManualExpenseButtonBindingImpl extends LayoutFloatingAddManualExpenseButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indexes, with 0 reserved for the root. For example,
        // lay_fab_new_checkout at 3 becomes layFabNewCheckout, and fab_new_checkout at 4 becomes
        // fabNewCheckout.
        sViewsWithIds.put(R.id.lay_fab_add_expense, 1);
        sViewsWithIds.put(R.id.fab_add_expense, 2);
        sViewsWithIds.put(R.id.lay_fab_new_checkout, 3);
        sViewsWithIds.put(R.id.fab_new_checkout, 4);
    }

    public LayoutFloatingAddManualExpenseButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at index 0 plus the four ids above at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFloatingAddManualExpenseButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // fabLayout is bindings[0], the root itself, so this clears the root's plain tag before
        // setRootTag stores the binding on it.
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
            // Returns true from construction until executeBindings runs, because the constructor
            // leaves the flag at 1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
