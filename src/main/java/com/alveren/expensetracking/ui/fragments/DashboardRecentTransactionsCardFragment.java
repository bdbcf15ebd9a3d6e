/*
 * Shows the dashboard's recent-transactions card, filling a RecyclerView from a fragment-scoped
 * view model and hiding the card when there are no transactions. Three local broadcasts make the
 * view model fetch again, and its LiveData pushes the new list back into the adapter. Tapping a
 * transaction in the adapter's callback opens a category picker. When other matching transactions
 * exist, a second prompt asks whether to change only this one or all of them before the view model
 * applies the update. The chosen expense, category name and bulk flag are kept in fields so that
 * the picker callback and onClick can share them.
 */
package com.alveren.expensetracking.ui.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.expensetracking.R;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;
import com.alveren.expensetracking.ui.adapters.DashboardRecentTransactionsAdapter;
import com.alveren.expensetracking.ui.adapters.SelectorAdapter;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;
import com.alveren.expensetracking.ui.listeners.DashboardRecentTransactionsInteractionListener;
import com.alveren.expensetracking.ui.viewmodels.DashboardRecentTransactionsViewModel;
import com.alveren.expensetracking.utils.ExpensesUtils;

import java.util.List;

public class DashboardRecentTransactionsCardFragment extends BaseFragment implements View.OnClickListener {
    private DashboardRecentTransactionsInteractionListener interactionListener;
    private DashboardRecentTransactionsViewModel recentTransactionsViewModel;
    private DashboardRecentTransactionsAdapter mAdapter;
    private LinearLayout recentTransactionsLayout;
    private ExpenseContent expenseToUpdate;
    /**
     * Each listed action triggers the same refetch, and the observer in setupViewModel then
     * redraws the card. Any other action is ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Check action just to be on the safe side.
            if (intent == null || intent.getAction() == null) return;
            switch (intent.getAction()) {
                case "com.alveren.android.ACTION_TRANSACTIONS_UPDATED":
                case "free to spend and expenses update":
                case "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH":
                    recentTransactionsViewModel.fetchTransactions();
                    break;
            }
        }
    };
    private CategorySelectorDialog categorySelectorDialog;
    private AlertDialog changeBulkPromptDialog;
    private boolean changeSimilarExpenses;
    private String selectedCategoryName;
    private List<ExpenseContent> similarExpenses;

    public static DashboardRecentTransactionsCardFragment newInstance(DashboardRecentTransactionsInteractionListener listener) {
        DashboardRecentTransactionsCardFragment fragment = new DashboardRecentTransactionsCardFragment();
        // The listener is held in a field and handed to the adapter in onCreateView.
        fragment.interactionListener = listener;
        return fragment;
    }

    private void registerReceiver() {
        if (getContext() == null) return;
        // The filter's actions match the cases in receiver. An action added here must also be
        // added to that switch to have any effect.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");
        intentFilter.addAction("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
        intentFilter.addAction("free to spend and expenses update");

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    private void setCategoryForUnsure(ExpenseContent expenseContent) {
        // Stored before the picker opens because the category is applied later, either in
        // onItemMarked or from onClick after the bulk prompt.
        expenseToUpdate = expenseContent;
        Bundle args = new Bundle();
        args.putBoolean("key_is_expense", true);
        args.putString("transaction_message", expenseContent.getSmsContent());
        categorySelectorDialog = CategorySelectorDialog.newInstance(args, new SelectorAdapter.OnItemMarkListener() {
            @Override
            public void onItemMarked(String itemName, int iconRes) {
                selectedCategoryName = itemName;
                // A non-empty business id switches the similar-transaction lookup to business
                // matching.
                boolean isBusinessTransaction = !TextUtils.isEmpty(expenseContent.getBusinessId());
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                similarExpenses = expenseDbHelper.getAllTransactionsByVendorNameOrBusinessName(expenseContent.getCategory(), expenseContent.getVendorName(), expenseContent.getTransactionType(), isBusinessTransaction);
                // The prompt appears only when the lookup finds more than one match and manual
                // entry is "0". In that case the picker stays open and onClick finishes the
                // update; otherwise only this expense is changed.
                if (similarExpenses.size()>1 && expenseContent.getManualEntry().equals("0")) {
                    showBulkPromptAlertDialog();
                    return;
                }
                if (categorySelectorDialog != null) {
                    categorySelectorDialog.dismissAllowingStateLoss();
                }
                changeSimilarExpenses = false;
                recentTransactionsViewModel.updateCategory(expenseToUpdate, selectedCategoryName, changeSimilarExpenses);
            }

            @Override
            public void onSelectToggle(String itemName, boolean isChecked) {
            }
        });
        categorySelectorDialog.show(appCompatActivity.getSupportFragmentManager(), CategorySelectorDialog.class.getName());
    }

    private void setRecentTransactions(List<ExpenseContent> expenseContents) {
        // A null or empty list hides the whole card rather than showing an empty list.
        if (expenseContents == null || expenseContents.isEmpty()) {
            recentTransactionsLayout.setVisibility(View.GONE);
            return;
        }
        recentTransactionsLayout.setVisibility(View.VISIBLE);
        mAdapter.setExpenseContents(expenseContents);
    }

    private void setupViewModel() {
        recentTransactionsViewModel = ViewModelProviders.of(this).get(DashboardRecentTransactionsViewModel.class);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed, while
        // the fragment-scoped view model keeps its data.
        recentTransactionsViewModel.getExpenseContentList().observe(getViewLifecycleOwner(), (List<ExpenseContent> expenseContents) -> {
            setRecentTransactions(expenseContents);
        });

        // message is a string resource id, passed to Toast as such; null is skipped.
        recentTransactionsViewModel.getCategoryUpdateMessage().observe(getViewLifecycleOwner(), (Integer message) -> {
            if (message != null) {
                Toast.makeText(appCompatActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showBulkPromptAlertDialog() {
         // This fragment is passed as the click listener, so the dialog's buttons arrive in
         // onClick.
         changeBulkPromptDialog = ExpensesUtils.showBulkPromptAlertDialog(appCompatActivity, selectedCategoryName, this);
        if(changeBulkPromptDialog != null) {
            changeBulkPromptDialog.show();
        }
    }

    private void unregisterReceiver() {
        if (getContext() == null) return;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.dashboard_recent_transactions);
    }

    /**
     * Handles the bulk prompt's buttons. Change one and Change all set the bulk flag, close both
     * dialogs and apply the stored category to expenseToUpdate. Cancel only closes the prompt and
     * leaves the picker open.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_change_one) {
            changeSimilarExpenses = false;
        } else if (v.getId() == R.id.btn_change_all) {
            changeSimilarExpenses = true;
        } else if (v.getId() == R.id.btn_cancel) {
            changeBulkPromptDialog.dismiss();
        }

        if (v.getId() == R.id.btn_change_all || v.getId() == R.id.btn_change_one) {
            if (changeBulkPromptDialog != null && changeBulkPromptDialog.isShowing()) {
                changeBulkPromptDialog.dismiss();
            }
            if (categorySelectorDialog != null) {
                categorySelectorDialog.dismissAllowingStateLoss();
            }
            recentTransactionsViewModel.updateCategory(expenseToUpdate, selectedCategoryName, changeSimilarExpenses);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard_recent_transactions_card, container, false);
        RecyclerView rvRecentTransactions = rootView.findViewById(R.id.rv_recent_transactions);
        recentTransactionsLayout = rootView.findViewById(R.id.ll_recent_transactions);
        recentTransactionsLayout.setVisibility(View.GONE);

        // Taps that the adapter reports through this callback come back into setCategoryForUnsure.
        mAdapter = new DashboardRecentTransactionsAdapter(appCompatActivity, interactionListener, expenseContent -> setCategoryForUnsure(expenseContent));
        rvRecentTransactions.setAdapter(mAdapter);

        // setupViewModel must run before registerReceiver because the receiver calls
        // recentTransactionsViewModel. Both follow the adapter's creation since fetched lists are
        // pushed into mAdapter.
        setupViewModel();
        registerReceiver();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreateView, and is skipped if the fragment no longer has
        // a context.
        unregisterReceiver();
    }
}
