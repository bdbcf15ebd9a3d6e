/*
 * Fills the abstract binding's fields from the views of a layout whose root is a MaterialCardView,
 * and tracks pending rebinds with one dirty-flag word. The public constructor has mapBindings walk
 * the view tree once, using sViewsWithIds to place each view that has an id at a fixed array
 * index. The private constructor then casts those slots into the superclass fields. The layout has
 * no variables and no observed fields, so a rebind only clears mDirtyFlags. A rebind is pending
 * from invalidateAll until executeBindings runs.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class ItemBudgetHomeCategoryBindingImpl extends ItemBudgetHomeCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids use slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_item_budget_cat_icon, 1);
        sViewsWithIds.put(R.id.tv_item_budget_cat_name, 2);
        sViewsWithIds.put(R.id.tv_item_budget_label, 3);
        sViewsWithIds.put(R.id.tv_item_spent_label, 4);
        sViewsWithIds.put(R.id.tv_item_budget_amount, 5);
        sViewsWithIds.put(R.id.progress_budget, 6);
        sViewsWithIds.put(R.id.pb_budget_meter, 7);
        sViewsWithIds.put(R.id.tv_item_budget_spent_amount, 8);
        sViewsWithIds.put(R.id.tv_item_budget_spent_label, 9);
        sViewsWithIds.put(R.id.tv_item_budget_amount_left, 10);
        sViewsWithIds.put(R.id.tv_item_budget_left_label, 11);
        sViewsWithIds.put(R.id.iv_forward_arrow, 12);
        sViewsWithIds.put(R.id.view_budget_divider, 13);
        sViewsWithIds.put(R.id.tv_item_budget_verdict, 14);
        sViewsWithIds.put(R.id.iv_verdict_icon, 15);
    }
    /**
     * The root card, taken from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemBudgetHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the 15 mapped views, so every index in
        // sViewsWithIds must stay below 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBudgetHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is watched, which is why onFieldChange
        // returns false. The slots follow sViewsWithIds: R.id.iv_verdict_icon was put at 15, and
        // bindings[15] is passed as ivVerdictIcon.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (com.alveren.android.custom.views.CircleProgressBar) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that the mapping step read from the root; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the first bind pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also hold, so
                // those methods see a consistent value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule the pending rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a rebind only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs before the constructor body, whose
     * invalidateAll call replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
