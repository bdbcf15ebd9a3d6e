/*
 * Shows a budget-versus-spending dashboard for one period (weekly, monthly or yearly, taken from
 * the fragment arguments) and opens a per-category detail screen when a card is tapped. init
 * drives the work: when cached budgets and conversion rates exist in prefs, it loads the period's
 * debits from the expense database. parseExpensesList then sums spending per category,
 * parseBudgetData scales budgets, adds a divider item and sorts, and setupPeriodData filters the
 * result into the adapter list. Category items live in the static list
 * ExpenseDashboardFragment.data, which this code edits in place and writes to under currentPeriod
 * keys. Pull-to-refresh fetches budgets and then conversion rates, saving each to prefs before
 * init runs again; a failed request reruns init on the cached data.
 */
package com.alveren.android.expenses;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.BudgetApiController;
import com.alveren.android.comms.data.budget.BudgetCategorySpentData;
import com.alveren.android.comms.response.budget.GetPeriodRatesSuccessResponse;
import com.alveren.android.comms.response.budget.GetUserCategoryBudgetsResponse;
import com.alveren.android.databinding.FragmentBudgetHomeWeekMonthYearBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.ExpenseCategorySpendingData;
import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.Period;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExpensePeriodFragment extends BaseFragment implements
        HttpCallBackInterface,
        ExpenseDashboardRecyclerAdapter.OnBudgetCategorySelectedListener {

    /**
     * Cards for categories without a budget open the same detail screen as budgeted ones.
     */
    @Override
    public void onClickNoBudgetCategory(int position) {
        openExpenseByCategory(position);
    }


    @Override
    public String getScreenName() {
        return "";
    }

    /**
     * Category name of the divider item that separates budgeted categories from unbudgeted ones in
     * the sorted list; comparisons against it are exact in the comparator but case-insensitive in
     * the totals.
     */
    private static final String DEMARCATION = "demarcation";
    private ExpenseDashboardRecyclerAdapter adapter;
    private FragmentBudgetHomeWeekMonthYearBinding binding;
    private BudgetApiController controller;
    /**
     * Adapter rows: index 0 is the ExpensesHomeHeaderItem and the rest are BudgetCategorySpentData
     * filtered for the current period.
     */
    private ArrayList<Object> data;
    public SpendingSummary spendingSummary;
    private List<FinancialPlanSmartBudget> userSavedBudgets = new ArrayList<>();
    /**
     * Replaced in onCreate by the period from the arguments; it selects the date range, the
     * per-period values read and written on each item, and the labels.
     */
    private String currentPeriod = "monthly";
    /**
     * Debits inside the current period's range, reloaded by init and reused when a category is
     * opened.
     */
    private ArrayList<ExpenseContent> expenses = new ArrayList<>();

    /**
     * Marker object placed at position 0 of the adapter list; it has no data, and its private
     * constructor means only this fragment creates it.
     */
    public class ExpensesHomeHeaderItem {
        private ExpensesHomeHeaderItem() {}
    }

    public ExpensePeriodFragment() {
        data = new ArrayList<>();
    }

    /**
     * The period string passed here is what getCurrentPeriod returns in onCreate.
     */
    public static ExpensePeriodFragment newInstance(@NonNull String period) {
        final Bundle args = new Bundle();
        args.putString("current_period", period);
        final ExpensePeriodFragment fragment = new ExpensePeriodFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Parses the JSON cached by prefs into a BudgetList; the result may be null, which init
     * replaces with an empty list.
     */
    private List<FinancialPlanSmartBudget> deserializeBudgetJson(@NonNull String budgetsJson) {
        Gson gson = new Gson();
        BudgetList budgetList = gson.fromJson(budgetsJson, BudgetList.class);
        return budgetList.getBudgets();
    }

    /**
     * Builds the inclusive range for the period. Both ends start on today, at 00:00:00 and
     * 23:59:59, and the switch then moves only their dates; weekly instead takes both instants
     * whole from prefs.
     */
    private List<ExpenseContent> getExpensesWithinRange(@NonNull String period) {
        ExpenseDbHelper helper = new com.alveren.android.db.helper.ExpenseDbHelper();
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);

        switch (period) {
            case "weekly":
                startDate.setTime(prefs.getFirstDayOfWeek());
                endDate.setTime(prefs.getLastDayOfWeek());
                break;
            case "monthly":
                // Monthly spans day 1 to the month's last day, for example 1 to 28 in February of
                // a non-leap year, keeping the times set above.
                startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DATE));
                endDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMaximum(Calendar.DATE));
                break;
            default:
                // Any period other than weekly or monthly covers the whole current year, day 1 to
                // day 365 or 366.
                startDate.set(Calendar.DAY_OF_YEAR, startDate.getActualMinimum(Calendar.DAY_OF_YEAR));
                endDate.set(Calendar.DAY_OF_YEAR, startDate.getActualMaximum(Calendar.DAY_OF_YEAR));
                break;
        }

        return helper.getAllDebitsBetween(startDate.getTime(), endDate.getTime(), "desc");
    }

    /**
     * The position is looked up in data, the list given to the adapter; the header at index 0 and
     * anything else that is not a category item fails the instanceof check and nothing opens.
     */
    private void openExpenseByCategory(int position) {
        Object obj = data.get(position);
        if (obj instanceof BudgetCategorySpentData) {
            BudgetCategorySpentData budgetCategorySpentData = (BudgetCategorySpentData) obj;
            String categoryName = budgetCategorySpentData.getCategory();
            // Narrows the period's debits to the tapped category; its sum and list go into the
            // detail screen.
            ArrayList<ExpenseContent> updatedCategoryTranList = ExpenseByCategoryHelper.getCategoryTransactionList(categoryName, expenses);
            // This local shadows the data field, so the setters below fill the detail model, not
            // the adapter list.
            ExpenseCategorySpendingData data = new ExpenseCategorySpendingData();

            switch (currentPeriod) {
                case "weekly":
                    data.setCurrentPeriod("This Week");
                    break;
                case "monthly":
                    data.setCurrentPeriod("This Month");
                    break;
                default:
                    data.setCurrentPeriod("This Year");
                    break;
            }

            data.setBudgetList(userSavedBudgets);
            data.setCategoryExpenseSum(ExpenseByCategoryHelper.getCategorySum(updatedCategoryTranList));
            data.setCategoryName(categoryName);

            // The base period comes from the first saved budget only and stays unset when there
            // are no budgets.
            if (userSavedBudgets.size() > 0) {
                data.setBudgetBasePeriod(userSavedBudgets.get(0).getBasePeriod());
            }

            data.setCurrentProgressPercentage(budgetCategorySpentData.getSpentPercent(currentPeriod));
            // The allocated budget goes through its string form to reach float precision for the
            // detail model.
            data.setScaledWithPeriodBudgetAmount(Float.parseFloat(String.valueOf(budgetCategorySpentData.getAllocatedBudget(currentPeriod))));
            data.setExpenseContentArrayList(updatedCategoryTranList);

            startFragment(ExpenseByCategoryFragment.newInstance(data), true);
        }
    }

    /**
     * For each saved budget, the stored amount is multiplied by a factor from
     * ExpenseByCategoryHelper for the displayed period and the budget's base period. The result is
     * written onto the matching category item, compared case-insensitively, and that item's spent
     * percentage is recomputed from it.
     */
    private void parseBudgetData() {
        List<BudgetCategorySpentData> temp = new ArrayList<>();
        for (FinancialPlanSmartBudget budget : userSavedBudgets) {
            double amount = Double.parseDouble(budget.getAmount());
            double scaledAmount = amount * ExpenseByCategoryHelper.getPeriodMultiplier(currentPeriod, budget.getBasePeriod());

            boolean found = false;
            for (BudgetCategorySpentData data : ExpenseDashboardFragment.data) {
                if (budget.getCategory().equalsIgnoreCase(data.getCategory())) {
                    data.setAllocatedBudget(scaledAmount, currentPeriod);
                    // Percentage is truncated: spent 150 against a scaled budget of 200 gives (150
                    // / 200) * 100 = 75.
                    data.setSpentPercent((int) ((data.getAmountSpent(currentPeriod) / scaledAmount) * 100), currentPeriod);
                    found = true;
                    data.setOrder(data.getSpentPercent("monthly") + 2);
                    break;
                }
            }

            // A budget with no category item yet gets a new item with order 2; the indexOf lookup
            // depends on BudgetCategorySpentData.equals, and a hit only updates that item's
            // budget.
            if (!found) {
                BudgetCategorySpentData bcsd = new BudgetCategorySpentData();
                bcsd.setOrder(2);
                int index = ExpenseDashboardFragment.data.indexOf(bcsd);
                if (index < 0) {
                    bcsd.setAllocatedBudget(scaledAmount, currentPeriod);
                    bcsd.setCategory(budget.getCategory());
                    temp.add(bcsd);
                } else {
                    BudgetCategorySpentData d = ExpenseDashboardFragment.data.get(index);
                    d.setAllocatedBudget(scaledAmount, currentPeriod);
                }
            }
        }

        // New items are collected in temp and appended after the loop, so the list being iterated
        // is not modified during iteration.
        ExpenseDashboardFragment.data.addAll(temp);

        // The divider is added only when the item count differs from the budget count, that is,
        // when unbudgeted categories (or the divider itself) are present; an existing divider just
        // has its spent value reset to 10.
        if (ExpenseDashboardFragment.data.size() != userSavedBudgets.size()) {
            BudgetCategorySpentData bcsd = new BudgetCategorySpentData();
            bcsd.setOrder(1);
            bcsd.setCategory(DEMARCATION);
            bcsd.setAmountSpent(10f, currentPeriod);
            int index = ExpenseDashboardFragment.data.indexOf(bcsd);
            if (index == -1) {
                ExpenseDashboardFragment.data.add(bcsd);
            } else {
                BudgetCategorySpentData d = ExpenseDashboardFragment.data.get(index);
                d.setAmountSpent(bcsd.getAmountSpent(currentPeriod), currentPeriod);
            }
        }

        // Descending order: budgeted categories first, then the demarcation, then unbudgeted ones
        Collections.sort(ExpenseDashboardFragment.data, (lhs, rhs) -> {
            double leftAmount = lhs.getAllocatedBudget(currentPeriod);
            double rightAmount = rhs.getAllocatedBudget(currentPeriod);
            float leftSpentAmount = lhs.getAmountSpent(currentPeriod);
            float rightSpentAmount = rhs.getAmountSpent(currentPeriod);
            int leftOrder = lhs.getOrder();
            int rightOrder = rhs.getOrder();

            if (leftAmount == 0 && rightAmount == 0) {
                if (rhs.getCategory().equals(DEMARCATION)) {
                    return 1;
                } else if (lhs.getCategory().equals(DEMARCATION)) {
                    return -1;
                } else {
                    return Float.compare(rightSpentAmount, leftSpentAmount);
                }
            } else if (leftAmount == 0) {
                return 1;
            } else if (rightAmount == 0) {
                return -1;
            } else {//both amounts are not 0
                if (leftOrder == rightOrder) {
                    return Float.compare(rightSpentAmount, leftSpentAmount);
                } else {
                    return rightOrder - leftOrder;
                }
            }
        });

        setupPeriodData();
    }

    /**
     * Recomputes spending per category item from the period's debits, summing matching amounts
     * case-insensitively; a non-numeric amount makes Float.parseFloat throw. It then hands off to
     * parseBudgetData, so spending is always set before budgets and percentages.
     */
    private void parseExpensesList() {
        for (BudgetCategorySpentData budget : ExpenseDashboardFragment.data) {
            float sum = 0;
            String category = budget.getCategory();
            for (ExpenseContent expense : expenses) {
                if (category.equalsIgnoreCase(expense.getCategory()))
                    sum += Float.parseFloat(expense.getAmount());
            }

            budget.setExpenses(spendingSummary.getCategoryExpensesMap().get(category), currentPeriod);
            budget.setAmountSpent(sum, currentPeriod);
        }
        parseBudgetData();
    }

    /**
     * A new controller is created on each refresh; onSuccess uses it to chain the conversion-rate
     * request after budgets arrive.
     */
    private void refreshData() {
        controller = new BudgetApiController(navigationActivity, this, true, false);
        controller.getUserCategoryBudgets();
    }

    private void setEmptyState() {
        binding.emptyState.container.setVisibility(View.VISIBLE);
        binding.filledState.container.setVisibility(View.GONE);
    }

    /**
     * Sets the filled state layout into visible mode and hides the empty state layout.
     */
    private void setFilledState() {
        binding.emptyState.container.setVisibility(View.GONE);
        binding.filledState.container.setVisibility(View.VISIBLE);
    }

    /**
     * Renders the spent and remaining amounts into two inflated layouts, turns each into a bitmap
     * sized to the container, and animates the overlay's width to the share of budget spent.
     * Remaining is clamped at 0 when spending exceeds the budget.
     */
    private void setupBudgetMeter(ExpenseDashboardRecyclerAdapter.HeaderViewHolder holder, boolean animateBar) {
        LayoutInflater inflater = LayoutInflater.from(navigationActivity);
        FrameLayout containerBudgetMeter = holder.containerBudgetMeter;
        ImageView imageBudgetMeterUnderlay = holder.imageBudgetMeterUnderlay;
        ImageView imageBudgetMeterOverlay = holder.imageBudgetMeterOverlay;

        double budget = spendingSummary.getTotalBudget();
        double expense = spendingSummary.getTotalExpenses();
        double remaining = budget - expense;
        remaining = (remaining < 0) ? 0 : remaining;

        String spent = CurrencyUtil.formatCurrency(navigationActivity, expense, true, true);
        String remainingAmount = CurrencyUtil.formatCurrency(navigationActivity, remaining, true, true);

        final View underlayView = inflater.inflate(R.layout.layout_budget_meter_underlay, containerBudgetMeter, false);
        ((TextView) underlayView.findViewById(R.id.tv_amount_spent)).setText(spent);
        ((TextView) underlayView.findViewById(R.id.tv_amount_remaining)).setText(remainingAmount);

        final View overlayView = inflater.inflate(R.layout.layout_budget_meter_overlay, containerBudgetMeter, false);
        ((TextView) overlayView.findViewById(R.id.tv_amount_spent)).setText(spent);
        ((TextView) overlayView.findViewById(R.id.tv_amount_remaining)).setText(remainingAmount);

        // The first 500 ms delay gives the container time to get a size; if width or height is
        // still 0, viewToBitmap returns null and the images are left as they were.
        containerBudgetMeter.postDelayed(() -> {
            final int finalWidth = containerBudgetMeter.getWidth();
            final int height = containerBudgetMeter.getHeight();
            Bitmap underlay = viewToBitmap(underlayView, finalWidth, height);
            if (underlay != null) {
                imageBudgetMeterUnderlay.setImageBitmap(underlay);
            } else {
                return;
            }
            // The overlay is hidden while its bitmap is replaced, then shown again before its
            // width is animated from 0.
            imageBudgetMeterOverlay.setVisibility(View.INVISIBLE);
            Bitmap overlayBitmap = viewToBitmap(overlayView, finalWidth, height);
            if (overlayBitmap != null) {
                imageBudgetMeterOverlay.setImageBitmap(overlayBitmap);
            } else {
                return;
            }
            imageBudgetMeterOverlay.setVisibility(View.VISIBLE);

            int expensesOfBudget = spendingSummary.getPercentExpenditureOfBudget();

            final Handler handleAnimation = new Handler();
            final Runnable runAnimation = () -> {
                // Target width is a fraction of the container: 800 px at 62 percent spent gives
                // (int) (800 * 0.62) = 496 px.
                ValueAnimator animation = ValueAnimator.ofInt(0, (int) (finalWidth * (expensesOfBudget / 100f)));
                animation.addUpdateListener(animation1 -> {
                    imageBudgetMeterOverlay.getLayoutParams().width = (int) animation1.getAnimatedValue();
                    imageBudgetMeterOverlay.requestLayout();
                });
                // Passing false jumps straight to the final width in a single zero-length
                // animation.
                if(animateBar)
                    animation.setDuration(1400);
                else
                    animation.setDuration(0);
                animation.setInterpolator(new DecelerateInterpolator());
                try {
                    imageBudgetMeterOverlay.getLayoutParams().width = (int) displayUtil.dp(0);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                animation.start();
            };

            // The animation starts another 500 ms after the bitmaps are set, about one second
            // after the call.
            handleAnimation.postDelayed(runAnimation, 500);
        }, 500);
    }

    /**
     * Copies into data only items with nonzero spending or budget for this period, then prepends
     * the header and hands the list to the adapter.
     */
    private void setupPeriodData(){
        data.clear();

        int demarcationIndex = -1;
        for(BudgetCategorySpentData dashboardItem: ExpenseDashboardFragment.data){
            if (dashboardItem.getAmountSpent(currentPeriod) != 0 || dashboardItem.getAllocatedBudget(currentPeriod) != 0)
                data.add(dashboardItem);

            // The reference check records the divider's index only when the divider itself passed
            // the filter and was just appended.
            if(dashboardItem.getCategory().equals("demarcation") && !data.isEmpty() && data.get(data.size() - 1) == dashboardItem){
                demarcationIndex = data.size() - 1;
            }
        }
        // demarcationIndex is a position in the filtered list and stays -1 when no demarcation is
        // kept. It is compared with the last position of the filtered list.
        if (demarcationIndex >= 0 && demarcationIndex == (data.size()-1) ){
            // A trailing divider has nothing below it: filtered [A, B, divider] gives index 2 =
            // size - 1, so it is dropped.
            data.remove(demarcationIndex);
        }

        data.add(0, new ExpensesHomeHeaderItem());
        adapter.refreshAdapter(data);
    }

    /**
     * Both cached values are needed; without either the empty state is shown and the lists are
     * left as they were.
     */
    public void init() {
        spendingSummary.updatePeriod(Period.fromValue(currentPeriod), prefs);
        PeriodConversionRate periodConversionRate = prefs.getPeriodConversionRateData();
        String budgetsJson = prefs.getBudgets(BudgetList.Type.USER);

        if (TextUtils.isEmpty(budgetsJson) || periodConversionRate == null) {
            setEmptyState();
        } else {
            setFilledState();
            userSavedBudgets.clear();
            userSavedBudgets = deserializeBudgetJson(budgetsJson);
            if (userSavedBudgets == null) userSavedBudgets = new ArrayList<>();
            // Expenses must be reloaded before parseExpensesList, which sums them per category.
            expenses = new ArrayList<>(getExpensesWithinRange(currentPeriod));
            parseExpensesList();
        }
    }

    @Override
    public void onBudgetCategorySelected(int position) {
        GeneralAnalytics.track("category_card_clicked_on_expenses_dashboard");
        openExpenseByCategory(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The period must be known before onCreateView, since the adapter and init both read it.
        currentPeriod = getCurrentPeriod();
        spendingSummary = new SpendingSummary(Period.fromValue(currentPeriod));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated from the activity's inflater with no parent; init runs at the
        // end of view creation, so the first render uses only cached prefs.
        binding = FragmentBudgetHomeWeekMonthYearBinding.inflate(LayoutInflater.from(navigationActivity));

        binding.emptyState.btnSetupBudget.setOnClickListener(v-> {
            GeneralAnalytics.track("setup_budget_clicked_on_expenses_dashboard");
            navigationActivity.openSettings();
        });

        // The spinner is cleared at once, and the refresh then runs as the budgets-then-rates
        // request chain.
        binding.srlExpenses.setOnRefreshListener(() -> {
            if (!isAdded() || Helper.isActivityDestroyedOrFinishing(navigationActivity)) return;
            binding.srlExpenses.setRefreshing(false);
            refreshData();
        });

        adapter = new ExpenseDashboardRecyclerAdapter(navigationActivity, this, currentPeriod);
        binding.filledState.rvBudgetHome.setAdapter(adapter);

        init();

        return binding.getRoot();
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // On a failed request the dashboard is rebuilt from whatever is already cached.
        if (!isAdded() || Helper.isActivityDestroyedOrFinishing(navigationActivity)) return;
        init();
    }

    /**
     * A function invoked when a request is completed without an error.
     *
     * @param response The response to a successful request.
     */
    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof GetUserCategoryBudgetsResponse.Success) {
            GetUserCategoryBudgetsResponse.Success success = (GetUserCategoryBudgetsResponse.Success) response;
            // Each fetched budget records the response's period as its base period and its current
            // amount as its base amount, which parseBudgetData later scales from.
            for (FinancialPlanSmartBudget budget : success.getData().getCategoryBudgets()) {
                budget.setBasePeriod(success.getData().getPeriod());
                budget.setBaseAmount(budget.getAmount());
            }

            // Budgets are saved before rates are requested; init runs only after both are stored.
            prefs.saveBudgets(BudgetList.Type.USER, new ArrayList<>(success.getData().getCategoryBudgets()));
            controller.getPeriodConversionRates();

        } else if (response instanceof GetPeriodRatesSuccessResponse) {
            GetPeriodRatesSuccessResponse success = (GetPeriodRatesSuccessResponse) response;
            prefs.savePeriodConversionRateData(success.getData());

            // Prefs are written even when the fragment is no longer attached; only the view
            // rebuild is skipped.
            if (!isAdded() || Helper.isActivityDestroyedOrFinishing(navigationActivity)) return;
            init();
        }
    }

    /**
     * Whole days left until the end of the period; TimeUnit.convert truncates, so 2.9 days shows
     * as 2, and an unknown period gives 0.
     */
    public String updateMonthCountdown() {
        long until = 0;

        if (currentPeriod.equalsIgnoreCase("monthly")) {
            until = Math.abs(AppUtils.getEndOfMonth().getTime() - System.currentTimeMillis());
        } else if (currentPeriod.equalsIgnoreCase("weekly")) {
            until = Math.abs(AppUtils.getEndOfWeek().getTime() - System.currentTimeMillis());
        } else if (currentPeriod.equalsIgnoreCase("yearly")) {
            until = Math.abs(AppUtils.getEndOfYear().getTime() - System.currentTimeMillis());
        } else {
            until = 0;
        }

        long days = TimeUnit.DAYS.convert(until, TimeUnit.MILLISECONDS);
        return navigationActivity.getResources().getQuantityString(R.plurals.dashboard_month_budget_countdown, (int) days, days);
    }

    /**
     * @param adapterView    Header view holder whose views are filled with the totals.
     * @param isInitialState Whether the budget meter fill is animated.
     */
    @Override
    public void updateTotalAmountViews(ExpenseDashboardRecyclerAdapter.HeaderViewHolder adapterView, boolean isInitialState) {
        // Totals are summed from the filtered adapter list, leaving out the divider, while the
        // meter and category counts come from spendingSummary after it is updated for the period.
        spendingSummary.updatePeriod(Period.fromValue(currentPeriod), prefs);

        double totalAmountSpent = 0;
        double totalBudget = 0;
        for (Object item : data) {
            if (item instanceof BudgetCategorySpentData) {
                BudgetCategorySpentData data = (BudgetCategorySpentData) item;
                if (!data.getCategory().equalsIgnoreCase(DEMARCATION)) {
                    totalAmountSpent += data.getAmountSpent(currentPeriod);
                    totalBudget += data.getAllocatedBudget(currentPeriod);
                }
            }
        }

        // Only the monthly heading names the current month; other periods show a plain total.
        if (currentPeriod.equalsIgnoreCase("monthly")) {
            adapterView.tvBudgetTotal.setText(navigationActivity.getString(R.string.dashboard_month_budget_heading_format,
                    AppUtils.getCurrentMonth(), CurrencyUtil.formatCurrency(totalBudget)));
        } else {
            adapterView.tvBudgetTotal.setText(navigationActivity.getString(R.string.total_budget_amount,
                    Helper.getFormattedAmount(navigationActivity, String.valueOf(totalBudget))));
        }

        // isInitialState decides whether the meter fill is animated or set at once.
        setupBudgetMeter(adapterView, isInitialState);

        adapterView.onTargetCount.setText(str(spendingSummary.getOnTargetCategories().size()));
        adapterView.highSpendcount.setText(str(spendingSummary.getHighSpendCategories().size()));
        adapterView.overSpentCount.setText(str(spendingSummary.getOverBudgetCategories().size()));
        adapterView.tvMonthCountdown.setText(updateMonthCountdown());

        // Stays 0 when spendingSummary has no category list.
        int totalCatCount = 0;
        if (spendingSummary.getCategoriesWithExpense() != null) {
            totalCatCount = spendingSummary.getCategoriesWithExpense().size();
        }

        adapterView.totalCategoriesSpent.setText(navigationActivity.getString(R.string.youve_spent_in_d_categories, totalCatCount));
    }

    /**
     * Returns null for a non-positive size so callers can stop before anything is drawn; otherwise
     * it lays the view out at exactly width by height and draws it into a new ARGB_8888 bitmap of
     * 4 bytes per pixel.
     */
    public Bitmap viewToBitmap(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }

        // Set view frame
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, height);

        // Draw the view onto a bitmap canvas
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), width, height);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    // region Getters

    private String getCurrentPeriod() {
        // Reads the value stored by newInstance.
        return getArgs().getString("current_period");
    }

    /**
     * Casts the parent fragment, so this only works while the parent is an
     * ExpenseDashboardFragment.
     */
    public ExpenseDashboardFragment getParent() {
        return ((ExpenseDashboardFragment) getParentFragment());
    }

    // endregion
}
