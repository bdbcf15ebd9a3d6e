/*
 * Concrete binding for the expense header layout. A static table maps each view ID to a slot in an
 * array, mapBindings fills that array from the inflated tree, and the private constructor casts
 * each slot into the matching field of the parent class. The layout declares no variables or
 * observed fields, so binding work is only dirty-flag bookkeeping: invalidateAll marks the binding
 * dirty and asks for a rebind, and executeBindings clears the flag.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class LayoutExpenseHeaderBindingImpl extends LayoutExpenseHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped. The ID table numbers the views 1 to 18, and slot 0 is
        // left for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads: add_business_name_container
        // is put at 17, and bindings[17] becomes addBusinessNameContainer.
        sViewsWithIds.put(R.id.rel_detail_header, 1);
        sViewsWithIds.put(R.id.img_vendor_avatar, 2);
        sViewsWithIds.put(R.id.tv_detail_name, 3);
        sViewsWithIds.put(R.id.tv_detail_date, 4);
        sViewsWithIds.put(R.id.tv_detail_amount, 5);
        sViewsWithIds.put(R.id.container_expense_vendor_reviewed, 6);
        sViewsWithIds.put(R.id.label_vendor_review, 7);
        sViewsWithIds.put(R.id.srb_review, 8);
        sViewsWithIds.put(R.id.edit_your_review_container, 9);
        sViewsWithIds.put(R.id.tv_action_edit_your_review, 10);
        sViewsWithIds.put(R.id.container_expense_vendor_not_reviewed, 11);
        sViewsWithIds.put(R.id.tv_format_you_havent_reviewed_vendor, 12);
        sViewsWithIds.put(R.id.add_review_container, 13);
        sViewsWithIds.put(R.id.tv_action_add_review, 14);
        sViewsWithIds.put(R.id.container_no_business_name, 15);
        sViewsWithIds.put(R.id.tv_do_you_know_business_name, 16);
        sViewsWithIds.put(R.id.add_business_name_container, 17);
        sViewsWithIds.put(R.id.tv_action_add_business_name, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutExpenseHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover slot 0 for the root plus the 18 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutExpenseHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            );
        // Slot 0 holds the root LinearLayout, and its tag is cleared once mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding, so DataBindingUtil can find the binding
        // from the view.
        setRootTag(root);
        // Starts the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used because there are no variables; requestRebind runs
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store: the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
