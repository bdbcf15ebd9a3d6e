/*
 * Shows one timeline period of a trends screen: that period's expense or income transactions
 * grouped into a category bar chart, the selected category's transactions in a list, and, for
 * current-period expenses, a budget area. Transactions arrive through the activity-scoped
 * PeriodContainerViewModel, whose live-data map is keyed by timeline name. refreshPage copies this
 * timeline's list, and ViewHolder.setupBarChart groups it by category (processTnxCategoryList) and
 * pages it into bars (getBarChartEntries); a bar tap then drives processCategorySummary. Local
 * broadcasts reload the live data for every page, while share, graph toggle, menu and FAB actions
 * run only when this page's timeline position equals the parent's selectedTimelineIndex. Several
 * pages share TrendFragment.isPercentage and the parent's currentTimelineItem chart view, and
 * views exists only after onViewCreated.
 */
package com.alveren.android.trends;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.AnalyticsManager;
import com.alveren.android.R;
import com.alveren.android.constants.TrendType;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.transformer.ProgressBarAnimation;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.expenses.ExpenseByCategoryFragment;
import com.alveren.android.expenses.TxnCardItemPhotoUploadHandler;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.helpers.BarChartHelper;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategoryData;
import com.alveren.android.models.ExpenseCategorySpendingData;
import com.alveren.android.utils.BudgetUtil;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.ShareUtils;
import com.alveren.android.viewmodels.PeriodContainerViewModel;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.ReceiverLifecycleMonitor;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the photo-upload callback target, so note, receipt and photo updates made from the
 * transaction list come back here to be saved and re-rendered.
 */
public class PeriodTransactionsOverviewFragment extends BaseFragment implements
        TxnCardItemPhotoUploadHandler.CallbackListener {

    /**
     * Broadcast action for a menu choice; mOptionItemSelectionReceiver acts on it only if
     * EXTRA_OPTION_ITEM_SELECTED_ID is present, and only on the timeline in focus.
     */
    public static final String ACTION_OPTION_ITEM_SELECTED = "action_option_item_selected";
    public static final String EXTRA_OPTION_ITEM_SELECTED_ID = "extra_option_item_selected_id";
    /**
     * Makes the focused page push its bar chart into the parent's currentTimelineItem.
     */
    public static final String ACTION_CURRENT_ITEM_SET = "action_current_item_set";
    /**
     * Used only for analytics, through trackFabClickEvent.
     */
    public static final String ACTION_FAB_BUTTON_CLICKED = "action_fab_button_clicked";

    /**
     * Argument keys written by newInstance and read back by obtainPropsFromArguments.
     */
    private static final String KEY_PERIOD_PARAMS = "period_params_key";
    private static final String KEY_CURRENT_TIMELINE = "current_timeline";
    /**
     * Window size for category paging in getBarChartEntries: with mCategoryRange 1 and more than
     * five categories, four bars are shown plus one "Other" bar.
     */
    private static final int MAX_BARS_TO_SHOW = 5;

    /**
     * Set together with mCategoryIndex in handleStateValue each time a category summary is shown.
     */
    public String mSelectedCategoryName;
    public int mCategoryIndex;

    /**
     * The period this page renders; its position is compared with the parent's selected index to
     * decide focus, and its name picks this page's list out of the live-data map.
     */
    private TimelineItem mCurrentTimeline;
    private PeriodParams mPeriodParams;
    /**
     * The list the chart is built from; refreshPage makes it the same reference as
     * expenseContentList, not a copy.
     */
    private List<ExpenseContent> mCurrentTnxList;
    /**
     * After getBarChartEntries this holds only the visible window of categories (plus any "Other"
     * entry), so a bar's x value indexes straight into it.
     */
    private List<ExpenseCategory> mTxnCategoryData;
    private Map<String, Integer> mTnxCategoryPositions;
    private boolean isExpense;
    private BarChartHelper mBarchartHelper;
    private ViewHolder views;
    private AbsPeriodContainerFragment mParentFrag;
    /**
     * Copied from the timeline's position in handleStateValue and stored in TrendState for the
     * focused page.
     */
    public int mSubPeriodPosition;
    /**
     * Set by ViewHolder.refreshPage and reused as the share-image header text in shareTxnGraph.
     */
    private String mDateRangeText;
    private PeriodContainerViewModel periodContainerViewModel;
    private TxnCardItemPhotoUploadHandler photoUploadHandler;
    /**
     * Built only by setupExpenseCategorySpendingDataObject; while null, the view-budget link does
     * nothing and the progress bar is set to 0.
     */
    private ExpenseCategorySpendingData mExpenseCategorySpendingData;

    /**
     * 1-based window number for the bar chart; tapping the "other" bar raises it by one, and the
     * previous-arrow lowers it, but not below 1.
     */
    public int mCategoryRange = 1;
    /**
     * -1 means no bar has been chosen yet; onClickTransactionDetail checks for this before
     * indexing mTxnCategoryData.
     */
    private int mCurrentSelectedBarIndex = -1;
    private ExpenseContent mCurrentTnx;
    /**
     * Set to true only in onUpdateExpenseSuccess; from then on setupBarChart preselects
     * mCurrentSelectedBarIndex instead of bar 0.
     */
    private boolean toggleindex = false;

    /**
     * Latest list for this timeline from the live-data observer.
     */
    private List<ExpenseContent> expenseContentList;

    /**
     * The lists start empty rather than null, so timelineHasData and the chart code can run before
     * the first live-data value arrives.
     */
    public PeriodTransactionsOverviewFragment() {
        mCurrentTnxList = new ArrayList<>();
        mTxnCategoryData = new ArrayList<>();
        mTnxCategoryPositions = new HashMap<>();
        expenseContentList = new ArrayList<>();
    }

    /**
     * Both values go into the arguments bundle so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static PeriodTransactionsOverviewFragment newInstance(TimelineItem timelineItem, PeriodParams periodParams) {
        Bundle args = new Bundle();
        PeriodTransactionsOverviewFragment fragment = new PeriodTransactionsOverviewFragment();
        args.putParcelable(KEY_CURRENT_TIMELINE, timelineItem);
        args.putParcelable(KEY_PERIOD_PARAMS, periodParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up later, when onViewCreated builds the ViewHolder.
        return inflater.inflate(R.layout.fragment_abstract_container, container, false);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void obtainPropsFromArguments() {
        // Must run before anything reads mPeriodParams or mCurrentTimeline; onCreate calls it
        // first for this reason.
        mPeriodParams = getArgs().getParcelable(KEY_PERIOD_PARAMS);
        mCurrentTimeline = getArgs().getParcelable(KEY_CURRENT_TIMELINE);
    }

    /**
     * Records the chosen category on this fragment, but writes it into the shared TrendState only
     * when this page is the focused timeline, so pages out of focus leave that state as it is.
     */
    private void handleStateValue(int index, String categoryName) {
        mSelectedCategoryName = categoryName;
        mCategoryIndex = index;
        mSubPeriodPosition = mCurrentTimeline.getPosition();
        if(isTimelineInFocus()) {
            TrendState state = mPeriodParams.getState();
            state.setCategoryName(categoryName);
            state.setCategoryIndex(index);
            state.setSubPeriodPosition(mSubPeriodPosition);
            state.setCategoryRange(mCategoryRange);
        }
    }

    /**
     * onViewCreated runs before onStart, so views is set here; toggleGraphType returns at once
     * when this timeline has no transactions.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(TrendFragment.isPercentage != mCurrentTimeline.isPercentage())
            // Keep this timeline's graph type in sync with the shared percentage toggle.
            views.toggleGraphType();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isExpense, the receiver filter and the view model all depend on the arguments, so they
        // are read first.
        obtainPropsFromArguments();
        // Comparing ids decides whether every later branch follows the expense or the income path,
        // including analytics names and the note-update action below.
        isExpense = mPeriodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        // The handler is passed this fragment twice, as host and as CallbackListener, so upload
        // results come back through onUpdateExpenseSuccess and onImageUploadSuccess.
        photoUploadHandler = new TxnCardItemPhotoUploadHandler(navigationActivity, this, this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_OPTION_ITEM_SELECTED);
        intentFilter.addAction(ACTION_CURRENT_ITEM_SET);
        intentFilter.addAction("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
        intentFilter.addAction("free to spend and expenses update");
        // Only the note-update action matching this page's trend type is subscribed, so an expense
        // page ignores income note updates and the other way round.
        intentFilter.addAction(isExpense
                ? "add expenses note update"
                : "add income note update");
        intentFilter.addAction(ACTION_FAB_BUTTON_CLICKED);
        // Registration is not done directly; it is handed to a ReceiverLifecycleMonitor that
        // observes this fragment's lifecycle.
        ReceiverLifecycleMonitor receiverLifecycleMonitor = new ReceiverLifecycleMonitor(navigationActivity,
                mOptionItemSelectionReceiver, intentFilter);
        getLifecycle().addObserver(receiverLifecycleMonitor);
        setupViewModel();
    }

    private void setupViewModel() {
        // Scoped to the activity, so every timeline page hosted there shares one view model and
        // one live-data map.
        periodContainerViewModel = ViewModelProviders.of(navigationActivity).get(PeriodContainerViewModel.class);
        // Asks the view model to fill this timeline's entry in the shared map; the observer added
        // in onViewCreated picks it up by timeline name.
        periodContainerViewModel.populateLiveData(mCurrentTimeline, isExpense);
    }

    /**
     * Called after a note, receipt or photo update succeeds: the updated transaction is kept for
     * saveToDatabase, the write and analytics run, and the chart is rebuilt keeping the current
     * bar selected.
     */
    @Override
    public void onUpdateExpenseSuccess(boolean isReceipt, SuccessResponse successResponse, ExpenseContent expenseContent) {
        mCurrentTnx = expenseContent;
        saveToDatabase();
        trackUpdateEvent(isReceipt);
        toggleindex = true;
        refreshPage();
    }

    @Override
    public void onClickGotoVendor() {
        new AnalyticsEvent("go_to_vendor_page_clicked")
                .setProperty("current_page",
                        isExpense ? "Expense Trends" : "Income Trends")
                .track();
    }

    @Override
    public void onImageUploadSuccess(SuccessResponse successResponse, ExpenseContent expenseContent, boolean isReceipt) {
        // Only stores the transaction; nothing is saved or redrawn on this path.
        mCurrentTnx = expenseContent;
    }

    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        // The database write runs off the main thread; mCurrentTnx is read when the task runs, not
        // when it is created.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... param) {
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {
                    // Stores note, receipt and photo under the id held by the upload handler.
                    expenseDbHelper.insertOrUpdateNoteInExpense(photoUploadHandler.getExpenseId(),
                            mCurrentTnx.getExpenseNote(),
                            mCurrentTnx.getReceipt(), mCurrentTnx.getPhoto());
                    // The broadcast is sent only when the write did not throw; every page
                    // registered for this action then reloads its live data through the receiver.
                    Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
                    LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // The helper is closed whether or not the write failed.
                    expenseDbHelper.close();
                }
                return null;
            }
        }.execute();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the observer is added, so refreshPage always finds views set.
        views = new ViewHolder(view);
        // Parent container fragment
        mParentFrag = ((AbsPeriodContainerFragment) getParentFragment());
        // The observer is bound to this fragment's view lifecycle. The map is
        // keyed by timeline name.
        periodContainerViewModel.getExpenseOrIncomeLiveData().observe(getViewLifecycleOwner(), new Observer<Map<String, List<ExpenseContent>>>() {
            @Override
            public void onChanged(@Nullable Map<String, List<ExpenseContent>> listMap) {
                // When the map has no entry for this timeline, expenseContentList keeps its
                // previous contents but the page is still redrawn.
                if (listMap != null && listMap.containsKey(mCurrentTimeline.getName())) {
                    expenseContentList = listMap.get(mCurrentTimeline.getName());
                }
                refreshPage();
            }
        });
    }

    /**
     * Opens the detail screen for one transaction; App.destinationFragment is set before
     * navigating, and the bundle tells the detail page the trend type and where it came from.
     */
    @Override
    public void onClickTransactionDetail(ExpenseContent expenseContent) {
        Bundle bundle = new Bundle();
        App.destinationFragment = TrendFragment.class.getName();
        bundle.putParcelable("current_expense_content_item_clicked", expenseContent);
        bundle.putBoolean("is_expense", isExpense);
        bundle.putString("transaction_type", isExpense ? "debit" : "credit");
        bundle.putString("expense_id", expenseContent.getExpenseId());
        bundle.putString("base_page", isExpense ? "expenses" : "income");
        // False when no bar has been picked yet; otherwise the transaction is checked against the
        // transactions of the selected bar's category in the current window.
        bundle.putBoolean("does_cat_name_occur_more_than_once", mCurrentSelectedBarIndex >= 0 &&
                com.alveren.android.utils.Helper.hasSimilarCategoryNameOrVendor(expenseContent,
                        mTxnCategoryData.get(mCurrentSelectedBarIndex).getData().getExpenses()));
        navigationActivity.startFragment(SingleTransactionDetailFragment.newInstance(bundle), true);
    }

    private void doPullToRefresh() {
        // With READ_SMS granted and the disclosure accepted, only the refresh analytics run;
        // otherwise the disclosure dialog decides whether the system permission is requested.
        if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.READ_SMS) &&
                prefs.getSmsAccessGrantedOnDisclosureFlag()) {
            invalidateTimelineData();
        } else {
            com.alveren.android.utils.Helper.showProminentDisclosureDialogForSmsPermission(navigationActivity,
                    new com.alveren.android.utils.Helper.SmsPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // The answer comes back in onRequestPermissionsResult under
                            // MY_PERMISSIONS_REQUEST_READ_SMS.
                            com.alveren.android.utils.Helper.askForAppPermission(navigationActivity,
                                    new String[]{Manifest.permission.READ_SMS},
                                    Constants.MY_PERMISSIONS_REQUEST_READ_SMS);
                            if (isExpense) {
                                trackEvent("SMS_Permission_requested_from_expenses");
                            }
                            // The disclosure flag is recorded as accepted before the system dialog
                            // has been answered.
                            prefs.setSmsAccessGrantedOnDisclosure(true);
                        }

                        @Override
                        public void onPermissionDenied() {
                            prefs.setSmsAccessGrantedOnDisclosure(false);
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the fragment is detached are dropped before reaching the photo
        // handler.
        if (!isAdded()) return;
        photoUploadHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // REQUEST_EXTERNAL_STORAGE is the storage request from shareTxnGraph. On grant, the share
            // is retried.
            case Constants.REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareTxnGraph();
                } else {
                    toast(navigationActivity.getString(R.string.expenses_share_error));
                }
                break;
            case Constants.MY_PERMISSIONS_REQUEST_READ_SMS:
                // Counts as granted only when exactly one result came back and it is a grant.
                if (grantResults.length == 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    invalidateTimelineData();
                    if (isExpense) {
                        trackEvent("SMS_Permission_granted_from_expenses");
                    }
                } else {
                    // A declined SMS request leaves the page in its empty state with a zero total.
                    views.mState.setNoData();
                    if (isExpense) {
                        trackEvent("SMS_Permission_declined_from_expenses");
                    }
                }
                break;
            // PERM_STORAGE and PERM_CAMERA belong to the photo upload handler.
            case Constants.PERM_STORAGE:
            case Constants.PERM_CAMERA:
                photoUploadHandler.onRequestPermissionsResult(requestCode, grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds the budget-progress model for a category, scaling the stored budget to the selected
     * period; for example a budget of 1000 with multiplier 0.5 gives 500, and spending of 333 then
     * gives (int)(333 / 500 * 100) = 66 percent.
     */
    public void setupExpenseCategorySpendingDataObject(ExpenseCategory category, float budgetAmount,
                                                        String category_name, BudgetList budgetList,
                                                        PeriodParams periodParams) {
        float expenseAmount = (float) category.getData().getTotal();
        String budgetPeriod = ExpenseByCategoryHelper.getBudgetPeriod(category_name,
                budgetList.getBudgets());

        // With no budget period for this category nothing is built, and any object from an earlier
        // call is kept.
        if (budgetPeriod == null)
            return;

        float periodMultiplier = 1.0f;
        // The selected period is derived from the period type id and compared with the budget's
        // own period; the multiplier stays 1 when they match.
        String selectedDatePeriod = BudgetUtil.getPeriod(periodParams.getType().getId());

        if (!TextUtils.equals(selectedDatePeriod, budgetPeriod)) {
            periodMultiplier = (float) ExpenseByCategoryHelper.getPeriodMultiplier(selectedDatePeriod,
                    budgetPeriod);
        }

        // A zero multiplier would make scaledAmount 0 and the percentage below a division by zero,
        // so the method stops here.
        if (periodMultiplier == 0) {
            return;
        }

        float scaledAmount = budgetAmount * periodMultiplier;
        mExpenseCategorySpendingData = new ExpenseCategorySpendingData();
        mExpenseCategorySpendingData.setScaledWithPeriodBudgetAmount(scaledAmount);
        mExpenseCategorySpendingData.setBudgetBasePeriod(budgetPeriod);
        mExpenseCategorySpendingData.setBudgetList(budgetList.getBudgets());
        mExpenseCategorySpendingData.setCategoryName(category_name);
        mExpenseCategorySpendingData.setCurrentProgressPercentage((int)
                (((expenseAmount / scaledAmount) * 100)));
        mExpenseCategorySpendingData.setCategoryExpenseSum(expenseAmount);
        // The cast needs the category's list to actually be an ArrayList, or it throws
        // ClassCastException.
        mExpenseCategorySpendingData.setExpenseContentArrayList((ArrayList<ExpenseContent>) category.getData().getExpenses());
        // The current period is set only when the period type maps to a period.
        if (selectedDatePeriod != null)
            mExpenseCategorySpendingData.setCurrentPeriod(BudgetUtil.convertPeriod(selectedDatePeriod));
    }

    private void fetchAllTransactions() {
        navigationActivity.fetchAllTransaction();
    }

    private void refreshPage() {
        // Shares the list reference; later changes to expenseContentList's contents show up in
        // mCurrentTnxList too.
        mCurrentTnxList = expenseContentList;
        views.refreshPage();
    }

    /**
     * position indexes the current page window. The budget area starts hidden (STATE_HIDE_BUDGET)
     * and stays so unless a current-period expense category with a positive user budget, or a
     * negative "no budget" amount, is found.
     */
    private void processCategorySummary(int position) {
        // position indexes the windowed mTxnCategoryData, so it must be below that list's size.
        ExpenseCategory txnCategory = mTxnCategoryData.get(position);
        String categoryName = txnCategory.getCategory();
        double totalAmount = txnCategory.getData().getTotal();
        handleStateValue(position, categoryName);
        // Starts from the hidden state so a category that fails any later check keeps only its
        // name-and-amount line.
        views.toggleBudgetState(views.STATE_HIDE_BUDGET, categoryName, (float) totalAmount);
        views.updateCategoryTxnListView(txnCategory.getData().getExpenses());
        // Budgets are considered only for expense trends on the current period.
        if (isExpense && mCurrentTimeline.isCurrentPeriod()) {
            // These five categories never show budget information.
            if (!TextUtils.equals(categoryName, navigationActivity.getString(R.string.bank_charges)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.self_transfer_expense)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.atm)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.transfers)) &&
                    !TextUtils.equals(categoryName, navigationActivity.getString(R.string.uncategorized))) {
                String budgetString = prefs.getBudgets(BudgetList.Type.USER);
                // No stored user budgets leaves the budget area hidden.
                if (budgetString == null)
                    return;
                BudgetList budgetlist = new Gson().fromJson(budgetString, BudgetList.class);
                float budgetAmount = ExpenseByCategoryHelper.getCategoryBudgetedAmount(categoryName, budgetlist.getBudgets());
                // A negative amount selects the set-budget prompt, while exactly zero keeps the
                // area hidden.
                if (budgetAmount < 0f) {
                    views.toggleBudgetState(views.STATE_NO_BUDGET, categoryName, (float) totalAmount); // No budget
                } else if (budgetAmount == 0f) {
                    return;
                } else {
                    // Must run before toggleBudgetState(STATE_HAS_BUDGET), which reads the progress
                    // percentage from mExpenseCategorySpendingData.
                    setupExpenseCategorySpendingDataObject(txnCategory, budgetAmount, categoryName, budgetlist, mPeriodParams);
                    views.toggleBudgetState(views.STATE_HAS_BUDGET, categoryName, (float) totalAmount); // has budget
                }
            }
        }
    }

    public void shareTxnGraph() {
        // Only the timeline in focus shares its graph
        if (!isTimelineInFocus())
            return;
        // Nothing is shared for a page with no transactions; the user gets a prompt instead.
        if (!timelineHasData()) {
            toast(navigationActivity.getString(R.string.text_no_txn_prompt));
            return;
        }
        if(isExpense){
            trackEvent("clicked_share_expenses");
        } else {
            trackEvent("clicked_share_income");
        }
        // The storage permission is checked at runtime only from Marshmallow on; a request returns
        // early, and a grant reaches shareTxnGraph again through onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                com.alveren.android.utils.Helper.askForAppPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        Constants.REQUEST_EXTERNAL_STORAGE);
                return;
            }
        }
        // Without stored user data the user is logged out instead of sharing.
        if(prefs.getUserData() == null) {
            navigationActivity.logout();
            return;
        }
        // Maps a view id in the share image to the text placed there, here the period header built
        // from mDateRangeText.
        final Map<Integer, String> hashMap = new HashMap<>();
        hashMap.put(R.id.tv_txn_period, periodContainerViewModel.getShareImageHeader(mDateRangeText, isExpense));
        // Get the currently loaded timeline view
        View timelineChartView = mParentFrag.currentTimelineItem.getChartView();
        // Shares the chart view the parent holds, which updateCurrentItemChartView sets from the
        // focused page.
        ShareUtils.shareExpenses(navigationActivity,
                timelineChartView, hashMap);
        AnalyticsManager.sendOnShareButtonInExpensesOrIncomeIsClicked(
                prefs.getUserData().getUserId(), prefs.getUserData().getFullName(), "clicked_share_expenses");
    }

    /**
     * Groups mCurrentTnxList by category into totals and transaction lists, and stores the period
     * total on the timeline; the resulting mTxnCategoryData is in HashMap order until
     * getBarChartEntries sorts it.
     */
    private void processTnxCategoryList() {
        Map<String, ExpenseCategoryData> data = new HashMap<>();
        BigDecimal totalTnx = new BigDecimal(0);
        BigDecimal debitAmount;
        for (ExpenseContent tnx : mCurrentTnxList) {
            if (data.containsKey(tnx.getCategory())) {
                // Merge to an existing category item
                ExpenseCategoryData categoryData = data.get(tnx.getCategory());
                // Totals are added through BigDecimal; the stored double is first turned into a
                // string, so 120.5 becomes exactly 120.5 before the next amount is added.
                debitAmount = new BigDecimal(String.valueOf(categoryData.getTotal()));
                debitAmount = debitAmount.add(new BigDecimal(tnx.getAmount()));
                categoryData.setTotal(debitAmount.doubleValue());
                categoryData.getExpenses().add(tnx);
                // The same object is put back under its key, so this put does not change the map.
                data.put(tnx.getCategory(), categoryData);
            } else {
                // Add a new category list
                ExpenseCategoryData categoryData = new ExpenseCategoryData();
                categoryData.setTotal(new BigDecimal(tnx.getAmount()).doubleValue());
                categoryData.getExpenses().add(tnx);
                data.put(tnx.getCategory(), categoryData);
            }
            // Transactions in the transferred-to-self category still get their own category entry
            // but are left out of the period total.
            if (!TextUtils.equals(tnx.getCategory(), navigationActivity.getString(R.string.keyword_transferred_to__self))) {
                try {
                    totalTnx = totalTnx.add(new BigDecimal(tnx.getAmount()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // This total feeds both the "total" label and BarChartHelper.setTotalValue in
        // setupBarChart.
        mCurrentTimeline.setTotalTnxAmt(totalTnx.floatValue());
        // Transform the map into a category list
        mTxnCategoryData = new ArrayList<>();
        for (Map.Entry<String, ExpenseCategoryData> entry : data.entrySet()) {
            ExpenseCategory item = new ExpenseCategory(entry.getKey(), entry.getValue());
            mTxnCategoryData.add(item);
        }
    }

    /**
     * Run on ACTION_CURRENT_ITEM_SET for the focused page only.
     */
    private void updateCurrentTimelineChart() {
        // Set bar chart to the parent item
        views.updateCurrentItemChartView();
    }

    private boolean isTimelineInFocus() {

        // A page is in focus when its timeline position equals the parent's selected index, so at
        // most one page with that position counts as focused.
        return mParentFrag.selectedTimelineIndex == mCurrentTimeline.getPosition();
    }

    private boolean timelineHasData() {
        // True only for a non-null, non-empty list; toggling, sharing and FAB analytics depend on
        // it.
        return mCurrentTnxList != null && !mCurrentTnxList.isEmpty();
    }

    private BroadcastReceiver mOptionItemSelectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action are ignored before any comparison.
            if (TextUtils.isEmpty(intent.getAction()))
                return;

            /* Global events */
            if (TextUtils.equals(intent.getAction(), "com.alveren.android.ACTION_TRANSACTIONS_UPDATED") ||
                    TextUtils.equals(intent.getAction(), "free to spend and expenses update") ||
                    TextUtils.equals(intent.getAction(), isExpense ?
                            "add expenses note update" :
                            "add income note update")) {
                // Update live data and re-render from current item live data
                periodContainerViewModel.updateLiveDataList(mCurrentTimeline, isExpense);
                // Every registered page reloads its data, but the refresh event is tracked only by
                // the focused expense page.
                if (isExpense && isTimelineInFocus()) {
                    trackEvent("expense_graph_refreshed_successfully");
                }
            }

            /* Actions below are unique to current in-focus timeline */
            if (isTimelineInFocus()) {
                if (TextUtils.equals(intent.getAction(), ACTION_OPTION_ITEM_SELECTED) &&
                        intent.hasExtra(EXTRA_OPTION_ITEM_SELECTED_ID)) {
                    // The default of 0 is never used because hasExtra was checked first.
                    onOptionsItemSelected(intent.getIntExtra(EXTRA_OPTION_ITEM_SELECTED_ID, 0));
                } else if (TextUtils.equals(intent.getAction(), ACTION_CURRENT_ITEM_SET)) {
                    updateCurrentTimelineChart();
                }
                if (TextUtils.equals(intent.getAction(), ACTION_FAB_BUTTON_CLICKED)) {
                    trackFabClickEvent();
                }
            }
        }
    };

    /**
     * Handles menu ids forwarded by broadcast; ids not listed are ignored.
     */
    private void onOptionsItemSelected(@IdRes int id) {
        switch (id) {
            case R.id.action_share_graph:
                shareTxnGraph();
                break;
            case R.id.action_toggle_graph:
                if (timelineHasData()) {
                    // Flips the flag shared by all timeline pages; the other pages catch up in
                    // onStart when it no longer matches their timeline.
                    TrendFragment.isPercentage = !TrendFragment.isPercentage;
                    views.toggleGraphType();
                    trackGraphTypeClickEvent();
                }
                break;
            case R.id.action_more_menu:
                trackEvent("graph_menu_clicked_on_trends");
                break;
            case R.id.action_account_setting:
                trackEvent("user_clicked_settings_gear");
                navigationActivity.openSettings(0);
                break;
        }
    }

    private void trackGraphTypeClickEvent() {
        // Called after the flag has been flipped, so the event is sent only when the new value is
        // false.
        if (!TrendFragment.isPercentage) {
            trackEvent(isExpense ?
                    "percentage_expenses_viewed" : "percentage_income_viewed");
        }
    }

    private void trackFabClickEvent() {
        // Checked again here even though the receiver only calls this for the focused page.
        if (!isTimelineInFocus())
            return;
        // Event name depends on the trend type and on whether this timeline has transactions.
        if (isExpense) {
            if (timelineHasData()) {
                trackEvent("manual_expense_entry_clicked");
            } else {
                trackEvent("manual_expense_entry_clicked_on_empty_page");
            }
        } else {
            if (timelineHasData()) {
                trackEvent("manual_income_entry_clicked");
            } else {
                trackEvent("manual_income_entry_clicked_on_empty_page");
            }
        }
    }

    /**
     * Only sends a refresh analytics event; the data reload itself is started by
     * fetchAllTransactions in onRefresh.
     */
    private void invalidateTimelineData() {
        if (isExpense) {
            trackEvent("graphed_expenses_refreshed");
        } else {
            trackEvent("user_refreshed_income");
        }
    }

    /**
     * Binds the page's views and switches between empty, filled and loading states; it is also the
     * chart's selection listener and the swipe-refresh listener.
     */
    public class ViewHolder extends AbsViewHolder implements SwipeRefreshLayout.OnRefreshListener, BarChartHelper.CustomBarChartListener {
        private final View mContainer;
        /**
         * The states processCategorySummary passes to toggleBudgetState.
         */
        private final int STATE_NO_BUDGET = 0;
        private final int STATE_HAS_BUDGET = 1;
        private final int STATE_HIDE_BUDGET = 2;
        /**
         * Drives visibility of the filled, empty and loader views; see State below.
         */
        private State mState;
        private RecyclerView rvTnxBreakDown;
        private BarChart barChart;
        private FrameLayout flEmptyState;
        private SwipeRefreshLayout srEmptyState;
        private ConstraintLayout clFilledState;
        private ConstraintLayout containerCategoryNameAndSummaryOnly;
        private ImageView ivLoadPreviousTnx;
        /**
         * Pulsing fade used on the previous-window arrow while it is visible.
         */
        private Animation mArrowAnimation;
        private ConstraintLayout containerHasBudget;
        private TextView tvTotalAmount;
        private TextView tvPeriodRange;
        private ConstraintLayout containerNoBudget;
        private TextView tvSetBudget;
        private TextView tvViewBudget;
        private ProgressBar pbBudgetProgress;
        private TextView tvHasBudgetTnxCategory;
        private TextView tvNoBudgetTnxCategory;
        private TextView tvCategoryDetailOnly;
        private ProgressBar pbLoader;
        /**
         * Six colours passed to BarChartHelper for the bars.
         */
        private List<Integer> mChartColors;
        private TrendCategoryTnxRecyclerViewAdapter mAdapter;

        public ViewHolder(View view) {
            super(view);
            this.mContainer = view;
            mState = new State();
            init();
        }

        @Override
        public void init() {
            // The colour order here is the order handed to the chart data set.
            mChartColors = new ArrayList<>();
            mChartColors.add(ContextCompat.getColor(navigationActivity, R.color.expense_data_color_1));
            mChartColors.add(ContextCompat.getColor(navigationActivity, R.color.expense_data_color_2));
            mChartColors.add(ContextCompat.getColor(navigationActivity, R.color.expense_data_color_3));
            mChartColors.add(ContextCompat.getColor(navigationActivity, R.color.expense_data_color_4));
            mChartColors.add(ContextCompat.getColor(navigationActivity, R.color.expense_data_color_5));
            mChartColors.add(ContextCompat.getColor(navigationActivity, R.color.expense_data_color_6));

            // Fades from 0.5 to 0 over 500 ms, then reverses, repeating forever.
            mArrowAnimation = new AlphaAnimation(0.5f, 0.0f);
            mArrowAnimation.setDuration(500);
            mArrowAnimation.setInterpolator(new LinearInterpolator());
            mArrowAnimation.setRepeatCount(Animation.INFINITE);
            mArrowAnimation.setRepeatMode(Animation.REVERSE);

            tvPeriodRange = mContainer.findViewById(R.id.tv_date_range_text);
            tvTotalAmount = mContainer.findViewById(R.id.tv_date_period_total_amount);
            clFilledState = mContainer.findViewById(R.id.container_filled);
            barChart = mContainer.findViewById(R.id.bar_chart);
            containerHasBudget = mContainer.findViewById(R.id.container_has_budget);
            containerNoBudget = mContainer.findViewById(R.id.container_no_budget);
            containerCategoryNameAndSummaryOnly = mContainer.findViewById(R.id.container_category_name_amt);
            tvNoBudgetTnxCategory = mContainer.findViewById(R.id.tv_breakdown_category_name_no_budget);
            tvHasBudgetTnxCategory = mContainer.findViewById(R.id.tv_breakdown_category_name_has_budget);
            tvCategoryDetailOnly = mContainer.findViewById(R.id.tv_breakdown_category_name_amt);
            tvViewBudget = mContainer.findViewById(R.id.tv_view_budget);
            tvSetBudget = mContainer.findViewById(R.id.tv_set_budget);
            pbBudgetProgress = mContainer.findViewById(R.id.pb_category_progress);
            pbLoader = mContainer.findViewById(R.id.pb_loader);
            rvTnxBreakDown = mContainer.findViewById(R.id.rv_txn_list);
            flEmptyState = mContainer.findViewById(R.id.container_empty_state);
            srEmptyState = mContainer.findViewById(R.id.sr_page_refresh);
            ivLoadPreviousTnx = mContainer.findViewById(R.id.iv_previous_tnx);
            // Steps back one bar window; for example from range 2 to 1 the chart is rebuilt from
            // the first window, then the arrow is hidden and the bar highlight removed.
            ivLoadPreviousTnx.setOnClickListener(v -> {
                        try {
                            if (mCategoryRange > 1)
                                mCategoryRange--;
                            setupBarChart();
                            if (mCategoryRange == 1) {
                                toggleSliderArrow(View.INVISIBLE);
                                // Needs mBarchartHelper, which only exists after setupBarChart has
                                // run once; a failure here is printed and swallowed by the catch.
                                mBarchartHelper.removeChartBarHighlight();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
            );

            // Pull-to-refresh is attached to the refresh layout, so it is the way to reload data.
            srEmptyState.setOnRefreshListener(this);
            tvSetBudget.setOnClickListener(v -> {
                trackEvent("setup_budget_clicked_on_expenses_page");
                navigationActivity.openSettings();
            });
            tvViewBudget.setOnClickListener(view -> {
                // The view-budget link does nothing until setupExpenseCategorySpendingDataObject
                // has built the spending data.
                if (mExpenseCategorySpendingData != null) {
                    trackEvent("view_budget_clicked_on_expense_page");
                    navigationActivity.openBudgetSubFragments(ExpenseByCategoryFragment.
                            newInstance(mExpenseCategorySpendingData));
                }
            });

            // The adapter receives the fragment as host and the same photo handler, so upload
            // results from list items come back to this fragment.
            mAdapter = new TrendCategoryTnxRecyclerViewAdapter(navigationActivity, PeriodTransactionsOverviewFragment.this, isExpense, photoUploadHandler);
            rvTnxBreakDown.setClipToPadding(false);
            rvTnxBreakDown.setLayoutManager(new LinearLayoutManager(navigationActivity, LinearLayoutManager.VERTICAL, false));
            rvTnxBreakDown.setAdapter(mAdapter);
        }

        @Override
        public void onRefresh() {
            // Shows the page loader and stops the swipe spinner before the permission check and
            // the activity-wide fetch.
            mState.setLoading();
            doPullToRefresh();
            fetchAllTransactions();
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // Ignores taps that arrive after the fragment is detached, since getString below needs
            // a context.
            if (!isAdded())
                return;
            // Bars are created with x = 0, 1, 2, ... in getBarChartEntries, so x is the index into
            // the windowed mTxnCategoryData.
            mCurrentSelectedBarIndex = (int) e.getX();

            if (mTxnCategoryData != null
                    && mTxnCategoryData.get(mCurrentSelectedBarIndex) != null &&
                    TextUtils.equals
                            (mTxnCategoryData.get(mCurrentSelectedBarIndex).getCategory(), getString(R.string.text_other))) {

                // Tapping the bar whose name matches text_other moves to the next window, e.g.
                // range 1 to 2, and the chart is rebuilt; selection resets to the first bar of the
                // new window.
                mCategoryRange++;
                toggleSliderArrow(View.VISIBLE);
                setupBarChart();
                mCurrentSelectedBarIndex = 0;
                if (isTimelineInFocus())
                    trackEvent("user_selected_others_bar");
            } else {
                // Any other bar shows its category summary, budget state and transaction list.
                processCategorySummary(mCurrentSelectedBarIndex);
                if (isTimelineInFocus()) {
                    if (isExpense) {
                        trackEvent("graphed_expense_category_clicked");
                    } else {
                        trackEvent("graphed_income_category_clicked");
                    }
                }
            }

        }

        @Override
        public void onNothingSelected() {

        }

        /**
         * Exactly one of the three summary containers stays visible, and the matching text view
         * gets the "name: amount" line.
         */
        public void toggleBudgetState(int state, String category_name, float total_amount) {
            switch (state) {
                case STATE_NO_BUDGET:
                    containerNoBudget.setVisibility(View.VISIBLE);
                    containerHasBudget.setVisibility(View.GONE);
                    containerCategoryNameAndSummaryOnly.setVisibility(View.GONE);
                    setCategorySummaryDetail(tvNoBudgetTnxCategory, category_name, total_amount);
                    break;
                case STATE_HAS_BUDGET:
                    containerHasBudget.setVisibility(View.VISIBLE);
                    containerNoBudget.setVisibility(View.GONE);
                    containerCategoryNameAndSummaryOnly.setVisibility(View.GONE);
                    // Falls back to 0 percent when no spending data has been built.
                    setCategoryProgress(mExpenseCategorySpendingData != null ? mExpenseCategorySpendingData.getCurrentProgressPercentage() : 0);
                    setCategorySummaryDetail(tvHasBudgetTnxCategory, category_name, total_amount);
                    break;
                case STATE_HIDE_BUDGET:
                    containerHasBudget.setVisibility(View.GONE);
                    containerNoBudget.setVisibility(View.GONE);
                    containerCategoryNameAndSummaryOnly.setVisibility(View.VISIBLE);
                    setCategorySummaryDetail(tvCategoryDetailOnly, category_name, total_amount);
                    break;
            }
        }

        private void setCategoryProgress(int progressPercentage) {
            // Animates the bar from 0 up to the percentage over two seconds; setProgress fixes the
            // final value.
            ProgressBarAnimation anim = new ProgressBarAnimation(pbBudgetProgress, 0, progressPercentage);
            anim.setDuration(2000);
            pbBudgetProgress.setAnimation(anim);
            pbBudgetProgress.setProgress(progressPercentage);
        }

        private void setCategorySummaryDetail(TextView textView, String category_name, float categoryAmount) {
            // Leaves the text unchanged for a null view, an empty name or a negative amount.
            if (textView == null || TextUtils.isEmpty(category_name) || categoryAmount < 0f)
                return;
            // For "Food" and 250.0 the text is "Food: " followed by the formatted "250.0".
            textView.setText((category_name).concat(": ").concat(com.alveren.android.utils.Helper.getFormattedAmount(String.valueOf(categoryAmount))));
        }

        private void toggleSwipeRefreshLoader(boolean refreshing) {
            srEmptyState.setRefreshing(refreshing);
        }

        public void refreshPage() {
            // The loader is hidden before deciding between the chart and the empty state.
            mState.setLoaded();
            // The date range text is kept in mDateRangeText so shareTxnGraph can reuse it as the
            // share header.
            mDateRangeText = com.alveren.android.utils.Helper.getFormattedDateRangeText(mCurrentTimeline.getStartDate(),
                    mCurrentTimeline.getEndDate(), mPeriodParams.getType().getId());
            tvPeriodRange.setText(mDateRangeText);
            if (mCurrentTnxList != null && !mCurrentTnxList.isEmpty()) {
                setupBarChart();
            } else {
                mState.setNoData();
            }
        }

        private void updateCategoryTxnListView(List<ExpenseContent> tnxList) {
            mAdapter.setData(tnxList);
        }

        /**
         * Regroups all transactions, then draws the current window; because mTxnCategoryData is
         * rebuilt first, paging always starts again from the full category list.
         */
        private void setupBarChart() {
            // Process and graph transactions
            processTnxCategoryList();
            tvTotalAmount.setText(navigationActivity.getString(R.string.text_total_x,
                    com.alveren.android.utils.Helper.getFormattedAmount(String.valueOf(mCurrentTimeline.getTotalTnxAmt()))));
            // getString and the helper need an attached fragment, so the chart is rebuilt only
            // while added; the filled state is shown either way.
            if (isAdded()) {
                mBarchartHelper = new BarChartHelper(navigationActivity, barChart, this);
                mBarchartHelper.excludeTitle(navigationActivity.getString(R.string.keyword_transferred_to__self));
                // Bar 0 is preselected unless an upload has set toggleindex, in which case the
                // previous selection is kept.
                mBarchartHelper.setDefaultBarChartIndexToSelect(toggleindex ? mCurrentSelectedBarIndex : 0);
                mBarchartHelper.setTotalValue(mCurrentTimeline.getTotalTnxAmt());
                mBarchartHelper.setBarChartDataSet(getBarChartEntries(), mChartColors, getString(R.string.text_txn_tracker));
                // The percentage flag is pushed to the new helper only when it is on.
                if (TrendFragment.isPercentage) {
                    mBarchartHelper.setIsPercentage(true);
                }
            }
            mState.setHasData();
            // Only the focused page hands its chart to the parent, which shareTxnGraph later
            // shares.
            if (isTimelineInFocus()) {
                updateCurrentItemChartView();
            }
        }

        private void toggleSliderArrow(int visibility) {
            ivLoadPreviousTnx.setVisibility(visibility);
            // VISIBLE starts the pulse and INVISIBLE stops it; any other value only changes
            // visibility.
            if (visibility == View.VISIBLE) {
                if (ivLoadPreviousTnx.getVisibility() == View.VISIBLE) {
                    ivLoadPreviousTnx.startAnimation(mArrowAnimation);
                }
            } else if (visibility == View.INVISIBLE) {
                if (ivLoadPreviousTnx.getAnimation() != null) {
                    ivLoadPreviousTnx.clearAnimation();
                }
            }
        }

        public void toggleGraphType() {
            if(!timelineHasData())
                return;
            // Copies the shared flag to the timeline and the chart, so onStart's comparison
            // matches next time.
            mCurrentTimeline.setIsPercentage(TrendFragment.isPercentage);
            mBarchartHelper.setIsPercentage(TrendFragment.isPercentage);
        }

        private void updateCurrentItemChartView() {
            // Replaces the chart view held by the parent's current timeline item.
            mParentFrag.currentTimelineItem.setChartView(barChart);
        }

        public class State extends AbsViewHolder.AbsViewState {
            @Override
            public void setNoData() {
                // Hides the filled layout, shows the empty layout and resets the total label to a
                // formatted zero.
                gone(clFilledState);
                show(flEmptyState);
                tvTotalAmount.setText(navigationActivity.getString(R.string.text_total_x,
                        com.alveren.android.utils.Helper.getFormattedAmount(String.valueOf(0))));
                setLoaded();
            }

            @Override
            public void setHasData() {
                show(clFilledState);
                gone(flEmptyState);
                setLoaded();
            }

            @Override
            public void setLoading() {
                // Shows the page loader and stops the swipe-refresh spinner.
                show(pbLoader);
                toggleSwipeRefreshLoader(false);
            }

            @Override
            public void setLoaded() {
                gone(pbLoader);
                toggleSwipeRefreshLoader(false);
            }

            @Override
            public void setBlank() {

            }
        }
    }

    /**
     * Builds bar entries for the current window of categories and replaces mTxnCategoryData with
     * that window. With range 1 and 8 categories, bars 0 to 3 are kept and categories 4 to 7 form
     * "Other" (five bars); with range 2 and 12 categories, categories 4 to 8 plus an "Other" of 9
     * to 11 are kept.
     */
    private List<BarEntry> getBarChartEntries() {
        List<BarEntry> mEntries = new ArrayList<>();
        List<ExpenseCategory> expenseCategoriesTemp = new ArrayList<>();
        float index = 0f;
        // Last index shown before "Other": 5 * range - 1, so 4 for range 1 and 9 for range 2.
        int initRange = (MAX_BARS_TO_SHOW) * mCategoryRange - 1;
        int stepSize = 0;
        int txnListSize = mTxnCategoryData.size();
        if (mCategoryRange > 1) {
            // First index shown for range 2 and up: 5 * (range - 1) - 1, so 4 for range 2 and 9
            // for range 3.
            stepSize = ((MAX_BARS_TO_SHOW) * (mCategoryRange - 1)) - 1;
            views.toggleSliderArrow(View.VISIBLE);
        }
        // Sorted in the reverse of ExpenseCategory's natural order before any window is cut.
        Collections.sort(mTxnCategoryData, Collections.reverseOrder());
        for (int i = 0; i < txnListSize; i++) {
            // Save the indexes for the list items for later retrieval
            mTnxCategoryPositions.put(mTxnCategoryData.get(i).getCategory().toLowerCase(), i);
        }
        // More categories remain than the window covers, so the tail is grouped into one extra
        // bar.
        if (txnListSize > (MAX_BARS_TO_SHOW) * mCategoryRange) {
            // Categories beyond the visible bars are grouped into 'Other'
            for (int i = stepSize; i < initRange; i++) {
                expenseCategoriesTemp.add(mTxnCategoryData.get(i));
            }
            List<ExpenseContent> miniExpenseList = new ArrayList<>();
            float sumAmount = 0f;
            for (int i = initRange; i < txnListSize; i++) {
                miniExpenseList.addAll(mTxnCategoryData.get(i).getData().getExpenses());
                // The grouped bar's amount leaves out the transferred-to-self category, though its
                // transactions are still added to the grouped list.
                if (!mTxnCategoryData.get(i).getCategory().equalsIgnoreCase(navigationActivity.getString(R.string.keyword_transferred_to_self))) {
                    sumAmount += mTxnCategoryData.get(i).getData().getTotal();
                }
            }
            ExpenseCategoryData categoryData = new ExpenseCategoryData(sumAmount, miniExpenseList);
            // The grouped bar is named "Other" and holds the tail categories' summed amount and
            // all their transactions.
            expenseCategoriesTemp.add(new ExpenseCategory("Other", categoryData));
            mTxnCategoryData = expenseCategoriesTemp;

        } else if (mCategoryRange > 1) {
            for (int i = stepSize; i < mTxnCategoryData.size(); i++) {
                expenseCategoriesTemp.add(mTxnCategoryData.get(i));
            }
            mTxnCategoryData = expenseCategoriesTemp;
        }
        for (ExpenseCategory category : mTxnCategoryData) {
            try {
                // Each entry carries its category as data, and its x position matches the index in
                // the windowed list.
                mEntries.add(new BarEntry(index, (float) category.getData().getTotal(), category));
            } catch (ClassCastException ce) {
                ce.printStackTrace();
            }
            index++;
        }
        return mEntries;
    }

    /**
     * Chooses one of four event names from the trend type and whether the upload was a receipt or
     * a memory.
     */
    private void trackUpdateEvent(boolean isReceipt) {
        String event;
        if (isExpense) {
            if (isReceipt) {
                event = "expense_detail_receipt_upload_successful";
            } else {
                event = "expense_detail_memory_upload_successful";
            }
        } else {
            if (isReceipt) {
                event = "income_detail_receipt_upload_successful";
            } else {
                event = "income_detail_memory_upload_successful";
            }
        }
        trackEvent(event);
    }
}
