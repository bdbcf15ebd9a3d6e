/*
 * Supplies the concrete wallet home binding, which locates the layout's views and tracks whether a
 * rebind is pending. A static table maps each view id to a slot in an array of thirty-three. The
 * public constructor has mapBindings walk the view tree to fill that array, and the private
 * constructor passes the slots to WalletHomeBinding in its parameter order. It keeps slot 0 for
 * itself as the root ConstraintLayout. The only state is a dirty-flag word guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. No view is touched, since the class keeps no variables or
 * observed fields.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class WalletHomeBindingImpl extends WalletHomeBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example,
        // R.id.card_buy_airtime maps to 14, and the constructor passes bindings[14] as the
        // cardBuyAirtime argument. Slots run from 1 to 32 with no gaps, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_wallet_balance, 1);
        sViewsWithIds.put(R.id.cv_wallet_tnx, 2);
        sViewsWithIds.put(R.id.tv_balance_amount, 3);
        sViewsWithIds.put(R.id.tv_wallet_balance_label, 4);
        sViewsWithIds.put(R.id.tv_coins_amount, 5);
        sViewsWithIds.put(R.id.tv_wallet_coins_label, 6);
        sViewsWithIds.put(R.id.iv_proceed_tnx, 7);
        sViewsWithIds.put(R.id.tv_quick_actions, 8);
        sViewsWithIds.put(R.id.card_invest_now, 9);
        sViewsWithIds.put(R.id.iv_invest_image, 10);
        sViewsWithIds.put(R.id.tv_wallet_invest_now, 11);
        sViewsWithIds.put(R.id.tv_wallet_invest_summary, 12);
        sViewsWithIds.put(R.id.iv_proceed, 13);
        sViewsWithIds.put(R.id.card_buy_airtime, 14);
        sViewsWithIds.put(R.id.iv_buy_airtime, 15);
        sViewsWithIds.put(R.id.tv_buy_airtime, 16);
        sViewsWithIds.put(R.id.tv_buy_airtime_summary, 17);
        sViewsWithIds.put(R.id.iv_proceed_airtime, 18);
        sViewsWithIds.put(R.id.card_buy_money_brain_book, 19);
        sViewsWithIds.put(R.id.iv_buy_money_brain, 20);
        sViewsWithIds.put(R.id.tv_buy_money_brain, 21);
        sViewsWithIds.put(R.id.tv_buy_money_brain_summary, 22);
        sViewsWithIds.put(R.id.iv_proceed_money_brain, 23);
        sViewsWithIds.put(R.id.card_enroll_money_brain, 24);
        sViewsWithIds.put(R.id.iv_enroll_money_brain, 25);
        sViewsWithIds.put(R.id.tv_enroll_money_brain, 26);
        sViewsWithIds.put(R.id.tv_enroll_money_brain_summary, 27);
        sViewsWithIds.put(R.id.iv_proceed_enroll, 28);
        sViewsWithIds.put(R.id.card_campaign_activations, 29);
        sViewsWithIds.put(R.id.iv_campaign, 30);
        sViewsWithIds.put(R.id.tv_community_activations, 31);
        sViewsWithIds.put(R.id.tv_community_activations_summary, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: slot 0 plus the 32 ids in sViewsWithIds. A new table entry with
        // slot 33 would fall outside the array unless this count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private WalletHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (com.alveren.core.custom.views.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[31]
            , (com.alveren.core.custom.views.TextView) bindings[32]
            , (com.alveren.core.custom.views.TextView) bindings[26]
            , (com.alveren.core.custom.views.TextView) bindings[27]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            );
        // Slot 0 is the root. Its tag is cleared once mapBindings has used it, and setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view is stored, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit, which is the only one this
                // class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the 64-bit flag word is
        // never read halfway through a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so setting a variable never changes what
        // executeBindings does.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags and writes no view. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
