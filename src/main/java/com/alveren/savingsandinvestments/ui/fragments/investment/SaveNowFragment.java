/*
 * Runs the "Save Now" payment screen: the user picks a goal and enters an amount, sees a live
 * charge breakdown, and pays through a Paystack checkout page opened in a browser. On Make
 * Payment, the amount is checked against the product minimum and sent in minor units to initialise
 * Paystack. The success response stores the transaction reference and opens the checkout URL. When
 * the browser closes, the transaction is verified, and the verified status is reported with the
 * principal through a subscription request. The status field links the verify and subscription
 * callbacks, so the subscription response is handled by whatever status the last verification
 * stored.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.NumberTextWatcher;
import com.alveren.core.custom.RadioCheckedPopupDialog;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.data.models.DialogOption;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.BrowserInteractionListener;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.models.investment.MakeSubscriptionRequestBody;
import com.alveren.savingsandinvestments.comms.responses.investment.InitializePaystackErrorResponse;
import com.alveren.savingsandinvestments.comms.responses.investment.InitializePaystackSuccessResponse;
import com.alveren.savingsandinvestments.comms.responses.investment.MakeSubscriptionSuccessResponse;
import com.alveren.savingsandinvestments.comms.responses.investment.VerifyPaystackSuccessResponse;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentAnalyticsConstant;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaveNowFragment extends SubLevelFragment implements HttpCallBackInterface, BrowserInteractionListener,
    RadioCheckedPopupDialog.SingleChoiceListener {

    private SavingsAndInvestmentsPrefs prefs;
    public Views views;
    private Product investmentProduct = null;
    private InvestmentSummary investmentSummary;
    private String reference;
    /**
     * Amount the user entered, in whole currency units as typed, set on Make Payment and later
     * sent unchanged in the subscription request body.
     */
    public double principal = 0;
    /**
     * Starts as "open", is replaced by the verified transaction status, is read when the
     * subscription response arrives, and goes back to "open" only after a successful subscription.
     * An empty or null goalId means the payment goes to the system or unallocated goal.
     */
    private String status = "open", goalId;
    private InvestmentController investmentController;
    /**
     * Options built from the saved goals, in the same order, so a dialog position indexes both
     * this list and selectedItemIndex.
     */
    private List<DialogOption> goalNameList = new ArrayList<>();
    /**
     * Stays -1 until initialisePrerequisites runs, then holds the position of the current goal in
     * goalNameList.
     */
    private int selectedItemIndex = -1;


    // prerequisites
    private void initialisePrerequisites() {
        // Both values are read from prefs, so prefs must be set, as onCreate does, before this
        // runs from onCreateView.
        investmentProduct = prefs.getInvestmentProduct();
        investmentSummary = prefs.getInvestmentSummary();
        if (investmentProduct == null || investmentSummary == null) {
            toastLong("No investment data");
            appInteractionListener.closeFragment();
        }
        // With no goalId the first option (index 0) is treated as selected; otherwise the index
        // comes from prefs for that goal.
        selectedItemIndex = TextUtils.isEmpty(goalId) ? 0 : prefs.getGoalIndexBy(goalId);
    }

    /**
     * The amount is sent as String.valueOf of a double, so 500000.0 becomes "500000.0". The goal
     * is the selected goalId, or the system or unallocated goal's id when goalId is empty.
     */
    private void initializePaystack(double amount) {
        investmentController.initializePaystack(getProductCode(), String.valueOf(amount),
            TextUtils.isEmpty(goalId) ? prefs.getSystemOrUnallocatedGoal().getId() : goalId);
    }

    /**
     * The listener and goalId are put straight onto the new instance as fields; the bundle given
     * as arguments carries no values.
     */
    public static SaveNowFragment newInstance(AppInteractionListener appInteractionListener, String goalId) {
        Bundle bundle = new Bundle();
        SaveNowFragment fragment = new SaveNowFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.goalId = goalId;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reports the result of a verified payment, using the principal and the reference stored from
     * the Paystack initialise response, with 1 for OK and 0 for BAD.
     */
    private void sendReferenceToServer(Status status) {
        if (investmentProduct == null) { return;}
        MakeSubscriptionRequestBody requestBody = new MakeSubscriptionRequestBody(
            this.principal, this.reference, investmentProduct.getProductCode(), status.value);
        investmentController.makeSubscription(requestBody);
    }

    /**
     * Verification uses the reference saved when initialisation succeeded, so it is only
     * meaningful after that response has arrived.
     */
    private void startVerifyRequest() {
        if (investmentProduct == null) { return;}
        investmentController.verifyPaystackTransaction(investmentProduct.getProductCode(), reference);
    }

    @Override
    public void onBrowserExited() {
        track("paystack_sdk_closed");
        startVerifyRequest();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // prefs is fetched here because onCreateView reads the product, summary and goals from it.
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_save_now, container, false);
        // Must run before views.init(), because the setup methods read investmentProduct,
        // investmentSummary and selectedItemIndex.
        initialisePrerequisites();
        investmentController = new InvestmentController(appCompatActivity, this,
            true, false);
        views = new Views(view);
        views.init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        appInteractionListener.hideSoftInput();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        if (errorResponse instanceof InitializePaystackErrorResponse) {
            views.toggleMakePaymentBtn(true);
        }
        String errorMessage = errorResponse.getErrorMessage();
        DialogUtils.createPositiveNegativeDialog(appCompatActivity,
            StringUtil.getDialogTitle(errorMessage),
            StringUtil.getDialogBody(errorMessage),
            "OK", "Investment Profile",
            (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
                dialog.dismiss();
                Fragment fragment = InvestmentProfileFragment.newInstance(appInteractionListener);
                fragment.setArguments(new Bundle());
                appInteractionListener.startFragment(fragment, true);
            }).show();
    }

    @Override
    public void onOptionSelected(DialogOption optionSelected, int clickedPosition) {
        track(SavingsAndInvestmentAnalyticsConstant.GOAL_SELECTED_ON_INVESTMENT_SAVE_NOW);
        views.onItemTypeToggle(optionSelected, clickedPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting to a Handler delays the toolbar and bottom-nav updates until the current message
        // on this thread's looper has finished.
        new Handler().post(() -> {
            appInteractionListener.updateToolbarText(getScreenName());
            appInteractionListener.toggleBottomNav(true);
        });
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof InitializePaystackSuccessResponse) {
            InitializePaystackSuccessResponse response = (InitializePaystackSuccessResponse) successResponse;
            reference = response.getData().getAuthorization().getReference();
            appInteractionListener.loadInBrowserWithListener(response.getData().getAuthorization().getAuthUrl(),
                this);
        } else if (successResponse instanceof VerifyPaystackSuccessResponse) {
            VerifyPaystackSuccessResponse response = (VerifyPaystackSuccessResponse) successResponse;
            // This status is kept in the field because the later subscription response decides
            // what to do from it.
            status = response.getData().getTransaction().getStatus();
            // "success" is reported as OK. "abandoned" and any other status are reported as BAD,
            // and only the last case shows a failure toast.
            if (status.equalsIgnoreCase("success")) {
                track("investment_fund_transfer_successful");
                sendReferenceToServer(Status.OK);
            } else if (status.equalsIgnoreCase("abandoned")) {
                track("investment_fund_transfer_cancelled");
                sendReferenceToServer(Status.BAD);
            } else {
                track("investment_fund_transfer_failed");
                sendReferenceToServer(Status.BAD);
                toast("Transaction failed");
            }
        } else if (successResponse instanceof MakeSubscriptionSuccessResponse) {
            // The status checked here is the one stored by the last verify response. On success it
            // is reset, and the screen returns to the dashboard when no goal was given, otherwise
            // it just closes.
            if (status.equalsIgnoreCase("success")) {
                toast("Subscribed");
                status = "open";
                if (TextUtils.isEmpty(goalId)) {
                    appInteractionListener.popBackStackTo(SavingsInvestmentDashboard.class.getName());
                } else {
                    appInteractionListener.closeFragment();
                }
            } else {
                // A non-success payment still gets a subscription response, so the button is
                // turned back on to allow another try.
                views.toggleMakePaymentBtn(true);
            }
        }
    }

    public void track(String analyticsEvent) {
        // Null or empty event names are dropped, not sent to analytics.
        if (TextUtils.isEmpty(analyticsEvent)) {
            return;
        }
        GeneralAnalytics.getInstance().track(analyticsEvent);
    }

    public Product getProduct() {
        return investmentProduct;
    }

    public String getProductCode() {
        // Returns an empty string when no product is loaded, so initialisePaystack never
        // dereferences a null product.
        return investmentProduct == null ? "" : investmentProduct.getProductCode();
    }

    @Override
    public String getScreenName() {
        return "Save Now";
    }


    @Override
    public void onBrowserStarted() {
        track("paystack_sdk_launched");
    }


    public enum Status {
        /**
         * The int value is what the subscription request carries: 1 for OK, 0 for BAD.
         */
        OK(1), BAD(0);

        private int value;
        Status(int value) { this.value = value; }
    }


    /**
     * Holds and wires the screen's widgets. Fields are bound both with ButterKnife and with
     * findViewById in initViews, and init() must run once before any other method uses them.
     */
    public class Views extends AbsViewHolder implements View.OnClickListener {
        public View goalSelector, btnMakePayment;
        public TextView tvMinAmountLabelValue, tvInvestmentAmount, tvTransactionCharge, tvTotalPayment,
            tvBottomSheetContent, tvBottomSheetTitle;
        public EditText etAmount;
        public ImageView ivInfoBreakdown;
        public RelativeLayout bottomSheetView;
        public TextView closeBottomSheet;
        public FrameLayout alphaDecoration;
        private TextView tvSave;
        private EditText etSelectGoalName;
        private BottomSheetBehavior bottomSheetBehavior;
        private View mContainer;
        private RadioCheckedPopupDialog optionDialog;

        public Views(View container) {
            super(container);
            mContainer = container;
            ButterKnife.bind(this, container);
        }

        /**
         * Removes the dim overlay and brings back the payment button, the reverse of
         * showBottomSheet.
         */
        private void hideBottomSheet() {
            alphaDecoration.setVisibility(View.GONE);
            btnMakePayment.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        private void initViews() {
            goalSelector = mContainer.findViewById(R.id.goal_selector);
            tvMinAmountLabelValue = mContainer.findViewById(R.id.tv_min_amount);
            etAmount = mContainer.findViewById(R.id.et_amount);
            tvInvestmentAmount = mContainer.findViewById(R.id.tv_investment_amount);
            tvTransactionCharge = mContainer.findViewById(R.id.tv_transaction_charge);
            tvTotalPayment = mContainer.findViewById(R.id.tv_total_payment);
            ivInfoBreakdown = mContainer.findViewById(R.id.iv_info_breakdown);
            btnMakePayment = mContainer.findViewById(R.id.btn_make_payment);
            bottomSheetView = mContainer.findViewById(R.id.bottom_sheet_breakdown_info);
            closeBottomSheet = mContainer.findViewById(R.id.tv_close_bottom_sheet);
            alphaDecoration = mContainer.findViewById(R.id.frame_alpha_decoration);
            tvBottomSheetContent = mContainer.findViewById(R.id.tv_bottom_sheet_content);
            tvBottomSheetTitle = mContainer.findViewById(R.id.tv_bottom_sheet_title);
        }

        private void onItemTypeToggle(DialogOption selectedSavingType, int position) {
            // Out-of-range positions are ignored, which also covers an empty goal list.
            if (position < 0 || position >= goalNameList.size()) {
                return;
            }

            // Picking the goal that is already selected only closes the dialog, leaving goalId and
            // the field text as they are.
            if (position == selectedItemIndex) {
                if (optionDialog != null && optionDialog.isAdded()) {
                    optionDialog.dismiss();
                }
                return;
            }

            goalId = selectedSavingType.getId();
            selectedItemIndex = position;
            etSelectGoalName.setText(selectedSavingType.getText());
            if (optionDialog != null && optionDialog.isAdded()) {
                optionDialog.dismiss();
            }
        }

        private void openOptionSelector() {
            // The current selectedItemIndex is passed so the dialog opens with that goal checked.
            optionDialog = RadioCheckedPopupDialog.newInstance(goalNameList,
                SaveNowFragment.this, getString(R.string.save_to_goals_dialog_header), selectedItemIndex);
            optionDialog.show(getChildFragmentManager(),
                RadioCheckedPopupDialog.class.getName());
        }

        private void showBottomSheet() {
            alphaDecoration.setVisibility(View.VISIBLE);
            btnMakePayment.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        /**
         * A disabled button is drawn at half opacity so the user can see a request is in progress.
         */
        private void toggleMakePaymentBtn(boolean shouldEnable) {
            btnMakePayment.setEnabled(shouldEnable);
            btnMakePayment.setAlpha(shouldEnable ? 1.0f : 0.5f);
        }

        public void applyFonts() {
            FontUtils.applyDefaultFont(appCompatActivity, new EditText[] {etAmount}, FontUtils.STYLE_MEDIUM);
            FontUtils.applyDefaultFont(appCompatActivity, new EditText[] {}, FontUtils.STYLE_REGULAR);
        }


        @Override
        public void init() {
            // initViews must come first since every later setup step uses the views it finds.
            // setupBottomSheet needs bottomSheetView in order to attach its behavior.
            initViews();
            applyFonts();
            setupTransactionBreakdown();
            setupBottomSheet();
            setupAmountField();
            setupGoalList();
            setupSaveGoalSpinner();
            // The minimum label falls back to "0" when no product is loaded.
            String minAmount = Helper.getFormattedAmount(investmentProduct != null
                ? investmentProduct.getAmountMin() : "0");
            tvMinAmountLabelValue.setText(appCompatActivity.getString(R.string.format_nv_min_amount, minAmount));
            btnMakePayment.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.et_amount) {
                track("payment_amount_adjusted_on_save_now_page");
            } else if (id == R.id.btn_make_payment) {
                track("make_payment_clicked_on_save_now_page");
                if (investmentProduct == null) { return;}
                // An empty field shows a toast and stops before parsing.
                if (etAmount.getText() == null || TextUtils.isEmpty(etAmount.getText().toString())) {
                    toast("Enter amount");
                    return;
                }
                // The text is run through removeAllNonIntegers first so that formatted input from
                // the NumberTextWatcher can be parsed as a double.
                String input = StringUtil.removeAllNonIntegers(etAmount.getText().toString());
                principal = Double.parseDouble(input);
                // Input below the product's minimum is rejected with a toast. Otherwise the
                // principal times 100 is sent, so 5000 becomes 500000.0, and the button stays
                // disabled until a response re-enables it.
                if (principal < Double.parseDouble(investmentProduct.getAmountMin())) {
                    toast("Sorry, the minimum allowable amount is " +
                        Helper.getFormattedAmount(investmentProduct.getAmountMin()));
                } else {
                    // amount is sent in minor currency units
                    initializePaystack(principal * 100.0);
                    toggleMakePaymentBtn(false);
                }
            }
        }

        public void setupAmountField() {
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Recomputes the breakdown on every change: charge equals amount times rate/100,
            // capped at cap/100. For example, with rate 1.5 and cap 200000, the cap is 2000. An
            // amount of 50000 gives a charge of 750 and a total of 50750, while 200000 gives 3000,
            // which is capped to 2000, for a total of 202000.
            etAmount.addTextChangedListener(new NumberTextWatcher(appCompatActivity, etAmount, text -> {
                setBreakdownInvestmentAmount(text);

                long amount = CurrencyUtil.stringToLong(text);
                // A missing summary gives a rate and cap of 0, so the charge is always 0 and the
                // total equals the amount.
                double rateAsNumber = investmentSummary != null ? investmentSummary.getTxnChargeRate() : 0;
                double capAsNumber = investmentSummary != null ? investmentSummary.getTxnChargeCap() : 0;
                rateAsNumber /= 100.0;
                capAsNumber /= 100.0;

                double expectedCharge = (double) amount * rateAsNumber;

                if (expectedCharge > capAsNumber) {
                    expectedCharge = capAsNumber;
                }

                setBreakdownTransactionCharge(CurrencyUtil.format(expectedCharge));
                setBreakdownTotalPayment(CurrencyUtil.format((double) amount + expectedCharge));
            }));
            // Clicks on the amount field are sent to onClick, which only logs an analytics event
            // for them.
            etAmount.setOnClickListener(this);
        }

        public void setupBottomSheet() {
            // Tapping the dim overlay hides the sheet; the state callback below then runs
            // hideBottomSheet to restore the button.
            alphaDecoration.setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    // The overlay and button visibility follow the sheet's state, however that
                    // state was reached: hidden or collapsed restores the button, and expanded
                    // hides it.
                    switch (i) {
                        case BottomSheetBehavior.STATE_HIDDEN:
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            hideBottomSheet();
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            showBottomSheet();
                            break;
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) { }
            });

            closeBottomSheet.setOnClickListener(view -> hideBottomSheet());

            // With "#.##" and at least two fraction digits, a rate of 1.5 shows as "1.50%" and 2
            // as "2.00%".
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            decimalFormat.setMinimumFractionDigits(2);

            String rate = decimalFormat.format(investmentSummary != null ? investmentSummary.getTxnChargeRate() : 0.0)
                + "%";
            tvBottomSheetTitle.setText(appCompatActivity.getString(R.string.transaction_charge));
            // The cap is divided by 100 here, just as in the amount watcher, so the sheet shows
            // the same cap that is applied to the charge.
            String capString = CurrencyUtil.formatCurrency(appCompatActivity, (investmentSummary != null
                ? investmentSummary.getTxnChargeCap() : 0.0) / 100.0, true);
            tvBottomSheetContent.setText(appCompatActivity.getString(R.string.format_txn_charge_bottom_sheet, rate, capString));
        }

        public void setupGoalList() {
            List<Goal> goalList = prefs.getGoalsList();
            // With no saved goals, goalNameList stays empty and onItemTypeToggle ignores every
            // position.
            if (goalList == null || goalList.isEmpty()) {
                return;
            }
            for (Goal goal : goalList) {
                DialogOption option = new DialogOption(goal.getId(), goal.getName(), goal.getDesc(), false);
                goalNameList.add(option);
            }
        }

        public void setupSaveGoalSpinner() {
            tvSave = goalSelector.findViewById(R.id.tv_label_prompt);
            tvSave.setText(appCompatActivity.getString(R.string.save_to_spinner));
            TextView cancel = btnMakePayment.findViewById(R.id.tv_cancel);
            TextView makePayment = btnMakePayment.findViewById(R.id.tv_goto_fin_plan);
            makePayment.setText(appCompatActivity.getString(R.string.make_payment_btn));
            cancel.setVisibility(View.GONE);
            View ivDropDown = goalSelector.findViewById(R.id.ic_dropdown);
            ivDropDown.setVisibility(View.VISIBLE);

            etSelectGoalName = goalSelector.findViewById(R.id.et_input_field);
            // TYPE_NULL keeps the keyboard from opening, so the field only acts as a button for
            // the goal dialog.
            etSelectGoalName.setInputType(InputType.TYPE_NULL);

            // An empty goalId shows the unallocated label. A goalId with no matching saved goal
            // leaves the field text unchanged.
            if (TextUtils.isEmpty(goalId)) {
                etSelectGoalName.setText(getString(R.string.text_unallocated));
            } else {
                Goal goal = prefs.getGoalById(goalId);
                if (goal != null) {
                    etSelectGoalName.setText(goal.getName());
                }
            }

            // The field and its container both open the goal dialog, so a tap anywhere on the
            // selector works.
            etSelectGoalName.setOnClickListener(view -> {
                track(SavingsAndInvestmentAnalyticsConstant.GOAL_LIST_CLICKED_ON_MAKE_PAYMENT);
                openOptionSelector();
            });

            goalSelector.setOnClickListener(view -> {
                track(SavingsAndInvestmentAnalyticsConstant.GOAL_LIST_CLICKED_ON_MAKE_PAYMENT);
                openOptionSelector();
            });
        }

        public void setupTransactionBreakdown() {
            setBreakdownInvestmentAmount("0");
            setBreakdownTransactionCharge("0");
            setBreakdownTotalPayment("0");

            // Each line starts as the currency symbol followed by 0, until the amount watcher
            // fills in real values.
            tvInvestmentAmount.setText(String.format(Locale.getDefault(), "%1$s %2$d",
                CurrencyUtil.getCurrencySymbol(), 0));
            tvTransactionCharge.setText(String.format(Locale.getDefault(), "%1$s %2$d",
                CurrencyUtil.getCurrencySymbol(), 0));
            tvTotalPayment.setText(String.format(Locale.getDefault(), "%1$s %2$d",
                CurrencyUtil.getCurrencySymbol(), 0));

            // The info icon opens the sheet that explains the charge rate and cap.
            ivInfoBreakdown.setOnClickListener(view -> showBottomSheet());
        }

        public void setBreakdownInvestmentAmount(String amount) {
            // Writes the currency symbol, a space, then the amount string as given; the three
            // breakdown setters share this format.
            tvInvestmentAmount.setText(String.format(Locale.getDefault(), "%1$s %2$s",
                CurrencyUtil.getCurrencySymbol(), amount));
        }

        public void setBreakdownTotalPayment(String amount) {
            tvTotalPayment.setText(String.format(Locale.getDefault(), "%1$s %2$s",
                CurrencyUtil.getCurrencySymbol(), amount));
        }

        public void setBreakdownTransactionCharge(String amount) {
            tvTransactionCharge.setText(String.format(Locale.getDefault(), "%1$s %2$s",
                CurrencyUtil.getCurrencySymbol(), amount));
        }
    }
}
