/*
 * Shows a row of progress bars, one per story, driven by one ValueAnimator at a time.
 * setStoriesCount or setStoriesCountWithDurations must run first to build the bars; startStories
 * then fills the earlier bars and plays from the chosen one. When a story's animator ends on its
 * own, next() fills its bar and plays the following story or reports completion. The fields bars,
 * durations, current and animator are shared by all these paths.
 */
package com.alveren.android.communityhighlights.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of progress segments, one per story. The segment of the story on display fills over that
 * story's duration; when it is full the view moves to the next story and tells its listener.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    /**
     * Each bar counts to 1000, so a story of the default 2000 ms advances one unit every 2 ms.
     */
    private static final int MAX = 1000;
    private static final long DEFAULT_DURATION = 2000L;

    private final List<ProgressBar> bars = new ArrayList<>();
    private long[] durations = new long[0];
    /**
     * -1 means no story is playing, the state before startStories and after destroy.
     */
    private int current = -1;
    private ValueAnimator animator;
    private StoriesListener listener;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        long[] values = new long[count];
        for (int i = 0; i < count; i++) values[i] = DEFAULT_DURATION;
        setStoriesCountWithDurations(values);
    }

    public void setStoriesCountWithDurations(long[] storyDurations) {
        cancelAnimator();
        // Copied so later changes to the caller's array cannot alter the durations; its length
        // sets the number of bars.
        durations = storyDurations.clone();
        current = -1;
        removeAllViews();
        bars.clear();
        for (int i = 0; i < durations.length; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            // Width 0 with weight 1 shares the row equally; the gap of 4 is in pixels.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) params.leftMargin = 4;
            bars.add(bar);
            addView(bar, params);
        }
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        listener = storiesListener;
    }

    public void startStories() {
        startStories(0);
    }

    /** Marks the stories before {@code from} as seen and plays from {@code from}. */
    public void startStories(int from) {
        if (from < 0 || from >= bars.size()) return;
        for (int i = 0; i < bars.size(); i++) {
            // With four bars and from 2, the progress becomes 1000, 1000, 0, 0.
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        play(from);
    }

    /** Ends the story on display and moves to the next one. */
    public void skip() {
        // After the last story has ended, current still points at it, so another skip() refills it
        // and calls onComplete again.
        if (current < 0 || current >= bars.size()) return;
        next();
    }

    /** Goes back to the story before the one on display. */
    public void reverse() {
        if (current <= 0) return;
        // Both bars are cleared so the previous story plays again from empty and the one left
        // shows as unseen.
        bars.get(current).setProgress(0);
        bars.get(current - 1).setProgress(0);
        int previous = current - 1;
        play(previous);
        if (listener != null) listener.onPrev();
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    public void destroy() {
        cancelAnimator();
        current = -1;
    }

    private void play(int index) {
        cancelAnimator();
        current = index;
        final ProgressBar bar = bars.get(index);
        final ValueAnimator story = ValueAnimator.ofInt(0, MAX);
        story.setDuration(durations[index]);
        story.setInterpolator(new LinearInterpolator());
        story.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        story.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel() also ends the animator, calling onAnimationEnd after
            // onAnimationCancel; this flag keeps a cancelled story from advancing.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The identity check also stops a story that has been replaced as the current
                // animator from calling next().
                if (!cancelled && animator == story) next();
            }
        });
        animator = story;
        story.start();
    }

    private void next() {
        cancelAnimator();
        bars.get(current).setProgress(MAX);
        if (current + 1 < bars.size()) {
            // play runs before onNext, so the listener already sees the next story playing; on the
            // last story animator stays null and current stays at its index.
            play(current + 1);
            if (listener != null) listener.onNext();
        } else {
            if (listener != null) listener.onComplete();
        }
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator running = animator;
            // The field is cleared before cancel() so the callbacks it triggers see a different
            // animator and do not advance.
            animator = null;
            running.cancel();
        }
    }
}
