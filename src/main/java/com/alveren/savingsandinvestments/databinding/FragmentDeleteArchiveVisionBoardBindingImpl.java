/*
 * Connects the delete-or-archive vision board layout to the data binding library. A static table
 * gives each view a slot in a fifteen-entry array, the constructor fills that array from the
 * inflated tree and passes the views to the superclass, and the remaining methods track when a
 * rebind is due. The layout binds no expressions here, so invalidation, lifecycle and execution
 * are handed to the one included bottom button binding. A long of dirty bits, guarded by the
 * object's monitor, records pending work.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.BR;

public class FragmentDeleteArchiveVisionBoardBindingImpl extends FragmentDeleteArchiveVisionBoardBinding  {

    /**
     * The root at slot 0 contains layout_bottom_skip_done_border, and the binding for that
     * included layout goes into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each listed id takes its own slot from 2 to 14, after the root and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_skip_done_border"},
            new int[] {1},
            new int[] {com.alveren.core.R.layout.layout_bottom_skip_done_border});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.lay_header, 2);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.group_backdrop, 3);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.remove_vision_board_text, 4);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.delete_the_board_image, 5);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.delete_the_board, 6);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.delete_the_board_text, 7);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.archive_board_img, 8);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.archive_the_board, 9);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.archive_the_board_text, 10);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.safe_savings_img, 11);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.safe_savings, 12);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.safe_savings_text, 13);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.anchor_menu, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeleteArchiveVisionBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 15 entries by these tables.
        // The size must exceed the highest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteArchiveVisionBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the include being field 0. Arguments follow
        // the superclass parameter order, not slot order: slot 14 (anchor_menu) comes first and
        // the include from slot 1 comes tenth.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            );
        // Makes this binding the container of the include, so a rebind the child requests is
        // scheduled through this one.
        setContainedBinding(this.layoutBtnDeleteVb);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means invalidate all and bit 0x1 means a change in the include. The child is
     * invalidated too, because executeBindings only forwards to it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        layoutBtnDeleteVb.invalidateAll();
        requestRebind();
    }

    /**
     * After executeBindings zeroes the flags, this can still return true while the include has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBtnDeleteVb.hasPendingBindings()) {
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
        layoutBtnDeleteVb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBtnDeleteVb((com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
     * other field ids give false.
     */
    private boolean onChangeLayoutBtnDeleteVb(com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding LayoutBtnDeleteVb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before the child runs, so a change recorded meanwhile sets a
     * bit that survives to the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutBtnDeleteVb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
