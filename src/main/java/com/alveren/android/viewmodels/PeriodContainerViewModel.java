/*
 * Loads income or expense transactions for named time frames from the expense database, wraps each
 * record as ExpenseContent, and caches the lists in one map for expenses and one for income, both
 * keyed by the time frame's name. populateLiveData serves a frame from that cache; on a miss it
 * queries the frame synchronously through loadTimelinePage, and in both cases it then publishes
 * the whole map for the chosen kind. initRemainingExpenseContentList prefetches several frames on
 * a background task and only fills the cache, so later populateLiveData calls for those frames hit
 * it.
 */
package com.alveren.android.viewmodels;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodContainerViewModel extends AndroidViewModel {

    /**
     * Cache of expense lists keyed by TimelineItem name; loading the same name again replaces the
     * earlier list.
     */
    private Map<String, List<ExpenseContent>> sExpenseTnxExpenseContentList_map = new HashMap<>();
    private Map<String, List<ExpenseContent>> sIncomeTnxExpenseContentList_map = new HashMap<>();
    private ExpenseDbHelper mExpenseDbHelper;
    private MutableLiveData<Map<String, List<ExpenseContent>>> expenseOrIncomeLiveData = new MutableLiveData<>();

    public PeriodContainerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs the query on the calling thread and wraps only non-null rows, so the list can be
     * shorter than allTnx.size().
     */
    private void loadTimelinePage(TimelineItem item, boolean isExpense) {
        RealmResults<ExpenseDataModel> allTnx = getExpenseDbHelper().getAllTnxBetween(
                item.getStartDate(), item.getEndDate(), isExpense);
        List<ExpenseContent> list = new ArrayList<>();
        for (int i = 0; i < allTnx.size(); i++) {
            ExpenseDataModel dat = allTnx.get(i);
            if (dat != null) {
                list.add(new ExpenseContent(dat));
            }
        }

        setupExpenseOrIncomeCache(item.getName(), list, isExpense);
    }

    /**
     * Writes into the expense map when isExp is true and into the income map otherwise; an
     * existing entry for timeFrame is overwritten.
     */
    private void setupExpenseOrIncomeCache(String timeFrame, List<ExpenseContent> list, boolean isExp) {
        if (isExp) {
            sExpenseTnxExpenseContentList_map.put(timeFrame, list);
        } else {
            sIncomeTnxExpenseContentList_map.put(timeFrame, list);
        }
    }

    /**
     * Creates the helper on first use and reuses it afterwards; the background task in
     * initRemainingExpenseContentList builds its own helper instead of using this one.
     */
    public ExpenseDbHelper getExpenseDbHelper() {
        if (mExpenseDbHelper == null) {
            mExpenseDbHelper = new ExpenseDbHelper();
        }
        return mExpenseDbHelper;
    }

    /**
     * Queries every timeline off the main thread and gathers the results in a local map, so the
     * shared caches are written only in onPostExecute, which AsyncTask runs on the main thread.
     * For timelines named "Jan" and "Feb" the cache gains two entries; two items with the same
     * name leave only the later list. Nothing is published to the LiveData here.
     */
    @SuppressLint("StaticFieldLeak")
    public void initRemainingExpenseContentList(final List<TimelineItem> timelines, final boolean isExpense) {
        new AsyncTask<Void, Void, Map<String, List<ExpenseContent>>>() {
            @Override
            public Map<String, List<ExpenseContent>> doInBackground(Void... params) {
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                Map<String, List<ExpenseContent>> loaded = new HashMap<>();
                for (TimelineItem item : timelines) {
                    RealmResults<ExpenseDataModel> allTnx = expenseDbHelper.getAllTnxBetween(item.getStartDate(),
                            item.getEndDate(), isExpense);
                    List<ExpenseContent> list = new ArrayList<>();
                    for (int i = 0; i < allTnx.size(); i++) {
                        ExpenseDataModel dat = allTnx.get(i);
                        if (dat != null) {
                            list.add(new ExpenseContent(dat));
                        }
                    }
                    loaded.put(item.getName(), list);
                }
                return loaded;
            }

            @Override
            protected void onPostExecute(Map<String, List<ExpenseContent>> loaded) {
                for (Map.Entry<String, List<ExpenseContent>> entry : loaded.entrySet()) {
                    setupExpenseOrIncomeCache(entry.getKey(), entry.getValue(), isExpense);
                }
            }
        }.execute();
    }

    /**
     * On a cache hit no query runs; on a miss updateLiveDataList loads the frame first. Either way
     * observers get the full map, not just this frame's list, and pick their entry by
     * item.getName().
     */
    public void populateLiveData(TimelineItem item, boolean isExpense) {
        if (isExpense) {
            if (sExpenseTnxExpenseContentList_map.containsKey(item.getName())) {
                setExpenseOrIncomeLiveData(sExpenseTnxExpenseContentList_map);
            } else {
                updateLiveDataList(item, true);
            }
        } else {
            if (sIncomeTnxExpenseContentList_map.containsKey(item.getName())) {
                setExpenseOrIncomeLiveData(sIncomeTnxExpenseContentList_map);
            } else {
                updateLiveDataList(item, false);
            }
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread; the map instance itself is handed
     * on, and later cache writes show through it.
     */
    public void setExpenseOrIncomeLiveData(Map<String, List<ExpenseContent>> mapList) {
        if (expenseOrIncomeLiveData != null) {
            expenseOrIncomeLiveData.setValue(mapList);
        }
    }

    /**
     * Always reloads the frame, even if it is cached, and then publishes the map of the matching
     * kind.
     */
    public void updateLiveDataList(TimelineItem item, boolean isExpense) {
        if (isExpense) {
            loadTimelinePage(item, true);
            setExpenseOrIncomeLiveData(sExpenseTnxExpenseContentList_map);
        } else {
            loadTimelinePage(item, false);
            setExpenseOrIncomeLiveData(sIncomeTnxExpenseContentList_map);
        }
    }

    public LiveData<Map<String, List<ExpenseContent>>> getExpenseOrIncomeLiveData() {
        return expenseOrIncomeLiveData;
    }

    public String getShareImageHeader(String name, boolean isExpense) {
        // For name "March" and isExpense true this yields "My Expenses: March".
        return (isExpense ? "My Expenses: " : "My Income: ").concat(name);
    }
}
