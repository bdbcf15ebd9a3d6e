/*
 * Supplies the concrete review-card binding. It resolves all 23 views of the layout into the
 * fields declared by ItemReviewCardBinding and tracks pending work in a single dirty-flag word.
 * The static table maps each child ID to a slot in the array that mapBindings fills, with slot 0
 * kept for the root, and the private constructor casts each slot to its field type. None of the
 * overrides writes to a view; executeBindings only clears the flags that invalidateAll sets.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemReviewCardBindingImpl extends ItemReviewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 22, with slot 0 left for the root; for example, the view with ID
        // rating_view lands in bindings[4] and becomes ratingView in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_img, 1);
        sViewsWithIds.put(R.id.tv_user_first_name, 2);
        sViewsWithIds.put(R.id.tv_user_level, 3);
        sViewsWithIds.put(R.id.rating_view, 4);
        sViewsWithIds.put(R.id.tv_business_reviewed, 5);
        sViewsWithIds.put(R.id.tv_review_time, 6);
        sViewsWithIds.put(R.id.tv_review_content, 7);
        sViewsWithIds.put(R.id.iv_forward_next, 8);
        sViewsWithIds.put(R.id.rl_thumb_up_view, 9);
        sViewsWithIds.put(R.id.iv_thumb_up, 10);
        sViewsWithIds.put(R.id.tv_thumb_up, 11);
        sViewsWithIds.put(R.id.rl_thumb_down_view, 12);
        sViewsWithIds.put(R.id.iv_thumb_down, 13);
        sViewsWithIds.put(R.id.tv_thumb_down, 14);
        sViewsWithIds.put(R.id.rl_comment_view, 15);
        sViewsWithIds.put(R.id.iv_comment, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.tv_action_see_full_review, 18);
        sViewsWithIds.put(R.id.user_city, 19);
        sViewsWithIds.put(R.id.gamification_level_icon, 20);
        sViewsWithIds.put(R.id.tv_review_frequency, 21);
        sViewsWithIds.put(R.id.transactions, 22);
    }

    public ItemReviewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root plus the 22 IDs in sViewsWithIds. sIncludes is null, so
        // no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemReviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count passed to ViewDataBinding. The casts follow the
        // superclass parameter order, not slot order, so bindings[0], the root, becomes
        // containerReviewItem.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[19]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root view so later
        // lookups on that view can find it; invalidateAll then schedules the first binding pass.
        this.containerReviewItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending; hasPendingBindings reads the same word
                // under the same lock.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, so after this runs hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
