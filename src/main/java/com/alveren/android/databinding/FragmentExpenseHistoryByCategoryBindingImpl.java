/*
 * Concrete data binding for fragment_expense_history_by_category. mapBindings places the root and
 * its views with ids in a 19-slot array, and the constructor casts each slot to the type the base
 * class expects. After construction the dirty flag is set and a rebind is requested.
 * executeBindings only clears the flag, so the pass changes no view. Dirty state is read and
 * written under this instance's lock.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

/**
 * Binds fragment_expense_history_by_category: a root LinearLayout and its 18 views with ids. It
 * declares no variables of its own.
 */
public class FragmentExpenseHistoryByCategoryBindingImpl extends FragmentExpenseHistoryByCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is the root, so the highest slot,
        // 18, gives an array of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_chart_vendor_month, 1);
        sViewsWithIds.put(R.id.bar_chart_vendor_week, 2);
        sViewsWithIds.put(R.id.bar_chart_vendor_year, 3);
        sViewsWithIds.put(R.id.ll_scroller_month, 4);
        sViewsWithIds.put(R.id.ll_scroller_week, 5);
        sViewsWithIds.put(R.id.ll_scroller_year, 6);
        sViewsWithIds.put(R.id.rb_expenses_month, 7);
        sViewsWithIds.put(R.id.rb_expenses_week, 8);
        sViewsWithIds.put(R.id.rb_expenses_year, 9);
        sViewsWithIds.put(R.id.rg_period_selection, 10);
        sViewsWithIds.put(R.id.rv_vendors_in_category, 11);
        sViewsWithIds.put(R.id.text_amount_spent, 12);
        sViewsWithIds.put(R.id.text_spent_categories, 13);
        sViewsWithIds.put(R.id.total_amount, 14);
        sViewsWithIds.put(R.id.trends_graph_layout, 15);
        sViewsWithIds.put(R.id.trends_graph_month_layout, 16);
        sViewsWithIds.put(R.id.trends_graph_week_layout, 17);
        sViewsWithIds.put(R.id.trends_graph_year_layout, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set marks a pass as pending; the constructor's invalidateAll narrows it to 0x1, the
     * only flag used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExpenseHistoryByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseHistoryByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot cast must match the view's class
        // in the layout, or construction throws ClassCastException; for example, slot 7 must hold
        // the rb_expenses_month RadioButton.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.alveren.core.custom.views.RadioButton) bindings[7]
            , (com.alveren.core.custom.views.RadioButton) bindings[8]
            , (com.alveren.core.custom.views.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is set under the lock, and requestRebind runs after the lock is released
                // to schedule the pass.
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
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no local fields, so every change returns false
        // and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables means nothing to apply; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
