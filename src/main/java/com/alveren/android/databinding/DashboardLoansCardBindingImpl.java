/*
 * Binds the dashboard loans card layout for the data binding runtime. It has no variables or
 * observed fields, so a binding pass only clears pending state. The public constructor has
 * mapBindings collect five views into an array, with sViewsWithIds placing the id-bearing children
 * at slots 1 to 4. The private constructor then hands them, cast to their types, to the
 * superclass. mDirtyFlags, read and written under this object's lock, records whether a pass is
 * due.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class DashboardLoansCardBindingImpl extends DashboardLoansCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads; slot 0 is cast to
        // FrameLayout there.
        sViewsWithIds.put(R.id.cl_loans_card, 1);
        sViewsWithIds.put(R.id.tv_borrow_money, 2);
        sViewsWithIds.put(R.id.tv_user_credit_level, 3);
        sViewsWithIds.put(R.id.rv_loan_products_available, 4);
    }

    public DashboardLoansCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardLoansCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        this.loansParentLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, so it narrows the all-ones start value to 0x1 and
        // schedules the first pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
