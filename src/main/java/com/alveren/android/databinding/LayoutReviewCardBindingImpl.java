/*
 * Binds the review card layout through data binding. The public constructor has mapBindings walk
 * the inflated tree into a 17-slot array. The private constructor passes those views to the
 * superclass in the order its constructor expects. No variables or observable fields are bound, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears one dirty
 * flag.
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

/**
 * LayoutReviewCardBindingImpl
 *
 */
public class LayoutReviewCardBindingImpl extends LayoutReviewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // maps each view id to its slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_img, 1);
        sViewsWithIds.put(R.id.tv_user_first_name, 2);
        sViewsWithIds.put(R.id.civ_gamif_icon, 3);
        sViewsWithIds.put(R.id.tv_user_gamif, 4);
        sViewsWithIds.put(R.id.rating_view, 5);
        sViewsWithIds.put(R.id.iv_review_options, 6);
        sViewsWithIds.put(R.id.tv_city_name, 7);
        sViewsWithIds.put(R.id.tv_review_time, 8);
        sViewsWithIds.put(R.id.tv_review_content, 9);
        sViewsWithIds.put(R.id.rl_thumb_up_view, 10);
        sViewsWithIds.put(R.id.iv_thumb_up, 11);
        sViewsWithIds.put(R.id.tv_thumb_up, 12);
        sViewsWithIds.put(R.id.rl_thumb_down_view, 13);
        sViewsWithIds.put(R.id.iv_thumb_down, 14);
        sViewsWithIds.put(R.id.tv_thumb_down, 15);
        sViewsWithIds.put(R.id.tv_action_see_full_review, 16);
    }

    public LayoutReviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: index 0 is the root container and indexes 1 through 16 come from
        // sViewsWithIds, so this count must grow when an id is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each index must match
        // sViewsWithIds: for example, slot 3 holds civ_gamif_icon and slot 1 holds civ_user_img,
        // and they are passed in that order.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (SimpleRatingBar) bindings[5]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the root container's tag, then setRootTag stores this binding on the root view so
        // the binding can be found from the view.
        this.containerReviewItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 0, which is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings clears the flags.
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
        // No observable fields are tracked, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
