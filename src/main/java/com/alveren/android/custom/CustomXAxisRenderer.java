/*
 * Splits each x-axis label at its newline characters and draws every piece through the base
 * renderer, so a single tick can carry a label of several lines.
 */
package com.alveren.android.custom;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws x-axis labels that hold line breaks (such as "January\n2020") one line under another.
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, xAxis, transformer);
    }

    @Override
    protected void drawLabel(Canvas c, String label, float x, float y) {
        String[] lines = label.split("\n");
        for (int i = 0; i < lines.length; i++) {
            super.drawLabel(c, lines[i], x, y + i * labelPaint.getFontSpacing());
        }
    }
}
