/*
 * Describes one point in a net-worth trend series. Every field, including net worth and the month
 * and week numbers, is kept as the raw string from the JSON. Callers therefore parse numbers and
 * dates themselves and must handle null or malformed text. Gson also accepts a numeric JSON value
 * into these String fields, so either form parses.
 */
package com.alveren.networth.comms.models.networth;

import com.google.gson.annotations.SerializedName;

public class NetworthTrendInfo {

    @SerializedName("month_number")
    private String monthNumber;

    @SerializedName("net_worth")
    private String netWorth;

    @SerializedName("transaction_date")
    private String transactionDate;

    @SerializedName("week_number")
    private String weekNumber;

    public String getMonthNumber() {
        return monthNumber;
    }

    public String getNetWorth() {
        return netWorth;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getWeekNumber() {
        return weekNumber;
    }

    public void setMonthNumber(String monthNumber) {
        this.monthNumber = monthNumber;
    }

    public void setNetWorth(String netWorth) {
        this.netWorth = netWorth;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setWeekNumber(String weekNumber) {
        this.weekNumber = weekNumber;
    }
}
