/*
 * Drives the signed-in dashboard poll under Robolectric. The test waits until the first poll slot
 * holds a PollFragment that shows its question and has a bound first option row. It then clicks
 * that option and waits for the rows to switch to percentage shares. Finally it checks the backend
 * store for the recorded vote. The two helpers share one pattern: options forces a layout pass so
 * view holders exist, and row reads a bound row's text by adapter position.
 */
package com.alveren.surveyengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.poll.ui.PollFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Answer the dashboard poll and see each option's share of the votes. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardPollTest {

    /**
     * Replaced before each test and stopped after it, so each test reads votes only from the store
     * it started.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Measures the list at an exact width of 1000 and at most 2000 tall, then lays it out in that
     * box, so the RecyclerView binds holders that findViewHolderForAdapterPosition can return;
     * callers call it again after each change so rebound rows are seen.
     */
    private static RecyclerView options(Fragment poll) {
        RecyclerView rv = poll.requireView().findViewById(R.id.options);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /**
     * Throws NullPointerException when row i has no bound holder, so it must follow a call to
     * options.
     */
    private static String row(RecyclerView rv, int i) {
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.poll_option_text)).getText().toString();
    }

    @Test
    public void tappingAnOptionSendsMyVoteAndShowsEachOptionsShare() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardFragment dashboard = Ui.await(main, DashboardFragment.class);
        // Checks the fragment, its view, the question text and the first bound row in that order,
        // because each arrives separately and reading the row earlier would fail.
        TestHost.await(() -> {
            Fragment f = dashboard.getChildFragmentManager().findFragmentById(R.id.container_polls_slot_1);
            return f instanceof PollFragment && f.getView() != null
                    && "How often do you check your balance?".equals(((TextView) f.requireView().findViewById(R.id.poll_question)).getText().toString())
                    && options(f).findViewHolderForAdapterPosition(0) != null;
        });
        Fragment poll = dashboard.getChildFragmentManager().findFragmentById(R.id.container_polls_slot_1);
        RecyclerView rv = options(poll);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Daily", row(rv, 0));

        // The vote is cast by clicking the progress bar view inside the first row, the "Daily"
        // option.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.poll_option_progress_bar).performClick();

        // seeded votes: Weekly 2, Daily 1; with mine Daily and Weekly hold half each
        TestHost.await(() -> row(options(poll), 0).contains("50"));
        // Worked shares: Weekly 2 and Daily 1 plus my Daily vote gives 2 of 4 each, so 50%, and
        // Rarely 0 of 4 shows 0%.
        assertEquals("Weekly 50%", row(options(poll), 1));
        assertEquals("Rarely 0%", row(options(poll), 2));
        boolean mine = false;
        // Reads under the store's lock so the scan does not overlap a write the backend makes
        // while serving the app.
        synchronized (backend.store()) {
            // Sets mine if any stored vote has user_id "1" and option_id "81"; getAsString lets
            // numeric and string JSON values both match.
            for (JsonElement v : backend.store().list("poll_votes")) {
                mine |= "1".equals(v.getAsJsonObject().get("user_id").getAsString())
                        && "81".equals(v.getAsJsonObject().get("option_id").getAsString());
            }
        }
        assertTrue("my vote is kept", mine);
    }
}
