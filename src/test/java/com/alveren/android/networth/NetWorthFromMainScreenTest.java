/*
 * Checks the net-worth features reached from the main screen: the dashboard card, which opens
 * either an explainer or the financial plan, the breakdown list, and the insights pager with its
 * liquid net worth card, info dialog and money coaching page. Tests that need an amount seed a
 * savings item in the backend store before sign-in. They then poll with TestHost.await until the
 * expected fragment is on top or a view reaches the expected state. The has helper searches a view
 * tree for exact text, laying out each group as it goes.
 */
package com.alveren.android.networth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.fragments.InsightNetWorthFragment;
import com.alveren.moneybrain.moneybrain.MoneyCoachingFragment;
import com.alveren.networth.NetWorthOnboardingTest;
import com.alveren.networth.ui.dashboardcard.DashboardFinPlanCardFragment;
import com.alveren.networth.ui.breakdown.NetWorthBreakDownFragment;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.alveren.networth.ui.financialplan.LiquidNetWorthCardFragment;
import com.alveren.networth.ui.financialplan.NetWorthExplainerDialog;
import com.alveren.networth.ui.financialplan.NetWorthOverviewFragment;
import com.alveren.networth.ui.home.NetWorthExplainerFragment;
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

/** Net worth from the dashboard card, and the insights pager (its net-worth explainer) with money coaching. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NetWorthFromMainScreenTest {

    /**
     * New for each test and stopped after it, so the item added by addSavings does not reach the
     * explainer tests, which need net worth not yet set up.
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

    private void addSavings() {
        // Adds one liquid item worth 250000 through the onboarding tests' helper; the insights
        // test reads this amount back.
        NetWorthOnboardingTest.addLiquidItem(backend, "9001", "Savings account", "250000");
    }

    @Test
    public void openNetWorthShowsThePlanOnItsNetWorthTabThenTheBreakdownListsMyItems() throws Exception {
        addSavings();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openNetWorth();

        TestHost.await(() -> Ui.top(main) instanceof FinancialPlanDashboard);
        // The plan dashboard must be on top and its overview page attached before the breakdown is
        // opened.
        Ui.await(main, NetWorthOverviewFragment.class);
        main.openNetWorthBreakDown();
        NetWorthBreakDownFragment breakdown = Ui.await(main, NetWorthBreakDownFragment.class);
        // The item's name must be the whole text of some TextView in the breakdown's view tree.
        TestHost.await(() -> has(breakdown.requireView(), "Savings account"));
    }

    /** Before net worth is set up, the card opens the explainer full screen; back on the dashboard its bottom bar is there again. */
    @Test
    public void theExplainerFillsTheScreenAndTheDashboardGetsItsBottomBarBack() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        openExplainerFromTheCard(main);
        // While the explainer is open, both the bottom bar and the toolbar are GONE; after back,
        // only the bottom bar is checked.
        assertEquals(android.view.View.GONE, main.bottomNavigationView.getVisibility());
        assertEquals(android.view.View.GONE, main.toolbar.getVisibility());

        main.onBackPressed();
        // The bottom bar is checked only once the dashboard is both on top and resumed.
        TestHost.await(() -> Ui.top(main) instanceof DashboardFragment && Ui.top(main).isResumed());
        assertEquals(android.view.View.VISIBLE, main.bottomNavigationView.getVisibility());
    }

    /** The explainer open when the phone turns closes, back to the dashboard and its bottom bar; the card, net worth now started, opens the plan. */
    @Test
    public void theExplainerOpenWhenThePhoneTurnsClosesAndTheCardOpensThePlan() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        openExplainerFromTheCard(main);

        // recreate builds a new activity instance, which leaves main stale; the test waits for
        // main to be destroyed and then finds the resumed replacement through the lifecycle
        // monitor.
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        TestHost.await(() -> Ui.top(turned) instanceof DashboardFragment && Ui.top(turned).isResumed());
        assertEquals(android.view.View.VISIBLE, turned.bottomNavigationView.getVisibility());
        // Card lookups use the new activity; the filled state replaces the empty one once net
        // worth has been started, and tapping it opens the plan.
        DashboardFinPlanCardFragment card = Ui.await(turned, DashboardFinPlanCardFragment.class);
        TestHost.await(card::isResumed);
        android.view.View filled = card.requireView().findViewById(com.alveren.networth.R.id.filled_state);
        TestHost.await(() -> filled.getVisibility() == android.view.View.VISIBLE);
        filled.performClick();
        TestHost.await(() -> Ui.top(turned) instanceof FinancialPlanDashboard);
    }

    /** Taps the dashboard's net worth card, not yet set up, and waits for the explainer it opens. */
    private static void openExplainerFromTheCard(BaseToolbarNavigationActivity main) throws InterruptedException {
        // Waits for the card to be resumed and its empty state to be visible before clicking, so
        // the click reaches the view while it is shown.
        DashboardFinPlanCardFragment card = Ui.await(main, DashboardFinPlanCardFragment.class);
        TestHost.await(card::isResumed);
        android.view.View empty = card.requireView().findViewById(com.alveren.networth.R.id.empty_state);
        TestHost.await(() -> empty.getVisibility() == android.view.View.VISIBLE);
        empty.performClick();
        // The explainer must be on top and resumed before callers check the hidden bars.
        TestHost.await(() -> Ui.top(main) instanceof NetWorthExplainerFragment && Ui.top(main).isResumed());
    }

    /** True when some TextView under the view shows this text. */
    private static boolean has(android.view.View v, String text) {
        // The match is on the whole text, so text that only contains the target, or shows it
        // formatted, does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Each group is measured at exactly 1000 wide and at most 4000 tall and laid out
            // before its children are visited, so lists inside create their rows; every nested
            // group is laid out again on the way down.
            g.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
            g.layout(0, 0, 1000, 4000);
            // The search is depth-first and returns at the first match; a view that is neither a
            // TextView nor a group yields false.
            for (int i = 0; i < g.getChildCount(); i++) if (has(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theInsightsPagerShowsMyLiquidNetWorthThenMoneyCoaching() throws Exception {
        addSavings();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.getInteractionManager().openInsightFragment();

        InsightNetWorthFragment insights = Ui.await(main, InsightNetWorthFragment.class);
        LiquidNetWorthCardFragment liquid = Ui.await(main, LiquidNetWorthCardFragment.class);
        // Every non-digit is stripped before comparing, so a shown value such as 250,000.00
        // becomes 25000000, which starts with 250000.
        TestHost.await(() -> ((TextView) liquid.requireView().findViewById(com.alveren.networth.R.id.text_net_worth_amount))
                .getText().toString().replaceAll("[^0-9]", "").startsWith("250000"));

        // the card's info icon explains net worth in a dialog, which its cancel closes
        liquid.requireView().findViewById(com.alveren.networth.R.id.img_net_worth_info).performClick();
        NetWorthExplainerDialog info = Ui.await(main, NetWorthExplainerDialog.class);
        TestHost.await(() -> info.getDialog() != null && info.getDialog().isShowing());
        android.view.View cancel = info.requireDialog().findViewById(com.alveren.networth.R.id.cancel_info_dialog);
        assertTrue(cancel.isShown());
        cancel.performClick();
        // After cancel, the dialog fragment must be gone from the manager, not just hidden.
        TestHost.await(() -> Ui.find(main, NetWorthExplainerDialog.class) == null);

        ((ViewPager) insights.requireView().findViewById(R.id.vp_insight_net_worth)).setCurrentItem(1, false);
        MoneyCoachingFragment coaching = Ui.await(main, MoneyCoachingFragment.class);
        assertTrue(coaching.isVisible());
        // The pager holds exactly two pages: liquid net worth, then money coaching.
        assertEquals(2, ((ViewPager) insights.requireView().findViewById(R.id.vp_insight_net_worth)).getAdapter().getCount());
    }
}
