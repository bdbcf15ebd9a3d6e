/*
 * Shows investment activity as a paged list under a header of lifetime totals. The data does not
 * come from a request made here: it arrives through the parent SavingsInvestmentDashboard's
 * activity LiveData, and paging or refresh only asks that parent for a page number. Each emitted
 * result is either merged into the adapter or reset to a zero-total header. Merged transactions
 * are written back into the data object and saved to prefs.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.core.custom.EndlessRecyclerOnScrollListener;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentActivityData;
import com.alveren.savingsandinvestments.comms.models.investment.Item;
import com.alveren.savingsandinvestments.databinding.FragmentInvestmentActivityBinding;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

public class InvestmentActivityFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentInvestmentActivityBinding binding;
    private InvestmentActivityAdapter adapter;
    private int currentPage = 1;
    private EndlessRecyclerOnScrollListener scrollListener;
    private SavingsAndInvestmentsPrefs prefs;

    @Override
    public String getScreenName() {
        return null;
    }

    public static InvestmentActivityFragment newInstance(AppInteractionListener appInteractionListener) {

        Bundle args = new Bundle();

        InvestmentActivityFragment fragment = new InvestmentActivityFragment();
        fragment.appInteractionListener = appInteractionListener;

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        binding = FragmentInvestmentActivityBinding.inflate(inflater);

        //get investment data and observe it in case of update
        SavingsInvestmentDashboard parentFragment = (SavingsInvestmentDashboard)getParentFragment();
        // The cast needs the parent fragment to be a SavingsInvestmentDashboard. Pages requested
        // by scrolling or refresh come back through this same observer, which hides both progress
        // indicators.
        parentFragment.getActivityData().observe(getViewLifecycleOwner(), pair -> {
            //stop progress bar
            hideProgress();
            // A null pair, a true no-data flag, or a null lifetime interest all show the empty
            // header rather than a list.
            if(pair == null || pair.second /*is no data*/ || pair.first.getLifetimeInterest() == null){
                activateNoDataView();
            }else{
                activateDataView(pair.first);
            }
        });

        // onLoadMore ignores its own page argument and advances this fragment's currentPage, which
        // activateDataView later overwrites with the page the server reports.
        scrollListener = new EndlessRecyclerOnScrollListener(currentPage, false) {
            @Override
            public void onLoadMore(int current_page) {
                //show progressing
                binding.progress.setVisibility(View.VISIBLE);
                currentPage++;
                getNextPage(currentPage);
            }
        };
        binding.rvInvestmentActivity.addOnScrollListener(scrollListener);

        ArrayList<Item> items = new ArrayList<>();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(appCompatActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(appCompatActivity.getResources().getDrawable(R.drawable.div));
        binding.rvInvestmentActivity.addItemDecoration(dividerItemDecoration);
        adapter = new InvestmentActivityAdapter(appCompatActivity, items);
        binding.rvInvestmentActivity.setAdapter(adapter);

        binding.srlInvestActivity.setOnRefreshListener(this);
        return binding.getRoot();
    }

    private void getNextPage(int nextPage){
        SavingsInvestmentDashboard parentFragment = (SavingsInvestmentDashboard)getParentFragment();
        if(parentFragment != null){
            parentFragment.getPagedInvestmentActivity(nextPage);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh asks the parent for page 1, and a result that reports page 1 replaces the whole
        // list.
        currentPage = 1;
        getNextPage(currentPage);
    }

    private void activateDataView(@NonNull InvestmentActivityData investmentActivityData){
        List<Item> serverList = new ArrayList<>();
        currentPage = investmentActivityData.getTransactionList().getCurrent();
        // A header is built for page 1, or when the adapter is still empty, so that index 0 is
        // always the header row the adapter expects.
        if(currentPage == 1 || adapter.getItemCount() == 0){
            //add the header item in position zero
            Item headerItem = new Item();
            headerItem.setTotalInvestmentAmount(investmentActivityData.getLifetimeInvestment());
            headerItem.setTotalInterestAmount(investmentActivityData.getLifetimeInterest());
            serverList.add(headerItem);
        }
        serverList.addAll(investmentActivityData.getTransactionList().getItems());

        // Paging stops once the reported last page is no greater than the current page; last 3
        // with current 3 stops it.
        scrollListener.setIsLastPage(investmentActivityData.getTransactionList().getLast() <= currentPage);
        adapter.addItems(serverList, currentPage == 1);

        // The stored data gets every transaction loaded so far, all pages without the header,
        // through a view of the adapter's list.
        investmentActivityData.getTransactionList().setItems(adapter.getListWithoutHeaderItem());

        // save gotten investment activity to prefs
        prefs.saveInvestmentActivity(investmentActivityData);
    }

    private void activateNoDataView(){
        // Zero totals keep the header row visible; addItem with true drops every other row.
        Item headerItem = new Item();
        headerItem.setTotalInvestmentAmount("0");
        headerItem.setTotalInterestAmount("0");
        adapter.addItem(headerItem, true);
    }

    private void hideProgress(){
        // Clears both the bottom paging spinner and the pull-to-refresh spinner, since either kind
        // of load may have finished.
        binding.progress.setVisibility(View.INVISIBLE);
        binding.srlInvestActivity.setRefreshing(false);
    }
}
