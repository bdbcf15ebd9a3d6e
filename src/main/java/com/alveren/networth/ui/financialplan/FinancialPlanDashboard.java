/*
 * Shows a tabbed financial plan screen whose pages are the vision board, the net worth overview
 * and, only when a remote-config flag from prefs allows it, investing. The static factory stores
 * its launch options in instance fields and a static tab index. onCreate logs the launch tab and
 * registers a local receiver that rebuilds the toolbar when the beta status changes. onViewCreated
 * builds the tabs and the ViewPager, and onStart sets up the toolbar and may push the add-goal
 * screen. The selected tab index is shared across instances: page swipes update it, and setupPage
 * reads it to choose the initial tab. Back presses clear or pop the back stack depending on
 * whether the screen was reached from onboarding.
 */
package com.alveren.networth.ui.financialplan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.Core;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.utils.FontUtils;
import com.alveren.networth.NetworthPrefs;
import com.alveren.networth.R;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.alveren.savingsandinvestments.ui.fragments.investment.InvestmentOverviewFragment;
import com.alveren.savingsandinvestments.ui.goals.AddOrEditAGoalFragment;
import com.alveren.savingsandinvestments.ui.visionboard.VisionBoardHomeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FinancialPlanDashboard extends BaseFragment {
    private TabLayout mHeaderTab;
    private ViewPager mViewPager;
    /**
     * Static, so the value set by newInstance or by the last page swipe is shared by every
     * instance in the process. onCreate reads it for analytics and setupPage reads it to pick the
     * initial tab.
     */
    private static int sTabToSelect = 1;
    /**
     * One-shot flag: onStart resets it before pushing the goal screen, so returning to this screen
     * does not push that screen again.
     */
    private boolean openAddAGoalScreen;
    private boolean openNetWorthBreakdown;
    private boolean fromOnboarding;
    private boolean isInvestmentAllowed;
    private VisionBoardMessage boardMessage;
    private NetworthPrefs networthPrefs;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Rebuilds the toolbar when the beta status broadcast arrives, so the badge from getAlertData
     * appears or disappears without reopening the screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.alveren.networth.ACTION_NET_WORTH_BETA_STATUS_CHANGE":
                        setupToolbar();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Returns null when not in beta. Otherwise it builds a small bold white label on a red
     * background showing the beta text.
     */
    private ToolbarParams.ToolbarAlertData getAlertData() {
        if (!networthPrefs.isNetWorthBetaVersion()) {
            return null;
        }

        return new ToolbarParams.ToolbarAlertData.Builder()
                .setText(appCompatActivity.getString(R.string.text_beta))
                .setTextSize(12)
                .setTextStyle(FontUtils.STYLE_BOLD)
                .setTextColor(R.color.colorWhite)
                .setTextBg(R.drawable.bg_alert_red)
                .build();
    }

    /**
     * Delegates with addAGoalScreen false and no vision board message.
     */
    public static FinancialPlanDashboard newInstance(AppInteractionListener listener,int selectedTab,
                                                     boolean fromOnBoarding,boolean openBreakDown) {
        return newInstance(listener,selectedTab,false,
                fromOnBoarding,openBreakDown,null);
    }
    /**
     * Same as above, but passes the message through to the vision board page.
     */
    public static FinancialPlanDashboard newInstance(AppInteractionListener listener,int selectedTab,
                                                     boolean fromOnBoarding,boolean openBreakDown,
                                                     VisionBoardMessage message) {
        return newInstance(listener,selectedTab,false,
                fromOnBoarding,openBreakDown,message);
    }
    /**
     * Launch options live in instance fields, and the bundle carries none of them. selectedTab
     * goes into the static index; for example, 2 makes setupPage try to select the Investing tab.
     */
    public static FinancialPlanDashboard newInstance(AppInteractionListener listener,int selectedTab,
                                                     boolean addAGoalScreen, boolean onBoarding
                                                    , boolean openBreakDown, VisionBoardMessage message) {
        Bundle bundle = new Bundle();
        FinancialPlanDashboard fragment = new FinancialPlanDashboard();
        fragment.setArguments(bundle);
        fragment.appInteractionListener = listener;
        fragment.openAddAGoalScreen = addAGoalScreen;
        fragment.fromOnboarding = onBoarding;
        fragment.openNetWorthBreakdown = openBreakDown;
        fragment.boardMessage = message;
        FinancialPlanDashboard.sTabToSelect = selectedTab;
        return fragment;
    }

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.text_financial_plan);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the toolbar is restored after returning from a child screen.
        setupToolbar();

        if (openAddAGoalScreen) {
            openAddAGoalScreen = false;
            appInteractionListener.startFragment(AddOrEditAGoalFragment.newInstance(appInteractionListener,
                    null),true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before setupPage because this flag decides which tabs and pages exist.
        isInvestmentAllowed = prefs.getInvestmentCardRemoteConfigStatus();
        setupPage(view);
    }

    private void setupPage(@NonNull View view) {
        mHeaderTab = view.findViewById(R.id.tab_page_title);
        mViewPager = view.findViewById(R.id.vp_pages);
        mHeaderTab.addTab(mHeaderTab.newTab().setText(FontUtils
                .createSemiBoldTypefaceSpan(appCompatActivity,"Vision Board")));

        if (isInvestmentAllowed) {
            mHeaderTab.addTab(mHeaderTab.newTab().setText(FontUtils
                    .createSemiBoldTypefaceSpan(appCompatActivity,"Net Worth")));
        }
        if (isInvestmentAllowed) {
            mHeaderTab.addTab(mHeaderTab.newTab().setText(FontUtils
                    .createSemiBoldTypefaceSpan(appCompatActivity,"Investing")));
        }

        mHeaderTab.setupWithViewPager(mViewPager);
        // These titles drive the adapter's getCount, so there are two pages without investing and
        // three with it.
        List<String> pageTitleText = new ArrayList<>();
        pageTitleText.add("Vision Board");
        pageTitleText.add("Net Worth");
        if (isInvestmentAllowed) {
            pageTitleText.add("Investing");
        }
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        mViewPager.setAdapter(new FinancialPlanDashboardViewPagerAdapter(getChildFragmentManager(), pageTitleText,isInvestmentAllowed));


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored in the static index so a later instance opens on the same tab, and the
                // swipe is logged as a screen view.
                sTabToSelect = position;
                trackScreenEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Posted so the selection runs after the tabs are populated. getTabAt returns null for an
        // index past the last tab, for example 2 when investing is not allowed, and then the
        // default tab stays selected.
        mHeaderTab.post(() -> {
            TabLayout.Tab tab = mHeaderTab.getTabAt(sTabToSelect);
            if (tab != null) {
                tab.select();
            }
        });

        // Hides the tab strip when there is only one page to switch to.
        if (pageTitleText.size() < 2) {
            mHeaderTab.setVisibility(View.GONE);
        }

    }

    private void setupToolbar() {
        // params is inherited state; it is refilled in full each time so a beta change swaps only
        // the alert data.
        params.setToolbarText(getScreenName());
        params.setHasOverflowMenu(false);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarAlertData(getAlertData());

        // The listener may be null if the fragment was created without the factory, and then the
        // toolbar is left untouched.
        if (appInteractionListener != null) {
            appInteractionListener.setupToolbarWith(params);
            appInteractionListener.toggleBottomNav(false);
        }

    }

    /**
     * Indices match the adapter positions: 0 vision board, 1 net worth, 2 investing. Any other
     * value logs nothing.
     */
    private void trackScreenEvent(int position) {
        if (position == 1) {
            GeneralAnalytics.getInstance().track("viewed_net_worth_overview");
        } else if (position == 0) {
            GeneralAnalytics.getInstance().track("viewed_vision_board_overview_page");
        } else if (position == 2) {
            GeneralAnalytics.getInstance().track("viewed_investment_overview_page");
        }

    }

    /**
     * When reached from onboarding, the whole back stack is cleared instead of popping a single
     * entry.
     */
    public void onBackPressed() {
        if (fromOnboarding) {
            appInteractionListener.clearBackStack();
        } else {
            appInteractionListener.popBackStack();
        }
    }

    /**
     * An inner, non-static class so that getItem can read the outer listener, boardMessage and
     * openNetWorthBreakdown.
     */
    public class FinancialPlanDashboardViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> mTitleText;
        private boolean isInvestmentAllowed;

        public FinancialPlanDashboardViewPagerAdapter(FragmentManager manager, List<String> titleString,boolean isInvestmentAllowed) {
            super(manager);
            this.isInvestmentAllowed = isInvestmentAllowed;
            this.mTitleText = titleString;
        }

        /**
         * Pages are created on demand. When investing is not allowed, position 2 yields an empty
         * plain Fragment instead of the investment overview.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return VisionBoardHomeFragment.newInstance(appInteractionListener,true,boardMessage);
                case 1:
                    return NetWorthOverviewFragment.newInstance(appInteractionListener,
                            openNetWorthBreakdown);
                case 2:
                    return isInvestmentAllowed ? InvestmentOverviewFragment.newInstance(appInteractionListener):
                            new Fragment();
                    default:
                        return null;
            }
        }

        @Override
        public int getCount() {
            // The page count follows the title list built in setupPage.
            return mTitleText.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return FontUtils.createSemiBoldTypefaceSpan(
                    appCompatActivity,mTitleText.get(position));
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the view of the launch tab here. Later views are logged from onPageSelected as the
        // user swipes or taps tabs.
        trackScreenEvent(sTabToSelect);
        // Registered in onCreate and unregistered in onDestroy, so the receiver stays active while
        // the instance lives, even when the view is torn down.
        localBroadcastManager = LocalBroadcastManager.getInstance(Core.getApplication());
        localBroadcastManager.registerReceiver(receiver, new
                IntentFilter("com.alveren.networth.ACTION_NET_WORTH_BETA_STATUS_CHANGE"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Created here so that getAlertData has prefs by the time onStart calls setupToolbar.
        networthPrefs  = new NetworthPrefs(Core.getApplication());
        return inflater.inflate(R.layout.fragment_financial_plan_dashboard,
                container, false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }
}
