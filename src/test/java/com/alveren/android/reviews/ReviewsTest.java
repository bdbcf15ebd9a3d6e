package com.alveren.android.reviews;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.models.VendorReview;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.android.material.tabs.TabLayout;
import com.squareup.okhttp.ConnectionPool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The reviews tab of the checkout hub, newest first, re-sorted and filtered by category. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReviewsTest {

    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (VendorReview r : ((ReviewsAdapter) list.getAdapter()).getCurrentList()) names.add(r.getBusinessName());
        return names;
    }

    /** Opens the reviews from the main screen and gives their screen's root once it is shown. */
    private static View openReviews(BaseToolbarNavigationActivity main) throws Exception {
        main.checkCityOpenReviews();
        ShadowLooper.idleMainLooper();
        TestHost.await(() -> find(main.getSupportFragmentManager(), ReviewsFragment.class) != null);
        return find(main.getSupportFragmentManager(), ReviewsFragment.class).requireView();
    }

    @Test
    public void reviewsShowNewestFirst_sortByRating_andFilterByCategory() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View root = openReviews(main);
        RecyclerView list = root.findViewById(R.id.rv_reviews_list);
        TestHost.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Bolt Rides", "Shoprite Lekki"), shown(list));

        root.findViewById(R.id.tv_sort_reviews).performClick();
        ListView sortMenu = listIn(org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView());
        sortMenu.performItemClick(null, 0, 0); // "highest ratings", the menu's first item
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Shoprite Lekki", "Bolt Rides"), shown(list));

        TabLayout tabs = root.findViewById(R.id.tab_category);
        TestHost.await(() -> tabs.getTabCount() == 4);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_category_name);
            if (name.getText().toString().equals("Transport")) tabs.getTabAt(i).select();
        }
        // The filtered page from the server is merged into the cached one; the list settles once the
        // loading spinner is gone and the merged list has been diffed.
        View progress = root.findViewById(R.id.container_progress);
        TestHost.await(() -> progress.getVisibility() == View.GONE && list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Bolt Rides"), shown(list));
    }

    @Test
    public void aCategoryLeftBeforeItsReviewsCameKeepsThemOffTheNextCategory() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View root = openReviews(main);
        RecyclerView list = root.findViewById(R.id.rv_reviews_list);
        TabLayout tabs = root.findViewById(R.id.tab_category);
        TestHost.await(() -> list.getAdapter().getItemCount() == 2 && tabs.getTabCount() == 4);

        // Grocery, then Transport before the grocery reviews are back
        for (String category : List.of("Grocery", "Transport")) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_category_name);
                if (name.getText().toString().equals(category)) tabs.getTabAt(i).select();
            }
        }
        // the app has read every answer, taken the Transport one (the grocery reply alone also hides the
        // spinner; the Transport one ends the paging that the tab change opened), and the merged list has
        // been diffed (until then the list shows the cached page with the server's copy added)
        View progress = root.findViewById(R.id.container_progress);
        ReviewsViewModel model = new ViewModelProvider(main).get(ReviewsViewModel.class);
        TestHost.await(() -> {
            ConnectionPool pool = ConnectionPool.getDefault();
            return progress.getVisibility() == View.GONE && pool.getIdleConnectionCount() == pool.getConnectionCount()
                    && !model.reviewHasMorePages && list.getAdapter().getItemCount() == 1;
        });
        assertEquals(List.of("Bolt Rides"), shown(list));
    }
}
