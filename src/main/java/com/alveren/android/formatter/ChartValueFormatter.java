/*
 * Labels each bar of a bar chart with its category total as a money amount. The bar's data must be
 * an ExpenseCategory, and its total is formatted with two decimals and thousands grouping, behind
 * the session user's currency code.
 */
package com.alveren.android.formatter;

import com.alveren.android.models.ExpenseCategory;
import com.alveren.core.utils.Session;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class ChartValueFormatter implements IValueFormatter {

    /**
     * Two fixed decimals and groups of three digits, so 1234.5 formats as 1,234.50, with separator
     * characters taken from the default locale.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");

    private String currencyCode() {
        // Gives an empty string when there is no session user or no currency code, so the label is
        // then just the number.
        return Session.getUserData() != null && Session.getUserData().getCurrencyCode() != null ? Session.getUserData().getCurrencyCode() : "";
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        BarEntry barEntry = (BarEntry) entry;
        ExpenseCategory category = (ExpenseCategory) barEntry.getData();
        // The plotted value is ignored and the text comes from the category's total; the code is
        // prepended with no space, so USD and 1234.5 give USD1,234.50.
        return currencyCode() + decimalFormat.format(category.getData().getTotal());
    }
}
