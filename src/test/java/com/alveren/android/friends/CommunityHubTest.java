/*
 * Checks the dashboard's community card and the community hub against the fake backend. On the
 * card, the leaderboard must show me and one friend in its two slots. In the hub's friends tab,
 * the first activity opens its detail, and that detail's likes box leads to the list of who liked
 * it.
 */
package com.alveren.android.friends;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.community.ActivityLikesFragment;
import com.alveren.android.community.CommunityFriendsTabFragment;
import com.alveren.android.community.FinancialCommunityDashboardFragment;
import com.alveren.android.dashboard.DashboardFinancialCommunityCardFragment;
import com.alveren.android.fragments.ActivityDetailFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** The dashboard's community card ranks me with my friend; the hub's friends tab leads to who liked an activity. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommunityHubTest {

    private Backend backend;

    @After
    public void stop() {
        // The backend starts inside the test, so the null check lets teardown run even when the
        // test failed before starting it.
        if (backend != null) backend.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardCardRanksFriends_hubFeedOpensWhoLikedAnActivity() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View card = Ui.await(main, DashboardFinancialCommunityCardFragment.class).requireView();
        // Who of the two leads depends on whether my own level has loaded yet, so they are compared as a set.
        TestHost.await(() -> Set.of("Kwame Mensah", "YOU").equals(
                Set.of(text(card, R.id.tv_leaderboard_first_name), text(card, R.id.tv_leaderboard_second_name))));
        // The leaderboard card must be visible, not just filled in.
        assertEquals(View.VISIBLE, card.findViewById(R.id.cv_dashboard_leaderboard).getVisibility());

        main.openCommunityActivity();
        Ui.await(main, FinancialCommunityDashboardFragment.class);
        RecyclerView feed = Ui.await(main, CommunityFriendsTabFragment.class).requireView().findViewById(R.id.rv_community_friends_activity);
        // The test waits until both friend activities are in the adapter, then lays the feed out
        // so a holder exists at position 0.
        TestHost.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 2);
        Ui.layout(feed);
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        View detail = Ui.await(main, ActivityDetailFragment.class).requireView();
        // The detail's like count must contain "1" before the likes box is opened.
        TestHost.await(() -> text(detail, R.id.tv_num_likes).contains("1"));
        detail.findViewById(R.id.ll_likes_box).performClick();

        RecyclerView likes = Ui.await(main, ActivityLikesFragment.class).requireView().findViewById(R.id.rv_activity_likes);
        // Exactly one person liked the activity, and the row's friend-name field carries that
        // person's name.
        assertEquals(1, likes.getAdapter().getItemCount());
        Ui.layout(likes);
        assertEquals("Wanjiru Kamau", text(likes.findViewHolderForAdapterPosition(0).itemView, R.id.tv_friend_name));
    }
}
