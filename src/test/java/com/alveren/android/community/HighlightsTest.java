/*
 * Drives the dashboard's highlight circles and the highlights story screen under Robolectric,
 * against a local backend that start creates before each test and stop shuts down after it. Each
 * test signs in through MainScreen, taps a circle with openCircle, and builds the highlights
 * activity by hand from the intent that tap started. Results are checked in the UI, through the
 * resumed page fragment that page finds, and in the backend's store, which is always read while
 * holding the store object's monitor.
 */
package com.alveren.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager2.widget.ViewPager2;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.communityhighlights.models.CommunityHighlight;
import com.alveren.android.communityhighlights.ui.CommunityHighlightsActivity;
import com.alveren.android.communityhighlights.ui.CommunityHighlightsFragment;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;

import backend.Backend;

/** Today's community highlights, from their circles on the dashboard. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HighlightsTest {
    /**
     * Created in start before each test and stopped in stop after it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void stop() {
        // JUnit runs this even when the test fails, so the backend is stopped whatever the
        // outcome.
        backend.stop();
    }

    /**
     * Scans every highlight_views row for one with user_id "1" and matching highlight and screen
     * ids, and returns false when the list is empty. getAsString lets numeric and string ids in
     * the JSON compare alike.
     */
    private boolean viewed(String highlight, String screen) {
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("highlight_views")) {
                JsonObject v = e.getAsJsonObject();
                if ("1".equals(v.get("user_id").getAsString()) && highlight.equals(v.get("highlight_id").getAsString())
                        && screen.equals(v.get("screen_id").getAsString())) return true;
            }
            return false;
        }
    }

    /**
     * Takes intents off the activity's started-activity queue, drops any not aimed at
     * CommunityHighlightsActivity, and returns the first that is, or null once the queue is empty.
     * Each intent it skips is consumed, so later calls cannot see it.
     */
    private static Intent nextHighlightsIntent(BaseToolbarNavigationActivity main) {
        Intent next;
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !CommunityHighlightsActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    @Test
    public void aCircleOpensItsHighlightAndTheViewIsCounted() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        Intent intent = openCircle(main, "Money Brain");
        // Under Robolectric the tap only queues the intent. The activity is built from that intent
        // here and taken through setup.
        CommunityHighlightsActivity stories = Robolectric.buildActivity(CommunityHighlightsActivity.class, intent).setup().get();
        assertEquals("Money Brain", intent.getStringExtra("current_highlight_name"));
        // Its one screen is shown and counted, then the stories play on to the next highlight.
        TestHost.await(() -> viewed("h2", "s3"));
        ViewPager2 pager = stories.findViewById(R.id.vp_highlights);
        // Both conditions are awaited because the pager index can move before the new page's
        // fragment is resumed, and page returns null until it is.
        TestHost.await(() -> pager.getCurrentItem() == 2 && page(stories) != null);
        // The name has no spaces around the ampersand, unlike the circle label "Love & Money" that
        // the other tests tap.
        assertEquals("Love&Money", ((TextView) page(stories).requireView().findViewById(R.id.tv_highlight_name)).getText().toString());

        // The dashboard's other way in hands over the same highlights.
        main.startHighlightsActivity();
        // nextHighlightsIntent skips anything else left in the queue. The intent from the circle
        // tap was already taken in openCircle.
        ArrayList<CommunityHighlight> handed = nextHighlightsIntent(main).getParcelableArrayListExtra("community_highlight_list");
        // Three highlights, which fits the at least four circles that openCircle waits for minus
        // the trailing "Invite a Friend" circle.
        assertEquals(3, handed.size());
        assertEquals("Boss Moves", handed.get(0).getCategory());
    }

    /** Taps the dashboard's circle of this highlight; the intent it starts. */
    static Intent openCircle(BaseToolbarNavigationActivity main, String category) throws Exception {
        // Every circle whose label equals category exactly is clicked. A duplicate label would
        // queue more than one intent, and only the first highlights intent is returned.
        DashboardFragment dashboard = Ui.await(main, DashboardFragment.class);
        RecyclerView circles = dashboard.requireView().findViewById(R.id.rv_quick_actions);
        // One circle per highlight, then "Invite a Friend".
        TestHost.await(() -> circles.getAdapter() != null && circles.getAdapter().getItemCount() >= 4);
        // The list must be laid out first. Before a layout pass RecyclerView has no view holders,
        // so findViewHolderForAdapterPosition would return null and the loop would throw.
        Ui.layout(circles);
        for (int i = 0; i < circles.getAdapter().getItemCount(); i++) {
            View item = circles.findViewHolderForAdapterPosition(i).itemView;
            if (category.equals(((TextView) item.findViewById(R.id.tv_quick_action)).getText().toString())) item.performClick();
        }
        Intent intent = nextHighlightsIntent(main);
        // Fails here if no circle's label matched and so nothing started the highlights screen.
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void aPollHighlightTakesMyAnswerAndTheHighlightCanBeShared() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        CommunityHighlightsActivity stories = Robolectric.buildActivity(CommunityHighlightsActivity.class,
                openCircle(main, "Love & Money")).setup().get();
        TestHost.await(() -> page(stories) != null);
        View page = page(stories).requireView();
        RecyclerView options = page.findViewById(R.id.highlight_options);
        // All three options must be bound before the tap below, which goes to position 1, the
        // second option.
        TestHost.await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 3);
        assertEquals("How often do you check your balance?", ((TextView) page.findViewById(R.id.tv_highlights)).getText().toString());
        Ui.layout(options);
        // The click lands on the option's poll_option_progress_bar, not the row. The store check
        // then expects that choice under option_id "82".
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.poll_option_progress_bar).performClick();
        TestHost.await(() -> {
            // Same locking as viewed: it looks for a poll_votes row from user "1" for that option.
            synchronized (backend.store()) {
                for (JsonElement e : backend.store().list("poll_votes")) {
                    JsonObject v = e.getAsJsonObject();
                    if ("1".equals(v.get("user_id").getAsString()) && "82".equals(v.get("option_id").getAsString())) return true;
                }
                return false;
            }
        });

        // Storage write permission is granted before the share tap, which is expected to produce a
        // PNG stream.
        shadowOf(stories.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.iv_share_highlights).performClick();
        // peek leaves the intent in the queue, so the next line can take it.
        TestHost.await(() -> shadowOf(stories).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(stories).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and type, stream and text are
        // read from that inner intent.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", shared.getType());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Love & Money"));
    }

    /** An open highlight when the phone turns: its page is made anew with the same highlight. */
    @Test
    public void anOpenHighlightStaysWhenThePhoneTurns() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        CommunityHighlightsActivity stories = Robolectric.buildActivity(CommunityHighlightsActivity.class,
                openCircle(main, "Love & Money")).setup().get();
        TestHost.await(() -> page(stories) != null);

        // recreate destroys this instance and builds a new one. The old reference is awaited until
        // it is destroyed, and the new activity is then looked up among the resumed activities.
        stories.recreate();
        TestHost.await(() -> stories.isDestroyed());
        // get throws when no resumed highlights activity exists, which fails the test.
        CommunityHighlightsActivity turned = (CommunityHighlightsActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof CommunityHighlightsActivity).findFirst().get();
        TestHost.await(() -> page(turned) != null);
        assertEquals("Love&Money", ((TextView) page(turned).requireView().findViewById(R.id.tv_highlight_name)).getText().toString());
    }

    /**
     * Returns the first CommunityHighlightsFragment that has a view and is resumed, or null. Page
     * fragments without a view or not yet resumed are skipped.
     */
    private static Fragment page(CommunityHighlightsActivity stories) {
        for (Fragment f : stories.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityHighlightsFragment && f.getView() != null && f.isResumed()) return f;
        }
        return null;
    }
}
