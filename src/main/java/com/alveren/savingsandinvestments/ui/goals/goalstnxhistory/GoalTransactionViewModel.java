/*
 * Keeps a goal's transaction history in a LiveData that outlives the fragment, and loads it
 * through the inner ApiCaller. A normal fetch first posts any list cached in preferences for that
 * goal, then requests the API. A refresh skips the cache. A successful API response is written
 * back to the cache and posted to the same LiveData, so an observer may see the cached list and
 * then the fresh one. onFailure has an empty body, so the last posted value stays.
 */
package com.alveren.savingsandinvestments.ui.goals.goalstnxhistory;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.repositories.Repository;
import com.alveren.savingsandinvestments.comms.controllers.goal.GoalController;
import com.alveren.savingsandinvestments.comms.models.goals.GoalTransaction;
import com.alveren.savingsandinvestments.comms.requests.goal.GetGoalTxnHistoryComm;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.List;

public class GoalTransactionViewModel extends AndroidViewModel {

    /**
     * Built with the Application as its context, not an activity.
     */
    private ApiCaller mApiCaller;

    private MutableLiveData<List<GoalTransaction>> mGoalTnxHistoryListMutableLiveData = new MutableLiveData<>();

    public GoalTransactionViewModel(@NonNull Application application) {
        super(application);
        mApiCaller = new ApiCaller(application);
    }

    private void setGoalTnxHistoryListMutableLiveData(List<GoalTransaction> values) {
        // postValue can be called from any thread and delivers on the main thread. If two values
        // are posted before delivery, only the later one reaches observers. So a cached list
        // followed quickly by the API list may show only the API list.
        mGoalTnxHistoryListMutableLiveData.postValue(values);
    }

    public void fetchGoalTnxHistoryList(String goalId) {
        mApiCaller.fetchTxnHistoryFor(goalId, false);
    }

    /**
     * Exposed as read-only LiveData. Only this class posts values.
     */
    public LiveData<List<GoalTransaction>> getGoalTnxHistoryListDataObserver() {
        return mGoalTnxHistoryListMutableLiveData;
    }

    public void refresh(String goalId) {
        mApiCaller.fetchTxnHistoryFor(goalId, true);
    }

    public class ApiCaller extends BaseApiCaller implements Repository {

        /**
         * The goal id from the most recent fetchTxnHistoryFor call. onSuccess stores the
         * response's list under this id.
         */
        private String mGoalId;
        private GoalController controller;
        private SavingsAndInvestmentsPrefs prefs;

        public ApiCaller(Context context) {
            super(context);
            controller = new GoalController(context, this, false, false);
            prefs = SavingsAndInvestmentsPrefs.getInstance();
        }

        private String getGoalId(Object[] args, int index) {
            // Returns args[index] cast to String if the array is non-null and non-empty and the
            // index is non-negative. Otherwise it returns null. Callers here only pass index 0,
            // which the non-empty check covers.
            return args != null && args.length != 0 && index >=0 ? (String) args[index] : null;
        }

        private void handleGoalsTxnHistoryData(List<GoalTransaction> data) {
            // Caching first means the next normal fetch shows this list before the API answers.
            prefs.addOrUpdateGoalTxnHistoryList(mGoalId, data);
            setGoalTnxHistoryListMutableLiveData(data);
        }

        public void fetchTxnHistoryFor(String goalId, boolean isRefresh) {
            mGoalId = goalId;

            if (!isRefresh) {
                // The value read from preferences is cast to a list without a type check.
                List<GoalTransaction> list = (List<GoalTransaction>) getLocalData(goalId);

                // A missing cache, or an empty goal id, posts nothing and leaves the previous
                // value in place.
                if (list != null)
                    setGoalTnxHistoryListMutableLiveData(list);
            }

            // Runs for both normal fetches and refreshes.
            getApiData(goalId);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Only the history success type is handled. Any other success response is ignored.
            if (response instanceof GetGoalTxnHistoryComm.Response.Success)
                handleGoalsTxnHistoryData((((GetGoalTxnHistoryComm.Response.Success) response).getHistoryList()));
        }

        @Override
        public void onFailure(ErrorResponse response) {
        }

        @Override
        public void getApiData(@Nullable Object... key) {
            String goalId = getGoalId(key, 0);
            // A null or empty id stops before any network call. For example, a fetch with "" posts
            // nothing and requests nothing.
            if (TextUtils.isEmpty(goalId))
                return;
            controller.getTransactionHistory(goalId);
        }

        @Override
        public Object getLocalData(@Nullable Object... key) {
            String goalId = getGoalId(key, 0);
            if (TextUtils.isEmpty(goalId))
                return null;
            return prefs.getGoalTxnHistoryListFor(goalId);
        }
    }
}
