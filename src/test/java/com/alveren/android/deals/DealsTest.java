/*
 * Drives the deals home screen under Robolectric against a local backend that each test starts
 * itself, and that stop shuts down if one was started. Navigation replaces the fragment in
 * R.id.container, so after each step the fragment is read back from there once the main looper has
 * been idled. The backend's store is read and edited while holding its monitor, either to check
 * which deals were handed out or to add deals before or during a test. Lists are laid out by hand
 * before their holders are read, because RecyclerView binds no holders until a layout pass.
 */
package com.alveren.android.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.reviews.DealsHomeFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.okhttp.ConnectionPool;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Running deals (sponsored first), one deal's page and its call button, and the deals I missed. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DealsTest {

    /**
     * Null until a test body starts it.
     */
    private Backend backend;

    @After
    public void stop() {
        // JUnit makes a new instance per test, so a test that fails before TestHost.backend
        // returns leaves this null. The check keeps stop from throwing over the real failure.
        if (backend != null) backend.stop();
    }

    /** The server has handed the deal out (it keeps each deal the user was shown). */
    private boolean seen(String dealId) {
        // Holds the store's monitor for the whole scan. It returns true on the first deal_views
        // row with that deal_id, and false on an empty list.
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("deal_views")) {
                if (dealId.equals(e.getAsJsonObject().get("deal_id").getAsString())) return true;
            }
        }
        return false;
    }

    @Test
    public void dealsList_dealPageCallsTheVendor_andMissedDealsListTheEndedOne() throws Exception {
        // Starting the backend here rather than in a @Before lets a test change the store before
        // signing in, as the category test does.
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openDealsHome();
        // Lets the pending fragment transaction commit before the container is read.
        ShadowLooper.idleMainLooper();
        DealsHomeFragment home = (DealsHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = home.requireView().findViewById(R.id.rv_deals_list);
        // two header rows, the sponsored row (the one sponsored deal and a blank beside it), then the
        // other running deal; the ended one is left out
        TestHost.await(() -> list.getAdapter().getItemCount() == 5);
        // Measuring and then laying out at 1080 by 4000 pixels gives room to bind all five rows,
        // so every position has a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        // the sponsored deal comes first, with the day it ends
        android.view.View sponsored = list.findViewHolderForAdapterPosition(2).itemView;
        // Read from position 2, the first row after the two headers.
        assertEquals("Ends on 31/12/2099", ((TextView) sponsored.findViewById(R.id.tv_deal_duration)).getText().toString());
        // The tap goes to ll_container inside the row. Idling the looper then lets the detail
        // fragment take the container.
        sponsored.findViewById(R.id.ll_container).performClick();
        ShadowLooper.idleMainLooper();
        DealsDetailFragment detail = (DealsDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("All weekend at Lekki", ((TextView) detail.requireView().findViewById(R.id.tv_deal_desc)).getText().toString());
        String saved = ((TextView) detail.requireView().findViewById(R.id.tv_amt_saved_value)).getText().toString();
        // endsWith ignores whatever precedes the amount. The text is expected to stop at "(20%
        // off" with nothing after it.
        assertTrue(saved, saved.endsWith("2,000.00 (20% off"));
        assertEquals("31/12/2099", ((TextView) detail.requireView().findViewById(R.id.tv_deal_period_value)).getText().toString());
        // The button queues an ACTION_DIAL intent with the vendor's tel: number. It does not place
        // a call.
        detail.requireView().findViewById(R.id.cv_btn_get_this_deal).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+2348033334444", dial.getData().toString());

        // After the synchronous pop, the list is looked up again from the fragment now in the
        // container rather than reused.
        main.getSupportFragmentManager().popBackStackImmediate();
        ShadowLooper.idleMainLooper();
        RecyclerView again = ((DealsHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container))
                .requireView().findViewById(R.id.rv_deals_list);
        TestHost.await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 5);
        again.measure(0, 0);
        again.layout(0, 0, 1080, 4000);
        // Position 1 is the second header row, which holds the missed-deals link.
        again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_missed_deals).performClick();
        ShadowLooper.idleMainLooper();
        MissedDealsFragment missed = (MissedDealsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView missedList = missed.requireView().findViewById(R.id.rv_missed_deals);
        // One row is expected: the ended deal that the running list leaves out.
        TestHost.await(() -> missedList.getAdapter().getItemCount() == 1);
        missedList.measure(0, 0);
        missedList.layout(0, 0, 1080, 2000);
        assertEquals("Half-price rides", ((TextView) missedList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_deal_summary)).getText().toString());
    }

    @Test
    public void aTabLeftBeforeItsDealsCameKeepsThemOffTheNextTab() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openDealsHome();
        ShadowLooper.idleMainLooper();
        DealsHomeFragment home = (DealsHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        TabLayout tabs = home.requireView().findViewById(R.id.tab_category);
        RecyclerView list = home.requireView().findViewById(R.id.rv_deals_list);
        // Four tabs and five rows show the first tab's load is done before the store is changed.
        TestHost.await(() -> tabs.getTabCount() == 4 && list.getAdapter().getItemCount() == 5);
        // Under the store's monitor, a deep copy of the first deal gets id 704, a new summary and
        // is_sponsored 0, and is appended. deepCopy leaves the original row untouched.
        synchronized (backend.store()) {
            JsonObject bread = backend.store().list("deals").get(0).getAsJsonObject().deepCopy();
            bread.addProperty("deal_id", "704");
            bread.addProperty("summary", "10% off bread");
            bread.addProperty("is_sponsored", 0);
            backend.store().list("deals").add(bread);
        }
        // Grocery, then Restaurants before the grocery deals are back
        tabs.getTabAt(1).select();
        // Selected straight after tab 1 with no wait, so the grocery request is still pending when
        // the Restaurants tab is chosen.
        tabs.getTabAt(2).select();
        // the server has handed out the grocery deals and the app has read every answer
        TestHost.await(() -> {
            // Every pooled connection being idle means no response is still in use. Together with
            // seen("704"), this shows the late grocery answer has arrived, yet the list must still
            // show only the restaurant deal.
            ConnectionPool pool = ConnectionPool.getDefault();
            // Laid out inside each poll so the texts come from freshly bound rows.
            Ui.layout(list);
            return seen("704") && pool.getIdleConnectionCount() == pool.getConnectionCount()
                    && Ui.texts(list).contains("Free drink with lunch") && !Ui.texts(list).contains("10% off bread");
        });
        // Tab 0 is checked first so that "20% off groceries" is on screen. The next Restaurants
        // load must then drop it along with the bread deal.
        tabs.getTabAt(0).select();
        TestHost.await(() -> { Ui.layout(list); return Ui.texts(list).contains("20% off groceries"); });
        tabs.getTabAt(2).select();
        TestHost.await(() -> {
            Ui.layout(list);
            List<String> shown = Ui.texts(list);
            return shown.contains("Free drink with lunch") && !shown.contains("20% off groceries") && !shown.contains("10% off bread");
        });
    }

    @Test
    public void missedDealsThatCannotBeFetchedEndTheLoadingDialog() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openDealsHome();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((DealsHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container))
                .requireView().findViewById(R.id.rv_deals_list);
        TestHost.await(() -> list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        backend.stop(); // the server is gone when the missed deals are asked for
        // With the server stopped the fetch fails. The screen still switches, and the wait below
        // passes only once no CustomDialog among the shown dialogs is still showing.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_missed_deals).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MissedDealsFragment);
        TestHost.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomDialog && d.isShowing()));
    }

    @Test
    public void aDealInACategoryTheAppHasNoIconForGetsATabThatShowsIt() throws Exception {
        backend = TestHost.backend();
        // The store is edited before sign-in so the first deals load already includes the Fuel
        // deal. That deal is a copy of the second deal with id 704, its own summary and category
        // "Fuel".
        synchronized (backend.store()) {
            JsonObject fuel = backend.store().list("deals").get(1).getAsJsonObject().deepCopy();
            fuel.addProperty("deal_id", "704");
            fuel.addProperty("summary", "5% off diesel");
            fuel.addProperty("category", "Fuel");
            backend.store().list("deals").add(fuel);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openDealsHome();
        ShadowLooper.idleMainLooper();
        DealsHomeFragment home = (DealsHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        TabLayout tabs = home.requireView().findViewById(R.id.tab_category);
        // Five tabs: the four the other tests see plus one for Fuel at index 4.
        TestHost.await(() -> tabs.getTabCount() == 5);
        TabLayout.Tab fuelTab = tabs.getTabAt(4);
        // The tab's label is read from its custom view's tv_category_name.
        assertEquals("Fuel", ((TextView) fuelTab.getCustomView().findViewById(R.id.tv_category_name)).getText().toString());
        fuelTab.select();
        RecyclerView list = home.requireView().findViewById(R.id.rv_deals_list);
        // The Fuel tab must show the new deal and not "Free drink with lunch", the deal the
        // Restaurants tab shows.
        TestHost.await(() -> { Ui.layout(list); return Ui.texts(list).contains("5% off diesel") && !Ui.texts(list).contains("Free drink with lunch"); });
    }
}
