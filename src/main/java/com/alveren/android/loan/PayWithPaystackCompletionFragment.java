/*
 * Shows the outcome of a loan payment attempt. The two static factories store either the success
 * details (amount, reference, loan id, full-payment flag) or a failure message in the argument
 * Bundle, each with a success flag. onCreateView reads these back to fill the layout or switch it
 * to its failure look. onSaveInstanceState copies the arguments into the saved state and onCreate
 * puts them back, so a recreated screen shows the same result. The close button logs an event and
 * opens the loan dashboard in a mode picked from the two flags, while onStart and onStop hide and
 * restore the surrounding chrome.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alveren.android.R;
import com.alveren.android.databinding.FragmentPayWithPaystackCompletionBinding;
import com.alveren.android.fragments.BaseFragment;

public class PayWithPaystackCompletionFragment extends BaseFragment {

    /**
     * Keys shared by the factories, onSaveInstanceState and the reader; they are only Bundle keys,
     * so spaces in the values are harmless but must match exactly.
     */
    private static final String PAYMENT_SUCCESSFUL_KEY = "PAYMENT_SUCCESSFUL";
    private static final String FULL_PAYMENT_KEY = "FULL LOAN PAYMENT WAS MADE";
    private static final String AMOUNT_PAID_KEY = "AMOUNT PAID";
    private static final String TRANSACTION_REFERENCE_KEY = "TRANSACTION REFERENCE";
    private static final String LOAN_ID_KEY = "LOAN ID";
    private static final String FAILURE_DETAILS_KEY = "FAILURE DETAILS";

    /**
     * Set only in checkIfSuccessfulOrFailedAndInitView and read later by the close button; both
     * start false, so with no arguments a click takes the failure path.
     */
    private boolean paymentSuccessful, isPaymentFull;

    /**
     * Android recreates fragments through this no-argument constructor, which is why all data
     * travels in the arguments rather than in constructor parameters.
     */
    public PayWithPaystackCompletionFragment(){
    }

    /**
     * The message may be null; the reader then shows the default failure text instead.
     */
    public static PayWithPaystackCompletionFragment failureInstance(String failureResponseMessage){
        Bundle args = new Bundle();
        args.putString(FAILURE_DETAILS_KEY, failureResponseMessage);
        args.putBoolean(PAYMENT_SUCCESSFUL_KEY, false);

        PayWithPaystackCompletionFragment payWithPaystackCompletionFragment = new PayWithPaystackCompletionFragment();
        payWithPaystackCompletionFragment.setArguments(args);

        return payWithPaystackCompletionFragment;
    }

    /**
     * Amount, reference and loan id are display strings that are shown exactly as given, with no
     * formatting here.
     */
    public static PayWithPaystackCompletionFragment successInstance(boolean isFullPayment,
                                                                    String amountPaid,
                                                                    String transactionReference,
                                                                    String loanId){
        Bundle args = new Bundle();

        args.putString(AMOUNT_PAID_KEY, amountPaid);
        args.putString(LOAN_ID_KEY, loanId);
        args.putString(TRANSACTION_REFERENCE_KEY, transactionReference);
        args.putBoolean(FULL_PAYMENT_KEY, isFullPayment);
        args.putBoolean(PAYMENT_SUCCESSFUL_KEY, true);

        PayWithPaystackCompletionFragment payWithPaystackCompletionFragmentFragment = new PayWithPaystackCompletionFragment();
        payWithPaystackCompletionFragmentFragment.setArguments(args);

        return payWithPaystackCompletionFragmentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onSaveInstanceState wrote the full argument set into this Bundle, so the restored
        // arguments carry the same keys the reader expects.
        if (savedInstanceState != null) setArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPayWithPaystackCompletionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_pay_with_paystack_completion, container, false);

        // This must run before any click, because it sets the flags the button's listener branches
        // on.
        checkIfSuccessfulOrFailedAndInitView(binding);

        return binding.getRoot();
    }

    private void checkIfSuccessfulOrFailedAndInitView(FragmentPayWithPaystackCompletionBinding binding) {
        // With null arguments the inflated layout keeps its defaults and both flags stay false.
        if (getArguments() != null){
            paymentSuccessful = getArguments().getBoolean(PAYMENT_SUCCESSFUL_KEY);
            if (paymentSuccessful){
                // Read only on success; after a failure isPaymentFull stays false and is never
                // consulted.
                isPaymentFull = getArguments().getBoolean(FULL_PAYMENT_KEY);
                binding.tvAmountPaid.setText(getArguments().getString(AMOUNT_PAID_KEY));
                binding.tvTransactionRef.setText(getArguments().getString(TRANSACTION_REFERENCE_KEY));
                binding.tvLoanId.setText(getArguments().getString(LOAN_ID_KEY));
            }else {
                String failureResponseMessage = getArguments().getString(FAILURE_DETAILS_KEY);
                // On failure, the icon, headline and detail text are swapped from the layout
                // defaults.
                binding.ivPaySuccessOrFailure.setImageResource(R.drawable.ic_failed_icon);
                binding.paySucessOrFailureTextView.setText(navigationActivity.getString(R.string.loans_payment_failed_text));
                binding.payDetailsTv.setText(failureResponseMessage == null ?
                        navigationActivity.getString(R.string.loans_payment_failure_details) : failureResponseMessage);
                // tableLayout is hidden only on failure; the success branch leaves its visibility
                // unchanged.
                binding.tableLayout.setVisibility(View.GONE);
            }
        }

        // The flags are read when the button is clicked, not when the listener is attached.
        binding.btnGoBackToDashboard.setOnClickListener(v -> {
            if (paymentSuccessful) trackEvent("user_clicks_on_close_on_payment_successful_screen");
            else trackEvent("user_clicks_on_close_on_payment_failed_screen");

            // Trace: failure opens newInstance(true, false, 1); a partial success opens (true,
            // true, 1); a full success opens (true, true, 2). Only the second argument separates
            // failure from success.
            if (!paymentSuccessful){
                // navigate to the active loan dashboard
                startFragment(LoanDashboardFragment
                        .newInstance(true, false, 1, appInteractionListener), false);
            }else {
                if (isPaymentFull) {
                    // navigate to the paid loan dashboard
                    startFragment(LoanDashboardFragment
                            .newInstance(true, true,
                                    2, appInteractionListener), false);
                } else {
                    // navigate to the active loan dashboard
                    startFragment(LoanDashboardFragment
                            .newInstance(true, true,
                                    1, appInteractionListener), false);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies every argument key into the saved state; onCreate restores them.
        if (getArguments() != null) outState.putAll(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop. The toolbar and bottom navigation stay hidden while this screen is
        // started.
        navigationActivity.setDrawerBackgroundResource(R.color.colorWhite);
        navigationActivity.showOrHideToolBar(View.INVISIBLE);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        // Restores the drawer background and toolbar before calling super; the bottom navigation
        // hidden in onStart is not shown again here.
        navigationActivity.setDrawerBackgroundResource(R.color.divider);
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        super.onStop();
    }

    /**
     * Left empty because onStart hides the toolbar for this screen.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {}

    @Override
    public String getScreenName() {
        return null;
    }
}
