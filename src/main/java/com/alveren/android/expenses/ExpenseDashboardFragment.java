/*
 * Shows an expenses dashboard with three tabs (week, month and year), each page an
 * ExpensePeriodFragment inside a ViewPager, and a scrolling toolbar of its own in place of the
 * host activity's toolbar. Each onStart registers a broadcast receiver that can jump to a period,
 * then either builds the screen at once from cached budgets and period conversion rates or fetches
 * both first. In that fetch, the budgets response triggers the rates request and the rates
 * response builds the screen; a failed request still builds the screen. initializeScreen refills
 * the shared static category list, attaches a new pager adapter, wires tab analytics and styles
 * the tab titles from selectedIndex.
 */
package com.alveren.android.expenses;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.comms.controller.BudgetApiController;
import com.alveren.android.comms.data.budget.BudgetCategorySpentData;
import com.alveren.android.comms.response.budget.GetPeriodRatesSuccessResponse;
import com.alveren.android.comms.response.budget.GetUserCategoryBudgetsResponse;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Period;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ExpenseDashboardFragment extends FirstLevelFragment implements HttpCallBackInterface {

    private ViewPager vPager;
    private TabLayout tabs;
    private BaseToolbarNavigationActivity navigationActivity;
    private Toolbar scrollToolbar;
    /**
     * Public and static, so every instance shares one list and other classes can read it;
     * initializeScreen clears and refills it each time it runs.
     */
    public static List<BudgetCategorySpentData> data = new ArrayList<>();
    private GeneralAnalytics generalAnalytics;
    private BudgetApiController controller;
    public static final String PERIOD_EXTRA = "extra_period";
    /**
     * Set only through newInstance(Period). When non-null, initializeScreen skips the default
     * Month selection and calls showPeriod with it instead.
     */
    private Period periodOnOpen = null;
    /**
     * Index of the tab whose title gets the selected colour; the tab listener updates it on each
     * selection.
     */
    private int selectedIndex = DEFAULT_SELECTED_INDEX;
    public static final String BUDGET_NOTIF_UPDATE = "new budget home intent";
    /**
     * Set only by newInstance(boolean) and kept on the instance, not in the arguments bundle. When
     * true, setupToolbar shows the budget title and hides the profile image.
     */
    private boolean isFromSmartBudgetOnboarding = false;
    /**
     * Kept so that initializeScreen, which can run on every onStart, removes the previous listener
     * before adding a new one.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;


    /**
     * The order fixes the pager positions: 0 Week, 1 Month, 2 Year. showPeriod, the analytics
     * switch and the adapter's getItem all rely on this order, and getCount returns its length.
     */
    private static final String[] periodTitles = {"Week", "Month", "Year"};
    /**
     * Position 1, the "Month" tab.
     */
    private static final int DEFAULT_SELECTED_INDEX = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Most methods call navigationActivity without a null check, so this fragment needs to be
        // hosted by a BaseToolbarNavigationActivity.
        if (context instanceof BaseToolbarNavigationActivity) {
            this.navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalAnalytics = GeneralAnalytics.getInstance();
    }

    public static ExpenseDashboardFragment newInstance() {
        Bundle args = new Bundle();
        ExpenseDashboardFragment fragment = new ExpenseDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ExpenseDashboardFragment newInstance(boolean isFromSmartBudgetOnboarding) {
        Bundle args = new Bundle();
        ExpenseDashboardFragment fragment = new ExpenseDashboardFragment();
        fragment.setArguments(args);
        fragment.isFromSmartBudgetOnboarding = isFromSmartBudgetOnboarding;
        return fragment;
    }

    public static ExpenseDashboardFragment newInstance(Period periodOnOpen) {
        Bundle args = new Bundle();
        args.putSerializable("periodOnOpen", periodOnOpen);

        // The arguments from newInstance() are replaced by a bundle that holds the period.
        // initializeScreen reads the field set on the next lines, not this bundle.
        ExpenseDashboardFragment fragment = newInstance();
        fragment.setArguments(args);
        fragment.periodOnOpen = periodOnOpen;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout holds the tabs, the pager and this fragment's own scrolling toolbar,
        // which is why the activity toolbar is hidden just below.
        View view = inflater.inflate(R.layout.custom_scrollable_toolbar, container, false);
        tabs = view.findViewById(R.id.tabs);
        vPager = view.findViewById(R.id.pager);
        scrollToolbar = view.findViewById(R.id.toolbarScroll);
        setupToolbar(scrollToolbar);
        navigationActivity.showOrHideToolBar(View.GONE);
        navigationActivity.toggleSelectedNavigationItem("expenses");
        return view;
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // A failed fetch still builds the screen from whatever data is already cached. The isAdded
        // check keeps getResources in initializeScreen from running on a detached fragment.
        if (isAdded() && navigationActivity.isActivityStarted()) {
            initializeScreen();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.GONE);
        navigationActivity.showBottomNav();
        generalAnalytics.track("viewed_expenses_dashboard");
        IntentFilter intentFilter = new IntentFilter(BUDGET_NOTIF_UPDATE);
        // Registered here and unregistered in onStop, so the receiver acts only while the fragment
        // is started.
        navigationActivity.registerReceiver(receiver, intentFilter);
        PeriodConversionRate conversionRateData = prefs.getPeriodConversionRateData();
        // A fetch starts if either cache is missing. For example, cached budgets without cached
        // rates still start at the budgets request, because the rates request is chained from the
        // budgets response.
        if (prefs.getBudgets(BudgetList.Type.USER) == null || conversionRateData == null) {
            // onSuccess uses this field to request the rates, so it must be assigned before the
            // first response arrives.
            controller = new BudgetApiController(navigationActivity, this, true, false);
            controller.getUserCategoryBudgets();
        } else {
            initializeScreen();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registerReceiver call in onStart; Android throws IllegalArgumentException
        // if a receiver that is not registered gets unregistered.
        navigationActivity.unregisterReceiver(receiver);
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.hideBottomNav();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            if (intent == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case BUDGET_NOTIF_UPDATE:
                    if (isAdded()) {
                        // showPeriod ignores a missing extra, because it returns early on null.
                        Period period = (Period) intent.getSerializableExtra(PERIOD_EXTRA);
                        showPeriod(period);
                    }
                    break;
            }
        }
    };

    /**
     * Maps a period to a pager position, for example YEARLY to 2. Null input, any other period, or
     * a pager that does not exist yet leaves the page unchanged. Once the tabs are linked by
     * setupWithViewPager, a page change also selects the matching tab and so triggers the tab
     * listener.
     */
    public void showPeriod(final Period period) {
        if (period == null)
            return;

        if (vPager != null) {
            switch (period) {
                case WEEKLY:
                    vPager.setCurrentItem(0);
                    break;
                case MONTHLY:
                    vPager.setCurrentItem(1);
                    break;
                case YEARLY:
                    vPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Two-step chain: the budgets response is saved, then the rates are requested, and the rates
     * response is saved before the screen is built. When both responses succeed, both caches
     * checked in onStart are filled.
     */
    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof GetUserCategoryBudgetsResponse.Success) {
            GetUserCategoryBudgetsResponse.Success resp = (GetUserCategoryBudgetsResponse.Success) response;

            FinancialPlanSmartBudget budget;
            // The for update clause runs after each body, so every budget first gets the
            // response's period as its base period, then its current amount as its base amount. An
            // empty list skips both.
            for (Iterator iterator = resp.getData().getCategoryBudgets().iterator(); iterator.hasNext(); budget.setBaseAmount(budget.getAmount())) {
                budget = (FinancialPlanSmartBudget) iterator.next();
                budget.setBasePeriod(resp.getData().getPeriod());
            }

            // The budgets are saved as a new ArrayList built from the response list.
            prefs.saveBudgets(BudgetList.Type.USER, new ArrayList(resp.getData().getCategoryBudgets()));
            controller.getPeriodConversionRates();
        } else if (response instanceof GetPeriodRatesSuccessResponse) {
            GetPeriodRatesSuccessResponse conversionRatesResponse = (GetPeriodRatesSuccessResponse) response;
            prefs.savePeriodConversionRateData(conversionRatesResponse.getData());
            if (isAdded() && navigationActivity.isActivityStarted()) {
                initializeScreen();
            }
        }
    }

    /**
     * Can run more than once, from onStart, onSuccess or onFailure, so every step here either
     * resets shared state or replaces what the previous run set up.
     */
    private void initializeScreen() {
        navigationActivity.showOrHideToolBar(View.GONE);
        ExpenseDashboardPagerAdapter adapter;
        // Clearing first keeps repeated runs from adding the categories twice.
        data.clear();
        // Names and icons are parallel resource arrays read by the same position, so the icon
        // array needs at least as many entries as the name array.
        ArrayList<String> categoryNames = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.category_names)));
        TypedArray categoryIcons = getResources().obtainTypedArray(R.array.category_icons);
        ArrayList<Integer> categoryImages = new ArrayList<Integer>(Helper.convertTypedArrayToIntegerArrayList(categoryIcons));
        for (int position = 0; position < categoryNames.size(); position++) {
            BudgetCategorySpentData budgetCategorySpentData = new BudgetCategorySpentData();
            // Skip self transfer category
            if (!categoryNames.get(position).equalsIgnoreCase(navigationActivity.getString(R.string.self_transfer_expense))) {
                budgetCategorySpentData.setCategory(categoryNames.get(position));
                budgetCategorySpentData.setCategoryIcon(categoryImages.get(position));
                data.add(budgetCategorySpentData);
            }
        }

        // A new adapter on each run creates new period fragments through the child fragment
        // manager.
        adapter = new ExpenseDashboardPagerAdapter();
        vPager.setAdapter(adapter);
        // ViewPager treats a limit below 1 as 1, so adjacent pages are still kept alive.
        vPager.setOffscreenPageLimit(0);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tab titles
        // must be styled after this call.
        tabs.setupWithViewPager(vPager);

        // Set the period to open this dashboard with
        if (periodOnOpen == null) {
            // The tab listener is attached only further down, so this initial Month selection does
            // not reach it. That is why the monthly view is tracked and the titles are styled
            // directly here.
            selectedIndex = DEFAULT_SELECTED_INDEX;
            vPager.setCurrentItem(selectedIndex);
            generalAnalytics.track("monthly_expenses_viewed_on_expenses_dashboard");
            setTabTitles();
        }

        // Without this removal, each run would add one more listener and send each analytics event
        // once per run.
        if (tabSelectedListener != null) {
            tabs.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        generalAnalytics.track("weekly_expenses_viewed_on_expenses_dashboard");
                        break;
                    case 1:
                        generalAnalytics.track("monthly_expenses_viewed_on_expenses_dashboard");
                        break;
                    case 2:
                        generalAnalytics.track("yearly_expenses_viewed_on_expenses_dashboard");
                        break;
                }
                // The whole set of titles is rebuilt so the selected colour moves to the new tab
                // and leaves the old one.
                selectedIndex = tab.getPosition();
                setTabTitles();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabs.addOnTabSelectedListener(tabSelectedListener);

        // This runs after the listener is attached, so a jump to another page is tracked and
        // restyles the titles.
        if (periodOnOpen != null) {
            showPeriod(periodOnOpen);
        }
    }

    /**
     * Wraps the current title in a span: black for the tab at selectedIndex, raven for the others.
     * A SpannableString built from a Spanned keeps its spans, so the typeface span set earlier
     * survives.
     */
    private void setTabTitleColor(TabLayout.Tab tab, int position) {
        ForegroundColorSpan selectedTabTextColor = null, nonSelectedTabTextColor = null;
        selectedTabTextColor = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.color_black_1));
        nonSelectedTabTextColor = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity, R.color.colorRaven));
        CharSequence currentText = tab.getText();
        if (currentText == null) {
            return;
        }
        SpannableString titleText = new SpannableString(currentText);
        if (position == selectedIndex) {
            titleText.setSpan(selectedTabTextColor, 0, currentText.length(), 0);
        } else {
            titleText.setSpan(nonSelectedTabTextColor, 0, currentText.length(), 0);
        }
        tab.setText(titleText);
    }

    /**
     * getDimensionPixelSize returns pixels, which is what the AbsoluteSizeSpan(int) constructor
     * expects.
     */
    private void setTabTitleSize(TabLayout.Tab tab) {
        int textSize = navigationActivity.getResources().getDimensionPixelSize(R.dimen.tab_title_expense_dashboard);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
        CharSequence currentText = tab.getText();
        if (currentText == null) {
            return;
        }
        SpannableString titleText = new SpannableString(currentText);
        titleText.setSpan(sizeSpan, 0, currentText.length(), 0);
        tab.setText(titleText);
    }


    /**
     * For each tab, setTabTitle first replaces the text with a fresh semi-bold span, then colour
     * and size are layered onto it. Calling setTabTitle last would throw away the colour and size.
     */
    private void setTabTitles() {
        int tabCount = tabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                setTabTitle(tab, i);
                setTabTitleColor(tab, i);
                setTabTitleSize(tab);
            }
        }
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // position indexes periodTitles, so it must be below 3; the adapter's getCount keeps the
        // tab count at that length.
        tab.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, periodTitles[position]));
    }

    @Override
    public String getScreenName() {
        return getString(R.string.expenses);
    }


    @Override
    public void setupToolbar(Toolbar scrollToolbar) {
        View expenses = scrollToolbar.findViewById(R.id.toolbar_expenses);
        View transactions = scrollToolbar.findViewById(R.id.toolbar_trends);
        transactions.setVisibility(View.GONE);
        TextView expensesTitle = expenses.findViewById(R.id.tv_details);
        ImageView userDp = expenses.findViewById(R.id.iv_user_dp);

        // The onboarding variant shows the budget title and hides the profile image. Otherwise,
        // the image and its click listener are set only when user data is available.
        if (isFromSmartBudgetOnboarding) {
            expensesTitle.setText(R.string.your_budget_screen_name);
            userDp.setVisibility(View.GONE);
        } else {
            expensesTitle.setText(getScreenName());
            if (prefs.isUserDataAvailable()) {
                // Glide.with throws for an activity that is already destroyed, so the image is
                // loaded only while the fragment is attached and the activity is alive.
                if (isAdded() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
                    Glide.with(navigationActivity)
                            .load(prefs.getUserData().getUserImageUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(userDp);
                }
                // On click of iv profile - open edit profile frag screen
                userDp.setOnClickListener(v -> {
                    navigationActivity.openEditFragment();
                    // The analytics event is sent only if, after openEditFragment has run, the
                    // current fragment is not EditProfileFragment.
                    if (navigationActivity.isCurrentFragmentSameAs(EditProfileFragment.class)) {
                        return;
                    }
                    com.alveren.android.GeneralAnalytics.GeneralAnalytics.track("profile_clicked_on_toolbar");
                });
            }
        }

        ImageView settingsGear = expenses.findViewById(R.id.iv_gear);
        // The settings gear is wired in both toolbar variants.
        settingsGear.setOnClickListener((v) -> navigationActivity.openSettings());
    }

    public boolean isFromSmartBudgetOnboarding() {
        return isFromSmartBudgetOnboarding;
    }

    public void onBackPressed() {
        // Back goes straight to the main dashboard, whichever period page is showing.
        navigationActivity.popToDashboard();
    }

    public class ExpenseDashboardPagerAdapter extends AppFragmentStatePagerAdapter {

        public ExpenseDashboardPagerAdapter() {
            super(ExpenseDashboardFragment.this.getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Maps each position to the period text for that tab. Any position other than 0–2
            // falls back to yearly, though getCount keeps positions within 0–2.
            switch (position) {
                case 0:
                    return ExpensePeriodFragment.newInstance("weekly");
                case 1:
                    return ExpensePeriodFragment.newInstance("monthly");
                case 2:
                    return ExpensePeriodFragment.newInstance("yearly");
                default:
                    return ExpensePeriodFragment.newInstance("yearly");
            }
        }

        @Override
        public int getCount() {
            return periodTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles start in the regular typeface; setTabTitles later replaces them with
            // semi-bold text.
            return FontUtils.createTypefaceSpan(navigationActivity, periodTitles[position]);
        }

    }

}
