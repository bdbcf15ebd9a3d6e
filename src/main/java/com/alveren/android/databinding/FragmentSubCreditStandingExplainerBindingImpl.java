/*
 * Concrete binding for the credit standing explainer layout, with no variables or observed fields.
 * The constructor maps the view tree once through mapBindings, which uses sViewsWithIds to place
 * each view at a fixed array index, and passes those views to the superclass. A single long of
 * dirty flags tracks pending work: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it. Each access to the flags is guarded by
 * synchronized(this).
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentSubCreditStandingExplainerBindingImpl extends FragmentSubCreditStandingExplainerBinding {

    /**
     * Null because the layout is mapped without any included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the
        // root. For example, seek_bar goes to slot 4, and bindings[4] is later cast to
        // CustomTickSeekBar and passed as the seekBar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_header, 1);
        sViewsWithIds.put(R.id.lay_screen_1_explainer, 2);
        sViewsWithIds.put(R.id.progress_bar_cd_explainer, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.lay_interest_indicators, 5);
        sViewsWithIds.put(R.id.text_explainer_parent_box, 6);
        sViewsWithIds.put(R.id.lay_list_1, 7);
        sViewsWithIds.put(R.id.list_item_1, 8);
        sViewsWithIds.put(R.id.lay_list_2, 9);
        sViewsWithIds.put(R.id.list_item_2, 10);
        sViewsWithIds.put(R.id.lay_list_3, 11);
        sViewsWithIds.put(R.id.list_item_3, 12);
        sViewsWithIds.put(R.id.lay_list_4, 13);
        sViewsWithIds.put(R.id.list_item_4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubCreditStandingExplainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus slots 1 to 14 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSubCreditStandingExplainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange returns false. The
        // arguments follow the superclass parameter order, not slot order; the first argument,
        // layInterestIndicators, comes from bindings[5].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alveren.android.custom.tickbar.CustomTickSeekBar) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            );
        // The root ConstraintLayout occupies slot 0 of the array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Associates this binding with root, so later lookups on that view can find it.
        setRootTag(root);
        // Runs last, after all fields are set, so the first bind pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists here, set to mean everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind rather than running executeBindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and discards the value, since this class has no variable
        // fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no binding expressions exist to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
