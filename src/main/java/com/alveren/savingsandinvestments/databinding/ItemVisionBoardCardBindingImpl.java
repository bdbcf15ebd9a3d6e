/*
 * Builds the vision board card binding. Eight ids map to slots 1 to 8, mapBindings fills a
 * nine-entry array with them and the root, and the private constructor casts each slot into the
 * parent's fields. The root here is a CardView. The rebind cycle only keeps a dirty flag:
 * invalidateAll sets it in the constructor, and executeBindings clears it.
 */
package com.alveren.savingsandinvestments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.R;

public class ItemVisionBoardCardBindingImpl extends ItemVisionBoardCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 8, and slot 0 is kept for the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_background, 1);
        sViewsWithIds.put(R.id.vw_card_bg, 2);
        sViewsWithIds.put(R.id.progress_bar_days_left, 3);
        sViewsWithIds.put(R.id.tv_budget_left, 4);
        sViewsWithIds.put(R.id.tv_percent_completion, 5);
        sViewsWithIds.put(R.id.tv_invited_board, 6);
        sViewsWithIds.put(R.id.pb_colour_view, 7);
        sViewsWithIds.put(R.id.tv_vision_board_title, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemVisionBoardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 entries equals the highest slot, 8, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVisionBoardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order. For example, pbColourView is read from slot 7
        // but passed second, and vwCardBg from slot 2 but passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // The layout root must be a CardView, or this cast throws.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // After the tag is cleared, this binding is stored on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the card for a rebind; requestRebind follows outside the
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id yields true, and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock, so hasPendingBindings sees either the old flag or
            // 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
