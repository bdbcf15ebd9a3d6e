/*
 * Walks the guided net-worth set-up on a signed-in main screen against a running Backend. It goes
 * from the financial plan options through the items screen and the sustenance screen to the
 * insights, and also checks that a stopped back end still lets the user go on. Each set-up
 * fragment is added to timed as it appears, so that tearDown can cancel its timer before stopping
 * the back end. The helpers lay out a list so its rows exist, search a view tree for exact text
 * and seed a liquid item in the store.
 */
package com.alveren.networth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.InsightNetWorthFragment;
import com.alveren.networth.ui.financialplan.FinancialPlanOnboardingFragment;
import com.alveren.networth.ui.financialplan.NetworthFinalOnboardingFragment;
import com.alveren.networth.ui.financialplan.NetworthOnboardingFragment;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import backend.Backend;

/** The guided net worth set-up, from the financial plan screen to the insights. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NetWorthOnboardingTest {

    private Backend backend;
    /**
     * Fragments whose timer field tearDown cancels, filled in as each set-up screen is reached.
     */
    private final List<Fragment> timed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
    }

    /** The two set-up screens reveal their cards on java.util.Timer threads that they never cancel. */
    @After
    public void tearDown() throws Exception {
        for (Fragment f : timed) {
            // getDeclaredField looks only in the fragment's own class, and setAccessible opens the
            // private field for reading.
            java.lang.reflect.Field timer = f.getClass().getDeclaredField("timer");
            timer.setAccessible(true);
            // A fragment whose timer field is still null is skipped.
            if (timer.get(f) != null) ((Timer) timer.get(f)).cancel();
        }
        backend.stop();
    }

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text. It is used where
     * the row holding that text has no id to look up.
     */
    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A liquid item of user 1's net worth, kept by the stand-in. */
    public static void addLiquidItem(Backend backend, String id, String description, String amount) {
        // Holds the store's lock while adding, the same lock the other store readers in these
        // tests take, so the list is not changed in the middle of another holder's read.
        synchronized (backend.store()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("user_id", "1");
            item.addProperty("users_net_worth_id", "1");
            item.addProperty("type", "liquid");
            item.addProperty("description", description);
            item.addProperty("amount", amount);
            item.addProperty("created_at", "2026-01-01 10:00:00");
            backend.store().list("networth_items").add(item);
        }
    }

    @Test
    public void theSetUpShowsMyItemsThenMySustenanceAndEndsOnTheInsights() throws Exception {
        // The item is seeded before sign-in, and the items screen is expected to list it.
        addLiquidItem(backend, "9002", "Gold coins", "80000");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openFinancialPlan();
        FinancialPlanOnboardingFragment plan = Ui.await(main, FinancialPlanOnboardingFragment.class);
        // The options list fills after loading. The wait ends once row 0 has a view holder that
        // can be clicked.
        TestHost.await(() -> laidOut(plan.requireView(), R.id.rv_fin_plan_options).findViewHolderForAdapterPosition(0) != null);
        laidOut(plan.requireView(), R.id.rv_fin_plan_options).findViewHolderForAdapterPosition(0).itemView.performClick();

        NetworthOnboardingFragment items = Ui.await(main, NetworthOnboardingFragment.class);
        timed.add(items);
        View next = items.requireView().findViewById(R.id.next_btn_onboard);
        TestHost.await(next::isEnabled); // the last card shows 6 s after the data
        assertTrue(has(laidOut(items.requireView(), R.id.rv_assets_or_debts), "Gold coins"));
        next.performClick();

        NetworthFinalOnboardingFragment sustenance = Ui.await(main, NetworthFinalOnboardingFragment.class);
        timed.add(sustenance);
        TextView finish = sustenance.requireView().findViewById(R.id.next_btn_onboard);
        TestHost.await(finish::isEnabled);
        assertEquals(main.getString(R.string.finish), finish.getText().toString());
        finish.performClick();
        Ui.await(main, InsightNetWorthFragment.class);
    }

    @Test
    public void withNoNetworkTheSetUpSaysSoAndLetsMeGoOn() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openFinancialPlan();
        FinancialPlanOnboardingFragment plan = Ui.await(main, FinancialPlanOnboardingFragment.class);
        TestHost.await(() -> laidOut(plan.requireView(), R.id.rv_fin_plan_options).findViewHolderForAdapterPosition(0) != null);
        // Stopping the back end after the options show but before the tap makes the items screen's
        // request fail.
        backend.stop();
        laidOut(plan.requireView(), R.id.rv_fin_plan_options).findViewHolderForAdapterPosition(0).itemView.performClick();

        NetworthOnboardingFragment items = Ui.await(main, NetworthOnboardingFragment.class);
        timed.add(items);
        // Even after the failure the next button becomes enabled, and the latest toast is expected
        // to report the unsuccessful update.
        TestHost.await(items.requireView().findViewById(R.id.next_btn_onboard)::isEnabled);
        assertEquals(main.getString(R.string.text_net_worth_update_unsuccessful), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
