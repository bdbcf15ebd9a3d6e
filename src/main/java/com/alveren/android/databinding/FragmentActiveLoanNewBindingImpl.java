/*
 * Implements FragmentActiveLoanNewBinding for a layout with no variables and no binding
 * expressions. The public constructor has mapBindings walk the inflated tree into a 33-slot array,
 * with slot 0 for the root and slots 1 to 32 taken from sViewsWithIds. It then forwards those
 * slots, cast to their view types, to the base constructor in field order. The only state is
 * mDirtyFlags, read and written under synchronized(this): invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it while binding nothing.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class FragmentActiveLoanNewBindingImpl extends FragmentActiveLoanNewBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. For example, R.id.business_logo
        // maps to 2, so bindings[2] is cast to ImageView and becomes businessLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filled_layout_loans, 1);
        sViewsWithIds.put(R.id.business_logo, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.product_provider, 4);
        sViewsWithIds.put(R.id.upper_block, 5);
        sViewsWithIds.put(R.id.tv_next_payment_text, 6);
        sViewsWithIds.put(R.id.tv_next_payment, 7);
        sViewsWithIds.put(R.id.tv_due_date_new, 8);
        sViewsWithIds.put(R.id.progress_relative_lay, 9);
        sViewsWithIds.put(R.id.progress_bar_loans_days_left, 10);
        sViewsWithIds.put(R.id.progress_no_of_days_left, 11);
        sViewsWithIds.put(R.id.pay_now_btn, 12);
        sViewsWithIds.put(R.id.tv_loan_amount_2, 13);
        sViewsWithIds.put(R.id.tv_loan_amount_due_2, 14);
        sViewsWithIds.put(R.id.tv_due_date, 15);
        sViewsWithIds.put(R.id.lower_block, 16);
        sViewsWithIds.put(R.id.loan_id_text, 17);
        sViewsWithIds.put(R.id.loan_id, 18);
        sViewsWithIds.put(R.id.iv_copy_loan_id, 19);
        sViewsWithIds.put(R.id.tv_outstanding_balance, 20);
        sViewsWithIds.put(R.id.tv_loan_amount, 21);
        sViewsWithIds.put(R.id.tv_total_loan_amount_due, 22);
        sViewsWithIds.put(R.id.tv_total_amount_paid, 23);
        sViewsWithIds.put(R.id.tv_loan_duration, 24);
        sViewsWithIds.put(R.id.due_date, 25);
        sViewsWithIds.put(R.id.active_layout_empty, 26);
        sViewsWithIds.put(R.id.guide_v1, 27);
        sViewsWithIds.put(R.id.guide_v2, 28);
        sViewsWithIds.put(R.id.guide_v3, 29);
        sViewsWithIds.put(R.id.guide_v4, 30);
        sViewsWithIds.put(R.id.tv_empty_active_page, 31);
        sViewsWithIds.put(R.id.btn_show_offers_active, 32);
    }
    /**
     * Slot 0, the layout root; it has no entry in sViewsWithIds and no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActiveLoanNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one root slot plus the 32 mapped ids, so indices 0 to 32 are all valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentActiveLoanNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the layout observes nothing, which is why onFieldChange
        // has no field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.alveren.core.custom.views.Button) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.alveren.core.custom.views.Button) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[31]
            , (com.alveren.core.custom.views.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[24]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[20]
            , (com.alveren.core.custom.views.TextView) bindings[23]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root through setRootTag so that a
        // later lookup of the binding from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with a single bit, the only
                // flag a binding without variables needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags under the lock is all this method does, since there are no
        // expressions to evaluate; hasPendingBindings then returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
