/*
 * Shows the first loan in LoanDashboardFragment's shared static active-loan list, with its
 * amounts, due date, days remaining and repayment options, or an empty state when that list has no
 * entries. onCreateView fills the views and picks either the overdue layout or the time-remaining
 * layout. The payment and status buttons start network calls through UserLoanRequestController,
 * with this fragment as the callback. onSuccess branches on the response type: a refreshed loan
 * that is still open replaces the list and shows a status dialog; a closed loan triggers a reload
 * of all loans, which re-sorts the shared active and archived lists and opens the history detail
 * screen; a repayment configuration opens the card payment screen. State is shared with the parent
 * dashboard through its static fields, and reads of index 0 need that list to hold at least one
 * loan.
 */
package com.alveren.android.loan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.request.product.loan.GetLoanRepaymentConfigRequest;
import com.alveren.android.comms.response.product.loan.GetUserLoanObjectByIDSuccessResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanSuccessResponse;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.ui.toolbar.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActiveLoanFragment extends FirstLevelFragment implements HttpCallBackInterface {
    /**
     * Bundle key for the deep-link flag. Only the two-argument newInstance writes it, and
     * onViewCreated reads it to start payment straight away.
     */
    private static final String DEEP_LINK_KEY = "isDeepLink";
    @BindView(R.id.sv_container)
    public ScrollView parentContainer;
    @BindView(R.id.tv_reason_for_loan)
    public TextView reason;
    @BindView(R.id.tv_due_date)
    public TextView dueDate;
    @BindView(R.id.tv_amt_to_repay)
    public TextView amt_to_repay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.active_layout_empty)
    public ConstraintLayout emptyLayout;
    @BindView(R.id.active_layout_filled)
    public ConstraintLayout defaultLayout;
    @BindView(R.id.txtProgress)
    public TextView days_left;
    @BindView(R.id.txtProgressType)
    public TextView txtProgressType;
    @BindView(R.id.tv_active_acc_num_result)
    public TextView repaymentAccountNumber;
    @BindView(R.id.btn_pay_via_bank)
    public CardView btnPayByBank;
    @BindView(R.id.btn_pay_via_paystack)
    public CardView btnPayViaPaystack;
    @BindView(R.id.btn_pay_with_card)
    public CardView btnPayWithCard;
    @BindView(R.id.tv_loan_rate)
    public TextView loan_rate;
    @BindView(R.id.tv_principal)
    public TextView principal;
    @BindView(R.id.tv_loan_id)
    public TextView loanId;
    @BindView(R.id.tv_active_loan_title)
    public TextView loanTitle;
    @BindView(R.id.iv_copy_loan_id)
    public ImageView copyLoanId;
    @BindView(R.id.tv_loan_id_use_prompt)
    public TextView loan_header;
@BindView(R.id.tv_loan_overdue_text)
    public TextView tv_overdue_msg;
    @BindView(R.id.lo_pay_via_bank)
    public ScrollView payViaBank;
    @BindView(R.id.header_tab_dialog)
    public LinearLayout header_tab_dialog;
    @BindView(R.id.btn_sterling_bank_locator)
    public CardView sterlingBranchLocator;
    @BindView(R.id.active_overdue)
    public RelativeLayout loanOverdueWarning;
    /**
     * Kept only when a status refresh reports the loan as closed, so showNextScreen can open that
     * loan's history detail once the full loan list has reloaded.
     */
    private GetUserLoanObjectByIDSuccessResponse currentLoanResponse;
    @BindView(R.id.layout_active_not_due)
    public RelativeLayout loanTimeRemainingScreen;

    /**
     * Days until the due date, parsed from the first active loan in onCreateView. A negative value
     * means overdue. The dialog's dismiss handler in onSuccess reuses this value and does not
     * re-read it from the refreshed loan.
     */
    private int daysLeft;
    /**
     * Parent dashboard captured in onCreateView, used to switch tabs. A failed cast throws there;
     * it is null when there is no parent fragment, which is why showOffersFragment checks it.
     */
    private LoanDashboardFragment loanDashboardFragment;

    /**
     * Rewrites only the due and paid amounts from the list head after onSuccess has replaced it.
     * The loan_rate view holds the amount paid, not a rate. Does nothing on an empty list.
     */
    private void refreshAmountTextViews() {
        if (!LoanDashboardFragment.activeLoansList.isEmpty()) {
            amt_to_repay.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountDue()));
            loan_rate.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountPaid()));
        }
    }

    /**
     * Restores the time-remaining layout and the header tabs, and hides the bank-transfer panel
     * that payViaBank may have opened.
     */
    private void setUpActiveScreenLoan() {
        loanTimeRemainingScreen.setVisibility(View.VISIBLE);
        payViaBank.setVisibility(View.GONE);
        btnPayWithCard.setVisibility(View.GONE);
        setupPaymentButtonByVersion();
        sterlingBranchLocator.setVisibility(View.GONE);
        header_tab_dialog.setVisibility(View.VISIBLE);
        loanOverdueWarning.setVisibility(View.GONE);
    }

    /**
     * The message uses the absolute day count, so daysLeft -3 gives "3" with the plural label and
     * -1 gives "1" with the singular label.
     */
    private void setUpOverdueScreenLoan() {
        tv_overdue_msg.setText(getString(R.string.loan_overdue_text, String.valueOf(Math.abs(daysLeft)),
                getString((Math.abs(daysLeft) > 1 ?
                        R.string.days_label : R.string.day_label))));
        loanOverdueWarning.setVisibility(View.VISIBLE);
        loanTimeRemainingScreen.setVisibility(View.GONE);
        btnPayWithCard.setVisibility(View.GONE);
        setupPaymentButtonByVersion();
        sterlingBranchLocator.setVisibility(View.GONE);
        payViaBank.setVisibility(View.GONE);
        header_tab_dialog.setVisibility(View.VISIBLE);
    }

    /**
     * Always hides the bank-transfer button and shows the online payment button; nothing here
     * depends on a version.
     */
    private void setupPaymentButtonByVersion() {
            btnPayByBank.setVisibility(View.GONE);
            btnPayViaPaystack.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the active list and sets tabToShow to the history tab, so that onStart sends the
     * dashboard to history when this fragment starts again with an empty list. This needs
     * currentLoanResponse, which the closed-loan branch of onSuccess sets.
     */
    private void showNextScreen() {
        LoanDashboardFragment.activeLoansList.clear();
        LoanDashboardFragment.tabToShow = LoanDashboardFragment.TAB_HISTORY;
        navigationActivity.startFragment(LoanHistoryDetailFragment.newInstance(currentLoanResponse.getActiveLoan()), true);
    }

    /**
     * Records the click, then opens the branch locator page in a browser through the hosting
     * activity.
     */
    @OnClick(R.id.btn_sterling_bank_locator)
    public void SterlingBranchLocatorIntent() {
        GeneralAnalytics.track("sterling_branch_locator_clicked");
        navigationActivity.loadInBrowserWithoutListener("https://sterlingbankng.com/branch_locator.php");
    }

    /**
     * Requests the first active loan by its id. The reply comes back to onSuccess as
     * GetUserLoanObjectByIDSuccessResponse. This needs a non-empty active list.
     */
    @OnClick(R.id.btnCheckUpdate)
    public void checkPayment() {
        GeneralAnalytics.track("loan_payment_status_checked");
        new UserLoanRequestController(navigationActivity, this, true, false)
                .getUserLoan(LoanDashboardFragment.activeLoansList.get(0).getLoanId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.active_loan_dashboard, container, false);
        // Binding has to happen before any view field below is used; every @BindView field stays
        // null until this call.
        ButterKnife.bind(this, v);
        loanDashboardFragment = (LoanDashboardFragment) getParentFragment();
        // Fills the loan views only when at least one active loan exists; otherwise the else
        // branch shows the empty state.
        if (LoanDashboardFragment.activeLoansList.size() > 0) {
            amt_to_repay.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountDue()));
            loan_rate.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountPaid()));
            principal.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmount()));
            loanId.setText(LoanDashboardFragment.activeLoansList.get(0).getLoanId());
            reason.setText(LoanDashboardFragment.activeLoansList.get(0).getRemarks());
            loan_header.setText(Html.fromHtml(getString(R.string.loan_id_use_prompt, LoanDashboardFragment.activeLoansList.get(0).getLoanId())));
            // The days-left value arrives as a string. A non-numeric value makes parseInt throw
            // NumberFormatException.
            daysLeft = Integer.parseInt(LoanDashboardFragment.activeLoansList.get(0).getDaysLeft());
            days_left.setText(String.valueOf(daysLeft));
            // The singular label is used for 1 or fewer days, including 0.
            txtProgressType.setText(getString(daysLeft > 1 ? R.string.days_to_go : R.string.day_to_go));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                // Only the first ten characters of the end date are parsed, as year-month-day, so
                // any time part after them is ignored.
                d = sdf.parse(LoanDashboardFragment.activeLoansList.get(0).getEndDate().substring(0, 10));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The same formatter is switched to the display pattern: two-digit day, full month
            // name and four-digit year.
            sdf.applyPattern("dd MMMM yyyy");
            dueDate.setText(sdf.format(d));
            emptyLayout.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
            // A loan counts as overdue when its status is "distressed" or "bad" (any case),
            // whatever its day count, or when its days left are negative.
            if (LoanDashboardFragment.activeLoansList.get(0).getStatus().equalsIgnoreCase("distressed") ||
                    LoanDashboardFragment.activeLoansList.get(0).getStatus().equalsIgnoreCase("bad") ||
                    daysLeft < 0) {
                setUpOverdueScreenLoan();
            } else {
                // The bar is scaled to 30 days, so for example 12 days left fills 12/30 of it. The
                // progress value is clamped to the bar's maximum, so any value above 30 shows a
                // full bar.
                progressBar.setMax(30);
                progressBar.setProgress(daysLeft);
                loanOverdueWarning.setVisibility(View.GONE);
                loanTimeRemainingScreen.setVisibility(View.VISIBLE);
                setupPaymentButtonByVersion();
            }
            parentContainer.setBackgroundColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
        } else {
            payViaBank.setVisibility(View.GONE);
            btnPayWithCard.setVisibility(View.GONE);
            btnPayByBank.setVisibility(View.GONE);
            btnPayViaPaystack.setVisibility(View.GONE);
            sterlingBranchLocator.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            defaultLayout.setVisibility(View.GONE);
            parentContainer.setBackgroundColor(ContextCompat.getColor(navigationActivity, R.color.grey_ee));
        }
        // The card button is hidden in both branches, whatever the layouts above set.
        btnPayWithCard.setVisibility(View.GONE);

        // The copy handler reads the list head when it is clicked, not when it is created, so it
        // copies the current first loan's id.
        copyLoanId.setOnClickListener(v1 -> {
            GeneralAnalytics.track("loan_id_copied");
            ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Load ID", LoanDashboardFragment.activeLoansList.get(0).getLoanId());
            if (null != clipboard) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(navigationActivity, R.string.toast_message_for_loan_ID_copied, Toast.LENGTH_SHORT).show();
            }
        });
        return v;
    }

    /**
     * Only records the click; no payment flow starts here.
     */
    @OnClick(R.id.btn_pay_with_card)
    public void payWithCard() {
        GeneralAnalytics.track("pay_loan_with_card_clicked");
    }

    /**
     * Common error handling runs first. Only a repayment-configuration failure records an extra
     * event.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
        if (errorResponse instanceof GetLoanRepaymentConfigRequest.Response.Error) {
            trackEvent("user_loan_repayment_config_failed");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opened from the more menu, the screen hides the bottom navigation and shows a
        // back-navigation toolbar. Otherwise it shows the bottom navigation and the default
        // toolbar params with the logo.
        if(App.openFromMoreMenu){
            navigationActivity.hideBottomNav();
            params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
            params.setToolbarText(getScreenName());
            params.setHasToolbarImage(false);
            navigationActivity.setupToolbarWith(params);
        } else {
            navigationActivity.showBottomNav();
            params = navigationActivity.getDefaultToolbarParamsWithReachLogo();
            params.setToolbarText(getScreenName());
            navigationActivity.setupToolbarWith(params);
        }
        // Fires after showNextScreen has emptied the list and asked for history. tabToShow is
        // reset to 0 before switching, so this redirect happens only once.
        if (LoanDashboardFragment.activeLoansList.isEmpty() && LoanDashboardFragment.tabToShow == LoanDashboardFragment.TAB_HISTORY) {
            LoanDashboardFragment loanDashboardFragment = (LoanDashboardFragment) getParentFragment();
            LoanDashboardFragment.tabToShow = 0;
            loanDashboardFragment.showChildTab(LoanDashboardFragment.TAB_HISTORY);
        }
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Loan-by-id reply, sent after checkPayment.
        if (successResponse instanceof GetUserLoanObjectByIDSuccessResponse) {
            GetUserLoanObjectByIDSuccessResponse getUserLoanObjectByIDSuccessResponse = (GetUserLoanObjectByIDSuccessResponse) successResponse;
            final UserLoan updatedLoan = getUserLoanObjectByIDSuccessResponse.getActiveLoan();
            // An open loan (status anything other than "closed", any case) replaces the shared
            // list with the refreshed copy. A closed loan takes the else branch and reloads every
            // loan.
            if (!updatedLoan.getStatus().equalsIgnoreCase("closed")) {
                LoanDashboardFragment.activeLoansList.clear();
                LoanDashboardFragment.activeLoansList.add(getUserLoanObjectByIDSuccessResponse.getActiveLoan());
                // A part payment is shown only when both amounts are positive
                double amountPaid = Helper.convertStringToDouble(updatedLoan.getAmountPaid());
                double amountDue = Helper.convertStringToDouble(updatedLoan.getAmountDue());
                // For example, paid 5000 with 2000 still due gives the part-payment dialog; paid 0
                // gives the payment-not-processed dialog. Both layouts must contain
                // tv_dismiss_btn.
                final boolean check = amountPaid > 0 && amountDue > 0;

                final int loanModalToShow = check ? R.layout.dialog_loan_part_payment : R.layout.dialog_payment_not_processed;
                final View view = LayoutInflater.from(navigationActivity).inflate(loanModalToShow, null, false);
                final TextView okayButon = view.findViewById(R.id.tv_dismiss_btn);
                // The dialog cannot be cancelled, so only its button closes it, and that button
                // click is what updates the layout.
                final AlertDialog alertDialog = new AlertDialog.Builder(navigationActivity)
                        .setView(view)
                        .setCancelable(false)
                        .create();
                okayButon.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    // Chooses the layout from the days-left value captured in onCreateView. The
                    // amounts are refreshed only on the not-overdue path.
                    if(daysLeft < 0) {
                        setUpOverdueScreenLoan();
                    } else {
                        setUpActiveScreenLoan();
                        refreshAmountTextViews();
                    }
                });

                alertDialog.show();
            } else {//update repayment data
                // Keeps the closed loan for showNextScreen, which runs after the full loan list
                // arrives in the next branch.
                currentLoanResponse = getUserLoanObjectByIDSuccessResponse;
                new UserLoanRequestController(navigationActivity, this, true, false).getUserLoans();
            }
        } else if(successResponse instanceof GetUserLoanSuccessResponse) {
            final GetUserLoanSuccessResponse getUserLoanSuccessResponse = (GetUserLoanSuccessResponse) successResponse;
            final ArrayList<UserLoan> existingLoans = getUserLoanSuccessResponse.getExistingLoans();
            final ArrayList<UserLoan> activeLoans = new ArrayList<>();
            final ArrayList<UserLoan> archivedLoans = new ArrayList<>();
            // The status switch is case-sensitive. "closed" goes to archived; "active",
            // "distressed" and "bad" go to active; any other status is left out of both lists.
            for (UserLoan u : existingLoans) {
                switch (u.getStatus()) {
                    case "closed": {
                        archivedLoans.add(u);
                        break;
                    }
                    case "active":
                    case "distressed":
                    case "bad": {
                        activeLoans.add(u);
                        break;
                    }
                }

            }
            // Both static lists are replaced with new list objects rather than changed in place.
            LoanDashboardFragment.archivedLoansList = archivedLoans;
            LoanDashboardFragment.activeLoansList = activeLoans;
            showNextScreen();
        } else if (successResponse instanceof GetLoanRepaymentConfigRequest.Response.Success) {
            trackEvent("user_loan_repayment_config_successful");
            GetLoanRepaymentConfigRequest.Response.Success loanRepaymentConfigData = (GetLoanRepaymentConfigRequest.Response.Success) successResponse;
            // The capped value is passed in the rate position and the charge rate in the threshold
            // position. Keep this order in line with PayLoanWithPaystackFragment.newInstance.
            String repaymentRate = loanRepaymentConfigData.getData().getCappedValue();
            String threshold = loanRepaymentConfigData.getData().getChargeRate();
            String amountDue = CurrencyUtil.formatCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountDue());
            String loanID = LoanDashboardFragment.activeLoansList.get(0).getLoanId();
            navigationActivity.startFragment(PayLoanWithPaystackFragment.newInstance(amountDue, loanID, repaymentRate,
                    threshold), false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A deep link starts payment straight away, but only when a loan exists. The one-argument
        // newInstance never sets the flag, so getBoolean returns false there.
        if (LoanDashboardFragment.activeLoansList.size() > 0 && getArguments() != null
                && getArguments().getBoolean(DEEP_LINK_KEY))
            payViaPayStack();
    }

    /**
     * Replaces the loan summary with the bank-transfer panel, hiding the tabs, warning and other
     * buttons. setUpActiveScreenLoan or setUpOverdueScreenLoan brings them back.
     */
    @OnClick(R.id.btn_pay_via_bank)
    public void payViaBank() {
        GeneralAnalytics.track("pay_loan_by_transfer_clicked");
        loanTimeRemainingScreen.setVisibility(View.GONE);
        payViaBank.setVisibility(View.VISIBLE);
        btnPayWithCard.setVisibility(View.GONE);
        btnPayByBank.setVisibility(View.GONE);
        sterlingBranchLocator.setVisibility(View.GONE);
        header_tab_dialog.setVisibility(View.GONE);
        loanOverdueWarning.setVisibility(View.GONE);
        // The click handler looks up the account again at click time, so it copies whichever
        // product matches the current first loan.
        repaymentAccountNumber.setOnClickListener(new View.OnClickListener() {
            public ClipData clip = null;
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (LoanDashboardFragment.products != null && LoanDashboardFragment.activeLoansList != null) {
                    // Matches products to the loan by product code, ignoring case. If several
                    // match, the last one wins.
                    for (Product product : LoanDashboardFragment.products) {
                        if (product.getProductCode().equalsIgnoreCase(LoanDashboardFragment.activeLoansList.get(0).getProductCode())) {
                            clip = ClipData.newPlainText("ActiveAccountNumber", product.getOperationAccount());
                        }
                    }
                }
                clipboard.setPrimaryClip(clip);
                Toast.makeText(navigationActivity, R.string.active_acc_num_copied, Toast.LENGTH_SHORT).show();
            }
        });
        // Shows the operation account of the matching product. With no match, the field keeps its
        // previous text.
        if (LoanDashboardFragment.products != null && LoanDashboardFragment.activeLoansList != null) {
            for (Product product : LoanDashboardFragment.products) {
                if (product.getProductCode().equalsIgnoreCase(LoanDashboardFragment.activeLoansList.get(0).getProductCode())) {
                    repaymentAccountNumber.setText(product.getOperationAccount());
                }
            }
        }
    }

    /**
     * Records the click, then asks for the repayment configuration of the first loan's product.
     * When the list is empty, only the analytics events fire.
     */
    @OnClick(R.id.btn_pay_via_paystack)
    public void payViaPayStack() {
        GeneralAnalytics.track("pay_now_by_paystack_clicked");
        if (LoanDashboardFragment.activeLoansList.size() > 0) {
            GeneralAnalytics.track("user_loan_repayment_config_initialised");
            new UserLoanRequestController(navigationActivity, this, true, false).getLoanRepaymentConfig(LoanDashboardFragment.activeLoansList.get(0).getProductCode());
        }
    }

    /**
     * Left empty; the toolbar is set up in onStart instead.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Shows the first active loan's details as a dialog in the child fragment manager, tagged with
     * the dialog's class name.
     */
    @OnClick(R.id.sub30_loan_detail)
    public void showLoanDetails() {
        GeneralAnalytics.track("sub30_loan_details_viewed");
        LoanDetailDialog loanDetailDialog = LoanDetailDialog.newInstance(LoanDashboardFragment.activeLoansList.get(0));
        loanDetailDialog.show(getChildFragmentManager(), LoanDetailDialog.class.getName());
    }

    @Override
    public String getScreenName() {
        return "Loans";
    }

    /**
     * Asks the parent dashboard to switch to the offers tab. Nothing happens when there is no
     * parent dashboard.
     */
    @OnClick(R.id.tvViewOffers)
    public void showOffersFragment() {
        GeneralAnalytics.track("loan_offers_viewed");
        if (loanDashboardFragment != null)
            loanDashboardFragment.showChildTab(LoanDashboardFragment.TAB_OFFERS);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ActiveLoanFragment.
     */
    public static ActiveLoanFragment newInstance(AppInteractionListener appInteractionListener, boolean isDeepLink) {
        // The listener is set straight on the instance, not through the Bundle, so a fragment
        // recreated by the system from its arguments alone will not have it again.
        Bundle args = new Bundle();
        ActiveLoanFragment f = new ActiveLoanFragment();
        f.appInteractionListener = appInteractionListener;
        args.putBoolean(DEEP_LINK_KEY, isDeepLink);
        f.setArguments(args);

        return f;
    }
    /**
     * Same as the factory above but without the deep-link flag, so onViewCreated never starts
     * payment on its own.
     */
    public static ActiveLoanFragment newInstance(AppInteractionListener appInteractionListener) {
        Bundle args = new Bundle();
        ActiveLoanFragment f = new ActiveLoanFragment();
        f.appInteractionListener = appInteractionListener;
        f.setArguments(args);

        return f;
    }

}
