// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a view, inflated from a layout, drawn over the highlighted value and moved by getOffset().
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker's top left corner goes, from the highlighted point. */
    public MPPointF getOffset() {
        return MPPointF.getInstance(0, 0);
    }

    /** Draws the marker at the point (x, y) of the chart's canvas. */
    public void draw(Canvas canvas, float x, float y) {
        MPPointF offset = getOffset();
        int saveId = canvas.save();
        canvas.translate(x + offset.x, y + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
