/*
 * Concrete data binding for the edit vision board layout. Static tables place each view in a slot
 * of a seven-entry array, and the constructor fills that array from the inflated tree and passes
 * the views to FragmentEditVisionBoardBinding. The other methods keep a dirty-bit long under the
 * object's lock. Rebind, invalidation and lifecycle work is forwarded to the included bottom
 * button binding, the one observed field.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.BR;

public class FragmentEditVisionBoardBindingImpl extends FragmentEditVisionBoardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, which contains the include in slot 1, and slots 2 to 6
        // hold the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_skip_done_border"},
            new int[] {1},
            new int[] {com.alveren.core.R.layout.layout_bottom_skip_done_border});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_name_of_goal, 2);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_name_of_goal_counter, 3);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_description_of_goal, 4);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_target_date, 5);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_goal_budget, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditVisionBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-entry array from root using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditVisionBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field, not
        // slot order. Slot 4 becomes inputDescriptionOfGoal first, slot 2 becomes inputNameOfGoal
        // third, and the include from slot 1 becomes layoutEditVisionButton fifth.
        super(bindingComponent, root, 1
            , (com.alveren.core.custom.views.InputField) bindings[4]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (com.alveren.core.custom.views.InputField) bindings[2]
            , (com.alveren.core.custom.views.InputField) bindings[5]
            , (com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        // Routes any rebind the include requests through this binding.
        setContainedBinding(this.layoutEditVisionButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks invalidate all and 0x1 marks an include change; assigning 0x2 drops any
            // earlier 0x1.
            mDirtyFlags = 0x2L;
        }
        layoutEditVisionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEditVisionButton.hasPendingBindings()) {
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
        layoutEditVisionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEditVisionButton((com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change of the include sets 0x1 and asks for a rebind; a change to a single field
     * id does not.
     */
    private boolean onChangeLayoutEditVisionButton(com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding LayoutEditVisionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the bits before running the include, so anything flagged during its run waits for
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutEditVisionButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
