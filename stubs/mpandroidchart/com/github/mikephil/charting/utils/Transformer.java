// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// maps values to pixels in the content rectangle, for the x range and y range now shown.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setVisibleRange(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange > 0 ? xRange : 1f;
        this.yMin = yMin;
        this.yRange = yRange > 0 ? yRange : 1f;
    }

    public float getLowestVisibleX() {
        return xMin;
    }

    public float getHighestVisibleX() {
        return xMin + xRange;
    }

    /**
     * The library's Transformer maps through value, touch and offset matrices; this stub maps
     * linearly over the set range, so zoom and pan change nothing.
     */
    public float pixelX(float x) {
        float width = viewPortHandler.contentRight() - viewPortHandler.contentLeft();
        return viewPortHandler.contentLeft() + (x - xMin) / xRange * width;
    }

    public float pixelY(float y) {
        float height = viewPortHandler.contentBottom() - viewPortHandler.contentTop();
        return viewPortHandler.contentBottom() - (y - yMin) / yRange * height;
    }

    public float valueX(float pixelX) {
        float width = viewPortHandler.contentRight() - viewPortHandler.contentLeft();
        return xMin + (pixelX - viewPortHandler.contentLeft()) / width * xRange;
    }
}
