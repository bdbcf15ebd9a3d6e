/*
 * Looks up the review item's views once by id, hands them to the abstract binding, and tracks
 * whether a rebind is pending with a single dirty-flag word. A static table maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 holding the root CardView. The private
 * constructor casts each slot to its field type. No variables are bound, so executeBindings only
 * clears the flags. The dirty word is the only mutable state, and it is guarded by synchronizing
 * on the binding.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFriendActivityReviewBindingImpl extends ItemFriendActivityReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping walks only this layout's own views.
        sIncludes = null;
        // Slot numbers 1 through 17 must match the indices the private constructor reads. For
        // example, rating_view goes to slot 6, and the constructor casts slot 6 to
        // SimpleRatingBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_image, 1);
        sViewsWithIds.put(R.id.ll_review_card, 2);
        sViewsWithIds.put(R.id.tv_user_first_name, 3);
        sViewsWithIds.put(R.id.tv_business_name, 4);
        sViewsWithIds.put(R.id.iv_verified_badge, 5);
        sViewsWithIds.put(R.id.rating_view, 6);
        sViewsWithIds.put(R.id.tv_review_time, 7);
        sViewsWithIds.put(R.id.tv_review_content, 8);
        sViewsWithIds.put(R.id.cl_review_card_bottom, 9);
        sViewsWithIds.put(R.id.tv_see_full_review, 10);
        sViewsWithIds.put(R.id.rl_thumb_up_view, 11);
        sViewsWithIds.put(R.id.iv_thumb_up, 12);
        sViewsWithIds.put(R.id.tv_thumb_up, 13);
        sViewsWithIds.put(R.id.rl_thumb_down_view, 14);
        sViewsWithIds.put(R.id.iv_thumb_down, 15);
        sViewsWithIds.put(R.id.tv_thumb_down, 16);
        sViewsWithIds.put(R.id.iv_forward_next, 17);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemFriendActivityReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 for the root plus 17 identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemFriendActivityReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (SimpleRatingBar) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            );
        // The root is not in the id table; mapBindings places it in slot 0 regardless.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a new instance reports pending
        // bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout; hasPendingBindings treats any nonzero value
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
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
        // No observable fields are registered (the local field count is 0), so no change ever
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
