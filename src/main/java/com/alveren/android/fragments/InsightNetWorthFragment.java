/*
 * Hosts a two-page ViewPager linked to a TabLayout: a net worth overview on the first page and
 * money coaching on the second. While the fragment is started, it shows a back-navigation toolbar
 * and hides the bottom nav. newInstance records which tab to open. setupDashboard runs from
 * onViewCreated once the binding is inflated, attaches the pager, selects the requested tab and
 * styles every tab title. selectedIndex is shared by the tab listener and the styling helpers:
 * each selection updates it and rebuilds every title, so only the chosen tab is drawn dark.
 */
package com.alveren.android.fragments;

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
import com.alveren.android.databinding.FragmentInsightNetWorthBinding;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.moneybrain.moneybrain.MoneyCoachingFragment;
import com.alveren.networth.ui.financialplan.NetWorthOverviewFragment;
import com.google.android.material.tabs.TabLayout;

public class InsightNetWorthFragment extends BaseFragment {

    private static final int DEFAULT_SELECTED_INDEX = 0;

    /**
     * This order fixes the page order. An index here matches a case in getItem and counts toward
     * getCount, so a new title needs a matching case.
     */
    private static final String[] insightTitles = {
            "Finance Tracker", "Money Coaching"};

    // binding
    private FragmentInsightNetWorthBinding netWorthBinding;

    // temporary state
    private int selectedIndex = DEFAULT_SELECTED_INDEX;
    /**
     * -1 means no tab was requested. Only newInstance sets this, and the value is not written to
     * the arguments bundle.
     */
    private int tabSelected = -1;

    // helpers
    public static InsightNetWorthFragment newInstance(int tabSelected) {
        Bundle args = new Bundle();
        InsightNetWorthFragment fragment = new InsightNetWorthFragment();
        fragment.setArguments(args);
        fragment.tabSelected = tabSelected;
        return fragment;
    }

    /**
     * Both spans are built but only one is applied: dark when position equals selectedIndex, grey
     * otherwise.
     */
    private void setTabTitleColor(TabLayout.Tab tab, int position) {
        ForegroundColorSpan selected = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.color_black_1));
        ForegroundColorSpan unselected = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.colorRaven));

        CharSequence title = tab.getText();
        if (title == null) return;
        SpannableString s = new SpannableString(title);
        if (position == selectedIndex) {
            s.setSpan(selected, 0, title.length(), 0);
        } else {
            s.setSpan(unselected, 0, title.length(), 0);
        }
        tab.setText(s);
    }

    /**
     * The size comes from a dimension resource in pixels, and the span covers the whole title.
     */
    private void setTabTitleSize(TabLayout.Tab tab) {
        int textSize = navigationActivity.getResources().getDimensionPixelSize(R.dimen.tab_title_expense_dashboard);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);

        CharSequence title = tab.getText();
        if (title == null) return;
        SpannableString s = new SpannableString(title);
        s.setSpan(absoluteSizeSpan, 0, title.length(), 0);
        tab.setText(s);
    }

    /**
     * Step order matters. setTabTitle first resets the text from insightTitles with a semi-bold
     * span, so styling never piles up. The color and size steps then copy those spans into a new
     * SpannableString and add their own on top.
     */
    private void setTabTitles() {
        int count = netWorthBinding.tabInsightNetWorth.getTabCount();
        for (int j = 0; j < count; ++j) {
            TabLayout.Tab tab = netWorthBinding.tabInsightNetWorth.getTabAt(j);
            if (tab != null) {
                setTabTitle(tab, j);
                setTabTitleColor(tab, j);
                setTabTitleSize(tab);
            }
        }
    }


    private void setupDashboard() {
        InsightsNetWorthPagerAdapter adapter = new InsightsNetWorthPagerAdapter();
        netWorthBinding.vpInsightNetWorth.setAdapter(adapter);
        netWorthBinding.tabInsightNetWorth.setupWithViewPager(netWorthBinding.vpInsightNetWorth);
        // Example: newInstance(1) opens Money Coaching, while newInstance(-1) falls back to index
        // 0.
        selectedIndex = tabSelected == -1 ? DEFAULT_SELECTED_INDEX : tabSelected;
        netWorthBinding.vpInsightNetWorth.setCurrentItem(selectedIndex);
        // This runs after setupWithViewPager, which fills the tabs from getPageTitle, so these
        // styled titles replace those plain ones.
        setTabTitles();
        // The listener is added after setCurrentItem, so it sees only later selections. The first
        // tab's styling relies on selectedIndex being assigned above.
        netWorthBinding.tabInsightNetWorth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is restyled, not only the two whose state changed.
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        netWorthBinding = FragmentInsightNetWorthBinding.inflate(inflater, container, false);
        return netWorthBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bottom nav is hidden here and shown again in onStop; keep the two calls paired.
        navigationActivity.hideBottomNav();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(false);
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
        setupDashboard();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // position indexes insightTitles directly, so there must never be more tabs than titles.
        tab.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, insightTitles[position]));
    }

    @Override
    public String getScreenName() {
        return "Insights & Net Worth";
    }

    public void onBackPressed() {
        navigationActivity.popToMoreHome();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * An inner class, so it can read navigationActivity and insightTitles. It uses the child
     * fragment manager, which makes this fragment own the pages.
     */
    public class InsightsNetWorthPagerAdapter extends AppFragmentStatePagerAdapter {

        public InsightsNetWorthPagerAdapter() {
            super(getChildFragmentManager());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position above 1 falls through to null; getCount keeps the pager to positions 0
            // and 1.
            switch (position) {
                case 0:
                    return NetWorthOverviewFragment.newInstance(navigationActivity.interactionManager, false);
                case 1:
                    return MoneyCoachingFragment.newInstance();
            }
            return null;
        }


        @Override
        public int getCount() {
            return insightTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // These plain-typeface titles are what setupWithViewPager uses first; setTabTitles
            // then overwrites them with semi-bold styled text.
            return FontUtils.createTypefaceSpan(navigationActivity, insightTitles[position]);
        }
    }
}
