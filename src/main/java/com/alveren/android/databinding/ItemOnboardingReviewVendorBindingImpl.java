/*
 * Concrete binding for the vendor review item, whose layout has no variables and no binding
 * expressions. The constructor locates the root ConstraintLayout and seven children by id, passes
 * the children to the parent class in its field order, and marks the binding dirty.
 * executeBindings then only clears that flag, because no view value depends on data. mDirtyFlags
 * is read and written inside synchronized(this).
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class ItemOnboardingReviewVendorBindingImpl extends ItemOnboardingReviewVendorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the eight-slot array built by mapBindings. Slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.civ_vendor_logo, 1);
        sViewsWithIds.put(R.id.tv_vendor_name, 2);
        sViewsWithIds.put(R.id.tv_amount_spent_on_vendor, 3);
        sViewsWithIds.put(R.id.tv_sum_vendor_transaction, 4);
        sViewsWithIds.put(R.id.tv_your_review, 5);
        sViewsWithIds.put(R.id.srb_vendor_review, 6);
        sViewsWithIds.put(R.id.tv_action_review_vendor, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnboardingReviewVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingReviewVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order, so the rating bar from
        // slot 6 comes second, right after the logo.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag, 0x1 is the whole dirty set, so hasPendingBindings reports
                // true until executeBindings runs.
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

    /**
     * The layout declares no variables, and the value passed in is not stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views, so a pass only zeroes the flags, which ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
