/*
 * Holds the bank-details form for the investment summary stored in prefs. onStart calls
 * model.init. The first bind fetches the bank list, and when the list arrives updateBankList fills
 * in a missing bank code by matching the bank name, then binds again, which fills the form from
 * the saved bank info. Picking a bank and typing an account number update formData. A number of
 * exactly Constants.ACCOUNT_NUMBER_LENGTH characters triggers a lookup whose reply fills the
 * account name. Saving sends formData to the server. On success the new bank info is stored in the
 * summary and in prefs, a local broadcast goes out, and the screen closes.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.controllers.payment.PaymentsController;
import com.alveren.core.comms.requests.payment.ResolveBankAccountRequest;
import com.alveren.core.comms.requests.product.GetProductByType;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.data.models.BankInfo;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.Constants;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.bank.BanksController;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.bank.BankData;
import com.alveren.savingsandinvestments.comms.models.investment.AxaAccountDetail;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.models.investment.ReachAccountDetail;
import com.alveren.savingsandinvestments.comms.requests.payment.AddBankInfoRequest;
import com.alveren.savingsandinvestments.comms.responses.bank.GetBanksErrorResponse;
import com.alveren.savingsandinvestments.comms.responses.bank.GetBanksSuccessResponse;
import com.alveren.savingsandinvestments.databinding.FragmentBankInfoBinding;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankInfoFragment extends SubLevelFragment {

    private FragmentBankInfoBinding binding;
    public FormData formData = new FormData();

    private InvestmentSummary investmentSummary;

    /**
     * Both details are set from the add-bank-info response. The reach detail's bank info replaces
     * the one in the summary.
     */
    public ReachAccountDetail reachAccountDetail;
    public AxaAccountDetail axaAccountDetail;
    public ViewModel model;

    private SavingsAndInvestmentsPrefs prefs;

    /**
     * The watchers are fields so that populateForm can remove the same accountNumberWatcher
     * instance and add it back.
     */
    public EditListener editListener = new EditListener();
    public AccountNumberWatcher accountNumberWatcher = new AccountNumberWatcher();

    @Override
    public String getScreenName() {
        return "Your Bank Information";
    }

    public static BankInfoFragment newInstance(AppInteractionListener appInteractionListener) {
        Bundle args = new Bundle();
        BankInfoFragment fragment = new BankInfoFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        investmentSummary = prefs.getInvestmentSummary();

        // Execution carries on after closeFragment, so model is still created. bind repeats this
        // check.
        if(investmentSummary == null)
        {
            toastLong("No investment data");
            appInteractionListener.closeFragment();
        }

        model = new ViewModel();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBankInfoBinding.inflate(inflater);

        binding.etBankName.setOnClickListener(v -> showBankList());
        // The account number field has two watchers: accountNumberWatcher keeps formData and the
        // lookup in step, and editListener updates the save button.
        binding.etAccountNumber.addTextChangedListener(accountNumberWatcher);

        binding.btnSave.setOnClickListener(v ->
        {
            track("bank_details_saved_on_bank_information_page");
            model.addBankInfo();
        });
        // The button starts disabled until editListener sees all three fields filled.
        disableSave();

        binding.etBankName.addTextChangedListener(editListener);
        binding.etAccountNumber.addTextChangedListener(editListener);
        binding.etAccountName.addTextChangedListener(editListener);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        appInteractionListener.updateToolbarText(getScreenName());
        // init resets fetchedBanksList on every start. While no bank list has arrived, each
        // onStart starts a new fetch. Once the list exists, bind fills the form instead.
        model.init();
    }

    private void showBankList() {
        // Until the bank list has loaded, tapping the bank field opens nothing.
        if(model.banksList == null || model.banksList.isEmpty())
            return;


        ArrayList<String> bankList = new ArrayList<>();
        for(BankData data : model.banksList)
        {
            bankList.add(data.getBankName());
        }
        // The dialog's names are built in banksList order, so the index it returns picks the
        // matching BankData.
        DialogFragment dialogFragment = ListDialog.getInstance(bankList, "Choose a Bank", (index, bankName) ->
        {
            // clear fields before filling in new data
            clearFields();

            // clearFields also empties the account number field. That fires accountNumberWatcher,
            // which sets formData.accountNumber to an empty string.
            String code = model.banksList.get(index).getBankCode();

            binding.etBankName.setText(bankName);
            formData.bank = bankName;
            formData.bankCode = code;
        });

        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
    }

    public void clearFields()
    {
        binding.etBankName.setText(null);
        binding.etAccountNumber.setText(null);
        binding.etAccountName.setText(null);

    }

    public void disableSave()
    {
        binding.btnSave.setEnabled(false);
        binding.btnSave.setTextColor(ContextCompat.getColor(appCompatActivity,R.color.black_opacity_de));
    }
    public void enableSave()
    {
        binding.btnSave.setEnabled(true);
        binding.btnSave.setTextColor(ContextCompat.getColor(appCompatActivity,R.color.colorWhite));
    }

    /**
     * A field counts as filled when its text is non-empty. Whitespace alone counts as filled,
     * because TextUtils.isEmpty only checks length.
     */
    public boolean isFormComplete()
    {

        Editable accountName = binding.etAccountName.getText();
        Editable bankName = binding.etBankName.getText();
        Editable accountNo = binding.etAccountNumber.getText();

        return !(accountName == null || TextUtils.isEmpty(accountName.toString())) &&
                !(bankName == null || TextUtils.isEmpty(bankName.toString())) &&
                !(accountNo == null || TextUtils.isEmpty(accountNo.toString()));
    }


    /**
     * This keeps the account name field and formData.accountName the same after a lookup.
     */
    public void fillAccountName(String name)
    {
        binding.etAccountName.setText(name);
        formData.accountName = name;
    }


    public void populateForm(BankInfo bankInfo)
    {
        if(bankInfo == null || !bankInfo.isFilled())
            return;

        binding.etAccountName.setText(bankInfo.getAccountName());
        // The number watcher is removed around setText so that filling the form does not trigger a
        // lookup. formData.accountNumber is set directly below instead. editListener still fires,
        // so the button state follows.
        binding.etAccountNumber.removeTextChangedListener(accountNumberWatcher);
        binding.etAccountNumber.setText(bankInfo.getAccountNumber());
        binding.etAccountNumber.addTextChangedListener(accountNumberWatcher);
        binding.etBankName.setText(bankInfo.getBank());

        formData.bank = bankInfo.getBank();
        formData.bankCode = bankInfo.getBankCode();
        formData.accountNumber = bankInfo.getAccountNumber();
        formData.accountName = bankInfo.getAccountName();
    }


    /**
     * Null or empty labels are not sent to analytics.
     */
    public void track(String label)
    {
        if(TextUtils.isEmpty(label))
            return;

        GeneralAnalytics.getInstance().track(label);
    }

    public class ViewModel
    {

        public boolean fetchedBanksList;
        public ApiCaller apiCaller = new ApiCaller(appCompatActivity);
        public List<BankData> banksList;

        /**
         * There are three cases. With no summary, the screen closes. With no list and no fetch
         * started, the list is fetched once. Otherwise, the form is filled from the summary's
         * saved bank info.
         */
        public void bind()
        {
            if(investmentSummary == null)
            {
                toastLong("No investment data");
                appInteractionListener.closeFragment();
                return;
            }

            if(banksList == null && !fetchedBanksList)
            {
                apiCaller.getBanks();
                fetchedBanksList = true;
            }
            else
            {
                populateForm(investmentSummary.getBankInfo());
            }
        }


        public void init()
        {
            fetchedBanksList = false;
            bind();
        }

        /**
         * When the saved bank info has no code, the first bank whose name equals it exactly gives
         * the code. For example, a saved bank named A takes the code of the bank list entry named
         * A. The summary is updated in memory only and not saved to prefs here. bind then fills
         * the form.
         */
        public void updateBankList(List<BankData> banksList)
        {
            this.banksList = banksList;

            // check in the banklist to get the bankcode of this account
            BankInfo bankInfo = investmentSummary.getBankInfo();

            if(bankInfo != null &&  TextUtils.isEmpty(bankInfo.getBankCode()))
            {
                for(BankData bankData : banksList)
                {
                    if(bankData.getBankName().equals(bankInfo.getBank()))
                    {
                        bankInfo.setBankCode(bankData.getBankCode());
                        investmentSummary.setBankInfo(bankInfo);
                        break;
                    }
                }
            }
            bind();
        }
        public void addBankInfo()
        {
            apiCaller.addBankInfo();
        }

        public void resolveBankAccount()
        {
            apiCaller.resolveBankAccount();
        }

        /**
         * One callback object serves the bank-list, lookup and save requests. It tells the replies
         * apart by their type.
         */
        public class ApiCaller extends BaseApiCaller
        {
            public ApiCaller(Context context) {
                super(context);
            }

            @Override
            public void onFailure(ErrorResponse response) {
                onResponse();

                String message = response.getErrorMessage();

                // A "Canceled" message closes the screen after a toast, instead of showing an
                // alert.
                if(message != null && (message.equals("Canceled") || message.equals("Canceled")))
                {
                    toastLong("Canceled");
                    appInteractionListener.closeFragment();
                    return;
                }
                String title = "Error";

                // The four error types listed get an alert with the server's message, and save
                // errors get their own title. Every other error goes to the listener's
                // handleError.
                boolean handle = (response instanceof AddBankInfoRequest.Error)
                        || (response instanceof GetProductByType.Response.Error)
                        || (response instanceof ResolveBankAccountRequest.Error)
                        || (response instanceof GetBanksErrorResponse);

                if(response instanceof AddBankInfoRequest.Error)
                    title = "Account Validation Error";

                if(handle)
                {
                    message = response.getErrorMessage();
                    showAlert(title, message, () -> {});
                }
                else
                {
                    appInteractionListener.handleError(response);

                }
            }

            @Override
            public void onSuccess(SuccessResponse response) {

                onResponse();
                // A lookup reply fills the account name. A save reply updates the summary and
                // closes the screen. A bank-list reply feeds updateBankList.
                if(response instanceof ResolveBankAccountRequest.Success)
                {
                    ResolveBankAccountRequest.Success.Data data = ((ResolveBankAccountRequest.Success)response).getData();
                    fillAccountName(data.getAccountName());
                }
                else if(response instanceof AddBankInfoRequest.Success)
                {
                    AddBankInfoRequest.Success.Data data = ((AddBankInfoRequest.Success)response).getData();

                    axaAccountDetail = data.getAxaAccountDetail();
                    reachAccountDetail = data.getReachAccountDetail();

                    // update the investment summary details
                    BankInfo bankInfo = reachAccountDetail.toBankInfo();
                    investmentSummary.setBankInfo(bankInfo);

                    // The summary is saved so that screens which read it from prefs see the new
                    // bank info.
                    prefs.saveInvestmentSummary(investmentSummary);

                    // broadcast the news
                    LocalBroadcastManager.getInstance(appCompatActivity).
                            sendBroadcast(new Intent("com.alveren.android.ACTION_INVESTMENT_SUMMARY_UPDATED"));

                    track("bank_details_saved_successfully");
                    toastLong("Bank details added successfully");
                    appInteractionListener.closeFragment();
                }
                else if(response instanceof GetBanksSuccessResponse)
                {
                    GetBanksSuccessResponse getBanksSuccessResponse = (GetBanksSuccessResponse)response;
                    List<BankData> banksList = getBanksSuccessResponse.getBanks();
                    ViewModel.this.updateBankList(banksList);
                }
            }

            public void onResponse() {
            }

            public void getBanks() {
                // Each call builds a new controller with this object as the callback.
                BanksController banksController = new BanksController(context, this,true, true);
                banksController.getBanks();
            }

            public void resolveBankAccount() {
                String productCode = investmentSummary.getInvestmentProductCode();

                // The bank code is whatever the picker or populateForm last set. Before either has
                // run it is null.
                PaymentsController controller = new PaymentsController(context, this, true, true);
                controller.resolveBankAccount(productCode, formData.accountNumber, formData.bankCode);
            }

            public void addBankInfo()
            {
                // Sends the form values together with the summary's product code and investment
                // id. The bank account id is always null.
                InvestmentController controller = new InvestmentController(context, this, true, false);
                AddBankInfoRequest.Data data = new AddBankInfoRequest.Data();

                data.setAccountName(formData.accountName);
                data.setAccountNumber(formData.accountNumber);
                data.setBankCode(formData.bankCode);
                data.setBankAccountId(null);
                data.setProductCode(investmentSummary.getInvestmentProductCode());
                data.setInvestmentId(investmentSummary.getInvestmentId());
                controller.addBankInfo(data);
            }
        }
    }

    public class EditListener implements TextWatcher
    {

        @Override
        public void beforeTextChanged (CharSequence s,int start, int count, int after){

        }

        @Override
        public void onTextChanged (CharSequence s,int start, int before, int count){

             // Every change to any of the three fields recomputes whether the button is enabled.
             if(isFormComplete())
                 enableSave();
             else
                 disableSave();
        }

        @Override
        public void afterTextChanged (Editable s){

        }
    }
    public class AccountNumberWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String value = s.toString();
            // formData tracks the field on every change, even while the number is too short for a
            // lookup.
            formData.accountNumber = value;

            // Only a length of exactly ACCOUNT_NUMBER_LENGTH triggers a lookup. With a length of
            // N, typing the Nth character starts one, deleting a character starts none, and typing
            // it again starts another.
            if (s.length() != Constants.ACCOUNT_NUMBER_LENGTH)
                return;

            // a full account number was entered, look up the account name
            model.resolveBankAccount();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * These values are sent by the lookup and save calls. They are filled by the bank picker, the
     * number watcher, fillAccountName and populateForm.
     */
    public class FormData implements Serializable
    {
        public String bank;
        public String bankCode;
        public String accountNumber;
        public String accountName;

    }
}
