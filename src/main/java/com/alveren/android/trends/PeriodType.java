package com.alveren.android.trends;

/**
 * The period a trend is shown by. The id is the position of the period's tab (week, month, year),
 * the same positions that TrendUtils.getPeriodParam and BudgetUtil.getPeriod read.
 */
public enum PeriodType {
    WEEK(0, "Week"),
    MONTH(1, "Month"),
    YEAR(2, "Year");

    private final int id;
    private final String label;

    PeriodType(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
