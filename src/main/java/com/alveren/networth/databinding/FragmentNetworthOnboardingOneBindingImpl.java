/*
 * Concrete binding for the onboarding layout: it resolves all 35 slots in one walk of the view
 * tree, passes the typed views to the abstract parent, and handles rebinding of the single
 * included layout. Construction runs mapBindings with the static include table and the id-to-slot
 * map, then casts each slot into the parent constructor. After that it registers the included
 * border binding and marks itself dirty. Afterwards the only mutable state is mDirtyFlags, guarded
 * by synchronized(this): invalidateAll and onChangeLayoutBottomBorder set bits, hasPendingBindings
 * reads them, and executeBindings clears them before passing the rebind on to the included
 * binding.
 */
package com.alveren.networth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.networth.BR;
import com.alveren.networth.R;

public class FragmentNetworthOnboardingOneBindingImpl extends FragmentNetworthOnboardingOneBinding {

    /**
     * Describes the included layouts: 35 is the total slot count, and slot 0, the root, contains
     * one include whose binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_bottom_border"},
            new int[] {1},
            new int[] {com.alveren.core.R.layout.layout_community_bottom_border});
        // Maps each view id to its slot. The slots run from 2 to 34 without gaps, after the root
        // (0) and the include (1), and the private constructor reads exactly these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_screen, 2);
        sViewsWithIds.put(R.id.rl_net_worth, 3);
        sViewsWithIds.put(R.id.civ_niki_img, 4);
        sViewsWithIds.put(R.id.cv_networth_info, 5);
        sViewsWithIds.put(R.id.tv_sum_bank_balances, 6);
        sViewsWithIds.put(R.id.tv_disclaimer_sum_bank, 7);
        sViewsWithIds.put(R.id.tv_account_balances_text, 8);
        sViewsWithIds.put(R.id.tv_as_of_month, 9);
        sViewsWithIds.put(R.id.tv_account_balance_amt, 10);
        sViewsWithIds.put(R.id.loader_sum_bank, 11);
        sViewsWithIds.put(R.id.cl_monthly_spend, 12);
        sViewsWithIds.put(R.id.tv_minus_monthly_spend, 13);
        sViewsWithIds.put(R.id.tv_monthly_spend_analysis, 14);
        sViewsWithIds.put(R.id.tv_monthly_spend_amt, 15);
        sViewsWithIds.put(R.id.loader_minus_monthly_spend, 16);
        sViewsWithIds.put(R.id.cl_savings, 17);
        sViewsWithIds.put(R.id.tv_savings_and_invests, 18);
        sViewsWithIds.put(R.id.rv_savings_and_invest, 19);
        sViewsWithIds.put(R.id.tv_savings_axa_text, 20);
        sViewsWithIds.put(R.id.tv_money_market_text, 21);
        sViewsWithIds.put(R.id.tv_savings_invest_amt, 22);
        sViewsWithIds.put(R.id.loader_savings_and_invest, 23);
        sViewsWithIds.put(R.id.grey_line_savings, 24);
        sViewsWithIds.put(R.id.cl_debts, 25);
        sViewsWithIds.put(R.id.tv_debts, 26);
        sViewsWithIds.put(R.id.tv_debts_desc, 27);
        sViewsWithIds.put(R.id.tv_debts_amt, 28);
        sViewsWithIds.put(R.id.grey_line, 29);
        sViewsWithIds.put(R.id.cl_assets_or_debts, 30);
        sViewsWithIds.put(R.id.rv_assets_or_debts, 31);
        sViewsWithIds.put(R.id.loader_other_assets, 32);
        sViewsWithIds.put(R.id.cv_liquid_networth, 33);
        sViewsWithIds.put(R.id.tv_total_liquid_networth, 34);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only so its tag can be cleared during
     * construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNetworthOnboardingOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentNetworthOnboardingOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the count of observed local fields; local field 0 is the
        // included binding, matching the case in onFieldChange. Each cast picks its slot from
        // sViewsWithIds: for example, civNikiImg comes from slot 4 because R.id.civ_niki_img maps
        // to 4.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[26]
            , (com.alveren.core.custom.views.TextView) bindings[28]
            , (com.alveren.core.custom.views.TextView) bindings[27]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[20]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[34]
            );
        // Links the included binding as a child, so a change to it reaches this binding through
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutBottomBorder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to root, so later
        // lookups of the binding on that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x2. The included binding
        // is then invalidated too, and requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutBottomBorder.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding reports
     * pending work; the child is asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottomBorder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Also passes the owner to the included binding, so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBottomBorder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included border binding, is observed; any other id returns false and
     * schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomBorder((com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true, which lets the runtime
     * schedule a rebind; a change to a single property of the child returns false here.
     */
    private boolean onChangeLayoutBottomBorder(com.alveren.core.databinding.LayoutCommunityBottomBorderBinding LayoutBottomBorder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock before doing any work, so a change that arrives during the
     * rebind sets fresh bits. This layout binds no expressions of its own, so the only work is
     * running the included binding's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBottomBorder);
    }
    /**
     * Bit 0 (0x1) records a whole-object change of layoutBottomBorder, and bit 1 (0x2) is the bit
     * invalidateAll sets; the all-ones start value is always overwritten by the constructor's call
     * to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomBorder
        flag 1 (0x2L): null
    flag mapping end*/
}
