/*
 * Shows the first loan in the dashboard's shared static active-loan list as a summary page, or an
 * empty state with a link to the offers tab when that list is empty. onCreateView fills amounts,
 * dates and the day countdown from that loan. The product name and logo come from the cached
 * product list, or from a products request when nothing is cached. Taps start network requests
 * whose replies return through onSuccess, which branches on the response type. The static loan
 * lists and tab flag on LoanDashboardFragment are shared state that this page both reads and
 * replaces.
 */
package com.alveren.android.loan;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.request.product.loan.GetLoanRepaymentConfigRequest;
import com.alveren.android.comms.response.product.loan.GetUserLoanObjectByIDSuccessResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanSuccessResponse;
import com.alveren.android.databinding.FragmentActiveLoanNewBinding;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.responses.product.GetProductsSuccessResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ActiveLoanFragmentNew extends FirstLevelFragment implements HttpCallBackInterface {
    private static final String DEEP_LINK_KEY = "isDeepLink";
    public FragmentActiveLoanNewBinding binding;
    private LoanDashboardFragment loanDashboardFragment;
    private ProductsController productsController;
    /**
     * Filled either from the cached product list or from a products reply. The reply is cleared
     * and refilled in place, so this stays the same list object.
     */
    private ArrayList<Product> loanProducts = new ArrayList<>();
    /**
     * Stays null until a product's code matches the active loan's product code.
     */
    private Product currentLoanProduct = null;
    /**
     * Parsed from the loan in onCreateView, where a negative value marks the loan as overdue. It
     * is read again when the payment-status dialog is dismissed.
     */
    private int daysLeft;
    /**
     * Whole days between the loan's start and end dates. It stays 0 if either date fails to parse.
     */
    private long duration;
    /**
     * Set only when a status check finds the loan closed. showNextScreen reads it after the full
     * loan list arrives, so that order of replies is required.
     */
    private GetUserLoanObjectByIDSuccessResponse currentLoanResponse;

    /**
     * Needs a non-empty active-loan list, since it reads entry 0. Codes are compared
     * case-insensitively, and the loop does not stop at a match, so the last matching product
     * wins. With no match, the product views keep their layout defaults.
     */
    private void getAndHandleProductData(ArrayList<Product> loanProductList) {
        String currentLoanCode = LoanDashboardFragment.activeLoansList.get(0).getProductCode();
        for (Product product : loanProductList) {
            if (product.getProductCode().equalsIgnoreCase(currentLoanCode)) currentLoanProduct = product;
        }
        if (currentLoanProduct != null) {
            binding.productName.setText(currentLoanProduct.getName());
            binding.productProvider.setText(currentLoanProduct.getShortDescription());
            Glide.with(getContext()).load(currentLoanProduct.getLogoUrl()).into(binding.businessLogo);
        }
    }

    /**
     * The arguments bundle is empty, so the deep-link flag reads as false and onViewCreated starts
     * no payment.
     */
    public static ActiveLoanFragmentNew newInstance(AppInteractionListener listener) {
        Bundle args = new Bundle();
        ActiveLoanFragmentNew fragment = new ActiveLoanFragmentNew();
        fragment.appInteractionListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The due field is set here from the server's amountDue, replacing the principal-plus-interest
     * figure that onCreateView first shows.
     */
    private void refreshAmountTextViews() {
        if (!LoanDashboardFragment.activeLoansList.isEmpty()) {
            binding.tvTotalLoanAmountDue.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountDue()));
            binding.tvTotalAmountPaid.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountPaid()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActiveLoanNewBinding.inflate(inflater, container, false);
        // May be null when this fragment is not nested; the offers handlers check for that.
        loanDashboardFragment = (LoanDashboardFragment) getParentFragment();

        if (LoanDashboardFragment.activeLoansList.size() > 0) {
            // A cached list is used at once and kept in loanProducts. Otherwise the product views
            // are filled later, when the products reply reaches onSuccess.
            if (prefs.getLoanProductList() != null) {
                getAndHandleProductData(loanProducts = prefs.getLoanProductList());
            } else makeLoanProductListRequests();

            // total due is the principal plus the interest on it
            String amount = LoanDashboardFragment.activeLoansList.get(0).getAmount();
            // The interest rate is a percentage of the principal: amount "5000" at rate "10" gives
            // 0.10 × 5000 = 500 interest and a pay-back amount of 5500.
            double interestValue = (Double.parseDouble(LoanDashboardFragment.activeLoansList.get(0).getInterestRate()) / 100) * Double.parseDouble(amount);
            Double payBackAmount = Double.parseDouble(amount) + interestValue;

            binding.tvTotalLoanAmountDue.setText(CurrencyUtil.toCurrency(String.valueOf(payBackAmount)));
            binding.tvOutstandingBalance.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0)
                    .getAmountDue()));
            binding.tvNextPayment.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0)
                    .getAmountDue()));
            binding.tvTotalAmountPaid.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0)
                    .getAmountPaid()));
            binding.tvLoanAmount.setText(CurrencyUtil.toCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmount()));
            binding.loanId.setText(LoanDashboardFragment.activeLoansList.get(0).getLoanId());

            daysLeft = Integer.parseInt(LoanDashboardFragment.activeLoansList.get(0).getDaysLeft());

            // The plural resource picks its wording from the count and also formats the count into
            // the text.
            String daysLeftString = navigationActivity.getResources().getQuantityString(R.plurals.no_of_days_left,
                    daysLeft, daysLeft);
            binding.progressNoOfDaysLeft.setText(daysLeftString);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date endDate = null;
            try {
                // Only the first ten characters, the date part, are parsed, so any time of day is
                // ignored. An end date 30 days after the start gives a difference of 30 ×
                // 86,400,000 ms, which converts to 30.
                endDate = sdf.parse(LoanDashboardFragment.activeLoansList.get(0).getEndDate().substring(0, 10));
                Date startDate = sdf.parse(LoanDashboardFragment.activeLoansList.get(0).getStartDate().substring(0, 10));
                long difference = endDate.getTime() - startDate.getTime();
                duration = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The same formatter is switched to the display pattern for the due-date labels.
            sdf.applyPattern("dd MMMM yyyy");
            binding.dueDate.setText(sdf.format(endDate));
            binding.tvDueDateNew.setText("Due by " + sdf.format(endDate));

            String loanDuration = duration + " days";
            binding.tvLoanDuration.setText(loanDuration);

            binding.activeLayoutEmpty.setVisibility(View.GONE);
            binding.filledLayoutLoans.setVisibility(View.VISIBLE);

            // One controller is created here and captured by the pay button's listener. The click
            // repeats the checks in payViaPayStack, and the repayment config reply is handled in
            // onSuccess.
            UserLoanRequestController controller = new UserLoanRequestController(navigationActivity, this, true, false);
            binding.payNowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralAnalytics.track("pay_now_by_paystack_clicked");
                    if (LoanDashboardFragment.activeLoansList.size() > 0) {
                        GeneralAnalytics.track("user_loan_repayment_config_initialised");
                        controller.getLoanRepaymentConfig(
                                LoanDashboardFragment.activeLoansList.get(0).getProductCode()
                        );
                    }

                }
            });

            // Status is compared case-insensitively. A "distressed" or "bad" loan, or any negative
            // day count, gets the overdue layout instead of the progress bar.
            if (LoanDashboardFragment.activeLoansList.get(0).getStatus().equalsIgnoreCase("distressed")
                    || LoanDashboardFragment.activeLoansList.get(0).getStatus().equalsIgnoreCase("bad") || daysLeft < 0) {

                setUpOverdueScreenLoan();

            } else {
                // Progress is measured against a fixed 30 days. With 12 days left, 12 / 30 = 0.4
                // is below 0.5, so the label turns black; with 20 days left, 0.67 keeps the
                // default colour.
                binding.progressBarLoansDaysLeft.setMax(30);
                binding.progressBarLoansDaysLeft.setProgress(Integer.parseInt
                        (LoanDashboardFragment.activeLoansList.get(0).getDaysLeft()));
                if (daysLeft / Double.valueOf(30) < 0.5) {
                    binding.progressNoOfDaysLeft.setTextColor(getResources().getColor(R.color.colorBlack));
                }
                setupPaymentButtonByVersion();
            }
        } else {
            // No active loan: only the empty state shows, and its button opens the offers tab.
            binding.activeLayoutEmpty.setVisibility(View.VISIBLE);
            binding.filledLayoutLoans.setVisibility(View.GONE);
            binding.btnShowOffersActive.setOnClickListener(v -> {
                GeneralAnalytics.track("loan_offers_viewed");
                if (loanDashboardFragment != null) {
                    loanDashboardFragment.showChildTab(LoanDashboardFragment.TAB_OFFERS);
                }
            });
        }

        // Set in both branches. The loan id is read from the list at tap time, not when the page
        // is built.
        binding.ivCopyLoanId.setOnClickListener(v -> {
            GeneralAnalytics.track("loan_id_copied");
            ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Load ID", LoanDashboardFragment.activeLoansList.get(0).getLoanId());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(navigationActivity, R.string.toast_message_for_loan_ID_copied, Toast.LENGTH_SHORT).show();
            }
        });
        return binding.getRoot();
    }

    /**
     * Every error goes to the shared handler. Only a repayment config failure is also tracked as
     * its own event.
     */
    @Override
    public void onFailure(ErrorResponse response) {
        handleErrorResponse(response);
        if (response instanceof GetLoanRepaymentConfigRequest.Response.Error) {
            trackEvent("user_loan_repayment_config_failed");
        }
    }

    /**
     * Shows how many days the loan is overdue, using the absolute day count. A daysLeft of -3
     * gives 3 with the plural label; -1 gives 1 with the singular label.
     */
    private void setUpOverdueScreenLoan() {
        binding.progressRelativeLay.setVisibility(View.GONE);
        binding.tvDueDateNew.setText(getString(R.string.is_overdue_by, Math.abs(daysLeft), getString(Math.abs(daysLeft) > 1 ? R.string.days_label : R.string.day_label)));
        binding.tvDueDateNew.setTextColor(getResources().getColor(R.color.textColorMidDark));
        FontUtils.applyDefaultFont(navigationActivity, binding.tvDueDateNew, FontUtils.STYLE_BOLD);
        binding.tvDueDateNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    @Override
    public String getScreenName() {
        return ("Loans");
    }

    /**
     * With openFromMoreMenu set, the page uses a back-navigation toolbar and hides the bottom nav.
     * Otherwise it uses the default logo toolbar and shows the bottom nav.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (App.openFromMoreMenu) {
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
        // Consumes the history-tab flag that showNextScreen sets: resetting it to 0 before
        // switching the parent's tab makes the switch happen once.
        if (LoanDashboardFragment.activeLoansList.isEmpty() && LoanDashboardFragment.tabToShow == LoanDashboardFragment.TAB_HISTORY) {
            LoanDashboardFragment parentFragment = (LoanDashboardFragment) getParentFragment();
            LoanDashboardFragment.tabToShow = 0;
            parentFragment.showChildTab(LoanDashboardFragment.TAB_HISTORY);
        }
    }

    /**
     * Only records the tap; no payment flow starts from here.
     */
    @OnClick(R.id.btn_pay_with_card)
    public void payWithCard() {
        GeneralAnalytics.track("pay_loan_with_card_clicked");
    }

    /**
     * Opens a fixed branch-locator page in the browser.
     */
    @OnClick(R.id.btn_sterling_bank_locator)
    public void SterlingBranchLocatorIntent() {
        GeneralAnalytics.track("sterling_branch_locator_clicked");
        navigationActivity.loadInBrowserWithoutListener("https://sterlingbankng.com/branch_locator.php");
    }

    /**
     * Needs an active loan in the list. The reply comes back to onSuccess as a single-loan
     * response.
     */
    @OnClick(R.id.btn_active_check_payment)
    public void checkPayment() {
        GeneralAnalytics.track("loan_payment_status_checked");
        UserLoanRequestController controller = new UserLoanRequestController(navigationActivity, this,
                true, false);
        controller.getUserLoan(LoanDashboardFragment.activeLoansList.get(0).getLoanId());
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * The active list is cleared and the history tab is flagged, so a later onStart with no active
     * loans switches the parent to history. Depends on currentLoanResponse having been stored by
     * the closed-loan branch of onSuccess.
     */
    private void showNextScreen() {
        LoanDashboardFragment.activeLoansList.clear();
        LoanDashboardFragment.tabToShow = LoanDashboardFragment.TAB_HISTORY;
        navigationActivity.startFragment(LoanHistoryDetailFragment.newInstance(currentLoanResponse.getActiveLoan()), true);

    }

    /**
     * One callback serves four request types, told apart by the response class.
     */
    @Override
    public void onSuccess(SuccessResponse response) {

        if (response instanceof GetUserLoanObjectByIDSuccessResponse) {
            GetUserLoanObjectByIDSuccessResponse loanResponse = ((GetUserLoanObjectByIDSuccessResponse) response);
            UserLoan userLoan = (loanResponse.getActiveLoan());

            // A loan that is not yet closed replaces the shared active list with the fresh copy
            // from the server, and a dialog reports the payment state.
            if (!userLoan.getStatus().equalsIgnoreCase("closed")) {
                LoanDashboardFragment.activeLoansList.clear();
                LoanDashboardFragment.activeLoansList.add(loanResponse.getActiveLoan());
                double amountPaid = Helper.convertStringToDouble(userLoan.getAmountPaid());
                double amountRemaining = Helper.convertStringToDouble(userLoan.getAmountDue());
                // Paid 500 with 600 still due counts as a part payment. Paid 0, or nothing left
                // due, shows the not-processed dialog.
                boolean hasPendingBalance = (amountPaid > 0 && amountRemaining > 0);
                int layoutToShow = hasPendingBalance ? R.layout.dialog_loan_part_payment : R.layout.dialog_payment_not_processed;

                @SuppressLint("ResourceType") View dialogLayout = LayoutInflater.from(navigationActivity).
                        inflate((layoutToShow), null, false);
                TextView proceedButton = (com.alveren.core.custom.views.TextView) dialogLayout.findViewById(R.id.tv_dismiss_btn);

                // Not cancelable, so only the dialog's button can close it.
                AlertDialog customDialog = new AlertDialog.Builder(navigationActivity)
                        .setView(dialogLayout)
                        .setCancelable(false)
                        .create();

                proceedButton.setOnClickListener(v -> {
                    customDialog.dismiss();
                    // Overdue loans skip the refresh, so their amount fields stay as first shown.
                    if (daysLeft >= 0) refreshAmountTextViews();
                });
                customDialog.show();
            } else {
                // A closed loan is stored for showNextScreen, and the full loan list is fetched.
                // That reply arrives in the GetUserLoanSuccessResponse branch below.
                currentLoanResponse = loanResponse;
                UserLoanRequestController controller = new UserLoanRequestController(navigationActivity, this,
                        true, false);
                controller.getUserLoansWithCheckout();
            }

        } else if (response instanceof GetUserLoanSuccessResponse) {
            ArrayList<UserLoan> userLoanList = ((GetUserLoanSuccessResponse) response).getExistingLoans();
            ArrayList<UserLoan> activeLoans = new ArrayList<>();
            ArrayList<UserLoan> closedLoans = new ArrayList<>();

            // This switch is case-sensitive, unlike the status checks elsewhere. Statuses other
            // than these four match no case and are dropped from both lists.
            for (UserLoan loan : userLoanList) {
                switch (loan.getStatus()) {
                    case "active":
                    case "bad":
                    case "distressed":
                        activeLoans.add(loan);
                        break;

                    case "closed":
                        closedLoans.add(loan);
                        break;
                }
            }
            // Replaces the shared static lists with new objects rather than refilling the old
            // ones.
            LoanDashboardFragment.archivedLoansList = closedLoans;
            LoanDashboardFragment.activeLoansList = activeLoans;
            showNextScreen();

        } else if (response instanceof GetLoanRepaymentConfigRequest.Response.Success) {
            GetLoanRepaymentConfigRequest.Response.Success data = (GetLoanRepaymentConfigRequest.Response.Success) response;
            trackEvent("user_loan_repayment_config_successful");
            // Cap and rate are passed to the payment page as they arrive, still as strings.
            String chargeCap = data.getData().getCappedValue();
            String chargeRate = data.getData().getChargeRate();

            String amountDueString = CurrencyUtil.formatCurrency(LoanDashboardFragment.activeLoansList.get(0).getAmountDue());
            String loanIDString = LoanDashboardFragment.activeLoansList.get(0).getLoanId();
            navigationActivity.startFragment(PayLoanWithPaystackFragment.newInstance(amountDueString, loanIDString, chargeCap, chargeRate),
                    false);
        } else if (response instanceof GetProductsSuccessResponse) {
            GetProductsSuccessResponse loanProductResponse = ((GetProductsSuccessResponse) response);
            // Clearing and refilling in place keeps the same list object that was used when this
            // page was built.
            loanProducts.clear();
            loanProducts.addAll(loanProductResponse.getLoans());
            prefs.saveLoanProductList(loanProducts);
            // The products may arrive after this page was replaced (the deep link opens the payment at once).
            if (isAdded()) getAndHandleProductData(loanProducts);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView and starts payment only for a deep-link instance with an
        // active loan. The dashboard makes its pages anew after each reply, so its later pages are
        // plain ones: the payment starts once.
        if (LoanDashboardFragment.activeLoansList.size() > 0 && getArguments() != null && getArguments().getBoolean(DEEP_LINK_KEY)) {
            payViaPayStack();
            if (loanDashboardFragment != null) loanDashboardFragment.requireArguments().putBoolean(DEEP_LINK_KEY, false);
        }
    }

    /**
     * Same request as the pay button, but it builds a new controller on each call. It does nothing
     * when there is no active loan.
     */
    public void payViaPayStack() {
        GeneralAnalytics.track("pay_now_by_paystack_clicked");
        if (LoanDashboardFragment.activeLoansList.size() > 0) {
            GeneralAnalytics.track("user_loan_repayment_config_initialised");
            UserLoanRequestController controller = new UserLoanRequestController(navigationActivity, this,
                    true, false);
            controller.getLoanRepaymentConfig(
                    LoanDashboardFragment.activeLoansList.get(0).getProductCode()
            );
        }

    }

    /**
     * Needs an active loan, since it passes entry 0 to the dialog. The dialog is hosted in this
     * fragment's child fragment manager.
     */
    @OnClick(R.id.tv_tab_text_active)
    public void showLoanDetails() {
        GeneralAnalytics.track("sub30_loan_details_viewed");
        LoanDetailDialog offersDialog = LoanDetailDialog.newInstance(LoanDashboardFragment.activeLoansList.get(0));
        offersDialog.show(getChildFragmentManager(), LoanDetailDialog.class.getName());
    }


    @OnClick(R.id.btn_show_offers_active)
    public void showOffersFragment() {
        GeneralAnalytics.track("loan_offers_viewed");
        if (loanDashboardFragment != null) {
            loanDashboardFragment.showChildTab(LoanDashboardFragment.TAB_OFFERS);
        }
    }

    /**
     * Stores the deep-link flag in the arguments. onViewCreated reads it to start the repayment
     * flow as soon as the page is shown.
     */
    public static ActiveLoanFragmentNew newInstance(AppInteractionListener listener, boolean isDeepLink) {
        Bundle args = new Bundle();
        ActiveLoanFragmentNew fragment = new ActiveLoanFragmentNew();
        fragment.appInteractionListener = listener;
        args.putBoolean(DEEP_LINK_KEY, isDeepLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the products controller on first use and reuses it after that. The reply is handled
     * in onSuccess.
     */
    private void makeLoanProductListRequests() {
        if (productsController == null) productsController = new ProductsController(navigationActivity, this, false, false);
        productsController.getLoansProducts();
    }

    /**
     * Only makes the pay button visible; it does not branch on anything.
     */
    private void setupPaymentButtonByVersion() {
        binding.payNowBtn.setVisibility(View.VISIBLE);
    }
}
