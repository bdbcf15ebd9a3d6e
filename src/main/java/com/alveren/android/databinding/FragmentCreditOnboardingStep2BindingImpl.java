/*
 * Finds the step-two onboarding views by their ids and hands them to the abstract parent, with no
 * variables or observable fields to bind. The public constructor runs mapBindings over the root's
 * view tree, using sViewsWithIds to place each view in a fixed slot of a 26-entry array; the
 * private constructor then casts those slots into the parent's fields. Binding state is a single
 * dirty-flag word guarded by this object's monitor: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class FragmentCreditOnboardingStep2BindingImpl extends FragmentCreditOnboardingStep2Binding {

    /**
     * There are no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // layout, so numbering starts at 1 and the array size passed below is 26, covering slots 0
        // through 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credit_potential_card, 1);
        sViewsWithIds.put(R.id.tv_max_potential_amt, 2);
        sViewsWithIds.put(R.id.tv_num_of_days_to_payback, 3);
        sViewsWithIds.put(R.id.tv_range_of_interest_rate, 4);
        sViewsWithIds.put(R.id.next_steps_card, 5);
        sViewsWithIds.put(R.id.select_lender_layout, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.iv_card_icon, 8);
        sViewsWithIds.put(R.id.tv_inner_card_title, 9);
        sViewsWithIds.put(R.id.tv_inner_card_details, 10);
        sViewsWithIds.put(R.id.iv_forward_arrow_lender, 11);
        sViewsWithIds.put(R.id.iv_check_mark_lender, 12);
        sViewsWithIds.put(R.id.setup_repayment_layout, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.iv_repayment, 15);
        sViewsWithIds.put(R.id.tv_setup_repay_title, 16);
        sViewsWithIds.put(R.id.tv_setup_repay_details, 17);
        sViewsWithIds.put(R.id.iv_forward_arrow_repay, 18);
        sViewsWithIds.put(R.id.iv_check_mark_repay, 19);
        sViewsWithIds.put(R.id.shadow_bottom, 20);
        sViewsWithIds.put(R.id.next_step_container, 21);
        sViewsWithIds.put(R.id.step_text, 22);
        sViewsWithIds.put(R.id.indicator_step1, 23);
        sViewsWithIds.put(R.id.indicator_step2, 24);
        sViewsWithIds.put(R.id.btn_view_credit_standing, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditOnboardingStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCreditOnboardingStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound. Each cast slot matches the entry
        // put for that view's id above; for example, bindings[25] holds btn_view_credit_standing
        // and goes to the first view parameter.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[20]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout itself, kept here because the parent has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root view once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled and executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the rebind is only scheduled here, not performed.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
