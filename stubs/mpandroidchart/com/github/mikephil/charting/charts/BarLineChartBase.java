// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a chart on x and y axes: works the axes' ranges out from the data, shows at most the visible x
// range from its left edge (moved by moveViewToX, or by dragging when that is on), draws the grid,
// the axes' labels, the data, the highlight, the value labels and the marker, and passes touches
// to a ChartTouchListener. Zooming is not done.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Transformer transformer = new Transformer(viewPortHandler);
    protected XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private ChartTouchListener touchListener;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX = Float.NaN;
    private boolean dragEnabled = true;
    private boolean autoScaleMinMax;
    private boolean drawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** One transformer serves both y axes: the right axis follows the left one. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        // The argument is ignored, where MPAndroidChart keeps a transformer for each axis and
        // returns the one asked for.
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        this.xAxisRenderer = renderer;
    }

    /** Half a bar on each side for bar charts; nothing for line charts. */
    protected abstract float xPadding();

    @Override
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            float pad = xPadding();
            xAxis.calculate(data.getXMin() - pad, data.getXMax() + pad, 0f);
            // Both y axes take the range of every data set, where MPAndroidChart gives each axis
            // only the range of the sets that depend on it.
            axisLeft.calculate(data.getYMin(), data.getYMax(), 0.1f);
            axisRight.calculate(data.getYMin(), data.getYMax(), 0.1f);
        }
        invalidate();
    }

    /** Shows at most this many x units at once. */
    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
        invalidate();
    }

    /** Puts the left edge of the view at x. */
    public void moveViewToX(float x) {
        lowestVisibleX = x;
        invalidate();
    }

    /** Shows the chart from its start again. */
    public void fitScreen() {
        lowestVisibleX = Float.NaN;
        invalidate();
    }

    /** The stand-in runs view changes at once, so none are ever waiting. */
    public void clearAllViewportJobs() {
    }

    /** Zooming is not done by the stand-in charts. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        // This shares the single drag flag with setDragEnabled, so false here stops all dragging.
        // MPAndroidChart keeps x and y dragging apart, and this call changes only the x one.
        this.dragEnabled = enabled;
    }

    /** Fits the y range to the values in view. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundPaint.setColor(color);
    }

    /** The stand-in charts draw no border around the content. */
    public void setBorderColor(int color) {
    }

    /** Moves the view by a drag of dx pixels. */
    public void panByPixels(float dx) {
        float perPixel = (transformer.getHighestVisibleX() - transformer.getLowestVisibleX())
                / Math.max(1f, viewPortHandler.contentRight() - viewPortHandler.contentLeft());
        moveViewToX(transformer.getLowestVisibleX() - dx * perPixel);
    }

    /** A tap at pixel x: highlights the nearest value, or clears the highlight if it is already so. */
    public void highlightAtPixel(float pixelX) {
        if (data == null) return;
        float x = transformer.valueX(pixelX);
        Entry nearest = null;
        int nearestSet = -1;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isVisible()) continue;
            Entry entry = sets.get(i).getEntryForXValue(x);
            if (entry != null && (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x))) {
                nearest = entry;
                nearestSet = i;
            }
        }
        if (nearest == null) return;
        Highlight current = highlighted == null || highlighted.length == 0 ? null : highlighted[0];
        if (current != null && current.getDataSetIndex() == nearestSet && current.getX() == nearest.getX()) {
            highlightValue(nearest.getX(), -1, true);
        } else {
            highlightValue(nearest.getX(), nearestSet, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || data == null) return false;
        if (touchListener == null) touchListener = new ChartTouchListener(this);
        return touchListener.onTouch(event);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = xAxis.getAxisMinimum();
        float xRange = Math.min(visibleXRangeMaximum, xAxis.getAxisMaximum() - xMin);
        float low = Float.isNaN(lowestVisibleX) ? xMin
                : Math.max(xMin, Math.min(lowestVisibleX, xAxis.getAxisMaximum() - xRange));
        float yMin = axisLeft.getAxisMinimum();
        float yMax = axisLeft.getAxisMaximum();
        if (autoScaleMinMax) {
            float[] visible = visibleYRange(low, low + xRange);
            if (visible != null) {
                axisLeft.calculate(visible[0], visible[1], 0.1f);
                yMin = axisLeft.getAxisMinimum();
                yMax = axisLeft.getAxisMaximum();
            }
        }
        transformer.setVisibleRange(low, xRange, yMin, yMax - yMin);

        float[] yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                ? Utils.axisLabelValues(axisLeft, yMin, yMax) : new float[0];
        setupAxisTextPaint(axisLeft);
        float yLabelWidth = 0;
        for (float value : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(axisLeft.getValueFormatter().getFormattedValue(value, axisLeft)));
        }
        float xLabels = xAxisRenderer.labelHeight();
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float pad = 4 * density;
        viewPortHandler.restrainViewPort(getWidth(), getHeight(),
                extraOffsets[0] * density + pad + (yLabelWidth > 0 ? yLabelWidth + pad : 0),
                extraOffsets[1] * density + pad + (xBottom ? 0 : xLabels) + 12 * density,
                extraOffsets[2] * density + pad,
                extraOffsets[3] * density + pad + (xBottom ? xLabels : 0));

        if (drawGridBackground) canvas.drawRect(viewPortHandler.getContentRect(), gridBackgroundPaint);
        // Only the left axis is drawn: the right one gets ranges but no line, grid or labels.
        // MPAndroidChart draws the right axis while it is enabled, which it is by default.
        drawYAxis(canvas, yLabels);
        xAxisRenderer.renderAxis(canvas);

        int saveId = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        drawData(canvas);
        if (highlighted != null) {
            for (Highlight highlight : highlighted) drawHighlight(canvas, highlight);
        }
        canvas.restoreToCount(saveId);
        drawValues(canvas);

        if (marker != null && highlighted != null) {
            for (Highlight highlight : highlighted) {
                float x = transformer.pixelX(highlight.getX());
                if (x >= viewPortHandler.contentLeft() && x <= viewPortHandler.contentRight()) {
                    marker.draw(canvas, x, transformer.pixelY(highlight.getY()));
                }
            }
        }
    }

    private float[] visibleYRange(float low, float high) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (entry.getX() < low || entry.getX() > high) continue;
                min = Math.min(min, entry.getY());
                max = Math.max(max, entry.getY());
            }
        }
        return min > max ? null : new float[]{min, max};
    }

    private void drawYAxis(Canvas canvas, float[] labels) {
        if (!axisLeft.isEnabled()) return;
        if (axisLeft.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(axisLeft.getGridLineWidth() * density);
            for (float value : Utils.axisLabelValues(axisLeft, axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum())) {
                float y = transformer.pixelY(value);
                canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
            }
        }
        // The axis line is drawn whenever the axis is enabled and is always one density wide.
        // MPAndroidChart skips the line after setDrawAxisLine(false) and draws it at the axis line
        // width.
        paint.setColor(axisLeft.getAxisLineColor());
        paint.setStrokeWidth(density);
        canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), paint);
        setupAxisTextPaint(axisLeft);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (float value : labels) {
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value, axisLeft),
                    viewPortHandler.contentLeft() - 4 * density,
                    transformer.pixelY(value) + textPaint.getTextSize() / 3, textPaint);
        }
    }

    private void setupAxisTextPaint(YAxis axis) {
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize() * density);
        textPaint.setTypeface(axis.getTypeface());
    }

    /** Sets up textPaint for the data's value labels. */
    protected void setupValuePaint() {
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(data.getValueTextSize() * density);
        textPaint.setTypeface(data.getValueTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    protected boolean inViewX(float pixelX) {
        return pixelX >= viewPortHandler.contentLeft() - 1 && pixelX <= viewPortHandler.contentRight() + 1;
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, Highlight highlight);

    protected abstract void drawValues(Canvas canvas);
}
