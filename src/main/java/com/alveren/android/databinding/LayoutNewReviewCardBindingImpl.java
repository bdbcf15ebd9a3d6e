/*
 * Concrete binding for the review card layout, built on the abstract base class. A static table
 * maps each child view id to a slot number; the public constructor asks mapBindings to fill an
 * 18-slot array from the view tree, then casts each slot to its field type and passes it to the
 * base constructor. No variables or observable fields are declared, so the binding cycle only
 * tracks a single dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. The dirty flags are read and written only inside synchronized blocks on the instance.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutNewReviewCardBindingImpl extends LayoutNewReviewCardBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers tie ids to positions in the bindings array; for example rating_view is put
        // at 6, so the constructor casts bindings[6] to SimpleRatingBar. Changing a number here
        // without changing the matching cast would hand the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_img, 1);
        sViewsWithIds.put(R.id.tv_user_first_name, 2);
        sViewsWithIds.put(R.id.tv_user_gamif, 3);
        sViewsWithIds.put(R.id.tv_business_reviewed, 4);
        sViewsWithIds.put(R.id.iv_verified_business, 5);
        sViewsWithIds.put(R.id.rating_view, 6);
        sViewsWithIds.put(R.id.iv_review_options, 7);
        sViewsWithIds.put(R.id.tv_review_time, 8);
        sViewsWithIds.put(R.id.tv_review_content, 9);
        sViewsWithIds.put(R.id.iv_forward_next, 10);
        sViewsWithIds.put(R.id.rl_thumb_up_view, 11);
        sViewsWithIds.put(R.id.iv_thumb_up, 12);
        sViewsWithIds.put(R.id.tv_thumb_up, 13);
        sViewsWithIds.put(R.id.rl_thumb_down_view, 14);
        sViewsWithIds.put(R.id.iv_thumb_down, 15);
        sViewsWithIds.put(R.id.tv_thumb_down, 16);
        sViewsWithIds.put(R.id.tv_action_see_full_review, 17);
    }

    public LayoutNewReviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is slot 0 for the root container plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutNewReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, which matches onFieldChange having nothing to
        // react to. The root ConstraintLayout comes from slot 0 and is stored as
        // containerReviewItem.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (SimpleRatingBar) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag left on the root for the mapping step.
        this.containerReviewItem.setTag(null);
        // Stores this binding on the root view so the base class can find it again for that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has no variables that need flags of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the result flips back to false only after
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here can change, so it always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work there is: the layout has no binding expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor body runs after this initializer and its call
     * to invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
