/*
 * Binds the onboarding layout: a root LinearLayout, six views mapped by id and one included
 * next-step layout that has its own child binding. The public constructor maps the inflated tree
 * into an eight-slot array. The private constructor casts those slots into the base-class fields
 * and registers the included binding as contained. Dirty bits are shared under the object's lock:
 * bit 0x1 marks a whole change in the included binding and 0x2 marks a full invalidation.
 * executeBindings clears those bits and then runs the included binding's pending work.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alveren.android.BR;
import com.alveren.android.R;

/**
 * Binds a layout whose root LinearLayout holds the permission texts, the switch row and the
 * included next-step container. It declares no variables of its own.
 */
public class FragmentExpensePermissionBudgetOnboardingBindingImpl extends FragmentExpensePermissionBudgetOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // include and slots 2 to 7 the views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include is found inside slot 0, the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"next_step_container_smart_budget"},
            new int[] {1},
            new int[] {R.layout.next_step_container_smart_budget});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is its slot in the bindings array. The private constructor casts each
        // slot to a field type, so changing a slot number means changing that cast too.
        sViewsWithIds.put(R.id.tv_set_up_expenses, 2);
        sViewsWithIds.put(R.id.grant_perm_explanation, 3);
        sViewsWithIds.put(R.id.organize_automatically, 4);
        sViewsWithIds.put(R.id.grant_sms_layout, 5);
        sViewsWithIds.put(R.id.grant_sms_text, 6);
        sViewsWithIds.put(R.id.toggle_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExpensePermissionBudgetOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExpensePermissionBudgetOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, which is
        // the one case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.alveren.android.databinding.NextStepContainerSmartBudgetBinding) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            );
        // Records this binding as the container of the included one, which executeBindings later
        // runs through executeBindingsOn.
        setContainedBinding(this.bottomContNext);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the included binding is invalidated separately below
                // so both rebind.
                mDirtyFlags = 0x2L;
        }
        bottomContNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (bottomContNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, so the call always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        bottomContNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through to false.
                return onChangeBottomContNext((com.alveren.android.databinding.NextStepContainerSmartBudgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomContNext(com.alveren.android.databinding.NextStepContainerSmartBudgetBinding BottomContNext, int fieldId) {
        // Only a whole-object change marks bit 0x1. A change to a single field of the included
        // binding returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the included binding runs, so a change raised during
            // that run sets them again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomContNext);
    }
    /* flag mapping
        flag 0 (0x1L): bottomContNext
        flag 1 (0x2L): null
    flag mapping end*/
}
