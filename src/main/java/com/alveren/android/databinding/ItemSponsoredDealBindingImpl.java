package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Binding for a layout with no variables. Views are mapped once by id, and a rebind never writes
 * to them.
 */
public class ItemSponsoredDealBindingImpl extends ItemSponsoredDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The value stored for each id is its slot in the bindings array. Slot 0 is the root, so
        // the ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_sponsored_deal_item, 1);
        sViewsWithIds.put(R.id.iv_deal_image, 2);
        sViewsWithIds.put(R.id.tv_discount_label, 3);
        sViewsWithIds.put(R.id.tv_deal_amount, 4);
        sViewsWithIds.put(R.id.tv_deal_summary, 5);
        sViewsWithIds.put(R.id.tv_deal_duration, 6);
        sViewsWithIds.put(R.id.empty_sponsored, 7);
    }
    /**
     * Starts with every bit dirty. The constructor's invalidateAll then narrows this to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemSponsoredDealBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // The 8 must be one more than the highest slot in sViewsWithIds, or slot 7 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSponsoredDealBindingImpl(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Each cast must match the view type at that slot. A mismatch throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[7],
                (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[3]);
        // Clears the tag mapBindings read from the root before setRootTag stores this binding
        // there.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
