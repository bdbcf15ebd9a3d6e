/*
 * Draws a grey full ring first. A coloured arc then starts at the top and sweeps clockwise in
 * proportion to the percentage. Finally the percentage and the subtext are drawn centred inside
 * the ring. The setters clamp negative percentages to 0 and turn a null subtext into an empty
 * string, so onDraw needs no checks.
 */
package com.alveren.android.custom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that shows a percentage as an arc, with the percentage and a line of subtext in its
 * centre. Percentages above 100 draw a full ring but keep their number.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subtextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The same RectF is reused on every draw, so onDraw allocates no rectangle.
     */
    private final RectF arcBounds = new RectF();
    private int progressPercent = 0;
    private String subtext = "";

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke widths and text sizes are multiplied by the screen density, so 8 here means 8 dp.
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#4CAF50"));
        percentPaint.setTextAlign(Paint.Align.CENTER);
        percentPaint.setTextSize(24 * density);
        percentPaint.setColor(Color.parseColor("#333333"));
        subtextPaint.setTextAlign(Paint.Align.CENTER);
        subtextPaint.setTextSize(12 * density);
        subtextPaint.setColor(Color.parseColor("#666666"));
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgressPercent(int percent) {
        progressPercent = Math.max(0, percent);
        invalidate();
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setSubtext(String text) {
        subtext = text == null ? "" : text;
        invalidate();
    }

    public String getSubtext() {
        return subtext;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by the stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the view.
        float inset = trackPaint.getStrokeWidth();
        // The ring fits the shorter side and is centred along the longer one. For example, a 300 x
        // 200 view gives size 200, left 50 plus the inset, and top 0 plus the inset.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(arcBounds, trackPaint);
        // Minus 90 degrees is the top of the ring. A value of 25 sweeps 90 degrees, and 150 is
        // capped at 100, so it sweeps 360.
        canvas.drawArc(arcBounds, -90f, 360f * Math.min(progressPercent, 100) / 100f, false, progressPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // cy is used as the text baseline, so the percentage sits just above centre. The subtext
        // baseline falls 1.5 subtext sizes below it.
        canvas.drawText(progressPercent + "%", cx, cy, percentPaint);
        canvas.drawText(subtext, cx, cy + subtextPaint.getTextSize() * 1.5f, subtextPaint);
    }
}
