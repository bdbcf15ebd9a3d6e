/*
 * Tests the main screen against a backend that is started before each test and stopped after it.
 * The tests cover the dashboard's greeting, streak and level, and a pull-to-refresh that picks up
 * a changed streak. They also cover the new-user dashboard opened by a landing-page extra, the
 * More hub with its three-tab settings, and a survey announcement that is not shown again once
 * displayed. current drains the main looper and returns the fragment in the container; the other
 * screen tests import it. clickText finds a clickable row by its exact text. The backend store is
 * read or changed only while holding its lock.
 */
package com.alveren.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.dashboard.DashboardNewSignUpFragment;
import com.alveren.android.fragments.MoreMenuFragment;
import com.alveren.android.fragments.SettingsScreenFragment;
import com.alveren.android.focusGroup.SurveyAnnouncerDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import backend.Backend;

/** The dashboard, the new-user dashboard, the More hub and settings. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainScreenJobsTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Idling the main looper first lets pending fragment transactions run, so the result is the
     * fragment from the latest navigation and not the one before it.
     */
    static Fragment current(BaseToolbarNavigationActivity main) {
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The id must name a TextView inside root; otherwise the lookup or the cast fails the test.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the clickable view holding the given text (a menu row). */
    static boolean clickText(View v, String text) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            // Lays every row out, as a tall screen would, so rows below the fold exist.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
        }
        // contentEquals compares the whole text, so a row whose label only contains the text is
        // not clicked.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Walks up from the matching label through its parents to the first view with a click
            // listener, so a label inside a clickable row clicks the row, and returns
            // performClick's result.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) return p.performClick();
            }
        }
        // The search goes depth first through the children in order and stops at the first
        // successful click; it returns false when nothing in the tree matched.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void dashboardGreetsShowsLevelAndStreakAndPullToRefreshRenewsThem() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Right after sign-in the container must hold a DashboardFragment; otherwise the cast
        // fails the test.
        DashboardFragment dashboard = (DashboardFragment) current(main);
        View root = dashboard.getView();
        TestHost.await(() -> text(root, R.id.tv_greet_user).contains("Ada"));
        // The streak shown comes from the user's stored week_streak, which is 3 here and is raised
        // to 4 below to prove the refresh fetches it again.
        TestHost.await(() -> "3".equals(text(root, R.id.tv_regularity_streak_value)));
        TestHost.await(() -> "Tracker".equals(text(root, R.id.tv_level_name)));
        assertTrue(root.findViewById(R.id.tv_level_name).isShown());
        assertEquals("Tracker", main.currentUserLevel.getLevelName());

        // The stored user is changed under the store lock, so the next fetch the refresh makes
        // returns 4.
        synchronized (backend.store()) {
            backend.store().userByEmail("ada@mail.example").addProperty("week_streak", "4");
        }
        SwipeRefreshLayout swipe = root.findViewById(R.id.dashboard_swipe_refresh_container);
        // setRefreshing does not call the listener, so the private mListener field is read by
        // reflection and onRefresh is called directly, as a swipe gesture would. This depends on
        // that field name in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestHost.await(() -> "4".equals(text(root, R.id.tv_regularity_streak_value)));
    }

    @Test
    public void finishedOnboardingOpensTheGetStartedDashboard() throws Exception {
        MainScreen.signIn();
        // A new main activity is built with the landingpage extra set to "Welcome Screen", and it
        // is expected to show DashboardNewSignUpFragment.
        Intent welcome = BaseToolbarNavigationActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication())
                .putExtra("landingpage", "Welcome Screen");
        BaseToolbarNavigationActivity main = Robolectric.buildActivity(BaseToolbarNavigationActivity.class, welcome).setup().get();
        TestHost.await(() -> current(main) instanceof DashboardNewSignUpFragment);
        assertTrue(text(current(main).getView(), R.id.tv_building_blocks_explainer).contains("Ada"));
    }

    @Test
    public void moreTabOpensTheHubAndItsSettingsWithThreeTabs() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Selecting bottom navigation item 3 must show MoreMenuFragment.
        main.bottomNavigationView.setCurrentItem(3);
        TestHost.await(() -> current(main) instanceof MoreMenuFragment);
        View root = current(main).getView();
        assertTrue(text(root, R.id.textview_user_name).contains("Ada"));

        // clickText returns false when no row has exactly this text, which fails the assertion.
        assertTrue(clickText(root, "Settings"));
        TestHost.await(() -> current(main) instanceof SettingsScreenFragment);
        ViewPager pager = current(main).getView().findViewById(R.id.vp_settings);
        // The settings pager holds three pages and opens on the first.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // openSettings(2) must land on the third page. The wait reads the current fragment again
        // each time, because the fragment checked above may have been replaced.
        main.openSettings(2);
        TestHost.await(() -> current(main) instanceof SettingsScreenFragment
                && ((ViewPager) current(main).getView().findViewById(R.id.vp_settings)).getCurrentItem() == 2);
        assertNotNull(main);
    }

    /** The main screen announces the survey meant for the user, and once shown it is not announced again. */
    @Test
    public void mainScreenAnnouncesASurveyOnlyOnce() throws Exception {
        // A second survey announcer for user "3" is added under the store lock before sign-in, so
        // it is there when the main screen asks for announcers. The first sign-in must show one
        // announcer, and the next must show the other.
        synchronized (backend.store()) {
            com.google.gson.JsonObject second = new com.google.gson.JsonObject();
            second.addProperty("announcer_id", "302");
            second.addProperty("user_id", "3");
            second.addProperty("action_path", "survey");
            second.addProperty("survey_id", "201");
            backend.store().list("announcers").add(second);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn("wanjiru@mail.example", "secret123");
        View dialog = Ui.await(main, SurveyAnnouncerDialog.class).getView();
        assertEquals("Mobile money", text(dialog, R.id.tv_announcer_title));
        assertEquals("How you send and receive money", text(dialog, R.id.tv_announcer_description));
        assertEquals("Take the survey", text(dialog, R.id.tv_take_survey));
        dialog.findViewById(R.id.btn_dismiss).performClick();
        // Dismissing the dialog must lead to one record in announcer_displays. The test waits for
        // that record before signing in again, so the second screen sees the first announcer as
        // already shown.
        TestHost.await(() -> {
            synchronized (backend.store()) { // the dialog's display notice has arrived
                return backend.store().list("announcer_displays").size() == 1;
            }
        });

        BaseToolbarNavigationActivity again = MainScreen.signIn("wanjiru@mail.example", "secret123");
        // Waits for both the dialog and its view, since the dialog fragment can exist before its
        // view is created.
        TestHost.await(() -> Ui.find(again, SurveyAnnouncerDialog.class) != null
                && Ui.find(again, SurveyAnnouncerDialog.class).getView() != null);
        assertEquals("Grocery shopping", text(Ui.find(again, SurveyAnnouncerDialog.class).getView(), R.id.tv_announcer_title));
    }
}
