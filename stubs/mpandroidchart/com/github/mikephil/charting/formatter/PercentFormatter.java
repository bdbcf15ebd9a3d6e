// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// labels a value as a percentage, e.g. 12.5 as "12.5 %", with getDecimalDigits() decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentFormatter implements IValueFormatter, IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    /** Read at each format, so a subclass may change it. */
    public int getDecimalDigits() {
        return 1;
    }

    private String format(float value) {
        StringBuilder pattern = new StringBuilder("###,###,##0");
        int digits = getDecimalDigits();
        if (digits > 0) pattern.append('.');
        for (int i = 0; i < digits; i++) pattern.append('0');
        return new DecimalFormat(pattern.toString()).format(value) + " %";
    }
}
