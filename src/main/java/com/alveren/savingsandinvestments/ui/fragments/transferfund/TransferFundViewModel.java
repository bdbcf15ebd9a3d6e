/*
 * Supplies goal lists to the transfer screen from SavingsAndInvestmentsPrefs. Every list it hands
 * out is a new list of goal.copy() results. These lists are published through two LiveData fields
 * for the source and destination, or returned directly when one side must exclude a goal. After a
 * transfer, updateCache writes the two changed goals back to prefs.
 */
package com.alveren.savingsandinvestments.ui.fragments.transferfund;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

class TransferFundViewModel extends AndroidViewModel {
    private MutableLiveData<List<Goal>> trfFromGoalListMutableLiveData;
    private MutableLiveData<List<Goal>> trfToGoalListMutableLiveData;
    /**
     * Read from prefs once at construction and used for the first fill and for userHasGoal, while
     * getAllGoalsExceptGoalWithId rereads prefs on each call.
     */
    private List<Goal> allGoalsList;
    private SavingsAndInvestmentsPrefs prefs;


    public TransferFundViewModel(@NonNull Application application) {
        super(application);
        this.trfFromGoalListMutableLiveData = new MutableLiveData<>();
        this.trfToGoalListMutableLiveData = new MutableLiveData<>();
        this.prefs = SavingsAndInvestmentsPrefs.getInstance();
        this.allGoalsList = prefs.getGoalsList();
    }

    private List<Goal> cloneList(List<Goal> dataSet) {
        List<Goal> clonedGoals = new ArrayList<>();
        for (Goal goal : dataSet) {
            clonedGoals.add(goal.copy());
        }
        return clonedGoals;
    }

    public void fetchAllGoalsToAdapters() {
        // Both lists start from the same goals, each cloned separately; postValue delivers them to
        // the observers on the main thread.
        setTrfFromGoalListMutableLiveData(allGoalsList);
        setTrfToGoalListMutableLiveData(allGoalsList);
    }

    public List<Goal> getAllGoalsExceptGoalWithId(String goalId) {
        List<Goal> all = prefs.getGoalsList();
        // An empty or null id returns every goal. Otherwise, for goals A, B and C with B's id, the
        // result holds copies of A and C.
        if (TextUtils.isEmpty(goalId)) return cloneList(all);
        List<Goal> goalList = new ArrayList<>();
        for (Goal goal : all) {
            if (TextUtils.equals(goalId, goal.getId())) continue;
            goalList.add(goal.copy());
        }

        return goalList;
    }

    public void updateCache(Goal trfFromGoal, Goal trfToGoal) {
        // Writes both goals after a successful transfer through prefs.replaceGoal, source first.
        prefs.replaceGoal(trfFromGoal);
        prefs.replaceGoal(trfToGoal);
    }

    private void setTrfFromGoalListMutableLiveData(List<Goal> data) {
        this.trfFromGoalListMutableLiveData.postValue(cloneList(data));
    }

    private void setTrfToGoalListMutableLiveData(List<Goal> data) {
        this.trfToGoalListMutableLiveData.postValue(cloneList(data));
    }

    public LiveData<List<Goal>> getTrfFromDataObserver() {
        return this.trfFromGoalListMutableLiveData;
    }

    public LiveData<List<Goal>> getTrfToDataObserver() {
        return this.trfToGoalListMutableLiveData;
    }

    public boolean userHasGoal() {
        // True only with at least two goals, so there can be a source and a different destination;
        // one goal, none, or a null list gives false.
        return allGoalsList != null && !allGoalsList.isEmpty() && allGoalsList.size() > 1;
    }
}
