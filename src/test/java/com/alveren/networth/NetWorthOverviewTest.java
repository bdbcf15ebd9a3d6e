/*
 * Seeds user 1's net-worth items and one history point in a running Backend, signs the session in
 * and shows the overview fragment. It then awaits the liquid net worth, the months of sustenance
 * and the trend data kept in NetworthPrefs. The expected 450,000 matches the 600,000 liquid item
 * less the 150,000 debt.
 */
package com.alveren.networth;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.Session;
import com.alveren.networth.comms.models.networth.TrendData;
import com.alveren.networth.ui.financialplan.NetWorthOverviewFragment;
import com.alveren.testing.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Proxy;

import backend.Backend;

/** Jobs N4 and N5: my net-worth overview and its trends, from the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NetWorthOverviewTest {

    /**
     * Created inside the test and stopped in tearDown.
     */
    private Backend backend;

    @After
    public void tearDown() {
        backend.stop();
        Session.setAccessToken(null);
    }

    /**
     * Adds one item for user 1 to the store's networth_items, with the amount as a decimal string
     * and a description built from the type and the id.
     */
    private static void item(Backend backend, String id, String type, long amount) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("user_id", "1");
        item.addProperty("type", type);
        item.addProperty("description", type + " " + id);
        item.addProperty("amount", String.valueOf(amount));
        backend.store().list("networth_items").add(item);
    }

    @Test
    public void showsLiquidNetWorthSustenanceAndTrends() throws Exception {
        backend = TestHost.backend();
        // Ada: 600,000 in the bank, a 150,000 debt and land; she spends 150,000 a month
        item(backend, "1", "liquid", 600000);
        item(backend, "2", "debt", 150000);
        // The illiquid 2,000,000 is expected to stay out of the liquid figure, which ends in
        // 450,000.
        item(backend, "3", "illiquid", 2000000);
        // ... and has had them for ten days
        JsonObject point = new JsonObject();
        point.addProperty("user_id", "1");
        // Ten days before now in milliseconds: 10 × 24 × 3600 × 1000 = 864,000,000, worked out as
        // a long because of the 10L.
        point.addProperty("at", System.currentTimeMillis() - 10L * 24 * 3600 * 1000);
        point.addProperty("liquid", 450000);
        backend.store().list("networth_history").add(point);
        UserData user = new UserData();
        user.setCurrencyCode("NGN");
        Session.setUserData(user);
        Session.setAccessToken(backend.store().issueToken("1"));
        AppInteractionListener host = (AppInteractionListener) Proxy.newProxyInstance(
                AppInteractionListener.class.getClassLoader(), new Class<?>[]{AppInteractionListener.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);

        AppCompatActivity activity = TestHost.activity();
        NetWorthOverviewFragment overview = TestHost.show(activity, NetWorthOverviewFragment.newInstance(host, false));

        TextView liquid = overview.requireView().findViewById(R.id.text_net_worth_amount);
        // The amount loads asynchronously, so the test waits on how the text ends, which leaves
        // any currency prefix out of the check.
        TestHost.await(() -> liquid.getText().toString().endsWith("450,000"));
        // 450,000 covers three months of spending
        TextView months = overview.requireView().findViewById(R.id.text_sustenance_time);
        TestHost.await(() -> months.getText().toString().contains("3"));
        // the trends are fetched and kept for the chart
        NetworthPrefs prefs = new NetworthPrefs(RuntimeEnvironment.getApplication());
        TestHost.await(() -> prefs.getTrendData() != null && prefs.getTrendData().getSustenanceTrendData() != null);
        TrendData trends = prefs.getTrendData();
        // Eight points are expected in the user's net-worth trend, and the last, at index 7,
        // should carry the 450,000 held now.
        assertEquals(8, trends.getNetworthTrendData().getYourTrendData().size());
        assertEquals("450000", trends.getNetworthTrendData().getYourTrendData().get(7).getNetWorth());
        // Index 5 of the sustenance trend is expected to hold the score of 3.
        assertEquals("3", trends.getSustenanceTrendData().getYourSustenanceData().get(5).getSustenanceScore());
    }
}
