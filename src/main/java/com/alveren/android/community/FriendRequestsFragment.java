/*
 * Shows a screen with two tabs, received and sent friend requests, each backed by a child fragment
 * in a view pager. An optional starting tab passed to newInstance is read from the arguments in
 * onCreate and applied once the view exists; without it the first tab opens. onStart hides the
 * bottom navigation and sets up a back-navigation toolbar, and onStop shows the bottom navigation
 * again. The tab labels are rebuilt after each selection so the selected tab gets a different
 * colour.
 */
package com.alveren.android.community;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.databinding.FragmentFriendRequestsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayout;

public class FriendRequestsFragment extends BaseFragment {

    private FragmentFriendRequestsBinding binding;

    private static final String DEFAULT_TAB_SELECTED = "default_tab_selected";

    private static final int DEFAULT_SELECTED_INDEX = 0;

    private int selectedIndex = 1;

    /**
     * Tab labels in pager order. The array length sets the page count, and indexes 0 and 1 pair
     * with the received and sent fragments in getItem.
     */
    private static final String[] friendRequestsTitles = {
            "Received", "Sent"
    };

    /**
     * Stays null unless the arguments carry a starting tab, so setupDashboard can tell a missing
     * choice apart from index 0.
     */
    private Integer tabSelected = null;

    public static FriendRequestsFragment newInstance() {
        FriendRequestsFragment friendRequestsFragment = new FriendRequestsFragment();
        Bundle args = new Bundle();
        friendRequestsFragment.setArguments(args);
        return friendRequestsFragment;
    }

    public static FriendRequestsFragment newInstance(Integer defaultSelectedTab) {
        FriendRequestsFragment friendRequestsFragment = new FriendRequestsFragment();
        Bundle args = new Bundle();
        args.putInt(DEFAULT_TAB_SELECTED, defaultSelectedTab);
        friendRequestsFragment.setArguments(args);
        return friendRequestsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so the requested tab is known by the time the pager
        // is set up.
        if (getArgs().containsKey(DEFAULT_TAB_SELECTED)) tabSelected = getArgs().getInt(DEFAULT_TAB_SELECTED);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFriendRequestsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.hideBottomNav();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(true);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDashboard();
    }

    private void setupDashboard() {
        FriendRequestsPager pagerAdapter = new FriendRequestsPager();
        binding.vpCommunityRequests.setAdapter(pagerAdapter);
        // Linking the tabs to the pager creates the tabs from the pager's page titles. This must
        // happen before setTabTitles, which only restyles tabs that already exist.
        binding.tabCommunityRequests.setupWithViewPager(binding.vpCommunityRequests);
        // newInstance(1) opens the Sent tab, while newInstance() falls back to index 0 and opens
        // Received.
        selectedIndex = tabSelected == null ? DEFAULT_SELECTED_INDEX : tabSelected;
        binding.vpCommunityRequests.setCurrentItem(selectedIndex);
        setTabTitles();
        binding.tabCommunityRequests.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // selectedIndex is updated before the labels are rebuilt, because setTabTitleColor
                // compares each position against it.
                selectedIndex = tab.getPosition();
                setTabTitles();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTabTitles() {
        int tabCount = binding.tabCommunityRequests.getTabCount();
        // Each pass starts again from the plain array text, so colour and size spans from the
        // previous selection don't pile up. The order matters because each later step copies the
        // spans already on the tab text and adds one more.
        for (int pos = 0; pos < tabCount; pos++) {
            TabLayout.Tab tab = binding.tabCommunityRequests.getTabAt(pos);
            if (tab != null) {
                setTabTitle(tab, pos);
                setTabTitleColor(tab, pos);
                setTabTitleSize(tab);
            }
        }
    }

    private void setTabTitleSize(TabLayout.Tab tab) {
        // The size is read from a dimension resource in pixels and applied to the whole label.
        int textSizeInPixels = navigationActivity.getResources().getDimensionPixelSize(R.dimen.tab_title_expense_dashboard);
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(textSizeInPixels);
        CharSequence cs = tab.getText();
        if (cs == null) {
            return;
        }
        SpannableString title = new SpannableString(cs);
        title.setSpan(textSize, 0, cs.length(), 0);
        tab.setText(title);
    }

    private void setTabTitleColor(TabLayout.Tab tab, int pos) {
        ForegroundColorSpan selectColor = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.color_black_1));
        ForegroundColorSpan unselectColor = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.colorRaven));
        CharSequence cs = tab.getText();
        if (cs == null) {
            return;
        }
        SpannableString title = new SpannableString(cs);
        // Only the tab at selectedIndex gets color_black_1; every other tab gets colorRaven.
        if (pos == selectedIndex) {
            title.setSpan(selectColor, 0, cs.length(), 0);
        } else {
            title.setSpan(unselectColor, 0, cs.length(), 0);
        }
        tab.setText(title);
    }

    private void setTabTitle(TabLayout.Tab tab, int pos) {
        // Replaces the whole label with a semi-bold span, dropping any colour or size spans from
        // earlier passes.
        tab.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, friendRequestsTitles[pos]));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Brings back the bottom navigation that onStart hid.
        navigationActivity.showBottomNav();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.friend_requests);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    public class FriendRequestsPager extends AppFragmentStatePagerAdapter {
        public FriendRequestsPager() {
            // The child fragment manager keeps the page fragments inside this fragment.
            super(getChildFragmentManager());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CommunityReceivedRequestsFragment.newInstance();
                case 1:
                    return CommunitySentRequestsFragment.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            return friendRequestsTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // These plain titles are what setupWithViewPager first puts on the tabs, and
            // setTabTitles then replaces them.
            return FontUtils.createTypefaceSpan(navigationActivity, friendRequestsTitles[position]);
        }
    }
}
