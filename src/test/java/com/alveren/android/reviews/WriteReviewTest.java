/*
 * Writes a review from the carousel of vendors awaiting review. The test signs in, opens the
 * reviews hub and taps review on the first carousel vendor. It gives both metric rows the top
 * rating by tapping near the right edge of each rating bar, types a comment and submits. Success
 * is judged only by the toast text.
 */
package com.alveren.android.reviews;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Review a vendor from the "to review" carousel: rate every metric, comment, post. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WriteReviewTest {

    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void carouselVendorIsRatedCommentedAndPosted() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.checkCityOpenReviews();
        // Flushes pending transactions before searching fragments, including child fragment
        // managers, through ReviewsTest.find.
        ShadowLooper.idleMainLooper();
        TestHost.await(() -> ReviewsTest.find(main.getSupportFragmentManager(), ReviewsFragment.class) != null);
        View root = ReviewsTest.find(main.getSupportFragmentManager(), ReviewsFragment.class).requireView();
        RecyclerView carousel = root.findViewById(R.id.rv_vendors_to_be_reviewed);
        // Three vendors await review in the seeded data.
        TestHost.await(() -> carousel.getAdapter().getItemCount() == 3);
        Ui.layout(carousel);
        carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action_review_vendor).performClick();
        ShadowLooper.idleMainLooper();

        // The review form replaces the hub in the main container, so it is found there directly.
        ReviewDetailFragment detail = (ReviewDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView form = detail.requireView().findViewById(R.id.rv_user_review);
        TestHost.await(() -> form.getAdapter().getItemCount() == 3); // two metrics and the comment row
        Ui.layout(form);
        for (int i = 0; i < 2; i++) {
            View stars = form.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rb_rating);
            // Down and up share one timestamp and position, so the bar sees a tap, and the rating
            // is taken from the x coordinate.
            long t = SystemClock.uptimeMillis();
            float x = stars.getWidth() - 1; // the fifth star
            // A y of 1 keeps the touch just inside the bar's top edge.
            stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
            stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1, 0));
        }
        View footer = form.findViewHolderForAdapterPosition(2).itemView;
        ((EditText) footer.findViewById(R.id.et_review_comment)).setText("Tasty and cheap");
        footer.findViewById(R.id.btn_submit).performClick();

        TestHost.await(() -> "Your review has been posted".equals(ShadowToast.getTextOfLatestToast()));
    }
}
