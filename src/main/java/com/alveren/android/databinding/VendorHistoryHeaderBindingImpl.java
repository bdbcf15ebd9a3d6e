/*
 * Concrete binding for the vendor history header, whose root is a LinearLayout. Thirteen child ids
 * are numbered 1 to 13 in a static table. mapBindings collects the matching views into a 14-slot
 * array with the root in slot 0, and the constructor hands slots 1 to 13 to the abstract parent.
 * With no variables or observed fields, rebinding only sets and clears a long of dirty flags,
 * guarded by synchronizing on the instance.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class VendorHistoryHeaderBindingImpl extends VendorHistoryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_detail_header, 1);
        sViewsWithIds.put(R.id.img_vendor_avatar, 2);
        sViewsWithIds.put(R.id.tv_vendor_badge, 3);
        sViewsWithIds.put(R.id.tv_detail_name, 4);
        sViewsWithIds.put(R.id.tv_no_of_lifetime_trans, 5);
        sViewsWithIds.put(R.id.tv_detail_amount, 6);
        sViewsWithIds.put(R.id.container_expense_vendor_reviewed, 7);
        sViewsWithIds.put(R.id.label_vendor_review, 8);
        sViewsWithIds.put(R.id.srb_review, 9);
        sViewsWithIds.put(R.id.tv_action_edit_your_review, 10);
        sViewsWithIds.put(R.id.container_expense_vendor_not_reviewed, 11);
        sViewsWithIds.put(R.id.tv_format_you_havent_reviewed_vendor, 12);
        sViewsWithIds.put(R.id.tv_action_add_review, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VendorHistoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen numbered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VendorHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[11], the
        // not-reviewed container, goes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, where it can be looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark the whole binding stale.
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
        // Accepts any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
