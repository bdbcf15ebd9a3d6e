/*
 * Mutable holder, filled through setters, that pairs an expense record with display names for its
 * month, week and year and a numeric year. It carries no Gson key names, so its fields are set in
 * code.
 */
package com.alveren.android.comms.data.vendor;

import com.alveren.core.models.expenses.ExpenseContent;

public class VendorHomeData {

    private ExpenseContent expenseContent;

    private String monthName;

    private String yearName;

    private String weekName;

    /**
     * Stays -1 until setYear is called, so -1 means no year was given.
     */
    private int year = -1;

    public ExpenseContent getExpenseContent() {
        return expenseContent;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getWeekName() {
        return weekName;
    }

    public int getYear() {
        return year;
    }

    public String getYearName() {
        return yearName;
    }

    public void setExpenseContent(ExpenseContent expenseContent) {
        this.expenseContent = expenseContent;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

}
