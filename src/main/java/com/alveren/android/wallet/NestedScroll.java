/*
 * Abstract NestedScrollView listener; subclasses supply onScroll as the bottom-reached action.
 */
package com.alveren.android.wallet;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScroll implements NestedScrollView.OnScrollChangeListener {

    public abstract void onScroll();

    public NestedScroll() {
    }

    // Calls onScroll() when scrolling down reaches the bottom of the last child
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view = v.getChildAt(v.getChildCount() - 1);
        if (view != null) {
            // Example: a 2000 px child in an 800 px view fires once scrollY is 1200 or more and
            // larger than before; upward scrolls never fire.
            if (scrollY >= (view.getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                onScroll();
            }
        }

    }
}
