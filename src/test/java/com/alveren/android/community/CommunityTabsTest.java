/*
 * Robolectric tests of the community hub's businesses and questions tabs, and of the onboarding
 * chain from the invite step through the checkouts intro to the review step. Each test starts a
 * new backend and may edit the seeded data under the store lock before signIn. It then opens a
 * screen and waits on views or on the top fragment. text is package-visible and CampaignTest
 * reuses it. top idles the main looper first, so pending fragment changes are applied before the
 * top fragment is read.
 */
package com.alveren.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.CheckoutsFragment;
import com.alveren.android.fragments.ReferralFragment;
import com.alveren.android.reviews.DealsHomeFragment;
import com.alveren.android.reviews.ReviewDetailFragment;
import com.alveren.android.survey.SurveyFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** The community hub's businesses and questions tabs, and the checkouts onboarding. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommunityTabsTest {
    /**
     * Created before each test and stopped after it. Store edits go through it before sign-in.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Casts and reads directly, so an id missing from root throws instead of yielding empty text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Fragment top(BaseToolbarNavigationActivity main) {
        ShadowLooper.idleMainLooper();
        return Ui.top(main);
    }

    /** The community hub from the main screen, on the tab the user taps. */
    private static <F extends Fragment> View openTab(BaseToolbarNavigationActivity main, int tab, Class<F> type) throws Exception {
        // Opens the hub, then selects the tab by index (1 businesses, 2 questions) and waits for
        // that tab's fragment view.
        main.openCommunityActivity();
        FinancialCommunityDashboardFragment hub = Ui.await(main, FinancialCommunityDashboardFragment.class);
        ((TabLayout) hub.requireView().findViewById(R.id.tab_fin_community)).getTabAt(tab).select();
        return Ui.await(main, type).requireView();
    }

    @Test
    public void businessesTabShowsDealsTheLatestReviewAndVendorsToReview() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View tab = openTab(main, 1, CommunityBusinessesTabFragment.class);
        // The regex cuts the heading down to the word Lagos, so the check ignores the words around
        // it. If Lagos is absent, replaceAll keeps the whole text and the assertion fails.
        assertEquals("Lagos", text(tab, R.id.tv_reviews_from_city).replaceAll(".*(Lagos).*", "$1"));

        // The two running deals, the sponsored one first; the ended one is left out.
        TestHost.await(() -> tab.findViewById(R.id.card_deal_item_two).getVisibility() == View.VISIBLE);
        assertEquals("20% off groceries", text(tab, R.id.tv_deal_summary));
        assertEquals("Free drink with lunch", text(tab, R.id.tv_deal_summary_two));
        // With only two running deals, the third deal card stays GONE.
        assertEquals(View.GONE, tab.findViewById(R.id.card_deal_item_three).getVisibility());

        View review = tab.findViewById(R.id.layout_review_card);
        // The latest review.
        TestHost.await(() -> "Drivers arrive late".equals(text(review, R.id.tv_review_content)));
        // The latest review card must name the business that was reviewed.
        assertEquals("Bolt Rides", text(review, R.id.tv_business_reviewed));

        RecyclerView vendors = tab.findViewById(R.id.rv_vendors_to_be_reviewed);
        TestHost.await(() -> vendors.getAdapter().getItemCount() > 0);
        // Lays the list out so view holders exist. Before layout, findViewHolderForAdapterPosition
        // returns null.
        Ui.layout(vendors);
        vendors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action_review_vendor).performClick();
        TestHost.await(() -> top(main) instanceof ReviewDetailFragment);

        // Returns to the businesses tab and looks its fragment up again before tapping the deals
        // link.
        main.getSupportFragmentManager().popBackStackImmediate();
        Ui.await(main, CommunityBusinessesTabFragment.class).requireView().findViewById(R.id.cv_click_to_see_deals).performClick();
        TestHost.await(() -> top(main) instanceof DealsHomeFragment);
    }

    /** With no review written yet, the tab hides the review card once the gamification levels are cached. */
    @Test
    public void businessesTabWithNoReviewsHidesTheReviewCard() throws Exception {
        // Removes every seeded review from the front of the list under the store lock, before
        // sign-in loads the tab.
        synchronized (backend.store()) {
            while (backend.store().list("vendor_reviews").size() > 0) backend.store().list("vendor_reviews").remove(0);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View tab = openTab(main, 1, CommunityBusinessesTabFragment.class);
        // Waits until the gamification levels are cached and the deals are shown, and only then
        // checks that the review card is gone.
        TestHost.await(() -> com.alveren.android.utils.Prefs.getInstance().hasGamificationLevelsData()
                && tab.findViewById(R.id.card_deal_item_two).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.layout_review_card).getVisibility());
    }

    @Test
    public void myOwnLatestReviewIsMarkedAsMineAndOpensForEditing() throws Exception {
        synchronized (backend.store()) {
            // Copies the second seeded review with a new id, user 1 (the signed-in user), its own
            // comment and an updated_at. The wait below expects this copy to be shown as the
            // latest.
            JsonObject mine = backend.store().list("vendor_reviews").get(1).getAsJsonObject().deepCopy();
            mine.addProperty("review_id", "9077");
            mine.addProperty("user_id", "1");
            mine.addProperty("comment", "Quick pick-ups");
            mine.addProperty("updated_at", "2024-06-01 10:00:00");
            backend.store().list("vendor_reviews").add(mine);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View review = openTab(main, 1, CommunityBusinessesTabFragment.class).findViewById(R.id.layout_review_card);
        TestHost.await(() -> "Quick pick-ups".equals(text(review, R.id.tv_review_content)));
        // The user's own review shows a name starting with "You", and its action reads as the
        // edit-review label.
        assertTrue(text(review, R.id.tv_user_first_name).startsWith("You"));
        assertEquals(main.getString(R.string.edit_review_text_sm), text(review, R.id.tv_action_see_full_review));
        review.findViewById(R.id.tv_action_see_full_review).performClick();
        TestHost.await(() -> top(main) instanceof ReviewDetailFragment);
    }

    @Test
    public void questionsTabListsOpenSurveysAndDropsOneOnceAnnounced() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View tab = openTab(main, 2, CommunityQuestionsTabFragment.class);
        RecyclerView surveys = tab.findViewById(R.id.rv_ongoing_surveys);
        // The seeded surveys open to Ada: the closed one is left out.
        TestHost.await(() -> surveys.getAdapter().getItemCount() == 2);
        // The count text must agree with the two listed surveys.
        assertTrue(text(tab, R.id.tv_num_ongoing_surveys).contains("2"));

        Ui.layout(surveys);
        // Taps the first survey and idles the looper so the announce dialog is added.
        surveys.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        com.alveren.android.survey.SurveyAnnounceDialog announcer = Ui.await(main, com.alveren.android.survey.SurveyAnnounceDialog.class);
        assertEquals("Grocery shopping", text(announcer.requireView(), R.id.tv_announcer_title));
        announcer.requireView().findViewById(R.id.tv_take_survey).performClick();
        TestHost.await(() -> top(main) instanceof SurveyFragment);
        // Once announced, the survey is not offered on the tab again.
        assertEquals(1, surveys.getAdapter().getItemCount());
        // The count text drops to 1 together with the list.
        assertTrue(text(tab, R.id.tv_num_ongoing_surveys).contains("1"));
    }

    @Test
    public void checkoutsOnboardingIntroducesVendorsToReviewThenOpensTheReviewsTab() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // The community onboarding's invite step, as the friends step opens it.
        main.startFragment(ReferralFragment.newInstance(true), true);
        View invite = Ui.await(main, ReferralFragment.class).requireView();
        // Its step bar shows once the referral content is in.
        TestHost.await(() -> invite.findViewById(R.id.layout_indicator_one_next).getVisibility() == View.VISIBLE);
        // The next button sits inside the step bar, so it is found through that layout.
        invite.findViewById(R.id.layout_indicator_one_next).findViewById(R.id.next_btn_onboard).performClick();

        View intro = Ui.await(main, CheckoutsOnboardingFragment.class).requireView();
        // The intro text must include the signed-in user's first name.
        assertTrue(text(intro, R.id.tv_vendors_intro_text).contains("Ada"));
        intro.findViewById(R.id.layout_indicator_one_next).findViewById(R.id.next_btn_onboard).performClick();

        View review = Ui.await(main, CheckoutsReviewOnboardingFragment.class).requireView();
        RecyclerView vendors = review.findViewById(R.id.rv_onboarding_review);
        // The review step's vendor list must have items before done is tapped, which leads to the
        // checkouts screen.
        TestHost.await(() -> vendors.getAdapter() != null && vendors.getAdapter().getItemCount() > 0);
        review.findViewById(R.id.done_btn_onboard).performClick();
        TestHost.await(() -> top(main) instanceof CheckoutsFragment);
    }

    /** The invite step when its content cannot be had: the error is shown and its done button still moves on. */
    @Test
    public void inviteStepWhoseContentFailsShowsTheErrorAndStillMovesOn() throws Exception {
        // Removes referral_reward from the home data so the invite step's content cannot load.
        synchronized (backend.store()) { backend.store().map("home").remove("referral_reward"); }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.startFragment(ReferralFragment.newInstance(true), true);
        View invite = Ui.await(main, ReferralFragment.class).requireView();
        // The error shows as the alert dialog, yet the step bar is still visible and its next
        // button still leads to the checkouts intro.
        TestHost.await(() -> Ui.find(main, com.alveren.core.custom.dialog.CustomAlertDialog.class) != null);
        assertEquals(View.VISIBLE, invite.findViewById(R.id.layout_indicator_one_next).getVisibility());
        invite.findViewById(R.id.layout_indicator_one_next).findViewById(R.id.next_btn_onboard).performClick();
        Ui.await(main, CheckoutsOnboardingFragment.class);
    }
}
