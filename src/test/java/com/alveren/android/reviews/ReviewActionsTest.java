/*
 * Exercises the actions a signed-in user has on vendor reviews, and checks both the screen and the
 * test backend's in-memory store. Each test starts its own backend. Helpers lay out RecyclerViews
 * so that view holders exist, find the list inside a popup menu, seed a review owned by user 1,
 * and dump a store list as JSON text for substring checks. Two tests recreate the activity to
 * simulate a rotation, then look up the new resumed instance, because the old reference is
 * destroyed. Every store access in this file sits in a synchronized block on the store object.
 */
package com.alveren.android.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.community.CommunityBusinessesTabFragment;
import com.alveren.android.community.FinancialCommunityDashboardFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** Vote on a review, comment on it and read its comments, flag it from the full review; edit and delete my own. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReviewActionsTest {

    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /**
     * Measures and lays out the view at exactly 1080 by 6000 pixels so a RecyclerView binds its
     * rows; without a layout pass, findViewHolderForAdapterPosition returns null. Other tests in
     * the package reuse it.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    /**
     * Depth-first search for the first ListView in a view tree, returning null if there is none;
     * used to reach the list inside a popup window's content view.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** My own review of Mama Put Kitchen, the newest one. */
    private void addMyReview() {
        // Copies the first stored review and re-keys it as review 9050 by user 1 for business 501;
        // deepCopy keeps the seeded review unchanged while its fields are overwritten.
        synchronized (backend.store()) {
            JsonObject mine = backend.store().list("vendor_reviews").get(0).getAsJsonObject().deepCopy();
            mine.addProperty("review_id", "9050");
            mine.addProperty("business_id", "501");
            mine.addProperty("user_id", "1");
            mine.addProperty("updated_at", Store.now());
            backend.store().list("vendor_reviews").add(mine);
        }
    }

    /**
     * Returns the store list as JSON text; the assertions match substrings that span several keys,
     * so they depend on the key order of the stored objects.
     */
    private String stored(String key) {
        synchronized (backend.store()) {
            return backend.store().list(key).toString();
        }
    }

    /** The first card of the reviews tab (Wanjiru's review of Bolt Rides, the newest). */
    private View firstCard(BaseToolbarNavigationActivity main) throws Exception {
        RecyclerView list = Ui.await(main, ReviewsFragment.class).requireView().findViewById(R.id.rv_reviews_list);
        // Two is the seeded count; it becomes three when addMyReview ran before sign-in.
        TestHost.await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void voteCommentAndFlagAReview() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.checkCityOpenReviews();
        View card = firstCard(main);

        card.findViewById(R.id.rl_thumb_up_view).performClick();
        // The vote is checked in the store first: review 9002 is the first card's review, and user
        // 1 is the signed-in user.
        TestHost.await(() -> stored("review_votes").contains("\"review_id\":\"9002\",\"user_id\":\"1\",\"reaction\":\"UP\""));
        // The card is fetched again because the vote rebinds the list, and the old item view may
        // not show the new count.
        card = firstCard(main);
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_thumb_up)).getText().toString());

        card.findViewById(R.id.rl_comment_view).performClick();
        View comments = Ui.await(main, ReviewCommentsFragment.class).requireView();
        ((EditText) comments.findViewById(R.id.et_user_comment)).setText("Same here, twice this week");
        comments.findViewById(R.id.iv_send_comment).performClick();
        RecyclerView shown = comments.findViewById(R.id.rv_user_comments);
        TestHost.await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        assertEquals("Comments number: 1", ((TextView) comments.findViewById(R.id.tv_comments_num)).getText().toString());
        layout(shown);
        View row = shown.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Same here, twice this week", ((TextView) row.findViewById(R.id.tv_comment_text)).getText().toString());
        assertEquals("Ada Okafor", ((TextView) row.findViewById(R.id.tv_comment_user_name)).getText().toString());

        // Pops the comments screen so the reviews list is shown again before the full review is
        // opened.
        main.getSupportFragmentManager().popBackStackImmediate();
        firstCard(main).findViewById(R.id.tv_action_see_full_review).performClick();
        RecyclerView full = Ui.await(main, FragmentSeeReview.class).requireView().findViewById(R.id.rv_full_review);
        TestHost.await(() -> full.getAdapter().getItemCount() == 3); // the reviewer's header and two metrics
        layout(full);
        View header = full.findViewHolderForAdapterPosition(0).itemView;
        // The flag option sits in the overflow, so the overflow is opened first.
        header.findViewById(R.id.iv_overflow).performClick();
        header.findViewById(R.id.tv_inappropriate).performClick();
        TestHost.await(() -> "Flagged".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stored("review_flags").contains("\"review_id\":\"9002\",\"user_id\":\"1\""));
    }

    @Test
    public void aCommentIsSentAfterThePhoneTurnsOnTheComments() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.checkCityOpenReviews();
        firstCard(main).findViewById(R.id.rl_comment_view).performClick();
        Ui.await(main, ReviewCommentsFragment.class);

        // the phone turns: the main screen and the comments on it are made anew
        main.recreate();
        // Recreation finishes asynchronously, so the test waits for the old activity to be
        // destroyed before it searches the resumed activities.
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        View comments = Ui.await(turned, ReviewCommentsFragment.class).requireView();
        // The restored comments screen still names the business of the review opened before the
        // turn, which shows that its arguments survived recreation.
        assertEquals("Bolt Rides", ((TextView) comments.findViewById(R.id.tv_business_reviewed)).getText().toString());
        ((EditText) comments.findViewById(R.id.et_user_comment)).setText("Still the same after a turn");
        comments.findViewById(R.id.iv_send_comment).performClick();
        TestHost.await(() -> stored("review_comments").contains("Still the same after a turn"));
        // The new comment is attached to review 9002, the same review that was open before the
        // turn.
        assertTrue(stored("review_comments").contains("\"review_id\":\"9002\""));
    }

    @Test
    public void ownReviewIsDeletedFromTheCommunityBusinessesTab() throws Exception {
        backend = TestHost.backend();
        // Seeded before sign-in so the app's first fetch already includes it.
        addMyReview();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openCommunityActivity();
        TabLayout tabs = Ui.await(main, FinancialCommunityDashboardFragment.class).requireView().findViewById(R.id.tab_fin_community);
        // Tab index 1 is the businesses tab that holds the review card.
        tabs.getTabAt(1).select();
        View card = Ui.await(main, CommunityBusinessesTabFragment.class).requireView().findViewById(R.id.layout_review_card);
        // The card's text is bound after a network load, so the test waits until it names the
        // seeded review's business.
        TestHost.await(() -> "Mama Put Kitchen".equals(((TextView) card.findViewById(R.id.tv_business_reviewed)).getText().toString()));

        card.findViewById(R.id.iv_review_options).performClick();
        // Robolectric records the latest popup window, and its content view holds the options
        // list.
        ListView menu = listIn(Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView());
        menu.performItemClick(null, 0, 0); // "delete your review", the only item on my own review
        TestHost.await(() -> "Your review has been deleted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting removes the record with review_id 9050 from the store.
        assertTrue(!stored("vendor_reviews").contains("\"review_id\":\"9050\""));
    }

    @Test
    public void ownReviewIsEditedFromTheReviewsTab() throws Exception {
        backend = TestHost.backend();
        addMyReview();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.checkCityOpenReviews();
        RecyclerView list = Ui.await(main, ReviewsFragment.class).requireView().findViewById(R.id.rv_reviews_list);
        // Three items now: the two seeded reviews, with the added review at position 0.
        TestHost.await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        TextView action = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action_see_full_review);
        action.performClick(); // "edit review" on my own card

        RecyclerView form = Ui.await(main, ReviewDetailFragment.class).requireView().findViewById(R.id.rv_user_review);
        TestHost.await(() -> form.getAdapter().getItemCount() == 3); // my two ratings and my comment
        layout(form);
        // Position 2 is the comment footer, which follows the two rating rows.
        View footer = form.findViewHolderForAdapterPosition(2).itemView;
        // Waits for the form to be prefilled with the copied review's comment before replacing it.
        TestHost.await(() -> "Fresh bread every morning".equals(((EditText) footer.findViewById(R.id.et_review_comment)).getText().toString()));
        ((EditText) footer.findViewById(R.id.et_review_comment)).setText("Still fresh, now pricier");
        footer.findViewById(R.id.btn_submit).performClick();
        TestHost.await(() -> "Your review has been edited".equals(ShadowToast.getTextOfLatestToast()));
        // Matches the edited record by id, business, user and new comment together, in that key
        // order.
        assertTrue(stored("vendor_reviews").contains("\"review_id\":\"9050\",\"business_id\":\"501\",\"user_id\":\"1\",\"comment\":\"Still fresh, now pricier\""));
    }
}
