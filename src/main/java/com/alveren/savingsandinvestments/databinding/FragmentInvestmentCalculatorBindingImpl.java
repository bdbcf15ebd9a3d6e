/*
 * Concrete binding for the investment calculator. The constructor collects the layout's views into
 * a fifteen-slot array: slot 0 for the root and slots 1 to 14 from the id map. It then hands each
 * slot to the base constructor in the base's parameter order. The layout has no variables or
 * observable fields, so binding work is only setting and clearing mDirtyFlags under
 * synchronized(this). invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the mark.
 */
package com.alveren.savingsandinvestments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

@SuppressWarnings("unchecked")
public class FragmentInvestmentCalculatorBindingImpl extends FragmentInvestmentCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices read in the constructor. For example,
        // et_invest_amount maps to 4, so etInvestAmount receives bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_interest_calc, 1);
        sViewsWithIds.put(R.id.tv_dashboard_title_interest_calc, 2);
        sViewsWithIds.put(R.id.progress_bar_interest_calc, 3);
        sViewsWithIds.put(R.id.et_invest_amount, 4);
        sViewsWithIds.put(R.id.tv_current_interest_prompt, 5);
        sViewsWithIds.put(R.id.guide_mid, 6);
        sViewsWithIds.put(R.id.layout_interest_daily, 7);
        sViewsWithIds.put(R.id.tv_daily_interest, 8);
        sViewsWithIds.put(R.id.layout_interest_weekly, 9);
        sViewsWithIds.put(R.id.tv_weekly_interest, 10);
        sViewsWithIds.put(R.id.layout_interest_monthly, 11);
        sViewsWithIds.put(R.id.tv_monthly_interest, 12);
        sViewsWithIds.put(R.id.layout_interest_yearly, 13);
        sViewsWithIds.put(R.id.tv_yearly_interest, 14);
    }

    public FragmentInvestmentCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root plus the fourteen mapped ids; the size must exceed the highest slot
        // in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the base's name order, not slot order. For example, layoutCalcBg takes
        // bindings[0], the root, while layoutInterestDaily takes bindings[7].
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (Guideline) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        // Clears the root's tag so setRootTag can record this binding on the root.
        this.layoutCalcBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variables or fields need flags of their own.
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
        // Accepts any variable id without storing it, because the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flags is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
