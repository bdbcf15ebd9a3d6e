/*
 * Lets a user repay a loan, or a checkout credit balance when the checkout flag is set, up to the
 * amount due. It shows the remaining balance and a fee breakdown as the amount is typed, then
 * starts a payment in a web page. onCreate reads the arguments and subscribes to two view models
 * whose request states share one handler. Typed text arrives through onEdit, which refreshes the
 * remainder and the breakdown and enables or disables the button. The button sends an initialise
 * request, and its success opens the authorisation URL with this fragment as browser listener.
 * Closing the page sends a completion request, which uses the reference stored earlier, and its
 * result picks the next screen.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.request.checkout.PostInitializeCheckoutPayNowRequest;
import com.alveren.android.comms.request.product.loan.CompleteLoanRepaymentRequest;
import com.alveren.android.comms.request.product.loan.InitialiseLoanPaymentRequest;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.loan.checkout.CheckoutCreditDashboardFragment;
import com.alveren.android.models.CheckoutAmount;
import com.alveren.android.models.CheckoutReference;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.android.viewmodels.PayWithPaystackViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.BrowserInteractionListener;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * As AmountTextWatcher.OnEditListener it receives the field text on every edit, and as
 * BrowserInteractionListener it learns when the payment page opens and closes.
 */
public class PayLoanWithPaystackFragment extends BaseFragment implements AmountTextWatcher.OnEditListener, BrowserInteractionListener {

    /**
     * Keys for the arguments bundle, written by both newInstance overloads and read back by
     * setupArgs. The loan overload never writes IS_CHECKOUT_REPAYMENT, so that path reads false.
     */
    private static final String LOAN_AMOUNT  = "loan_amount";
    private static final String LOAN_ID = "loan_id";
    private static final String CAPPED_VALUE = "capped_value";
    private static final String CHARGE_RATE = "charge_rate";
    private static final String IS_CHECKOUT_REPAYMENT = "is_checkout_repayment";

    /**
     * View references are filled in bindViews during onCreateView, so they are null until then;
     * every method that touches them must run after view creation.
     */
    public View btnMakePayment;
    public TextView tvCloseBottomSheet;
    public TextView tvLoansAmount;
    public TextView tvTransactionCharge;
    public TextView tvTotalPayment;
    public TextView tvOutstandingBalance;
    public EditText etAmount;
    public View etAmountLine;
    public TextView tvRemainderAmount;
    public ImageView ivInfoBreakdown;
    public FrameLayout alphaDecoration;
    public RelativeLayout bottomSheetView;
    public TextView tvBottomSheetTitle;
    public TextView tvBottomSheetContent;
    public TextView tvMakePayment;

    /**
     * Built once in onCreate through makeProgressDialog and shown or dismissed from
     * onRequestStateChanged.
     */
    public CustomDialog customDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private PayWithPaystackViewModel viewModel;
    private CheckoutViewModel checkoutViewModel;
    /**
     * Latest field text as the watcher reports it, possibly with a currency symbol and commas;
     * callers strip it before comparing or sending it.
     */
    public String amountEntered = "";
    /**
     * Amount due as passed in the arguments, treated both as display text and, once stripped to
     * digits, as the maximum allowed payment.
     */
    public String loanAmountDue;
    /**
     * Set by the checkout initialise observer and sent by onBrowserExited when completing a
     * checkout repayment.
     */
    private String checkoutRepaymentReference;
    private boolean isCheckoutRepayment = false;


    /**
     * Raw config strings, parsed on each use by getLoansConfigCappedValue and
     * getLoansConfigChargeRate and divided by 100 before use.
     */
    public String cappedValue;
    public String chargeRate;

    /**
     * Amount plus capped fee, recomputed on every breakdown refresh and shown on the success
     * screen after a loan completion.
     */
    private double totalPayment;
    /**
     * Loan-path reference from the initialise response, sent with loanId when the browser closes.
     */
    private String reference;

    public String loanId;

    private void bindViews(View view) {
        btnMakePayment = view.findViewById(R.id.btn_make_payment);
        // The label is found inside the button view, so the button layout has to contain
        // tv_goto_fin_plan or later calls on tvMakePayment fail.
        tvMakePayment = btnMakePayment.findViewById(R.id.tv_goto_fin_plan);
        tvBottomSheetContent = view.findViewById(R.id.tv_bottom_sheet_content);
        tvBottomSheetTitle = view.findViewById(R.id.tv_bottom_sheet_title);
        tvLoansAmount = view.findViewById(R.id.tv_loans_amount);
        tvTransactionCharge = view.findViewById(R.id.tv_transaction_charge);
        tvTotalPayment = view.findViewById(R.id.tv_total_payment);
        tvOutstandingBalance = view.findViewById(R.id.tv_outstanding_balance);
        etAmount = view.findViewById(R.id.et_amount);
        etAmountLine = view.findViewById(R.id.et_amount_line);
        tvRemainderAmount = view.findViewById(R.id.tv_remainder_amount);
        ivInfoBreakdown = view.findViewById(R.id.iv_info_breakdown);
        alphaDecoration = view.findViewById(R.id.frame_alpha_decoration);
        bottomSheetView = view.findViewById(R.id.bottom_sheet_breakdown_info);
        tvCloseBottomSheet = view.findViewById(R.id.tv_close_bottom_sheet);
    }

    /**
     * Clears the dim overlay and brings back the pay button. Runs from the close label and from
     * the sheet callback when the sheet hides or collapses.
     */
    private void hideBottomSheet() {
        alphaDecoration.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        btnMakePayment.setVisibility(View.VISIBLE);
    }

    /**
     * Both view models feed this handler. Loading shows the dialog and any other progress
     * dismisses it. Success and error are checked separately, so a state that carries both runs
     * both handlers.
     */
    private void onRequestStateChanged(RequestState requestState) {
        if (requestState == null) return;

        //check the result of the response to show the loading or stop the loading
        if (requestState.getProgress() == RequestState.Progress.LOADING) {
            //show loading
            showProgressDialog();
        } else {
            //stop loading
            dismissProgressDialog();
        }

        if (requestState.getSuccessResponse() != null) onSuccess(requestState.getSuccessResponse());

        if (requestState.getErrorResponse() != null) {
            onError(requestState.getErrorResponse());
        }
    }

    /**
     * Loan-path factory: the checkout flag is not written, so setupArgs leaves isCheckoutRepayment
     * false.
     */
    public static PayLoanWithPaystackFragment newInstance(@NonNull String loanAmount, @NonNull String loanId, @NonNull String cappedValue, @NonNull String chargeRate) {
        Bundle bundle = new Bundle();
        PayLoanWithPaystackFragment payLoanWithPaystackFragment = new PayLoanWithPaystackFragment();
        bundle.putString(LOAN_AMOUNT, loanAmount);
        bundle.putString(LOAN_ID, loanId);
        bundle.putString(CAPPED_VALUE, cappedValue);
        bundle.putString(CHARGE_RATE, chargeRate);
        payLoanWithPaystackFragment.setArguments(bundle);

        return payLoanWithPaystackFragment;
    }

    /**
     * An initialise failure logs to Crashlytics and re-enables the button that setupMakePayment
     * disabled. A completion failure opens the failure screen instead, and any other error goes to
     * the activity's handler.
     */
    private void onError(ErrorResponse errorResponse) {
        //when the initiating request is wrong
        if (errorResponse instanceof InitialiseLoanPaymentRequest.Response.Error) {
            FirebaseCrashlytics.getInstance().log(errorResponse.getErrorMessage());
            track("user_loan_repayment_initialisation_failed");
            navigationActivity.handleErrorResponse(errorResponse);
            toggleButton(true);
        } else if (errorResponse instanceof CompleteLoanRepaymentRequest.Response.Error) {
            //when the completing request is wrong
            PayWithPaystackCompletionFragment completionFragment = PayWithPaystackCompletionFragment.failureInstance(errorResponse.getErrorMessage());
            track("user_loan_repayment_completion_failed");
            startFragment(completionFragment, false);
        } else {
            navigationActivity.handleErrorResponse(errorResponse);
            toggleButton(true);
        }
    }

    /**
     * Loan initialise success keeps the reference and opens the authorisation URL. Loan completion
     * success builds the result screen. Checkout pay-now success only opens its URL, because its
     * reference comes from the separate initialise observer.
     */
    private void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof InitialiseLoanPaymentRequest.Response.Success) {
            //when the initialising request is responding fine

            //setting the ref to be used later
            InitialiseLoanPaymentRequest.Response.Success response = (InitialiseLoanPaymentRequest.Response.Success) successResponse;
            reference = response.getData().getAuthorization().getReference();

            track("user_loan_repayment_initialisation_successful");
            navigationActivity.loadInBrowserWithListener(response.getData().getAuthorization().getAuthUrl(), this);
            reference = response.getData().getAuthorization().getReference();

        } else if (successResponse instanceof CompleteLoanRepaymentRequest.Response.Success) {
            //when the completing request is responding fine
            String paymentReference = ((CompleteLoanRepaymentRequest.Response.Success) successResponse).getData().getReference();
            PayWithPaystackCompletionFragment completionFragment = PayWithPaystackCompletionFragment.successInstance(
                    isPaymentFull(StringUtil.removeAllNonIntegers(amountEntered)),
                    CurrencyUtil.toCurrency(String.valueOf(totalPayment)),
                    paymentReference, loanId);

            track("user_loan_repayment_completion_successful");
            startFragment(completionFragment, false);
        } else if (successResponse instanceof PostInitializeCheckoutPayNowRequest.SuccessResponse) {
            String redirectUrl = ((PostInitializeCheckoutPayNowRequest.SuccessResponse) successResponse)
                    .getData().getAuthorization().getAuthorizationUrl();
            navigationActivity.loadInBrowserWithListener(redirectUrl, this);
        }
    }

    /**
     * Each key is optional, and a missing key leaves its field unchanged. For the checkout factory
     * that means keeping the value it already set directly.
     */
    private void setupArgs() {
        if (getArguments() != null) {
            if (getArguments().containsKey(LOAN_AMOUNT)) {
                loanAmountDue = getArguments().getString(LOAN_AMOUNT);
            }
            if (getArguments().containsKey(LOAN_ID)) {
                loanId = getArguments().getString(LOAN_ID);
            }
            if (getArguments().containsKey(CAPPED_VALUE)) {
                cappedValue = getArguments().getString(CAPPED_VALUE);
            }
            if (getArguments().containsKey(CHARGE_RATE)) {
                chargeRate = getArguments().getString(CHARGE_RATE);
            }
            isCheckoutRepayment = getArguments().getBoolean(IS_CHECKOUT_REPAYMENT, isCheckoutRepayment);
        }
    }

    /**
     * Prefills the field with the amount due and puts the cursor at its end. amountEntered is
     * seeded from the field, so paying without typing uses the full amount.
     */
    private void setupEditText() {
        if (!TextUtils.isEmpty(loanAmountDue)) {
            etAmount.setText(loanAmountDue);
        }
        if (etAmount.getText() != null) {
            etAmount.setSelection(etAmount.getText().length());
            etAmount.requestFocus();
            amountEntered = etAmount.getText().toString();
            // format the amount as it is typed and report changes to onEdit
            AmountTextWatcher etTextWatcher = new AmountTextWatcher(navigationActivity, etAmount, this);
            etAmount.addTextChangedListener(etTextWatcher);
            InputFilter[] filterArray = new InputFilter[1];
            // The length filter allows no more characters than the amount-due string, so a due of
            // "5,000" caps input at five characters.
            filterArray[0] = new InputFilter.LengthFilter(loanAmountDue.length());
            etAmount.setFilters(filterArray);
        }


    }

    /**
     * Both view models are scoped to this fragment and observed with it as lifecycle owner.
     * Setting them up after setupArgs means isCheckoutRepayment and loanId are known when results
     * arrive.
     */
    private void setupViewModelAndObservers() {
        viewModel = ViewModelProviders.of(this).get(PayWithPaystackViewModel.class);
        checkoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);
        viewModel.getRequestLiveData().observe(this, this::onRequestStateChanged);

        checkoutViewModel.getRequestLiveData().observe(this, this::onRequestStateChanged);

        // Only stores the checkout reference; opening the page is left to the pay-now success in
        // onSuccess.
        checkoutViewModel.getInitializeRepaymentLiveData().observe(this, data -> {
            checkoutRepaymentReference = data.getAuthorization().getReference();
        });

        // A completed checkout repayment goes straight to the checkout credit dashboard instead of
        // the completion screen.
        checkoutViewModel.getCompleteCheckoutRepaymentLiveData().observe(this, data -> {
            data.getMessage();
            startFragment(CheckoutCreditDashboardFragment.newInstance(1), true);
        });
    }

    /**
     * Dims the background with the overlay and hides the pay button while the breakdown sheet is
     * open.
     */
    private void showBottomSheet() {
        alphaDecoration.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        btnMakePayment.setVisibility(View.GONE);
    }

    /**
     * Disabled buttons are drawn at half opacity as well as made unclickable.
     */
    private void toggleButton(boolean isEnabled) {
        tvMakePayment.setEnabled(isEnabled);
        tvMakePayment.setAlpha(isEnabled ? 1.0f : 0.5f);
    }

    /**
     * The over-maximum check runs first, toasts and returns, so an oversized amount never reaches
     * the enable branch. With a due of 5000, entering 6000 toasts and disables, 0 or empty
     * disables, and 2500 enables.
     */
    private void verifyInput() {
        String etAmountEntered = StringUtil.removeAllNonIntegers(amountEntered.trim());
        if (!etAmountEntered.isEmpty() && Helper.convertStringToDouble(etAmountEntered) > Helper.convertStringToDouble(StringUtil.removeAllNonIntegers(loanAmountDue))) {
            toast("Maximum amount is ".concat(loanAmountDue));
            toggleButton(false);
            return;
        }
        if (TextUtils.isEmpty(etAmountEntered) || Helper.convertStringToDouble(etAmountEntered) < 1) {
            toggleButton(false);
        } else {
            toggleButton(true);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
        }
    }

    @Override
    public String getScreenName() {
        // Checkout repayment uses its own screen title string; otherwise the loan page title comes
        // from the activity.
        if (isCheckoutRepayment) {
            return getString(R.string.checkout_repayment_screen_name);
        }
        return navigationActivity.getString(R.string.pay_loan_page);
    }

    /**
     * Expects a string already stripped to digits. It compares parsed values by exact equality, so
     * due 5000 with 5000 entered is full and 4999 is not.
     */
    public boolean isPaymentFull(String amountEntered) {
        double loanAmountDueValue = Helper.convertStringToDouble(StringUtil.removeAllNonIntegers(loanAmountDue));
        double amountEnteredValue = Helper.convertStringToDouble(amountEntered);
        return (loanAmountDueValue - amountEnteredValue) == 0;
    }

    @Override
    public void makeProgressDialog(boolean isCancelable) {
        customDialog = new CustomDialog(appCompatActivity);
        customDialog.setCancelable(isCancelable);
        customDialog.setCanceledOnTouchOutside(isCancelable);
    }

    @Override
    public void onBrowserExited() {
        track("user_closes_loan_repayment_webview");
        if (isCheckoutRepayment) {
            checkoutViewModel.makeCompleteCheckoutRepayment(
                    new CheckoutReference(checkoutRepaymentReference)
            );
        } else {
            viewModel.completeLoansPaystack(loanId, reference);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeProgressDialog(false);
        setupArgs();
        setupViewModelAndObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_loan_with_paystack, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onEdit(String amountEntered) {
        if (amountEntered == null) {
            verifyInput();
            return;
        }
        this.amountEntered = amountEntered;
        setupRemainderAmount(this.amountEntered);
        setupTransactionBreakdown(this.amountEntered);

        verifyInput();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(getArguments());
    }

    @Override
    public void onStart() {
        // Hides the bottom navigation while visible; onStop shows it again, so the two calls stay
        // paired.
        super.onStart();
        navigationActivity.updateToolbarDetailText(getScreenName());
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupEditText();
        setupBottomSheet();
        setupBreakdownAmount();

        //set bottom sheet title to be bold
        FontUtils.applyDefaultFont(navigationActivity, tvBottomSheetTitle, FontUtils.STYLE_BOLD);
        //set bottom sheet body text size
        tvBottomSheetContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        //close button text
        tvCloseBottomSheet.setAllCaps(true);

        tvOutstandingBalance.setText(navigationActivity.getString(R.string.outstanding_loan_balance, loanAmountDue));

        // Starts at zero because the field is prefilled with the whole amount due.
        tvRemainderAmount.setText(navigationActivity.getString(R.string.remainder_amount, "₦0"));

        // The shared button layout has a cancel view that this screen hides.
        btnMakePayment.findViewById(R.id.tv_cancel).setVisibility(View.GONE);

        tvMakePayment.setText(navigationActivity.getString(R.string.make_payment_btn));
        // Tapping the label, not btnMakePayment itself, starts the payment, so toggleButton gates
        // it by enabling the label.
        tvMakePayment.setOnClickListener(v -> {
            setupMakePayment();
            track("make_payment_clicked_on_pay_with_paystack_page");
        });
    }

    public void setBreakdownLoansAmount(String amount) {
        // The currency symbol and amount are joined with a space, using the default locale.
        tvLoansAmount.setText(String.format(Locale.getDefault(), "%1$s %2$s", CurrencyUtil.getCurrencySymbol(), amount));
    }

    /**
     * The sheet starts hidden. The callback keeps the overlay and pay button in step with its
     * state, so tapping the overlay only hides the sheet and lets the callback do the rest.
     * Dragging changes nothing.
     */
    public void setupBottomSheet() {
        alphaDecoration.setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        hideBottomSheet();
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        showBottomSheet();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        tvCloseBottomSheet.setOnClickListener(v -> hideBottomSheet());

        //set texts
        tvBottomSheetTitle.setText(navigationActivity.getString(R.string.bottom_sheet_title));
        tvBottomSheetContent.setText(navigationActivity.getString(R.string.bottom_sheet_content));

        // "#.##" with at least two fraction digits shows a rate of 1.5 as "1.50%" and 1.234 as
        // "1.23%".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setMinimumFractionDigits(2);
        String chargeAmount = decimalFormat.format(getLoansConfigChargeRate()) + "%";

        tvBottomSheetTitle.setText(navigationActivity.getString(R.string.bottom_sheet_title));
        // The capped config value is divided by 100 before display, so "200000" shows as 2000.
        double loansCappedValue = getLoansConfigCappedValue() / 100;

        String cappedValueAmount = CurrencyUtil.formatCurrency(appCompatActivity, loansCappedValue,true);

        // This call fills the content string's placeholders with the rate and cap, replacing the
        // text set above.
        tvBottomSheetContent.setText(navigationActivity.getString(R.string.bottom_sheet_content, chargeAmount, cappedValueAmount));
    }

    /**
     * Fills the breakdown for the full amount due before any typing. The info icon opens the sheet
     * and logs the tap.
     */
    public void setupBreakdownAmount() {
        setupTransactionBreakdown(loanAmountDue);
        ivInfoBreakdown.setOnClickListener(view -> {
            showBottomSheet();
            track("user_clicked_on_transaction_breakdown_icon");
        });
    }

    /**
     * Commas and then the currency symbol are removed before sending. The checkout path returns
     * early, so it neither tracks nor disables the button.
     */
    public void setupMakePayment() {
        if (isCheckoutRepayment) {
            String amountString = CurrencyUtil.stripCurrencySymbol(
                    CurrencyUtil.stripCommas(amountEntered)
            );

            checkoutViewModel.makeInitializeCheckoutRepayment(
                    new CheckoutAmount(amountString)
            );
            return;
        }
        String amountString = CurrencyUtil.stripCurrencySymbol(
                CurrencyUtil.stripCommas(amountEntered)
        );

        viewModel.initialiseLoansPaystack(loanId, amountString);
        track("user_initialises_loan_repayment_with_paystack");
        // Disabled until a response arrives; onError re-enables it when initialisation fails.
        toggleButton(false);
    }

    /**
     * With a due of 5000 and 2000 entered, the remainder shows 3000. Any entry at or above the due
     * shows 0.0 rather than a negative amount, and an empty entry shows the due string unchanged.
     */
    public void setupRemainderAmount(String etAmountEntered) {
        if (TextUtils.isEmpty(StringUtil.removeAllNonIntegers(etAmountEntered))) {
            tvRemainderAmount.setText(navigationActivity.getString(R.string.remainder_amount, loanAmountDue));
        } else {
            double loanAmountDueValue = Helper.convertStringToDouble(StringUtil.removeAllNonIntegers(loanAmountDue));
            double amountEnteredValue = Helper.convertStringToDouble(StringUtil.removeAllNonIntegers(etAmountEntered));
            double differenceValue = loanAmountDueValue - amountEnteredValue;
            if (differenceValue > 0) {
                String differenceValueString = CurrencyUtil.format(differenceValue);
                tvRemainderAmount.setText(navigationActivity.getString(R.string.remainder_amount, CurrencyUtil.formatCurrency(differenceValueString)));
            } else {
                tvRemainderAmount.setText(navigationActivity.getString(R.string.remainder_amount, CurrencyUtil.formatCurrency(0.0)));
            }

        }
    }

    /**
     * Example: amount 5000 and rate "1.5" give a fee of 5000 × 0.015 = 75. A cap of "200000"
     * becomes 2000, so 75 stays and the total is 5075. At 200000 the fee of 3000 is cut to 2000,
     * giving 202000.
     */
    public void setupTransactionBreakdown(String etAmount) {
        setBreakdownLoansAmount(CurrencyUtil.removeCurrencySymbol(etAmount));

        // The digits are parsed to a long, so the fee uses a whole amount even though the rate and
        // cap are doubles.
        long loanAmount = CurrencyUtil.stringToLong(StringUtil.removeAllNonIntegers(etAmount));
        double charge = getLoansConfigChargeRate() / 100;
        double transactionCharge = loanAmount * charge;
        double cappedValue = getLoansConfigCappedValue() / 100;
        if (transactionCharge > cappedValue) transactionCharge = cappedValue;
        setBreakdownTransactionCharge(CurrencyUtil.format(transactionCharge));
        totalPayment = loanAmount + transactionCharge;
        setBreakdownTotalPayment(CurrencyUtil.format(totalPayment));
    }

    @Override
    public void showProgressDialog() {
        if (customDialog != null) {
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Empty event names are dropped before reaching analytics.
     */
    public void track(String event) {
        if (TextUtils.isEmpty(event)) return;
        GeneralAnalytics.getInstance().track(event);
    }

    /**
     * This overload stores its values in the arguments bundle as well as in the fields, so
     * setupArgs restores them when the fragment is recreated. loanId stays null here, and the
     * checkout branches never read it.
     */
    public static PayLoanWithPaystackFragment newInstance(boolean isCheckoutRepayment,
                                                          String loanAmountDue,
                                                          String cappedValue,
                                                          String chargeRate) {
        PayLoanWithPaystackFragment fragment = new PayLoanWithPaystackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_CHECKOUT_REPAYMENT, isCheckoutRepayment);
        bundle.putString(LOAN_AMOUNT, loanAmountDue);
        bundle.putString(CAPPED_VALUE, cappedValue);
        bundle.putString(CHARGE_RATE, chargeRate);
        fragment.setArguments(bundle);
        fragment.isCheckoutRepayment = isCheckoutRepayment;
        fragment.loanAmountDue = loanAmountDue;
        fragment.cappedValue = cappedValue;
        fragment.chargeRate = chargeRate;
        return fragment;
    }

    /**
     * Parsed again on each call, so changing the string field changes the next breakdown.
     */
    private double getLoansConfigCappedValue() {
        return Helper.convertStringToDouble(cappedValue);
    }

    private double getLoansConfigChargeRate() {
        return Helper.convertStringToDouble(chargeRate);
    }

    @Override
    public void onBrowserStarted() {
        track("loan_repayment_webview_launched_for_user");
    }

    /**
     * Same symbol-space-amount layout as the loans amount, used for the fee-inclusive total.
     */
    public void setBreakdownTotalPayment(String amount) {
        tvTotalPayment.setText(String.format(Locale.getDefault(), "%1$s %2$s", CurrencyUtil.getCurrencySymbol(), amount));
    }

    /**
     * Receives the fee after the cap from setupTransactionBreakdown.
     */
    public void setBreakdownTransactionCharge(String amount) {
        tvTransactionCharge.setText(String.format(Locale.getDefault(), "%1$s %2$s", CurrencyUtil.getCurrencySymbol(), amount));
    }


}
