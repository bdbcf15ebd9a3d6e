/*
 * Concrete binding for the first vision-board step. A static table maps each view id and the
 * included bottom-border layout to a slot. The public constructor collects the views into an
 * 11-slot array, and the private one hands those slots to the parent fields. Rebinding is driven
 * by mDirtyFlags: invalidateAll and change callbacks from the included binding set it, and
 * executeBindings clears it under the same lock. With no bound expressions in the layout,
 * executing bindings only passes the work on to the included binding, as do the lifecycle-owner
 * and pending-binding calls.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.savingsandinvestments.BR;

public class FragmentNewVisionBoardStepOneBindingImpl extends FragmentNewVisionBoardStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included layout, and 2 to 10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root (slot 0) and fills slot 1. Its layout resource comes
        // from the core module's R imported above, while the view ids below use this module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_bottom_border"},
            new int[] {1},
            new int[] {R.layout.layout_community_bottom_border});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices read in the private constructor; for
        // example rl_net_worth at 2 becomes rlNetWorth.
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rl_net_worth, 2);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.civ_niki_img, 3);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_vision_boards, 4);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.cv_vision_board_input, 5);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_vision_name, 6);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_input_vision_name_desc, 7);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.input_vision_desc, 8);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_people_like_us, 9);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rv_vision_board_types, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewVisionBoardStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the slot array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewVisionBoardStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, watched as field
        // 0 in onFieldChange. Arguments follow the parent constructor's order, not slot order, so
        // bindings[8] goes to inputVisionDesc and bindings[6] to inputVisionName.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.alveren.core.custom.views.InputField) bindings[8]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutBottomVisionBoard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above flag 0 (0x1) used for the included
                // binding. After construction hasPendingBindings therefore reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind together.
        layoutBottomVisionBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, under the lock, then asks the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottomVisionBoard.hasPendingBindings()) {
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
        layoutBottomVisionBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomVisionBoard((com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomVisionBoard(com.alveren.core.databinding.LayoutCommunityBottomBorderBinding LayoutBottomVisionBoard, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to a single field of the
        // included binding returns false here. Example: flags at 0x2 become 0x3 after such a
        // change.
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
        flag 0 (0x1L): layoutBottomVisionBoard
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change arriving while the included
        // binding executes stays set for the next pass instead of being cleared with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutBottomVisionBoard);
    }
}
