/*
 * Binds the vision board home layout to a typed view holder. A static table gives each identified
 * view a slot in a ten-element array, mapBindings fills that array from the inflated root, and the
 * private constructor hands the slots to the superclass as typed views. The layout has no
 * variables, so the dirty-flag methods only track whether a rebind is pending, and executeBindings
 * just clears that state.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.R;

public class FragmentVisionBoardHomeBindingImpl extends FragmentVisionBoardHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
     * and the highest slot, 9, fits the array size of 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_create_vision_board, 1);
        sViewsWithIds.put(R.id.tv_num_active_boards, 2);
        sViewsWithIds.put(R.id.iv_sort_vision_board, 3);
        sViewsWithIds.put(R.id.rv_vision_board_cards, 4);
        sViewsWithIds.put(R.id.cl_vision_board_templates, 5);
        sViewsWithIds.put(R.id.tv_vision_board_templates, 6);
        sViewsWithIds.put(R.id.tv_vision_board_templates_desc, 7);
        sViewsWithIds.put(R.id.iv_next_white, 8);
        sViewsWithIds.put(R.id.rv_vision_board_templates, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisionBoardHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size passed here must exceed the largest slot index in sViewsWithIds, so that the
        // root and every identified view have an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVisionBoardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must follow the superclass constructor's parameter order, not slot order.
        // The 0 means this layout observes no local fields.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested once construction is
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
