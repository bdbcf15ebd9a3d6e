/*
 * Keeps two multiplicative factors read from JSON, month to year and week to month, and derives
 * the other cross-period factors from them as products and reciprocals. getConversionFactor picks
 * the factor for a pair of Period values. toJson and fromJson turn the object into a string and
 * back.
 */
package com.alveren.core.comms.data.budgets;

import com.alveren.core.utils.Period;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

public class PeriodConversionRate {

    /**
     * Only these two factors are stored, and a key missing from the JSON leaves its factor at 0.0.
     */
    @SerializedName("month_to_year_multiplicative_factor")
    private double monthToYear;
    @SerializedName("week_to_month_multiplicative_factor")
    private double weekToMonth;

    /**
     * Returns null instead of throwing when Gson rejects the JSON syntax.
     */
    public static PeriodConversionRate fromJson(String json) {
        PeriodConversionRate conversionRate;
        Gson gson = new Gson();
        try {
            conversionRate = gson.fromJson(json, PeriodConversionRate.class);
        } catch (JsonSyntaxException ex) {
            conversionRate = null;
        }
        return conversionRate;
    }

    /**
     * Returns 1 for matching periods and for any Period constant not listed. With monthToYear 12
     * and weekToMonth 4, MONTHLY to YEARLY gives 12, WEEKLY to YEARLY gives 48, and YEARLY to
     * WEEKLY gives 1/48.
     */
    public double getConversionFactor(Period fromPeriod, Period toPeriod) {
        double factor = 1;
        switch (fromPeriod) {
            case WEEKLY: {
                switch (toPeriod) {
                    case WEEKLY: {
                        factor = 1;
                        break;
                    }
                    case MONTHLY: {
                        factor = getWeekToMonth();
                        break;
                    }
                    case YEARLY: {
                        factor = getWeekToYear();
                        break;
                    }
                    default:
                        factor = 1;
                }
                break;
            }
            case MONTHLY: {
                switch (toPeriod) {
                    case WEEKLY: {
                        factor = getMonthToWeek();
                        break;
                    }
                    case MONTHLY: {
                        factor = 1;
                        break;
                    }
                    case YEARLY: {
                        factor = getMonthToYear();
                        break;
                    }
                    default:
                        factor = 1;
                }
                break;
            }
            case YEARLY: {
                switch (toPeriod) {
                    case WEEKLY: {
                        factor = getYearToWeek();
                        break;
                    }
                    case MONTHLY: {
                        factor = getYearToMonth();
                        break;
                    }
                    case YEARLY: {
                        factor = 1;
                        break;
                    }
                    default:
                        factor = 1;
                }
                break;
            }

            default:
                factor = 1;
        }
        return factor;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public double getMonthToWeek() {
        // This is double division, so a weekToMonth of 0.0 yields Infinity rather than an
        // exception, and the other reciprocals behave the same way.
        return 1/weekToMonth;
    }

    public double getMonthToYear() {
        return monthToYear;
    }

    public double getWeekToMonth() {
        return weekToMonth;
    }

    public double getWeekToYear() {
        // Chains the two stored factors, so with 4 and 12 the result is 48.
        return weekToMonth * monthToYear;
    }

    public double getYearToMonth() {
        return 1 / getMonthToYear();
    }

    public double getYearToWeek() {
        return 1 / getWeekToYear();
    }

    public void setMonthToYear(double monthToYear) {
        this.monthToYear = monthToYear;
    }

    public void setWeekToMonth(double weekToMonth) {
        this.weekToMonth = weekToMonth;
    }
}
