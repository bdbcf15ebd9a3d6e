// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// reads the touches on a chart: a tap highlights the nearest value (or clears the highlight when
// it is tapped again), a drag pans the chart when dragging is on, and each gesture is reported to
// the chart's gesture listener, from its start to its end with the gesture it turned out to be.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Never calls onChartScale and has no pinch zoom, unlike MPAndroidChart's bar and line chart touch
 * listener. A drag begins only once the finger has moved more than the touch slop along x, and
 * panning uses only the x distance.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener {

    public enum ChartGesture {
        NONE,
        DRAG,
        FLING,
        SINGLE_TAP,
        DOUBLE_TAP,
        LONG_PRESS
    }

    private final BarLineChartBase<?> chart;
    private final GestureDetector detector;
    private final int touchSlop;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private float startX;
    private float lastX;
    private float lastY;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        this.chart = chart;
        this.detector = new GestureDetector(chart.getContext(), this);
        this.touchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    public boolean onTouch(MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartGesture.NONE;
                startX = lastX = event.getX();
                lastY = event.getY();
                if (listener != null) listener.onChartGestureStart(event, lastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastGesture == ChartGesture.NONE && Math.abs(event.getX() - startX) > touchSlop) {
                    lastGesture = ChartGesture.DRAG;
                    if (chart.getParent() != null) chart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (lastGesture == ChartGesture.DRAG) {
                    float dX = event.getX() - lastX;
                    float dY = event.getY() - lastY;
                    if (chart.isDragEnabled()) chart.panByPixels(dX);
                    if (listener != null) listener.onChartTranslate(event, dX, dY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onChartGestureEnd(event, lastGesture);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartSingleTapped(e);
        if (chart.isHighlightPerTapEnabled()) chart.highlightAtPixel(e.getX());
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartDoubleTapped(e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = ChartGesture.FLING;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }
}
