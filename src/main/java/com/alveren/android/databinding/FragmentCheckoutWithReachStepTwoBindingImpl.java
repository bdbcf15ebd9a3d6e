/*
 * Fills the abstract view-holding type for its layout. A static table gives 14 view ids the slots
 * 1 to 14, and the base class maps the root into a 15-slot array whose slot 0 is the root
 * ConstraintLayout. The private constructor casts each slot into the parent's parameter order. The
 * only state is a dirty flag: the constructor sets it through invalidateAll, and executeBindings
 * clears it without touching any view.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCheckoutWithReachStepTwoBindingImpl extends FragmentCheckoutWithReachStepTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the bindings[] indices read in the private constructor. For
        // example, reject_checkout_btn is slot 13 and becomes the rejectCheckoutBtn argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_step2_grad, 1);
        sViewsWithIds.put(R.id.upper_block, 2);
        sViewsWithIds.put(R.id.business_logo, 3);
        sViewsWithIds.put(R.id.business_name, 4);
        sViewsWithIds.put(R.id.business_category, 5);
        sViewsWithIds.put(R.id.tv_total_purchase_amount, 6);
        sViewsWithIds.put(R.id.rv_purchase_breakdown, 7);
        sViewsWithIds.put(R.id.shadow_bottom, 8);
        sViewsWithIds.put(R.id.next_step_container, 9);
        sViewsWithIds.put(R.id.step_text, 10);
        sViewsWithIds.put(R.id.indicator_step1, 11);
        sViewsWithIds.put(R.id.indicator_step2, 12);
        sViewsWithIds.put(R.id.reject_checkout_btn, 13);
        sViewsWithIds.put(R.id.continue_checkout_btn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCheckoutWithReachStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutWithReachStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // business_category is slot 5 but comes first, and business_logo is slot 3 but comes
        // second.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.Button) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.alveren.core.custom.views.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's own tag, then setRootTag stores this binding on root so the binding
        // can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so the first frame runs executeBindings.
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
        // Accepts any variable id but keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
