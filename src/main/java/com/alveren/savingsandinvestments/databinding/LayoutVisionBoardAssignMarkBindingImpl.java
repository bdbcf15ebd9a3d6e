/*
 * Concrete binding for layout_vision_board_assign_mark. The constructor gathers the CardView root
 * and ten child views into one array through mapBindings, passes the children up by slot index and
 * clears the root's plain tag. No variables or observable fields exist, so the binding cycle is a
 * single dirty bit: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it without updating any view. After construction, every access to that bit is
 * synchronized on the instance.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.R;

public class LayoutVisionBoardAssignMarkBindingImpl extends LayoutVisionBoardAssignMarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow this list. A new id needs the next free slot, a larger count in the
        // constructor and a matching cast there.
        sViewsWithIds.put(R.id.mid_grey_border, 1);
        sViewsWithIds.put(R.id.layout_assign_task, 2);
        sViewsWithIds.put(R.id.iv_user_icon, 3);
        sViewsWithIds.put(R.id.tv_assign_task, 4);
        sViewsWithIds.put(R.id.civ_task_assigned_img, 5);
        sViewsWithIds.put(R.id.tv_text_assigned_to, 6);
        sViewsWithIds.put(R.id.tv_user_assigned_to, 7);
        sViewsWithIds.put(R.id.layout_mark_done_undone, 8);
        sViewsWithIds.put(R.id.iv_mark_icon, 9);
        sViewsWithIds.put(R.id.tv_mark_done, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutVisionBoardAssignMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutVisionBoardAssignMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the parent's alphabetical parameters. For example, civ_task_assigned_img at
        // slot 5 becomes civTaskAssignedImg, and tv_mark_done at slot 10 becomes tvMarkDone.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root, so ViewDataBinding.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x1 matches OR-ing because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a pass is pending, including the all-ones value held
                // before the constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, though no variable is held.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, resetting the flag is the entire pass, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
