/*
 * Implements the layout binding by turning the inflated view tree into the fields of
 * FragmentRegisterWithLenderBinding and by forwarding change tracking to the included footer. The
 * static tables give each view a slot: slot 0 is the root, slot 1 the footer include, and slots 2
 * to 40 the views with ids. The public constructor has mapBindings fill a 41-entry array from
 * those tables, and the private constructor casts each entry into the superclass field it belongs
 * to. The layout declares no variables, so the only tracked state is mDirtyFlags: the footer's
 * changes and invalidateAll set it, and executeBindings clears it and runs the footer's pending
 * bindings.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterWithLenderBindingImpl extends FragmentRegisterWithLenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 slots: root at 0, the footer include at 1, and the 39 id views below at 2 through 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The include sits inside slot 0's view, uses layout checkout_register_lender_footer, and
        // its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"checkout_register_lender_footer"},
            new int[] {1},
            new int[] {com.alveren.android.R.layout.checkout_register_lender_footer});
        // Maps each view id to its slot in the bindings array; for example R.id.et_first_name maps
        // to 13, and the constructor casts bindings[13] into etFirstName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.scroll_sub_1, 2);
        sViewsWithIds.put(com.alveren.android.R.id.focus_keeper, 3);
        sViewsWithIds.put(com.alveren.android.R.id.header, 4);
        sViewsWithIds.put(com.alveren.android.R.id.tv_sub30_application_text, 5);
        sViewsWithIds.put(com.alveren.android.R.id.guide_start_margin, 6);
        sViewsWithIds.put(com.alveren.android.R.id.guide_end_margin, 7);
        sViewsWithIds.put(com.alveren.android.R.id.guide_mid, 8);
        sViewsWithIds.put(com.alveren.android.R.id.tv_title, 9);
        sViewsWithIds.put(com.alveren.android.R.id.spinner_title, 10);
        sViewsWithIds.put(com.alveren.android.R.id.ll_first_name, 11);
        sViewsWithIds.put(com.alveren.android.R.id.tv_first_name, 12);
        sViewsWithIds.put(com.alveren.android.R.id.et_first_name, 13);
        sViewsWithIds.put(com.alveren.android.R.id.tv_mid_name, 14);
        sViewsWithIds.put(com.alveren.android.R.id.et_mid_name, 15);
        sViewsWithIds.put(com.alveren.android.R.id.tv_surname, 16);
        sViewsWithIds.put(com.alveren.android.R.id.et_surname, 17);
        sViewsWithIds.put(com.alveren.android.R.id.ll_dob, 18);
        sViewsWithIds.put(com.alveren.android.R.id.tv_dob, 19);
        sViewsWithIds.put(com.alveren.android.R.id.spinner_dob, 20);
        sViewsWithIds.put(com.alveren.android.R.id.tv_gender, 21);
        sViewsWithIds.put(com.alveren.android.R.id.spinner_gender, 22);
        sViewsWithIds.put(com.alveren.android.R.id.tv_home_address, 23);
        sViewsWithIds.put(com.alveren.android.R.id.et_home_address, 24);
        sViewsWithIds.put(com.alveren.android.R.id.ll_phone, 25);
        sViewsWithIds.put(com.alveren.android.R.id.tv_phone, 26);
        sViewsWithIds.put(com.alveren.android.R.id.et_phone, 27);
        sViewsWithIds.put(com.alveren.android.R.id.ll_email, 28);
        sViewsWithIds.put(com.alveren.android.R.id.tv_email, 29);
        sViewsWithIds.put(com.alveren.android.R.id.et_email, 30);
        sViewsWithIds.put(com.alveren.android.R.id.tv_bvn, 31);
        sViewsWithIds.put(com.alveren.android.R.id.et_bvn, 32);
        sViewsWithIds.put(com.alveren.android.R.id.tv_existing_acc_num, 33);
        sViewsWithIds.put(com.alveren.android.R.id.et_acc_number, 34);
        sViewsWithIds.put(com.alveren.android.R.id.rl_has_account_choice, 35);
        sViewsWithIds.put(com.alveren.android.R.id.tv_bank_required_text, 36);
        sViewsWithIds.put(com.alveren.android.R.id.tv_no_bank_account_text, 37);
        sViewsWithIds.put(com.alveren.android.R.id.cb_no_bank_account, 38);
        sViewsWithIds.put(com.alveren.android.R.id.layout_t_n_c, 39);
        sViewsWithIds.put(com.alveren.android.R.id.tv_loan_existing_t_c, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterWithLenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 41-entry array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterWithLenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the footer, its only observed field, id 0 in
        // onFieldChange; each cast index must match sViewsWithIds, e.g. the first view argument is
        // bindings[38], cb_no_bank_account, which becomes cbNoBankAccount.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[3]
            , (com.alveren.android.databinding.CheckoutRegisterLenderFooterBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[36]
            , (com.alveren.core.custom.views.TextView) bindings[31]
            , (com.alveren.core.custom.views.TextView) bindings[19]
            , (com.alveren.core.custom.views.TextView) bindings[29]
            , (com.alveren.core.custom.views.TextView) bindings[33]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[23]
            , (com.alveren.core.custom.views.TextView) bindings[40]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[37]
            , (com.alveren.core.custom.views.TextView) bindings[26]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            );
        // Registers the footer as contained, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.footer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty flag and requests the first rebind, so executeBindings runs once
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the lock on this, here and in
        // hasPendingBindings, onChangeFooter and executeBindings.
        synchronized(this) {
                // Assignment replaces the bits, so a pending 0x1 from the footer is overwritten by
                // 0x2; either nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated as well so that its own bindings are re-run with this one.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so work pending only in the footer also counts as pending
        // here.
        if (footer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the footer's observed data follows the same owner.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer, the only field counted in the constructor; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.alveren.android.databinding.CheckoutRegisterLenderFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(com.alveren.android.databinding.CheckoutRegisterLenderFooterBinding Footer, int fieldId) {
        // Only fieldId 0 marks the footer changed, setting bit 0x1 and returning true so a rebind
        // is requested; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before work is done; the layout has no expressions of its own, so
            // the only work is running the footer's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): null
    flag mapping end*/
}
