/*
 * Checks the home dashboard's net-worth card against an overview already kept in NetworthPrefs,
 * with no back end running. It saves the overview, shows the card through TestHost with a
 * recording listener, reads the filled card's texts and then taps the card. The listener is a
 * dynamic proxy that records each fragment passed to startFragment, and that record is how the
 * tap's effect is checked.
 */
package com.alveren.networth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alveren.core.Core;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.networth.comms.models.networth.NetWorthOverview;
import com.alveren.networth.ui.dashboardcard.DashboardFinPlanCardFragment;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alveren.testing.TestHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Job N1: my net worth on the home dashboard, from the last overview while the new one loads. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardFinPlanCardTest {

    @Test
    public void showsTheWeeklyChangeAndSustenance_andATapOpensTheFinancialPlan() {
        Core.setApplication(RuntimeEnvironment.getApplication());
        NetworthPrefs prefs = new NetworthPrefs(RuntimeEnvironment.getApplication());
        prefs.setNetworthExplainerViewed();
        // The overview is built from JSON with the snake_case field names that Gson maps. It holds
        // a weekly fall of 3,000, or -2.5%, and a sustenance score of 30.
        prefs.saveNetworthOverview(new Gson().fromJson("{\"current_liquid_net_worth\":120000,"
                + "\"net_worth_difference_weekly\":-3000,\"percentage_net_worth_difference_weekly\":-2.5,"
                + "\"current_sustenance_score\":30}", NetWorthOverview.class));
        List<Object> started = new ArrayList<>();
        AppInteractionListener listener = (AppInteractionListener) Proxy.newProxyInstance(
                AppInteractionListener.class.getClassLoader(), new Class<?>[]{AppInteractionListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("startFragment")) started.add(args[0]);
                    // A proxy must return a value that fits each method's return type. Boolean
                    // methods get false, because null for a primitive return makes the proxy call
                    // throw, and every other method gets null.
                    return method.getReturnType() == boolean.class ? false : null;
                });

        AppCompatActivity activity = TestHost.activity();
        DashboardFinPlanCardFragment card = DashboardFinPlanCardFragment.newInstance(listener);
        TestHost.show(activity, card);
        View root = card.requireView();

        assertEquals(View.VISIBLE, root.findViewById(R.id.filled_state).getVisibility());
        // The negative -2.5 is expected as the word Down, with the size of the change at two
        // decimals, 2.50%, filled into the summary format.
        assertEquals(activity.getString(R.string.networth_pct_growth_summary_format, "Down", "2.50%"),
                ((TextView) root.findViewById(R.id.tv_percent_growth_summary)).getText().toString());
        // 30 months of sustenance show as 3 years (30 / 12 = 2.5, rounded)
        assertEquals("3", ((TextView) root.findViewById(R.id.tv_sustenance_value)).getText().toString());
        // Because the score is shown in years, the unit label is expected to be the yearly one.
        assertEquals(activity.getString(R.string.yearly_sustenance),
                ((TextView) root.findViewById(R.id.tv_monthly_sustenance_value)).getText().toString());

        // Tapping the filled state should ask the host for exactly one fragment, the financial
        // plan dashboard.
        root.findViewById(R.id.filled_state).performClick();
        assertEquals(1, started.size());
        assertTrue(started.get(0) instanceof FinancialPlanDashboard);
    }
}
