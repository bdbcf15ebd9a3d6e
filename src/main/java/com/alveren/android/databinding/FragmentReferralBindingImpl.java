/*
 * Connects the referral screen's layout to typed view fields at runtime, with one included border
 * layout nested as a child binding. The static tables tell mapBindings where each view lands in
 * the bindings array, and the private constructor casts those slots into the base-class fields. No
 * variables are bound, so the only tracked state is mDirtyFlags plus the child binding.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are each forwarded to the
 * included layout so it rebinds together with this one.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReferralBindingImpl extends FragmentReferralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has twelve slots: index 0 is the root, index 1 holds the included layout's
        // binding, and indexes 2 to 11 hold the views listed below. setIncludes(0, ...) means the
        // include sits inside the view at index 0, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_bottom_border"},
            new int[] {1},
            new int[] { com.alveren.android.R.layout.layout_community_bottom_border});
        // Maps each view id to its slot in the bindings array, and mapBindings places a view with
        // one of these ids at that index. Each index must match the cast applied to the same slot
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.container, 2);
        sViewsWithIds.put(com.alveren.android.R.id.divider, 3);
        sViewsWithIds.put(com.alveren.android.R.id.header_referral, 4);
        sViewsWithIds.put(com.alveren.android.R.id.tv_get_airtime_on_us, 5);
        sViewsWithIds.put(com.alveren.android.R.id.tv_explanation_get_airtime, 6);
        sViewsWithIds.put(com.alveren.android.R.id.tv_your_code, 7);
        sViewsWithIds.put(com.alveren.android.R.id.referral_code_field_layout, 8);
        sViewsWithIds.put(com.alveren.android.R.id.tv_referral_code, 9);
        sViewsWithIds.put(com.alveren.android.R.id.btn_copy_code, 10);
        sViewsWithIds.put(com.alveren.android.R.id.btn_invite_friends, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0 marks a change in the included binding and bit 1 marks a full rebind. Starting at -1
     * sets every bit, so a pending check made before the first bind reports work.
     */
    private long mDirtyFlags = -1L;

    public FragmentReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding uses local id 0.
        // Arguments follow the base constructor's parameter order, not the slot numbers, so slot
        // 10, the copy-code button, comes first.
        super(bindingComponent, root, 1
            , (com.alveren.core.custom.views.Button) bindings[10]
            , (com.alveren.core.custom.views.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        // Registers the include as a child, so its changes arrive through onFieldChange and its
        // pending bindings run from executeBindings here.
        setContainedBinding(this.layoutIndicatorOneNext);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which drops any pending child bit; the child is
                // invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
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
        // Also reports pending when only the included layout has work, even with this binding's
        // flags at 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included border binding, the only observed field.
                return onChangeLayoutIndicatorOneNext((com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIndicatorOneNext(com.alveren.core.databinding.LayoutCommunityBottomBorderBinding LayoutIndicatorOneNext, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for all properties. Any other field id is ignored and reported as
            // unhandled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included layout follows the same lifecycle.
        this.layoutIndicatorOneNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child binds, so a change arriving during that bind sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing is bound to views here; only the included layout's pending bindings run.
        executeBindingsOn(layoutIndicatorOneNext);
    }
    /* flag mapping
        flag 0 (0x1L): layoutIndicatorOneNext
        flag 1 (0x2L): null
    flag mapping end*/
}
