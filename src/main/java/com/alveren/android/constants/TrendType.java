package com.alveren.android.constants;

/**
 * The two kinds of trend the trends screens show. The id is also the position of the trend's tab
 * and of its row in the trend toggle dialog: expense first, then income.
 */
public enum TrendType {
    EXPENSE(0, "Expenses", "See where your money goes"),
    INCOME(1, "Income", "See where your money comes from");

    private final int id;
    private final String trendName;
    private final String trendDesc;

    TrendType(int id, String trendName, String trendDesc) {
        this.id = id;
        this.trendName = trendName;
        this.trendDesc = trendDesc;
    }

    public int getId() {
        return id;
    }

    public String getTrendName() {
        return trendName;
    }

    public String getTrendDesc() {
        return trendDesc;
    }
}
