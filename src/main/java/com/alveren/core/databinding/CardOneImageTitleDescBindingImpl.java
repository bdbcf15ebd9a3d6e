/*
 * Concrete binding for card_one_image_title_desc: mapBindings collects the root CardView and six
 * id-tagged views into a seven-slot array, and the constructor passes those slots to the parent's
 * fields. The layout has no variables or observed fields, so the binding lifecycle only sets,
 * tests and clears a single dirty flag under the object's lock.
 */
package com.alveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;

@SuppressWarnings("unchecked")
public class CardOneImageTitleDescBindingImpl extends CardOneImageTitleDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order, 1 through 6; slot 0 holds the root CardView.
        sViewsWithIds.put(R.id.lay_current_interest, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iv_card_icon, 3);
        sViewsWithIds.put(R.id.tv_inner_card_title, 4);
        sViewsWithIds.put(R.id.tv_inner_card_details, 5);
        sViewsWithIds.put(R.id.iv_forward_arrow_lender, 6);
    }

    public CardOneImageTitleDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardOneImageTitleDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: 0 card, 2 guideline, 3 icon, 6 arrow, 1
        // layout, 5 details, 4 title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            );
        // Clears the tag on the root card now that mapping is done, and setRootTag then links this
        // binding to the root.
        this.cvParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one dirty bit and requests a rebind, which executeBindings answers by resetting
        // the flag to 0.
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
}
