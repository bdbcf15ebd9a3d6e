// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// labels a value shortly with a thousands suffix: 1500 as "1.5k", 2300000 as "2.3m", then "b"
// and "t".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    private String format(double value) {
        int tier = 0;
        while (Math.abs(value) >= 1000 && tier < SUFFIXES.length - 1) {
            value /= 1000;
            tier++;
        }
        return new DecimalFormat("##0.#").format(value) + SUFFIXES[tier];
    }
}
