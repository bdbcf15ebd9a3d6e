/*
 * Implements the expense-history binding. A static table maps each view id and the included header
 * to a slot in an array that mapBindings fills, and the private constructor casts those slots into
 * the superclass fields. A single long, mDirtyFlags, records what needs rebinding; invalidateAll,
 * onChangeVendorHistoryHeader and executeBindings set, raise and clear its bits under a lock on
 * this object. Invalidation, the lifecycle owner, pending checks and binding execution are each
 * forwarded to the included header binding. No variable fields exist, so executing bindings
 * updates nothing here beyond the header's own views.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentVendorExpenseHistoryBindingImpl extends FragmentVendorExpenseHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 slots, indices 0 to 20: the root at 0, the header's parent at 1, the
        // included header at 2, and the views with ids at 3 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view at slot 1 contains the include named vendor_history_header. Its binding goes
        // into slot 2 and is built from R.layout.vendor_history_header.
        sIncludes.setIncludes(1, 
            new String[] {"vendor_history_header"},
            new int[] {2},
            new int[] {R.layout.vendor_history_header});
        // Each entry pairs a view id with the array slot its view lands in. The constructor reads
        // the slots by these numbers, so both places must change together; for example,
        // bar_chart_vendor_week lands in slot 5 and becomes barChartVendorWeek.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trends_graph_layout, 3);
        sViewsWithIds.put(R.id.trends_graph_week_layout, 4);
        sViewsWithIds.put(R.id.bar_chart_vendor_week, 5);
        sViewsWithIds.put(R.id.ll_scroller_week, 6);
        sViewsWithIds.put(R.id.trends_graph_month_layout, 7);
        sViewsWithIds.put(R.id.bar_chart_vendor_month, 8);
        sViewsWithIds.put(R.id.ll_scroller_month, 9);
        sViewsWithIds.put(R.id.trends_graph_year_layout, 10);
        sViewsWithIds.put(R.id.bar_chart_vendor_year, 11);
        sViewsWithIds.put(R.id.ll_scroller_year, 12);
        sViewsWithIds.put(R.id.total_amount, 13);
        sViewsWithIds.put(R.id.text_amount_spent, 14);
        sViewsWithIds.put(R.id.rg_period_selection, 15);
        sViewsWithIds.put(R.id.rb_expenses_week, 16);
        sViewsWithIds.put(R.id.rb_expenses_month, 17);
        sViewsWithIds.put(R.id.rb_expenses_year, 18);
        sViewsWithIds.put(R.id.tv_no_of_transactions, 19);
        sViewsWithIds.put(R.id.rv_txns_for_vendor, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVendorExpenseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and returns the filled 21-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVendorExpenseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0 in onFieldChange, for the header. The casts
        // follow the superclass parameter order, not slot order, so slot 8 (month chart) comes
        // before slot 5 (week chart).
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.alveren.core.custom.views.RadioButton) bindings[17]
            , (com.alveren.core.custom.views.RadioButton) bindings[16]
            , (com.alveren.core.custom.views.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[19]
            , (com.alveren.android.databinding.VendorHistoryHeaderBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0 and 1 have no public field, so they are kept privately here. Their layout tags
        // are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Must come after super, because it reads vendorHistoryHeader from the field the
        // superclass has just set.
        setContainedBinding(this.vendorHistoryHeader);
        // Tags the root view with this binding, so binding the same root again finds this
        // instance.
        setRootTag(root);
        // Runs last, once every field is set, because it touches vendorHistoryHeader and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the value instead of OR-ing, so only flag 1 (0x2) stays set and any
                // pending header flag is dropped.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind also refreshes its views.
        vendorHistoryHeader.invalidateAll();
        // Only schedules executeBindings; no view is updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then asks the header outside it. Either
        // one being dirty is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vendorHistoryHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and true is reported for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so both bindings follow one lifecycle.
        vendorHistoryHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVendorHistoryHeader((com.alveren.android.databinding.VendorHistoryHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVendorHistoryHeader(com.alveren.android.databinding.VendorHistoryHeaderBinding VendorHistoryHeader, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 so that bits already pending stay set: 0x0 becomes 0x1 and 0x2
                    // becomes 0x3. Returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All flags are cleared first, so a change that arrives while the header rebinds sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Only the header's pending bindings run, because this layout binds no values of its own.
        executeBindingsOn(vendorHistoryHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorHistoryHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
