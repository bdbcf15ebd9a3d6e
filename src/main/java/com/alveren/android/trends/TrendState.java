/*
 * Records, for one trend, the last selected period tab plus sub-period and category choices, with
 * -1 (or a null name) meaning nothing chosen. TrendUtils sets the period position. Tab changes in
 * TrendFragment call partialResetProps to drop the finer choices but keep the period.
 */
package com.alveren.android.trends;

import java.io.Serializable;

/**
 * holds the last selected period and category state of a trend (expense/income)
 */
public class TrendState implements Serializable {
    private int periodPosition = -1, subPeriodPosition = -1, categoryRange = -1, categoryIndex = -1;
    private String categoryName;


    /**
     * Mutates and returns this same object, leaving periodPosition untouched; callers assign the
     * result back to the field they read it from.
     */
    public TrendState partialResetProps() {
        categoryName = null;
        categoryRange = -1;
        categoryIndex = -1;
        subPeriodPosition = -1;
        return this;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryRange() {
        return categoryRange;
    }

    public int getPeriodPosition() {
        return periodPosition;
    }

    public int getSubPeriodPosition() {
        return subPeriodPosition;
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryRange(int categoryRange) {
        this.categoryRange = categoryRange;
    }

    public void setPeriodPosition(int periodPosition) {
        this.periodPosition = periodPosition;
    }

    public void setSubPeriodPosition(int subPeriodPosition) {
        this.subPeriodPosition = subPeriodPosition;
    }
}
