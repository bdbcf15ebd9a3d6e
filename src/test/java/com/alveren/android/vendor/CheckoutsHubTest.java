/*
 * A Robolectric test that signs in, opens the checkouts hub and visits each of its three tabs. For
 * each tab it waits for the list the tab's fragment shows to reach the number of items the test
 * back end serves. On the surveys tab it also checks the count line. The back end is created
 * inside the test and stopped after it.
 */
package com.alveren.android.vendor;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.CheckoutsFragment;
import com.alveren.android.reviews.ReviewsFragment;
import com.alveren.android.survey.SurveyDashboardFragment;
import com.alveren.android.vendor.checkouts.VendorsCheckoutsFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** The checkouts hub's three tabs: where I spend, the city's reviews, and the surveys I qualify for. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CheckoutsHubTest {

    /**
     * Created inside the test, so it stays null if the test fails before then.
     */
    private Backend backend;

    @After
    public void stop() {
        // The null check covers a test that failed before its back end was created.
        if (backend != null) backend.stop();
    }

    @Test
    public void hubTabsShowVendorsReviewsAndSurveys() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Opens the hub on its first tab, the vendors list.
        main.openCheckouts(0);
        CheckoutsFragment hub = Ui.await(main, CheckoutsFragment.class);
        RecyclerView vendors = Ui.await(main, VendorsCheckoutsFragment.class).requireView().findViewById(R.id.rv_vendors);
        // Waits for the three vendors, because the list fills in only after the back end answers.
        TestHost.await(() -> vendors.getAdapter().getItemCount() == 3);

        TabLayout tabs = hub.requireView().findViewById(R.id.tab_checkouts);
        // The second tab shows the city's reviews, and the back end serves two of them.
        tabs.getTabAt(1).select();
        RecyclerView reviews = Ui.await(main, ReviewsFragment.class).requireView().findViewById(R.id.rv_reviews_list);
        TestHost.await(() -> reviews.getAdapter().getItemCount() == 2);

        tabs.getTabAt(2).select();
        SurveyDashboardFragment surveys = Ui.await(main, SurveyDashboardFragment.class);
        RecyclerView cards = surveys.requireView().findViewById(R.id.rv_survey_cards);
        TestHost.await(() -> cards.getAdapter().getItemCount() == 2); // the closed survey is left out
        // The count line agrees with the two survey cards shown.
        assertEquals("Qualify for num surveys: 2",
                ((TextView) surveys.requireView().findViewById(R.id.tv_qualify_for_num_surveys)).getText().toString());
    }
}
