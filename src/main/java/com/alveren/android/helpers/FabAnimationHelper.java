/*
 * Slide-and-fade animations for a floating action button. init puts it in the hidden state,
 * showFab and hideFab animate between hidden and shown over 200 ms, and rotateFab turns it to 360
 * degrees or back to 0.
 */
package com.alveren.android.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FabAnimationHelper {

    public static void hideFab(View fab) {
        // Starts from the fully shown state, so the slide down covers the full height even if a
        // show animation was part way through.
        fab.setVisibility(View.VISIBLE);
        fab.setAlpha(1f);
        fab.setTranslationY(0);
        fab.animate()
                .setDuration(200)
                .translationY(fab.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Set to GONE only once the fade ends, so the button stays visible while
                        // it moves.
                        fab.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                }).alpha(0f)
                .start();
    }

    public static void init(View fab) {
        fab.setVisibility(View.GONE);
        fab.setAlpha(0f);
        // Height is 0 before the view is laid out, so if this is called that early the offset is
        // zero.
        fab.setTranslationY(fab.getHeight());
    }

    public static boolean rotateFab(View fab, boolean rotate) {
        fab.animate()
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .rotation(rotate ? 360f : 0f);
        // Returns the requested state so the caller can keep the toggle.
        return rotate;
    }

    public static void showFab(View fab) {
        fab.setVisibility(View.VISIBLE);
        fab.setAlpha(0f);
        fab.setTranslationY(fab.getHeight());
        fab.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).alpha(1f)
                .start();
    }
}
