// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// what the charts read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry whose x is nearest to x, or null when the set is empty. */
    T getEntryForXValue(float x);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** Recomputes the min and max after the entries changed. */
    void calcMinMax();

    /** The colour of the entry at index (the set's colours are used in turn). */
    int getColor(int index);

    int getHighLightColor();

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isDrawValuesEnabled();
}
