/*
 * Wires the credit onboarding step 1 layout to its binding. mapBindings walks the root into a
 * 22-slot array, putting the ConstraintLayout root at 0 and each id-bearing view at the index
 * given by a static table. The private constructor casts those slots into the parent's fields.
 * There are no included layouts, variables or observed fields, so binding reduces to one dirty
 * flag guarded by this object's lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreditOnboardingStep1BindingImpl extends FragmentCreditOnboardingStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Ids map to indexes 1 to 21, and index 0 is the root; for example,
        // lv_detect_bank_acc_loader at 2 becomes lvDetectBankAccLoader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.divider, 1);
        sViewsWithIds.put(com.alveren.android.R.id.lv_detect_bank_acc_loader, 2);
        sViewsWithIds.put(com.alveren.android.R.id.iv_detect_bank_acc_check, 3);
        sViewsWithIds.put(com.alveren.android.R.id.lv_bank_statements_loader, 4);
        sViewsWithIds.put(com.alveren.android.R.id.iv_bank_statements_check, 5);
        sViewsWithIds.put(com.alveren.android.R.id.lv_community_score_loader, 6);
        sViewsWithIds.put(com.alveren.android.R.id.tv_community_score_display, 7);
        sViewsWithIds.put(com.alveren.android.R.id.lv_check_repay_loader, 8);
        sViewsWithIds.put(com.alveren.android.R.id.iv_check_repay_setup_check, 9);
        sViewsWithIds.put(com.alveren.android.R.id.lv_assembling_offers_loader, 10);
        sViewsWithIds.put(com.alveren.android.R.id.iv_assembling_offers_check, 11);
        sViewsWithIds.put(com.alveren.android.R.id.lv_computing_interests_loader, 12);
        sViewsWithIds.put(com.alveren.android.R.id.iv_computing_interest_rates_check, 13);
        sViewsWithIds.put(com.alveren.android.R.id.lv_overall_credit_score_loader, 14);
        sViewsWithIds.put(com.alveren.android.R.id.iv_preparing_overall_credit_score_check, 15);
        sViewsWithIds.put(com.alveren.android.R.id.shadow_bottom, 16);
        sViewsWithIds.put(com.alveren.android.R.id.next_step_container, 17);
        sViewsWithIds.put(com.alveren.android.R.id.step_text, 18);
        sViewsWithIds.put(com.alveren.android.R.id.indicator_step1, 19);
        sViewsWithIds.put(com.alveren.android.R.id.indicator_step2, 20);
        sViewsWithIds.put(com.alveren.android.R.id.next_btn_onboard, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditOnboardingStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots hold the root plus the 21 ids in sViewsWithIds; the count must exceed the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCreditOnboardingStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field is observed, so onFieldChange receives nothing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.alveren.core.custom.views.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout placed on the root view, now that it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, where a later lookup of that view's binding finds it.
        setRootTag(root);
        // Starts with a pending rebind, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for no variable; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered, so every call reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since there are no expressions or
            // included bindings to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
