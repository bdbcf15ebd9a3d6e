/*
 * Draws a grey track, a coloured segment up to the progress point, and a row of dots, each with an
 * optional caption beneath it. Every setter only stores its value and calls invalidate, so onDraw
 * repaints from the fields. No value is clamped or checked when it is set. onDraw turns min, max
 * and progress into a fraction from 0 to 1, and ticks() decides how many dots to draw.
 */
package com.alveren.android.custom.tickbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal bar between a minimum and a maximum, with evenly spaced ticks and a text under each
 * tick. The credit explainer shows values on it (amount, days, rate) without letting the user drag.
 */
public class CustomTickSeekBar extends View {

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    /**
     * This array is never null, because customTickTexts replaces a null argument with an empty
     * array.
     */
    private String[] tickTexts = new String[0];

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomTickSeekBar(Context context) {
        this(context, null);
    }

    public CustomTickSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stroke widths come from dp and the caption size from sp through the display metrics, so the
     * track stays 4 dp thick and the captions 10 sp on any density.
     */
    public CustomTickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(dp(4));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0, 150, 136));
        progressPaint.setStrokeWidth(dp(4));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Returns the array the view holds, not a copy.
     */
    public String[] getTickTexts() {
        return tickTexts;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setMin(float min) {
        this.min = min;
        invalidate();
    }

    /**
     * Kept between min and max when drawn; the value itself is stored as given.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    /**
     * One text per tick, first to last. With no tick count set, the texts set the count.
     */
    public void customTickTexts(String[] texts) {
        // The null check lets onDraw read tickTexts.length without guarding it.
        this.tickTexts = texts == null ? new String[0] : texts;
        invalidate();
    }

    private int ticks() {
        // A positive tickCount wins over the number of texts. For example, tickCount 5 with 3
        // texts draws 5 dots, and only the first 3 get captions.
        return tickCount > 0 ? tickCount : tickTexts.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 16 dp plus two caption heights. resolveSize lets an exact spec, or a smaller
        // AT_MOST spec, override this height. The width follows the parent's spec.
        int desired = (int) (dp(16) + textPaint.getTextSize() * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is inset 12 dp inside the padding at both ends, and sits 8 dp below the top
        // padding.
        float left = getPaddingLeft() + dp(12);
        float right = getWidth() - getPaddingRight() - dp(12);
        float y = getPaddingTop() + dp(8);
        canvas.drawLine(left, y, right, y, trackPaint);
        float span = max - min;
        // A span of zero or less gives fraction 0 rather than dividing by it. Otherwise the value
        // is clamped: with min 0 and max 100, progress 25 gives 0.25 and progress 150 gives 1.
        float fraction = span <= 0 ? 0 : Math.max(0f, Math.min(1f, (progress - min) / span));
        canvas.drawLine(left, y, left + (right - left) * fraction, y, progressPaint);
        int count = ticks();
        for (int i = 0; i < count; i++) {
            // Ticks spread evenly from left to right. A single tick sits at left, which also
            // avoids dividing by count - 1 = 0. With 5 ticks on a 400 px track, they fall 100 px
            // apart.
            float x = count == 1 ? left : left + (right - left) * i / (count - 1);
            // A dot is filled when its index is at or below fraction * (count - 1). With 5 ticks
            // and fraction 0.5 that value is 2, so dots 0, 1 and 2 take the progress colour.
            canvas.drawCircle(x, y, dp(3), i <= fraction * (count - 1) ? progressPaint : trackPaint);
            // Ticks beyond the end of the array, or with a null text, get no caption.
            if (i < tickTexts.length && tickTexts[i] != null) {
                canvas.drawText(tickTexts[i], x, y + dp(8) + textPaint.getTextSize(), textPaint);
            }
        }
    }
}
