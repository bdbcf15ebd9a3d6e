/*
 * Concrete binding for the trends expenses layout: one mapBindings pass collects the root and
 * fifteen identified views into an array, and the private constructor passes them to the abstract
 * parent in its argument order. Slot 0 is the root itself, a SwipeRefreshLayout, which the parent
 * keeps as swipeRefreshTrends, so no separate root field exists here. No variables or observable
 * fields are bound; the dirty flag only tracks whether a rebind was requested, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class TrendsExpensesFragmentBindingImpl extends TrendsExpensesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.trends_graph_layout maps to 1, so bindings[1] becomes trendsGraphLayout;
        // slots run 1 to 15 and must stay unique and below 16.
        sViewsWithIds.put(R.id.trends_graph_layout, 1);
        sViewsWithIds.put(R.id.trends_graph_week_layout, 2);
        sViewsWithIds.put(R.id.trends_week_graph, 3);
        sViewsWithIds.put(R.id.trends_graph_month_layout, 4);
        sViewsWithIds.put(R.id.trends_month_graph, 5);
        sViewsWithIds.put(R.id.trends_graph_year_layout, 6);
        sViewsWithIds.put(R.id.trends_year_graph, 7);
        sViewsWithIds.put(R.id.total_amount, 8);
        sViewsWithIds.put(R.id.text_amount_spent, 9);
        sViewsWithIds.put(R.id.rg_trends_expenses, 10);
        sViewsWithIds.put(R.id.rb_expenses_week, 11);
        sViewsWithIds.put(R.id.rb_expenses_month, 12);
        sViewsWithIds.put(R.id.rb_expenses_year, 13);
        sViewsWithIds.put(R.id.text_spent_categories, 14);
        sViewsWithIds.put(R.id.rv_trends_categories, 15);
    }
    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TrendsExpensesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = the root's slot 0 plus the fifteen table entries; a new entry in sViewsWithIds
        // needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TrendsExpensesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; bindings[0], the root, is passed as
        // swipeRefreshTrends, and bindings[12] (rb_expenses_month) precedes bindings[11]
        // (rb_expenses_week) to match the parent's parameters.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.RadioButton) bindings[12]
            , (com.alveren.core.custom.views.RadioButton) bindings[11]
            , (com.alveren.core.custom.views.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            );
        // The root is reached through the parent's field; its tag is cleared before setRootTag
        // records this binding on it.
        this.swipeRefreshTrends.setTag(null);
        setRootTag(root);
        // Requests an initial rebind so executeBindings runs once and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under this object's lock, like the reads in hasPendingBindings and the
                // reset in executeBindings, so the three never interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and the 0x1 set by invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; every variable id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so executing bindings only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
}
