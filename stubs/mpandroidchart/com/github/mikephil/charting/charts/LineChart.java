// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a line chart that draws each data set as a polyline through its entries (in their order), with
// the area under it filled down to the fill formatter's line, circles at the points, the
// highlight lines through the highlighted point and the value labels above the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each visible data set with at least one entry as a path through its entries in list order,
 * and can add an area fill, point circles, highlight lines and value labels.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected float xPadding() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = transformer.pixelX(entry.getX());
                float y = transformer.pixelY(entry.getY());
                // The points are always joined by straight segments. MPAndroidChart also draws
                // cubic and stepped lines, chosen by the data set's mode, but this stub has no
                // mode.
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) drawFill(canvas, set);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setPathEffect(set.getDashPathEffect());
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                float radius = set.getCircleRadius() * density;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float x = transformer.pixelX(entry.getX());
                    float y = transformer.pixelY(entry.getY());
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, radius, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white here, while MPAndroidChart fills it with the
                        // data set's circle hole colour.
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, radius / 2f, paint);
                    }
                }
            }
        }
    }

    /** Fills between the line (in path) and the fill line, by default the left axis minimum. */
    private void drawFill(Canvas canvas, ILineDataSet set) {
        float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                : axisLeft.getAxisMinimum();
        float fillPixel = transformer.pixelY(fillY);
        Path fill = new Path(path);
        fill.lineTo(transformer.pixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), fillPixel);
        fill.lineTo(transformer.pixelX(set.getEntryForIndex(0).getX()), fillPixel);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saveId = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) viewPortHandler.contentLeft(), (int) viewPortHandler.contentTop(),
                    (int) viewPortHandler.contentRight(), (int) viewPortHandler.contentBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(saveId);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(Math.min(Color.alpha(set.getFillColor()), 85));
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || !set.isVisible()) return;
        Entry entry = set.getEntryForXValue(highlight.getX());
        if (entry == null) return;
        float x = transformer.pixelX(entry.getX());
        float y = transformer.pixelY(entry.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(set.getHighlightLineWidth() * density);
        paint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), paint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
        }
        paint.setPathEffect(null);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        setupValuePaint();
        IValueFormatter formatter = data.getValueFormatter();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = transformer.pixelX(entry.getX());
                if (!inViewX(x)) continue;
                String label = formatter.getFormattedValue(entry.getY(), entry, s, viewPortHandler);
                if (label != null) {
                    canvas.drawText(label, x, transformer.pixelY(entry.getY()) - 6 * density, textPaint);
                }
            }
        }
    }
}
