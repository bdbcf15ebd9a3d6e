// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// draws the x axis: its line, grid lines and labels, at the label values that Utils works out.
// Subclasses may override drawLabel to draw a label another way.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler viewPortHandler;
    protected final XAxis xAxis;
    protected final Transformer transformer;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The height that the labels take below (or above) the content. */
    public float labelHeight() {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) return 0;
        setupLabelPaint();
        return labelPaint.getFontSpacing();
    }

    public void renderAxis(Canvas c) {
        if (!xAxis.isEnabled()) return;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float low = transformer.getLowestVisibleX();
        float high = transformer.getHighestVisibleX();
        float[] values = Utils.axisLabelValues(xAxis, low, high);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setStrokeWidth(xAxis.getGridLineWidth() * density);
            for (float value : values) {
                float x = transformer.pixelX(value);
                c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), linePaint);
            }
        }
        linePaint.setColor(xAxis.getAxisLineColor());
        // The axis line is always 1 dp wide here, whereas MPAndroidChart uses the axis's own line
        // width.
        linePaint.setStrokeWidth(density);
        float axisY = bottom ? viewPortHandler.contentBottom() : viewPortHandler.contentTop();
        c.drawLine(viewPortHandler.contentLeft(), axisY, viewPortHandler.contentRight(), axisY, linePaint);
        if (!xAxis.isDrawLabelsEnabled()) return;
        setupLabelPaint();
        float y = bottom ? viewPortHandler.contentBottom() + labelPaint.getFontSpacing() - labelPaint.descent()
                : viewPortHandler.contentTop() - labelPaint.descent();
        for (float value : values) {
            // Passes no anchor or rotation angle, unlike MPAndroidChart's drawLabel, so labels are
            // never rotated here. A subclass method written for the library's signature does not
            // override this one.
            drawLabel(c, xAxis.getValueFormatter().getFormattedValue(value, xAxis), transformer.pixelX(value), y);
        }
    }

    /** Draws one label centred on x, with its baseline at y. */
    protected void drawLabel(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, labelPaint);
    }

    private void setupLabelPaint() {
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTextSize(xAxis.getTextSize() * Resources.getSystem().getDisplayMetrics().density);
        labelPaint.setTypeface(xAxis.getTypeface());
    }
}
