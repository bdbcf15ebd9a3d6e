/*
 * Concrete get-tokens survey binding: its constructor collects the ConstraintLayout root and
 * thirteen id-bearing views into an array in one tree walk, casts each slot to the matching field
 * and passes them to the parent. No variables or observable fields exist, so rebinding only sets
 * and clears a dirty bit without changing any view, and the option views keep whatever content
 * callers give them.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class DialogGetTokensSurveyBindingImpl extends DialogGetTokensSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a bindings slot starting at 1; options alternate, for example
        // iv_check_option_2 at 5 and tv_token_option_2 at 6, and the constructor reads them back
        // at those same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_get_tokens, 1);
        sViewsWithIds.put(R.id.iv_close_token, 2);
        sViewsWithIds.put(R.id.iv_check_option_1, 3);
        sViewsWithIds.put(R.id.tv_token_option_1, 4);
        sViewsWithIds.put(R.id.iv_check_option_2, 5);
        sViewsWithIds.put(R.id.tv_token_option_2, 6);
        sViewsWithIds.put(R.id.iv_check_option_3, 7);
        sViewsWithIds.put(R.id.tv_token_option_3, 8);
        sViewsWithIds.put(R.id.iv_check_option_4, 9);
        sViewsWithIds.put(R.id.tv_token_option_4, 10);
        sViewsWithIds.put(R.id.iv_check_option_5, 11);
        sViewsWithIds.put(R.id.tv_token_option_5, 12);
        sViewsWithIds.put(R.id.btn_go_to_surveys, 13);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGetTokensSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogGetTokensSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            );
        // Slot 0 is the root; its tag is cleared and setRootTag then attaches this binding to the
        // root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; the argument is ignored and true comes back for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
