/*
 * Shows the user's banks in a list, taken from the cached preferences or, when none are cached,
 * fetched from the server through an ExpenseController whose replies come back to onSuccess.
 * Posting the user's choices caches the posted list and then fetches all expenses. The fetched
 * expenses replace the local database on a background task, and a local broadcast follows. The
 * banks field is shared state, replaced in onStart, by the bank-list reply and from the adapter in
 * postBankChoices. An adapter observer keeps the empty view in step with the item count, and
 * READ_SMS is requested only after a disclosure dialog.
 */
package com.alveren.android.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.adapters.ExpenseBankChoiceRecyclerAdapter;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.android.utils.Constants;
import com.alveren.android.comms.response.expense.GetBankSelectionSuccessResponse;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.android.comms.response.expense.PostBankSelectionSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.utils.analytics.AnalyticsManager;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.Session;

import java.util.ArrayList;
import java.util.List;

public class BankSelectionFragment extends BaseFragment implements HttpCallBackInterface, ExpenseBankChoiceRecyclerAdapter.InteractionListener {

    @BindView(R.id.rv_account_settings)
    public RecyclerView mListBank;
    @BindView(R.id.tv_empty_layout)
    public TextView emptyView;
    @BindView(R.id.srl_bank_settings)
    public SwipeRefreshLayout bankSwipeRefresh;

    /**
     * Current bank list. It can hold null after onStart when nothing is cached, until the server
     * reply fills it.
     */
    public ArrayList<BankListData> banks = new ArrayList<>();
    private Prefs prefs;
    public ExpenseBankChoiceRecyclerAdapter mAdapter;
    /**
     * Kept as a field so onDetach can unregister the same observer that setupView registered.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;
    /**
     * Created in onViewCreated with this fragment as callback and used for posting choices and
     * fetching expenses; getBankListFromApi builds its own controller instead.
     */
    private ExpenseController expenseController;
    /**
     * Set only when the host is a BaseToolbarNavigationActivity; left null for any other host.
     */
    private BaseToolbarNavigationActivity navigationActivity;

    /**
     * Interface Methods
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is needed for permission checks, logout, expense reloads, account refresh,
        // toasts and the local broadcast.
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound and prefs and expenseController are set before setupView, which uses all
        // of them and reads the cached banks.
        ButterKnife.bind(this, view);
        prefs = Prefs.getInstance();
        expenseController = new ExpenseController(getContext(), this, true, false);
        setupView();

        //Analytics
        AnalyticsManager.setScreen(getString(R.string.screen_dialog_bank_selection_and_budget_setting));
    }

    @Override
    public void onCheckPermissionGranted() {
        // The disclosure is shown when READ_SMS is not held or the stored flag says the user has
        // not agreed; when both hold, nothing happens.
        if (!Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.READ_SMS) || !prefs.getSmsAccessGrantedOnDisclosureFlag()) {
            com.alveren.android.utils.Helper.showProminentDisclosureDialogForSmsPermission(navigationActivity, new com.alveren.android.utils.Helper.SmsPermissionListener() {

                @Override
                public void onPermissionGranted() {
                    // RC_SMS must match the request code checked in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.READ_SMS}, Constants.RC_SMS);
                    // The flag is stored as agreed as soon as the system request starts, before
                    // its result reaches onRequestPermissionsResult.
                    prefs.setSmsAccessGrantedOnDisclosure(true);
                }

                @Override
                public void onPermissionDenied() {
                    prefs.setSmsAccessGrantedOnDisclosure(false);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cache is read again on every start, so a list cached elsewhere shows up. A null
        // cache starts a server fetch, whose reply fills the list in onSuccess. setupView makes
        // the same check when the view is created.
        banks = prefs.getCachedBanks();
        if (banks != null) {
            refreshList(banks);
        } else {
            getBankListFromApi();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because no adapter exists if the view was never created.
        if (mAdapter != null)
            mAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_settings, container, false);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public String getScreenName() {
        // Screen tracking for this fragment is done directly in onViewCreated with
        // AnalyticsManager.setScreen.
        return null;
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Dispatch is on the concrete reply type. The three types answer the choice post, the
        // expense fetch and the bank-list fetch, and any other type is ignored.
        if (response instanceof PostBankSelectionSuccessResponse) {
            try {
                // Caches the list just posted, which postBankChoices took from the adapter, then
                // chains the expense fetch. A successful post therefore brings onSuccess back with
                // a GetExpenseListSuccessResponse.
                prefs.cacheBankLists(banks);
                getExpenseData();
                GeneralAnalytics.track("Post_bank_selected_successful");
            } catch (IllegalStateException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    String ignored = e.getMessage();
                }
            }
        } else if (response instanceof GetExpenseListSuccessResponse){
            GetExpenseListSuccessResponse expenseListResponse = (GetExpenseListSuccessResponse) response;

            GeneralAnalytics.track("get_expense_from_bank_selection_dialog_successful");

            // The fetched content replaces the whole local expense table on a background task.
            saveToDatabase(expenseListResponse.getExpenseContent());
        }  else if (response instanceof GetBankSelectionSuccessResponse) {
            GetBankSelectionSuccessResponse bankSelectionResponse = (GetBankSelectionSuccessResponse) response;
            //Caches bank from response
            Prefs.getInstance().cacheBankLists(bankSelectionResponse.getBankList());
            // Cached before being shown, so the next onStart finds it and makes no network call.
            banks = bankSelectionResponse.getBankList();
            refreshList(bankSelectionResponse.getBankList());
            GeneralAnalytics.track("get_bank_successful");
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Failures from any of the three requests go to the base class's handler.
        handleErrorResponse(response);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from an interrupted request, is ignored. Only the first result
        // is read because RC_SMS requests READ_SMS alone.
        if (grantResults.length > 0) {
            if (requestCode == Constants.RC_SMS) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GeneralAnalytics.track("SMS_Permission_granted");
                    toast("SMS Permission granted");
                    // After a grant, the host reloads expense data and the list is redrawn from
                    // the banks field.
                    navigationActivity.setExpenseData();

                    refreshList(banks);
                } else {
                    GeneralAnalytics.track("SMS_Permission_declined");
                    toast("Unfortunately, we can't read your data at the moment");
                }
            }
        }
    }

    /**
     * Class methods
     */

    /**
     * Posts the list of banks selected by the user to the server if the access token is valid,
     * otherwise logs the user out.
     */
    public void postBankChoices() {
        String userId = Session.getUserId();
        try {
            // If mAdapter is null, the NullPointerException is caught and banks keeps its previous
            // value.
            banks = mAdapter.getItems();
        } catch (NullPointerException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                String ignored = e.getMessage();
            }
        }
        try {
            // With an invalid token, the user is logged out instead of posting. With a valid token
            // and an empty list, nothing is sent and no message is shown.
            if (StringUtil.accessTokenValid()) {
                if (!banks.isEmpty()) {
                    // The reply arrives in onSuccess as a PostBankSelectionSuccessResponse, which
                    // caches the list and fetches expenses.
                    expenseController.setBankChoices(banks, userId, StringUtil.accessTokenValidator());

                    com.alveren.android.GeneralAnalytics.AnalyticsManager.sendWhenBankChoicesChange(Session.getUserId(), Session.getFullname());
                }
            } else {
                navigationActivity.logout();
                toastLong(navigationActivity.getString(R.string.session_expired_login));
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                String ignored = e.getMessage();
            }
        }
    }

    /**
     * Without a valid token, nothing is fetched and the list stays as it is.
     */
    private void getBankListFromApi() {
        if (StringUtil.accessTokenValid()) {
            // This controller is bound to the host activity, not the fragment context, with both
            // flags false, unlike the field created in onViewCreated.
            ExpenseController expenseController = new ExpenseController(navigationActivity, this, false, false);
            expenseController.getListOfBanks(Session.getUserId(), StringUtil.accessTokenValidator());
        }
    }

    private void getExpenseData() {
        // Skipped when the token is invalid or no user id is stored; the reply is handled in
        // onSuccess.
        if (StringUtil.accessTokenValid() && !StringUtil.isEmpty(Session.getUserId())) {
            expenseController.getAllExpenses(Session.getUserId(), StringUtil.accessTokenValidator());
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void saveToDatabase(List<ExpenseContent> expenseContentList) {
        // Database work runs off the main thread. clearDb must come before the insert, and the
        // broadcast is sent only after a successful insert.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // The helper is created on the background thread and closed in finally, even when
                // clearing or inserting throws.
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {
                    expenseDbHelper.clearDb();
                    expenseDbHelper.insertExpenses(expenseContentList);
                    updateExpensesList();
                } catch (Exception e) {
                    // Toasts must be shown from the main thread
                    navigationActivity.runOnUiThread(() ->
                            Toast.makeText(navigationActivity, "Try Again", Toast.LENGTH_LONG).show());
                } finally {
                    expenseDbHelper.close();
                }
                return null;
            }
        }.execute();
    }

    private void setupView() {
        mAdapter = new ExpenseBankChoiceRecyclerAdapter(this, getContext(), this);
        mListBank.setAdapter(mAdapter);
        // Only full changes, range changes and removals re-check the empty view, and insert
        // notifications are not observed here.
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                showEmptyLayoutIfEmpty();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                showEmptyLayoutIfEmpty();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                showEmptyLayoutIfEmpty();
            }
        };
        mAdapter.registerAdapterDataObserver(adapterDataObserver);

        // Handled only inside SettingsScreenFragment, where the spinner stops at once and the host
        // reloads account data; elsewhere the spinner is left as set.
        bankSwipeRefresh.setOnRefreshListener(() -> {
            if (getParentFragment() != null && getParentFragment() instanceof SettingsScreenFragment) {
                bankSwipeRefresh.setRefreshing(false);
                navigationActivity.getAccountsData();
            }
        });
        // This local list shadows the field, so the cached banks are shown without changing the
        // banks field; a null cache starts a server fetch.
        ArrayList<BankListData> banks = prefs.getCachedBanks();
        if (banks != null) {
            mAdapter.setItems(banks);
        } else {
            getBankListFromApi();
        }
    }

    private void updateExpensesList() {
        // Sent from the background task after a successful insert; LocalBroadcastManager delivers
        // it only to receivers registered in this app for this action.
        Intent dataUpdatedIntent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
        LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(dataUpdatedIntent);
    }


    /**
     * Puts the given banks into the list adapter.
     *
     * @param bankList is an array of banks and bank related information
     */
    public void refreshList(ArrayList<BankListData> bankList) {
        // Every call also records this event, so a bank-list reply in onSuccess records it twice.
        GeneralAnalytics.track("get_bank_successful");
        // Needs mAdapter, so it works only after setupView has run.
        mAdapter.setItems(bankList);
    }


    public static BankSelectionFragment newInstance() {
        return new BankSelectionFragment();
    }

    private void showEmptyLayoutIfEmpty() {
        // The empty view is visible exactly when the adapter holds zero items and gone otherwise.
        emptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

}
