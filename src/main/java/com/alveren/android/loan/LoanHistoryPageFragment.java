/*
 * Lists the archived loans held in LoanDashboardFragment.archivedLoansList, a shared static list
 * that must be filled before onCreateView runs. If that list is empty, the empty-state layout is
 * shown in place of the list. Tapping a row opens LoanHistoryDetailFragment for the loan at that
 * position. The offers button asks a parent LoanDashboardFragment to switch to its offers tab.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.listeners.AppInteractionListener;

public class LoanHistoryPageFragment extends BaseFragment implements LoanHistoryRecyclerAdapter.OnLoanHistoryItemClickListener {

    /**
     * The adapter is built in onCreateView over the shared list itself, the same list that
     * onLoanHistoryItemClicked reads.
     */
    private LoanHistoryRecyclerAdapter adapter;
    @BindView(R.id.rv_active_loans)
    public RecyclerView recyclerView;
    @BindView(R.id.loan_history_empty)
    public LinearLayout emptyHistory;
    @BindView(R.id.loan_history_filled)
    public LinearLayout nonEmptyLayout;

    public LoanHistoryPageFragment() {
        super();
    }

    public static LoanHistoryPageFragment newInstance(AppInteractionListener appInteractionListener) {

        Bundle args = new Bundle();
        LoanHistoryPageFragment fragment = new LoanHistoryPageFragment();
        // The listener is kept only on the object, so the arguments Bundle stays empty.
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_history_page, container,false);
        ButterKnife.bind(this,view);
        // Visibility is chosen once, when the view is created, and later changes to the list do
        // not switch these layouts.
        if (LoanDashboardFragment.archivedLoansList.isEmpty()){
            emptyHistory.setVisibility(View.VISIBLE);
            nonEmptyLayout.setVisibility(View.GONE);
        }else {
            emptyHistory.setVisibility(View.GONE);
            nonEmptyLayout.setVisibility(View.VISIBLE);
        }
        // The adapter keeps this list reference rather than a copy, so the positions it reports
        // index into the same list.
        adapter=new LoanHistoryRecyclerAdapter(navigationActivity,this, LoanDashboardFragment.archivedLoansList);

        recyclerView.addItemDecoration(new DividerItemDecoration(navigationActivity,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);



        return view;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onLoanHistoryItemClicked(int position) {
        // The position comes from the tapped row's holder and indexes the same shared list, so the
        // detail screen opens the loan that was tapped.
        navigationActivity.startFragment(LoanHistoryDetailFragment.newInstance(LoanDashboardFragment.archivedLoansList.get(position)),true);

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @OnClick(R.id.btn_history_to_offers)
    public void showOffersFragment() {
        // The event is tracked before the parent check, so it is recorded even when no tab switch
        // follows.
        GeneralAnalytics.track("loan_offers_viewed");
            // Only a LoanDashboardFragment parent can switch tabs; with any other parent, or none
            // at all, the tap does nothing beyond the tracking.
            if (getParentFragment() != null && getParentFragment() instanceof LoanDashboardFragment){
                ((LoanDashboardFragment) getParentFragment()).showChildTab(LoanDashboardFragment.TAB_OFFERS);
            }
    }



}
