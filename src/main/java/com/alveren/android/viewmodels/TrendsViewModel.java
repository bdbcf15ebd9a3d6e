/*
 * Serves expense lists for trend charts through a listener and caches each result in one
 * SparseArray per period, keyed by position. The period index is 0 for week, 1 for month and 2 for
 * year, matching TransactionPeriod.getIndex. getData reports the start, then returns a cached list
 * if one exists, and otherwise queries the expense database on the calling thread and caches the
 * result. A listener must be set before getData; invalidateCacheAndResources drops the listener
 * and all caches, after which getData rebuilds empty caches but throws until a new listener is
 * set.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.core.models.expenses.ExpenseContent;

import java.util.Date;
import java.util.List;

public class TrendsViewModel extends AndroidViewModel {
    private RealmDataFetchListener mListener;
    private SparseArray<List<ExpenseContent>> weekList;
    private SparseArray<List<ExpenseContent>> monthList;
    private SparseArray<List<ExpenseContent>> yearList;
    /**
     * Serializes getData calls; listener callbacks run while this lock is held.
     */
    private final Object LOCK = new Object();

    public TrendsViewModel(@NonNull Application application) {
        super(application);
        initDataHolders();
    }

    /**
     * An index other than 0, 1 or 2 stores nothing but still reports the list, so such requests
     * reach the database every time.
     */
    private void cacheAndReturnResult(int index, int position, List<ExpenseContent> list) {
        switch (index) {
            case 0:
                weekList.put(position, list);
                break;
            case 1:
                monthList.put(position, list);
                break;
            case 2:
                yearList.put(position, list);
                break;
        }
        mListener.onFetchEnd(position, list);
    }

    /**
     * Builds a fresh ExpenseDbHelper for each fetch; isDebit chooses between debits and credits
     * between start and end.
     */
    private void fetchDataFromRealm(int index, int position, boolean isDebit, Date start, Date end) {
        List<ExpenseContent> expenseContentList;
        expenseContentList = isDebit ? new ExpenseDbHelper().getAllDebitsBetween(start, end) : new ExpenseDbHelper().getAllCreditsBetween(start, end);
        cacheAndReturnResult(index, position, expenseContentList);
    }

    private void initDataHolders() {
        weekList = new SparseArray<>();
        monthList = new SparseArray<>();
        yearList = new SparseArray<>();
    }

    /**
     * The cache key is only index and position and ignores isDebit and the dates. getData(1, 3,
     * ...) first queries and stores the result at monthList position 3; a later call with (1, 3)
     * returns that list even for other dates or the other direction. A null result is stored but
     * reads back as a miss, so it is fetched again.
     */
    public void getData(int index, int position, boolean isDebit, Date start, Date end) {
        synchronized (LOCK) {
            if (mListener == null) {
                throw new NullPointerException("'Listener' cannot be null");
            }

            if (weekList == null || monthList == null || yearList == null) {
                initDataHolders();
            }

            // Fired on every call, including cache hits, just before onFetchEnd.
            mListener.onFetchStart();

            switch (index) {
                case 0:
                    if (weekList.get(position) != null) {
                        mListener.onFetchEnd(position, weekList.get(position));
                        return;
                    }
                    break;
                case 1:
                    if (monthList.get(position) != null) {
                        mListener.onFetchEnd(position, monthList.get(position));
                        return;
                    }
                    break;
                case 2:
                    if (yearList.get(position) != null) {
                        mListener.onFetchEnd(position, yearList.get(position));
                        return;
                    }
                    break;
            }

            fetchDataFromRealm(index, position, isDebit, start, end);
        }
    }

    /**
     * Sets the listener and all three caches to null; getData rebuilds the caches on its next
     * call.
     */
    public void invalidateCacheAndResources() {
        if (mListener != null) {
            mListener = null;
        }

        if (weekList != null) {
            weekList = null;
        }

        if (monthList != null) {
            monthList = null;
        }

        if (yearList != null) {
            yearList = null;
        }
    }

    public void setRealmDataFetchListener(RealmDataFetchListener listener) {
        this.mListener = listener;
    }

    public interface RealmDataFetchListener {
        void onFetchStart();

        void onFetchEnd(int position, List<ExpenseContent> expenseContentList);
    }

    public enum TransactionPeriod {
        WEEK(0),
        MONTH(1),
        YEAR(2);

        private int index;

        TransactionPeriod(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
