/*
 * Exercises the profile screens under Robolectric against a backend created before and stopped
 * after each test: the user's own card, credit ladder and achievements, sharing an achievement,
 * keeping the explainer across recreation, switching privacy, and the public and private previews.
 * Each test signs in via MainScreen and then opens a screen through the navigation activity. It
 * waits for fragments with Ui.await and for asynchronous data or store changes with
 * TestHost.await. Text is read with CommunityTabsTest.text, and the fragment on top with
 * CommunityTabsTest.top.
 */
package com.alveren.android.community;

import static com.alveren.testing.Ui.layout;
import static com.alveren.android.community.CommunityTabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TableLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.userprofile.FriendsProfileActivityFragment;
import com.alveren.android.userprofile.FriendsProfileFragment;
import com.alveren.android.userprofile.ProfilePrivacyFragment;
import com.alveren.android.userprofile.UserProfileAchievementExplainerFragment;
import com.alveren.android.userprofile.UserProfileAchievementsFragment;
import com.alveren.android.userprofile.UserProfileCommunityFriendsFragment;
import com.alveren.android.userprofile.UserProfileCreditStandingFragment;
import com.alveren.android.userprofile.UserProfileFragment;
import com.alveren.android.userprofile.UserProfileSettingOptionsFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** My profile (card, credit ladder, achievements, share), its privacy, and a friend's profile. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfileTest {
    /**
     * Created anew in start and stopped in stop, one per test.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void stop() {
        // Runs after a failing test too, so no backend outlives its test.
        backend.stop();
    }

    @Test
    public void myProfileShowsTheCardTheCreditLadderAndAnAchievementToShare() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openUserProfile();
        // Ui.await yields the fragment. The card's name is then awaited separately because it
        // fills in after the profile data arrives.
        View profile = Ui.await(main, UserProfileFragment.class).requireView();
        View card = profile.findViewById(R.id.lay_user_profile_card);
        TestHost.await(() -> "Ada Okafor".equals(text(card, R.id.tv_user_name)));
        // Asserted right after the name with no wait, so the level must be set no later than the
        // name.
        assertEquals("Tracker", text(card, R.id.tv_gamif_level));

        // Highest level first; Ada holds the second.
        TableLayout ladder = Ui.await(main, UserProfileCreditStandingFragment.class).requireView().findViewById(R.id.simpleTableLayout);
        // Five rows in all, indexed 0 to 4. With the highest level at index 0, Ada's level sits at
        // index 3, second from the bottom.
        TestHost.await(() -> ladder.getChildCount() == 5);
        assertEquals("Expert", text(ladder.getChildAt(0), R.id.gamif_level));
        assertEquals("Tracker", text(ladder.getChildAt(3), R.id.gamif_level));
        for (int i = 0; i < 5; i++) { // only the current level's row has the border
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, ladder.getChildAt(i).findViewById(R.id.gamif_current_start_border).getVisibility());
        }

        ((TabLayout) profile.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is the achievements tab. Both its fragment and its two rows are awaited before the
        // first row is clicked.
        RecyclerView achievements = Ui.await(main, UserProfileAchievementsFragment.class).requireView().findViewById(R.id.rv_user_achievements);
        TestHost.await(() -> achievements.getAdapter() != null && achievements.getAdapter().getItemCount() == 2);
        layout(achievements);
        // Position 0 is the achievement named "Expense Tracker", as the explainer check confirms.
        achievements.findViewHolderForAdapterPosition(0).itemView.performClick();
        View explainer = Ui.await(main, UserProfileAchievementExplainerFragment.class).requireView();
        assertEquals("Expense Tracker", text(explainer, R.id.tv_achievement_name));

        // WhatsApp on the phone.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // Registers the component and a plain-text ACTION_SEND filter for it, so package-manager
        // queries for such a send resolve to this component.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND);
        sends.addCategory(Intent.CATEGORY_DEFAULT);
        sends.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(whatsapp, sends);
        // Clears earlier started intents so the next one taken is the share chooser, not something
        // queued during sign-in or navigation.
        shadowOf(main).clearNextStartedActivities();
        explainer.findViewById(R.id.iv_share_whatsapp).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text lives in the inner intent the chooser wraps.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Passing shared as the message prints the actual text if the check fails.
        assertTrue(shared, shared.contains("Expense Tracker"));
    }

    /** The achievement's explainer, open when the phone turns, is made anew with the same achievement. */
    @Test
    public void theAchievementExplainerStaysWhenThePhoneTurns() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openUserProfile();
        View profile = Ui.await(main, UserProfileFragment.class).requireView();
        ((TabLayout) profile.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView achievements = Ui.await(main, UserProfileAchievementsFragment.class).requireView().findViewById(R.id.rv_user_achievements);
        TestHost.await(() -> achievements.getAdapter() != null && achievements.getAdapter().getItemCount() == 2);
        layout(achievements);
        achievements.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the explainer's presence is awaited before the activity is recreated.
        Ui.await(main, UserProfileAchievementExplainerFragment.class);

        // recreate replaces the activity. The old instance is awaited until it is destroyed, and
        // the new resumed one is looked up because main no longer shows anything.
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The explainer is expected among the new activity's fragments without this test opening
        // it again.
        View explainer = Ui.await(turned, UserProfileAchievementExplainerFragment.class).requireView();
        assertEquals("Expense Tracker", text(explainer, R.id.tv_achievement_name));
    }

    @Test
    public void makeMyProfilePublicThenOpenAFriendsProfileFromItsPreview() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openUserProfile();
        UserProfileFragment profile = Ui.await(main, UserProfileFragment.class);
        // Opens the setting options by calling the toolbar image handler directly rather than
        // tapping a view.
        profile.onToolbarImageClick();
        // Both the fragment and its dialog are required, since a dialog fragment's getDialog is
        // null until its dialog has been created.
        TestHost.await(() -> Ui.find(main, UserProfileSettingOptionsFragment.class) != null
                && Ui.find(main, UserProfileSettingOptionsFragment.class).getDialog() != null);
        UserProfileSettingOptionsFragment options = Ui.find(main, UserProfileSettingOptionsFragment.class);
        // The privacy row lives in the dialog's window, so it is found through getDialog rather
        // than the fragment's view.
        options.getDialog().findViewById(R.id.tv_privacy_settings).performClick();

        View privacy = Ui.await(main, ProfilePrivacyFragment.class).requireView();
        ((CompoundButton) privacy.findViewById(R.id.rb_public)).setChecked(true);
        privacy.findViewById(R.id.btn_save_details).performClick();
        // String.valueOf turns whatever public_view holds into text, so the number 1 and the
        // string "1" both satisfy the contains check.
        TestHost.await(() -> {
            synchronized (backend.store()) {
                return String.valueOf(backend.store().userById("1").get("public_view")).contains("1");
            }
        });

        // The public preview lists my friends; Kwame's profile opens from there with his activity.
        privacy.findViewById(R.id.tv_what_public).performClick();
        // The public preview reuses the friend profile screen with the user's own data, hence her
        // own name.
        View preview = Ui.await(main, FriendsProfileFragment.class).requireView();
        assertEquals("Ada Okafor", text(preview, R.id.tv_friend_profile_name));
        ((TabLayout) preview.findViewById(R.id.tab_friend_profile)).getTabAt(1).select();
        // Tab 1 of the preview holds the friends list.
        RecyclerView friends = Ui.await(main, UserProfileCommunityFriendsFragment.class).requireView().findViewById(R.id.rv_friends_friends);
        TestHost.await(() -> friends.getAdapter().getItemCount() > 0);
        layout(friends);
        // Idles the main looper after layout so work posted during it runs before the rows are
        // read.
        ShadowLooper.idleMainLooper();
        // Every row whose friend name contains "Kwame" is tapped on its cl_layout child. With more
        // than one match, each one is tapped.
        for (int i = 0; i < friends.getAdapter().getItemCount(); i++) {
            View row = friends.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.tv_friend_name).contains("Kwame")) row.findViewById(R.id.cl_layout).performClick();
        }

        // Waits on the top fragment's name rather than its type, because the preview beneath it is
        // also a FriendsProfileFragment.
        TestHost.await(() -> {
            View top = CommunityTabsTest.top(main).getView();
            return top != null && "Kwame Mensah".equals(text(top, R.id.tv_friend_profile_name));
        });
        FriendsProfileFragment kwame = (FriendsProfileFragment) CommunityTabsTest.top(main);
        // The activity feed is a child fragment. The first FriendsProfileActivityFragment with a
        // view decides the result, whether its list has items or not.
        TestHost.await(() -> {
            for (Fragment f : kwame.getChildFragmentManager().getFragments()) {
                if (!(f instanceof FriendsProfileActivityFragment) || f.getView() == null) continue;
                RecyclerView feed = f.requireView().findViewById(R.id.rv_friends_activity);
                return feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0;
            }
            return false;
        });
    }

    @Test
    public void thePrivatePreviewShowsOnlyMyName() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Opens the privacy screen directly rather than through the profile's setting options.
        main.startFragment(ProfilePrivacyFragment.newInstance(), true);
        Ui.await(main, ProfilePrivacyFragment.class).requireView().findViewById(R.id.tv_what_private).performClick();
        View preview = Ui.await(main, FriendsProfileFragment.class).requireView();
        assertEquals("Ada Okafor", text(preview, R.id.tv_friend_profile_name));
        // For a private profile the private notice shows and the vp_friend_profile view is gone,
        // leaving only the name.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.tv_friend_profile_private).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.vp_friend_profile).getVisibility());
    }
}
