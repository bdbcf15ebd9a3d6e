/*
 * Builds chronological lists of week, month or year periods for an expense or income trend, loads
 * each period's transactions from the expense database, and caches them grouped by category with a
 * total per period. Building a list submits an initTrends task to a single-thread executor. That
 * task queries every period, fills the caches and finally registers the list by period type and
 * trend. The per-period global list is assigned at once, so readers get the same item objects and
 * see their totals fill in as the task runs. Helper methods choose their caches through the shared
 * isExpense flag, so it must match the trend being handled.
 */
package com.alveren.android.trends;

import android.text.TextUtils;

import com.alveren.android.App;
import com.alveren.android.constants.TrendType;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategoryData;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;

import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TrendsRepository {

    /**
     * There is a single worker thread, so tasks from initTrends run one after another in the order
     * their timelines were built.
     */
    public ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Holds one future per built timeline, in build order; getFutureExpense waits only on the
     * first of them.
     */
    public List<Future> futureList = new ArrayList<>();
    /**
     * Holds each period's transactions, keyed by the timeline item's name. There is one map for
     * expenses and one for income, and isExpense chooses between them.
     */
    private final Map<String, List<ExpenseContent>> sExpenseTnxExpenseContentList_map = new HashMap<>();
    private final Map<String, List<ExpenseContent>> sIncomeTnxExpenseContentList_map = new HashMap<>();
    /**
     * Registered timeline lists, keyed by period type id; setTimelineForTrendsPeriod and
     * populateSubPeriodTimeline fill them and setTotalAmountForCategory reads them.
     */
    private final Map<Integer, List<TimelineItem>> sExpenseTnxTimelineItemList_map = new HashMap<>();
    private final Map<Integer, List<TimelineItem>> sIncomeTnxTimelineItemList_map = new HashMap<>();
    /**
     * Holds each period's category groups, keyed by the timeline item object and written by
     * processCategoryTxn.
     */
    private final Map<TimelineItem, List<ExpenseCategory>> sExpenseTimelineCategoryMap = new HashMap<>();
    private final Map<TimelineItem, List<ExpenseCategory>> sIncomeTimelineCategoryMap = new HashMap<>();
    private ExpenseDbHelper mExpenseDbHelper;
    /**
     * Chooses which pair of caches the helper methods read and write. Most entry points reset it
     * from the trend type, and the background task changes it only while holding the repository's
     * monitor.
     */
    private boolean isExpense;
    private TimelineItem mCurrentTimeline;
    private String categoryName;
    private List<ExpenseContent> expenseContents;
    private ExpenseCategory currentCategory;
    /**
     * These per-trend, per-period lists stay null until setTimelineForTrendsPeriod stores them;
     * for a newly built list that happens at the end of its background task.
     */
    private List<TimelineItem> timelineItemsExpensesMonth;
    private List<TimelineItem> timelineItemsIncomeMonth;
    private List<TimelineItem> timelineItemsExpensesWeek;
    private List<TimelineItem> timelineItemsIncomeWeek;
    private List<TimelineItem> timelineItemsExpensesYear;
    private List<TimelineItem> timelineItemsIncomeYear;
    /**
     * getTimelineForPeriod returns these lists; each is assigned as soon as it is built, before
     * its totals are filled in.
     */
    private List<TimelineItem> timelineListGlobalYear = new ArrayList<>();
    private List<TimelineItem> timelineListGlobalWeek = new ArrayList<>();
    private List<TimelineItem> timelineListGlobalMonth = new ArrayList<>();

    public TrendsRepository(PeriodParams periodParams) {
        // Constructing the repository immediately starts the background load for the given period
        // and trend.
        checkIfTimeLineListExistsOtherWisePopulateList(periodParams);
    }

    /**
     * Either reuses a list already registered for this trend and period type id, or builds a new
     * one. On a newly constructed repository both maps are still empty, so the build branch runs;
     * the reuse branch needs a list stored earlier by setTimelineForTrendsPeriod or
     * populateSubPeriodTimeline.
     */
    private void checkIfTimeLineListExistsOtherWisePopulateList(PeriodParams periodParams) {
        // A trend counts as expense exactly when its id equals TrendType.EXPENSE's id; any other
        // trend type is treated as income.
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
     * Sets the total of the current category on each timeline item
     */
    private void getCurrentCategoryTotalAmount(List<TimelineItem> timelineItems, PeriodParams periodParams) {
        // Each period uses its cached categories when present. Otherwise loadCurrentTimelineData
        // queries that period on the calling thread, caches and groups its transactions, and the
        // cache is read again.
        for (TimelineItem timelineItem : timelineItems) {
            List<ExpenseCategory> expenseCategories = getExpenseOrIncomeCategoryMap().get(timelineItem);
            if (expenseCategories == null) {
                loadCurrentTimelineData(timelineItem, isExpense);
                expenseCategories = getExpenseOrIncomeCategoryMap().get(timelineItem);
            }
            // no category
            if (currentCategory == null) {
                return;
            }
            if (expenseCategories == null) {
                expenseCategories = new ArrayList<>();
            }
            for (ExpenseCategory category : expenseCategories) {
                // check if it matches the current category
                if (category.getCategory().equalsIgnoreCase(currentCategory.getCategory())) {
                    timelineItem.setTotalCurrentCategoryAmt((float) category.getData().getTotal());
                }
            }
        }
        // Registers the list again in the per-period field, the per-trend field and the type-id
        // map, all chosen with the current isExpense.
        setTimelineForPeriod(periodParams.getType(), timelineItems);
        setTimelineForTrendsPeriod(periodParams.getType(), timelineItems);
    }

    /**
     * Returns the period's categories for the trend in periodParams, grouping already-cached
     * transactions when no groups exist yet. It never queries the database, so it returns null for
     * a period whose transactions were never cached. As a side effect it resets the shared
     * isExpense flag.
     */
    private synchronized List<ExpenseCategory> getExpenseCategories(TimelineItem timelineItem, PeriodParams periodParams) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        List<ExpenseCategory> expenseCategories = getExpenseOrIncomeCategoryMap().get(timelineItem);
        if (expenseCategories == null) {
            processCategoryTxn(timelineItem);
            expenseCategories = getExpenseOrIncomeCategoryMap().get(timelineItem);
        }
        return expenseCategories;
    }

    private Map<TimelineItem, List<ExpenseCategory>> getExpenseOrIncomeCategoryMap() {
        return isExpense ? sExpenseTimelineCategoryMap : sIncomeTimelineCategoryMap;
    }

    /**
     * Fetches the expense / income Map depending on trend type
     */
    private Map<String, List<ExpenseContent>> getExpenseOrIncomeMap() {
        return isExpense ? sExpenseTnxExpenseContentList_map : sIncomeTnxExpenseContentList_map;
    }

    /**
     * Blocks until the first submitted task finishes. The tasks are Runnables, so a normal finish
     * makes future.get() return null. An empty future list, a task that threw, or an interrupted
     * wait returns a new empty list instead.
     */
    private Object getFutureExpense() {
        if (futureList == null) return new ArrayList<>();
        try {
            // only the first future is waited on
            for (final Future future : futureList) {
                return future.get();
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Does the same work as one iteration of the initTrends task, but on the calling thread
     * through the shared helper. It replaces the expenseContents field with the fresh list, caches
     * that list under the item's name for the given trend, and groups it by category.
     */
    private void loadCurrentTimelineData(TimelineItem timelineItem, boolean isExpense) {
        expenseContents = new ArrayList<>();
        RealmResults<ExpenseDataModel> tnx = getExpenseDbHelper()
                .getAllTnxBetween(timelineItem.getStartDate(), timelineItem.getEndDate(), isExpense);
        for (ExpenseDataModel data : tnx) {
            ExpenseContent expenseContent = new ExpenseContent(data);
            expenseContents.add(expenseContent);
        }
        setupExpenseOrIncomeCache(timelineItem.getName(), expenseContents, isExpense);
        processCategoryTxn(timelineItem);
    }

    /**
     * Stores the list for this trend and period type id only when none is stored yet, so an
     * existing list is never replaced here. When no period has been chosen, it makes the list's
     * last period the current one.
     */
    private void populateSubPeriodTimeline(PeriodParams periodParams, List<TimelineItem> timelineItemList) {
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        if (isExpense) {
            if (!sExpenseTnxTimelineItemList_map.containsKey(periodParams.getType().getId()))
                sExpenseTnxTimelineItemList_map.put(periodParams.getType().getId(), timelineItemList);
        } else {
            if (!sIncomeTnxTimelineItemList_map.containsKey(periodParams.getType().getId()))
                sIncomeTnxTimelineItemList_map.put(periodParams.getType().getId(), timelineItemList);
        }
        if (mCurrentTimeline == null) {
            resetCurrentTimeLine(timelineItemList);
        }
    }

    /**
     * This should populate just the monthly data points in the charts
     */
    private void populateTimeLineItemListForTypeMonth(PeriodParams periodParams) {
        Calendar today = Calendar.getInstance(App.LOCALE);
        Calendar tmpCal = Calendar.getInstance(App.LOCALE);
        Calendar startDate = Calendar.getInstance(App.LOCALE);
        Calendar endDate = Calendar.getInstance(App.LOCALE);
        // This is the zero-based month of today, for example 3 in April, so the current year gets
        // 3 + 1 = 4 periods.
        int thisMonth = tmpCal.get(Calendar.MONTH);
        int position = 0;

        List<TimelineItem> timelineList = new ArrayList<>();

        // Covers the years from App.baseYear to App.currentYear inclusive. Positions keep counting
        // across years, so the base year's first month is 0 and the current month comes last.
        for (int i = App.baseYear; i <= App.currentYear; i++) {
            tmpCal.set(Calendar.YEAR, i);
            // The day is set to 1 before the month changes, so a day such as 31 cannot roll the
            // calendar into the next month when the new month is shorter.
            tmpCal.set(Calendar.DAY_OF_MONTH, 1);
            int months = tmpCal.getActualMinimum(Calendar.MONTH);
            tmpCal.set(Calendar.MONTH, months);
            int mmLength;

            if (i == App.currentYear) {
                mmLength = thisMonth + 1;
            } else {
                // For a past year, a Gregorian calendar's highest MONTH value is 11, which gives
                // 12 periods.
                mmLength = tmpCal.getActualMaximum(Calendar.MONTH) + 1;
            }

            for (int j = 0; j < mmLength; j++) {
                tmpCal.set(Calendar.MONTH, j);
                // The label is the English month name, a line break and the year, whatever
                // App.LOCALE is.
                String displayDate = tmpCal.getDisplayName(Calendar.MONTH,
                        Calendar.LONG, Locale.ENGLISH) + "\n" + i;
                TimelineItem item = new TimelineItem(displayDate, j, i);

                // startDate and endDate are reused on every iteration, so each field they depend
                // on is set again each time.
                startDate.set(Calendar.YEAR, i);
                startDate.set(Calendar.MONTH, tmpCal.get(Calendar.MONTH));
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.MINUTE, 0);
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);

                endDate.set(Calendar.HOUR_OF_DAY, 23);
                endDate.set(Calendar.MINUTE, 59);
                endDate.set(Calendar.SECOND, 59);
                endDate.set(Calendar.YEAR, i);
                endDate.set(Calendar.MONTH, tmpCal.get(Calendar.MONTH));

                startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH));
                // The end day is the length of startDate's month, for example 29 for February in a
                // leap year, so the range ends on that month's last day at 23:59:59.
                endDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMaximum(Calendar.DAY_OF_MONTH));


                item.setStartDate(startDate.getTime());
                item.setEndDate(endDate.getTime());

                boolean currentPeirod = false;
                // Only the item in the current year whose month equals today's month is marked
                // current.
                if (i == App.currentYear && today.get(Calendar.MONTH) == startDate.get(Calendar.MONTH)) {
                    currentPeirod = true;
                }
                item.setIsCurrentPeriod(currentPeirod);
                item.setPosition(position++);

                timelineList.add(item);
            }
        }
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        // Transactions load in the background. This method returns without waiting and keeps the
        // future for getFutureExpense.
        Future future = executorService.submit(initTrends(timelineList, isExpense, periodParams));
        futureList.add(future);
        // The task and this field share the same list object, so totals the task writes later show
        // up through getTimelineForPeriod.
        timelineListGlobalMonth = timelineList;

    }

    /**
     * This should populate just the weekly data points in the charts
     */
    private void populateTimeLineItemListForTypeWeek(PeriodParams periodParams) {
        Calendar today = Calendar.getInstance(App.LOCALE);
        Calendar tmpCal = Calendar.getInstance(App.LOCALE);
        Calendar startDate = Calendar.getInstance(App.LOCALE);
        Calendar endDate = Calendar.getInstance(App.LOCALE);
        int position = 0;

        List<TimelineItem> timelineList = new ArrayList<>();
        // This is today's week number; the current year's list stops at this week.
        int currentWeeks = tmpCal.get(Calendar.WEEK_OF_YEAR);

        for (int i = App.baseYear; i <= App.currentYear; i++) {
            tmpCal.set(Calendar.YEAR, i);
            // Past years get their full count of weeks, 52 or 53 depending on the year.
            int mmLength = tmpCal.getActualMaximum(Calendar.WEEK_OF_YEAR);
            // set current week if current year == i
            if (i == App.currentYear) {
                mmLength = currentWeeks;
            }

            for (int j = 1; j <= mmLength; j++) {
                String displayDate = "Week " + j + "\n" + i;
                TimelineItem item = new TimelineItem(displayDate, j, i);

                startDate.set(Calendar.YEAR, i);
                startDate.set(Calendar.WEEK_OF_YEAR, j);
                // Reading MONTH makes the calendar compute its fields from the year and week just
                // set, and writing the same value back keeps that month.
                startDate.set(Calendar.MONTH, startDate.get(Calendar.MONTH));
                // The start takes the lowest DAY_OF_WEEK value (Sunday) and the end takes the
                // highest (Saturday), both within week j of year i, at 00:00:00 and 23:59:59.
                int min_date = startDate.getActualMinimum(Calendar.DAY_OF_WEEK);
                startDate.set(Calendar.DAY_OF_WEEK, min_date);
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.MINUTE, 0);
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);

                endDate.set(Calendar.YEAR, i);
                endDate.set(Calendar.WEEK_OF_YEAR, j);
                endDate.set(Calendar.MONTH, endDate.get(Calendar.MONTH));
                int max_day = endDate.getActualMaximum(Calendar.DAY_OF_WEEK);
                endDate.set(Calendar.DAY_OF_WEEK, max_day);
                endDate.set(Calendar.HOUR_OF_DAY, 23);
                endDate.set(Calendar.MINUTE, 59);
                endDate.set(Calendar.SECOND, 59);

                item.setStartDate(startDate.getTime());
                item.setEndDate(endDate.getTime());
                boolean currentPeirod = false;
                // Only the current year's item whose start falls in today's week number is marked
                // current.
                if (i == App.currentYear && today.get(Calendar.WEEK_OF_YEAR) == startDate.get(Calendar.WEEK_OF_YEAR)) {
                    currentPeirod = true;
                }
                item.setIsCurrentPeriod(currentPeirod);
                item.setPosition(position++);
                timelineList.add(item);
            }
        }

        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        Future future = executorService.submit(initTrends(timelineList, isExpense, periodParams));
        futureList.add(future);
        timelineListGlobalWeek = timelineList;
    }

    /**
     * This should populate just the yearly data points in the charts
     */
    private void populateTimeLineItemListForTypeYear(PeriodParams periodParams) {
        Calendar today = Calendar.getInstance(App.LOCALE);
        Calendar startDate = Calendar.getInstance(App.LOCALE);
        Calendar endDate = Calendar.getInstance(App.LOCALE);
        // With App.numOfYearsBack set to 2, the list holds the two previous years plus this one,
        // three periods in all. The range follows today's clock, while the current flag compares
        // against App.currentYear.
        int years = (today.get(Calendar.YEAR) - App.numOfYearsBack);
        List<TimelineItem> timelineList = new ArrayList<>();
        int position = 0;

        for (int i = years; i <= today.get(Calendar.YEAR); i++) {
            String displayDate = String.valueOf(i);
            TimelineItem item = new TimelineItem(displayDate, i, i);

            startDate.set(Calendar.YEAR, i);
            // Sets January 1 at midnight.
            startDate.set(Calendar.MONTH, startDate.getActualMinimum(Calendar.MONTH));
            startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH));
            startDate.set(Calendar.HOUR_OF_DAY, 0);
            startDate.set(Calendar.MINUTE, 0);
            startDate.set(Calendar.SECOND, 0);
            startDate.set(Calendar.MILLISECOND, 0);

            endDate.set(Calendar.HOUR_OF_DAY, 23);
            endDate.set(Calendar.MINUTE, 59);
            endDate.set(Calendar.SECOND, 59);
            endDate.set(Calendar.YEAR, i);
            // The month is set to its highest value first and the day to that month's length,
            // giving December 31 at 23:59:59.
            endDate.set(Calendar.MONTH, endDate.getActualMaximum(Calendar.MONTH));
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));

            item.setStartDate(startDate.getTime());
            item.setEndDate(endDate.getTime());
            boolean currentPeirod = i == App.currentYear;
            item.setIsCurrentPeriod(currentPeirod);
            item.setPosition(position++);
            timelineList.add(item);
        }

        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        Future future = executorService.submit(initTrends(timelineList, isExpense, periodParams));
        futureList.add(future);
        timelineListGlobalYear = timelineList;
    }

    /**
     * Groups the period's cached transactions by category name, sums each group, and stores the
     * period's overall total on the item. When no transactions are cached under the item's name,
     * neither the total nor a category-cache entry is stored.
     */
    private void processCategoryTxn(TimelineItem item) {
        List<ExpenseContent> allTnx = getExpenseOrIncomeMap().get(item.getName());
        Map<String, ExpenseCategoryData> categoryDataMap = new HashMap<>();
        //running total of the period's txn amount
        BigDecimal expenseTnxAmount = new BigDecimal(0);

        if (allTnx != null) {
            for (ExpenseContent expenseContent : allTnx) {
                //group the each period/timeline item by it's category
                ExpenseCategoryData categoryData;
                if (categoryDataMap.containsKey(expenseContent.getCategory())) {
                    categoryData = categoryDataMap.get(expenseContent.getCategory());
                } else {
                    categoryData = new ExpenseCategoryData();
                }
                if (categoryData != null) {
                    // The group total is rebuilt through BigDecimal from its double form and
                    // narrowed back to double. For example, "Food" amounts of 10 and 5.5 give
                    // 15.5.
                    categoryData.setTotal(new BigDecimal(String.valueOf(categoryData.getTotal())).add(new BigDecimal(expenseContent.getAmount())).doubleValue());
                    categoryData.getExpenses().add(expenseContent);
                    categoryDataMap.put(expenseContent.getCategory(), categoryData);
                }

                // track the expense transaction amount by period
                // Not incude transfer to self
                if (!TextUtils.equals(expenseContent.getCategory(), "Transferred to Self")) {
                    try {
                        // When one amount fails to convert, the error is printed, that amount is
                        // left out, and the remaining transactions are still summed.
                        expenseTnxAmount = expenseTnxAmount.add(new BigDecimal(expenseContent.getAmount()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
            /*
             * Cache the total txn amount per period
             */
            item.setTotalTnxAmt(expenseTnxAmount.floatValue());

            /*
             * Fetch category objects from HashMap into a list
             * and then cache it
             */
            List<ExpenseCategory> categories = new ArrayList<>();
            // Category order follows HashMap iteration, so it need not match the order in which
            // transactions arrived.
            for (Map.Entry<String, ExpenseCategoryData> entry : categoryDataMap.entrySet()) {
                categories.add(new ExpenseCategory(entry.getKey(), entry.getValue()));
            }

            // The isExpense field chooses the category cache, so callers must set it to the trend
            // being processed; initTrends sets it just for this call.
            if (isExpense) {
                sExpenseTimelineCategoryMap.put(item, categories);
            } else {
                sIncomeTimelineCategoryMap.put(item, categories);
            }
        }
    }

    /**
     * Sets the current timeline to the last timeline item of the list
     */
    private void resetCurrentTimeLine(List<TimelineItem> timelineItemList) {
        // Throws IndexOutOfBoundsException for an empty list.
        mCurrentTimeline = timelineItemList.get(timelineItemList.size() - 1);
    }

    /**
     * Sets the period global node
     */
    private void setTimelineForPeriod(PeriodType periodType, List<TimelineItem> timelineList) {
        // Period type id 0 means week, 1 means month, and any other id means year;
        // getTimelineForPeriod reads with the same mapping.
        switch (periodType.getId()) {
            case 0:
                this.timelineListGlobalWeek = timelineList;
                break;
            case 1:
                this.timelineListGlobalMonth = timelineList;
                break;
            default:
                this.timelineListGlobalYear = timelineList;
                break;
        }
    }

    /**
     * Sets the TimeLine For Trends Period
     */
    private void setTimelineForTrendsPeriod(PeriodType periodType, List<TimelineItem> timelineList) {
        switch (periodType.getId()) {
            case 0:
                if (isExpense) {
                    timelineItemsExpensesWeek = timelineList;
                } else {
                    timelineItemsIncomeWeek = timelineList;
                }
                break;
            case 1:
                if (isExpense) {
                    timelineItemsExpensesMonth = timelineList;
                } else {
                    timelineItemsIncomeMonth = timelineList;
                }
                break;
            default:
                if (isExpense) {
                    timelineItemsExpensesYear = timelineList;
                } else {
                    timelineItemsIncomeYear = timelineList;
                }
                break;
        }

        // The list is also stored under the type id of the PeriodParams that TrendUtils builds for
        // this period, passing 0 on the expense branch and 1 on the income branch. The constructor
        // and setTotalAmountForCategory look lists up by that id.
        if (isExpense) {
            PeriodParams timeline = TrendUtils.getPeriodParam(periodType.getId(), 0, null);
            sExpenseTnxTimelineItemList_map.put(timeline.getType().getId(), timelineList);
        } else {
            PeriodParams timeline = TrendUtils.getPeriodParam(periodType.getId(), 1, null);
            sIncomeTnxTimelineItemList_map.put(timeline.getType().getId(), timelineList);
        }
    }

    private void setupExpenseOrIncomeCache(String timelineName, List<ExpenseContent> expenseContentList, boolean isExpense) {
        if (isExpense) {
            sExpenseTnxExpenseContentList_map.put(timelineName, expenseContentList);
        } else {
            // income expense list
            sIncomeTnxExpenseContentList_map.put(timelineName, expenseContentList);
        }
    }

    public void fetchCategories(TimelineItem timelineItem, PeriodParams periodParams) {
        // Waits for the first background load. Only when that task finished normally, and its
        // future yields null, are the given period's categories grouped from the cache. The result
        // is not returned; it stays in the category cache.
        if (getFutureExpense() == null) {
            getExpenseCategories(timelineItem, periodParams);
        }
    }

    public ExpenseDbHelper getExpenseDbHelper() {
        // Reuses one helper on the calling thread, creating a new one when none exists or the
        // current one reports it is closed.
        if (mExpenseDbHelper == null || mExpenseDbHelper.isClosed()) {
            mExpenseDbHelper = new ExpenseDbHelper();
        }
        return mExpenseDbHelper;
    }

    public synchronized List<TimelineItem> getTimelineForPeriod(PeriodType periodType) {
        // Returns the list built for that period even while its background load is still running;
        // before any list is built, it returns an empty list.
        switch (periodType.getId()) {
            case 0:
                return this.timelineListGlobalWeek;
            case 1:
                return this.timelineListGlobalMonth;
            default:
                return this.timelineListGlobalYear;
        }
    }

    /**
     * Get Timelines for period
     */
    public synchronized List<TimelineItem> getTimelineForTrendsPeriod(PeriodType periodType, boolean isExpense) {
        // Reading also sets the shared isExpense flag, which changes the caches that later helper
        // calls use. Each per-trend list stays null until its background task registers it.
        this.isExpense = isExpense;
        switch (periodType.getId()) {
            case 0:
                if (isExpense) {
                    return timelineItemsExpensesWeek;
                } else {
                    return timelineItemsIncomeWeek;
                }
            case 1:
                if (isExpense) {
                    return timelineItemsExpensesMonth;
                } else {
                    return timelineItemsIncomeMonth;
                }
            default:
                if (isExpense) {
                    return timelineItemsExpensesYear;
                } else {
                    return timelineItemsIncomeYear;
                }
        }
    }

    /**
     * Sets up a list of TimelineItem that represent the start dates and end dates
     * of trends up till the current date
     */
    public synchronized void populateTimeLineItemList(PeriodParams periodParams) {
        // Builds a new list and starts loading it even when one is already registered for this
        // trend and period; a type value outside the three cases does nothing.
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
     * Set the Total Amount for the Category
     */
    public synchronized void setTotalAmountForCategory(PeriodParams periodParams) {
        List<TimelineItem> currentTimeLine;
        // Works only on a list already registered for this trend and period type id and returns at
        // once otherwise. That means nothing happens before the background task or
        // populateSubPeriodTimeline has stored the list.
        isExpense = periodParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        if (isExpense) {
            if (!sExpenseTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                return;
            }
            currentTimeLine = sExpenseTnxTimelineItemList_map.get(periodParams.getType().getId());
        } else {
            if (!sIncomeTnxTimelineItemList_map.containsKey(periodParams.getType().getId())) {
                return;
            }
            currentTimeLine = sIncomeTnxTimelineItemList_map.get(periodParams.getType().getId());
        }
        if (currentTimeLine == null) currentTimeLine = new ArrayList<>();
        // Totals are written for the category set through setCurrentCategory, so set it before
        // calling this.
        getCurrentCategoryTotalAmount(currentTimeLine, periodParams);
    }


    public Runnable initTrends(List<TimelineItem> timeline, boolean isExpense, PeriodParams periodParams) {
        // Returns the loading work without running it. Once submitted to executorService, it runs
        // on the worker thread with its own database helper, queries every period in list order
        // and skips null results.
        return () -> {
            ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
            for (TimelineItem item : timeline) {
                RealmResults<ExpenseDataModel> tnx = expenseDbHelper.getAllTnxBetween(item.getStartDate(), item.getEndDate(), isExpense);
                List<ExpenseContent> contents = new ArrayList<>();
                for (int i = 0; i < tnx.size(); i++) {
                    ExpenseDataModel content = tnx.get(i);
                    if (content != null) {
                        contents.add(new ExpenseContent(content));
                    }
                }
                // Cache writes happen under the repository's monitor, the same lock its
                // synchronized methods use. isExpense is set to the task's trend only within this
                // block and then restored, because processCategoryTxn chooses its caches from that
                // field.
                synchronized (this) {
                    boolean previous = this.isExpense;
                    this.isExpense = isExpense;
                    setupExpenseOrIncomeCache(item.getName(), contents, isExpense);
                    processCategoryTxn(item);
                    this.isExpense = previous;
                }
            }
            synchronized (this) {
                boolean previous = this.isExpense;
                this.isExpense = isExpense;
                // The finished list is registered last, so setTotalAmountForCategory and
                // getTimelineForTrendsPeriod see it only after every period has been grouped.
                setTimelineForTrendsPeriod(periodParams.getType(), timeline);
                this.isExpense = previous;
            }
        };
    }

    /**
     * Set the current TimeLine
     */
    public void setCurrentTimeline(TimelineItem timelineItem) {
        // populateSubPeriodTimeline overwrites this only while it is still null.
        this.mCurrentTimeline = timelineItem;
    }

    /**
     * Set the current Category, whose totals setTotalAmountForCategory sets on each timeline item
     */
    public void setCurrentCategory(ExpenseCategory currentCategory) {
        // Category names are compared ignoring case when totals are set.
        this.currentCategory = currentCategory;
    }
}
