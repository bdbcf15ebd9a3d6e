// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the SDK level the app checks, and the helpers the stand-in charts share.
package com.github.mikephil.charting.utils;

import android.os.Build;

import com.github.mikephil.charting.components.AxisBase;

public final class Utils {

    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The values between min and max that get an axis label: labelCount of them spread evenly from
     * min to max when the count is forced; otherwise the multiples of a round step (1, 2 or 5 times
     * a power of ten, no less than the granularity when that is enabled) near range / labelCount.
     */
    public static float[] axisLabelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0 || count <= 0) return new float[0];
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + range * i / (count - 1);
            return values;
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double ratio = raw / magnitude;
        double step = (ratio < 1.5 ? 1 : ratio < 3.5 ? 2 : ratio < 7.5 ? 5 : 10) * magnitude;
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        if (n <= 0) return new float[0];
        float[] values = new float[Math.min(n, 100)];
        for (int i = 0; i < values.length; i++) values[i] = (float) (first + i * step);
        return values;
    }
}
