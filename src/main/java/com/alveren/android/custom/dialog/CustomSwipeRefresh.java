/*
 * Swipe-to-refresh layout that stops intercepting a drag once the finger has moved further
 * horizontally than vertically since it went down, so a child that scrolls sideways keeps the
 * gesture. Only the down point is stored, and each move is measured against it.
 */
package com.alveren.android.custom.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefresh extends SwipeRefreshLayout {
    private float startGestureX = 0;
    private float startGestureY = 0;

    public CustomSwipeRefresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwipeRefresh(@NonNull Context context) {
        super(context);
    }

    /**
     * Adds no behavior of its own and only defers to the parent.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Actions not listed here, such as extra pointers, go straight to the parent logic.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                startGestureX = event.getX();
                startGestureY = event.getY();
                break;
            // Example: down at (100, 200) and a move to (160, 220) give 60 horizontal and 20
            // vertical, so the move is not intercepted; equal distances fall through to super.
            case MotionEvent.ACTION_MOVE:
                float newGestureX = event.getX();
                float newGestureY = event.getY();
                float horizontalDiff = Math.abs(newGestureX - startGestureX);
                float verticalDiff = Math.abs(newGestureY - startGestureY);
                // Let horizontal swipes pass through to children
                if (horizontalDiff > verticalDiff) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

}
