/*
 * Checks the vendor overview page opened by tapping a business name on a review card, and checkout
 * sign-up from that page, against a test backend. The first test reads the spending figures in the
 * to-review carousel, opens the page and checks its header. It then signs up through a dialog and
 * waits until the header is rebound with points and a receipt button. The second test opens the
 * sign-up dialog, recreates the activity, and confirms from the store that the restored dialog
 * still signs up for the right business.
 */
package com.alveren.android.reviews;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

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

import backend.Backend;

/** A vendor's page from a review card (rating, my spending there), then its checkout sign-up. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VendorPageTest {

    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /**
     * Reads a TextView's text by id under the given root; it fails with an exception if the id is
     * absent or the view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void vendorPageShowsRatingAndSpending_thenSignUpShowsPoints() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.checkCityOpenReviews();
        RecyclerView reviews = Ui.await(main, ReviewsFragment.class).requireView().findViewById(R.id.rv_reviews_list);
        // the vendors to review, each with my transactions and spending there
        RecyclerView toReview = Ui.await(main, ReviewsFragment.class).requireView().findViewById(R.id.rv_vendors_to_be_reviewed);
        // Layout is repeated inside the wait because carousel rows exist only after the data
        // arrives and a layout pass has run.
        TestHost.await(() -> {
            Ui.layout(toReview);
            return toReview.getChildCount() > 0;
        });
        assertEquals("₦18,000.00 spent to date", text(Ui.row(toReview, "Mama Put Kitchen"), R.id.tv_lifetime_spend));
        assertEquals("6 transactions", text(Ui.row(toReview, "Mama Put Kitchen"), R.id.tv_vendor_num_trans));
        TestHost.await(() -> reviews.getAdapter().getItemCount() == 2);
        ReviewActionsTest.layout(reviews);
        // Position 0 is the newest review; clicking its business name opens that vendor's page.
        reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_business_reviewed).performClick();

        VendorOverviewFragment page = Ui.await(main, VendorOverviewFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv_vendor_overview);
        TestHost.await(() -> list.getAdapter().getItemCount() == 2); // the header and Wanjiru's review
        ReviewActionsTest.layout(list);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bolt Rides", text(header, R.id.tv_business_name));
        assertEquals("2.5", text(header, R.id.tv_rating));
        assertEquals("9", text(header, R.id.tv_total_transactions));
        // The sign-up button shows before joining; after joining, the test checks for the receipt
        // button instead.
        assertEquals(View.VISIBLE, header.findViewById(R.id.btn_signup_for_checkout).getVisibility());

        header.findViewById(R.id.btn_signup_for_checkout).performClick();
        CheckoutSignupDialog dialog = Ui.await(main, CheckoutSignupDialog.class);
        dialog.requireView().findViewById(R.id.btn_signup_checkout_dialog).performClick();
        TestHost.await(() -> {
            // Lays out again on each poll because the header is rebound after sign-up, and the
            // holder at position 0 can be null while that happens.
            ReviewActionsTest.layout(list);
            View h = list.findViewHolderForAdapterPosition(0) == null ? null : list.findViewHolderForAdapterPosition(0).itemView;
            return h != null && "135".equals(text(h, R.id.tv_points)); // 13,500 spent there at 10 points per 1,000
        });
        View after = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, after.findViewById(R.id.btn_add_receipt).getVisibility());
        synchronized (backend.store()) {
            // Exactly one membership record exists after the single sign-up.
            assertEquals(1, backend.store().list("vendor_loyalty_members").size());
        }
    }

    @Test
    public void checkoutSignUpStillWorksAfterThePhoneTurns() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.checkCityOpenReviews();
        RecyclerView reviews = Ui.await(main, ReviewsFragment.class).requireView().findViewById(R.id.rv_reviews_list);
        TestHost.await(() -> reviews.getAdapter().getItemCount() == 2);
        ReviewActionsTest.layout(reviews);
        reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_business_reviewed).performClick();
        RecyclerView list = Ui.await(main, VendorOverviewFragment.class).requireView().findViewById(R.id.rv_vendor_overview);
        TestHost.await(() -> list.getAdapter().getItemCount() == 2);
        ReviewActionsTest.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_signup_for_checkout).performClick();
        Ui.await(main, CheckoutSignupDialog.class);

        // the phone turns: the main screen and its open dialog are made anew
        main.recreate();
        // Waits until the old activity is destroyed so the lookup below finds the new resumed
        // instance.
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The dialog is looked up in the new activity, whose fragment manager restored it after
        // recreation.
        Ui.await(turned, CheckoutSignupDialog.class).requireView().findViewById(R.id.btn_signup_checkout_dialog).performClick();
        TestHost.await(() -> {
            synchronized (backend.store()) {
                // The membership must name business 503 and user 1, the signed-in user.
                return backend.store().list("vendor_loyalty_members").toString().contains("\"business_id\":\"503\",\"user_id\":\"1\"");
            }
        });
    }
}
