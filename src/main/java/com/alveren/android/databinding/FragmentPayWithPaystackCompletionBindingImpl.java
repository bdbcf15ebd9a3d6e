/*
 * Locates the layout's views in one tree walk, passes them to the abstract parent, and keeps a
 * dirty-flag state with nothing to bind. mapBindings fills a nine-slot array using the static
 * id-to-slot table, and the private constructor casts each slot to its parent field. invalidateAll
 * marks the binding for a rebind, and executeBindings then only clears the flags, because the
 * layout has no variables or observed fields.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class FragmentPayWithPaystackCompletionBindingImpl extends FragmentPayWithPaystackCompletionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the eight ids take slots 1 through 8,
        // matching the array size of 9 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_success_or_failure, 1);
        sViewsWithIds.put(R.id.pay_sucess_or_failure_textView, 2);
        sViewsWithIds.put(R.id.pay_details_tv, 3);
        sViewsWithIds.put(R.id.tableLayout, 4);
        sViewsWithIds.put(R.id.tv_amount_paid, 5);
        sViewsWithIds.put(R.id.tv_transaction_ref, 6);
        sViewsWithIds.put(R.id.tv_loan_id, 7);
        sViewsWithIds.put(R.id.btn_go_back_to_dashboard, 8);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayWithPaystackCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPayWithPaystackCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example,
        // R.id.btn_go_back_to_dashboard is slot 8, so bindings[8] becomes btnGoBackToDashboard,
        // the first view argument.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (android.widget.TableLayout) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
