/*
 * Drives the find-friends flow end to end against an in-process test back end. A second user with
 * a phone number is added, a fake contacts cursor is installed on the content resolver, and the
 * Discover Friends screen is opened. The test then answers the app's disclosure and the contacts
 * permission request, and taps invite on two listed contacts, checking each tap both in the UI and
 * in the back end's friendships list. The backend field is set by the test and stopped after it;
 * friendship reads that store under its lock, while contact and textShown walk the views to find
 * rows and text.
 */
package com.alveren.android.friends;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.community.CommunityDiscoverFriendsFragment;
import com.alveren.android.community.FinancialCommunityDashboardFragment;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** My phone's contacts who use the app are found, and one of them is asked to be my friend; one who already asked me is not. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FindFriendsTest {

    /**
     * Assigned only inside the test body, so it is still null if the test fails before
     * TestHost.backend() returns.
     */
    private Backend backend;

    @After
    public void stop() {
        // The null check keeps cleanup from throwing for a test that never got a back end.
        if (backend != null) backend.stop();
    }

    /**
     * Reports the first friendships record that links the two ids in either direction, as
     * requester>recipient followed by the status, so the direction of a request can be asserted.
     * For example, ids 1 and 41 with a record user_id 1, friend_user_id 41, status pending give
     * "1>41 pending"; with no such record the result is "none".
     */
    private String friendship(String a, String b) {
        // The store is read while holding the same monitor that every store access in these tests
        // takes, so the list is not read mid-change.
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("friendships")) {
                JsonObject f = e.getAsJsonObject();
                String u = f.get("user_id").getAsString(), v = f.get("friend_user_id").getAsString();
                // && binds tighter than ||, so this matches either (a, b) or (b, a).
                if (u.equals(a) && v.equals(b) || u.equals(b) && v.equals(a)) return u + ">" + v + " " + f.get("status").getAsString();
            }
            return "none";
        }
    }

    @Test
    public void contactsWhoUseTheAppAreListed_andOneIsInvited() throws Exception {
        backend = TestHost.backend();
        // The first contact row below holds this number written with a +234 prefix and spaces, and
        // the test expects Tunde to be listed from it.
        FriendRequestsTest.addUser(backend, "41", "Tunde", "8059876543");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // The screen's query on Phone.CONTENT_URI is answered from this cursor, which has only the
        // number column and three rows.
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(List.of(ContactsContract.CommonDataKinds.Phone.NUMBER));
        contacts.setResults(new Object[][]{{"+234 805 987 6543"}, {"+254 712 345 678"}, {"0809 000 0000"}});
        // The cursor is installed before the community screen opens, so it is already there for
        // the screen's first query.
        Shadows.shadowOf(main.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);

        main.openCommunityActivity();
        Ui.await(main, FinancialCommunityDashboardFragment.class);
        main.toolbar.getMenu().performIdentifierAction(R.id.action_add_friends, 0); // opens on "Discover Friends"
        CommunityDiscoverFriendsFragment discover = Ui.await(main, CommunityDiscoverFriendsFragment.class);

        // The app's own disclosure first, then the system's permission prompt, answered "allow".
        TestHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The await above guarantees a dialog exists; its positive button accepts the app's
        // disclosure, which leads to the permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // the dialog hands the click on through the main looper
        // Robolectric records the permission request but does not answer it, so the test reads the
        // request to check it and to reuse its request code.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // The permission is granted on the application first, so a later check by the screen also
        // passes, and only then is the result delivered to the activity with the recorded request
        // code.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        RecyclerView found = discover.requireView().findViewById(R.id.rv_contact_list);
        // The matching runs asynchronously after the grant, so the count is polled rather than
        // asserted once.
        TestHost.await(() -> found.getAdapter().getItemCount() == 2); // Tunde and Wanjiru; the third number is no user's
        // Tapping the add icon on Tunde's row sends a request; the store must then hold a pending
        // record running from the signed-in user (id 1) to 41.
        contact(found, "Tunde").findViewById(R.id.iv_add_contact_friend).performClick();
        TestHost.await(() -> "1>41 pending".equals(friendship("1", "41")));
        // The confirmation dialog is polled until it exists, has a view, and a TextView somewhere
        // in that view shows the exact sentence.
        TestHost.await(() -> {
            CustomAlertDialog sent = Ui.find(main, CustomAlertDialog.class);
            return sent != null && sent.getView() != null && textShown(sent.getView(), "Your friend request has been sent to Tunde.");
        });

        // Wanjiru has already asked me: no second request, and the back end's reason is shown.
        contact(found, "Wanjiru").findViewById(R.id.iv_add_contact_friend).performClick();
        TestHost.await(() -> "There is already a friend request between you and Wanjiru.".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded record still runs from 3 to 1 and is still pending, so the tap neither added
        // a reversed request nor changed the existing one.
        assertEquals("3>1 pending", friendship("1", "3"));
    }

    /** The row of the contacts list that shows this name. */
    private static View contact(RecyclerView list, String name) {
        // A layout pass is needed first, because findViewHolderForAdapterPosition returns null for
        // positions that have not been laid out.
        Ui.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // This is a prefix match and the first matching row wins, so a name followed by more
            // text in the same view still matches.
            if (((TextView) row.findViewById(R.id.tv_contact_name)).getText().toString().startsWith(name)) return row;
        }
        throw new AssertionError("no contact " + name);
    }

    /**
     * Does a depth-first search of the view tree for a TextView whose whole text equals the given
     * string. A view that is neither a matching TextView nor a ViewGroup ends its branch with
     * false.
     */
    private static boolean textShown(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (textShown(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
