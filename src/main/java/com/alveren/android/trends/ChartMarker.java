/*
 * Chart marker whose offset centers it horizontally over the highlighted point and raises it by
 * two thirds of its height.
 */
package com.alveren.android.trends;

import android.content.Context;

import com.alveren.android.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

public class ChartMarker extends MarkerView {
    
    public MPPointF point;
    
    public ChartMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public ChartMarker(Context context) {
        super(context, R.layout.layout_dot);
    }

    @Override
    public MPPointF getOffset() {

        // For a 30 by 30 marker the offset is (-15, -20).
        point = MPPointF.getInstance(-(getWidth() / 2.0F), -getHeight() / 1.5F);

        return point;
    }

}
