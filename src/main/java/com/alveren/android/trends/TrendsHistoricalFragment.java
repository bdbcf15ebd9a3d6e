/*
 * Hosts an expense tab and an income tab in a swipe-locked pager, each page a
 * TrendsExpensesFragment for its trend type and the chosen period tab. The arguments set by the
 * newInstance overloads choose the starting trend option, the period tab and whether to open
 * manual entry at once. onCreate reads them, builds period params from the stored TrendState and
 * creates the activity-scoped TrendsViewModel with those params. It also registers this fragment
 * for FAB clicks. onCreateView builds the toolbar and pager, and tab selection updates
 * selectedIndex, which drives title colours and which manual-entry page the FAB opens.
 */
package com.alveren.android.trends;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.alveren.android.constants.TrendType;
import com.alveren.android.databinding.CustomScrollingToolbarLockedViewpagerBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;

public class TrendsHistoricalFragment extends BaseFragment {

    private CustomScrollingToolbarLockedViewpagerBinding binding;
    private PeriodParams periodParams;
    /**
     * Argument keys written by the newInstance overloads and read by getArgData.
     */
    private static final String TREND_OPTION_INDEX = "trendOptionIndex";
    private static final String OPEN_MANUAL_ENTRY = "openManualEntry";
    private static final String TAB_POSITION_TO_SELECT = "tab_to_select";

    /**
     * Holds the selected tab position. openManualEntryPage compares it with the expense TrendType
     * id, while setTabTitleColor compares it with tab positions.
     */
    private int selectedIndex = TrendType.EXPENSE.getId();
    private int mTrendOptionIndex;
    private boolean openManualEntry;
    /**
     * Boxed so that null means the argument was absent; onCreate then defaults it to the MONTH
     * period id.
     */
    private Integer tabPositionToSelect;


    /**
     * Static, so the value is shared by every instance of this class; onCreate writes the starting
     * trend option here.
     */
    public static int firstSelectedPosition = 0;
    public static int mCurrentPeriodTabIndex;


    /**
     * Both start null. setupDefaultState stores the state returned with the period params, and
     * getPeriodParams passes it back so later params build on it.
     */
    private TrendState mExpenseState;
    private TrendState mIncomeState;

    private TrendsViewModel trendsViewModel;

    /**
     * Order matches pager positions: 0 is expense and 1 is income. getCount returns its length,
     * two.
     */
    private static final String[] periodTitles = new String[]{
            TrendType.EXPENSE.getTrendName(),
            TrendType.INCOME.getTrendName()
    };

    private void initializeStateForExpenseWeek() {
        mCurrentPeriodTabIndex = PeriodType.WEEK.getId();

        PeriodParams params = getPeriodParams(TrendType.EXPENSE.getId(), mCurrentPeriodTabIndex);
        trendsViewModel.initTimeline(params);
    }

    private void initializeStateForExpenseYear() {
        mCurrentPeriodTabIndex = PeriodType.YEAR.getId();
        PeriodParams params = getPeriodParams(TrendType.EXPENSE.getId(), mCurrentPeriodTabIndex);
        trendsViewModel.initTimeline(params);
    }

    private void initializeStateForExpenses() {
        initializeStateForExpenseWeek();
        initializeStateForExpenseYear();
    }

    private void initializeStateForIncome() {
        initializeStateForIncomeMonth();
        initializeStateForIncomeWeek();
        initializeStateForIncomeYear();
    }

    private void initializeStateForIncomeMonth() {
        mCurrentPeriodTabIndex = PeriodType.MONTH.getId();
        PeriodParams params = getPeriodParams(TrendType.INCOME.getId(), mCurrentPeriodTabIndex);
        trendsViewModel.initTimeline(params);

    }

    private void initializeStateForIncomeWeek() {
        mCurrentPeriodTabIndex = PeriodType.WEEK.getId();
        PeriodParams params = getPeriodParams(TrendType.INCOME.getId(), mCurrentPeriodTabIndex);
        trendsViewModel.initTimeline(params);
    }

    private void initializeStateForIncomeYear() {
        mCurrentPeriodTabIndex = PeriodType.YEAR.getId();
        PeriodParams params = getPeriodParams(TrendType.INCOME.getId(), mCurrentPeriodTabIndex);
        trendsViewModel.initTimeline(params);
    }

    /**
     * Leaves the period tab unset, so onCreate falls back to MONTH.
     */
    public static TrendsHistoricalFragment newInstance(int position, boolean openManualEntry) {
        final Bundle args = new Bundle();
        args.putInt(TREND_OPTION_INDEX, position);
        args.putBoolean(OPEN_MANUAL_ENTRY, openManualEntry);

        TrendsHistoricalFragment fragment = new TrendsHistoricalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TrendsHistoricalFragment newInstance(int position, int tabToSelect, boolean openManualEntry) {
        final Bundle args = new Bundle();
        args.putInt(TREND_OPTION_INDEX, position);
        args.putBoolean(OPEN_MANUAL_ENTRY, openManualEntry);
        args.putInt(TAB_POSITION_TO_SELECT, tabToSelect);

        TrendsHistoricalFragment fragment = new TrendsHistoricalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty bundle: every field keeps its default, so the expense trend is shown on the MONTH tab.
     */
    public static TrendsHistoricalFragment newInstance() {
        final Bundle args = new Bundle();
        TrendsHistoricalFragment fragment = new TrendsHistoricalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads only the keys that are present, leaving field defaults in place for absent ones.
     */
    private void getArgData() {
        if (getArguments() != null) {
            if (getArguments().containsKey(TREND_OPTION_INDEX)) {
                mTrendOptionIndex = getArguments().getInt(TREND_OPTION_INDEX);
            }
            if (getArguments().containsKey(OPEN_MANUAL_ENTRY)) {
                openManualEntry = getArguments().getBoolean(OPEN_MANUAL_ENTRY);
            }

            if (getArguments().containsKey(TAB_POSITION_TO_SELECT)) {
                this.tabPositionToSelect = getArguments().getInt(TAB_POSITION_TO_SELECT);
            }
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.trends);
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.GONE);
        navigationActivity.showBottomNav();
        navigationActivity.showFabLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.hideBottomNav();
        navigationActivity.hideFabLayout();
    }

    /**
     * On the argument-driven call from setupDefaultState, openManualEntry is still true, so no
     * broadcast is sent. On later FAB clicks it is false and the broadcast goes out. selectedIndex
     * then picks the expense or the income entry page.
     */
    private void openManualEntryPage() {
        if (!openManualEntry) {
            LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(new Intent("action_fab_button_clicked"));
        }
        if (selectedIndex == TrendType.EXPENSE.getId()) {
            GeneralAnalytics.track("manual_expense_entry_clicked_dashboard");
            navigationActivity.openManualExpenseEntry();
        } else {
            GeneralAnalytics.track("manual_expense_entry_clicked_dashboard");
            navigationActivity.openManualIncomeEntry();
        }
    }

    @Override
    public void addManualExpenseWhenFabClicked() {
        super.addManualExpenseWhenFabClicked();
        openManualEntryPage();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the arguments must be read before selectedIndex, the default tab and the
        // period params are derived. setupDefaultState must also run before the view model
        // factory, which takes periodParams.
        getArgData();

        firstSelectedPosition = mTrendOptionIndex;
        // Only 0 and 1 map to a tab; any other value keeps the expense default for selectedIndex.
        if (mTrendOptionIndex == 0 || mTrendOptionIndex == 1) {
            selectedIndex = mTrendOptionIndex;
        }

        if (tabPositionToSelect == null) {
            tabPositionToSelect = PeriodType.MONTH.getId();
        }

        // initialize default period params
        if (mTrendOptionIndex == 0) {
            setupDefaultState(tabPositionToSelect, TrendType.EXPENSE.getId());
        } else {
            setupDefaultState(tabPositionToSelect, TrendType.INCOME.getId());
        }

        trendsViewModel = ViewModelProviders
                .of(navigationActivity, new TrendsViewModelFactory(
                        navigationActivity.getApplication(), periodParams)).get(TrendsViewModel.class);

        trendsViewModel.initTrends();

        // Makes the activity route FAB clicks to addManualExpenseWhenFabClicked.
        navigationActivity.fragmentWithFAB = this;
    }

    /**
     * Builds period params with the stored state for the given trend id, which is null on first
     * use. It then saves the returned state back into the expense or income field, chosen by
     * mTrendOptionIndex. A pending manual-entry request is served once and cleared so it does not
     * repeat; this happens in onCreate, before any view exists.
     */
    private void setupDefaultState(int periodIndex, int id) {
        periodParams = TrendUtils.getPeriodParam(periodIndex, id,
                id == TrendType.EXPENSE.getId() ? mExpenseState : mIncomeState);

        if (mTrendOptionIndex == TrendType.EXPENSE.getId()) {
            mExpenseState = periodParams.getState();
        } else {
            mIncomeState = periodParams.getState();
        }
        if (openManualEntry) {
            openManualEntryPage();
            openManualEntry = false;
        }
    }

    /**
     * -1 means no choice and does nothing. Values 0 and 1 move the pager, and other values are
     * ignored. Moving to a page other than the current one fires the tab listener, which updates
     * selectedIndex and restyles the titles.
     */
    public void showTrendOption(int index) {
        if (index == -1) {
            return;
        }

        switch (index) {
            case 0:
                binding.pager.setCurrentItem(0);
                break;
            case 1:
                binding.pager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * trendType is a TrendType id and periodType a period id. TrendUtils takes the period
     * first.
     */
    public PeriodParams getPeriodParams(int trendType, int periodType) {
        // Passes the saved state for the requested trend, so params for the same trend continue
        // from it.
        return TrendUtils.getPeriodParam(periodType, trendType,
                trendType == TrendType.EXPENSE.getId() ? mExpenseState : mIncomeState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CustomScrollingToolbarLockedViewpagerBinding.inflate(inflater, container, false);
        setupView();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(getArguments());
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Switches the shared toolbar to its trends view: it hides the expense toolbar, shows the
        // history label and wires the gear icon to open settings.
        final View trendsToolbar = toolbar.findViewById(R.id.toolbar_trends);
        trendsToolbar.setVisibility(View.VISIBLE);

        final View expenseToolbar = toolbar.findViewById(R.id.toolbar_expenses);
        expenseToolbar.setVisibility(View.GONE);

        final TextView title = trendsToolbar.findViewById(R.id.tv_trends_title);
        title.setText(getScreenName());

        final android.widget.TextView viewLabel = trendsToolbar.findViewById(R.id.tv_trends_text);
        viewLabel.setVisibility(View.VISIBLE);
        viewLabel.setText(R.string.text_history);

        final ImageView ivGearSetting = trendsToolbar.findViewById(R.id.iv_gear_setting);
        ivGearSetting.setOnClickListener(view -> navigationActivity.openSettings());
    }

    private void setupView() {
        setupToolbar(binding.toolbarScroll);
        setupViewPager();
    }

    /**
     * The adapter is set before setupWithViewPager so that tabs are created from its page titles.
     * setTabTitles then replaces that text, and setupTabs runs last so showTrendOption can trigger
     * the listener.
     */
    private void setupViewPager() {
        TrendsHistoricalPagerAdapter adapter = new TrendsHistoricalPagerAdapter();
        binding.pager.setSwipeLocked(true);
        binding.pager.setAdapter(adapter);
        binding.pager.setOffscreenPageLimit(0);
        binding.tabs.setupWithViewPager(binding.pager);

        setTabTitles();
        setupTabs();
    }

    /**
     * Inner class so it can reach getChildFragmentManager and tabPositionToSelect.
     */
    public class TrendsHistoricalPagerAdapter extends AppFragmentStatePagerAdapter {

        public TrendsHistoricalPagerAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Page 1 shows income and every other position shows expense. Both pages open on the
            // same period tab.
            return position == 1 ?
                    TrendsExpensesFragment.newInstance(TrendType.INCOME.getId(), tabPositionToSelect) :
                    TrendsExpensesFragment.newInstance(TrendType.EXPENSE.getId(), tabPositionToSelect);
        }

        @Override
        public int getCount() {
            return periodTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Gives the tabs their first text through setupWithViewPager; setTabTitles then
            // overwrites it with styled text.
            return FontUtils.createTypefaceSpan(navigationActivity, periodTitles[position]);
        }
    }

    /**
     * Order matters: setTabTitle replaces the text, and the colour and size steps each wrap the
     * tab's current text. Running setTabTitle later would drop their spans.
     */
    private void setTabTitles() {
        final int numberOfTabs = binding.tabs.getTabCount();

        for (int i = 0; i < numberOfTabs; i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (tab != null) {
                setTabTitle(tab, i);
                setTabTitleColor(tab, i);
                setTabTitleSize(tab);
            }
        }
    }

    private void setTabTitleSize(TabLayout.Tab tab) {
        int fontSize = navigationActivity.getResources().getDimensionPixelSize(R.dimen.tab_title_expense_dashboard);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(fontSize);
        CharSequence title = tab.getText();
        // Tabs without text are left unchanged.
        if (title == null) return;
        SpannableString sb = new SpannableString(title);
        sb.setSpan(absoluteSizeSpan, 0, title.length(), 0);
        tab.setText(sb);
    }

    private void setTabTitleColor(TabLayout.Tab tab, int position) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.color_black_1));
        ForegroundColorSpan greySpan = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.colorRaven));
        CharSequence title = tab.getText();
        if (title == null) return;
        SpannableString sb = new SpannableString(title);
        // The selected tab is black and the other is grey. For example, with selectedIndex 1 the
        // income title is black and the expense title is grey.
        if (position == selectedIndex) {
            sb.setSpan(colorSpan, 0, title.length(), 0);
        } else {
            sb.setSpan(greySpan, 0, title.length(), 0);
        }
        tab.setText(sb);
    }

    private void setTabTitle(TabLayout.Tab tab, int i) {
        CharSequence tabTitle = FontUtils.createSemiBoldTypefaceSpan(navigationActivity, periodTitles[i]);
        tab.setText(tabTitle);
    }

    private void setupTabs() {
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection is handled; every tab title is rebuilt so the colours follow the
                // new selection.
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
        showTrendOption(mTrendOptionIndex);
    }
}
