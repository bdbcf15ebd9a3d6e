/*
 * Builds this month's and this week's spending summaries for a dashboard card, and publishes them
 * and the request progress through LiveData. init reads this month's expenses from the local
 * database. If there are none, it fetches them from the server once, saves them, and then builds
 * the summaries. Building a summary fetches the user category budgets once when the preferences
 * hold none. The inner ApiCaller sends each network reply, by its response type, to the matching
 * success or failure handler. The two fetched flags are reset by init and refresh, and they stop
 * each fetch from repeating within one pass.
 */
package com.alveren.android.dashboard.spendingsummary;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.BudgetApiController;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.budget.GetUserCategoryBudgetsResponse;
import com.alveren.android.comms.response.expense.GetExpenseListErrorResponse;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.android.expenses.SpendingSummary;
import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Period;
import com.alveren.core.utils.Session;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;

import java.util.Date;
import java.util.List;

public class DashboardSpendingSummaryCardViewModel extends AndroidViewModel {
    private Prefs prefs = Prefs.getInstance();
    private ApiCaller apiCaller;
    private ExpenseDbHelper expenseDbHelper;

    private MutableLiveData<SpendingSummary> budgetSummaryLiveData = new MutableLiveData<>();
    private MutableLiveData<SpendingSummary> weeklyBudgetSummaryLiveData = new MutableLiveData<>();
    private MutableLiveData<RequestState> requestStateLiveData = new MutableLiveData<>();

    private List<ExpenseContent> expenses;

    /**
     * Static, so it is shared by every instance of this view model. isDataReady reads it and
     * clearPersistedState resets it. Only the monthly summary is stored here; the weekly one is
     * only posted.
     */
    private static SpendingSummary spendingSummary;

    /**
     * Each state change builds a new RequestState instead of changing this one, so this code never
     * alters a state after posting it.
     */
    private RequestState requestState;
    /**
     * Set by refresh and read once in the database-save callback, where it picks a budget fetch
     * instead of a direct rebuild. It is cleared there.
     */
    private boolean isRefresh = false;
    /**
     * Guards that allow each fetch to start at most once per pass. For example, with no budgets
     * saved, the monthly build fetches and sets flag_budgetsFetched, so the weekly build right
     * after only posts null.
     */
    private boolean flag_expensesFetched, flag_budgetsFetched;

    public DashboardSpendingSummaryCardViewModel(@NonNull Application application) {
        super(application);
        apiCaller = new ApiCaller(application);
        requestState = new RequestState();
    }

    /**
     * Posts a loading state before the request starts. postValue may be called from any thread.
     */
    private void fetchBudgets() {
        requestState = new RequestState();
        requestState.setLoading();
        requestStateLiveData.postValue(requestState);
        apiCaller.fetchUserCategoryBudgets();
    }

    private void fetchExpenses() {
        requestState = new RequestState();
        requestState.setLoading();
        requestStateLiveData.postValue(requestState);
        apiCaller.fetchExpensesThisMonth();
    }

    /**
     * Reuses the cached helper and opens a new one only when there is none yet or the old one has
     * been closed.
     */
    private ExpenseDbHelper getExpenseDbHelper() {
        if (expenseDbHelper == null || expenseDbHelper.isClosed())
            expenseDbHelper = new ExpenseDbHelper();
        return expenseDbHelper;
    }

    /**
     * Reads from the start of the month up to today. A non-empty result builds both summaries at
     * once. An empty result starts one server fetch, whose success path builds them later.
     */
    private void initExpenses() {
        List<ExpenseContent> expenses = getExpenseDbHelper().getAllExpensesBetween(
                AppUtils.getStartOfMonth(),
                AppUtils.getToday()
        );
        if (expenses.isEmpty()) {
            if (!flag_expensesFetched) {
                fetchExpenses();
                flag_expensesFetched = true;
            }
        } else {
            this.expenses = expenses;
            initSpendingSummary();
            initWeekSpendingSummary();
        }
    }

    /**
     * With no saved budgets it starts at most one budget fetch and posts null, so observers get an
     * empty summary until onFetchBudgetsSuccess calls this again.
     */
    private void initSpendingSummary() {
        if (hasBudgets()) {
            spendingSummary = new SpendingSummary(Period.MONTHLY);
            spendingSummary.generate(prefs);
            budgetSummaryLiveData.postValue(spendingSummary);
        } else {
            if (!flag_budgetsFetched) {
                fetchBudgets();
                flag_budgetsFetched = true;
            }
            budgetSummaryLiveData.postValue(null);
        }
    }

    private void initWeekSpendingSummary() {
        if (hasBudgets()) {
            SpendingSummary weeklySummary = new SpendingSummary(Period.WEEKLY);
            weeklySummary.generate(prefs);
            weeklyBudgetSummaryLiveData.postValue(weeklySummary);
        } else {
            if (!flag_budgetsFetched) {
                fetchBudgets();
                flag_budgetsFetched = true;
            }
            weeklyBudgetSummaryLiveData.postValue(null);
        }
    }

    /**
     * Only reports the failure; the summaries are neither rebuilt nor cleared.
     */
    private void onFetchBudgetsFail(ErrorResponse errorResponse) {
        requestState = new RequestState();
        requestState.setFailure(errorResponse);
        requestStateLiveData.postValue(requestState);
    }

    private void onFetchBudgetsSuccess(SuccessResponse successResponse) {
        // The cast holds because ApiCaller.onSuccess routes only
        // GetUserCategoryBudgetsResponse.Success here.
        GetUserCategoryBudgetsResponse.Success.Data data = ((GetUserCategoryBudgetsResponse.Success) successResponse).getData();

        requestState = new RequestState();
        requestState.setSuccess(successResponse);
        requestStateLiveData.postValue(requestState);

        // When data is null the saved user budgets are cleared. flag_budgetsFetched is already
        // set, so the rebuild below posts null instead of fetching again, as long as prefs then
        // report no budgets.
        if (data != null) {
            prefs.saveBudgets(BudgetList.Type.USER, data.getCategoryBudgets());
        } else {
            prefs.clearUserBudgets();
        }

        initSpendingSummary();
        initWeekSpendingSummary();
    }

    private void onFetchExpensesFail(ErrorResponse errorResponse) {
        requestState = new RequestState();
        requestState.setFailure(errorResponse);
        requestStateLiveData.postValue(requestState);
        // Drops any list from an earlier fetch.
        expenses = null;
    }

    private void onFetchExpensesSuccess(SuccessResponse successResponse) {
        requestState = new RequestState();
        requestState.setSuccess(successResponse);
        requestStateLiveData.postValue(requestState);

        expenses = ((GetExpenseListSuccessResponse) successResponse).getExpenseContent();

        // The expenses are saved to the database first, and the summaries are built only once the
        // save reports success.
        getExpenseDbHelper().insertOrUpdateExpenses(expenses, new BaseDbHelper.DbHelperListener() {
            @Override
            public void onSuccess() {
                // During a refresh the budgets are fetched again, and their success handler
                // rebuilds both summaries. This avoids building them twice.
                if (isRefresh) {
                    fetchBudgets();
                    isRefresh = false;
                } else {
                    initSpendingSummary();
                    initWeekSpendingSummary();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Resets both flags so this pass may fetch expenses and budgets once each.
     */
    public void init() {
        flag_budgetsFetched = false;
        flag_expensesFetched = false;
        initExpenses();
    }

    /**
     * Skips the local read and goes straight to the server. The budgets are fetched after the
     * expenses are saved.
     */
    public void refresh() {
        isRefresh = true;
        flag_budgetsFetched = false;
        flag_expensesFetched = false;
        fetchExpenses();
    }

    private boolean hasBudgets() {
        return prefs.hasUserBudgets();
    }

    /**
     * isDataReady returns false until the monthly summary is built again.
     */
    public void clearPersistedState() {
        spendingSummary = null;
    }

    public LiveData<SpendingSummary> getBudgetSummaryLiveData() {
        return budgetSummaryLiveData;
    }

    public LiveData<RequestState> getRequestStateLiveData() {
        return requestStateLiveData;
    }

    public MutableLiveData<SpendingSummary> getWeeklyBudgetSummaryLiveData() {
        return weeklyBudgetSummaryLiveData;
    }

    public boolean isDataReady() {
        return spendingSummary != null;
    }

    /**
     * An inner class, so its callbacks can reach this view model's handlers. Each controller
     * receives this caller as its listener.
     */
    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context context) {
            super(context);
        }

        /**
         * Asks for the whole calendar month, from its start to its end, while the local read stops
         * at today. Both dates are formatted by StringUtil.
         */
        public void fetchExpensesThisMonth() {
            Date startOfMonth = AppUtils.getStartOfMonth();
            Date endOfMonth = AppUtils.getEndOfMonth();
            String fromDate = StringUtil.formatDate(startOfMonth.getTime());
            String toDate = StringUtil.formatDate(endOfMonth.getTime());

            new ExpenseController(
                    context,
                    this,
                    false,
                    false
            ).getExpensesInARange(
                    Session.getUserId(),
                    Session.getAccessToken(),
                    fromDate,
                    toDate
            );
        }

        public void fetchUserCategoryBudgets() {
            new BudgetApiController(context, this, false, false).getUserCategoryBudgets();
        }

        /**
         * Dispatches by the error type. Any other error type is ignored, and no state is posted
         * for it.
         */
        @Override
        public void onFailure(ErrorResponse errorResponse) {
            if (errorResponse instanceof GetExpenseListErrorResponse) {
                onFetchExpensesFail(errorResponse);
            } else if (errorResponse instanceof GetUserCategoryBudgetsResponse.Error) {
                onFetchBudgetsFail(errorResponse);
            }
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (successResponse instanceof GetExpenseListSuccessResponse) {
                onFetchExpensesSuccess(successResponse);
            } else if (successResponse instanceof GetUserCategoryBudgetsResponse.Success) {
                onFetchBudgetsSuccess(successResponse);
            }
        }
    }
}
