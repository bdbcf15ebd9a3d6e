/*
 * Shows a paged grid of deals with a row of category tabs, pull-to-refresh and an empty-state
 * message. Requests go through DealsViewModel with the current page and category. Its LiveData
 * streams for the deal list, failures, request status and category names drive the adapter, the
 * progress indicators and the tab row, through observers bound to the view lifecycle. Scrolling
 * near the end raises currentPage through GridEndlessRecyclerViewScrollListener, while a tab
 * change or a refresh resets it to 1. The chosen category is saved to default SharedPreferences
 * when the view is destroyed and cleared when the fragment is destroyed, so it outlives only a
 * view rebuild.
 */
package com.alveren.android.reviews;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.databinding.FragmentDealsHomeBinding;
import com.alveren.android.deals.DealsDetailFragment;
import com.alveren.android.deals.MissedDealsFragment;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.utils.GridEndlessRecyclerViewScrollListener;
import com.alveren.android.utils.Helper;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DealsHomeFragment extends FirstLevelFragment implements DealHomeAdapter.InteractionListener, SwipeRefreshLayout.OnRefreshListener, GridEndlessRecyclerViewScrollListener.DataLoader {

    /**
     * Label of tab 0 and the value meaning no category filter; getDeals turns it into a null
     * category before calling the view model.
     */
    public static final String allDealsPrompt = "All";

    /**
     * Preference key under which the selected category name is kept between view rebuilds.
     */
    private static final String KEY_CATEGORY_FILTER = "tab to select";
    /**
     * 1-based number of the page to request next; a tab change or refresh puts it back to 1, and
     * onLoadMore raises it.
     */
    private int currentPage = 1;

    private GridEndlessRecyclerViewScrollListener scrollListener;
    private ArrayList<Deal> allDeals;
    private DealHomeAdapter adapter;
    private FragmentDealsHomeBinding binding;
    /**
     * Adapter position of the last clicked deal, -1 until a click, so the grid can scroll back to
     * it when the view is rebuilt.
     */
    private int itemPosition = -1;

    private ArrayList<String> uniqueCategories;
    /**
     * Position of the tab treated as selected; the tab listener compares against it to skip
     * selections that would refetch the same category.
     */
    private int selectedTabPosition = 0;
    private String selectedCategory = allDealsPrompt;
    /**
     * Assigned in onCreate, which runs before onCreateView reads the saved category from it.
     */
    private SharedPreferences categoryTabCache;

    // emptyState flags
    private boolean isEmptyPage;
    /**
     * Scoped to the fragment rather than its view, so its cache, deal list and category list
     * survive a view rebuild.
     */
    private DealsViewModel viewModel;

    public static DealsHomeFragment newInstance() {
        return new DealsHomeFragment();
    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.deals_promos);
    }

    /**
     * Counts sponsored deals only in the unfiltered "All" view and gives 0 for any category tab;
     * e.g. flags "1", "0", "1" under "All" give 2.
     */
    private int getSponsoredDealsCount(List<Deal> allDeals) {
        int sponsoredDealsCount = 0;
        if (selectedCategory.equals(allDealsPrompt)) {
            for (Deal deal : allDeals) {
                if (deal.getIsSponsored().equals("1")) {
                    sponsoredDealsCount = sponsoredDealsCount + 1;
                }
            }
        }
        return sponsoredDealsCount;
    }

    /**
     * Hides both the bottom progress indicator and the pull-to-refresh spinner.
     */
    private void hideProgress() {
        binding.progress.setVisibility(View.INVISIBLE);
        binding.srlDealsList.setRefreshing(false);
    }
    
    private void setupTab(ArrayList<String> uniqueCategories) {
        // The count includes the leading "All" entry, so "All" plus three categories gives 4 and a
        // scrollable row.
        if (uniqueCategories.size() > 3) {
            binding.tabCategory.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tabCategory.setTabMode(TabLayout.MODE_FIXED);
        }
        ArrayList<String> categoryNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.category_names)));
        TypedArray categoryIconsTypedArray = getResources().obtainTypedArray(R.array.category_icons);
        ArrayList<Integer> categoryIcons = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(categoryIconsTypedArray));

        // Clears the tabs and listeners from any earlier build so they are not duplicated.
        binding.tabCategory.clearOnTabSelectedListeners();
        binding.tabCategory.removeAllTabs();

        for (int tabIndex = 0; tabIndex < uniqueCategories.size(); tabIndex++) {
            View customTabView = LayoutInflater.from(navigationActivity).inflate(R.layout.item_category_list, null);
            TextView categoryNameTextView = customTabView.findViewById(R.id.tv_category_name);
            CircleImageView categoryImageView = customTabView.findViewById(R.id.civ_category_image);
            String categoryName = uniqueCategories.get(tabIndex);
            // Icons are matched to tabs by name through R.array.category_names, giving -1 when the
            // name is not listed there.
            int iconIndex = categoryNames.indexOf(categoryName);
            categoryNameTextView.setText(categoryName);
            // Tab 0 ("All") and names missing from the name array use the all_deals image, so an
            // index of -1 never reaches categoryIcons.get.
            categoryImageView.setImageResource(tabIndex == 0 || iconIndex < 0 ? R.drawable.all_deals : categoryIcons.get(iconIndex));
            FontUtils.applyDefaultFont(navigationActivity, categoryNameTextView, FontUtils.STYLE_MEDIUM);
            // The tab is inserted at its index and then read back by position to attach the
            // inflated custom view.
            binding.tabCategory.addTab(binding.tabCategory.newTab(), tabIndex);
            TabLayout.Tab customTab = binding.tabCategory.getTabAt(tabIndex);
            if (customTab != null) {
                customTab.setCustomView(customTabView);
            }
        }

        binding.tabCategory.setSmoothScrollingEnabled(true);
        // Restores the previously chosen category; if it is no longer in the list, tab 0 ("All")
        // is used.
        int index = uniqueCategories.indexOf(selectedCategory);
        selectedTabPosition = index >=0 ? index : 0;
        TabLayout.Tab tab = binding.tabCategory.getTabAt(selectedTabPosition);
        if (tab != null) {
            // The select is posted so it runs after this method has attached the listener below;
            // because selectedTabPosition already equals this tab's position, the listener returns
            // early and restoring the tab starts no extra fetch.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> tab.select());
        }
        viewModel.logTabInteraction("deals_category_changed_by_category_slider" + " to " + selectedCategory);

        binding.tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores a selection of the category already shown, including the deferred
                // restore above, and any position past the end of the list.
                if (tab.getPosition() == selectedTabPosition || uniqueCategories.size() <= tab.getPosition()) {
                    return;
                }
                selectedCategory = uniqueCategories.get(tab.getPosition());
                // A new category restarts paging from the first page.
                currentPage = 1;
                getDealData();
                selectedTabPosition = tab.getPosition();
                GeneralAnalytics.trackEventWithCustomProperty("deals_category_changed_by_category_slider", "category", selectedCategory == null ? allDealsPrompt : selectedCategory);
                viewModel.logTabInteraction("deals_category_changed_by_category_slider" + " to " + selectedCategory);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The list is made INVISIBLE rather than GONE in the empty state; the message text is set from
     * isEmptyPage, not from the argument.
     */
    private void toggleEmptyAndFilledState(boolean isEmpty) {
        binding.tvEmptyStateMsg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.rvDealsList.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        if (isEmptyPage) {
            binding.tvEmptyStateMsg.setText(navigationActivity.dealsEmptyString);
        }
    }

    /**
     * No request is made while an empty-state message is set. Progress is hidden first, so a
     * caller that wants the bottom indicator must show it afterwards, as onLoadMore does.
     */
    public void getDealData() {
        if (!isEmptyPage) {
            hideProgress();
            getDeals();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDealsHomeBinding.inflate(inflater);
        // Both lists are rebuilt with each view; the view model hands its latest values to the new
        // observers, which refill them.
        allDeals = new ArrayList<>();
        uniqueCategories = new ArrayList<>();
        // Falls back to "All" when nothing is saved or the key was cleared in onDestroy.
        selectedCategory = categoryTabCache.getString(KEY_CATEGORY_FILTER, allDealsPrompt);

        viewModel = ViewModelProviders.of(this).get(DealsViewModel.class);
        scrollListener = new GridEndlessRecyclerViewScrollListener((GridLayoutManager) binding.rvDealsList.getLayoutManager(), this);
        binding.rvDealsList.addOnScrollListener(scrollListener);

        // Replaces the whole list instead of appending, because the view model posts every deal
        // held so far for the category, not only the newest page.
        viewModel.getAllDealsLivedata().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                allDeals.clear();
                allDeals.addAll(response.second);
                adapter.swapAdapterList(allDeals, getSponsoredDealsCount(allDeals));
            }
        });

        viewModel.getFailureLivedata().observe(getViewLifecycleOwner(), errorResponse -> {
            if (errorResponse != null) {
                handleErrorResponse(errorResponse);
                hideProgress();
            }
        });

        // The view model posts DONE after a success, a cache hit or a failure, so this stops both
        // spinners in all three cases.
        viewModel.getStatusLiveData().observe(getViewLifecycleOwner(), requestStatus -> {
            if (requestStatus == null) return;
            if (requestStatus == RequestStatus.DONE) {
                hideProgress();
            }
        });

        // "All" is prepended so that tab 0 means unfiltered. The view model keeps the last
        // category list, so a rebuilt view receives it again and builds the tabs afresh.
        viewModel.getUniqueCategoriesLivedata().observe(getViewLifecycleOwner(), categories -> {
            if (categories != null) {
                uniqueCategories.clear();
                uniqueCategories.add(allDealsPrompt);
                uniqueCategories.addAll(categories);
                binding.tabCategory.setVisibility(View.VISIBLE);
                setupTab(uniqueCategories);
            }
        });

        GeneralAnalytics.track("deals_dashboard_viewed");

        // A non-empty dealsEmptyString from the activity puts the screen into its empty state and
        // blocks fetching.
        isEmptyPage = !TextUtils.isEmpty(navigationActivity.dealsEmptyString);
        toggleEmptyAndFilledState(isEmptyPage);

        binding.srlDealsList.setOnRefreshListener(this);
        // The tab row stays hidden until the categories observer above makes it visible.
        binding.tabCategory.setVisibility(View.GONE);
        // The adapter is created after the observers are registered, but LiveData delivers values
        // only once the view lifecycle is started, after this method returns, so the observers
        // find it set.
        adapter = new DealHomeAdapter(navigationActivity, allDeals, this);
        binding.rvDealsList.setAdapter(adapter);
        // Fetches the first page unless the screen is in its empty state, in which case only the
        // message is shown.
        if (allDeals.isEmpty()) {
            if (!isEmptyPage) {
                getDealData();
            } else {
                binding.tvEmptyStateMsg.setText(navigationActivity.dealsEmptyString);
            }
        } else {
            if (itemPosition >= 0 && itemPosition < allDeals.size()) {
                binding.rvDealsList.scrollToPosition(itemPosition);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryTabCache = PreferenceManager.getDefaultSharedPreferences(navigationActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (categoryTabCache != null) {
            // Storing null removes the key, so a new instance of the fragment opens on "All".
            categoryTabCache.edit().putString(KEY_CATEGORY_FILTER, null).apply();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (categoryTabCache != null) {
            // Saves the current tab so that a rebuilt view of this same fragment reopens on it.
            categoryTabCache.edit().putString(KEY_CATEGORY_FILTER, selectedCategory).apply();
        }
    }

    @Override
    public void onItemClick(@NonNull Deal deal, int itemPosition) {
        // A sponsored flag of "1" marks the card as "Promoted" in the analytics event; any other
        // value counts as "Active".
        String dealType = deal.getIsSponsored().equals("1") ? "Promoted" : "Active";
        new AnalyticsEvent().setProperty("deal_type", dealType).setProperty("deal_id", deal.getDealId()).setEvent("deal_card_clicked_on_deals_dashboard").track();
        viewModel.logDealItemClick(deal.getDealId(), "deal_card_clicked_on_deals_dashboard");
        startFragment(DealsDetailFragment.newInstance(deal), true);
        // Kept so that onCreateView can scroll back to this card when the view is rebuilt.
        this.itemPosition = itemPosition;
    }

    @Override
    public boolean onLoadMore() {
        // The progress indicator is shown after getDealData, because getDealData hides it first.
        currentPage = currentPage + 1;
        getDealData();
        binding.progress.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onRefresh() {
        // Clears every category's cached pages, so the following request goes to the server
        // instead of the in-memory cache.
        viewModel.invalidateCache();
        if (!isEmptyPage) {
            currentPage = 1;
            getDeals();
            binding.srlDealsList.setRefreshing(true);
        } else {
            binding.srlDealsList.setRefreshing(false);
        }
    }

    @Override
    public void onSeeMissedDealsClick() {
        GeneralAnalytics.track("missed_deals_viewed_on_deal_dashboard");
        startFragment(MissedDealsFragment.newInstance(), true);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar(null);
        // The empty-state flag is read again on every start, so a change to dealsEmptyString takes
        // effect when the screen returns.
        isEmptyPage = !TextUtils.isEmpty(navigationActivity.dealsEmptyString);
        toggleEmptyAndFilledState(isEmptyPage);
        navigationActivity.getUnseenDealsCount();
        navigationActivity.deselectTabsAndNavItems();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        params.setToolbarText(getScreenName());
        params.setHasOverflowMenu(false);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        AppInteractionListener appInteractionListener = this.appInteractionListener;
        if (appInteractionListener != null) {
            appInteractionListener.setupToolbarWith(params);
            appInteractionListener.toggleBottomNav(true);
        }
    }

    private void getDeals() {
        // "All" is sent as null; the view model turns null back into "All" as its cache key.
        viewModel.getDeals(currentPage, selectedCategory.equals(allDealsPrompt) ? null : selectedCategory);
    }
}
