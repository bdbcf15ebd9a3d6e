/*
 * Concrete binding for the checkouts onboarding layout, which includes a community bottom-border
 * layout. The constructor maps five views, registers the included binding as a child and schedules
 * the first rebind. Dirty state lives in two bits of mDirtyFlags: bit 0x1 is set when the included
 * binding reports a change through onFieldChange, and bit 0x2 is set by invalidateAll.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to the
 * included binding, so the two stay in step.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class FragmentCheckoutsOnboardingBindingImpl extends FragmentCheckoutsOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Records that the root view, index 0, contains an include tag whose binding goes into
        // slot 1 of the bindings array; slots 2 to 4 come from sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_bottom_border"},
            new int[] {1},
            new int[] {R.layout.layout_community_bottom_border});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_vendors_intro_header, 2);
        sViewsWithIds.put(R.id.tv_onboarding_header, 3);
        sViewsWithIds.put(R.id.tv_vendors_intro_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCheckoutsOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutsOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is the one observed
        // field, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            );
        // Makes this binding the include's container, so the include's changes arrive in
        // onFieldChange and its rebinds run from this binding.
        setContainedBinding(this.layoutIndicatorOneNext);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        layoutIndicatorOneNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutIndicatorOneNext((com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIndicatorOneNext(com.alveren.core.databinding.LayoutCommunityBottomBorderBinding LayoutIndicatorOneNext, int fieldId) {
        // Field id 0 marks a change to the whole included binding. For example, after
        // invalidateAll leaves 0x2, such a change makes the flags 0x3, and executeBindings resets
        // them to 0.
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending work right away instead of leaving it for a separate pass.
        executeBindingsOn(layoutIndicatorOneNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutIndicatorOneNext
        flag 1 (0x2L): null
    flag mapping end*/
}
