/*
 * Keeps the expense data in step between the phone's SMS inbox, the server and the local expense
 * database. Every request goes through one lazily built ExpenseController that has this object as
 * its callback, so each response comes back to onSuccess or onFailure, which picks the next step
 * by the response's type. A full run goes syncSmsData, then setExpenseData, which reads the inbox
 * and posts it, then on success fetchAllTransaction, and the fetched list is saved on a background
 * task before the update broadcast. postedSmses carries the posted list from the post to its
 * callback, and progress is shared through Session and announced by broadcast.
 */
package com.alveren.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.GetBankSelectionSuccessResponse;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.android.comms.response.expense.PostExpenseErrorResponse;
import com.alveren.android.comms.response.expense.PostExpenseSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.db.helper.SmsDbHelper;
import com.alveren.android.fragments.dialog.ProgressBarDialog;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.NetworkUtil;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.expenses.ExpenseData;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Session;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.apache.commons.lang3.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The main screen's expense sync: bank SMSes are read from the inbox and posted, and the
 * user's transactions (and tracked bank accounts) are fetched into the local database. Each
 * finished fetch is announced with ACTION_TRANSACTIONS_UPDATED; an SMS sync also reports its
 * progress with "progress bar update".
 */
class ExpenseDataSync implements HttpCallBackInterface {
    /**
     * Sent only from saveToDatabase's onPostExecute, after the insert has run or failed, so
     * listeners can reload from the database.
     */
    static final String ACTION_TRANSACTIONS_UPDATED = "com.alveren.android.ACTION_TRANSACTIONS_UPDATED";

    private final BaseToolbarNavigationActivity activity;
    /**
     * Built on first use by getExpenseController; all requests share this one instance and its
     * callback.
     */
    private ExpenseController expenseController;
    /** The SMSes of the post in flight, kept for a retry when it fails. */
    private List<ExpenseData> postedSmses;

    ExpenseDataSync(BaseToolbarNavigationActivity activity) {
        this.activity = activity;
    }

    /**
     * Passing this as the callback makes every request sent here answer in onSuccess or onFailure.
     */
    private ExpenseController getExpenseController() {
        if (expenseController == null) {
            expenseController = new ExpenseController(activity, this, false, false);
        }
        return expenseController;
    }

    /**
     * Each request path checks this first, because every controller call sends the session's user
     * id and token.
     */
    private boolean hasUser() {
        return StringUtil.accessTokenValid() && !StringUtil.isEmpty(Session.getUserId());
    }

    /**
     * Syncs the SMSes behind the progress dialog. Without SMS access the dialog is not shown and
     * only the server's transactions are fetched.
     */
    void syncSmsData() {
        // Without SMS access no dialog is shown and progress is not reset; the fetch still needs a
        // user.
        if (!Helper.hasSmsPermissions(activity)) {
            fetchAllTransaction();
            return;
        }
        // Progress runs 0 here, 10 when the inbox read starts, 40 when it returns, 70 when a post
        // succeeds and 100 at the end or on any stop, each value broadcast as it is set.
        updateProgress(0);
        activity.showDialogFragment(ProgressBarDialog.newInstance(null));
        setExpenseData();
    }

    /**
     * Posts the bank SMSes not yet synced; with none, fetches the transactions since the last
     * fetch instead.
     */
    void setExpenseData() {
        // Going offline still reports 100, so the progress reaches its end even though no request
        // went out.
        if (!NetworkUtil.isOnline(activity)) {
            activity.toast(activity.getString(R.string.internet_error));
            updateProgress(100);
            return;
        }
        updateProgress(10);
        // The lambda runs once the inbox read returns; nothing further happens until then.
        Helper.fetchInbox(activity, Helper.getRemoteConfigInstanceWithDefaultsSet(), smsData -> {
            updateProgress(40);
            // An empty or null inbox, or no logged-in user, skips the post and fetches since the
            // last fetch instead; getExpenseData checks the user again and stops at 100 when there
            // is none.
            if (smsData == null || smsData.isEmpty() || !hasUser()) {
                getExpenseData(null);
            } else {
                // Kept so that a failed post can be written to the SMS database by
                // storeSmsesForRetry; a successful post clears it.
                postedSmses = smsData;
                getExpenseController().postExpenses(smsData, Session.getUserId(), StringUtil.accessTokenValidator());
            }
        });
    }

    /**
     * Fetches the transactions of the hour from dateIfPossible, or with null those since the last
     * fetch.
     */
    void getExpenseData(@Nullable String dateIfPossible) {
        if (!NetworkUtil.isOnline(activity)) {
            activity.toast(activity.getString(R.string.internet_error));
            updateProgress(100);
            return;
        }
        // Without a user the run ends quietly at 100, with no toast.
        if (!hasUser()) {
            updateProgress(100);
            return;
        }
        try {
            String fromDate;
            String toDate;
            // With null the range runs from the stored last fetch date to now, both URL-encoded; a
            // given date gives a one-hour window that is not encoded, e.g. 23:30 becomes 23:30 to
            // 00:30 of the next day, since Calendar carries the hour into the date.
            if (dateIfPossible == null) {
                fromDate = URLEncoder.encode(StringUtil.formatDate(activity.prefs.getLastExpenseGetDate()), "utf8");
                toDate = URLEncoder.encode(StringUtil.formatDateInFull(System.currentTimeMillis()), "utf8");
            } else {
                Date date = Helper.convertToDate(dateIfPossible);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                fromDate = StringUtil.formatDate(date.getTime());
                toDate = StringUtil.formatDate(calendar.getTimeInMillis());
            }
            getExpenseController().getExpensesInARange(Session.getUserId(), StringUtil.accessTokenValidator(), fromDate, toDate);
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * With no user nothing is sent and progress is left as it is.
     */
    void fetchAllTransaction() {
        if (hasUser()) {
            getExpenseController().getAllExpenses(Session.getUserId(), StringUtil.accessTokenValidator());
        }
    }

    /**
     * Reloads the tracked bank accounts, then the transactions.
     */
    void getAccountsData() {
        // The bank list response is cached in onSuccess, which then fetches all transactions, so
        // the two always arrive in that order.
        if (hasUser()) {
            getExpenseController().getListOfBanks(Session.getUserId(), StringUtil.accessTokenValidator());
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // A successful post records the sync time, drops the kept list, empties the stored SMSes
        // and moves on to the full fetch.
        if (response instanceof PostExpenseSuccessResponse) {
            GeneralAnalytics.track("post_expenses_successful");
            long now = new Date().getTime();
            activity.prefs.saveLastSmsSync(now);
            // The same time is also saved for the current login, as given by getLoginDetails.
            activity.prefs.setUserLastSmsDate(activity.prefs.getLoginDetails(), now);
            // Cleared here so that a later failure in this run has nothing to store a second time.
            postedSmses = null;
            clearStoredSmses();
            updateProgress(70);
            fetchAllTransaction();
        } else if (response instanceof GetExpenseListSuccessResponse) {
            // The fetch time is saved on arrival, before the database insert has finished.
            activity.prefs.setLastGetTransactionDate(new Date().getTime());
            // A null list is passed on too; saveToDatabase then skips the insert but still
            // broadcasts and ends at 100.
            saveToDatabase(((GetExpenseListSuccessResponse) response).getExpenseContent());
        } else if (response instanceof GetBankSelectionSuccessResponse) {
            activity.prefs.cacheBankLists(((GetBankSelectionSuccessResponse) response).getBankList());
            fetchAllTransaction();
        }
    }

    /**
     * A failed post keeps its SMSes in the database for the next sync (or the background job),
     * and the transactions since the last fetch are fetched instead.
     */
    @Override
    public void onFailure(ErrorResponse error) {
        // A post error, or an error code E305 or E306 in any letter case, falls back to keeping
        // the SMSes and fetching since the last fetch; any other error ends the progress and is
        // shown only when it has a message.
        if (error instanceof PostExpenseErrorResponse
                || StringUtils.equalsIgnoreCase(error.getErrorCode(), "E305")
                || StringUtils.equalsIgnoreCase(error.getErrorCode(), "E306")) {
            // When no post is in flight postedSmses is null and nothing is stored, so the fallback
            // fetch still runs.
            storeSmsesForRetry();
            getExpenseData(null);
        } else {
            updateProgress(100);
            if (error.getErrorMessage() != null) {
                activity.handleErrorResponse(error);
            }
        }
    }

    /**
     * Writes the kept list into the SMS database, records any failure and closes the helper in
     * every case; the field is cleared even after a failed insert.
     */
    private void storeSmsesForRetry() {
        if (postedSmses == null) return;
        SmsDbHelper smsDbHelper = new SmsDbHelper(activity);
        try {
            smsDbHelper.insertSmses(postedSmses);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            smsDbHelper.close();
        }
        postedSmses = null;
    }

    /**
     * Empties the whole SMS database after a successful post, including SMSes stored by earlier
     * failed runs.
     */
    private void clearStoredSmses() {
        SmsDbHelper smsDbHelper = new SmsDbHelper(activity);
        try {
            smsDbHelper.clearDb();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            smsDbHelper.close();
        }
    }

    /**
     * The anonymous task keeps a reference to the activity until onPostExecute has run.
     */
    @SuppressLint("StaticFieldLeak")
    private void saveToDatabase(List<ExpenseContent> expenseContentList) {
        // The insert runs off the main thread; onPostExecute runs on it afterwards and broadcasts
        // and sets 100 even when the insert threw.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                ExpenseDbHelper databaseHelper = new ExpenseDbHelper();
                try {
                    if (expenseContentList != null) databaseHelper.insertExpenses(expenseContentList);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {
                    databaseHelper.close();
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                activity.broadcastManager.sendBroadcast(new Intent(ACTION_TRANSACTIONS_UPDATED));
                updateProgress(100);
            }
        }.execute();
    }

    /**
     * Listeners of "progress bar update" get no value in the Intent, so they must read it back
     * from Session.
     */
    private void updateProgress(int percent) {
        Session.setProgressStatus(percent);
        activity.broadcastManager.sendBroadcast(new Intent("progress bar update"));
    }
}
