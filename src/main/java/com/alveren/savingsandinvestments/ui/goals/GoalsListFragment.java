/*
 * Shows the user's goals in a pull-to-refresh list. Each start draws the goals cached in
 * preferences at once, then asks GoalController for the server's list, whose answer comes back to
 * this fragment through onSuccess or onFailure. A successful reply overwrites the cache and
 * redraws; both paths go through showGoals, which drops system goals. The binding exists only
 * between onCreateView and onDestroyView, so both callbacks return early once it is cleared. Taps
 * on the add tile or on a goal arrive through the adapter's listener and push a new screen onto
 * the back stack.
 */
package com.alveren.savingsandinvestments.ui.goals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.savingsandinvestments.comms.controllers.goal.GoalController;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.requests.goal.GetAllGoalsComm;
import com.alveren.savingsandinvestments.databinding.FragmentGoalsListBinding;
import com.alveren.savingsandinvestments.ui.adapters.goals.GoalsListRecyclerViewAdapter;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's goals (the Investing page of the financial plan): the cached list first, then the
 * server's, which replaces the cache. The add tile opens the add-a-goal screen, a goal its detail.
 * The system goal (the unallocated balance) is not listed.
 */
public class GoalsListFragment extends BaseFragment implements HttpCallBackInterface,
        GoalsListRecyclerViewAdapter.InteractionLister {

    private FragmentGoalsListBinding binding;
    private GoalsListRecyclerViewAdapter adapter;
    private GoalController controller;

    public static GoalsListFragment newInstance(AppInteractionListener listener) {
        GoalsListFragment fragment = new GoalsListFragment();
        fragment.appInteractionListener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGoalsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new GoalsListRecyclerViewAdapter(appCompatActivity, this);
        binding.rvGoalsList.setLayoutManager(new LinearLayoutManager(appCompatActivity));
        binding.rvGoalsList.setAdapter(adapter);
        binding.srPullToRefresh.setOnRefreshListener(this::fetchGoals);
        // Built after the adapter and refresh listener; onStart calls fetchGoals, which needs it,
        // and onStart runs only after onViewCreated.
        controller = new GoalController(appCompatActivity, this, false, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cached list is drawn first so the screen is filled before the network answers; a
        // null cache shows as an empty list.
        showGoals(SavingsAndInvestmentsPrefs.getInstance().getGoalsList());
        fetchGoals();
    }

    private void fetchGoals() {
        binding.pbLoader.setVisibility(View.VISIBLE);
        controller.fetchAllGoals();
    }

    /**
     * Builds a fresh list on each call, so the adapter only ever holds non-system goals; for
     * example, [system, A, B] shows [A, B], and null shows nothing.
     */
    private void showGoals(List<Goal> goals) {
        List<Goal> shown = new ArrayList<>();
        if (goals != null) {
            for (Goal goal : goals) {
                if (!goal.isSystemGoal()) shown.add(goal);
            }
        }
        adapter.swapData(shown);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // The reply can arrive after onDestroyView cleared the binding, and touching views then
        // would throw.
        if (binding == null) return;
        binding.pbLoader.setVisibility(View.GONE);
        binding.srPullToRefresh.setRefreshing(false);
        // Any other success type only stops the loaders and leaves the list as it is.
        if (response instanceof GetAllGoalsComm.Response.Success) {
            List<Goal> goals = ((GetAllGoalsComm.Response.Success) response).getGoalsList();
            // A null list is stored as empty, so the next cached read shows no goals rather than
            // the previous ones.
            SavingsAndInvestmentsPrefs.getInstance().saveGoalsList(goals == null ? new ArrayList<>() : goals);
            showGoals(goals);
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        if (binding == null) return;
        binding.pbLoader.setVisibility(View.GONE);
        binding.srPullToRefresh.setRefreshing(false);
        // Cache and list are left untouched, so the goals already on screen stay.
        if (response != null && response.getErrorMessage() != null) toast(response.getErrorMessage());
    }

    @Override
    public void onAddGoalClick() {
        appInteractionListener.startFragment(AddOrEditAGoalFragment.newInstance(appInteractionListener, null), true);
    }

    @Override
    public void onGoalClick(Goal goal) {
        // Hands over only the goal's id, not the goal object.
        appInteractionListener.startFragment(GoalDetail.newInstance(appInteractionListener, goal.getId()), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
