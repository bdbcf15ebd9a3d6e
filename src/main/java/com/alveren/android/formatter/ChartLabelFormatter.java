/*
 * Supplies the category name shown under each bar of a bar chart. The axis value is used as an
 * index into the bar entries given to the constructor, and each entry's data is expected to be an
 * ExpenseCategory.
 */
package com.alveren.android.formatter;

import com.alveren.android.models.ExpenseCategory;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChartLabelFormatter implements IAxisValueFormatter {

    private List<BarEntry> entries = new ArrayList<>();

    public ChartLabelFormatter(List<BarEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With no entries there are no labels, so every axis value gets an empty string.
        if (entries.isEmpty()) {
            return "";
        } else {
            try {
                // The float axis value is truncated to an index, so 2.7 reads entry 2, and an
                // index outside the list lands in the catch below. Names of 12 or more characters
                // are cut to 10 by abbreviate, which keeps 7 characters and adds three dots.
                ExpenseCategory category = (ExpenseCategory) entries.get((int) value).getData();
                // Long category names are abbreviated to fit the axis
                return category.getCategory().length() < 12 ? category.getCategory() : StringUtils.abbreviate(category.getCategory(),10);
            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                //Do not crash
                return "";
            }

        }
    }
}
