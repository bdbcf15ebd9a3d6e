package com.alveren.android.trends;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.App;
import com.alveren.android.R;
import com.alveren.android.constants.TrendType;
import com.alveren.android.custom.TrendsLineChartHelper;
import com.alveren.android.databinding.TrendsCategoryFragmentBinding;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.expenses.ExpenseByCategoryFragment;
import com.alveren.android.expenses.TxnCardItemPhotoUploadHandler;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.fragments.expenseFragments.TransactionDetailViewModel;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategorySpendingData;
import com.alveren.android.utils.BudgetUtil;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.core.utils.ReceiverLifecycleMonitor;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment showing Trends Detail for category
 */

public class TrendsCategoryFragment extends BaseFragment implements TxnCardItemPhotoUploadHandler.CallbackListener,
        TrendsLineChartHelper.ChartActionListener {

    //save instance keys
    private static final String CATEGORY_NAME_KEY = "CATEGORY_NAME";
    /**
     * These keys and CATEGORY_NAME_KEY are written both into the arguments in newInstance and into
     * outState in onSaveInstanceState, and read back in onCreate from the saved state only.
     */
    private static final String TREND_OPTION_INDEX_KEY = "Trend_Option_Index";
    private static final String PERIOD_PARAMS_KEY = "PERIOD_PARAMS";

    /**
     * Id of the trend type taken from the params given to newInstance; every period change passes
     * it to TrendUtils.getPeriodParam so the rebuilt params keep the same trend type.
     */
    private int trendOptionIndex;

    private TrendsCategoryFragmentBinding binding;

    private TrendsViewModel viewModel;
    private TransactionDetailViewModel detailViewModel;

    /**
     * Id of the PeriodType now on screen; loadForTimelines branches on it and onValueSelected
     * rebuilds period params from it. It stays 0 until setupRadioGroup assigns it.
     */
    private int mCurrentPeriodIndex;
    /**
     * Period and trend type used for reloads, for the view model's totals and for budget scaling;
     * replaced with fresh params on every tab change and kept across recreation through outState.
     */
    private PeriodParams periodParams;
    private LineChart trendsWeekChart, trendsMonthChart, trendsYearChart;
    private TrendCategoryTnxRecyclerViewAdapter mAdapter;

    /**
     * Timeline list of the selected period; onValueSelected looks up the tapped label in it and
     * setupIndexForChart searches it for timelineName.
     */
    private List<TimelineItem> timelineItems;

    /**
     * txnAmount, currentTxnList and numberOfTransactions mirror the category data last delivered
     * by the view model and are what setUpViews displays; they are reset to 0 and an empty list
     * whenever the category is missing from a delivered list.
     */
    private double txnAmount;
    private List<ExpenseContent> currentTxnList = new ArrayList<>();
    /**
     * Transaction last returned by the photo upload callbacks; saveToDatabase reads its note,
     * receipt and photo.
     */
    private ExpenseContent mCurrentTnx;
    private Integer numberOfTransactions = 0;
    private String categoryName = "";
    /**
     * Name of the selected timeline, shown in the header and matched against timeline names to
     * find each chart's selected index; onValueSelected overwrites it with the tapped x-axis
     * label.
     */
    private String timelineName = "";
    /**
     * Selected point per chart, where -1 means no match has been found yet; the setup*LineChart
     * methods then fall back to defaultIndexForChart.
     */
    private int indexForChartMonth = -1;
    private int indexForChartYear = -1;
    private int indexForChartWeek = -1;
    // Used to save tab and index when navigating back to the expenses home page
    private int lastSelectedIndex = -1; // this index is the index of the selected item in the
    // timeline list
    private int lastSelectedTab = -1; // refers to the PeriodType Id
    /**
     * Dataset label passed to the chart helper for all three charts.
     */
    private static final String LABEL_GRAPH = "label";
    private TxnCardItemPhotoUploadHandler photoUploadHandler;
    private TrendsLineChartHelper trendsLineChartHelper;

    /**
     * Entries and x-axis labels per period, built by bindTimeLineDataToChart and read by the
     * matching setup*LineChart method. Labels keep the order of the timeline list, while entries
     * are sorted by x.
     */
    private ArrayList<Entry> trendsMonthChartEntries, trendsYearChartEntries;
    private List<String> xAxisMonthLabelsChart, xAxisYearLabelsChart;
    private ArrayList<Entry> trendsWeekChartEntries;
    private List<String> xAxisWeekLabelsChart;
    /**
     * Last index of the most recently bound timeline list; one field serves all three charts, so
     * it reflects whichever period was bound last.
     */
    private int defaultIndexForChart;

    /**
     * Budget summary built by setupExpenseCategorySpendingDataObject; while it is null, the
     * view-budget menu item shows a toast instead of opening the budget page. Early returns in
     * processCategorySummary leave any earlier value in place.
     */
    private ExpenseCategorySpendingData mExpenseCategorySpendingData;

    /**
     * Actions added to the receiver's intent filter in onCreate.
     */
    public static final String ACTION_CURRENT_ITEM_SET = "action_current_item_set";
    public static final String ACTION_OPTION_ITEM_SELECTED = "action_option_item_selected";
    public static final String ACTION_FAB_BUTTON_CLICKED = "action_fab_button_clicked";

    public TrendsCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Writes mCurrentTnx's note, receipt and photo for the upload handler's expense id to the
     * local database on a background thread, then broadcasts ACTION_TRANSACTIONS_UPDATED so
     * listeners reload, this fragment's own receiver included. mCurrentTnx and photoUploadHandler
     * must already be set, as they are when onUpdateExpenseSuccess calls this.
     */
    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                ExpenseDbHelper dbHelper = new ExpenseDbHelper();
                try {
                    dbHelper.insertOrUpdateNoteInExpense(photoUploadHandler.getExpenseId(), mCurrentTnx.getExpenseNote(),
                            mCurrentTnx.getReceipt(), mCurrentTnx.getPhoto());
                    // notify listeners that the transaction data has changed
                    Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
                    LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
                } catch (Exception e){
                    // Any failure in the write or the broadcast is printed and dropped, so no
                    // update broadcast goes out; the finally block still closes the helper in both
                    // cases.
                    e.printStackTrace();
                }
                finally {
                    dbHelper.close();
                }

                return null;
            }
        }.execute();
    }

    /**
     * Reloads the category data for the view model's current timeline with the current
     * periodParams when a transaction, free-to-spend or note update arrives. The note action it
     * accepts depends on isExpense, matching the filter built in onCreate; other actions in that
     * filter fall through without effect here.
     */
    private final BroadcastReceiver mOptionItemSelectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Intents that carry no action are ignored before the action comparisons.
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (TextUtils.equals(intent.getAction(), "com.alveren.android.ACTION_TRANSACTIONS_UPDATED") ||
                    TextUtils.equals(intent.getAction(), "free to spend and expenses update") ||
                    TextUtils.equals(intent.getAction(), viewModel.isExpense() ? "add expenses note update" :
                    "add income note update")) {

                viewModel.refreshDataList(viewModel.getCurrentTimeline(), periodParams);
                if (viewModel.isExpense()) {
                    trackEvent("expense_graph_refreshed_successfully");
                }
            }
        }

    };

    /**
     * Returns each timeline item's name in list order as an x-axis label; an empty list yields an
     * empty label list.
     */
    private List<String> xAxisLabels(List<TimelineItem> chartTimelineItemList) {

        List<String> xAxisLabelList = new ArrayList<>();
        for (TimelineItem chartTimelineItem : chartTimelineItemList) {
            xAxisLabelList.add(chartTimelineItem.getName());
        }
        return xAxisLabelList;
    }

    /**
     * Setup chart entries and x axis labels from the timeline item list for the given period
     */
    private void bindTimeLineDataToChart(List<TimelineItem> chartTimelineItemList, int periodId) {

        // Weekly Entries
        if (periodId == PeriodType.WEEK.getId()) {

            // A null list returns early and leaves the previous entries, labels and default index
            // for this period untouched.
            if (chartTimelineItemList == null) {
                return;
            }

            ArrayList<Entry> trendsWeekChartEntriesList = new ArrayList<>();
            float maxAmount = 0;
            float minAmount = 0;

            for (TimelineItem chartTimelineItem : chartTimelineItemList) {

                // Each item becomes an entry with x as its position and y as the category total,
                // e.g. items at positions 2, 0, 1 with totals 5, 7, 3 give (2,5), (0,7), (1,3),
                // which the sort below reorders to (0,7), (1,3), (2,5).
                float day = chartTimelineItem.getPosition();
                float expensesAmt = chartTimelineItem.getTotalCurrentCategoryAmt();
                if (expensesAmt < minAmount) {
                    minAmount = expensesAmt;
                }
                if (expensesAmt > maxAmount) {

                    maxAmount = expensesAmt;
                }
                trendsWeekChartEntriesList.add(new Entry(day, expensesAmt));

            }

            // MPAndroidChart line data is expected in ascending x order, and EntryXComparator
            // sorts by x.
            Collections.sort(trendsWeekChartEntriesList, new EntryXComparator());

            trendsWeekChartEntries = trendsWeekChartEntriesList;

            //default to the last index
            defaultIndexForChart = chartTimelineItemList.size() - 1;

            // Labels come from the list as given, so label i names the item at list position i;
            // defaultIndexForChart set just above is -1 for an empty list.
            xAxisWeekLabelsChart = xAxisLabels(chartTimelineItemList);
        } else if (periodId == PeriodType.MONTH.getId()) {

            if (chartTimelineItemList == null) {
                return;
            }

            ArrayList<Entry> trendsMonthChartEntriesList = new ArrayList<>();
            float maxAmount = 0;
            float minAmount = 0;
            for (TimelineItem mChartTimelineItem : chartTimelineItemList) {

                // Month entries follow the same rule as week: x is the item's position, y its
                // category total.
                float day = mChartTimelineItem.getPosition();
                float expensesAmt = mChartTimelineItem.getTotalCurrentCategoryAmt();
                if (expensesAmt < minAmount) {
                    minAmount = expensesAmt;
                }
                if (expensesAmt > maxAmount) {

                    maxAmount = expensesAmt;
                }
                trendsMonthChartEntriesList.add(new Entry(day, expensesAmt));

            }

            Collections.sort(trendsMonthChartEntriesList, new EntryXComparator());

            trendsMonthChartEntries = trendsMonthChartEntriesList;

            //default to the last index
            defaultIndexForChart = chartTimelineItemList.size() - 1;

            xAxisMonthLabelsChart = xAxisLabels(chartTimelineItemList);
        } else {

            if (chartTimelineItemList == null) {
                return;
            }

            ArrayList<Entry> trendsYearChartEntriesList = new ArrayList<>();
            float maxAmount = 0;
            float minAmount = 0;
            for (TimelineItem mChartTimelineItem : chartTimelineItemList) {

                // Year entries use the item's position as x as well, whatever unit it counts in.
                float month = mChartTimelineItem.getPosition();
                float expensesAmt = mChartTimelineItem.getTotalCurrentCategoryAmt();
                if (expensesAmt < minAmount) {
                    minAmount = expensesAmt;
                }
                if (expensesAmt > maxAmount) {

                    maxAmount = expensesAmt;
                }
                trendsYearChartEntriesList.add(new Entry(month, expensesAmt));

            }
            Collections.sort(trendsYearChartEntriesList, new EntryXComparator());

            trendsYearChartEntries = trendsYearChartEntriesList;

            //default to the last index
            defaultIndexForChart = chartTimelineItemList.size() - 1;
            xAxisYearLabelsChart = xAxisLabels(chartTimelineItemList);
        }
    }

    /**
     * Only records an analytics event, named by whether the view model is in expense mode; it
     * reloads no data.
     */
    private void invalidateTimelineData() {
        if (viewModel.isExpense()) {

            trackEvent("graphed_expenses_refreshed");
        } else {

            trackEvent("user_refreshed_income");
        }
    }

    /**
    * Method to call when Fragment receives list of timeline to bind to Charts
    * */
    private void loadForTimelines(List<TimelineItem> chartTimelineItemList) {

        // Stores the current params in the view model, then draws the chart for
        // mCurrentPeriodIndex and shows only that chart's layout; any id other than week or month
        // is handled as year.
        viewModel.setPeriodParams(periodParams);
        if (mCurrentPeriodIndex == PeriodType.WEEK.getId()) {
            showWeekTimelineGraph(chartTimelineItemList);
            binding.trendsGraphWeekLayout.setVisibility(View.VISIBLE);
            binding.trendsGraphMonthLayout.setVisibility(View.GONE);
            binding.trendsGraphYearLayout.setVisibility(View.GONE);
        } else if (mCurrentPeriodIndex == PeriodType.MONTH.getId()) {
            showMonthTimelineGraph(chartTimelineItemList);
            binding.trendsGraphMonthLayout.setVisibility(View.VISIBLE);
            binding.trendsGraphWeekLayout.setVisibility(View.GONE);
            binding.trendsGraphYearLayout.setVisibility(View.GONE);
        } else {
            showYearTimelineGraph(chartTimelineItemList);
            binding.trendsGraphYearLayout.setVisibility(View.VISIBLE);
            binding.trendsGraphWeekLayout.setVisibility(View.GONE);
            binding.trendsGraphMonthLayout.setVisibility(View.GONE);
        }
    }

    private void loadForTimelinesInitially() {
    }

    /**
     * Use this factory method to create a new instance of this fragment
     * using the provided parameters.
     *
     * @param categoryName The expense category name
     */
    public static TrendsCategoryFragment newInstance(String categoryName, PeriodParams periodParams) {

        // Fields are set directly on the new instance and mirrored into the arguments;
        // periodParams must be non-null because its trend type id is read here.
        Bundle args = new Bundle();
        TrendsCategoryFragment fragment = new TrendsCategoryFragment();

        fragment.categoryName = categoryName;
        fragment.trendOptionIndex = periodParams.getTrendType().getId();
        fragment.periodParams = periodParams;

        args.putString(CATEGORY_NAME_KEY, categoryName);
        args.putInt(TREND_OPTION_INDEX_KEY, fragment.trendOptionIndex);
        args.putParcelable(PERIOD_PARAMS_KEY, periodParams);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the fragment is detached are ignored; otherwise they go to
        // photoUploadHandler, which only exists once onCreateView has run.
        if (!isAdded()) {
            return;
        }

        photoUploadHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Routes permission results: the SMS request may trigger invalidateTimelineData and
        // analytics, external storage reports a share error when denied, storage and camera
        // requests go to the photo handler, and any other code goes to the superclass.
        switch (requestCode) {
        case Constants.MY_PERMISSIONS_REQUEST_READ_SMS: {
            // Counts as granted only when there is exactly one result and it is
            // PERMISSION_GRANTED; any other array, including an empty one, goes to the declined
            // branch.
            if (grantResults.length == 1 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {

                invalidateTimelineData();
                if (viewModel.isExpense()) {

                    trackEvent("SMS_Permission_granted_from_expenses");
                }
            } else {
                if (viewModel.isExpense()) {

                    trackEvent("SMS_Permission_declined_from_expenses");
                }
            }
            break;
        }

        case Constants.REQUEST_EXTERNAL_STORAGE: {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length <= 0 || grantResults[0]
                    != PackageManager.PERMISSION_GRANTED) {

                // A cancelled request delivers an empty array, which the condition above treats
                // the same as a denial.
                toast(navigationActivity.getString(R.string.expenses_share_error));
            }
            break;
        }

        case Constants.PERM_STORAGE:
        case Constants.PERM_CAMERA:
            // Both storage and camera codes reach the photo handler together with their grant
            // results.
            photoUploadHandler.onRequestPermissionsResult(requestCode, grantResults);
            break;

        default:
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the framework recreates the fragment it uses the empty constructor, so the values
        // set in newInstance come back only through this saved state.
        if (savedInstanceState != null) {
            categoryName = savedInstanceState.getString(CATEGORY_NAME_KEY);
            trendOptionIndex = savedInstanceState.getInt(TREND_OPTION_INDEX_KEY);
            periodParams = savedInstanceState.getParcelable(PERIOD_PARAMS_KEY);
        }

        // With no params from newInstance or saved state, the screen defaults to the month period
        // for expenses.
        if (periodParams == null) {

            periodParams = TrendUtils.getPeriodParam(PeriodType.MONTH.getId(),
                    TrendType.EXPENSE.getId(),
                    null);
        }
        // Scoped to the activity, so fragments in the same activity share this view model; the
        // factory and its periodParams are used only when no instance exists yet.
        viewModel = ViewModelProviders
                .of(navigationActivity, new TrendsViewModelFactory(
                        navigationActivity.getApplication(), periodParams)).get(TrendsViewModel.class);

        detailViewModel = ViewModelProviders.of(navigationActivity).get(
                TransactionDetailViewModel.class);
        // The period and category are given to the view model before onCreateView starts observing
        // its LiveData.
        viewModel.setTotalAmountForCategory(periodParams);
        viewModel.setCategoryName(categoryName);
        setHasOptionsMenu(true);

        // Receive broadcast intent to handle selected ActionBar item
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_OPTION_ITEM_SELECTED);

        intentFilter.addAction(ACTION_CURRENT_ITEM_SET);

        intentFilter.addAction("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");

        intentFilter.addAction("free to spend and expenses update");

        // The note action depends on isExpense, so viewModel must be created before this filter is
        // built.
        intentFilter.addAction(viewModel.isExpense() ?
                "add expenses note update" : "add income note update");

        intentFilter.addAction(ACTION_FAB_BUTTON_CLICKED);

        // The receiver and filter are given to a lifecycle observer on this fragment's lifecycle
        // rather than being registered directly here.
        ReceiverLifecycleMonitor receiverLifecycleMonitor =
                new ReceiverLifecycleMonitor(navigationActivity, mOptionItemSelectionReceiver,
                        intentFilter);

        this.getLifecycle().addObserver(receiverLifecycleMonitor);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The three chart views are cached before setupChartForPeriod and the show methods use
        // them.
        binding = TrendsCategoryFragmentBinding.inflate(inflater, container, false);
        trendsWeekChart = binding.trendsWeekGraph;
        trendsMonthChart = binding.trendsMonthGraph;
        trendsYearChart = binding.trendsYearGraph;

        // photoUploadHandler must exist before the adapter, which receives it.
        photoUploadHandler = new TxnCardItemPhotoUploadHandler(navigationActivity, this,
                this);

        mAdapter = new TrendCategoryTnxRecyclerViewAdapter(navigationActivity, this,
                viewModel.isExpense(), photoUploadHandler);

        // timelineName is read from the view model before setupChartForPeriod searches the
        // timeline list for it.
        timelineName = viewModel.getCurrentTimeline().getName();

        // This runs before setupRadioGroup attaches its listener in onViewCreated, so the check()
        // it triggers only marks a tab; the chart is drawn later when setupRadioGroup reads which
        // button is checked.
        setupChartForPeriod(periodParams.getType());

        // Every non-null category refreshes the totals, the list and the adapter, then rebuilds
        // the budget summary and redraws the header.
        viewModel.getCurrentCategoryLiveData().observe(getViewLifecycleOwner(), expenseCategory -> {
            if (expenseCategory != null) {
                txnAmount = expenseCategory.getData().getTotal();
                currentTxnList = expenseCategory.getData().getExpenses();
                numberOfTransactions = currentTxnList.size();
                mAdapter.setData(currentTxnList);

                processCategorySummary(expenseCategory);
                setUpViews();
            }
        });

        // A LOADING state shows the progress dialog and any other state dismisses it; every
        // non-null state then goes through setRefresh.
        detailViewModel.getRequestStateLiveData().observe(getViewLifecycleOwner(), requestState -> {

            if (requestState == null) {
                return;
            }
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showRollingDialog();

            } else {
                dismissRollingDialog();
            }

            setRefresh(requestState);

        });

        // Null and empty lists reset the totals and the adapter. For a non-empty list the loop
        // only sets the view model's current category when a name matches, so a category from an
        // earlier list can remain; the contains check at the end then resets the totals when that
        // category is not in this list.
        viewModel.getTxnCategoryListLiveData().observe(getViewLifecycleOwner(), expenseCategoryList -> {

            if (expenseCategoryList == null) {

                txnAmount = 0;
                currentTxnList = new ArrayList<>();
                numberOfTransactions = 0;
                mAdapter.setData(currentTxnList);
                setUpViews();
            }
            if (expenseCategoryList != null) {

                // After this reset the method still continues: the loop runs over nothing and the
                // checks below look at whatever category the view model already holds.
                if ((expenseCategoryList.size() == 0)) {

                    txnAmount = 0;
                    currentTxnList = new ArrayList<>();
                    numberOfTransactions = 0;
                    mAdapter.setData(currentTxnList);
                    setUpViews();

                }

                for (ExpenseCategory ec : expenseCategoryList) {
                    if (ec.getCategory().equals(categoryName)) {

                        viewModel.setCurrentCategory(ec);
                        break;
                    }
                }
                if (null == viewModel.getCurrentCategory()) {
                    return;
                }
                if (!expenseCategoryList.contains(viewModel.getCurrentCategory())) {

                    txnAmount = 0;
                    currentTxnList = new ArrayList<>();
                    numberOfTransactions = 0;
                    mAdapter.setData(currentTxnList);
                    setUpViews();
                }
            }
        });

        return binding.getRoot();

    }

    /**
     * Builds a budget summary only in expense mode and only for categories other than the five
     * named ones. It reads the user's stored budgets as JSON and returns without a summary when
     * none are stored or when the category's budget is zero or negative.
     */
    private void processCategorySummary(ExpenseCategory expenseCategory) {

        // skip categories that don't take budgets
        if (viewModel.isExpense()) {

            // get this for when creating ExpenseByCategoryFragment
            if (!TextUtils.equals(categoryName, navigationActivity.getString(R.string.bank_charges)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.self_transfer_expense)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.atm)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.transfers)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.uncategorized))) {

                String budgets = prefs.getBudgets(BudgetList.Type.USER);
                if (budgets == null) {
                    return;
                }

                // The stored text is parsed with Gson into a BudgetList whose budgets are searched
                // by category name.
                BudgetList userBudgetList = new Gson().fromJson(budgets, BudgetList.class);
                // get budget for categoryName
                float categoryBudget = ExpenseByCategoryHelper.getCategoryBudgetedAmount(categoryName,
                        userBudgetList.getBudgets());
                if (categoryBudget < 0) {
                    return;
                }

                if (categoryBudget == 0) {
                    return;
                }

                setupExpenseCategorySpendingDataObject(expenseCategory, categoryBudget,
                        categoryName, userBudgetList, periodParams);

            }
        }

    }

    /**
     * Scales the category budget to the period being viewed and stores spending against it in
     * mExpenseCategorySpendingData. For example, if the helper returns a multiplier of 0.25, a
     * budget of 400 scales to 100, and spending of 80 gives 80 percent progress.
     */
    public void setupExpenseCategorySpendingDataObject(ExpenseCategory expenseCategory, float
            categoryBudget, String category, BudgetList finalUserBudgetList, PeriodParams periodParams) {
        float categoryExpenseSum = (float) expenseCategory.getData().getTotal();

        ExpenseCategorySpendingData expenseCategorySpendingData;
        // get period for the budgeted categoryName
        String budgetPeriodType = ExpenseByCategoryHelper.getBudgetPeriod(category,
                finalUserBudgetList.getBudgets());
        // A category without a budget period yields no summary.
        if (budgetPeriodType == null) {
            return;
        }

        // find difference in period from expenseCategory to budget period
        String expensePeriodType = BudgetUtil.getPeriod(periodParams.getType().getId());

        float multiplier = 1f;

        // The multiplier stays 1 when the viewed period and the budget period have the same name;
        // otherwise the helper converts between them.
        if (!TextUtils.equals(expensePeriodType, budgetPeriodType)) {

            multiplier = (float) ExpenseByCategoryHelper.getPeriodMultiplier(
                    expensePeriodType, budgetPeriodType);
        }

        // A zero multiplier returns before the progress division, which would otherwise divide by
        // a zero scaled budget.
        if (multiplier == 0) {
            return;
        }

        // have expense period and budget period
        float scaledBudgetPeriodAmount = (categoryBudget * multiplier);

        // get scaledBudgetPeriodAmount, budgetPeriodType(weekly, monthly, yearly)
        expenseCategorySpendingData = new ExpenseCategorySpendingData();
        // The field holds the same object that is filled in below, so it is complete once this
        // method returns.
        this.mExpenseCategorySpendingData = expenseCategorySpendingData;
        expenseCategorySpendingData.setScaledWithPeriodBudgetAmount(scaledBudgetPeriodAmount);
        expenseCategorySpendingData.setBudgetBasePeriod(budgetPeriodType);
        expenseCategorySpendingData.setBudgetList(finalUserBudgetList.getBudgets());
        expenseCategorySpendingData.setCategoryName(category);
        // For example, 150 spent against a scaled budget of 200 gives 75; the int cast truncates,
        // so 74.9 becomes 74.
        double progressPercent = ((categoryExpenseSum / scaledBudgetPeriodAmount) * 100);
        expenseCategorySpendingData.setCurrentProgressPercentage((int) progressPercent);
        expenseCategorySpendingData.setCategoryExpenseSum(categoryExpenseSum);
        // The cast needs the expense list to be an ArrayList at runtime, otherwise Java throws
        // ClassCastException.
        expenseCategorySpendingData.setExpenseContentArrayList((ArrayList<ExpenseContent>) expenseCategory.getData().getExpenses());
        // The current period is set only when BudgetUtil produced a period name for the viewed
        // period type.
        if(expensePeriodType != null){
            expenseCategorySpendingData.setCurrentPeriod(BudgetUtil.convertPeriod(expensePeriodType));
        }
    }

    /**
     * Renders the amount, the transaction count and the header from the mirrored fields. If the
     * formatted amount is "1234.50", indexOf gives 4 and the span covers indices 0 to 4, "1234.",
     * enlarged 1.5 times while "50" stays normal; text without a point gives -1 and an empty span.
     */
    private void setUpViews() {

        String amountInDecimals = Helper.getFormattedAmountToADecimalPlace(String.valueOf(txnAmount),
                2);
        int amountIndex = amountInDecimals.indexOf(".");

        SpannableString currency = new SpannableString(amountInDecimals);
        // Enlarge the amount up to and including the decimal point
        currency.setSpan(new RelativeSizeSpan(1.5f), 0, amountIndex + 1, 0);
        binding.tvCategoryAmountSpent.setText(currency);

        // numberOfTransactions selects the plural form and is also the format argument.
        String transactionsAndPeriodText = navigationActivity.getResources().getQuantityString(R.plurals.transactions_for_time_period, numberOfTransactions,
                numberOfTransactions);

        binding.tvAmountOfTransactionsInTimePeriod.setText(transactionsAndPeriodText);
        // The header is set only for a non-empty timeline name; otherwise it keeps its earlier
        // text.
        if (!TextUtils.isEmpty(timelineName)) {

            binding.tvCategoryNameAndPeriod.setText(navigationActivity.getString(
                    R.string.category_spend_in_period,
                    categoryName, timelineName));
        }

    }

    /**
     * Handles options item selection
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item, matched or not, returns true, so this fragment consumes all menu selections.
        switch (item.getItemId()) {

        case R.id.action_more_menu:

            trackEvent("graph_menu_clicked_on_trends");

            break;

        case R.id.action_view_budget:

            // The budget page is opened only after a summary was built for this category.
            if (mExpenseCategorySpendingData != null) {
                trackEvent("view_budget_clicked_on_expense_page");
                navigationActivity.openBudgetSubFragments(ExpenseByCategoryFragment.newInstance
                        (mExpenseCategorySpendingData));
            } else {

                toast("No budget set for this category");
            }
            break;

        case R.id.action_budget_setting:

            trackEvent("user_clicked_settings_gear");
            navigationActivity.openSettings(1);
            break;
        }
        return true;
    }

    /**
     * Two independent triggers can reload the data: a success response and a tag equal to the
     * transactions-updated action. A state that has both reloads twice, and each reload marks the
     * state HANDLED.
     */
    private void setRefresh(RequestState requestState) {
        if (requestState.getSuccessResponse() != null) {

            viewModel.refreshDataList(viewModel.getCurrentTimeline(), periodParams);
            if (viewModel.isExpense()) {
                trackEvent("expense_graph_refreshed_successfully");
            }
            requestState.setEvent(RequestState.Event.HANDLED);
        }

        // Without a tag, only the success check above can act.
        if (requestState.getTag() == null) {
            return;
        }

        // receive update of expense data when transactions updated
        if (requestState.getTag().equals("com.alveren.android.ACTION_TRANSACTIONS_UPDATED")) {
            viewModel.refreshDataList(viewModel.getCurrentTimeline(), periodParams);
            if (viewModel.isExpense()) {
                trackEvent("expense_graph_refreshed_successfully");
            }
            requestState.setEvent(RequestState.Event.HANDLED);
        }

    }

    /**
     * method to define event name for transaction data update
     */
    private void trackUpdateEvent(boolean isReceiptUpload) {

        // Chooses one of four event names from expense versus income mode and receipt versus
        // memory upload.
        String appEventName = "";

        if (viewModel.isExpense()) {
            if (isReceiptUpload) {
                appEventName = "expense_detail_receipt_upload_successful";

            } else {

                appEventName = "expense_detail_memory_upload_successful";
            }
        } else {

            if (isReceiptUpload) {
                appEventName = "income_detail_receipt_upload_successful";

            } else {

                appEventName = "income_detail_memory_upload_successful";
            }
        }

        trackEvent(appEventName);

    }

    @Override
    public void onImageUploadSuccess(SuccessResponse successResponse,
                                     ExpenseContent expenseContent, boolean isReceiptUpload) {
        // Only records the returned transaction; saving and event tracking happen in
        // onUpdateExpenseSuccess.
        this.mCurrentTnx = expenseContent;
    }

    @Override
    public void onUpdateExpenseSuccess(boolean isReceiptUpload, SuccessResponse successResponse,
                                       ExpenseContent expenseContent) {
        // Stored before saveToDatabase because its background task reads mCurrentTnx.
        this.mCurrentTnx = expenseContent;

        saveToDatabase();

        trackUpdateEvent(isReceiptUpload);
    }

    @Override
    public void onClickGotoVendor() {

        // Only records analytics, with the current page named by expense or income mode.
        AnalyticsEvent goToVendorPage = new AnalyticsEvent("go_to_vendor_page_clicked");
        goToVendorPage.setProperty("current_page", viewModel.isExpense() ? "Expense Trends" :
                "Income Trends")
                .track();

    }

    @Override
    public void onClickTransactionDetail(ExpenseContent selectedTransaction) {
        // Builds the arguments for the detail screen and sets App.destinationFragment to
        // TrendFragment's class name before navigating.
        Bundle bundle = new Bundle();
        App.destinationFragment = TrendFragment.class.getName();
        bundle.putParcelable("current_expense_content_item_clicked", selectedTransaction);
        bundle.putBoolean("is_expense", viewModel.isExpense());
        bundle.putString("transaction_type", viewModel.isExpense() ?
                "debit" : "credit");
        bundle.putString("expense_id", selectedTransaction.getExpenseId());
        bundle.putString("base_page", viewModel.isExpense() ?
                "expenses" : "income");

        // The same transaction and its type are also pushed into the shared detail view model.
        detailViewModel.setTransactionObjectDetails(viewModel.isExpense(),
                selectedTransaction, !viewModel.isExpense() ? "income" : "expenses",
                !viewModel.isExpense() ? "credit" : "debit");

        navigationActivity.startFragment(SingleTransactionDetailFragment.newInstance(bundle), true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setUpViews first shows the initial zero and empty values until LiveData delivers data;
        // setupRadioGroup runs last and draws the first chart.
        super.onViewCreated(view, savedInstanceState);

        setUpViews();
        RecyclerView rvTxnList = binding.rvTxnList;
        mAdapter.setData(currentTxnList);

        rvTxnList.setHasFixedSize(true);
        rvTxnList.setClipToPadding(false);
        rvTxnList.setLayoutManager(new LinearLayoutManager(navigationActivity, LinearLayoutManager.VERTICAL, false));
        rvTxnList.setAdapter(mAdapter);

        setupRadioGroup();
    }

    /**
     * Setup listener on radioGroup and initial tab to be selected depending on the global
     * timelineList from viewModel.
     */

    private void setupRadioGroup() {

        // Each branch sets the period id and last tab, takes the view model's global timeline list
        // for that period, rebuilds params with trendOptionIndex, recolours the three tabs, falls
        // back to getTimelineForPeriod when the global list is null, and redraws.
        binding.rgPeriodSelection.setOnCheckedChangeListener((radioGroup, i) -> {
            // On tab selected, reconfigure the Chart
            if (i == R.id.rb_period_month) {

                mCurrentPeriodIndex = PeriodType.MONTH.getId();
                lastSelectedTab = PeriodType.MONTH.getId(); // used when navigating back to
                // expense home page
                timelineItems = viewModel.getTimelineListGlobalMonth();
                // In the month branch the params are rebuilt after the timeline list is read and
                // are given to setTotalAmountForCategory only in the fallback.
                periodParams = TrendUtils.getPeriodParam(mCurrentPeriodIndex, trendOptionIndex, null);

                binding.rbPeriodMonth.setTextColor(
                        ContextCompat.getColor(navigationActivity, R.color.colorWhite));
                binding.rbPeriodYear.setTextColor(
                        ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
                binding.rbPeriodWeek.setTextColor(
                        ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

                if (timelineItems == null) {
                    viewModel.setTotalAmountForCategory(periodParams);
                    timelineItems = viewModel.getTimelineForPeriod(periodParams.getType());
                }
                loadForTimelines(timelineItems);
            } else if (i == R.id.rb_period_week) {

                mCurrentPeriodIndex = PeriodType.WEEK.getId();
                periodParams = TrendUtils.getPeriodParam(mCurrentPeriodIndex, trendOptionIndex, null);
                viewModel.setTotalAmountForCategory(periodParams);
                lastSelectedTab = PeriodType.WEEK.getId();
                timelineItems = viewModel.getTimelineListGlobalWeek();

                binding.rbPeriodWeek.setTextColor(
                        ContextCompat.getColor(navigationActivity, R.color.colorWhite));
                binding.rbPeriodMonth.setTextColor(
                        ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
                binding.rbPeriodYear.setTextColor(
                        ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

                if (timelineItems == null) {
                    viewModel.setTotalAmountForCategory(periodParams);
                    timelineItems = viewModel.getTimelineForPeriod(periodParams.getType());
                }
                loadForTimelines(timelineItems);
            } else {

                mCurrentPeriodIndex = PeriodType.YEAR.getId();
                periodParams = TrendUtils.getPeriodParam(mCurrentPeriodIndex, trendOptionIndex, null);
                viewModel.setTotalAmountForCategory(periodParams);
                lastSelectedTab = PeriodType.YEAR.getId();
                timelineItems = viewModel.getTimelineListGlobalYear();

                binding.rbPeriodYear.setTextColor(ContextCompat.getColor(navigationActivity,
                        R.color.colorWhite));
                binding.rbPeriodWeek.setTextColor(ContextCompat.getColor(navigationActivity,
                        R.color.textColorMidDark));
                binding.rbPeriodMonth.setTextColor(ContextCompat.getColor(navigationActivity,
                        R.color.textColorMidDark));

                if (timelineItems == null) {
                    viewModel.setTotalAmountForCategory(periodParams);
                    timelineItems = viewModel.getTimelineForPeriod(periodParams.getType());
                }
                loadForTimelines(timelineItems);
            }
        });

        // This initial pass repeats the listener's work for whichever tab
        // showTimelineGraphForPeriod checked in onCreateView, because that check ran before the
        // listener existed.
        if (binding.rbPeriodMonth.isChecked()) {
            mCurrentPeriodIndex = PeriodType.MONTH.getId();
            periodParams = TrendUtils.getPeriodParam(mCurrentPeriodIndex, trendOptionIndex, null);
            viewModel.setTotalAmountForCategory(periodParams);
            lastSelectedTab = PeriodType.MONTH.getId(); // used when navigating back to
            // expense home page
            timelineItems = viewModel.getTimelineListGlobalMonth();

            binding.rbPeriodMonth.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.colorWhite));
            binding.rbPeriodYear.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            binding.rbPeriodWeek.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

            if (timelineItems == null) {
                viewModel.setTotalAmountForCategory(periodParams);
                timelineItems = viewModel.getTimelineForPeriod(periodParams.getType());
            }
            loadForTimelines(timelineItems);
        } else if (binding.rbPeriodWeek.isChecked()) {

            mCurrentPeriodIndex = PeriodType.WEEK.getId();
            periodParams = TrendUtils.getPeriodParam(mCurrentPeriodIndex, trendOptionIndex, null);
            viewModel.setTotalAmountForCategory(periodParams);
            lastSelectedTab = PeriodType.WEEK.getId();
            timelineItems = viewModel.getTimelineListGlobalWeek();

            binding.rbPeriodWeek.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.colorWhite));
            binding.rbPeriodMonth.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            binding.rbPeriodYear.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

            if (timelineItems == null) {
                viewModel.setTotalAmountForCategory(periodParams);
                timelineItems = viewModel.getTimelineForPeriod(periodParams.getType());
            }
            loadForTimelines(timelineItems);
        } else {

            mCurrentPeriodIndex = PeriodType.YEAR.getId();
            periodParams = TrendUtils.getPeriodParam(mCurrentPeriodIndex, trendOptionIndex, null);
            viewModel.setTotalAmountForCategory(periodParams);
            lastSelectedTab = PeriodType.YEAR.getId();
            timelineItems = viewModel.getTimelineListGlobalYear();

            binding.rbPeriodYear.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.colorWhite));
            binding.rbPeriodWeek.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
            binding.rbPeriodMonth.setTextColor(
                    ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

            if (timelineItems == null) {
                viewModel.setTotalAmountForCategory(periodParams);
                timelineItems = viewModel.getTimelineForPeriod(periodParams.getType());
            }
            loadForTimelines(timelineItems);
        }
    }

    /**
     * Show charts for the given period
     */
    private void showTimelineGraphForPeriod(PeriodType periodType) {

        // Period id 0 checks the week tab, 1 the month tab, and any other id the year tab.
        switch (periodType.getId()) {

            case 0:
                binding.rgPeriodSelection.check(R.id.rb_period_week);
                break;

            case 1:
                binding.rgPeriodSelection.check(R.id.rb_period_month);
                break;

            default:
                binding.rgPeriodSelection.check(R.id.rb_period_year);
        }

    }

    /**
     * Setup Month LineChart for Timeline object
     */
    private void showMonthTimelineGraph(List<TimelineItem> timelineItemList) {
        // Each show method clears the chart, cancels pending viewport jobs and resets zoom before
        // binding, so the previous dataset and zoom do not carry over.
        trendsMonthChart.clear();
        trendsMonthChart.clearAllViewportJobs();
        trendsMonthChart.fitScreen();
        bindTimeLineDataToChart(timelineItemList, PeriodType.MONTH.getId());
        setupMonthLineChart();
    }

    /**
     * Setup Week LineChart for Timeline object
     */
    private void showWeekTimelineGraph(List<TimelineItem> timelineItemList) {

        trendsWeekChart.clear();
        trendsWeekChart.clearAllViewportJobs();
        trendsWeekChart.fitScreen();
        bindTimeLineDataToChart(timelineItemList, PeriodType.WEEK.getId());
        setupWeekLineChart();
    }

    /**
     * Setup Year LineChart for Timeline object
     */
    private void showYearTimelineGraph(List<TimelineItem> timelineItemList) {

        trendsYearChart.clear();
        trendsYearChart.clearAllViewportJobs();
        trendsYearChart.fitScreen();
        bindTimeLineDataToChart(timelineItemList, PeriodType.YEAR.getId());
        setupYearLineChart();
    }

    /**
     * Set up chart for selected period
     */
    private void setupChartForPeriod(PeriodType periodType) {

        // Loads the timeline list for the period, finds the index of timelineName in it, then
        // checks the matching tab.
        timelineItems = viewModel.getTimelineForPeriod(periodType);
        setupIndexForChart(periodType); // find the chart index for the current timeline
        showTimelineGraphForPeriod(periodType); // check the tab for the period

    }

    /**
     * Find the index of the current timeline in the timeline list and store it as the
     * selected index of the chart for the given period.
     */
    private void setupIndexForChart(PeriodType periodType) {

        // Matches names exactly; on the first match it stores the index for that period, copies it
        // to lastSelectedIndex and makes that timeline current. With no match the indexes keep
        // their old values.
        for (TimelineItem mChartTimelineItem : timelineItems) {
            if (mChartTimelineItem.getName().equals(timelineName)) {

                // indexOf returns the first equal element, which is the matching item unless an
                // earlier item compares equal to it.
                int index = timelineItems.indexOf(mChartTimelineItem);

                if (periodType.getId() == 0) {
                    indexForChartWeek = index;
                } else if (periodType.getId() == 1) {
                    indexForChartMonth = index;
                } else {
                    indexForChartYear = index;
                }

                lastSelectedIndex = index; // used when navigating back to the home page for the
                // expense transactions
                viewModel.setCurrentTimeline(mChartTimelineItem);
                break;
            }
        }
    }

    /**
     * Setup Month LineChart dataset
     */
    private void setupMonthLineChart() {

        // The colour and drawable are fetched first, then the method returns if the fragment is
        // detached.
        @ColorInt int color =
                ContextCompat.getColor(navigationActivity, R.color.blue_mariner);
        Drawable drawable =
                ContextCompat.getDrawable(navigationActivity, R.drawable.trend_chart);

        if (!isAdded()) {
            return;
        }

        // A new helper replaces the previous one on every redraw, and the single field always
        // refers to the chart drawn last.
        trendsLineChartHelper =
                new TrendsLineChartHelper(navigationActivity, trendsMonthChart, this);

        // E.g. with indexForChartMonth at -1 and twelve month items, the default selection is
        // index 11.
        if (indexForChartMonth != -1) {
            trendsLineChartHelper.setDefaultSelectedIndex(indexForChartMonth);
        } else {
            trendsLineChartHelper.setDefaultSelectedIndex(defaultIndexForChart);
        }

        trendsLineChartHelper.setLineChartEntries(trendsMonthChartEntries, LABEL_GRAPH, color,
                drawable, trendsMonthChart, xAxisMonthLabelsChart);
    }

    /**
     * Setup Week LineChart dataset
     */
    private void setupWeekLineChart() {

        @ColorInt int color =
                ContextCompat.getColor(navigationActivity, R.color.blue_mariner);
        Drawable drawable =
                ContextCompat.getDrawable(navigationActivity, R.drawable.trend_chart);

        if (!isAdded()) {
            return;
        }

        trendsLineChartHelper =
                new TrendsLineChartHelper(navigationActivity, trendsWeekChart, this);
        // Same fallback as the month chart: a found week index wins over the last-index default.
        if (indexForChartWeek != -1) {
            trendsLineChartHelper.setDefaultSelectedIndex(indexForChartWeek);
        } else {
            trendsLineChartHelper.setDefaultSelectedIndex(defaultIndexForChart);
        }
        trendsLineChartHelper.setLineChartEntries(trendsWeekChartEntries, LABEL_GRAPH, color,
                drawable, trendsWeekChart, xAxisWeekLabelsChart);
    }

    /**
     * Setup Year LineChart dataset
     */
    private void setupYearLineChart() {

        @ColorInt int color =
                ContextCompat.getColor(navigationActivity, R.color.blue_mariner);
        Drawable drawable =
                ContextCompat.getDrawable(navigationActivity, R.drawable.trend_chart);

        if (!isAdded()) {
            return;
        }

        trendsLineChartHelper =
                new TrendsLineChartHelper(navigationActivity, trendsYearChart, this);
        // Same fallback for the year chart.
        if (indexForChartYear != -1) {
            trendsLineChartHelper.setDefaultSelectedIndex(indexForChartYear);
        } else {
            trendsLineChartHelper.setDefaultSelectedIndex(defaultIndexForChart);
        }
        trendsLineChartHelper.setLineChartEntries(trendsYearChartEntries, LABEL_GRAPH, color,
                drawable, trendsYearChart, xAxisYearLabelsChart);
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Turns the selected x value into its label with the x-axis formatter of the chart for the
     * current period type, then finds the timeline with that label ignoring case. A match becomes
     * current and its category list is requested, which reaches the screen through the observers
     * in onCreateView.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        String entryLabel;
        if (periodParams.getType() == PeriodType.WEEK) {
            entryLabel = trendsWeekChart.getXAxis().getValueFormatter().getFormattedValue(e.getX(),
                    trendsWeekChart.getXAxis());

        } else if (periodParams.getType() == PeriodType.MONTH) {
            entryLabel = trendsMonthChart.getXAxis().getValueFormatter().getFormattedValue(
                    e.getX(), trendsMonthChart.getXAxis());

        } else {
            entryLabel = trendsYearChart.getXAxis().getValueFormatter().getFormattedValue(
                    e.getX(), trendsYearChart.getXAxis());
        }

        // timelineName takes the label even when no timeline matches it below.
        timelineName = entryLabel;
        if (timelineItems == null) {
            return;
        }

        for (TimelineItem mTimelineItem : timelineItems) {

            if (mTimelineItem.getName().equalsIgnoreCase(entryLabel)) {
                viewModel.setCurrentTimeline(mTimelineItem);

                // The request uses params rebuilt from mCurrentPeriodIndex and trendOptionIndex
                // rather than the periodParams field.
                viewModel.getCategoryListForTimeline(mTimelineItem,
                        TrendUtils.getPeriodParam(mCurrentPeriodIndex, trendOptionIndex, null));

                if (periodParams.getType() == PeriodType.WEEK) {
                    indexForChartWeek = timelineItems.indexOf(mTimelineItem);
                    lastSelectedIndex = indexForChartWeek;
                } else if (periodParams.getType() == PeriodType.MONTH) {
                    indexForChartMonth = timelineItems.indexOf(mTimelineItem);
                    lastSelectedIndex = indexForChartMonth;
                } else {
                    indexForChartYear = timelineItems.indexOf(mTimelineItem);
                    lastSelectedIndex = indexForChartYear;
                }
                break;
            }
        }
    }

    /**
     * Broadcasts the last selected index, tab and trend option for the screen being returned to,
     * then pops the back stack when it holds more than one entry and the activity is started, and
     * otherwise finishes the activity.
     */
    public void onBackPressed() {
        // send the selected chart index, tab and trend option to the returning fragment
        Intent backPressIntent = new Intent("user_selected_tab_and_index_of_chart");
        Bundle bundle = new Bundle();
        bundle.putInt("last_selected_index_for_trends_chart", lastSelectedIndex);
        bundle.putInt("last_selected_tab_in_trends_category_fragment", lastSelectedTab);
        bundle.putInt("trends_option_index", trendOptionIndex);
        backPressIntent.putExtras(bundle);
        LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(backPressIntent);

        if ((navigationActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) &&
                (navigationActivity.isActivityStarted())) {
            navigationActivity.getSupportFragmentManager().popBackStack();
        } else {

            navigationActivity.finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar is reconfigured on every resume: back navigation, the category name as
        // title, no image, and an overflow menu from menu_trends_category.
        params.setToolbarType(com.alveren.core.ui.toolbar.Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);

        params.setToolbarText(getScreenName());

        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(true);

        params.setMenuResId(R.menu.menu_trends_category);
        navigationActivity.setupToolbarWith(params);

    }

    @Override
    public String getScreenName() {
        // The category name serves as both the screen name and the toolbar title.
        return categoryName;

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The category name, trend option and period params are kept in outState for onCreate.
        super.onSaveInstanceState(outState);
        // These three values are what onCreate restores; other state, such as the selected chart
        // indexes, is not saved.
        outState.putString(CATEGORY_NAME_KEY, categoryName);
        outState.putInt(TREND_OPTION_INDEX_KEY, trendOptionIndex);
        outState.putParcelable(PERIOD_PARAMS_KEY, periodParams);
    }

}
