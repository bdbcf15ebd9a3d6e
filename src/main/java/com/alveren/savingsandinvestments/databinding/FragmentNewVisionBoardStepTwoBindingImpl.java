/*
 * Concrete binding for the second vision-board step. A static table gives the root slot 0, the
 * included bottom-border layout slot 1 and the fifteen id-bearing views slots 2 to 16. The public
 * constructor fills a 17-slot array from the view tree, and the private one passes the slots to
 * the parent fields in constructor order. mDirtyFlags records pending work: invalidateAll and
 * changes from the included binding set it, and executeBindings clears it under the lock before
 * running the included binding. No expressions are bound in this layout, so lifecycle and pending
 * checks are forwarded to that included binding.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.savingsandinvestments.BR;

public class FragmentNewVisionBoardStepTwoBindingImpl extends FragmentNewVisionBoardStepTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: root, one include, and fifteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include under the root (slot 0) fills slot 1. Its layout resource comes from the
        // core module's R imported above, while the ids below use this module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_bottom_border"},
            new int[] {1},
            new int[] {R.layout.layout_community_bottom_border});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here must agree with the indices read in the private constructor. Note that
        // tv_private_desc takes 15 and tv_private 16, so the two are not in field order.
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rl_vision_board_two, 2);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.iv_exit_vision_board, 3);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.civ_niki_img, 4);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_vision_boards, 5);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_vision_board_date, 6);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_vision_board_budget, 7);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_privacy, 8);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.cl_public, 9);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rb_community, 10);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_community, 11);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_community_desc, 12);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.cl_private, 13);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rb_private, 14);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_private_desc, 15);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_private, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewVisionBoardStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewVisionBoardStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included binding, handled as field 0 in
        // onFieldChange. Slots are picked in the parent's argument order; for example clPrivate
        // reads bindings[13] and clPublic bindings[9].
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.alveren.core.custom.views.InputField) bindings[7]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutBottomVisionBoardTwo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, just above flag 0 (0x1) for the included binding.
                // Right after construction the flags read 0x2, so hasPendingBindings is true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well so both rebind together.
        layoutBottomVisionBoardTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock before the included binding is
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottomVisionBoardTwo.hasPendingBindings()) {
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
        // Forwarded so the included binding observes the same lifecycle.
        layoutBottomVisionBoardTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomVisionBoardTwo((com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomVisionBoardTwo(com.alveren.core.databinding.LayoutCommunityBottomBorderBinding LayoutBottomVisionBoardTwo, int fieldId) {
        // A whole-object change sets flag 0; a single-field change in the included binding returns
        // false. Example: 0x2 becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomVisionBoardTwo
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during
        // execution stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutBottomVisionBoardTwo);
    }
}
