/*
 * Shows the expense or income trend of one trend option as a line chart for a week, month or year
 * period picked with a radio group, plus a list of categories for the point selected on the chart.
 * Creation reads the option and a first tab from the arguments, gets activity-scoped view models
 * and registers two broadcast receivers. Once the trends view model reports its timeline loaded,
 * setupView builds the category list, picks a tab and wires the radio group, whose selection feeds
 * timeline items into the matching chart through loadForTimelines. Tapping a chart point maps its
 * x-axis label back to a timeline item and asks the view model for its categories, whose live data
 * fills the adapter. The current period tab lives in a static field on TrendsHistoricalFragment
 * that several methods here read and write.
 */
package com.alveren.android.trends;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.adapters.TrendsExpensesAdapter;
import com.alveren.android.comms.data.expense.Category;
import com.alveren.android.comms.response.expense.GetAllCategoryListResponse;
import com.alveren.android.constants.TrendType;
import com.alveren.android.custom.TrendsLineChartHelper;
import com.alveren.android.databinding.TrendsExpensesFragmentBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.expenseFragments.TransactionDetailViewModel;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.core.comms.RequestState;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.ReceiverLifecycleMonitor;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.EntryXComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This fragment shows the week, month and year trend graphs selected with the toggle buttons,
 * together with the categories of the selected TimeLineItem.
 */
public class TrendsExpensesFragment extends BaseFragment implements TrendsExpensesAdapter.Listener, TrendsLineChartHelper.ChartActionListener {

    /**
     * Public so other code can reach the inflated views; it is null until onCreateView runs, which
     * setStatePosition checks before touching it.
     */
    public TrendsExpensesFragmentBinding binding;
    private TrendsViewModel trendsViewModel;
    /**
     * Activity-scoped view model used for the category list request and for the request states
     * that drive the loading dialog and setRefresh.
     */
    private TransactionDetailViewModel viewModel;
    /**
     * Rebuilt by every setupRecycler call, so it must exist before loadForTimelines calls
     * setParams on it.
     */
    private TrendsExpensesAdapter adapter;
    //The trend option index (expense or income)
    private int mTrendOptionIndex;
    /**
     * Period parameters of the period now shown; rewritten by the receiver, setRefresh and
     * loadForTimelines, and passed to the adapter and to category requests.
     */
    private PeriodParams periodParams;
    /**
     * Starts from the argument option and is recomputed from the trend type of fresh period
     * parameters whenever a period is loaded or a broadcast arrives.
     */
    private boolean isExpense;
    private List<Category> categoryList;
    /**
     * Null when the arguments carry no tab; otherwise onCreate copies it into tabExpenses or
     * tabIncome.
     */
    @Nullable
    private Integer tabPositionToSelect;
    //Keys for the arguments
    private static final String TREND_OPTION_INDEX = "trendOptionIndex";
    /**
     * Argument key of the period tab that should be selected when the fragment first shows.
     */
    private static final String TAB_POSITION_TO_SELECT = "tab_to_select";

    /**
     * Data set label handed to the chart helper for every chart.
     */
    private static final String LABEL_GRAPH = "label";

    //Values for the last selected trend option index that is TrendType and tab position
    //-1 means nothing has been selected yet.
    private int lastSelectedCategoryIndex = -1;
    /**
     * Filled only by userSelectionReceiver; together with the index above and the option below,
     * setDefaultIndex uses it to restore a point the user picked elsewhere.
     */
    private int lastSelectedCategoryTab = -1;
    private int lastSelectedCategoryTrendOptionIndex = -1;

    //Trend line charts
    private LineChart trendsWeekChart;
    /**
     * Three charts exist side by side in the layout; loadForTimelines shows one and hides the
     * other two.
     */
    private LineChart trendsMonthChart;
    private LineChart trendsYearChart;
    private TrendsLineChartHelper trendsLineChartHelper;
    /**
     * Sorted chart points for each period, rebuilt by bindTimeLineDataToChart and read by the
     * matching setup method.
     */
    private ArrayList<Entry> trendsWeekChartEntries;
    private ArrayList<Entry> trendsMonthChartEntries;
    private ArrayList<Entry> trendsYearChartEntries;
    /**
     * X-axis labels in the order of the timeline list, one per item.
     */
    private List<String> xAxisWeekLabelsChart;
    private List<String> xAxisMonthLabelsChart;
    private List<String> xAxisYearLabelsChart;
    /**
     * Index of the last timeline item, set by the most recent bindTimeLineDataToChart call and
     * used as the fallback selected point.
     */
    private int defaultIndexForChart;
    /**
     * Timeline items of the shown period; changeValuesForTimeline searches them by name when a
     * point is tapped.
     */
    private List<TimelineItem> timelineItems;

    /**
     * Per-option state objects read by getPeriodParams; they stay null until setStatePosition sets
     * them.
     */
    private TrendState mExpenseState;
    private TrendState mIncomeState;

    //The default tab positions from the arguments
    private int tabExpenses = -1;
    /**
     * One-shot tab indexes from the arguments; setTabPosition uses one once and then resets it to
     * -1.
     */
    private int tabIncome = -1;

    /**
     * Receives transaction and note update broadcasts and reloads the category list of the current
     * timeline with fresh period parameters.
     */
    private final BroadcastReceiver mOptionItemSelectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // refresh the data list when transactions or notes are updated
            PeriodParams params = getPeriodParams(mTrendOptionIndex, TrendsHistoricalFragment.mCurrentPeriodTabIndex);
            // The period parameters are rebuilt before the action is checked, so isExpense and
            // periodParams change even for broadcasts that are then ignored.
            isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
            periodParams = params;
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            // Which note action counts depends on the view model's own expense flag, not on the
            // filter built in onCreate.
            if (TextUtils.equals(intent.getAction(), "com.alveren.android.ACTION_TRANSACTIONS_UPDATED") ||
                    TextUtils.equals(intent.getAction(), "free to spend and expenses update") ||
                    TextUtils.equals(intent.getAction(), trendsViewModel.isExpense() ? "add expenses note update" : "add income note update")) {
                trendsViewModel.refreshDataList(trendsViewModel.getCurrentTimeline(), periodParams);
                if (trendsViewModel.isExpense()) {
                    trackEvent("expense_graph_refreshed_successfully");
                }
            }
        }
    };

    /**
     * Listener for last Item selected from the custom line chart.
     */

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // The chart is chosen from the shared period tab index rather than from the highlight, so
        // the tab must already match the visible chart when a point is selected.
        if (TrendsHistoricalFragment.mCurrentPeriodTabIndex == PeriodType.WEEK.getId()) {

            changeValuesForTimeline(e, trendsWeekChart);
        } else if (TrendsHistoricalFragment.mCurrentPeriodTabIndex == PeriodType.MONTH.getId()) {
            changeValuesForTimeline(e, trendsMonthChart);
        } else {
            changeValuesForTimeline(e, trendsYearChart);
        }
    }

    /**
     * Stores the tab, point index and trend option that the user last picked, for use when the
     * default chart point is chosen later.
     */
    private final BroadcastReceiver userSelectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            // Missing extras in the bundle read as 0, not -1.
            if (TextUtils.equals(intent.getAction(), "user_selected_tab_and_index_of_chart")) {
                Bundle bundle = intent.getExtras();
                if (bundle == null)
                    return;
                lastSelectedCategoryIndex = bundle.getInt("last_selected_index_for_trends_chart");
                lastSelectedCategoryTab = bundle.getInt("last_selected_tab_in_trends_category_fragment");
                lastSelectedCategoryTrendOptionIndex = bundle.getInt("trends_option_index");
            }
        }
    };

    /**
     * Reads the arguments first because getPeriodParams below needs mTrendOptionIndex; both view
     * models come from the activity, so they are shared with other fragments of that activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Get the data from the arguments
        getArgsData();
        // At this point mExpenseState and mIncomeState are still null, so the factory gets period
        // parameters built without a saved state.
        trendsViewModel = ViewModelProviders.of(navigationActivity, new TrendsViewModelFactory(navigationActivity.getApplication(), getPeriodParams(mTrendOptionIndex, TrendsHistoricalFragment.mCurrentPeriodTabIndex))).get(TrendsViewModel.class);
        viewModel = ViewModelProviders.of(navigationActivity).get(TransactionDetailViewModel.class);
        // The argument tab goes to the expense or income slot according to which option
        // TrendsHistoricalFragment selected first.
        if (tabPositionToSelect != null) {
        if (TrendsHistoricalFragment.firstSelectedPosition == TrendType.EXPENSE.getId()) {
           tabExpenses = tabPositionToSelect;
        } else {
           tabIncome = tabPositionToSelect;
        }
       }
        // Without cached categories a fetch starts now; its success reaches the request state
        // observer in onCreateView, which rebuilds the list.
        if (!prefs.hasCategoryList()) {
            viewModel.getCategoryList(true);
        }
        // The note action is fixed here from the argument option, so an expense fragment listens
        // for expense notes and an income fragment for income notes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
        intentFilter.addAction("free to spend and expenses update");
        intentFilter.addAction(isExpense ? "add expenses note update" : "add income note update");
        ReceiverLifecycleMonitor receiverLifecycleMonitor = new ReceiverLifecycleMonitor(navigationActivity, mOptionItemSelectionReceiver, intentFilter);
        getLifecycle().addObserver(receiverLifecycleMonitor);

        // This receiver goes straight to the local broadcast manager and is removed again in
        // onDestroy.
        IntentFilter userSelectionFilter = new IntentFilter();
        userSelectionFilter.addAction("user_selected_tab_and_index_of_chart");
        LocalBroadcastManager.getInstance(navigationActivity).registerReceiver(userSelectionReceiver, userSelectionFilter);
    }

    /**
     * Stores both values as arguments so getArgsData can read them back when the fragment is
     * recreated.
     */
    public static TrendsExpensesFragment newInstance(int trendOptionIndex, int tabPositionToSelect) {
        Bundle args = new Bundle();
        args.putInt(TREND_OPTION_INDEX, trendOptionIndex);
        args.putInt(TAB_POSITION_TO_SELECT, tabPositionToSelect);
        TrendsExpensesFragment fragment = new TrendsExpensesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //Get the trend option index and tab to select from the arguments
    private void getArgsData() {
        // With no arguments, or without a key, the fields keep their defaults: option 0, isExpense
        // false and no tab to select.
        if (getArguments() == null) {
            return;
        }
        if (getArguments().containsKey(TREND_OPTION_INDEX)) {
            mTrendOptionIndex = getArguments().getInt(TREND_OPTION_INDEX);
            isExpense = mTrendOptionIndex == TrendType.EXPENSE.getId();
        }

        if (getArguments().containsKey(TAB_POSITION_TO_SELECT)) {
          tabPositionToSelect = getArguments().getInt(TAB_POSITION_TO_SELECT);
        }
    }

    /**
     * Inflates the layout, keeps the three charts, and ties both observers to the view lifecycle
     * so they stop when the view is destroyed.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.trends_expenses_fragment, container, false);
        trendsWeekChart = binding.trendsWeekGraph;
        trendsMonthChart = binding.trendsMonthGraph;
        trendsYearChart = binding.trendsYearGraph;
        // setupView runs each time the view model emits true; null and false do nothing.
        trendsViewModel.getIsTimelineLoaded().observe(getViewLifecycleOwner(), loaded -> {
            if (loaded != null) {
                if (loaded) {
                    setupView();
                }
            }
        });
        viewModel.getRequestStateLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) return;
            // Any progress other than LOADING closes the dialog, so success and failure both
            // dismiss it.
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showRollingDialog();
            } else {
                dismissRollingDialog();
            }
            // UNHANDLED events go to setRefresh, which marks them HANDLED when it acts, so an
            // event is not processed twice.
            if (requestState.getEvent() == RequestState.Event.UNHANDLED) {
                setRefresh(requestState);
            }
            // A category list fetch has finished: the list is rebuilt with the cached categories,
            // and the current expense or income categories are pushed again because the new
            // adapter starts empty.
            if (requestState.getSuccessResponse() != null && requestState.getSuccessResponse() instanceof GetAllCategoryListResponse.Success) {
                categoryList = prefs.getCategories();
                setupRecycler();
                List<ExpenseCategory> categories = isExpense ? trendsViewModel.getTxnCategoryExpenseDataLiveData().getValue() : trendsViewModel.getTxnCategoryIncomeDataLiveData().getValue();
                if (categories != null) {
                    setupCategory(categories);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * This method is used to setup the chart and tabs once the Timeline is loaded.
     * We use a Live Data provided by the ViewModel for the same.
     */
    public void setupView() {
        // Order matters: categories are loaded before the adapter is built so it gets them, and
        // the adapter exists before setTabPosition, whose period load calls adapter.setParams.
        getCategoryData();
        setupRecycler();
        setTabPosition(binding.rgTrendsExpenses);
        setupPullToRefresh();
        // Only the live data of the fragment's own option is observed; each update sets the
        // category count text, the list and the total amount.
        if (isExpense) {
            trendsViewModel.getTxnCategoryExpenseDataLiveData().observe(getViewLifecycleOwner(), categories -> {
                if (categories != null) {
                    setupTextSpentNumCategories(categories);
                    setupCategory(categories);
                }
            });

            trendsViewModel.getTotalTxnExpenseAmountLiveData().observe(getViewLifecycleOwner(), amount -> {
                if (amount != null) {
                    setAmountText(amount);
                }
            });
        } else {
            trendsViewModel.getTxnCategoryIncomeDataLiveData().observe(getViewLifecycleOwner(), categories -> {
                if (categories != null) {
                    setupTextSpentNumCategories(categories);
                    setupCategory(categories);
                }
            });

            trendsViewModel.getTotalTxnIncomeAmountLiveData().observe(getViewLifecycleOwner(), amount -> {
                if (amount != null) {
                    setAmountText(amount);
                }
            });
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the other receiver is handled by
        // ReceiverLifecycleMonitor through the lifecycle.
        LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(userSelectionReceiver);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(getArguments());
    }



    /**
     * Uses the view model's categories when the cache has them; otherwise it starts a fetch and
     * categoryList keeps its earlier value, possibly null, until the request state observer
     * replaces it.
     */
    private void getCategoryData() {
        if (prefs.hasCategoryList()) {
            categoryList = trendsViewModel.getCategoryList();
        } else {
          viewModel.getCategoryList(true);
        }
    }

    //Change the sub header text and refresh recycler.
    private void changeValuesForTimeline(Entry e, LineChart chart) {
        // The tapped x value is turned back into the label the axis shows, and that label is
        // matched to a timeline item name, ignoring case; the first match wins and nothing is
        // requested when none matches.
        String xValue = chart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), chart.getXAxis());
        if (timelineItems != null) {
            for (TimelineItem item : timelineItems) {
                if (item.getName().equalsIgnoreCase(xValue)) {
                    trendsViewModel.setCurrentTimeline(item);
                    trendsViewModel.getExpenseCategories(item, periodParams);
                    break;
                }
            }
        }
        // The header uses the label on one line, since any line break in it becomes a space.
        if (mTrendOptionIndex == TrendType.EXPENSE.getId()) {
            binding.textAmountSpent.setText(navigationActivity.getString(R.string.text_amount_spent, xValue.replaceAll("\n", " ")));
        } else {
            binding.textAmountSpent.setText(navigationActivity.getString(R.string.text_amount_earned, xValue.replaceAll("\n", " ")));
        }
    }

    /**
     * The adapter must already exist; setupRecycler creates it.
     */
    private void setupCategory(List<ExpenseCategory> categoryList) {
        adapter.setData(categoryList);
    }

    /**
     * A new adapter is made on every call, with the period parameters and category list current at
     * that moment, and it replaces the old one on the list view.
     */
    private void setupRecycler() {
        adapter = new TrendsExpensesAdapter(navigationActivity, periodParams, this, categoryList);
        binding.rvTrendsCategories.setClipToPadding(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(navigationActivity, RecyclerView.VERTICAL, false);
        binding.rvTrendsCategories.setLayoutManager(layoutManager);
        binding.rvTrendsCategories.setAdapter(adapter);
    }

    //Set the number of categories in the transactions.
    private void setupTextSpentNumCategories(List<ExpenseCategory> categoryList) {
        // The income text reuses the expense string and swaps the word "spent" for "earned", which
        // only changes text that contains "spent" in lower case.
        if (categoryList == null) return;
        if (mTrendOptionIndex == TrendType.EXPENSE.getId()) {
            binding.textSpentCategories.setText(navigationActivity.getString(R.string.text_spent_categories, categoryList.size()));
        } else {
            binding.textSpentCategories.setText(navigationActivity.getString(R.string.text_spent_categories, categoryList.size()).replace("spent", "earned"));
        }
    }

    /**
     * The adapter supplies the period parameters, so the category screen opens for the period the
     * adapter was last given.
     */
    @Override
    public void onItemClicked(String categoryName, PeriodParams periodParams) {
        startFragment(TrendsCategoryFragment.newInstance(categoryName, periodParams), true);
    }

    /**
     * The float is turned to text first, for example 1234.5f gives "1234.5", and then formatted
     * before the span is applied.
     */
    private void setAmountText(float amount) {
        String amountStr = com.alveren.android.utils.Helper.getFormattedAmount(String.valueOf(amount));
        binding.totalAmount.setText(setUpSpannableString(amountStr));
    }

    /**
     * Enlarges everything up to and including the first dot by 1.5 times, so "1,234.50" has its
     * span over "1,234." (index 5 plus one gives end 6) and the decimals stay at normal size.
     */
    private SpannableString setUpSpannableString(String amount) {
        int firstIndex = amount.indexOf(".");
        SpannableString s = new SpannableString(amount);
        s.setSpan(new RelativeSizeSpan(1.5f), 0, firstIndex + 1, 0);
        return s;
    }

    /**
     * The helper field is replaced with one bound to this chart before setDefaultIndex, because
     * setDefaultIndex acts on that field.
     */
    private void setupWeekLineChart() {
        int blueColor = ContextCompat.getColor(navigationActivity, R.color.blue_mariner);
        Drawable drawable = ContextCompat.getDrawable(navigationActivity, R.drawable.trend_chart);
        // Colours and the drawable are read before the check; the chart is only set up while the
        // fragment is attached.
        if (isAdded()) {
            trendsLineChartHelper = new TrendsLineChartHelper(navigationActivity, trendsWeekChart, this);
            //Set the last selected index as default
            setDefaultIndex(lastSelectedCategoryTab, PeriodType.WEEK.getId(), lastSelectedCategoryIndex);
            trendsLineChartHelper.setLineChartEntries(trendsWeekChartEntries, LABEL_GRAPH, blueColor, drawable, trendsWeekChart, xAxisWeekLabelsChart);
        }

    }

    /**
     * Same steps as the week chart, applied to the month chart and its entries and labels.
     */
    private void setupMonthLineChart() {
        int blueColor = ContextCompat.getColor(navigationActivity, R.color.blue_mariner);
        Drawable drawable = ContextCompat.getDrawable(navigationActivity, R.drawable.trend_chart);
        if (isAdded()) {
            trendsLineChartHelper = new TrendsLineChartHelper(navigationActivity, trendsMonthChart, this);
            //Set the last selected index as default
            setDefaultIndex(lastSelectedCategoryTab, PeriodType.MONTH.getId(), lastSelectedCategoryIndex);
            trendsLineChartHelper.setLineChartEntries(trendsMonthChartEntries, LABEL_GRAPH, blueColor, drawable, trendsMonthChart, xAxisMonthLabelsChart);
        }
    }


    /**
     * Same steps as the week chart, applied to the year chart and its entries and labels.
     */
    private void setupYearLineChart() {
        int blueColor = ContextCompat.getColor(navigationActivity, R.color.blue_mariner);
        Drawable drawable = ContextCompat.getDrawable(navigationActivity, R.drawable.trend_chart);
        if (isAdded()) {
            trendsLineChartHelper = new TrendsLineChartHelper(navigationActivity, trendsYearChart, this);
            //Set the last selected index as default
            setDefaultIndex(lastSelectedCategoryTab, PeriodType.YEAR.getId(), lastSelectedCategoryIndex);
            trendsLineChartHelper.setLineChartEntries(trendsYearChartEntries, LABEL_GRAPH, blueColor, drawable, trendsYearChart, xAxisYearLabelsChart);
        }
    }

    //Build the line entries and x axis labels of the graph for the given period
    private void bindTimeLineDataToChart(List<TimelineItem> list, int viewType) {
        // Each branch turns the items into points with the item position as x and its total amount
        // as y, sorts them by x as the chart library needs, and keeps the labels in list order.
        // With five items the default index becomes 4, the last item; an empty list gives -1, and
        // a null list returns without changing anything.
        if (viewType == PeriodType.WEEK.getId()) {
            if (list == null) return;
            ArrayList<Entry> values = new ArrayList<>();
            for (TimelineItem item : list) {
                float val = item.getPosition();
                float amount = item.getTotalTnxAmt();
                Entry entry = new Entry(val, amount);
                values.add(entry);
            }
            Collections.sort(values, new EntryXComparator());
            trendsWeekChartEntries = values;
            defaultIndexForChart = list.size() - 1;
            xAxisWeekLabelsChart = xAxisLabels(list);
        } else if (viewType == PeriodType.MONTH.getId()) {
            if (list == null) return;
            ArrayList<Entry> values = new ArrayList<>();
            for (TimelineItem item : list) {
                float val = item.getPosition();
                float amount = item.getTotalTnxAmt();
                Entry entry = new Entry(val, amount);
                values.add(entry);
            }
            Collections.sort(values, new EntryXComparator());
            trendsMonthChartEntries = values;
            defaultIndexForChart = list.size() - 1;
            xAxisMonthLabelsChart = xAxisLabels(list);
        } else {
            if (list == null) return;
            ArrayList<Entry> values = new ArrayList<>();
            for (TimelineItem item : list) {
                float val = item.getPosition();
                float amount = item.getTotalTnxAmt();
                Entry entry = new Entry(val, amount);
                values.add(entry);
            }
            Collections.sort(values, new EntryXComparator());
            trendsYearChartEntries = values;
            defaultIndexForChart = list.size() - 1;
            xAxisYearLabelsChart = xAxisLabels(list);
        }
    }


    //The x axis labels are the names of the timeline items.
    private List<String> xAxisLabels(List<TimelineItem> list) {
        // Labels follow the list order, so label i belongs to item i of the list, not to the i-th
        // point after sorting.
        List<String> labels = new ArrayList<>();
        for (TimelineItem item : list) {
            labels.add(item.getName());
        }
        return labels;
    }

    /**
     * The refresh indicator is turned off right after the work starts, so it does not wait for the
     * fetch to finish.
     */
    private void setupPullToRefresh() {
        binding.swipeRefreshTrends.setOnRefreshListener(() -> {
            doPullToRefresh();
            navigationActivity.fetchAllTransaction();
            binding.swipeRefreshTrends.setRefreshing(false);
        });
    }

    /**
     * A refresh only counts as granted when the runtime SMS permission is held and the stored
     * disclosure flag is true; otherwise the disclosure dialog is shown.
     */
    private void doPullToRefresh() {
        boolean readSmsPermissionGranted = Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.READ_SMS);
        if (readSmsPermissionGranted && prefs.getSmsAccessGrantedOnDisclosureFlag()) {
            invalidateTimelineData();
        } else {
            com.alveren.android.utils.Helper.showProminentDisclosureDialogForSmsPermission(navigationActivity, new com.alveren.android.utils.Helper.SmsPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Accepting the disclosure asks the system for the permission with request
                    // code 4 and stores the flag as true even before the answer comes; declining
                    // stores false.
                    com.alveren.android.utils.Helper.askForAppPermission(navigationActivity, new String[]{Manifest.permission.READ_SMS}, 4);
                    if (isExpense) {
                        // Log that the SMS permission was requested from the expenses page.
                        trackEvent("SMS_Permission_requested_from_expenses");
                    }
                    prefs.setSmsAccessGrantedOnDisclosure(true);
                }

                @Override
                public void onPermissionDenied() {
                    prefs.setSmsAccessGrantedOnDisclosure(false);
                }
            });
        }
    }

    /**
     * Only logs an analytics event, chosen by whether the shown trend is expense or income.
     */
    private void invalidateTimelineData() {
        if (isExpense) {
            trackEvent("graphed_expenses_refreshed");
        } else {
            trackEvent("user_refreshed_income");
        }
    }

    /**
     * Writes the shared tab index first, so onValueSelected and later broadcasts use the period
     * loaded here.
     */
    private void loadForTimelines(PeriodParams params, int tabIndex, List<TimelineItem> timelineItems) {
        // save selected tab index
        TrendsHistoricalFragment.mCurrentPeriodTabIndex = tabIndex;
        this.periodParams = params;
        adapter.setParams(params);

        // Period parameters and the adapter are updated even when there are no items; the charts
        // then keep what they showed.
        if (timelineItems == null) {
            return;
        }
        // The graph is drawn before its layout becomes visible, and the other two layouts are
        // hidden so only one chart shows.
        if (TrendsHistoricalFragment.mCurrentPeriodTabIndex == PeriodType.WEEK.getId()) {
            showWeekTimelineGraph(timelineItems);
            binding.trendsGraphWeekLayout.setVisibility(View.VISIBLE);
            binding.trendsGraphMonthLayout.setVisibility(View.GONE);
            binding.trendsGraphYearLayout.setVisibility(View.GONE);
        } else if (TrendsHistoricalFragment.mCurrentPeriodTabIndex == PeriodType.MONTH.getId()) {
            showMonthTimelineGraph(timelineItems);
            binding.trendsGraphMonthLayout.setVisibility(View.VISIBLE);
            binding.trendsGraphWeekLayout.setVisibility(View.GONE);
            binding.trendsGraphYearLayout.setVisibility(View.GONE);
        } else {
            showYearTimelineGraph(timelineItems);
            binding.trendsGraphYearLayout.setVisibility(View.VISIBLE);
            binding.trendsGraphWeekLayout.setVisibility(View.GONE);
            binding.trendsGraphMonthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the tab in this order: a saved state position of 0 or more, then the argument tab
     * once, then month. The position is used as a child index of the radio group, so period ids
     * must match the button order.
     */
    public void setTabPosition(RadioGroup radioGroup) {
        int position;
        if (mTrendOptionIndex == TrendType.EXPENSE.getId()) {
            if ((mExpenseState != null) && (mExpenseState.getPeriodPosition() >= 0)) {
                position = mExpenseState.getPeriodPosition();
            } else {
                // The tab from the arguments is used once, otherwise month is selected.
                if (tabExpenses != -1) {
                    position = tabExpenses;
                    // Reset so the argument tab applies only to the first selection and later
                    // calls fall back to month or the saved state.
                    tabExpenses = -1;
                } else {
                    position = PeriodType.MONTH.getId();
                }
            }
        } else {
            if ((mIncomeState != null) && (mIncomeState.getPeriodPosition() >= 0)) {
                position = mIncomeState.getPeriodPosition();
            } else {
                if (tabIncome != -1) {
                    position = tabIncome;
                    tabIncome = -1;
                } else{
                    position = PeriodType.MONTH.getId();
                }
            }
        }
        // The button is checked before setupRadioGroup attaches its listener, so on the first call
        // this check does not reach the listener.
        radioGroup.check(radioGroup.getChildAt(position).getId());
        setupRadioGroup();
    }

    public void setupRadioGroup(){
        // Each branch rebuilds period parameters for its period, fetches that period's timeline
        // from the view model, loads it, and makes the chosen button text white and the others
        // mid-dark.
        binding.rgTrendsExpenses.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.rb_expenses_week){
                PeriodParams params = getPeriodParams(mTrendOptionIndex, PeriodType.WEEK.getId());
                isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
                timelineItems = trendsViewModel.getTimelineForTrendsPeriod(params.getType(), isExpense);
                loadForTimelines(params, PeriodType.WEEK.getId(), timelineItems);
                binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
                binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
                binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            }
            if(checkedId == R.id.rb_expenses_month){
                PeriodParams params = getPeriodParams(mTrendOptionIndex, PeriodType.MONTH.getId());
                isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
                timelineItems = trendsViewModel.getTimelineForTrendsPeriod(params.getType(), isExpense);
                loadForTimelines(params, PeriodType.MONTH.getId(), timelineItems);
                binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
                binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
                binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            }
            if(checkedId == R.id.rb_expenses_year){
                PeriodParams params = getPeriodParams(mTrendOptionIndex, PeriodType.YEAR.getId());
                isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
                timelineItems = trendsViewModel.getTimelineForTrendsPeriod(params.getType(), isExpense);
                loadForTimelines(params, PeriodType.YEAR.getId(), timelineItems);
                binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
                binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
                binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            }
        });

        // These blocks repeat the listener's work for whichever button is already checked, so the
        // initial period loads even when the check happened before the listener existed.
        if(binding.rbExpensesWeek.isChecked()) {
            PeriodParams params = getPeriodParams(mTrendOptionIndex, PeriodType.WEEK.getId());
            isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
            timelineItems = trendsViewModel.getTimelineForTrendsPeriod(params.getType(), isExpense);
            loadForTimelines(params, PeriodType.WEEK.getId(), timelineItems);
            binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
            binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
        }
        if(binding.rbExpensesMonth.isChecked()) {
            PeriodParams params = getPeriodParams(mTrendOptionIndex, PeriodType.MONTH.getId());
            isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
            timelineItems = trendsViewModel.getTimelineForTrendsPeriod(params.getType(), isExpense);
            loadForTimelines(params, PeriodType.MONTH.getId(), timelineItems);
            binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
            binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
        }
        if(binding.rbExpensesYear.isChecked()){
            PeriodParams params = getPeriodParams(mTrendOptionIndex, PeriodType.YEAR.getId());
            isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
            timelineItems = trendsViewModel.getTimelineForTrendsPeriod(params.getType(), isExpense);
            loadForTimelines(params, PeriodType.YEAR.getId(), timelineItems);
            binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
            binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
        }
    }

    //Retrieve the state position from the trendsViewModel.
    private void setStatePosition() {
        // Does nothing until userSelectionReceiver has stored a trend option.
        if (lastSelectedCategoryTrendOptionIndex == -1) {
            return;
        }
        if (lastSelectedCategoryTrendOptionIndex == TrendType.EXPENSE.getId()) {
            // The state object comes from the view model's period parameters and gets the stored
            // tab and point index, so setTabPosition and getPeriodParams pick them up.
            mExpenseState = trendsViewModel.getPeriodParams().getState();
            mExpenseState.setPeriodPosition(lastSelectedCategoryTab);
            mExpenseState.setSubPeriodPosition(lastSelectedCategoryIndex);
        } else {
            mIncomeState = trendsViewModel.getPeriodParams().getState();
            mIncomeState.setPeriodPosition(lastSelectedCategoryTab);
            mIncomeState.setSubPeriodPosition(lastSelectedCategoryIndex);
        }
        // The view may not exist yet; the state is still kept and used once the tabs are set up.
        if(binding == null){
            return;
        }
        setTabPosition(binding.rgTrendsExpenses);
    }

    /**
     * Helper method to handle the default index of the chart in different conditions.
     */
    private void setDefaultIndex(int lastSelectedCategoryTab, int defaultTypeTab, int indexOfSelectedBarFromChart) {
        // Restores the stored point only when the stored option equals this fragment's option and
        // the stored tab equals the chart's period. Example: stored expense, month tab, index 2 on
        // an expense fragment gives index 2 on the month chart, while the week chart falls back to
        // its last point.
        if (lastSelectedCategoryTrendOptionIndex == -1 || lastSelectedCategoryTab == -1) {
            trendsLineChartHelper.setDefaultSelectedIndex(defaultIndexForChart);
        }
        if (lastSelectedCategoryTrendOptionIndex == TrendType.EXPENSE.getId() && mTrendOptionIndex == TrendType.EXPENSE.getId()) {
            if (lastSelectedCategoryTab == defaultTypeTab && indexOfSelectedBarFromChart != -1) {
                trendsLineChartHelper.setDefaultSelectedIndex(indexOfSelectedBarFromChart);
            } else {
                trendsLineChartHelper.setDefaultSelectedIndex(defaultIndexForChart);
            }
        } else if (lastSelectedCategoryTrendOptionIndex == TrendType.INCOME.getId() && mTrendOptionIndex == TrendType.INCOME.getId()) {
            if (lastSelectedCategoryTab == defaultTypeTab && indexOfSelectedBarFromChart != -1) {
                trendsLineChartHelper.setDefaultSelectedIndex(indexOfSelectedBarFromChart);
            } else {
                trendsLineChartHelper.setDefaultSelectedIndex(defaultIndexForChart);
            }
        } else {
            trendsLineChartHelper.setDefaultSelectedIndex(defaultIndexForChart);
        }
    }

    /**
     * Uses the state object of the requested option, which is null until setStatePosition fills
     * it.
     */
    public PeriodParams getPeriodParams(int optionId, int tabId) {
        return TrendUtils.getPeriodParam(tabId, optionId, optionId == TrendType.EXPENSE.getId() ? mExpenseState : mIncomeState);
    }

    /**
     * Period parameters are rebuilt from the shared tab index before any reload, so the reload
     * uses the period now shown.
     */
    private void setRefresh(RequestState state) {
        periodParams = getPeriodParams(mTrendOptionIndex, TrendsHistoricalFragment.mCurrentPeriodTabIndex);
        // The two checks are separate, so a state that has both a success response and the
        // transactions-updated tag goes through both reloads.
        if (state.getSuccessResponse() != null) {
            trendsViewModel.refreshDataList(trendsViewModel.getCurrentTimeline(), periodParams);
            if (trendsViewModel.isExpense()) {
                trackEvent("expense_graph_refreshed_successfully");
            }
            state.setEvent(RequestState.Event.HANDLED);
        }
        if (state.getTag() == null) {
            return;
        }
        if (state.getTag().equals("com.alveren.android.ACTION_TRANSACTIONS_UPDATED")) {
            trendsViewModel.refreshDataList(trendsViewModel.getCurrentTimeline(), periodParams);
            if (trendsViewModel.isExpense()) {
                trackEvent("expense_graph_refreshed_successfully");
            }
            state.setEvent(RequestState.Event.HANDLED);
        }
    }

    /**
     * The chart is cleared and its zoom and pending viewport jobs reset before new data is bound;
     * binding runs first because it fills the entries, labels and default index that the setup
     * reads.
     */
    private void showWeekTimelineGraph(List<TimelineItem> timelineItems) {
        trendsWeekChart.clear();
        trendsWeekChart.clearAllViewportJobs();
        trendsWeekChart.fitScreen();
        bindTimeLineDataToChart(timelineItems, PeriodType.WEEK.getId());
        setupWeekLineChart();
    }

    /**
     * Same sequence as the week graph, for the month chart.
     */
    private void showMonthTimelineGraph(List<TimelineItem> timelineItems) {
        trendsMonthChart.clear();
        trendsMonthChart.clearAllViewportJobs();
        trendsMonthChart.fitScreen();
        bindTimeLineDataToChart(timelineItems, PeriodType.MONTH.getId());
        setupMonthLineChart();
    }

    /**
     * Same sequence as the week graph, for the year chart.
     */
    private void showYearTimelineGraph(List<TimelineItem> timelineItems) {
        trendsYearChart.clear();
        trendsYearChart.clearAllViewportJobs();
        trendsYearChart.fitScreen();
        bindTimeLineDataToChart(timelineItems, PeriodType.YEAR.getId());
        setupYearLineChart();
    }
}
