/*
 * Supplies the concrete binding for dialog_loan_eligible: it maps the inflated view tree into an
 * index table and passes the entries to the abstract parent's fields. The layout has no bound
 * expressions, so the dirty-flag cycle is short. The constructor marks everything dirty,
 * requestRebind schedules executeBindings, and that call clears the flags. hasPendingBindings
 * reads the same flag under the same lock.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class DialogLoanEligibleBindingImpl extends DialogLoanEligibleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array built by mapBindings. Slot 0 is kept for the
        // root, so the twelve IDs take slots 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_total_eligibility, 1);
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.layout_eligible_amount, 3);
        sViewsWithIds.put(R.id.iv_loan_eligible, 4);
        sViewsWithIds.put(R.id.tv_eligible_amount, 5);
        sViewsWithIds.put(R.id.tv_best_practices, 6);
        sViewsWithIds.put(R.id.text_1, 7);
        sViewsWithIds.put(R.id.text_use, 8);
        sViewsWithIds.put(R.id.text_2, 9);
        sViewsWithIds.put(R.id.text_build, 10);
        sViewsWithIds.put(R.id.text_3, 11);
        sViewsWithIds.put(R.id.text_develop, 12);
    }
    /**
     * Starts with all bits set, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLoanEligibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the array size: the root in slot 0 plus the twelve IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLoanEligibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its ID was given in the static table, for example
        // ivCloseDialog from slot 2. Changing either side alone would hand views to the wrong
        // fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that mapping has used it. setRootTag then stores
        // this binding on the root so the view can later be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is set because the layout has nothing finer to track.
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
        // No observable fields are registered (local field count 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
