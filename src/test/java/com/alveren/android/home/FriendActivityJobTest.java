/*
 * Drives the friends' activity feed against a backend that is started before each test and stopped
 * after it. Each test signs in, opens the friends screen from the More hub, waits for a two-item
 * feed and lays it out, then opens the first activity's detail screen. Both tests like that
 * activity and check the backend's stored copy of it. One also posts a comment; the other checks
 * the like count on screen and the list of who liked it. Fragment checks go through current from
 * MainScreenJobsTest, which drains the main looper before reading the shown fragment.
 */
package com.alveren.android.home;

import static com.alveren.android.home.MainScreenJobsTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.community.CommunityFriendsTabFragment;
import com.alveren.android.fragments.ActivityDetailFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Like and comment on a friend's activity. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FriendActivityJobTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Returns a deep copy of the first friend_activities entry, taken under the store lock, so
     * assertions read a fixed snapshot while the backend's threads may still change the original.
     */
    private JsonObject kwamesActivity() {
        synchronized (backend.store()) {
            return backend.store().list("friend_activities").get(0).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void likeAndCommentOnAFriendsActivity() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openMenuFromMoreHomeWithMenuId("Manage or Invite Friends", false);
        TestHost.await(() -> current(main) instanceof CommunityFriendsTabFragment);
        RecyclerView feed = current(main).getView().findViewById(R.id.rv_community_friends_activity);
        // The feed request queues behind the screen's gamification look-ups.
        for (int tries = 1; ; tries++) {
            try {
                TestHost.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 2);
                break;
            } catch (AssertionError e) {
                if (tries == 3) throw e;
            }
        }
        // A RecyclerView binds holders only for rows that are laid out, so measuring and laying it
        // out at 1080 by 20000 pixels makes both rows exist for findViewHolderForAdapterPosition.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 20000);
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.await(() -> current(main) instanceof ActivityDetailFragment);
        View detail = current(main).getView();

        detail.findViewById(R.id.tv_likes).performClick();
        // Likes are stored as string user ids. The wait needs the quoted id "1" to appear, and the
        // count of two means one like that was already there plus this one.
        TestHost.await(() -> kwamesActivity().getAsJsonArray("likes").toString().contains("\"1\""));
        assertEquals(2, kwamesActivity().getAsJsonArray("likes").size());

        ((EditText) detail.findViewById(R.id.et_user_comment)).setText("Well done!");
        detail.findViewById(R.id.iv_send_comment).performClick();
        // Waits for exactly one stored comment, then checks that its author id and text match what
        // was sent.
        TestHost.await(() -> kwamesActivity().getAsJsonArray("comments").size() == 1);
        JsonObject comment = kwamesActivity().getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("1", comment.get("user_id").getAsString());
        assertEquals("Well done!", comment.get("comment").getAsString());
        // Pending main-thread work is drained after the send, so the check below shows the detail
        // screen stays shown instead of navigating away.
        ShadowLooper.idleMainLooper();
        assertTrue(current(main) instanceof ActivityDetailFragment);
    }

    /** Opens the friends' feed from More, laid out, with Kwame's activity and its comment card. */
    private static RecyclerView feed(BaseToolbarNavigationActivity main) throws InterruptedException {
        // Same wait-and-retry as in the test above, followed by a layout step, so callers get a
        // feed whose first row holder exists.
        TestHost.await(() -> current(main) instanceof CommunityFriendsTabFragment);
        RecyclerView feed = current(main).getView().findViewById(R.id.rv_community_friends_activity);
        for (int tries = 1; ; tries++) { // the feed request queues behind the screen's gamification look-ups
            try {
                TestHost.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 2);
                break;
            } catch (AssertionError e) {
                if (tries == 3) throw e;
            }
        }
        Ui.layout(feed);
        return feed;
    }

    /** A like counts on the activity, and the user is among those who liked it. */
    @Test
    public void aLikeIsCountedAndListsTheUser() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openMenuFromMoreHomeWithMenuId("Manage or Invite Friends", false);
        // Position 0 is the activity both tests open, the same entry that kwamesActivity reads
        // from the store.
        feed(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.await(() -> current(main) instanceof ActivityDetailFragment);
        View detail = current(main).getView();
        // Before the click the screen shows the one like already stored; after it both the count
        // and the backend must reach two.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_likes)).getText().toString());
        detail.findViewById(R.id.tv_likes).performClick();
        TestHost.await(() -> kwamesActivity().getAsJsonArray("likes").size() == 2);

        // the count and who liked, as the screen shows them once the like is in
        TestHost.await(() -> ((TextView) detail.findViewById(R.id.tv_num_likes)).getText().toString().contains("2"));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_likes)).getText().toString());
        // Tapping the likes box is expected to open ActivityLikesFragment. Its list is laid out so
        // its rows exist, and at least one row must show the signed-in user's name; on failure the
        // row texts are shown in the message.
        detail.findViewById(R.id.ll_likes_box).performClick();
        TestHost.await(() -> current(main) instanceof com.alveren.android.community.ActivityLikesFragment);
        RecyclerView likers = current(main).getView().findViewById(R.id.rv_activity_likes);
        Ui.layout(likers);
        assertTrue(Ui.texts(likers).toString(), Ui.texts(likers).stream().anyMatch(t -> t.contains("Ada")));
    }
}
