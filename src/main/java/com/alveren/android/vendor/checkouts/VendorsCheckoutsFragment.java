/*
 * Shows a list of vendors under a row of category tabs, with a popup to pick the sort order and
 * pull-to-refresh. When the view is created it asks the view model to load vendors, first from the
 * cache and then from the network, and then builds the tabs, the list, the LiveData observers and
 * the listeners. Tab and sort choices are pushed into the view model, which re-sorts, filters and
 * republishes the list that the vendors observer hands to the adapter. A successful fetch rebuilds
 * the tabs from the categories found in the data, and tapping a row opens that vendor's overview
 * screen.
 */
package com.alveren.android.vendor.checkouts;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.android.R;
import com.alveren.android.databinding.FragmentVendorCheckoutsBinding;
import com.alveren.android.databinding.ItemCategoryListBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.reviews.VendorOverviewFragment;
import com.alveren.android.utils.CategoryUtils;
import com.alveren.core.comms.RequestState;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class VendorsCheckoutsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentVendorCheckoutsBinding binding;
    private VendorsCheckoutsViewModel viewModel;
    private InteractionListener interactionListener;
    private VendorsCheckoutsListAdapter adapter;
    /**
     * Tab titles in tab order. The tab listener maps a selected position back to a category name
     * through this list, so it is replaced each time the tabs are rebuilt.
     */
    private List<String> userVendorCategories;

    /**
     * Rebuilds every tab from scratch. Category names come from the view model once vendor data
     * has loaded, and from CategoryUtils' defaults before that. The view model's set is copied
     * into a list so that position i in this list and tab i name the same category.
     */
    private void inflateTabs() {

        HashMap<String, Integer> categories = CategoryUtils.getCategories(navigationActivity);
        userVendorCategories = new ArrayList<>();
        if (viewModel.getCategories() == null) {
            userVendorCategories = CategoryUtils.getCategoryNames(navigationActivity);
        } else {
            userVendorCategories = new ArrayList<>(viewModel.getCategories());
        }

        binding.tabCategory.removeAllTabs();

        int index = 0;

        for (String categoryName : userVendorCategories) {
            ItemCategoryListBinding categoryBinding = ItemCategoryListBinding.inflate(getLayoutInflater());
            categoryBinding.tvCategoryName.setText(categoryName);

            // A name with no image entry, or with a null one, keeps the layout's default image.
            if (categories.containsKey(categoryName)) {
                Integer image = categories.get(categoryName);
                if (image != null) {
                    categoryBinding.civCategoryImage.setImageResource(image);
                }
            }

            FontUtils.applyDefaultFont(navigationActivity, categoryBinding.tvCategoryName, FontUtils.STYLE_MEDIUM);
            // The tab is added at the index and then fetched back at the same index, so the
            // inflated category view can be attached as its custom view.
            binding.tabCategory.addTab(binding.tabCategory.newTab(), index);
            TabLayout.Tab tab = binding.tabCategory.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(categoryBinding.getRoot());
            }
            index++;
        }

        // Resets the tab strip's horizontal scroll, so the first tabs are in view after a rebuild.
        binding.tabCategory.scrollTo(0, 0);

    }

    /**
     * Arguments are an empty bundle, and nothing in this fragment reads them.
     */
    public static VendorsCheckoutsFragment newInstance() {
        VendorsCheckoutsFragment fragment = new VendorsCheckoutsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showSortMenu() {
        PopupMenu popupMenu = new PopupMenu(navigationActivity, binding.tvSortVendors);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_sort_vendors, popupMenu.getMenu());
        // Popup choices are routed to onOptionsItemSelected, so the popup and the options menu
        // share one handler.
        popupMenu.setOnMenuItemClickListener(this::onOptionsItemSelected);
        popupMenu.setGravity(Gravity.END);
        popupMenu.show();
    }

    /**
     * Attaches the listener only. setupTabs calls this after the first inflateTabs, so that first
     * build happens with no listener registered. Unselect and reselect are ignored, so tapping the
     * current tab again does not re-sort.
     */
    public void initializeTabs() {
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes userVendorCategories, which inflateTabs keeps in step with
                // the tabs.
                viewModel.setCurrentTabCategory(userVendorCategories.get(tab.getPosition()));
                viewModel.sortVendors();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.tabCategory.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        viewModel = ViewModelProviders.of(this).get(VendorsCheckoutsViewModel.class);
        interactionListener = new InteractionListener();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVendorCheckoutsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone. The observers are tied to the view lifecycle
        // owner, so none of them touches the binding after this.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.sort_total_spent) {
            viewModel.setSortOption(VendorsCheckoutsViewModel.SortOptions.TOTAL_SPEND);
            viewModel.sortVendors();
            binding.tvSortVendors.setText(R.string.sort_by_total_spent);
            return true;
        } else if (itemId == R.id.sort_total_transactions) {
            viewModel.setSortOption(VendorsCheckoutsViewModel.SortOptions.TOTAL_TRANSACTIONS);
            viewModel.sortVendors();
            binding.tvSortVendors.setText(R.string.sort_by_total_transactions);
            return true;
        } else if (itemId == R.id.sort_highest_ratings) {
            viewModel.setSortOption(VendorsCheckoutsViewModel.SortOptions.HIGHEST_RATINGS);
            viewModel.sortVendors();
            binding.tvSortVendors.setText(R.string.sort_by_highest_ratings);
            return true;
        } else if (itemId == R.id.sort_not_yet_rated) {
            viewModel.setSortOption(VendorsCheckoutsViewModel.SortOptions.NOT_YET_RATED);
            viewModel.sortVendors();
            binding.tvSortVendors.setText(R.string.sort_by_not_yet_rated);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRefresh() {
        viewModel.fetchVendors();
        // The spinner is cleared at once; the status observer also clears it when the fetch
        // finishes.
        binding.srlVendors.setRefreshing(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetching first lets the view model fill its vendor list and categories from the cache,
        // if there is one, before setupViews builds the tabs from them.
        viewModel.fetchVendors();
        setupViews();
    }

    public void setupObservers() {
        viewModel.vendors.observe(getViewLifecycleOwner(), vendors -> {
            // submitList diffs against the current list, and notifyDataSetChanged then also marks
            // every row for rebinding. A null list clears the rows and leaves the count label as
            // it was.
            adapter.submitList(vendors);
            if (vendors != null) {
                // Shows the size of the filtered list; for example, three vendors in the selected
                // category give "(3)".
                binding.tvVendorsCount.setText(String.format(Locale.getDefault(), "(%d)", vendors.size()));
            }
            adapter.notifyDataSetChanged();
        });

        viewModel.progress.observe(getViewLifecycleOwner(), progress -> {
            // Only the show case is handled here; the status observer hides the bar on SUCCESS or
            // FAILURE.
            if (progress == RequestState.Progress.LOADING) {
                binding.progressVendor.setVisibility(View.VISIBLE);
            }
        });

        viewModel.status.observe(getViewLifecycleOwner(), status -> {
            if (status == null) {
                return;
            }
            switch (status) {
                case SUCCESS:
                    binding.progressVendor.setVisibility(View.GONE);
                    binding.srlVendors.setRefreshing(false);
                    // The tabs are rebuilt from the categories of the freshly fetched vendors.
                    inflateTabs();
                    break;

                case FAILURE:
                    binding.progressVendor.setVisibility(View.GONE);
                    binding.srlVendors.setRefreshing(false);
                    // The view model stores the message before it posts FAILURE, so this reads the
                    // message from the same failure.
                    toast(viewModel.getErrorMessage());
                    break;

            }
        });
    }

    public void setupRecyclerView() {
        adapter = new VendorsCheckoutsListAdapter(interactionListener);
        binding.rvVendors.setLayoutManager(new LinearLayoutManager(navigationActivity));
        binding.rvVendors.setAdapter(adapter);
    }

    public void setupTabs() {
        inflateTabs();
        initializeTabs();
    }

    public void setupViews() {
        // setupRecyclerView must run before setupObservers. LiveData delivers its current value as
        // soon as it is observed, and the vendors observer uses the adapter.
        setupTabs();
        setupRecyclerView();
        setupObservers();
        setupClickListeners();
        setupSwipe();
    }

    private void setupClickListeners() {
        binding.tvSortVendors.setOnClickListener(view -> {
            showSortMenu();
        });
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    public void setupSwipe() {
        binding.srlVendors.setOnRefreshListener(this);
    }


    public class InteractionListener implements VendorsCheckoutsListAdapter.InteractionListener {
        @Override
        public void navigateToVendorOverview(String businessId, String businessName) {
            Bundle bundle = new Bundle();
            bundle.putString("business_id", businessId);
            bundle.putString("business_name", businessName);
            navigationActivity.startFragment(VendorOverviewFragment.newInstance(bundle), true);
        }
    }
}
