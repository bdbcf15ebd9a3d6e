/*
 * A Robolectric test that signs in, opens the checkouts hub's vendors tab and checks the order of
 * the vendors list. It checks the default order, the order after picking a sort from the popup,
 * and the list after picking one category tab. find and listIn search the fragment and view trees
 * in depth order. shown reads the names from the adapter's current list, and the test waits on it
 * because the adapter applies changes asynchronously.
 */
package com.alveren.android.vendor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.data.vendor.VendorsCheckoutsModel;
import com.alveren.android.vendor.checkouts.VendorsCheckoutsFragment;
import com.alveren.android.vendor.checkouts.VendorsCheckoutsListAdapter;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The checkout hub's vendors tab - where I spend, by total spent, re-sorted and filtered. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VendorsCheckoutsTest {

    /**
     * Created inside the test, so stop checks it for null.
     */
    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /**
     * Searches depth first and also looks inside the child managers of added fragments. It returns
     * the first fragment of the type it finds, or null if there is none.
     */
    static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Returns the first ListView under v, searching depth first, or null.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the names from the adapter's current list instead of from the drawn rows.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (VendorsCheckoutsModel v : ((VendorsCheckoutsListAdapter) list.getAdapter()).getCurrentList()) names.add(v.getBusinessName());
        return names;
    }

    @Test
    public void vendorsByTotalSpent_thenByTransactions_thenOneCategory() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openCheckouts(0);
        // Runs queued work so that the hub's fragments can be added before the search.
        ShadowLooper.idleMainLooper();
        TestHost.await(() -> find(main.getSupportFragmentManager(), VendorsCheckoutsFragment.class) != null);
        View root = find(main.getSupportFragmentManager(), VendorsCheckoutsFragment.class).requireView();
        RecyclerView list = root.findViewById(R.id.rv_vendors);
        TestHost.await(() -> list.getAdapter().getItemCount() == 3);
        // By default the list is sorted by total spent, largest first.
        assertEquals(List.of("Shoprite Lekki", "Mama Put Kitchen", "Bolt Rides"), shown(list));
        // The count line shows the three vendors in brackets.
        assertEquals("(3)", ((TextView) root.findViewById(R.id.tv_vendors_count)).getText().toString());

        // Opens the sort popup, whose list is taken from the application's latest popup window.
        root.findViewById(R.id.tv_sort_vendors).performClick();
        listIn(Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 1, 1); // "total transactions"
        // the list adapter diffs on a background thread before the new order shows
        TestHost.await(() -> shown(list).equals(List.of("Bolt Rides", "Mama Put Kitchen", "Shoprite Lekki")));

        TabLayout tabs = root.findViewById(R.id.tab_category);
        // Every tab whose custom view is named Restaurants is selected. The loop keeps going after
        // a match.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_category_name);
            if (name.getText().toString().equals("Restaurants")) tabs.getTabAt(i).select();
        }
        // The restaurants category leaves a single vendor.
        TestHost.await(() -> shown(list).equals(List.of("Mama Put Kitchen")));
    }
}
