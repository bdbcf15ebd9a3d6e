/*
 * Links the abstract view-holding type to its layout. A static table gives 26 view ids the slots 1
 * to 26, and slot 0 is the root ConstraintLayout. The public constructor has the base class fill a
 * 27-slot array from the root. The private constructor then casts each slot and passes it in the
 * parent's parameter order, which does not follow slot order. The binding has no variables, so its
 * only state is a dirty flag. The constructor raises it through invalidateAll, and executeBindings
 * clears it.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCheckoutWithReachStepOneBindingImpl extends FragmentCheckoutWithReachStepOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow one sequence, but the constructor reads them in a different
        // order. Changing a number here means changing the matching bindings[] index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gradient_get_started, 1);
        sViewsWithIds.put(R.id.lay_top_card, 2);
        sViewsWithIds.put(R.id.iv_id_icon, 3);
        sViewsWithIds.put(R.id.tv_unique_code, 4);
        sViewsWithIds.put(R.id.iv_img_user, 5);
        sViewsWithIds.put(R.id.tv_loan_id_code, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.lay_available_credit, 8);
        sViewsWithIds.put(R.id.tv_available_credit, 9);
        sViewsWithIds.put(R.id.tv_available_credit_amount, 10);
        sViewsWithIds.put(R.id.pb_spent_from_available_credit, 11);
        sViewsWithIds.put(R.id.iv_show_or_hide, 12);
        sViewsWithIds.put(R.id.lay_available_credit_hidden, 13);
        sViewsWithIds.put(R.id.tv_available_credit_hid, 14);
        sViewsWithIds.put(R.id.tv_click_to_view_hid, 15);
        sViewsWithIds.put(R.id.iv_show_or_hide_hid, 16);
        sViewsWithIds.put(R.id.rl_find_stores, 17);
        sViewsWithIds.put(R.id.iv_bag_icons, 18);
        sViewsWithIds.put(R.id.tv_find_stores, 19);
        sViewsWithIds.put(R.id.iv_forward_arrow, 20);
        sViewsWithIds.put(R.id.shadow_bottom, 21);
        sViewsWithIds.put(R.id.next_step_container, 22);
        sViewsWithIds.put(R.id.step_text, 23);
        sViewsWithIds.put(R.id.indicator_step1, 24);
        sViewsWithIds.put(R.id.indicator_step2, 25);
        sViewsWithIds.put(R.id.continue_checkout_btn, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCheckoutWithReachStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 mapped ids. Adding an id to the table means raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutWithReachStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, the first
        // argument is bindings[26], which is continue_checkout_btn, and the third is bindings[25],
        // which is indicator_step2. Any swap here would still compile wherever the cast types
        // match, but it would put the wrong view into a field.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[23]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[19]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's own tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so a new binding reports pending work until
        // executeBindings runs.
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
            // Any nonzero flag counts as pending, whichever value it holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without keeping the value. No binding logic reads
        // it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
