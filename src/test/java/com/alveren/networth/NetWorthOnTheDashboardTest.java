package com.alveren.networth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.networth.ui.dashboardcard.DashboardFinPlanCardFragment;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/**
 * My net worth on the dashboard once set up: the card shows the kept overview's weekly
 * change and sustenance, and opens the financial plan.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NetWorthOnTheDashboardTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private DashboardFinPlanCardFragment card(BaseToolbarNavigationActivity main) throws InterruptedException {
        DashboardFinPlanCardFragment card = Ui.await(main, DashboardFinPlanCardFragment.class);
        TestHost.await(() -> new NetworthPrefs(main).getNetworthOverview() != null
                && card.requireView().findViewById(R.id.progress_layer).getVisibility() != View.VISIBLE);
        return card;
    }

    @Test
    public void afterSetUpTheCardShowsMyWeeklyChangeFromTheNextStartAndOpensThePlan() throws Exception {
        // set up before (the explainer marks it); the first start fetches and keeps the overview, with no
        // kept overview yet the card shows once the overview arrives
        new NetworthPrefs(org.robolectric.RuntimeEnvironment.getApplication()).setNetworthExplainerViewed();
        BaseToolbarNavigationActivity first = MainScreen.signIn();
        View firstCard = card(first).requireView();
        TestHost.await(() -> firstCard.findViewById(R.id.card_dashboard_fin_plan).getVisibility() == View.VISIBLE);

        // the app starts again with the session kept
        BaseToolbarNavigationActivity next = org.robolectric.Robolectric
                .buildActivity(BaseToolbarNavigationActivity.class, first.getIntent()).setup().get();
        View filled = card(next).requireView();
        assertEquals(View.VISIBLE, filled.findViewById(R.id.card_dashboard_fin_plan).getVisibility());
        assertEquals(View.VISIBLE, filled.findViewById(R.id.filled_state).getVisibility());
        assertEquals(View.GONE, filled.findViewById(R.id.empty_state).getVisibility());
        String summary = ((TextView) filled.findViewById(R.id.tv_percent_growth_summary)).getText().toString();
        assertTrue(summary, summary.startsWith("Up") || summary.startsWith("Down"));
        filled.findViewById(R.id.filled_state).performClick();
        TestHost.await(() -> Ui.top(next) instanceof FinancialPlanDashboard);
    }
}
