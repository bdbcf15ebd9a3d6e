// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a bar chart that draws each entry as a plain bar from 0 to its value, with its border, the
// highlighted bar darkened and the value labels above the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return data;
    }

    @Override
    protected float xPadding() {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getColor(i));
                drawBar(canvas, entry);
                if (set.getBarBorderWidth() > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(set.getBarBorderWidth() * density);
                    paint.setColor(set.getBarBorderColor());
                    drawBar(canvas, entry);
                }
            }
        }
    }

    private void drawBar(Canvas canvas, BarEntry entry) {
        float half = data.getBarWidth() / 2f;
        canvas.drawRect(transformer.pixelX(entry.getX() - half), transformer.pixelY(Math.max(entry.getY(), 0)),
                transformer.pixelX(entry.getX() + half), transformer.pixelY(Math.min(entry.getY(), 0)), paint);
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        IBarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || !set.isVisible()) return;
        BarEntry entry = set.getEntryForXValue(highlight.getX());
        if (entry == null) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getHighLightColor());
        // The alpha is fixed at 120 here, where MPAndroidChart uses the data set's highlight
        // alpha, which is 120 until it is set otherwise.
        paint.setAlpha(120);
        drawBar(canvas, entry);
        paint.setAlpha(255);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        setupValuePaint();
        IValueFormatter formatter = data.getValueFormatter();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x = transformer.pixelX(entry.getX());
                if (!inViewX(x)) continue;
                float y = entry.getY() >= 0 ? transformer.pixelY(entry.getY()) - 4 * density
                        : transformer.pixelY(entry.getY()) + textPaint.getTextSize();
                String label = formatter.getFormattedValue(entry.getY(), entry, s, viewPortHandler);
                if (label != null) canvas.drawText(label, x, y, textPaint);
            }
        }
    }
}
