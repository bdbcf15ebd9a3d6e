/*
 * Concrete binding for layout_vision_board_activity. It finds its nine views in one mapBindings
 * pass, hands eight of them to the parent constructor and keeps the CardView root for itself. With
 * no variables or observed fields, its state is one dirty flag: construction sets it through
 * invalidateAll, a rebind request follows, and executeBindings clears it without updating any
 * view. setVariable accepts any id without storing it, and onFieldChange never reports a change.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.R;

public class LayoutVisionBoardActivityBindingImpl extends LayoutVisionBoardActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers in the mapBindings array, listed here as 1 to 8. Slot 0 holds the CardView
        // root.
        sViewsWithIds.put(R.id.rl_activity_top, 1);
        sViewsWithIds.put(R.id.iv_notif_bell, 2);
        sViewsWithIds.put(R.id.grey_border_top, 3);
        sViewsWithIds.put(R.id.rv_vision_board_activity, 4);
        sViewsWithIds.put(R.id.grey_border_bottom, 5);
        sViewsWithIds.put(R.id.rl_send_chat, 6);
        sViewsWithIds.put(R.id.et_send_message, 7);
        sViewsWithIds.put(R.id.iv_send_message, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutVisionBoardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root slot plus eight views with ids. It must be larger than the
        // highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutVisionBoardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot above. For example, et_send_message is slot 7, so
        // bindings[7] becomes etSendMessage, and the arguments follow the parent's alphabetical
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.EditText) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the root view's plain tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the initial all-ones value onward, until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true for every variableId, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
