/*
 * Builds the confirmation screen of a Sub 30 application from the values newInstance packs into
 * the argument Bundle. It then sends a create-loan request through UserLoanRequestController, with
 * this fragment receiving the reply. onCreateView has to run before openActiveTab, because it
 * copies the arguments into the fields the request reads: the account number, the displayed
 * amount, the reason, the product and the tier. A create-loan success reply pops back to the
 * dashboard and opens its Active tab, and a failure goes to the shared error handling. The bottom
 * navigation is hidden on start when the More menu flag is set, and shown again when the view is
 * destroyed.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.data.product.CreateUserLoanRequestObject;
import com.alveren.android.comms.response.product.loan.CreateUserLoanSuccessResponse;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.requests.product.ProductTier;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Last step of a Sub 30 application: shows the principal, interest, amount to repay, due date and
 * the account the loan goes to, and submits the application once the terms are accepted. The loan
 * shows in the Active tab only when the server has created it.
 */
public class LoanConfirmFragment extends BaseSub30LoanFragment implements HttpCallBackInterface {

    /**
     * Bundle keys under which newInstance stores the values that onCreateView reads back, so each
     * put and its matching get must use the same key.
     */
    private static final String ARG_LOAN_OFFER = "loan_offer";
    private static final String ARG_AMOUNT = "amount_applied";
    private static final String ARG_INTEREST = "interest";
    private static final String ARG_TOTAL = "total_amount";
    private static final String ARG_ACCOUNT_NAME = "account_name";
    private static final String ARG_ACCOUNT_NUMBER = "account_number";
    private static final String ARG_REASON = "reason";
    private static final String ARG_TIER = "tier";

    /**
     * onCreateView calls setText on these views right after ButterKnife.bind, so they must refer
     * to views of the inflated layout by then.
     */
    public CheckBox termsAndConditionsCheckbox;
    public Button loanConfirmButton;
    public TextView principal;
    public TextView duration;
    public TextView interest;
    public TextView repayamount;
    public TextView due_date;
    public TextView dest_account;
    public TextView dest_account_name;
    public Button cancelBtn;

    /**
     * Values copied from the arguments in onCreateView and read again by openActiveTab when it
     * builds the request.
     */
    private Product loanOffer;
    private String amountApplied;
    private String accountNumber;
    private String reason;
    private ProductTier selectedTier;

    /**
     * amountApplied is the amount as displayed in step 2 (currency sign first, grouped with commas).
     */
    public static LoanConfirmFragment newInstance(Product loanOffer, String amountApplied, String interestRatePercent,
                                                  String totalAmount, String accountName, String accountNumber,
                                                  String reason, ProductTier selectedTier) {
        // Interest and total are stored raw and formatted only when shown, while amountApplied
        // arrives already formatted for display.
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOAN_OFFER, loanOffer);
        args.putString(ARG_AMOUNT, amountApplied);
        args.putString(ARG_INTEREST, interestRatePercent);
        args.putString(ARG_TOTAL, totalAmount);
        args.putString(ARG_ACCOUNT_NAME, accountName);
        args.putString(ARG_ACCOUNT_NUMBER, accountNumber);
        args.putString(ARG_REASON, reason);
        args.putParcelable(ARG_TIER, selectedTier);
        LoanConfirmFragment fragment = new LoanConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_loan_confirm, container, false);
        ButterKnife.bind(this, view);
        // With no arguments an empty Bundle is used, so amountApplied becomes "", the other
        // strings and both parcelables become null, and interest and total show the formatted form
        // of "0".
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        loanOffer = args.getParcelable(ARG_LOAN_OFFER);
        selectedTier = args.getParcelable(ARG_TIER);
        amountApplied = args.getString(ARG_AMOUNT, "");
        accountNumber = args.getString(ARG_ACCOUNT_NUMBER);
        reason = args.getString(ARG_REASON);

        principal.setText(amountApplied);
        interest.setText(Helper.getFormattedAmount(args.getString(ARG_INTEREST, "0")));
        repayamount.setText(Helper.getFormattedAmount(args.getString(ARG_TOTAL, "0")));
        dest_account.setText(accountNumber);
        dest_account_name.setText(args.getString(ARG_ACCOUNT_NAME));
        // Duration and due date stay unset when there is no product or no duration. A duration of
        // "30" with type "days" shows "30 days", and a null type shows just "30".
        if (loanOffer != null && loanOffer.getDuration() != null) {
            String durationType = loanOffer.getDurationType() == null ? "" : " " + loanOffer.getDurationType();
            duration.setText(loanOffer.getDuration().concat(durationType));
            due_date.setText(dueDate(loanOffer.getDuration()));
        }
        return view;
    }

    /**
     * Today plus the product's duration in days, e.g. "March 05, 2024"; empty when the duration is
     * not a whole number.
     */
    private String dueDate(String days) {
        try {
            Calendar calendar = Calendar.getInstance();
            // The trimmed duration must be a plain integer: " 30 " adds 30 days to now, and the
            // date rolls over into later months and years as needed. "30 days" throws and gives
            // "". Locale.ENGLISH keeps the month name in English whatever the device language is.
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(days.trim()));
            return new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(calendar.getTime());
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // App.openFromMoreMenu is a static flag and is read again on each start.
        if (App.openFromMoreMenu) {
            navigationActivity.hideBottomNav();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shown on every view teardown, including when onStart never hid it.
        navigationActivity.showBottomNav();
    }

    /**
     * Submits the application. Without the accepted terms nothing is sent.
     */
    public void openActiveTab() {
        // The terms check comes first. When it fails, an alert is shown in the child fragment
        // manager and the method returns without tracking or sending anything.
        if (!termsAndConditionsCheckbox.isChecked()) {
            DialogUtils.createCustomAlertDialog(getString(R.string.accept_terms_title),
                    getString(R.string.accept_terms_message)).show(getChildFragmentManager());
            return;
        }
        GeneralAnalytics.track("sub30_loan_application_confirmed");
        CreateUserLoanRequestObject loanData = new CreateUserLoanRequestObject();
        loanData.setAccount(accountNumber);
        // Drops the currency sign and the commas, as step 2 does for the loan values request.
        loanData.setAmount(amountApplied.isEmpty() ? "" : amountApplied.substring(1).replaceAll(",", ""));
        // Without a product the Sub30ApplicationStep1Fragment.SUB30 code is sent, and without a
        // tier the tier is sent as null.
        loanData.setProduct_code(loanOffer != null ? loanOffer.getProductCode() : Sub30ApplicationStep1Fragment.SUB30);
        loanData.setRemarks(reason);
        loanData.setTier(selectedTier != null ? selectedTier.getTier() : null);
        // The controller reports back to this fragment's onSuccess or onFailure. The two flags are
        // passed on as given.
        new UserLoanRequestController(navigationActivity, this, true, false).createUserLoan(loanData);
    }

    public void exitScreen() {
        // Leaves through the activity's own back handling, the same path as the system Back.
        navigationActivity.onBackPressed();
    }

    public void viewTnC() {
        // The event tracked is "sub30_terms_and_conditions_viewed".
        GeneralAnalytics.track("sub30_".concat("terms_and_conditions_viewed"));
        TermsAndConditionsDialogFragment.newInstance(navigationActivity)
                .show(getChildFragmentManager(), TermsAndConditionsDialogFragment.class.getSimpleName());
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Replies that arrive after the fragment is detached, or that are not a create-loan
        // success, are ignored, so a removed screen never navigates.
        if (!isAdded() || !(successResponse instanceof CreateUserLoanSuccessResponse)) {
            return;
        }
        // After tracking, the dashboard is popped to and reopened on its Active tab.
        // openFromMoreMenu is passed along so the dashboard keeps the same entry mode.
        GeneralAnalytics.track("sub30_loan_application_successful");
        // The new loan is read from the server again by the loan dashboard's Active tab.
        navigationActivity.popToDashboard(() -> navigationActivity.startFragment(
                LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_ACTIVE, App.openFromMoreMenu,
                        navigationActivity.interactionManager), true), false);
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Errors go to the shared handler inherited from the base fragment.
        handleErrorResponse(errorResponse);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // This screen has no toolbar
    }
}
