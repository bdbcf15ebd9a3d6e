/*
 * Keeps the dashboard's short list of this month's transactions and applies category changes to
 * them. The constructor loads up to five transactions from the local database, "unsure" first,
 * then "atm", then any other category, and publishes them through a LiveData. A category change
 * goes to the server first. Only when the server accepts it are the matching local records
 * rewritten. A local broadcast and a success or failure string resource id follow.
 */
package com.alveren.expensetracking.ui.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Session;
import com.alveren.expensetracking.R;
import com.alveren.expensetracking.comms.controllers.ExpenseController;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;
import com.alveren.expensetracking.utils.ExpenseAnalyticsConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DashboardRecentTransactionsViewModel extends AndroidViewModel {

    private static final int TRANSACTIONS_LIMIT = 5;
    private Application mApplication;
    private ExpenseDbHelper expenseDbHelper;

    private MutableLiveData<List<ExpenseContent>> expenseContentList = new MutableLiveData<>();
    /**
     * Holds a string resource id, not text; posted on server failure, local save failure or local
     * save success.
     */
    private MutableLiveData<Integer> categoryUpdateMessage = new MutableLiveData<>();

    public DashboardRecentTransactionsViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        // Must be set before fetchTransactions runs, because that method reads the field directly
        // rather than through getExpenseDbHelper.
        expenseDbHelper = getExpenseDbHelper();

        fetchTransactions();
    }

    /**
     * Returns the cached helper, building a new one when there is none yet or the cached one
     * reports it is closed.
     */
    private ExpenseDbHelper getExpenseDbHelper() {
        if (expenseDbHelper == null || expenseDbHelper.isClosed())
            expenseDbHelper = new ExpenseDbHelper();
        return expenseDbHelper;
    }

    /**
     * A null or empty list returns without posting a message or sending a broadcast, so the view
     * gets no feedback in that case.
     */
    private void updateExpenses(List<ExpenseContent> expenseContents, String category) {
        if (expenseContents == null || expenseContents.isEmpty())
            return;

        updateExpensesCategory(expenseContents, category, () -> {
            // Only receivers registered with LocalBroadcastManager for this exact action string
            // are notified.
            Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
            LocalBroadcastManager.getInstance(mApplication).sendBroadcast(intent);
            categoryUpdateMessage.postValue(R.string.transaction_update_success_msg);
        }, () -> {
            categoryUpdateMessage.postValue(R.string.transaction_update_failure_msg);
        });
    }

    /**
     * Mutates each non-null expense in place, so the caller's objects carry the new category even
     * if the save then fails; null entries are skipped.
     */
    private void updateExpensesCategory(List<ExpenseContent> expenseContentList, String category,
                                        Runnable onSave, Runnable onError) {
        List<ExpenseContent> expensesToBeSaved = new ArrayList<>();
        for (ExpenseContent expense : expenseContentList) {
            if (expense == null)
                continue;

            expense.setCategory(category);
            expensesToBeSaved.add(expense);
        }

        expenseDbHelper.insertOrUpdateExpenses(expensesToBeSaved, new BaseDbHelper.DbHelperListener() {
            @Override
            public void onSuccess() {
                if (onSave != null) onSave.run();
            }

            @Override
            public void onError(String s) {
                if (onError != null) onError.run();
            }
        });
    }

    /**
     * Fills at most TRANSACTIONS_LIMIT slots: each query is given only the slots still free, and
     * the method stops as soon as the list is full.
     */
    public void fetchTransactions() {

        List<ExpenseContent> expenseContents = new ArrayList<>();

        // Set the start date to be the beginning of the current month
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0); // ! clear would not reset the hour of day !
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date startDate = calendar.getTime();
        Date endDate = new Date();
        String[] categories = {"unsure", "atm"};

        int transactionLimitCounter = TRANSACTIONS_LIMIT; // transaction limit set to be 5
        for (String category : categories) {

            // Example: unsure returns 2, so atm is asked for at most 3; if atm returns 1, the
            // final query is asked for at most 2.
            List<ExpenseContent> newExpenseContentList = expenseDbHelper.getAllExpensesInCategoryBetween(
                    category, startDate, endDate, transactionLimitCounter);

            if (!newExpenseContentList.isEmpty())
                expenseContents.addAll(newExpenseContentList);

            // Once the list is full, posting and returning here skips every remaining query.
            if (expenseContents.size() == TRANSACTIONS_LIMIT) {
                expenseContentList.postValue(expenseContents);
                return;
            }

            transactionLimitCounter = TRANSACTIONS_LIMIT - expenseContents.size();
        }

        List<ExpenseContent> newExpenseContentList = expenseDbHelper.getExpensesNotInCategoriesBetween(categories,
                startDate, endDate, transactionLimitCounter);

        if (!newExpenseContentList.isEmpty())
            expenseContents.addAll(newExpenseContentList);
        expenseContentList.postValue(expenseContents);
    }

    /**
     * The local database is touched only in the success callback, so a server failure leaves
     * stored transactions unchanged.
     */
    public void updateCategory(ExpenseContent expenseContent, String category, boolean changeSimilarTransactions) {

        ExpenseController expenseController = new ExpenseController(mApplication, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                List<ExpenseContent> expenseContents;
                if (changeSimilarTransactions) {
                    boolean vendorIsBusiness = (!TextUtils.isEmpty(expenseContent.getBusinessId()));
                    // Reads the expense's current category before updateExpenses overwrites it, so
                    // the lookup matches on the old category.
                    expenseContents = getExpenseDbHelper().getAllTransactionsByVendorNameOrBusinessName(
                            expenseContent.getCategory(),
                            expenseContent.getVendorName(), expenseContent.getTransactionType(),
                            vendorIsBusiness);
                } else {
                    // Single-change path: only the given object is saved, and it is mutated in
                    // place.
                    expenseContents = new ArrayList<>();
                    expenseContents.add(expenseContent);
                }
                updateExpenses(expenseContents, category);

                // Tracked once updateExpenses returns, even when the list was empty and nothing
                // was saved.
                GeneralAnalytics.getInstance().track(ExpenseAnalyticsConstants.EXPENSE_CATEGORY_CHANGED_SUCCESSFULLY);
            }

            @Override
            public void onFailure(ErrorResponse error) {
                categoryUpdateMessage.postValue(R.string.transaction_update_failure_msg);
            }
        }, false, false);

        // Tracked for every attempt, before the request is sent, whatever its outcome.
        GeneralAnalytics.getInstance().track(ExpenseAnalyticsConstants.EXPENSE_CATEGORY_UPDATED_ON_DASHBOARD);
        expenseController.postExpenseCategory(expenseContent.getExpenseId(), category, Session.getAccessToken(), changeSimilarTransactions);
    }

    public LiveData<Integer> getCategoryUpdateMessage() {
        return categoryUpdateMessage;
    }

    /**
     * Returned as MutableLiveData, so callers can also set values on it.
     */
    public MutableLiveData<List<ExpenseContent>> getExpenseContentList() {
        return expenseContentList;
    }

}
