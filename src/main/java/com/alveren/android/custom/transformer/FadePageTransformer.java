/*
 * Makes ViewPager pages cross-fade in place rather than slide, setting each page's offset and
 * opacity from its scroll position.
 */
package com.alveren.android.custom.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        // Cancels the pager's own slide so every page stays over the viewport.
        page.setTranslationX(-position * (page.getWidth()));

        if (position <= -1.0f || position >= 1.0f) {
            page.setAlpha(0.0f);
        } else if (position == 0.0f) {
            page.setAlpha(1.0f);
        } else {
            page.setAlpha(1.0f - Math.abs(position));
        }
    }
}
