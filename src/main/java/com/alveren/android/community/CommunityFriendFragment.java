/*
 * Hosts a two-page friends screen: a view pager with tabs for a leaderboard and for discovering
 * friends. Tab titles are restyled whenever the selected tab changes, so the selected tab is dark
 * and the other is light. Friend data comes from a view model scoped to the hosting activity. The
 * fragment asks that view model to reload the list when the view is created and again when a local
 * update broadcast arrives. Each successful load is forwarded as another local broadcast that
 * carries the friend list.
 */
package com.alveren.android.community;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.community.GetFriendsSuccessResponse;
import com.alveren.android.databinding.FragmentCommunityFriendBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class CommunityFriendFragment extends BaseFragment {

    /**
     * Maps built by GamificationUtil, replaced on every setupView call; being static, the same map
     * is shared by every instance and readable from other classes.
     */
    public static HashMap<String, Pair<String, Integer>> dataByUserLevel = new HashMap<>();
    /**
     * Page order and page count come from this array, so getItem's cases, getCount and the title
     * styling all depend on index 0 being the leaderboard and index 1 being discover.
     */
    private static final String[] communityFriendTitles = new String[]{
            "Leaderboard",
            "Discover Friends"
    };
    private static final String DEFAULT_TAB_SELECTED = "default_tab_selected";
    private static final int DEFAULT_SELECTED_INDEX = 0;
    private FragmentCommunityFriendBinding binding;
    private CommunityViewModel viewModel;

    /**
     * Starts at 1 but is overwritten in setupDashboard before any tab title is styled, so this
     * initial value is never shown.
     */
    private int selectedIndex = 1;
    /**
     * Null means no tab was requested through the arguments, in which case setupDashboard falls
     * back to DEFAULT_SELECTED_INDEX.
     */
    private Integer tabSelectedIndex = null;
    private ArrayList<FriendData> allInvites = new ArrayList<>();

    public static CommunityFriendFragment newInstance() {
        CommunityFriendFragment fragment = new CommunityFriendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Integer is unboxed into an int by putInt, so callers must pass a non-null value;
     * onCreate later reads it back as the starting tab.
     */
    public static CommunityFriendFragment newInstance(Integer selectedIndex) {
        CommunityFriendFragment fragment = new CommunityFriendFragment();
        Bundle args = new Bundle();
        args.putInt(DEFAULT_TAB_SELECTED, selectedIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is only present when the Integer overload of newInstance was used, which keeps
        // tabSelectedIndex null for the no-argument factory.
        if (getArgs().containsKey(DEFAULT_TAB_SELECTED)) {
            tabSelectedIndex = getArgs().getInt(DEFAULT_TAB_SELECTED);
        }
        // Required so the overflow menu set in onStart is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommunityFriendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return "Your Friends";
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The received and sent request screens are the same fragment opened with index 0 or 1;
        // true is returned for every item, including unmatched ones.
        switch (item.getItemId()) {
            case R.id.action_add_friends:
                navigationActivity.openReferral();
                break;
            case R.id.action_received_requests:
                startFragment(FriendRequestsFragment.newInstance(Integer.valueOf(0)), true);
                break;
            case R.id.action_sent_requests:
                startFragment(FriendRequestsFragment.newInstance(Integer.valueOf(1)), true);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart hides the bottom navigation and onStop shows it again, so the two must stay
        // paired.
        navigationActivity.hideBottomNav();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_community_friends);
        navigationActivity.setupToolbarWith(params);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.reach.android.action.UpdateFriends");
        // Registration is skipped when the fragment is not attached, while onStop unregisters
        // unconditionally.
        if (isAdded()) {
            LocalBroadcastManager.getInstance(navigationActivity).registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
        LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared case-insensitively, and any matching broadcast triggers a
            // fresh network load whose result reaches onSuccess through the observed request
            // state.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.reach.android.action.UpdateFriends")) {
                viewModel.getFriendListFromApi();
            }
        }
    };
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: observeNetworkRequest assigns viewModel, and setupView calls into it, so
        // setupView must come after.
        setupDashboard();
        observeNetworkRequest();
        setupView();
    }

    private void setupDashboard() {
        CommunityFriendPager adapter = new CommunityFriendPager();
        binding.vpCommunityFriend.setAdapter(adapter);
        binding.tabCommunityFriend.setupWithViewPager(binding.vpCommunityFriend);
        // With no requested tab, the pager opens on page 0, the leaderboard; a request of 1 opens
        // discover friends.
        selectedIndex = tabSelectedIndex == null ? DEFAULT_SELECTED_INDEX : tabSelectedIndex;
        // The current item is set before setTabTitles so that the colouring in setTabTitleColor
        // matches the page that is actually shown.
        binding.vpCommunityFriend.setCurrentItem(selectedIndex);
        setTabTitles();
        binding.tabCommunityFriend.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Storing the new position before restyling turns the selected tab dark and every
                // other tab light.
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

    private void setupView(){
        // The old shared map is emptied before the reference is swapped for the newly built one.
        dataByUserLevel.clear();
        dataByUserLevel = (HashMap<String, Pair<String, Integer>>) GamificationUtil.getGamificationLevelNameLevelIconPair(navigationActivity);
        // The current user's entry is appended to the view model's invite list only once, so
        // repeated view creation does not add duplicates before filtering.
        if(!viewModel.getAllInvites().contains(viewModel.getCurrentUserData())){
            viewModel.getAllInvites().add(viewModel.getCurrentUserData());
        }
        viewModel.filterData();
        viewModel.getFriendListFromApi();
    }

    private void observeNetworkRequest() {
        // Scoped to the activity rather than the fragment, so the view model and its invite list
        // survive this fragment being recreated and are shared with other fragments of the same
        // activity.
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        // Using the view lifecycle owner ties the observer to the view, so it is dropped when the
        // view is destroyed and not stacked up on later view creations.
        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) return;
            if (requestState.getSuccessResponse() != null) {
                onSuccess(requestState.getSuccessResponse());
            }
            if (requestState.getErrorResponse() != null) {
                onFailure(requestState.getErrorResponse());
            }
        });
        // A missing user record is treated as an expired session: the user is told with a long
        // toast and logged out.
        if (viewModel.getUserDataPrefs() == null) {
            toastLong(navigationActivity.getString(R.string.session_expired_login));
            navigationActivity.logout();
        }
    }

    private void onSuccess(SuccessResponse successResponse) {
        // Only the friends response is handled here; any other success type is ignored.
        if (successResponse instanceof GetFriendsSuccessResponse) {
            allInvites = ((GetFriendsSuccessResponse) successResponse).getData();
            Intent intent = new Intent("com.reach.android.action.community.FriendsUpdated");
            // The list is stored in allInvites and also sent as an extra, so any local receiver
            // registered for the friends-updated action gets the same data.
            intent.putExtra("extra_friends", allInvites);
            if (isAdded()){
                LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
            }
            GeneralAnalytics.track("get_friends_successful_in_community_page");
        }
    }

    private void onFailure(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    private void setTabTitles() {
        // Each pass rebuilds every tab title from the plain string, so spans from an earlier
        // selection never pile up.
        int tabCount = binding.tabCommunityFriend.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabCommunityFriend.getTabAt(i);
            if (tab != null) {
                setTabTitle(tab, i);
                setTabTitleColor(tab, i);
                setTabTitleSize(tab);
            }
        }
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // Replaces the tab text with a fresh semibold span, which the colour and size steps then
        // wrap.
        tab.setText(FontUtils.createTypefaceSpan(navigationActivity, communityFriendTitles[position], FontUtils.STYLE_SEMIBOLD));
    }

    private void setTabTitleColor(TabLayout.Tab tab, int position) {
        // For example, with selectedIndex 1, tab 1 gets the dark black_1 colour and tab 0 gets the
        // lighter colorRaven.
        ForegroundColorSpan foregroundSpanDark = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.color_black_1));
        ForegroundColorSpan foregroundSpanLight = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.colorRaven));
        // Reads back the text just set by setTabTitle, so the colour span is added on top of the
        // typeface span.
        CharSequence title = tab.getText();
        if (title == null) return;
        SpannableString tabTitle = new SpannableString(title);
        if (position == selectedIndex) {
            tabTitle.setSpan(foregroundSpanDark, 0, title.length(), 0);
        } else {
            tabTitle.setSpan(foregroundSpanLight, 0, title.length(), 0);
        }
        tab.setText(tabTitle);
    }

    private void setTabTitleSize(TabLayout.Tab tab) {
        // Applied last, so every tab ends with the same absolute pixel size, whichever tab is
        // selected.
        int normalTabTitleSize = navigationActivity.getResources().getDimensionPixelSize(R.dimen.tab_title_expense_dashboard);
        AbsoluteSizeSpan normalTextSize = new AbsoluteSizeSpan(normalTabTitleSize);
        CharSequence title = tab.getText();
        if (title == null) return;
        SpannableString tabTitle = new SpannableString(title);
        tabTitle.setSpan(normalTextSize, 0, title.length(), 0);
        tab.setText(tabTitle);
    }

    /**
     * An inner class rather than a static one, because it uses the fragment's child fragment
     * manager and navigationActivity.
     */
    public class CommunityFriendPager extends AppFragmentStatePagerAdapter {

        public CommunityFriendPager() {
            super(getChildFragmentManager());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CommunityLeaderboardFragment.newInstance();
                case 1:
                    return CommunityDiscoverFriendsFragment.newInstance();
                default:
                    // Not reached while getCount returns the two-entry title array's length.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return communityFriendTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Gives the initial titles a plain typeface span; setTabTitles replaces them with
            // semibold, coloured and sized titles.
            return FontUtils.createTypefaceSpan(navigationActivity, communityFriendTitles[position]);
        }
    }
}
