/*
 * Concrete binding for bottom_sheet_view: mapBindings gathers the root and three id-tagged text
 * views into a four-slot array that the constructor passes up as the parent's fields. With no
 * variables or observed fields, binding work reduces to setting and clearing one dirty flag under
 * the object's lock.
 */
package com.alveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;

@SuppressWarnings("unchecked")
public class BottomSheetViewBindingImpl extends BottomSheetViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.tv_bottom_sheet_title, 1);
        sViewsWithIds.put(R.id.tv_bottom_sheet_content, 2);
        sViewsWithIds.put(R.id.tv_close_bottom_sheet, 3);
    }

    public BottomSheetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes bottomSheetLayout, and slots 2, 1 and 3 fill content, title and close in
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        // The root is bottomSheetLayout itself, so this clears the tag read during mapping before
        // setRootTag attaches this binding to it.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag and asks for a rebind; executeBindings later resets it to 0,
                // so hasPendingBindings turns false.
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
