/*
 * Drives the second credit onboarding screen, which shows the user's credit potential and two
 * prerequisites: a selected lender and a repayment setup. The View Credit Standing button is
 * enabled only once both are done. An activity-scoped CheckoutViewModel is asked for the credit
 * potential and the user data. Its LiveData feeds setupViews with the amounts, and a request-state
 * observer toggles the progress dialog and routes results to onSuccess or onError. Both flags are
 * mirrored in preferences: the lender flag is set when the user's employer is reported as linked,
 * and the repayment flag when SetupRepaymentDialogFragment reports an added card.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditPotentialRequest;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.databinding.FragmentCreditOnboardingStep2Binding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.PaymentSettingsFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.StringUtil;

public class CreditOnboardingStep2Fragment extends BaseFragment implements SetupRepaymentDialogFragment.AddRepaymentListener {

    FragmentCreditOnboardingStep2Binding binding;
    private CheckoutViewModel checkoutViewModel;
    private CustomDialog customDialog;
    /**
     * Both flags start false and are refreshed from preferences once the view is created.
     */
    private boolean isLenderSelected = false;
    private boolean isRepaymentAdded = false;

    private void checkIfShouldEnableButton() {
        // The button needs both prerequisites; otherwise it is disabled and greyed, so each call
        // fully resets its state from the current flags.
        if (isLenderSelected && isRepaymentAdded) {
            binding.btnViewCreditStanding.setEnabled(true);
            binding.btnViewCreditStanding.setBackgroundResource(R.drawable.bg_btn_pink_curve28dp);
        } else {
            binding.btnViewCreditStanding.setEnabled(false);
            binding.btnViewCreditStanding.setBackgroundResource(R.drawable.bg_btn_grey_curve_28dp);
        }
    }


    /**
     * The observers are tied to the view lifecycle and removed when the view is destroyed, and
     * both requests start again each time the view is created.
     */
    private void makeCheckoutViewModelAndLiveDataObservers() {
        checkoutViewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);
        checkoutViewModel.makeCheckoutCreditPotentialRequest();
        checkoutViewModel.getUserDataUpdates();
        observeNetworkRequestState();
        // setupViews receives each new credit-potential value while the view is at least started.
        checkoutViewModel.getCreditPotentialLiveData().observe(getViewLifecycleOwner(),
                this::setupViews);
    }

    public static CreditOnboardingStep2Fragment newInstance() {
        return new CreditOnboardingStep2Fragment();
    }

    private void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof GetUserSuccessResponse) {
            GetUserSuccessResponse success = (GetUserSuccessResponse) successResponse;
            // Only a linked employer sets the lender flag, matched against a string resource; no
            // employer or any other value leaves the flag unchanged.
            if (success.getData().getEmployer() != null)
                if (success.getData().getEmployer().getLinked().equals(getString(R.string.link_value_one))) {
                    isLenderSelected = true;
                    // The preference is written before setupLenderCheckMark because that method
                    // reads the flag back from preferences.
                    prefs.setIsCheckoutEmployerLinked(true);
                    setupLenderCheckMark();
                    checkIfShouldEnableButton();
                }

        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void setupClickListeners(){
        //Add Repayment option
        if (isRepaymentAdded) {
            // A disabled view does not deliver clicks, so this enabled state decides whether the
            // row can still open the dialog.
            binding.setupRepaymentLayout.setEnabled(false);
        }else{
            binding.setupRepaymentLayout.setEnabled(true);
        }

        binding.setupRepaymentLayout.setOnClickListener(view ->
                {
                    // Passing this registers the fragment as the AddRepaymentListener, so
                    // onCardSuccessfullyAdded is called back here.
                    SetupRepaymentDialogFragment setupRepaymentDialogFragment =
                            SetupRepaymentDialogFragment.newInstance(this);
                    setupRepaymentDialogFragment.show(getChildFragmentManager(),
                            SetupRepaymentDialogFragment.class.getName());
                }
               );
        //View Your Credit Potential
        binding.btnViewCreditStanding.setOnClickListener(view ->
            startFragment(CreditStandingExplainerFragment.newInstance(), true));

        //Select A Lender
        if (isLenderSelected) {
            binding.selectLenderLayout.setEnabled(false);
        }else{
            binding.selectLenderLayout.setEnabled(true);
        }
        // After the lender is chosen there, the result reaches this screen through the user data
        // and preferences when its view is created again.
        binding.selectLenderLayout.setOnClickListener(view -> startFragment(PaymentSettingsFragment.newInstance(true),
                true));
    }

    //this functions shows the lender selected check mark if user selects a lender
    private void setupLenderCheckMark() {
        // The check mark is only ever shown here and never hidden again, even if the preference
        // reads false.
        isLenderSelected = prefs.isCheckoutEmployerLinked();
        if (isLenderSelected) {
            binding.ivForwardArrowLender.setVisibility(View.GONE);
            binding.ivCheckMarkLender.setVisibility(View.VISIBLE);
        }
    }

    private void setupRepaymentCheckMark(){
        // Reads the preference back, so callers must write it first for the check mark to appear.
        isRepaymentAdded = prefs.getPrefsHasCheckoutRepaymentSetup();
        if (isRepaymentAdded) {
            binding.ivForwardArrowRepay.setVisibility(View.GONE);
            binding.ivCheckMarkRepay.setVisibility(View.VISIBLE);
        }

    }

    private void setupViews(GetCheckoutCreditPotentialRequest.CreditPotentialData creditPotentialData) {
        // A null value leaves the views as laid out.
        if (creditPotentialData!=null){
            // The two dimension resources set the sizes: text_24 for the whole part and text_12
            // for the decimals.
            int bigSize = getResources().getDimensionPixelSize(R.dimen.text_24);
            int smallSize = getResources().getDimensionPixelSize(R.dimen.text_12);
            //use StringUtil.separateFontSizeForTextAtDecimal to separate the decimals from the whole number
            String raw_amount = String.valueOf(creditPotentialData.getMaxUnlockedValue());
            String maxUnlocked_amount = Helper.getFormattedAmount(raw_amount);
            SpannableStringBuilder maxUnlocked = StringUtil.separateFontSizeForTextAtDecimal(bigSize,smallSize,maxUnlocked_amount);
            binding.tvMaxPotentialAmt.setText(maxUnlocked);
            binding.tvNumOfDaysToPayback.setText(getString(R.string.for_num_of_days,creditPotentialData.getMaxRepaymentDays()));
            // Rates are shown as String.valueOf of the returned values, with no rounding or unit
            // added here.
            String minimumRate = String.valueOf(creditPotentialData.getMinimumRate());
            String maxiumumRate = String.valueOf(creditPotentialData.getMaximumRate());
            binding.tvRangeOfInterestRate.setText(getString(R.string.from_low_rate_to_high_rate,minimumRate, maxiumumRate));
    }}

    @Override
    public void onCardSuccessfullyAdded() {
        isRepaymentAdded = true;
        // The field and the preference are both set, and setupRepaymentCheckMark then reads the
        // preference back to show the check mark.
        prefs.setPrefsHasCheckoutRepaymentSetup(true);
        setupRepaymentCheckMark();
        checkIfShouldEnableButton();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreditOnboardingStep2Binding.inflate(inflater);
        // binding must already be inflated because the LiveData callbacks write into it.
        makeCheckoutViewModelAndLiveDataObservers();
        return binding.getRoot();
    }
    public static CreditOnboardingStep2Fragment newInstance(boolean lenderSelected) {
        CreditOnboardingStep2Fragment step2Fragment = new CreditOnboardingStep2Fragment();
        // The flag given here is replaced from preferences by setupLenderCheckMark in
        // onViewCreated.
        step2Fragment.isLenderSelected = lenderSelected;
        return step2Fragment;
    }

    private void observeNetworkRequestState() {
        checkoutViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            // A null state is skipped, so it neither shows nor dismisses the progress dialog.
            if (requestState == null)
                return;

            // Any progress other than LOADING dismisses the dialog.
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }

            // Success and error are checked separately, so a state carrying both runs both
            // handlers.
            if (requestState.getSuccessResponse() != null) {
                onSuccess(requestState.getSuccessResponse());
            }

            if (requestState.getErrorResponse() != null) {
                onError(requestState.getErrorResponse());
            }
        });
    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.appInteractionListener != null)
            this.appInteractionListener.makeFullScreenHideStatusBarOnly();
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.appInteractionListener != null)
            this.appInteractionListener.restoreAndroidSystemUi();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lender flag is loaded before setupClickListeners reads it to enable or disable its
        // row. The repayment flag is loaded afterwards, and both are loaded before
        // checkIfShouldEnableButton combines them.
        setupLenderCheckMark();
        setupClickListeners();
        setupRepaymentCheckMark();
        checkIfShouldEnableButton();
    }
}
