/*
 * Concrete binding for the trends category layout: it finds the sixteen identified views plus the
 * root in one pass and hands them to the abstract parent. The static table maps each view id to a
 * slot in the array that mapBindings fills, slot 0 being the root FrameLayout, and the private
 * constructor picks slots out of that array in the parent's argument order. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind was requested:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class TrendsCategoryFragmentBindingImpl extends TrendsCategoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.divider maps to 1, so after mapBindings, bindings[1] holds the divider
        // view; each slot must be unique and below the array size of 17 used in the constructor.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.trends_graph_layout, 2);
        sViewsWithIds.put(R.id.trends_graph_week_layout, 3);
        sViewsWithIds.put(R.id.trends_week_graph, 4);
        sViewsWithIds.put(R.id.trends_graph_month_layout, 5);
        sViewsWithIds.put(R.id.trends_month_graph, 6);
        sViewsWithIds.put(R.id.trends_graph_year_layout, 7);
        sViewsWithIds.put(R.id.trends_year_graph, 8);
        sViewsWithIds.put(R.id.tv_category_amount_spent, 9);
        sViewsWithIds.put(R.id.tv_category_name_and_period, 10);
        sViewsWithIds.put(R.id.rg_period_selection, 11);
        sViewsWithIds.put(R.id.rb_period_week, 12);
        sViewsWithIds.put(R.id.rb_period_month, 13);
        sViewsWithIds.put(R.id.rb_period_year, 14);
        sViewsWithIds.put(R.id.tv_amount_of_transactions_in_time_period, 15);
        sViewsWithIds.put(R.id.rv_txn_list, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TrendsCategoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot 0 plus the sixteen slots in sViewsWithIds; a new table entry needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrendsCategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observed local fields; the casts follow the parent's
        // parameter order, so bindings[13] (rb_period_month) comes before bindings[12]
        // (rb_period_week).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.alveren.core.custom.views.RadioButton) bindings[13]
            , (com.alveren.core.custom.views.RadioButton) bindings[12]
            , (com.alveren.core.custom.views.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests a first rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes here and reads in hasPendingBindings and executeBindings all hold this object's
        // lock, so they do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored anywhere; true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
