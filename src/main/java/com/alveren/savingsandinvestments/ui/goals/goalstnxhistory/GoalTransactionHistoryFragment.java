/*
 * Shows one goal's transaction history. onCreate reads the goal from the arguments and gets the
 * view model. onViewCreated builds the view holder. onStart sets up the toolbar, observes the view
 * model's list and asks for it. Each non-null list then goes to the view holder, which shows
 * either the list or the empty state. A swipe comes back through onPullToRefresh, which asks for
 * fresh data without the cache. getScreenName and onStart read mGoal, so they depend on onCreate
 * having run first. onStart and onPullToRefresh use the view holder, so they depend on
 * onViewCreated.
 */
package com.alveren.savingsandinvestments.ui.goals.goalstnxhistory;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;

public class GoalTransactionHistoryFragment extends BaseFragment implements GoalTransactionHistoryViewHolder.ActionListener {

    private static final String ARG_GOAL = "goal";

    private Goal mGoal;

    private GoalTransactionHistoryViewHolder mViewHolder;
    private GoalTransactionViewModel mViewModel;

    /**
     * Set to true once the first non-null list has reached the view holder, and nothing here sets
     * it back to false. After that, pull-to-refresh does not show the progress bar again.
     */
    private boolean isScreenSet;

    public GoalTransactionHistoryFragment() {
        // Required empty public constructor
    }

    public static GoalTransactionHistoryFragment newInstance(AppInteractionListener appInteractionListener, Goal goal) {
        Bundle args = new Bundle();
        GoalTransactionHistoryFragment fragment = new GoalTransactionHistoryFragment();
        // The goal is kept in the arguments, so a fragment the system recreates still has it. The
        // listener lives only in its field; without it onStart skips the toolbar.
        fragment.appInteractionListener = appInteractionListener;
        args.putSerializable(ARG_GOAL, goal);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goal_txn_history, container, false);
    }

    @Override
    public String getScreenName() {
        // Reads mGoal, so it only works after onCreate. For a goal named "Holiday" it gives the
        // localized history text, a space, then "Holiday".
        return getString(R.string.text_txn_history).concat(" ").concat(mGoal.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments bundle that newInstance builds. Without it, getArguments() returns
        // null and this line throws.
        mGoal = (Goal) getArguments().getSerializable(ARG_GOAL);
        // The view model is scoped to this fragment, so it and its last posted list survive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(GoalTransactionViewModel.class);
    }

    @Override
    public void onPullToRefresh() {
        // The progress bar appears only if no list has been shown yet. Once data is on screen, the
        // swipe spinner alone shows that work is going on.
        if (!isScreenSet) mViewHolder.setLoading();

        // The swipe spinner is hidden after a fixed 500 ms, whether or not the request has
        // finished. The list still updates later through the observer.
        new Handler().postDelayed(() -> mViewHolder.toggleSwipeRefreshState(false), 500);

        // refresh skips the cached copy and only asks the API.
        mViewModel.refresh(mGoal.getId());
    }

    @Override
    public void onStart() {
        super.onStart();
        GeneralAnalytics.getInstance().track("goal_transaction_history_viewed");
        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());

        if (appInteractionListener != null) {
            appInteractionListener.setupToolbarWith(params);
            appInteractionListener.toggleBottomNav(true);
        }

        // onStart can run many times, for example each time the screen comes back to the
        // foreground. Removing this owner's observers first keeps extra observers from stacking
        // up, each of which would swap the adapter data again.
        mViewModel.getGoalTnxHistoryListDataObserver().removeObservers(this);
        mViewModel.getGoalTnxHistoryListDataObserver().observe(this, list -> {
            // A null value, such as a success response with no list, leaves the screen as it is
            // instead of showing the empty state.
            if (list == null)
                return;
            isScreenSet = true;
            mViewHolder.swapAdapterData(list);
        });

        // This may post a cached list at once, but postValue delivers it on the main thread only
        // after this method returns. So setLoading below runs first, and the delivered list then
        // hides the progress bar again.
        mViewModel.fetchGoalTnxHistoryList(mGoal.getId());
        mViewHolder.setLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view holder needs the inflated view, so it is built here and not in onCreate.
        mViewHolder = new GoalTransactionHistoryViewHolder(appCompatActivity, view, this);
    }
}
