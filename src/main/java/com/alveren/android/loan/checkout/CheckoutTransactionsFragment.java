/*
 * Lists the user's checkout transactions in a vertical RecyclerView. onCreateView takes the
 * activity-scoped CheckoutViewModel, starts the checkout expense request and observes its
 * transaction LiveData. Each emission replaces the adapter's data. Tapping a row opens the
 * transaction detail screen, while the photo-upload callbacks that the handler interface requires
 * do nothing here.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alveren.android.App;
import com.alveren.android.databinding.FragmentCheckoutTransactionsBinding;
import com.alveren.android.expenses.TxnCardItemPhotoUploadHandler;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.trends.TrendCategoryTnxRecyclerViewAdapter;
import com.alveren.android.trends.TrendFragment;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;

import java.util.ArrayList;
import java.util.List;

public class CheckoutTransactionsFragment extends BaseFragment implements TxnCardItemPhotoUploadHandler.CallbackListener {

    private FragmentCheckoutTransactionsBinding binding;
    private TxnCardItemPhotoUploadHandler photoUploadHandler;
    private TrendCategoryTnxRecyclerViewAdapter mAdapter;
    /**
     * Starts empty so the adapter has data before the first emission; each emission replaces this
     * reference rather than adding to the list.
     */
    private List<ExpenseContent> checkoutTxnList = new ArrayList<>();
    private CheckoutViewModel viewModel;


    private void setUpTransactionListAdapterAndRecylerView() {
        // The fragment is passed twice and, as the CallbackListener, receives upload results in
        // the empty callbacks below.
        photoUploadHandler = new TxnCardItemPhotoUploadHandler(navigationActivity, this, this);
        mAdapter = new TrendCategoryTnxRecyclerViewAdapter(navigationActivity, this, true, photoUploadHandler);
        mAdapter.setData(checkoutTxnList);
        binding.rvTxnList.setLayoutManager(new LinearLayoutManager(navigationActivity)); // defaults to vertical

        binding.rvTxnList.setAdapter(mAdapter);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onImageUploadSuccess(SuccessResponse successResponse, ExpenseContent expense, boolean isReceiptUpload) {

    }

    @Override
    public void onUpdateExpenseSuccess(boolean isReceiptUpload, SuccessResponse response, ExpenseContent expenseContent) {

    }

    @Override
    public void onClickGotoVendor() {

    }

    @Override
    public void onClickTransactionDetail(ExpenseContent expenseContent) {

        Bundle args = new Bundle();
        // A static field on App, so the value is shared process-wide and is overwritten by any
        // screen that sets it later.
        App.destinationFragment = TrendFragment.class.getName();
        args.putBoolean("is_expense", true);
        // The detail screen is always opened as a debit expense from the expenses page, whatever
        // the tapped item's type.
        args.putString("transaction_type", "debit");
        args.putString("expense_id", expenseContent.getExpenseId());
        args.putString("base_page", "expenses");
       navigationActivity.startFragment(SingleTransactionDetailFragment.newInstance(args), true);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    public void onBackPressed() {
        // Back is handled by closeFragmentAndGoToDashboard rather than by the default pop.
        closeFragmentAndGoToDashboard(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckoutTransactionsBinding.inflate(inflater, container, false);
        // The same activity-scoped instance that other fragments of navigationActivity use, so its
        // LiveData may already hold a list from an earlier request.
        viewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);
        // A new request is sent each time the view is created, for example after returning from
        // the detail screen.
        viewModel.makeCheckoutExpenseListRequest();
        viewModel.getCheckoutTxnListLiveData().observe(getViewLifecycleOwner(), (List<ExpenseContent> txnList) -> {
            checkoutTxnList = txnList;
            mAdapter.setData(checkoutTxnList);
        });

        setUpTransactionListAdapterAndRecylerView();

        return binding.getRoot();
    }

    public static CheckoutTransactionsFragment newInstance() {
        return new CheckoutTransactionsFragment();
    }


}
