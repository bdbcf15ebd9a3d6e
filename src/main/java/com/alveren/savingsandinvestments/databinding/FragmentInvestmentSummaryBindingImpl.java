/*
 * Fills FragmentInvestmentSummaryBinding with real views and tracks a single dirty flag. A static
 * table maps 57 view ids to slots 1 to 57. In the constructor, mapBindings walks the root and
 * fills a 58-slot array, where slot 0 is the root NestedScrollView. The private constructor then
 * casts each slot and passes it to the parent by position. No variables or observable fields are
 * handled: executeBindings only clears the flags. After construction the binding mainly serves as
 * a store of already-found views.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.R;

public class FragmentInvestmentSummaryBindingImpl extends FragmentInvestmentSummaryBinding {

    /**
     * Set to null in the static block, so mapBindings treats the layout as having no included
     * layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the array that mapBindings fills. A slot number used here must
     * match the bindings index that the private constructor casts for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root view. The largest slot, 57, is why 58 is
        // passed to mapBindings below.
        sViewsWithIds.put(R.id.inactive_investment_summary, 1);
        sViewsWithIds.put(R.id.iv_appbot, 2);
        sViewsWithIds.put(R.id.btn_getstarted, 3);
        sViewsWithIds.put(R.id.tv_greeting, 4);
        // For example, R.id.active_investment_summary goes to slot 5. The constructor then passes
        // bindings[5] as the first argument, which becomes activeInvestmentSummary.
        sViewsWithIds.put(R.id.active_investment_summary, 5);
        sViewsWithIds.put(R.id.iv_appbot_small, 6);
        sViewsWithIds.put(R.id.iv_triangle, 7);
        sViewsWithIds.put(R.id.view_div1, 8);
        sViewsWithIds.put(R.id.view_div2, 9);
        sViewsWithIds.put(R.id.view_div3, 10);
        sViewsWithIds.put(R.id.view_div4, 11);
        sViewsWithIds.put(R.id.tv_total_invested, 12);
        sViewsWithIds.put(R.id.tv_investment_start_date, 13);
        sViewsWithIds.put(R.id.tv_total_invested_amount, 14);
        sViewsWithIds.put(R.id.tv_total_earned, 15);
        sViewsWithIds.put(R.id.tv_interest_start_date, 16);
        sViewsWithIds.put(R.id.tv_total_interest_amount, 17);
        sViewsWithIds.put(R.id.tv_pending_payment, 18);
        sViewsWithIds.put(R.id.tv_pending_description, 19);
        sViewsWithIds.put(R.id.tv_pending_payment_amount, 20);
        sViewsWithIds.put(R.id.tv_pending_withdrawal, 21);
        sViewsWithIds.put(R.id.tv_pending_withdrawal_description, 22);
        sViewsWithIds.put(R.id.tv_pending_withdrawal_amount, 23);
        sViewsWithIds.put(R.id.tv_bot_investment_summary, 24);
        sViewsWithIds.put(R.id.tv_investment_partner, 25);
        sViewsWithIds.put(R.id.tv_save_now, 26);
        sViewsWithIds.put(R.id.tv_investment_name, 27);
        sViewsWithIds.put(R.id.frame_calculator, 28);
        sViewsWithIds.put(R.id.layout_manage_investment, 29);
        sViewsWithIds.put(R.id.iv_invest_manage, 30);
        sViewsWithIds.put(R.id.iv_manage_right, 31);
        sViewsWithIds.put(R.id.tv_manage_details, 32);
        sViewsWithIds.put(R.id.tv_manage_investment, 33);
        sViewsWithIds.put(R.id.layout_goal_list, 34);
        sViewsWithIds.put(R.id.iv_icon_filled, 35);
        sViewsWithIds.put(R.id.rv_goals_list, 36);
        sViewsWithIds.put(R.id.tv_title_filled, 37);
        sViewsWithIds.put(R.id.tv_desc_filled, 38);
        sViewsWithIds.put(R.id.layout_investment_settings, 39);
        sViewsWithIds.put(R.id.iv_invest_settings, 40);
        sViewsWithIds.put(R.id.iv_dropdown, 41);
        sViewsWithIds.put(R.id.layout_invest_profile, 42);
        sViewsWithIds.put(R.id.iv_invest_profile_status, 43);
        sViewsWithIds.put(R.id.tv_invest_profile, 44);
        sViewsWithIds.put(R.id.layout_bank_info, 45);
        sViewsWithIds.put(R.id.iv_bank_info_status, 46);
        sViewsWithIds.put(R.id.tv_bank_info, 47);
        sViewsWithIds.put(R.id.layout_identity_verification, 48);
        sViewsWithIds.put(R.id.iv_identity_verification_status, 49);
        sViewsWithIds.put(R.id.tv_identity_verification, 50);
        sViewsWithIds.put(R.id.tv_investment_settings, 51);
        sViewsWithIds.put(R.id.tv_required_prompt, 52);
        sViewsWithIds.put(R.id.layout_about_investment, 53);
        sViewsWithIds.put(R.id.iv_invest_info, 54);
        sViewsWithIds.put(R.id.iv_info_right, 55);
        sViewsWithIds.put(R.id.tv_info_required_prompt, 56);
        sViewsWithIds.put(R.id.tv_investment_info, 57);
    }

    /**
     * The root of the layout, taken from slot 0, where mapBindings places the root view.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentInvestmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so all views are found in one walk of
        // the hierarchy. Any view the table names but the layout lacks comes back as a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since this binding observes no fields. Each cast
        // picks a slot index from sViewsWithIds, and the arguments must follow the parent
        // constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.alveren.core.custom.views.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.alveren.core.custom.views.TextView) bindings[47]
            , (com.alveren.core.custom.views.TextView) bindings[24]
            , (com.alveren.core.custom.views.TextView) bindings[38]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[50]
            , (com.alveren.core.custom.views.TextView) bindings[56]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[44]
            , (com.alveren.core.custom.views.TextView) bindings[57]
            , (com.alveren.core.custom.views.TextView) bindings[27]
            , (com.alveren.core.custom.views.TextView) bindings[25]
            , (com.alveren.core.custom.views.TextView) bindings[51]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[32]
            , (com.alveren.core.custom.views.TextView) bindings[33]
            , (com.alveren.core.custom.views.TextView) bindings[19]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[20]
            , (com.alveren.core.custom.views.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[23]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[52]
            , (com.alveren.core.custom.views.TextView) bindings[26]
            , (com.alveren.core.custom.views.TextView) bindings[37]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Instance field initializers run right after super returns, so mDirtyFlags already holds
        // all ones at this point.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag so no layout tag stays on it after binding. setRootTag then
        // records this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a rebind. hasPendingBindings
        // therefore reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's monitor, so a rebind running later
        // sees the value written here.
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets. Any nonzero value counts as pending
                // in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x1, so this returns true. After
            // executeBindings they are 0, and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the zero local field count passed to the
        // parent. No observed value ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and stores nothing, so setting a variable has no effect
        // on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work done is resetting the dirty flags. No view property is written, so the
            // views keep whatever state other code gives them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
