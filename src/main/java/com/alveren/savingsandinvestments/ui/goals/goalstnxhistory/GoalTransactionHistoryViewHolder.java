/*
 * Binds the history screen's views: a progress bar, an empty-state text, a list and a
 * swipe-to-refresh layout. The constructor finds these views and gives the list a vertical layout
 * manager and an adapter. Data then arrives through swapAdapterData, which uses the inner
 * ViewState to show either the list or the empty text and to hide the progress bar. Swipes are
 * passed on to the ActionListener given at construction. The owner hides the spinner again through
 * toggleSwipeRefreshState.
 */
package com.alveren.savingsandinvestments.ui.goals.goalstnxhistory;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.GoalTransaction;
import com.alveren.savingsandinvestments.ui.adapters.goals.GoalTxnHistoryRecyclerViewAdapter;

import java.util.List;

public class GoalTransactionHistoryViewHolder extends AbsViewHolder implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRvTnxHistory;
    private TextView mEmptyStateView;
    private ProgressBar mProgressBar;

    private SwipeRefreshLayout mPullToRefresh;

    private GoalTxnHistoryRecyclerViewAdapter mAdapter;

    private final ActionListener mActionListener;

    /**
     * An inner, non-static class, so it can change the outer holder's views. It is created before
     * init runs, so it exists before any data can arrive.
     */
    public ViewState mState;
    public Context mContext;
    public View mContainer;

    public GoalTransactionHistoryViewHolder(Context context, View itemView, ActionListener actionListener) {
        super(itemView);
        mContainer = itemView;
        mContext = context;
        mActionListener = actionListener;
        mState = new ViewState();
        // Must run after mContainer and mContext are assigned, since init reads both.
        init();
    }

    @Override
    public void init() {
        mProgressBar = mContainer.findViewById(R.id.pb_loader);
        mEmptyStateView = mContainer.findViewById(R.id.tv_empty_state);
        mRvTnxHistory = mContainer.findViewById(R.id.rv_txn_history);
        mPullToRefresh = mContainer.findViewById(R.id.sr_txn_history_list);

        // A swipe calls onRefresh below, which forwards it to the action listener.
        mPullToRefresh.setOnRefreshListener(this);

        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // some layout passes.
        mRvTnxHistory.setHasFixedSize(true);
        // Lets items scroll into the list's padding area instead of being clipped at its edge.
        mRvTnxHistory.setClipToPadding(false);
        mRvTnxHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new GoalTxnHistoryRecyclerViewAdapter(mContext);
        mRvTnxHistory.setAdapter(mAdapter);
    }

    public void swapAdapterData(List<GoalTransaction> data) {
        // Null or empty data shows the empty text and hides the list, but the adapter keeps its
        // old items. For example, a three-item list followed by an empty result leaves those three
        // items in the adapter, hidden behind the empty text.
        if (data == null || data.isEmpty())
            mState.setNoData();
        else {
            mAdapter.swapData(data);
            mState.setHasData();
        }
    }

    @Override
    public void onRefresh() {
        // mActionListener is final and set in the constructor. A null listener would throw here on
        // the first swipe.
        mActionListener.onPullToRefresh();
    }

    public void setLoading() {
        mState.setLoading();
    }

    public void toggleSwipeRefreshState(boolean toggle) {
        mPullToRefresh.setRefreshing(toggle);
    }

    public interface ActionListener {
        void onPullToRefresh();
    }

    /**
     * setHasData and setNoData both call setLoaded first, so any result hides the loader. Each one
     * then makes exactly one of the list and the empty text visible.
     */
    public class ViewState extends AbsViewState {
        private ViewState() {
            super();
        }

        @Override
        public void setHasData() {
            setLoaded();
            mRvTnxHistory.setVisibility(View.VISIBLE);
            mEmptyStateView.setVisibility(View.GONE);
        }

        @Override
        public void setNoData() {
            setLoaded();
            mEmptyStateView.setVisibility(View.VISIBLE);
            mRvTnxHistory.setVisibility(View.GONE);
        }

        @Override
        public void setLoaded() {
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void setLoading() {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
