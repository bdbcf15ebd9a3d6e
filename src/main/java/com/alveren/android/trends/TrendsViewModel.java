/*
 * Builds week, month and year timelines of periods for expenses and for income. It loads each
 * period's transactions from the Realm-backed ExpenseDbHelper, groups them by category and
 * publishes totals and category lists through LiveData. Each new timeline is registered in a
 * per-trend map keyed by period type id, and linkTimeLineWithExpenses fills it on a background
 * executor, caching transactions by timeline name and category groups by timeline item. The
 * mutable isExpense field decides which expense or income map the lookup helpers read, and most
 * entry points overwrite it from the PeriodParams they get, so a call works on the trend of its
 * own params. The category-total methods read timelines that initTimeline or initTrends registered
 * earlier, and they do nothing when none is registered.
 */
package com.alveren.android.trends;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.App;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.data.expense.Category;
import com.alveren.android.comms.response.expense.GetAllCategoryListResponse;
import com.alveren.android.constants.TrendType;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategoryData;
import com.alveren.android.room.AppExecutors;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;

import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TrendsViewModel extends AndroidViewModel {
    private PeriodParams periodParams;
    private TrendState trendState;
    /**
     * Chooses the expense side (true) or the income side (false) for getExpenseOrIncomeMap and
     * getExpenseOrIncomeCategoryMap. Most methods overwrite it from their params.
     * populateSubPeriodTimeline also writes it while running on the background loader thread.
     */
    private boolean isExpense;
    /**
     * Transactions of each period, keyed by the timeline item's display name, such as a month name
     * and a year joined by a newline. Expense and income have separate maps, so the same name can
     * hold both.
     */
    private Map<String, List<ExpenseContent>> sExpenseTnxExpenseContentList_map = Collections.synchronizedMap(new HashMap<>());
    private Map<String, List<ExpenseContent>> sIncomeTnxExpenseContentList_map = Collections.synchronizedMap(new HashMap<>());
    public TrendsRepository repository;
    /**
     * Timeline lists keyed by period type id, one map per trend. populateSubPeriodTimeline adds a
     * list only when the key is absent. setTimelineForTrendsPeriod replaces it once the background
     * load finishes.
     */
    private Map<Integer, List<TimelineItem>> sExpenseTnxTimelineItemList_map = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<TimelineItem>> sIncomeTnxTimelineItemList_map = Collections.synchronizedMap(new HashMap<>());
    /**
     * Category groups that processCategoryTxn builds for each period, keyed by the TimelineItem.
     * Callers treat a missing entry as the signal that the period still has to be loaded or
     * grouped.
     */
    private Map<TimelineItem, List<ExpenseCategory>> sExpenseTimelineCategoryMap = Collections.synchronizedMap(new HashMap<>());
    private Map<TimelineItem, List<ExpenseCategory>> sIncomeTimelineCategoryMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * initValues sets this to false, and only the background loader posts true.
     */
    private MutableLiveData<Boolean> isTimelineLoaded = new MutableLiveData<>();
    /**
     * Counts linkTimeLineWithExpenses jobs that were submitted and have not finished. The count
     * goes up before submission, so a job that ends early cannot read zero while others already
     * submitted are still pending.
     */
    private final AtomicInteger pendingTimelineLoads = new AtomicInteger();
    private MutableLiveData<Float> totalTxnExpenseAmountLiveData = new MutableLiveData<>();
    private MutableLiveData<Float> totalTxnIncomeAmountLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ExpenseCategory>> TxnCategoryExpenseDataLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ExpenseCategory>> TxnCategoryIncomeDataLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ExpenseCategory>> TxnCategoryListLiveData = new MutableLiveData<>();

    private Prefs prefs;

    /**
     * The timeline last published for each period type, whichever trend it came from;
     * getTimelineForPeriod returns these.
     */
    private List<TimelineItem> timelineListGlobalYear = new ArrayList<>();
    private List<TimelineItem> timelineListGlobalWeek = new ArrayList<>();
    private List<TimelineItem> timelineListGlobalMonth = new ArrayList<>();

    /**
     * Scratch list that loadCurrentTimelineData reassigns. That same reference goes into the
     * transaction cache, so it has to be replaced, not cleared, before reuse.
     */
    private List<ExpenseContent> expenseContents;
    private List<Category> categoryList = new ArrayList<>();

    /**
     * When it is still null, populateSubPeriodTimeline sets it to the newest item of the timeline
     * it handles; otherwise only setCurrentTimeline changes it.
     */
    private TimelineItem mCurrentTimeline;

    private RealmResults<ExpenseDataModel> trendRealmResults;
    private ExpenseDbHelper mExpenseDbHelper;
    /**
     * Period type id of the last initializeState step that ran.
     */
    private int mCurrentPeriodTabIndex;

    private ExpenseCategory currentCategory;

    private MutableLiveData<ExpenseCategory> currentCategoryLiveData = new MutableLiveData<>();

    private List<TimelineItem> timelineItemsExpensesYear;
    private List<TimelineItem> timelineItemsExpensesWeek;
    private List<TimelineItem> timelineItemsExpensesMonth, timelineItemsIncomeWeek, timelineItemsIncomeMonth, timelineItemsIncomeYear;

    /**
     * getCategoryListForTimeline matches this name case-sensitively to pick the current category
     * from a freshly grouped list.
     */
    private String categoryName;

    /**
     * Only stores the params and starts the category request; no timeline is built until
     * initTimeline or initTrends runs. initValues calls setValue on LiveData, so construction must
     * happen on the main thread.
     */
    public TrendsViewModel(@NonNull Application application, PeriodParams periodParams) {
        super(application);
        this.periodParams = periodParams;
        prefs = Prefs.getInstance();
        initValues();
    }

    /**
     * When a timeline list for this trend and period type is already registered, it is reused and
     * only passed back through populateSubPeriodTimeline. Otherwise a new list is built and its
     * background load starts. Either way the params become the view model's current periodParams,
     * which the loaded-flag check in linkTimeLineWithExpenses reads.
     */
    private void checkIfTimeLineListExistsOtherWisePopulateList(PeriodParams periodParams) {
        this.periodParams = periodParams;
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        if (isExpense) {
            if (sExpenseTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                populateSubPeriodTimeline(periodParams, sExpenseTnxTimelineItemList_map.get(periodParams.getType().getId()));
            } else {
                populateTimeLineItemList(periodParams);
            }
        } else {
            if (sIncomeTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                populateSubPeriodTimeline(periodParams, sIncomeTnxTimelineItemList_map.get(periodParams.getType().getId()));
            } else {
                populateTimeLineItemList(periodParams);
            }
        }
    }

    /**
     * Requests all categories through ExpenseController. On success the list is saved to Prefs and
     * also kept in categoryList; a failure leaves both unchanged. getCategoryList reads from Prefs
     * again rather than from this field.
     */
    private void fetchCategoryList() {
        ExpenseController expenseController = new ExpenseController(getApplication(), new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                prefs.saveCategories(((GetAllCategoryListResponse.Success) response).getCategoryList());
                categoryList = ((GetAllCategoryListResponse.Success) response).getCategoryList();
            }

            @Override
            public void onFailure(ErrorResponse response) {
            }
        }, false, false);
        expenseController.getAllCategories();
    }

    /**
     * For each item it writes the current category's total, taken from the item's grouped
     * categories. When no groups are cached for an item, it first loads and groups that item
     * synchronously through the shared DB helper. It returns as soon as no current category is
     * set, after loading at most the first item and without reaching setTimelineForPeriod. An item
     * with no matching group keeps the amount it already had.
     */
    private void getCurrentCategoryTotalAmount(List<TimelineItem> timelineItemList, PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        for (TimelineItem timelineItem : timelineItemList) {
            List<ExpenseCategory> expenseCategories = getExpenseOrIncomeCategoryMap().get(timelineItem);
            if (expenseCategories == null) {
                loadCurrentTimelineData(timelineItem, isExpense);
                expenseCategories = getExpenseOrIncomeCategoryMap().get(timelineItem);
            }
            if (currentCategory == null) return;
            if (expenseCategories == null) expenseCategories = new ArrayList<>();

            for (ExpenseCategory expenseCategory : expenseCategories) {
                // Names are compared ignoring case, and a later match overwrites an earlier one.
                if (expenseCategory.getCategory().equalsIgnoreCase(currentCategory.getCategory())) {
                    timelineItem.setTotalCurrentCategoryAmt((float) expenseCategory.getData().getTotal());
                }
            }
        }
        // Publishes the list as the global timeline for the period type, where
        // getTimelineForPeriod finds it.
        setTimelineForPeriod(periodParams.getType(), timelineItemList);
    }

    /**
     * Both helpers depend on the isExpense field at call time, not on any parameter.
     */
    private Map<TimelineItem, List<ExpenseCategory>> getExpenseOrIncomeCategoryMap() {
        return isExpense ? sExpenseTimelineCategoryMap : sIncomeTimelineCategoryMap;
    }

    private Map<String, List<ExpenseContent>> getExpenseOrIncomeMap() {
        return isExpense ? sExpenseTnxExpenseContentList_map : sIncomeTnxExpenseContentList_map;
    }

    /**
     * Both transaction maps are replaced here with new, empty synchronized maps.
     */
    private void initValues() {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        trendState = periodParams.getState();
        sExpenseTnxExpenseContentList_map = Collections.synchronizedMap(new HashMap<>());
        sIncomeTnxExpenseContentList_map = Collections.synchronizedMap(new HashMap<>());
        isTimelineLoaded.setValue(false);
        fetchCategoryList();
    }

    /**
     * Records WEEK as the current tab id and builds or reuses the expense week timeline.
     * getPeriodParams takes the trend id first.
     */
    private void initializeStateForExpenseWeek() {
        mCurrentPeriodTabIndex = PeriodType.WEEK.getId();
        initTimeline(getPeriodParams(TrendType.EXPENSE.getId(), mCurrentPeriodTabIndex));
    }

    private void initializeStateForExpenseYear() {
        mCurrentPeriodTabIndex = PeriodType.YEAR.getId();
        initTimeline(getPeriodParams(TrendType.EXPENSE.getId(), mCurrentPeriodTabIndex));
    }

    /**
     * Builds the timeline for the constructor's params first, then expense year, then expense
     * week. Each step changes periodParams, isExpense and, except the first,
     * mCurrentPeriodTabIndex.
     */
    private void initializeStateForExpenses() {
        initTimeline(periodParams);
        initializeStateForExpenseYear();
        initializeStateForExpenseWeek();
    }

    /**
     * Runs income month, then year, then week. Because week runs last, periodParams ends at income
     * week, which is the value linkTimeLineWithExpenses checks before posting the loaded flag.
     */
    private void initializeStateForIncome() {
        initializeStateForIncomeMonth();
        initializeStateForIncomeYear();
        initializeStateForIncomeWeek();
    }

    private void initializeStateForIncomeMonth() {
        mCurrentPeriodTabIndex = PeriodType.MONTH.getId();
        initTimeline(getPeriodParams(TrendType.INCOME.getId(), mCurrentPeriodTabIndex));
    }

    private void initializeStateForIncomeWeek() {
        mCurrentPeriodTabIndex = PeriodType.WEEK.getId();
        initTimeline(getPeriodParams(TrendType.INCOME.getId(), mCurrentPeriodTabIndex));
    }

    private void initializeStateForIncomeYear() {
        mCurrentPeriodTabIndex = PeriodType.YEAR.getId();
        initTimeline(getPeriodParams(TrendType.INCOME.getId(), mCurrentPeriodTabIndex));
    }

    /**
     * Queries one period's transactions on the calling thread with the shared helper, replaces the
     * cache entry for its name and regroups it. The query and cache follow the parameter, but the
     * regrouping follows the isExpense field, so the two must agree when this is called.
     */
    private void loadCurrentTimelineData(TimelineItem mCurrentTimeline, boolean isExpense) {
        expenseContents = new ArrayList<>();
        RealmResults<ExpenseDataModel> currentTimeData = getExpenseDbHelper().getAllTnxBetween(mCurrentTimeline.getStartDate(), mCurrentTimeline.getEndDate(), isExpense);
        for (ExpenseDataModel expenseDataModel : currentTimeData) {
            ExpenseContent expenseContent = new ExpenseContent(expenseDataModel);
            expenseContents.add(expenseContent);
        }
        setupExpenseOrIncomeCache(mCurrentTimeline.getName(), expenseContents, isExpense);
        processTnxCategoryList(mCurrentTimeline);
    }

    /**
     * Synchronous load of one page. It converts the Realm rows into ExpenseContent and skips null
     * rows, then caches and groups them. It posts the period total and groups for the params'
     * trend, and finally updates the category list LiveData. That last step uses setValue, so this
     * must run on the main thread.
     */
    private void loadTimelinePageWithData(TimelineItem mCurrentTimeline, PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        expenseContents = new ArrayList<>();
        trendRealmResults = getExpenseDbHelper().getAllTnxBetween(mCurrentTimeline.getStartDate(), mCurrentTimeline.getEndDate(), isExpense);
        List<ExpenseContent> expenseContentList = new ArrayList<>();
        for (int i = 0; i < trendRealmResults.size(); i++) {
            ExpenseDataModel expenseDataModel = trendRealmResults.get(i);
            if (expenseDataModel != null) expenseContentList.add(new ExpenseContent(expenseDataModel));
        }

        setupExpenseOrIncomeCache(mCurrentTimeline.getName(), expenseContentList, isExpense);
        processTnxCategoryList(mCurrentTimeline);
        getExpenseCategories(mCurrentTimeline, periodParams);
        getCategoryListForTimeline(mCurrentTimeline, periodParams);
    }

    /**
     * Recomputes each item's current-category amount from the raw cached transactions instead of
     * from the groups. An item gets 0 when it has no cached transactions, when no current category
     * is set, or when nothing matches. Self transfers count here. Example: cached Food 12.5 and
     * food 7.5 with the current category Food give 20.0.
     */
    private void loadTotalTxnAmountForCurrentCategory(List<TimelineItem> timelineItemList) {
        for (TimelineItem timelineItem : timelineItemList) {
            BigDecimal totalTxnAmount = new BigDecimal(0);
            List<ExpenseContent> timelineContents = getExpenseOrIncomeMap().get(timelineItem.getName());
            if (timelineContents == null || currentCategory == null) {
                timelineItem.setTotalCurrentCategoryAmt(totalTxnAmount.floatValue());
                continue;
            }
            for (ExpenseContent timelineContent : timelineContents) {
                if (timelineContent.getCategory().equalsIgnoreCase(currentCategory.getCategory())) {
                    totalTxnAmount = totalTxnAmount.add(new BigDecimal(timelineContent.getAmount()));
                }
            }
            timelineItem.setTotalCurrentCategoryAmt(totalTxnAmount.floatValue());
        }
    }

    /**
     * Runs the synchronous page load only when no transactions are cached under the period's name
     * for the current isExpense side.
     */
    private void mapTimelineToExpenses(TimelineItem currentTimeline) {
        if (isExpense) {
            if (!sExpenseTnxExpenseContentList_map.containsKey(currentTimeline.getName())) {
                refreshDataList(currentTimeline, periodParams);
            }
        } else {
            if (!sIncomeTnxExpenseContentList_map.containsKey(currentTimeline.getName())) {
                refreshDataList(currentTimeline, periodParams);
            }
        }
    }

    /**
     * Registers the list for its trend and period type only when none is registered, so a list
     * already present is kept. It also sets isExpense from the params, and when there is no
     * current timeline yet it makes the newest item current. The background loader calls this too,
     * so these writes can happen off the main thread.
     */
    private void populateSubPeriodTimeline(PeriodParams periodParams, List<TimelineItem> timelineItemList) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        if (isExpense) {
            if (!sExpenseTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                sExpenseTnxTimelineItemList_map.put(periodParams.getType().getId(), timelineItemList);
            }
        } else {
            if (!sIncomeTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                sIncomeTnxTimelineItemList_map.put(periodParams.getType().getId(), timelineItemList);
            }
        }
        if (mCurrentTimeline == null) {
            resetCurrentTimeLine(timelineItemList);
        }
    }

    /**
     * Builds one item per month, from App.baseYear through the current month of App.currentYear.
     * Each item spans the first day at 00:00:00.000 to the last day at 23:59:59, and positions
     * count up from 0 in date order. Example: with baseYear one year before currentYear and
     * current month index 2, the list holds 12 + 3 = 15 items at positions 0 to 14. The list is
     * registered right away; its transactions load in the background.
     */
    private void populateTimeLineItemListForTypeMonth(PeriodParams periodParams) {
        Calendar calendar = Calendar.getInstance(App.LOCALE);
        int current_month = calendar.get(Calendar.MONTH);
        Calendar startCal = Calendar.getInstance(App.LOCALE);
        Calendar endCal = Calendar.getInstance(App.LOCALE);
        Calendar retrievalCal = Calendar.getInstance(App.LOCALE);
        int positionIndex = 0;
        List<TimelineItem> timelineItemList = new ArrayList<>();
        for (int yr = App.baseYear; yr <= App.currentYear; yr++) {
            retrievalCal.set(Calendar.YEAR, yr);
            // Fixing the day at 1 keeps the later month changes from rolling into the next month
            // when today is the 29th to the 31st.
            retrievalCal.set(Calendar.DAY_OF_MONTH, 1);
            int firstMonthNum = retrievalCal.getActualMinimum(Calendar.MONTH);
            retrievalCal.set(Calendar.MONTH, firstMonthNum);
            // The current year only goes up to the current month
            int monthRange = (yr == App.currentYear) ? current_month + 1 : retrievalCal.getActualMaximum(Calendar.MONTH) + 1;
            for (int m = 0; m < monthRange; m++) {
                retrievalCal.set(Calendar.MONTH, m);
                // The month name is English whatever App.LOCALE is. This name plus the year is the
                // key of the transaction cache.
                String displayName = retrievalCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + "\n" + yr;
                TimelineItem timelineItem = new TimelineItem(displayName, m, yr);
                startCal.set(Calendar.YEAR, yr);
                startCal.set(Calendar.MONTH, retrievalCal.get(Calendar.MONTH));
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);

                endCal.set(Calendar.HOUR_OF_DAY, 23);
                endCal.set(Calendar.MINUTE, 59);
                endCal.set(Calendar.SECOND, 59);
                endCal.set(Calendar.YEAR, yr);
                endCal.set(Calendar.MONTH, retrievalCal.get(Calendar.MONTH));
                // The day fields are set after year and month. The end day comes from startCal,
                // which already points at the same month, so it gives 28 to 31 as that month
                // needs.
                int lastDayDate = startCal.getActualMinimum(Calendar.DATE);
                startCal.set(Calendar.DATE, lastDayDate);
                int lastDayDate2 = startCal.getActualMaximum(Calendar.DATE);
                endCal.set(Calendar.DATE, lastDayDate2);

                timelineItem.setStartDate(startCal.getTime());
                timelineItem.setEndDate(endCal.getTime());
                // calendar still holds the present time, so its month is compared with the item's
                // month.
                timelineItem.setIsCurrentPeriod(yr == App.currentYear && calendar.get(Calendar.MONTH) == startCal.get(Calendar.MONTH));
                timelineItem.setPosition(positionIndex);
                timelineItemList.add(timelineItem);
                positionIndex++;
            }
        }

        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        linkTimeLineWithExpenses(timelineItemList, isExpense, periodParams);
        populateSubPeriodTimeline(periodParams, timelineItemList);
        timelineListGlobalMonth = timelineItemList;
    }

    /**
     * Builds one item per week of the year, from App.baseYear through the current week, named
     * "Week ", the week number, a newline and the year. Week start and end come from the locale's
     * Calendar week rules. Example: when baseYear equals currentYear and the current week is 10,
     * weeks 1 to 10 land at positions 0 to 9.
     */
    private void populateTimeLineItemListForTypeWeek(PeriodParams periodParams) {
        Calendar calendar = Calendar.getInstance(App.LOCALE);
        Calendar startCal = Calendar.getInstance(App.LOCALE);
        Calendar endCal = Calendar.getInstance(App.LOCALE);
        Calendar retrievalCal = Calendar.getInstance(App.LOCALE);
        List<TimelineItem> timelineItemList = new ArrayList<>();
        int positionIndex = 0;
        int week = retrievalCal.get(Calendar.WEEK_OF_YEAR);
        // Late-December days can count as week 1 of the next year. In that case the year's highest
        // week number is used, so the current year's list does not shrink to one week.
        if (week == 1 && retrievalCal.get(Calendar.MONTH) == Calendar.DECEMBER)
            week = retrievalCal.getActualMaximum(Calendar.WEEK_OF_YEAR);
        for (int yr = App.baseYear; yr <= App.currentYear; yr++) {
            retrievalCal.set(Calendar.YEAR, yr);
            int weekNum = 1;
            // The current year only goes up to the current week
            int maxWeekNum = (yr == App.currentYear) ? week : retrievalCal.getActualMaximum(Calendar.WEEK_OF_YEAR);
            for (int w = weekNum; w <= maxWeekNum; w++) {
                TimelineItem timelineItem = new TimelineItem("Week " + w + "\n" + yr, w, yr);

                startCal.set(Calendar.YEAR, yr);
                startCal.set(Calendar.WEEK_OF_YEAR, w);
                startCal.set(Calendar.MONTH, startCal.get(Calendar.MONTH));
                int lastDayDate = startCal.getActualMinimum(Calendar.DAY_OF_WEEK);
                startCal.set(Calendar.DAY_OF_WEEK, lastDayDate);
                startCal.set(Calendar.HOUR_OF_DAY, 0);
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.MILLISECOND, 0);

                endCal.set(Calendar.YEAR, yr);
                endCal.set(Calendar.WEEK_OF_YEAR, w);
                endCal.set(Calendar.MONTH, endCal.get(Calendar.MONTH));
                int lastDayDate2 = endCal.getActualMaximum(Calendar.DAY_OF_WEEK);
                endCal.set(Calendar.DAY_OF_WEEK, lastDayDate2);
                endCal.set(Calendar.HOUR_OF_DAY, 23);
                endCal.set(Calendar.MINUTE, 59);
                endCal.set(Calendar.SECOND, 59);

                timelineItem.setStartDate(startCal.getTime());
                timelineItem.setEndDate(endCal.getTime());
                // An item is marked current only in App.currentYear, and only when its week number
                // equals today's.
                timelineItem.setIsCurrentPeriod(yr == App.currentYear && calendar.get(Calendar.WEEK_OF_YEAR) == startCal.get(Calendar.WEEK_OF_YEAR));
                timelineItem.setPosition(positionIndex);

                timelineItemList.add(timelineItem);
                positionIndex++;
            }
        }
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        linkTimeLineWithExpenses(timelineItemList, isExpense, periodParams);
        populateSubPeriodTimeline(periodParams, timelineItemList);
        timelineListGlobalWeek = timelineItemList;
    }

    /**
     * Builds one item per calendar year, from App.numOfYearsBack years before now up to the
     * current year. Each item spans January 1 at 00:00:00.000 to December 31 at 23:59:59. Example:
     * numOfYearsBack 3 gives 4 items at positions 0 to 3. Unlike the month and week lists, the
     * range does not start from App.baseYear.
     */
    private void populateTimeLineItemListForTypeYear(PeriodParams periodParams) {
        Calendar calendar = Calendar.getInstance(App.LOCALE);
        Calendar startCal = Calendar.getInstance(App.LOCALE);
        Calendar endCal = Calendar.getInstance(App.LOCALE);
        int endYEAR = calendar.get(Calendar.YEAR);
        int startYEAR = endYEAR - App.numOfYearsBack;
        int positionIndex = 0;
        List<TimelineItem> timelineItemList = new ArrayList<>();

        for (int i = startYEAR; i <= endYEAR; i++) {
            final TimelineItem timelineItem = new TimelineItem(String.valueOf(i), i, i);
            startCal.set(Calendar.YEAR, i);
            int lastMonth = startCal.getActualMinimum(Calendar.MONTH);
            startCal.set(Calendar.MONTH, lastMonth);
            int lastDayDate = startCal.getActualMinimum(Calendar.DATE);
            startCal.set(Calendar.DATE, lastDayDate);
            startCal.set(Calendar.HOUR_OF_DAY, 0);
            startCal.set(Calendar.MINUTE, 0);
            startCal.set(Calendar.SECOND, 0);
            startCal.set(Calendar.MILLISECOND, 0);

            endCal.set(Calendar.HOUR_OF_DAY, 23);
            endCal.set(Calendar.MINUTE, 59);
            endCal.set(Calendar.SECOND, 59);
            endCal.set(Calendar.YEAR, i);
            endCal.set(Calendar.MONTH, endCal.getActualMaximum(Calendar.MONTH));
            int lastDayDate2 = endCal.getActualMaximum(Calendar.DATE);
            endCal.set(Calendar.DATE, lastDayDate2);

            timelineItem.setStartDate(startCal.getTime());
            timelineItem.setEndDate(endCal.getTime());
            timelineItem.setIsCurrentPeriod(i == App.currentYear);
            timelineItem.setPosition(positionIndex);

            timelineItemList.add(timelineItem);
            positionIndex++;
        }

        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        linkTimeLineWithExpenses(timelineItemList, isExpense, periodParams);
        populateSubPeriodTimeline(periodParams, timelineItemList);
        timelineListGlobalYear = timelineItemList;
    }

    /**
     * Uses the isExpense field to choose between the expense and income maps.
     */
    private void processCategoryTxn(TimelineItem timeItem) {
        processCategoryTxn(timeItem, isExpense);
    }

    /**
     * Groups a period's cached transactions by exact category name and sums each group through
     * BigDecimal. The groups are stored as ExpenseCategory items keyed by the timeline item, and
     * the period total is written onto the item. When nothing is cached under the name, it does
     * nothing, and any earlier total and groups stay. Example: Food 10, Food 5 and Transferred to
     * Self 20 give groups Food 15 and Transferred to Self 20, with a period total of 15.
     */
    private void processCategoryTxn(TimelineItem timeItem, boolean isExpense) {
        List<ExpenseContent> txns = (isExpense ? sExpenseTnxExpenseContentList_map : sIncomeTnxExpenseContentList_map).get(timeItem.getName());
        Map<String, ExpenseCategoryData> categoryDataMap = new HashMap<>();
        BigDecimal totalTxnAmt = new BigDecimal(0);
        if (txns != null) {
            for (ExpenseContent txn : txns) {

                String key = txn.getCategory();

                ExpenseCategoryData categoryData = categoryDataMap.containsKey(key) ? categoryDataMap.get(key) : new ExpenseCategoryData();
                if (categoryData != null) {
                    // The running double is turned into a String before it becomes a BigDecimal,
                    // so its decimal form is added rather than its exact binary value.
                    categoryData.setTotal(new BigDecimal(String.valueOf(categoryData.getTotal())).add(new BigDecimal(txn.getAmount())).doubleValue());

                    categoryData.getExpenses().add(txn);
                    categoryDataMap.put(key, categoryData);
                }
                // Self transfers are left out of the period total
                if (!TextUtils.equals(txn.getCategory(), "Transferred to Self")) {
                    // An exception here is printed, and that transaction is left out of the period
                    // total.
                    try {
                        totalTxnAmt = totalTxnAmt.add(new BigDecimal(txn.getAmount()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            timeItem.setTotalTnxAmt(totalTxnAmt.floatValue());
            List<ExpenseCategory> expenseCategories = new ArrayList<>();
            // Group order follows HashMap iteration and is not sorted.
            for (Map.Entry<String, ExpenseCategoryData> entry : categoryDataMap.entrySet()) {
                expenseCategories.add(new ExpenseCategory(entry.getKey(), entry.getValue()));
            }

            if (isExpense)
                sExpenseTimelineCategoryMap.put(timeItem, expenseCategories);
            else
                sIncomeTimelineCategoryMap.put(timeItem, expenseCategories);
        }

    }

    /**
     * Makes the last, that is newest, item current; an empty list would throw
     * IndexOutOfBoundsException.
     */
    private void resetCurrentTimeLine(List<TimelineItem> timelineItemList) {
        mCurrentTimeline = timelineItemList.get(timelineItemList.size() - 1);
    }

    /**
     * Id 0 is treated as week, 1 as month and any other id as year; getTimelineForPeriod uses the
     * same mapping.
     */
    private void setTimelineForPeriod(PeriodType periodType, List<TimelineItem> timelineItemList) {
        switch (periodType.getId()) {
            case 0:
                timelineListGlobalWeek = timelineItemList;
                break;
            case 1:
                timelineListGlobalMonth = timelineItemList;
                break;
            default:
                timelineListGlobalYear = timelineItemList;
                break;
        }
    }

    /**
     * Stores the loaded list in the trend's field for its period, then puts it in the trend's map,
     * replacing any list there. The map key is the type id of the params that TrendUtils builds,
     * with 0 passed as the trend for expense and 1 for income.
     */
    private void setTimelineForTrendsPeriod(PeriodType periodType, List<TimelineItem> timelineItemList, boolean isExpense) {
        switch (periodType.getId()) {
            case 0:
                if (isExpense)
                    timelineItemsExpensesWeek = timelineItemList;
                else timelineItemsIncomeWeek = timelineItemList;
                break;
            case 1:
                if (isExpense)
                    timelineItemsExpensesMonth = timelineItemList;
                else timelineItemsIncomeMonth = timelineItemList;
                break;
            default:
                if (isExpense)
                    timelineItemsExpensesYear = timelineItemList;
                else timelineItemsIncomeYear = timelineItemList;
                break;
        }
        if (isExpense) {
            PeriodParams periodParam = TrendUtils.getPeriodParam(periodType.getId(), 0, null);
            sExpenseTnxTimelineItemList_map.put(periodParam.getType().getId(), timelineItemList);
        } else {
            PeriodParams periodParam = TrendUtils.getPeriodParam(periodType.getId(), 1, null);
            sIncomeTnxTimelineItemList_map.put(periodParam.getType().getId(), timelineItemList);
        }
    }

    /**
     * Replaces any earlier list under the same name.
     */
    private void setupExpenseOrIncomeCache(String timelineName, List<ExpenseContent> expenseContents, boolean isExpense) {
        if (isExpense)
            sExpenseTnxExpenseContentList_map.put(timelineName, expenseContents);
        else
            sIncomeTnxExpenseContentList_map.put(timelineName, expenseContents);
    }

    /**
     * Returns without publishing anything when no current category is set. Otherwise the group
     * whose name equals categoryName exactly becomes the current category, so it carries this
     * period's totals. The period's groups are then published, as an empty list when there are
     * none. Both steps use setValue and need the main thread.
     */
    public void getCategoryListForTimeline(TimelineItem periodTimeline, PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();

        List<ExpenseCategory> categoryData = getExpenseOrIncomeCategoryMap().get(periodTimeline);
        if (categoryData == null) {
            processTnxCategoryList(periodTimeline);
            categoryData = getExpenseOrIncomeCategoryMap().get(periodTimeline);
        }
        if (categoryData == null) categoryData = new ArrayList<>();
        if (currentCategory == null) return;
        for (ExpenseCategory expenseCategory : categoryData) {
            if (TextUtils.equals(expenseCategory.getCategory(), categoryName)) {
                setCurrentCategory(expenseCategory);
                break;
            }
        }
        TxnCategoryListLiveData.setValue(categoryData);
    }

    /**
     * Posts the period's total and groups to the LiveData of the params' trend. postValue allows
     * any thread. The posted list can be null when nothing is cached for the period.
     */
    public void getExpenseCategories(TimelineItem periodTimeline, PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();

        List<ExpenseCategory> categoryData = getExpenseOrIncomeCategoryMap().get(periodTimeline);

        if (categoryData == null) {
            processTnxCategoryList(periodTimeline);
            categoryData = getExpenseOrIncomeCategoryMap().get(periodTimeline);
        }
        if (isExpense) {
            totalTxnExpenseAmountLiveData.postValue(periodTimeline.getTotalTnxAmt());
            TxnCategoryExpenseDataLiveData.postValue(categoryData);
        } else {
            totalTxnIncomeAmountLiveData.postValue(periodTimeline.getTotalTnxAmt());
            TxnCategoryIncomeDataLiveData.postValue(categoryData);
        }
    }

    /**
     * Creates the shared helper on first use and again after it is closed. The background loader
     * opens its own helper instead of this one.
     */
    public ExpenseDbHelper getExpenseDbHelper() {
        if (mExpenseDbHelper == null || mExpenseDbHelper.isClosed()) {
            mExpenseDbHelper = new ExpenseDbHelper();
        }
        return mExpenseDbHelper;
    }

    /**
     * Takes the trend id first and the period id second, then passes them to TrendUtils in reverse
     * order.
     */
    public PeriodParams getPeriodParams(int trendType, int periodType) {
        return TrendUtils.getPeriodParam(periodType, trendType, null);
    }

    /**
     * Returns the last list published for the period type, from either trend; it is an empty list
     * until a timeline is published.
     */
    public List<TimelineItem> getTimelineForPeriod(PeriodType type) {
        switch (type.getId()) {
            case 0:
                return timelineListGlobalWeek;
            case 1:
                return timelineListGlobalMonth;
            default:
                return timelineListGlobalYear;
        }
    }

    /**
     * Returns the list loaded for that trend and period, which stays null until its background
     * load finishes. Setting isExpense here also changes which maps later helper calls read.
     */
    public List<TimelineItem> getTimelineForTrendsPeriod(PeriodType type, boolean isExpense) {
        this.isExpense = isExpense;
        switch (type.getId()) {
            case 0:
                if (isExpense) return timelineItemsExpensesWeek;
                return timelineItemsIncomeWeek;
            case 1:
                if (isExpense) return timelineItemsExpensesMonth;
                return timelineItemsIncomeMonth;
            default:
                if (isExpense) return timelineItemsExpensesYear;
                return timelineItemsIncomeYear;
        }
    }

    /**
     * Builds or reuses every timeline, expense first and then income, and each newly built one
     * loads in the background. If no current timeline was set before, it ends up as the newest
     * item of the first timeline handled.
     */
    public void initTrends() {
        initializeStateForExpenses();
        initializeStateForIncome();
    }

    /**
     * Recomputes the current-category amounts on the list cached for the params' trend and period,
     * then publishes it as the global list for that period. It does nothing when no list is
     * cached.
     */
    public void loadTimelineListAndCurrentCategoryTotalTxnAmount(PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        if (isExpense) {
            if (sExpenseTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                List<TimelineItem> timelineList = sExpenseTnxTimelineItemList_map.get(periodParams.getType().getId());
                if (timelineList != null) {
                    loadTotalTxnAmountForCurrentCategory(timelineList);
                    if (periodParams.getType() == PeriodType.YEAR)
                        timelineListGlobalYear = timelineList;
                    else if (periodParams.getType() == PeriodType.WEEK)
                        timelineListGlobalWeek = timelineList;
                    else timelineListGlobalMonth = timelineList;
                }
            }
        } else {
            if (sIncomeTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                List<TimelineItem> timelineList = sIncomeTnxTimelineItemList_map.get(periodParams.getType().getId());
                if (timelineList != null) {
                    loadTotalTxnAmountForCurrentCategory(timelineList);
                    if (periodParams.getType() == PeriodType.YEAR)
                        timelineListGlobalYear = timelineList;
                    else if (periodParams.getType() == PeriodType.WEEK)
                        timelineListGlobalWeek = timelineList;
                    else timelineListGlobalMonth = timelineList;
                }
            }
        }
    }

    /**
     * Always builds a fresh list, even when one is cached; a period type outside these three
     * builds nothing.
     */
    public void populateTimeLineItemList(PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        switch (periodParams.getType()) {
            case WEEK:
                populateTimeLineItemListForTypeWeek(periodParams);
                break;
            case MONTH:
                populateTimeLineItemListForTypeMonth(periodParams);
                break;
            case YEAR:
                populateTimeLineItemListForTypeYear(periodParams);
                break;
        }
    }

    /**
     * setValue requires the main thread.
     */
    public void setCurrentCategory(ExpenseCategory currentCategory) {
        this.currentCategory = currentCategory;
        currentCategoryLiveData.setValue(currentCategory);
    }

    /**
     * Replaces the current params and then builds or reuses the timeline. No cache is cleared, so
     * a list that is already registered stays in use.
     */
    public void setPeriodParamsAndResetData(int periodTypeId, int trendId, TrendState trendState) {
        periodParams = TrendUtils.getPeriodParam(periodTypeId, trendId, trendState);
        initTimeline(periodParams);
    }

    /**
     * Returns when the trend has no list for the period. Otherwise it fills each item's
     * current-category amount from the grouped categories.
     */
    public void setTotalAmountForCategory(PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        List<TimelineItem> timelineList;
        if (isExpense) {
            if (!sExpenseTnxTimelineItemList_map.containsKey(periodParams.getType().getId()))
                return;
            timelineList = sExpenseTnxTimelineItemList_map.get(periodParams.getType().getId());
        } else {
            if (!sIncomeTnxTimelineItemList_map.containsKey(periodParams.getType().getId()))
                return;
            timelineList = sIncomeTnxTimelineItemList_map.get(periodParams.getType().getId());
        }
        if (timelineList == null)
            timelineList = new ArrayList<>();
        getCurrentCategoryTotalAmount(timelineList, periodParams);
    }

    public PeriodParams getPeriodParams() {
        return periodParams;
    }

    private void processTnxCategoryList(TimelineItem timelineItem) {
        processCategoryTxn(timelineItem);
    }

    /**
     * Reads the categories kept in Prefs, which fetchCategoryList fills on success, and replaces
     * the field with them.
     */
    public List<Category> getCategoryList() {
        categoryList = prefs.getCategories();
        return categoryList;
    }

    public ExpenseCategory getCurrentCategory() {
        return currentCategory;
    }

    public LiveData<ExpenseCategory> getCurrentCategoryLiveData() {
        return currentCategoryLiveData;
    }

    public TimelineItem getCurrentTimeline() {
        return mCurrentTimeline;
    }

    public LiveData<Boolean> getIsTimelineLoaded() {
        return isTimelineLoaded;
    }

    public List<TimelineItem> getTimelineListGlobalMonth() {
        return timelineListGlobalMonth;
    }

    public List<TimelineItem> getTimelineListGlobalWeek() {
        return timelineListGlobalWeek;
    }

    public List<TimelineItem> getTimelineListGlobalYear() {
        return timelineListGlobalYear;
    }

    public LiveData<Float> getTotalTxnExpenseAmountLiveData() {
        return totalTxnExpenseAmountLiveData;
    }

    public LiveData<Float> getTotalTxnIncomeAmountLiveData() {
        return totalTxnIncomeAmountLiveData;
    }

    public LiveData<List<ExpenseCategory>> getTxnCategoryExpenseDataLiveData() {
        return TxnCategoryExpenseDataLiveData;
    }

    public LiveData<List<ExpenseCategory>> getTxnCategoryIncomeDataLiveData() {
        return TxnCategoryIncomeDataLiveData;
    }

    public MutableLiveData<List<ExpenseCategory>> getTxnCategoryListLiveData() {
        return TxnCategoryListLiveData;
    }

    /**
     * Public entry point: reuses or builds the timeline for the params and makes them current.
     */
    public void initTimeline(PeriodParams periodParams) {
        checkIfTimeLineListExistsOtherWisePopulateList(periodParams);
    }

    public boolean isExpense() {
        return isExpense;
    }

    /**
     * Runs on a background executor with its own ExpenseDbHelper, closed when the loop ends, so
     * the view model's shared helper is never used off this thread. The DB query, cache key and
     * category breakdown all use the isExpense parameter.
     */
    @SuppressLint("StaticFieldLeak")
    public void linkTimeLineWithExpenses(List<TimelineItem> timelineItemList, boolean isExpense, PeriodParams periodParams) {
        pendingTimelineLoads.incrementAndGet();
        // Each call creates its own AppExecutors, and the work runs on its networkIO executor.
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.networkIO().execute(() -> {
            ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
            for (TimelineItem timelineItem : timelineItemList) {
                RealmResults<ExpenseDataModel> expenseDataModels = expenseDbHelper.getAllTnxBetween(timelineItem.getStartDate(), timelineItem.getEndDate(), isExpense);
                List<ExpenseContent> expenseContentList = new ArrayList<>();
                for (int i = 0; i < expenseDataModels.size(); i++) {
                    ExpenseDataModel expenseDataModel = expenseDataModels.get(i);
                    if (expenseDataModel != null) expenseContentList.add(new ExpenseContent(expenseDataModel));
                }

                setupExpenseOrIncomeCache(timelineItem.getName(), expenseContentList, isExpense);
                processCategoryTxn(timelineItem, isExpense);
            }
            // Published only after every item is cached and grouped, so a non-null per-trend list
            // means its data is ready.
            setTimelineForTrendsPeriod(periodParams.getType(), timelineItemList, isExpense);
            // The list is already in the map, so nothing new is registered here, but this call
            // rewrites isExpense from periodParams on this thread.
            populateSubPeriodTimeline(periodParams, timelineItemList);
            // The loaded flag is posted only when the last running load finishes while
            // this.periodParams is income week. initTrends builds income week last, which leaves
            // the field at that value.
            boolean allLoaded = pendingTimelineLoads.decrementAndGet() == 0;
            if (allLoaded && this.periodParams.getType().getId() == PeriodType.WEEK.getId() && this.periodParams.getTrendType().getId() == TrendType.INCOME.getId())
                isTimelineLoaded.postValue(true);
            // Closed only after every Realm read in the loop.
            expenseDbHelper.close();
        });
    }

    /**
     * Runs the page load, including the DB query, on the caller's thread.
     */
    public void refreshDataList(TimelineItem timelineItem, PeriodParams periodParams) {
        loadTimelinePageWithData(timelineItem, periodParams);
    }

    /**
     * Only regroups the item's cached transactions, using the isExpense field.
     */
    public void resetTimeLineAndProcessTxnCategoryList(TimelineItem mCurrentTimeline, PeriodParams periodParams) {
        processTnxCategoryList(mCurrentTimeline);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCurrentTimeline(TimelineItem mCurrentTimeline) {
        this.mCurrentTimeline = mCurrentTimeline;
    }

    /**
     * Changes which side the map helpers read until the next method overwrites it.
     */
    public void setIsExpense(boolean isExpense) {
        this.isExpense = isExpense;
    }

    /**
     * Rebuilds nothing; the loaded-flag check in linkTimeLineWithExpenses reads this value.
     */
    public void setPeriodParams(PeriodParams periodParams) {
        this.periodParams = periodParams;
    }

}
