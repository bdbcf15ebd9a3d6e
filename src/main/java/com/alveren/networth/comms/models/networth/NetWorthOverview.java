/*
 * Carries the summary figures from the net-worth overview endpoint, which Gson maps field by field
 * through GetNetworthOverviewApi.Success. Each value is stored exactly as sent. Nothing here
 * computes a difference or percentage from the other fields, so they agree only as far as the
 * server makes them. Setters let callers overwrite figures after parsing.
 */
package com.alveren.networth.comms.models.networth;

import com.google.gson.annotations.SerializedName;

public class NetWorthOverview {

    /**
     * A key absent from the JSON leaves its field at the Java default, so a missing figure reads
     * as 0.0 and cannot be told apart from a real zero.
     */
    @SerializedName("current_liquid_net_worth")
    private double currentLiquidNetWorth;

    /**
     * Declared int, so Gson fails on a fractional score in the JSON instead of truncating it. An
     * absent score reads as 0.
     */
    @SerializedName("current_sustenance_score")
    private int currentSustenanceScore;

    @SerializedName("last_week_liquid_net_worth")
    private double lastWeekLiquidNetWorth;

    /**
     * Kept as unrounded doubles, so any rounding or sign formatting for display happens where they
     * are read.
     */
    @SerializedName("net_worth_difference_daily")
    private double netWorthDifferenceDaily;

    @SerializedName("net_worth_difference_weekly")
    private double netWorthDifferenceWeekly;

    @SerializedName("percentage_net_worth_difference_daily")
    private double percentageNetWorthDifferenceDaily;

    @SerializedName("percentage_net_worth_difference_weekly")
    private double percentageNetWorthDifferenceWeekly;

    /**
     * Also a double. GetNetWorthDataComm carries a similar value under a different key,
     * monthly_typical_spend, so the two are parsed independently.
     */
    @SerializedName("typical_monthly_spend")
    private double typicalMonthlySpend;

    @SerializedName("yesterday_liquid_net_worth")
    private double yesterdayLiquidNetWorth;

    public double getCurrentLiquidNetWorth() {
        return currentLiquidNetWorth;
    }

    public int getCurrentSustenanceScore() {
        return currentSustenanceScore;
    }

    public double getLastWeekLiquidNetWorth() {
        return lastWeekLiquidNetWorth;
    }

    public double getNetWorthDifferenceDaily() {
        return netWorthDifferenceDaily;
    }

    public double getNetWorthDifferenceWeekly() {
        return netWorthDifferenceWeekly;
    }

    public double getPercentageNetWorthDifferenceDaily() {
        return percentageNetWorthDifferenceDaily;
    }

    public double getPercentageNetWorthDifferenceWeekly() {
        return percentageNetWorthDifferenceWeekly;
    }

    public double getTypicalMonthlySpend() {
        return typicalMonthlySpend;
    }

    public double getYesterdayLiquidNetWorth() {
        return yesterdayLiquidNetWorth;
    }

    public void setCurrentLiquidNetWorth(double currentLiquidNetWorth) {
        this.currentLiquidNetWorth = currentLiquidNetWorth;
    }

    public void setCurrentSustenanceScore(int currentSustenanceScore) {
        this.currentSustenanceScore = currentSustenanceScore;
    }

    public void setLastWeekLiquidNetWorth(double lastWeekLiquidNetWorth) {
        this.lastWeekLiquidNetWorth = lastWeekLiquidNetWorth;
    }

    public void setNetWorthDifferenceDaily(double netWorthDifferenceDaily) {
        this.netWorthDifferenceDaily = netWorthDifferenceDaily;
    }

    public void setNetWorthDifferenceWeekly(double netWorthDifferenceWeekly) {
        this.netWorthDifferenceWeekly = netWorthDifferenceWeekly;
    }

    public void setPercentageNetWorthDifferenceDaily(double percentageNetWorthDifferenceDaily) {
        this.percentageNetWorthDifferenceDaily = percentageNetWorthDifferenceDaily;
    }

    public void setPercentageNetWorthDifferenceWeekly(double percentageNetWorthDifferenceWeekly) {
        this.percentageNetWorthDifferenceWeekly = percentageNetWorthDifferenceWeekly;
    }

    public void setTypicalMonthlySpend(double typicalMonthlySpend) {
        this.typicalMonthlySpend = typicalMonthlySpend;
    }

    public void setYesterdayLiquidNetWorth(double yesterdayLiquidNetWorth) {
        this.yesterdayLiquidNetWorth = yesterdayLiquidNetWorth;
    }
}
