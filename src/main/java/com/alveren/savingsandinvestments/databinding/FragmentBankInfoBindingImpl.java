/*
 * Concrete bank-info binding that locates the form's views by slot index and tracks whether a
 * rebind is pending. The static table gives each view id a slot from 1 to 7, leaving slot 0 for
 * the id-less root frame, and the constructor casts each slot to the type the parent class
 * expects. With no layout variables or observed fields, a rebind only clears the dirty flag.
 */
package com.alveren.savingsandinvestments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditTextField;
import com.alveren.savingsandinvestments.R;

public class FragmentBankInfoBindingImpl extends FragmentBankInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes read in the private constructor, for
        // example et_bank_name goes to slot 2 and is passed as etBankName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_bank_name, 1);
        sViewsWithIds.put(R.id.et_bank_name, 2);
        sViewsWithIds.put(R.id.field_account_number, 3);
        sViewsWithIds.put(R.id.et_account_number, 4);
        sViewsWithIds.put(R.id.field_account_name, 5);
        sViewsWithIds.put(R.id.et_account_name, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, slots 0 through 7, one more than the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (EditTextField) bindings[5]
            , (EditTextField) bindings[3]
            , (EditTextField) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared above and then set here so this binding is recorded on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; setting it under the lock that executeBindings
                // and hasPendingBindings also take keeps them consistent across threads.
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

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
