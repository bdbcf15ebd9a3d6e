/*
 * Exercises the community hub's friend-request screens against the in-process test back end,
 * checking each tap by reading the back end's friendships list. The static helpers addUser,
 * request and row are shared with FindFriendsTest; addUser and request write straight into the
 * store and are called before sign-in, so the data is in place when the screens load. The first
 * test accepts, declines and cancels requests, checks the leaderboard's ranking and removes a
 * friend through the card dialog. The second test checks that an open card dialog is gone after
 * the activity is recreated. Every store access holds the store object's monitor.
 */
package com.alveren.android.friends;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.community.CommunityFriendDialog;
import com.alveren.android.community.CommunityFriendFragment;
import com.alveren.android.community.CommunityLeaderboardFragment;
import com.alveren.android.community.CommunityReceivedRequestsFragment;
import com.alveren.android.community.CommunitySentRequestsFragment;
import com.alveren.android.community.CommunityViewModel;
import com.alveren.android.community.FinancialCommunityDashboardFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Answer, decline and cancel friend requests from the community hub; the leaderboard then ranks the new friend; remove a friend. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FriendRequestsTest {

    private Backend backend;

    @After
    public void stop() {
        // Guards against a test that failed before its back end was created.
        if (backend != null) backend.stop();
    }

    /** Another user of the test's making, with their own phone number. */
    static void addUser(Backend backend, String id, String firstName, String phone) {
        Ui.addUser(backend, id, firstName.toLowerCase() + "@mail.example", firstName, 0);
        synchronized (backend.store()) {
            // After Ui.addUser has created the record, it is looked up by id and patched under the
            // store's lock with the phone number that the contacts match in FindFriendsTest relies
            // on, and with level 1.
            JsonObject u = backend.store().userById(id);
            u.addProperty("phone", phone);
            u.addProperty("level", 1);
        }
    }

    /**
     * Appends a pending friendship record running from one id to another, in the shape that the
     * friendship helpers read. It does not look for an existing record between the two, so calling
     * it twice leaves two entries.
     */
    static void request(Backend backend, String from, String to) {
        synchronized (backend.store()) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", from);
            f.addProperty("friend_user_id", to);
            f.addProperty("status", "pending");
            f.addProperty("created_at", "2024-04-01 10:00:00");
            backend.store().list("friendships").add(f);
        }
    }

    /** The status of the friendship between two users, or "none". */
    private String friendship(String a, String b) {
        // Unlike the helper in FindFriendsTest, this one returns only the status, so the direction
        // of the matched record is not checked here.
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("friendships")) {
                JsonObject f = e.getAsJsonObject();
                String u = f.get("user_id").getAsString(), v = f.get("friend_user_id").getAsString();
                if (u.equals(a) && v.equals(b) || u.equals(b) && v.equals(a)) return f.get("status").getAsString();
            }
            return "none";
        }
    }

    /** The row of the list that shows this first name. */
    static View row(RecyclerView list, String name) {
        // A layout pass comes first so that every position has a bound view holder to read.
        Ui.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // Rows are matched on tv_friend_name by prefix, and the first match wins; if nothing
            // matches, the AssertionError below fails the test.
            if (((TextView) item.findViewById(R.id.tv_friend_name)).getText().toString().startsWith(name)) return item;
        }
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void acceptDeclineAndCancelRequests_thenLeaderboardRanksTheNewFriend() throws Exception {
        backend = TestHost.backend();
        addUser(backend, "41", "Tunde", "8059876543");
        addUser(backend, "42", "Zara", "8061112222");
        request(backend, "41", "1"); // Tunde asks Ada; Wanjiru's request is in the seed
        request(backend, "1", "42"); // Ada asked Zara
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openCommunityActivity();
        Ui.await(main, FinancialCommunityDashboardFragment.class);
        main.toolbar.getMenu().performIdentifierAction(R.id.action_received_requests, 0);

        RecyclerView received = Ui.await(main, CommunityReceivedRequestsFragment.class).requireView().findViewById(R.id.rv_friend_received_requests);
        // Two received requests are expected: Tunde's, added above, and Wanjiru's, from the seed.
        TestHost.await(() -> received.getAdapter().getItemCount() == 2);
        // On a received row the right icon accepts, as the accepted status and the toast that
        // follow show.
        row(received, "Wanjiru").findViewById(R.id.iv_icon_opt_right).performClick();
        TestHost.await(() -> "accepted".equals(friendship("1", "3")));
        TestHost.await(() -> "You are now friends.".equals(ShadowToast.getTextOfLatestToast()));
        // The left icon declines; the store keeps the record with status rejected rather than
        // deleting it.
        row(received, "Tunde").findViewById(R.id.iv_icon_opt_left).performClick();
        TestHost.await(() -> "rejected".equals(friendship("1", "41")));

        RecyclerView sent = Ui.await(main, CommunitySentRequestsFragment.class).requireView().findViewById(R.id.rv_friend_sent_requests);
        // One sent request is expected: the one to Zara added above.
        TestHost.await(() -> sent.getAdapter().getItemCount() == 1);
        // On a sent row the right icon cancels. Cancelling deletes the record outright, so the
        // helper reports none rather than a cancelled status.
        row(sent, "Zara").findViewById(R.id.iv_icon_opt_right).performClick();
        TestHost.await(() -> "none".equals(friendship("1", "42")));
        TestHost.await(() -> "The friend request has been cancelled.".equals(ShadowToast.getTextOfLatestToast()));

        // Popping the back stack returns to the dashboard, where the add-friends action opens the
        // friend tabs.
        main.getSupportFragmentManager().popBackStackImmediate();
        Ui.await(main, FinancialCommunityDashboardFragment.class);
        main.toolbar.getMenu().performIdentifierAction(R.id.action_add_friends, 0);
        TabLayout tabs = Ui.await(main, CommunityFriendFragment.class).requireView().findViewById(R.id.tab_community_friend);
        tabs.getTabAt(0).select(); // Leaderboard
        RecyclerView board = Ui.await(main, CommunityLeaderboardFragment.class).requireView().findViewById(R.id.rv_friends_community);
        // Position 0 of the leaderboard holds a row with three name slots; their texts are
        // collected in slot order, so rank can be compared by list index.
        Ui.layout(board);
        View top = board.findViewHolderForAdapterPosition(0).itemView;
        List<String> ranked = new ArrayList<>();
        for (int id : new int[]{R.id.tv_name1, R.id.tv_name2, R.id.tv_name3}) ranked.add(((TextView) top.findViewById(id)).getText().toString());
        // The signed-in user must appear among the three with the (YOU) suffix added to her name.
        assertTrue(ranked.contains("Ada (YOU)"));
        assertTrue(ranked.indexOf("Kwame") >= 0 && ranked.indexOf("Kwame") < ranked.indexOf("Wanjiru")); // level 3 above level 1

        // Removing a friend: the friend's card dialog, which nothing in the app opens yet, shown here over the hub.
        FriendData kwame = null;
        // The friend's data is taken from the activity-scoped community view model by user id 2,
        // the same source the leaderboard is built from.
        for (FriendData f : ViewModelProviders.of(main).get(CommunityViewModel.class).getTop3AcceptedFriends()) {
            if ("2".equals(f.getUserId())) kwame = f;
        }
        showTheFriendsCard(main, kwame);
        // The unfriend button must both delete the friendship in the store and close the dialog,
        // because the listener passed in does nothing.
        Ui.await(main, CommunityFriendDialog.class).requireView().findViewById(R.id.btn_unfriend).performClick();
        TestHost.await(() -> "none".equals(friendship("1", "2")));
        TestHost.await(() -> Ui.find(main, CommunityFriendDialog.class) == null);
    }

    /** A friend's card open when the phone turns closes, as its listener cannot come back with it (its buttons then crashed). */
    @Test
    public void aFriendsCardOpenWhenThePhoneTurnsCloses() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openCommunityActivity();
        Ui.await(main, FinancialCommunityDashboardFragment.class);
        // The view model is scoped to the activity, so it can be read here to wait until the
        // accepted friends include id 2 before the card is built.
        CommunityViewModel community = ViewModelProviders.of(main).get(CommunityViewModel.class);
        TestHost.await(() -> community.getTop3AcceptedFriends().stream().anyMatch(f -> "2".equals(f.getUserId())));
        // get() cannot throw here, because the await above has already seen a matching friend.
        FriendData kwame = community.getTop3AcceptedFriends().stream().filter(f -> "2".equals(f.getUserId())).findFirst().get();
        showTheFriendsCard(main, kwame);
        Ui.await(main, CommunityFriendDialog.class);

        // recreate destroys this activity and builds a new instance, so after waiting for the
        // destruction the test looks up the new instance among the resumed activities.
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        Ui.await(turned, FinancialCommunityDashboardFragment.class);
        // Awaited rather than asserted, so that restoration and any dismissal the app performs can
        // finish before the check.
        TestHost.await(() -> Ui.find(turned, CommunityFriendDialog.class) == null);
    }

    /** Shows a friend's card dialog over the screen, with a listener that does nothing. */
    private static void showTheFriendsCard(BaseToolbarNavigationActivity main, FriendData friend) {
        // The listener methods are empty, so this test observes removal only through the store and
        // the dialog closing itself; the tag "friend" is the dialog's fragment tag.
        CommunityFriendDialog.newInstance(friend, new CommunityFriendDialog.onActionListener() {
            @Override public void onRemoveButtonClicked() { }
            @Override public void onSendMessageButtonClicked() { }
            @Override public void onViewProfileClicked() { }
            @Override public void onFriendRemovedSuccessfully() { }
        }).show(main.getSupportFragmentManager(), "friend");
    }
}
