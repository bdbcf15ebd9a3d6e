/*
 * Shows the community dashboard as three tabs (Friends, Businesses, Questions) on a ViewPager.
 * onCreate reads the tab, new-user and city arguments, resolves the city, gets the activity-scoped
 * CommunityViewModel and starts a friend fetch. onViewCreated observes request errors, makes sure
 * the current user is in the invite list, refilters it, builds the pager and tab titles, and then
 * decides whether the Friends page shows sent requests. The toolbar is configured in onStart, and
 * the bottom nav is hidden there and restored in onStop.
 */
package com.alveren.android.community;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.databinding.FragmentFinancialCommunityDashboardBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayout;

public class FinancialCommunityDashboardFragment extends BaseFragment {

    private static final String DEFAULT_TAB_SELECTED = "default_tab_selected";
    private static final String IS_NEW_USER = "is_new_user";

    private CommunityViewModel viewModel;
    private FragmentFinancialCommunityDashboardBinding binding;
    private static final int DEFAULT_SELECTED_INDEX = 0;
    /**
     * Overwritten in setupDashboard before any title is styled; it then tracks the selected tab
     * for coloring.
     */
    private int selectedIndex = 1;
    private boolean shouldShowSentRequests = false;
    private boolean tabIsNewUser;
    /**
     * Order matters: getItem, getCount and setTabTitle all index this array by tab position.
     */
    private static final String[] communityTitles = {"Friends", "Businesses", "Questions"};
    private static final String USER_CITY_KEY = "user_s_city";


    /**
     * Stays null when no tab argument was passed, which selects tab 0.
     */
    private Integer tabSelected = null;
    private String city = "";
    /**
     * The argument city is used only while the stored user has no city. In that case city
     * selection is opened as well. Without stored user data the argument city is kept.
     */
    private void getUserCity(){
        // getString gives null when the argument was not passed, as with the single-argument
        // newInstance. That null is kept if no stored user data exists.
        city = getArgs().getString(USER_CITY_KEY);
        if (prefs.getUserData() == null) return;
        if (TextUtils.isEmpty(prefs.getUserData().getCity())){
            toastLong("Please set your city");
            navigationActivity.openCitySelectionFragmentForCommunity(this.getClass().getName(), null, true);
        } else city = prefs.getUserData().getCity();

    }

    /**
     * Sets no tab index, so the dashboard opens on tab 0.
     */
    public static FinancialCommunityDashboardFragment newInstance(boolean isNewUser, String city) {
        Bundle args = new Bundle();
        FinancialCommunityDashboardFragment fragment = new FinancialCommunityDashboardFragment();
        args.putBoolean(IS_NEW_USER, isNewUser);
        args.putString(USER_CITY_KEY, city);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A new user is sent home to card -1. Otherwise the screen pops only when more than one
     * back-stack entry exists and the activity has started, and does nothing else.
     */
    public void onBackPressed() {
        if(tabIsNewUser)navigationActivity.openHomeToCard(-1);
        else
            if (navigationActivity.getSupportFragmentManager().getBackStackEntryCount() > 1 && navigationActivity.isActivityStarted()) {
            navigationActivity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Passes no city, so the businesses tab gets the stored user's city or null.
     */
    public static FinancialCommunityDashboardFragment newInstance(Integer selectedTabIndex) {

        Bundle args = new Bundle();

        FinancialCommunityDashboardFragment fragment = new FinancialCommunityDashboardFragment();
        args.putInt(DEFAULT_TAB_SELECTED, selectedTabIndex);
        fragment.setArguments(args);

        return fragment;
    }

    public static FinancialCommunityDashboardFragment newInstance(Integer selectedTabIndex, String city) {

        Bundle args = new Bundle();
        FinancialCommunityDashboardFragment fragment = new FinancialCommunityDashboardFragment();
        args.putInt(DEFAULT_TAB_SELECTED, selectedTabIndex);
        args.putString(USER_CITY_KEY, city);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // containsKey keeps a missing argument separate from an explicit index 0.
        if (getArgs().containsKey(DEFAULT_TAB_SELECTED)) {
            tabSelected = getArgs().getInt(DEFAULT_TAB_SELECTED);
        }
        if (getArgs().containsKey(IS_NEW_USER)) {
            tabIsNewUser = getArgs().getBoolean(IS_NEW_USER);
        }
        getUserCity();

        setHasOptionsMenu(true);
        // Scoped to the activity, so other fragments there share this list. The fetch runs once
        // per fragment creation, not on each view recreation.
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        viewModel.getFriendListFromApi();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFinancialCommunityDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        // Add friends opens the friend screen at index 1; received and sent requests open
        // FriendRequestsFragment at index 0 and 1.
        if (id == R.id.action_add_friends) {

            startFragment(CommunityFriendFragment.newInstance(1), true);
            return true;
        }
        else if (id == R.id.action_received_requests) {
            startFragment(FriendRequestsFragment.newInstance(0), true);
            return true;
        }
        else if (id == R.id.action_sent_requests) {
           startFragment(FriendRequestsFragment.newInstance(1), true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.text_financial_community);
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.hideBottomNav();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        // Toolbar params are applied on every start, so returning from a child screen restores
        // this screen's title and overflow menu.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_community_friends);
        navigationActivity.setupToolbarWith(params);
    }


    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observeNetworkRequest();
        setupView();
        setupDashboard();
        setShouldShowFriendsActivity();
    }

    private void observeNetworkRequest() {
        // The same activity-scoped instance obtained in onCreate.
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);

        // Bound to the view lifecycle; only error responses are acted on, and loading and success
        // states are ignored here.
        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {

            if (requestState == null) {
                return;
            }

            if (requestState.getErrorResponse() != null) {
                onFailure(requestState.getErrorResponse());
            }
        });

        // Without stored user data the session is treated as expired and the user is logged out.
        if (viewModel.getUserDataPrefs() == null) {
            toastLong(navigationActivity.getString(R.string.session_expired_login));
            navigationActivity.logout();
        }
    }

    private void onFailure(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    /**
     * Wraps the tab's existing text in a new span, so the semi-bold span set just before is kept.
     * Tabs other than selectedIndex get the muted color.
     */
    private void setTabTitleColor(TabLayout.Tab tab, int position) {
        ForegroundColorSpan selectedColor = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.color_black_1));
        ForegroundColorSpan deselectedColor = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.colorRaven));

        CharSequence text = tab.getText();

        if (null == text) return;

        SpannableString titleText = new SpannableString(text);

        if (position == selectedIndex) titleText.setSpan(selectedColor, 0, text.length(), 0);

        else titleText.setSpan(deselectedColor, 0, text.length(), 0);

        tab.setText(titleText);
    }

    private void setTabTitleSize(TabLayout.Tab tab) {
        int size = navigationActivity.getResources().getDimensionPixelSize(R.dimen.tab_title_expense_dashboard);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);

        CharSequence text = tab.getText();

        if (null == text) return;

        SpannableString titleText = new SpannableString(text);
        titleText.setSpan(sizeSpan, 0, text.length(), 0);
        tab.setText(titleText);
    }

    private void setTabTitles() {

        // For each tab the title is replaced first, then color and size spans are layered on top;
        // reversing the order would lose them.
        int count = binding.tabFinCommunity.getTabCount();

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.tabFinCommunity.getTabAt(i);

            if (tab == null) continue;

            setTabTitle(tab, i);
            setTabTitleColor(tab, i);
            setTabTitleSize(tab);
        }
    }

    private void setupView(){
        // Adds the current user at most once, via FriendData.equals, so filterData can find their
        // rank.
        if(!viewModel.getAllInvites().contains(viewModel.getCurrentUserData())){
            viewModel.getAllInvites().add(viewModel.getCurrentUserData());
        }
        viewModel.filterData();
    }

    private void setupDashboard() {

        FinancialCommunityPager communityPager = new FinancialCommunityPager();
        binding.vpFinCommunity.setAdapter(communityPager);
        // setupWithViewPager takes titles from getPageTitle; setTabTitles then replaces them with
        // semi-bold styled ones.
        binding.tabFinCommunity.setupWithViewPager(binding.vpFinCommunity);
        if (tabSelected == null) {
            selectedIndex = DEFAULT_SELECTED_INDEX;
        } else selectedIndex = tabSelected;
        binding.vpFinCommunity.setCurrentItem(selectedIndex);

        setTabTitles();
        binding.tabFinCommunity.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection restyles all tabs so only the new one carries the selected
                // color.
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

    private void setShouldShowFriendsActivity(){
        // The top three include the current user when they are accepted. So with only the user,
        // size 1 shows sent requests; with the user and one friend, size 2 shows the friends tab.
        // getItem reads this flag when it creates page 0.
        shouldShowSentRequests = viewModel.getTop3AcceptedFriends().size() >1?false: true;
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity,communityTitles[position]));
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    public class FinancialCommunityPager extends AppFragmentStatePagerAdapter {

        public FinancialCommunityPager() {
            super(getChildFragmentManager());
        }

        @Override
        public int getCount() {
            return communityTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The choice is made when the page is created, so later changes to the flag do
                    // not swap an existing page.
                    return shouldShowSentRequests ? CommunitySentRequestsFragment.newInstance(true) :CommunityFriendsTabFragment.newInstance();
                case 1:
                    // Receives the city resolved in onCreate.
                    return CommunityBusinessesTabFragment.newInstance(city);
                case 2:
                    return CommunityQuestionsTabFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {

            return FontUtils.createTypefaceSpan(navigationActivity,communityTitles[position]);

        }
    }
}
