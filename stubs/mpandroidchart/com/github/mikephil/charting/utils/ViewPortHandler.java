// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the chart's size and the rectangle inside it where the data is drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    /** Places the content rectangle in a chart of the given size, inset by the given offsets. */
    public void restrainViewPort(float width, float height, float left, float top, float right, float bottom) {
        content.set(left, top, Math.max(left + 1, width - right), Math.max(top + 1, height - bottom));
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentBottom() {
        return content.bottom;
    }
}
