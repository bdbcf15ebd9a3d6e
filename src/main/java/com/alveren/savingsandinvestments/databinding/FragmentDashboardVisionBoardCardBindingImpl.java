/*
 * Concrete binding for the vision board card. Static tables tell mapBindings which array slot each
 * view goes in, and the constructor stores those slots and links the included card binding.
 * mDirtyFlags then records what needs rebinding, with bit 0x1 for a change reported by the
 * included card and bit 0x2 for a full invalidation. The card declares no variables of its own, so
 * each executeBindings call only clears the flags and pushes pending work into the included card.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.BR;
import com.alveren.savingsandinvestments.R;

public class FragmentDashboardVisionBoardCardBindingImpl extends FragmentDashboardVisionBoardCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count given to mapBindings: 0 is the root, 1 the include, 2
        // the text view and 3 the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 says the include sits inside the view in slot 0, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"card_one_image_title_desc"},
            new int[] {1},
            new int[] {com.alveren.core.R.layout.card_one_image_title_desc});
        // Views that have ids but no expressions get slots 2 and 3 here, so that mapBindings
        // captures them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_vision_board, 2);
        sViewsWithIds.put(R.id.rv_vision_board_dashboard, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardVisionBoardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 4-element array by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardVisionBoardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, which onFieldChange later sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.alveren.core.databinding.CardOneImageTitleDescBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            );
        // Makes the included card part of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.cvEmptyVisionBoard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, because it schedules a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the invalidate-all bit, replacing the all-ones
                // start value, then also invalidates the included card.
                mDirtyFlags = 0x2L;
        }
        cvEmptyVisionBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding's flags or the included card's flags
            // are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvEmptyVisionBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, because no variable fields exist here to
        // hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included card observes with the same lifecycle as this
        // binding.
        cvEmptyVisionBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCvEmptyVisionBoard((com.alveren.core.databinding.CardOneImageTitleDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvEmptyVisionBoard(com.alveren.core.databinding.CardOneImageTitleDescBinding CvEmptyVisionBoard, int fieldId) {
        // Only BR._all marks the include dirty with bit 0x1; any other fieldId returns false and
        // leaves the flags unchanged.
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
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving mid-execution sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included card's pending bindings; this layout has nothing else to set.
        executeBindingsOn(cvEmptyVisionBoard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvEmptyVisionBoard
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
