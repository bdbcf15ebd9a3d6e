package com.alveren.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts between dp and pixels with a context's display metrics.
 */
public class DisplayUtil {

    private final DisplayMetrics metrics;

    public DisplayUtil(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * dp as pixels.
     */
    public float dp(float dp) {
        return dp * metrics.density;
    }

    /**
     * Pixels as dp.
     */
    public float px(float px) {
        return px / metrics.density;
    }

    public float getDensity() {
        return metrics.density;
    }

    /**
     * The screen height in dp.
     */
    public int getScreenHeight() {
        return (int) (metrics.heightPixels / metrics.density);
    }

    /**
     * The given share of the screen width, in pixels; for example 0.7 of a 1080 pixel wide screen
     * gives 756.
     */
    public int deviceWidthAtRatio(double ratio) {
        return (int) (metrics.widthPixels * ratio);
    }
}
