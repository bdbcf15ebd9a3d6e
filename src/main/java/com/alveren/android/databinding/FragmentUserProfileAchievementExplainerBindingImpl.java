/*
 * Concrete binding for the achievement explainer layout; it finds all ten views with IDs in one
 * mapBindings pass and passes them up to the abstract parent. sViewsWithIds gives each ID a slot
 * from 1 to 10, and slot 0 holds the NestedScrollView root. The layout has no variables or bound
 * expressions, so the dirty flags only track whether a rebind was requested, and executeBindings
 * clears them without touching any view.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentUserProfileAchievementExplainerBindingImpl extends FragmentUserProfileAchievementExplainerBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at the start, so a rebind is reported as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match an index cast in the private constructor; for example,
        // iv_share_facebook maps to 8, and bindings[8] becomes ivShareFacebook.
        sViewsWithIds.put(R.id.iv_achievement, 1);
        sViewsWithIds.put(R.id.tv_achievement_name, 2);
        sViewsWithIds.put(R.id.tv_achieve_explainer, 3);
        sViewsWithIds.put(R.id.rv_diamonds, 4);
        sViewsWithIds.put(R.id.lay_share_icons, 5);
        sViewsWithIds.put(R.id.iv_share_whatsapp, 6);
        sViewsWithIds.put(R.id.iv_share_twitter, 7);
        sViewsWithIds.put(R.id.iv_share_facebook, 8);
        sViewsWithIds.put(R.id.iv_share_univ, 9);
        sViewsWithIds.put(R.id.tv_celebrate_progress, 10);
    }

    public FragmentUserProfileAchievementExplainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileAchievementExplainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the share icons come in as 8, 7, 9
        // and 6 rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the whole binding as dirty, then a rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings use to write
            // them.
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
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is all that executing does.
            mDirtyFlags = 0;
        }
    }
}
