/*
 * Concrete binding for the no-friends onboarding layout, which holds one included bottom-border
 * layout. The constructor maps the view tree into ten slots, passes nine handles to the base class
 * and registers the included binding as contained. Invalidation, pending checks, the lifecycle
 * owner and bind passes are each forwarded to that included binding. A change reported by it sets
 * bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings clears both bits and
 * then runs the included binding's own pass.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCommunityOnboardingNoFriendsBindingImpl extends FragmentCommunityOnboardingNoFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. Slot 0, the root, holds one include whose binding goes to slot 1;
        // the plain views take slots 2 to 9 below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_bottom_border"},
            new int[] {1},
            new int[] {com.alveren.android.R.layout.layout_community_bottom_border});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_header, 2);
        sViewsWithIds.put(R.id.iv_comm_backdrop, 3);
        sViewsWithIds.put(R.id.tv_financial_comm, 4);
        sViewsWithIds.put(R.id.clay_find_friends, 5);
        sViewsWithIds.put(R.id.tv_find_friends, 6);
        sViewsWithIds.put(R.id.tv_explain_invite_friends, 7);
        sViewsWithIds.put(R.id.rv_friend_list, 8);
        sViewsWithIds.put(R.id.btn_invite_friends, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityOnboardingNoFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityOnboardingNoFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included binding, which is local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.alveren.core.custom.views.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            );
        // Registers the include so that its changes reach onFieldChange as localFieldId 0.
        setContainedBinding(this.layoutIndicatorOneNext);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, which also drops any pending 0x1;
                // executeBindings clears both bits together anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so the next pass rebinds its views as well.
        layoutIndicatorOneNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the include counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutIndicatorOneNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        layoutIndicatorOneNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutIndicatorOneNext((com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIndicatorOneNext(com.alveren.core.databinding.LayoutCommunityBottomBorderBinding LayoutIndicatorOneNext, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the include's pending pass is the
        // only work left.
        executeBindingsOn(layoutIndicatorOneNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutIndicatorOneNext
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
