/*
 * Hosts the credit-standing explainer: a ViewPager of pages with a circle indicator, above five
 * credit-standing card layouts of which only the one matching the current page is visible.
 * onCreateView wires the pager, starts the credit standing and credit potential requests through
 * an activity-scoped CheckoutViewModel, and observes its LiveData. Each credit-standing emission
 * fills all five cards with the same figures. Continue stays disabled until the last page,
 * position 4, is selected, and then opens CreditStandingAgreementDialogFragment. onStart and
 * onStop pair full-screen mode with restoring the system UI, and onResume configures the shared
 * toolbar.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.CreditStandingPagerAdapter;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.databinding.CreditStandingCardBinding;
import com.alveren.android.databinding.CreditStandingCardScreen2Binding;
import com.alveren.android.databinding.CreditStandingCardScreen3Binding;
import com.alveren.android.databinding.CreditStandingCardScreen4Binding;
import com.alveren.android.databinding.CreditStandingCardScreen5Binding;
import com.alveren.android.databinding.FragmentCreditStandingExplainerBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.utils.StringUtil;
import com.alveren.core.ui.toolbar.Constants;

public class CreditStandingExplainerFragment extends BaseFragment {

    private FragmentCreditStandingExplainerBinding binding;
    private CustomDialog customDialog;
    private CheckoutViewModel viewModel;
    private CreditStandingPagerAdapter viewPagerAdapter;

    public static CreditStandingExplainerFragment newInstance() {
        return new CreditStandingExplainerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The one-argument inflate gives the root no parent layout params. binding must be
        // assigned before the setup calls below, which all read it.
        binding = FragmentCreditStandingExplainerBinding.inflate(inflater);

        setupTheViewPagerAndCirclePageIndicator();

        // Observers use getViewLifecycleOwner, so they are removed when this view is destroyed and
        // registered again on each onCreateView.
        makeViewModelAndLiveDataObservers();
        setupContinueButton();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is configured here rather than in setupToolbar, and the title comes from
        // getScreenName.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full-screen mode entered here is undone in onStop, so the two calls stay paired across
        // each start and stop. Both skip silently when no listener is attached.
        if (appInteractionListener != null)
            appInteractionListener.makeFullScreenHideStatusBarOnly();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (appInteractionListener != null)
            appInteractionListener.restoreAndroidSystemUi();
    }

    private void observeNetworkRequestState() {
        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null)
                return;

            // Any state other than LOADING, success or error alike, dismisses the progress dialog,
            // so the dialog closes as soon as the shared request LiveData posts a non-loading
            // state.
            if (requestState.getProgress() == RequestState.Progress.LOADING)
                showProgressDialog();
            else
                dismissProgressDialog();

            // Errors are checked separately from progress, so a state carrying an error both
            // closes the dialog and reports the error.
            if (requestState.getErrorResponse() != null)
                onError(requestState.getErrorResponse());
        });
    }

    private void makeViewModelAndLiveDataObservers() {
        // Scoped to the activity, so the view model and its LiveData outlive this fragment and are
        // shared with any other fragment that asks the same activity for CheckoutViewModel.
        viewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);

        // Both requests start on every view creation, before the observers below attach. LiveData
        // hands its latest value to a new active observer, so a result posted before observation
        // is still shown.
        viewModel.makeCheckoutCreditStandingRequest();
        viewModel.makeCheckoutCreditPotentialRequest();
        observeNetworkRequestState();
        viewModel.getCreditStandingLiveData().observe(getViewLifecycleOwner(), this::setupCreditStandingView);
    }

    /**
     * Each card method takes its own generated binding class because the five layouts produce
     * separate types. The bodies are the same, so a change to how the figures are shown must be
     * made in all five. getUnlockedValue must be non-null, since intValue and floatValue are
     * called on it.
     */
    private void setDataOnCreditStandingCard(CreditStandingCardBinding binding, GetCheckoutCreditStandingRequest.Data creditStandingData, int textSize, int smallTextSize) {
        String unlockedValue = Helper.getFormattedAmount(String.valueOf(creditStandingData.getUnlockedValue()));
        String payBack = Helper.getFormattedAmount(String.valueOf(creditStandingData.getPayBack()));

        // The bar's maximum is the unlocked value truncated to an int, and its progress is that
        // value divided by 50 and truncated. For an unlocked value of 500, max is 500 and progress
        // is 10, so the bar shows 2% filled.
        binding.progressBarCheckoutAmountSpent.setMax(creditStandingData.getUnlockedValue().intValue());
        binding.progressBarCheckoutAmountSpent.setProgress((int) (creditStandingData.getUnlockedValue().floatValue() / 50f));

        // unlockedValue is already the output of Helper.getFormattedAmount, and that string goes
        // back into the two-argument overload with 0. The spent label below is always built from
        // the literal "0".
        binding.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left,
                Helper.getFormattedAmount(unlockedValue, 0)));

        //this is spent amount
        binding.tvAmountSpentCheck.setText(getString(R.string.checkout_amount_spent,
                Helper.getFormattedAmount("0", 0)));

        binding.tvNoOfDaysToPayBack.setText(getString(R.string.no_of_days_to_pay_back, creditStandingData.getUnlockedTime()));
        binding.tvAmountToPayBack.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, payBack));
        binding.tvUnlockedValue.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, unlockedValue));
    }

    /**
     * Same steps as setDataOnCreditStandingCard, applied to the second screen's binding. The third
     * to fifth card methods follow the same pattern.
     */
    private void setDataOnCreditStandingCard2(CreditStandingCardScreen2Binding binding, GetCheckoutCreditStandingRequest.Data creditStandingData, int textSize, int smallTextSize) {
        String unlockedValue = Helper.getFormattedAmount(String.valueOf(creditStandingData.getUnlockedValue()));
        String payBack = Helper.getFormattedAmount(String.valueOf(creditStandingData.getPayBack()));

        binding.progressBarCheckoutAmountSpent.setMax(creditStandingData.getUnlockedValue().intValue());
        binding.progressBarCheckoutAmountSpent.setProgress((int) (creditStandingData.getUnlockedValue().floatValue() / 50f));

        binding.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left,
                Helper.getFormattedAmount(unlockedValue, 0)));

        //this is spent amount
        binding.tvAmountSpentCheck.setText(getString(R.string.checkout_amount_spent,
                Helper.getFormattedAmount("0", 0)));

        binding.tvNoOfDaysToPayBack.setText(getString(R.string.no_of_days_to_pay_back, creditStandingData.getUnlockedTime()));
        binding.tvAmountToPayBack.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, payBack));
        binding.tvUnlockedValue.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, unlockedValue));
    }

    private void setDataOnCreditStandingCard3(CreditStandingCardScreen3Binding binding, GetCheckoutCreditStandingRequest.Data creditStandingData, int textSize, int smallTextSize) {
        String unlockedValue = Helper.getFormattedAmount(String.valueOf(creditStandingData.getUnlockedValue()));
        String payBack = Helper.getFormattedAmount(String.valueOf(creditStandingData.getPayBack()));

        binding.progressBarCheckoutAmountSpent.setMax(creditStandingData.getUnlockedValue().intValue());
        binding.progressBarCheckoutAmountSpent.setProgress((int) (creditStandingData.getUnlockedValue().floatValue() / 50f));

        binding.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left,
                Helper.getFormattedAmount(unlockedValue, 0)));

        //this is spent amount
        binding.tvAmountSpentCheck.setText(getString(R.string.checkout_amount_spent,
                Helper.getFormattedAmount("0", 0)));

        binding.tvNoOfDaysToPayBack.setText(getString(R.string.no_of_days_to_pay_back, creditStandingData.getUnlockedTime()));
        binding.tvAmountToPayBack.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, payBack));
        binding.tvUnlockedValue.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, unlockedValue));
    }

    private void setDataOnCreditStandingCard4(CreditStandingCardScreen4Binding binding, GetCheckoutCreditStandingRequest.Data creditStandingData, int textSize, int smallTextSize) {
        String unlockedValue = Helper.getFormattedAmount(String.valueOf(creditStandingData.getUnlockedValue()));
        String payBack = Helper.getFormattedAmount(String.valueOf(creditStandingData.getPayBack()));

        binding.progressBarCheckoutAmountSpent.setMax(creditStandingData.getUnlockedValue().intValue());
        binding.progressBarCheckoutAmountSpent.setProgress((int) (creditStandingData.getUnlockedValue().floatValue() / 50f));

        binding.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left,
                Helper.getFormattedAmount(unlockedValue, 0)));

        //this is spent amount
        binding.tvAmountSpentCheck.setText(getString(R.string.checkout_amount_spent,
                Helper.getFormattedAmount("0", 0)));

        binding.tvNoOfDaysToPayBack.setText(getString(R.string.no_of_days_to_pay_back, creditStandingData.getUnlockedTime()));
        binding.tvAmountToPayBack.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, payBack));
        binding.tvUnlockedValue.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, unlockedValue));
    }

    private void setDataOnCreditStandingCard5(CreditStandingCardScreen5Binding binding, GetCheckoutCreditStandingRequest.Data creditStandingData, int textSize, int smallTextSize) {
        String unlockedValue = Helper.getFormattedAmount(String.valueOf(creditStandingData.getUnlockedValue()));
        String payBack = Helper.getFormattedAmount(String.valueOf(creditStandingData.getPayBack()));

        binding.progressBarCheckoutAmountSpent.setMax(creditStandingData.getUnlockedValue().intValue());
        binding.progressBarCheckoutAmountSpent.setProgress((int) (creditStandingData.getUnlockedValue().floatValue() / 50f));

        binding.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left,
                Helper.getFormattedAmount(unlockedValue, 0)));

        //this is spent amount
        binding.tvAmountSpentCheck.setText(getString(R.string.checkout_amount_spent,
                Helper.getFormattedAmount("0", 0)));

        binding.tvNoOfDaysToPayBack.setText(getString(R.string.no_of_days_to_pay_back, creditStandingData.getUnlockedTime()));
        binding.tvAmountToPayBack.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, payBack));
        binding.tvUnlockedValue.setText(StringUtil.separateFontSizeForTextAtDecimal(textSize, smallTextSize, unlockedValue));
    }

    private void setupContinueButton() {
        // Disabled until OnSwipe reaches position 4. Nothing here or in OnSwipe disables it again,
        // so going back to earlier pages leaves it enabled.
        binding.continueBtn.setEnabled(false);
        // Shown on the child fragment manager with the class name as its tag, so the dialog
        // belongs to this fragment.
        binding.continueBtn.setOnClickListener(v -> CreditStandingAgreementDialogFragment.newInstance().show(getChildFragmentManager(),
                CreditStandingAgreementDialogFragment.class.getName()));
    }

    private void setupCreditStandingView(GetCheckoutCreditStandingRequest.Data creditStandingData) {
        // Pixel sizes are read once per emission and shared by every card.
        int textSize = navigationActivity.getResources().getDimensionPixelSize(R.dimen.text_14);
        int smallTextSize = navigationActivity.getResources().getDimensionPixelSize(R.dimen.small_text_10);

        // Runs on every credit-standing LiveData emission and refreshes all five cards together,
        // so whichever card OnSwipe makes visible shows the current data.
        setDataOnCreditStandingCard(binding.creditStandCardActual, creditStandingData, textSize, smallTextSize);
        setDataOnCreditStandingCard2(binding.creditStandCardScreen2, creditStandingData, textSize, smallTextSize);
        setDataOnCreditStandingCard3(binding.creditStandCardScreen3, creditStandingData, textSize, smallTextSize);
        setDataOnCreditStandingCard4(binding.creditStandCardScreen4, creditStandingData, textSize, smallTextSize);
        setDataOnCreditStandingCard5(binding.creditStandCardScreen5, creditStandingData, textSize, smallTextSize);

    }

    private void setupTheViewPagerAndCirclePageIndicator() {
        // The adapter is built on the activity's fragment manager, not this fragment's child
        // manager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach
        // RESUMED, while the others stop at STARTED.
        viewPagerAdapter = new CreditStandingPagerAdapter(navigationActivity.getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPagerAdapter.clear(binding.viewpagerCredit);
        binding.viewpagerCredit.setAdapter(viewPagerAdapter);
        // The indicator is bound to the pager before setupTheOnPageChangedListener registers the
        // page-change listener through the indicator.
        binding.circlePageIndicator.setViewPager(binding.viewpagerCredit);
        setupTheOnPageChangedListener();
    }

    private void onError(ErrorResponse response) {
        handleErrorResponse(response);
    }

    private void setupTheOnPageChangedListener() {
        binding.circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters here; the scroll-progress and scroll-state callbacks
                // are left empty.
                OnSwipe(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void OnSwipe(int position) {
        // Positions 0 to 4 map to the five cards in order. Each case shows exactly one card and
        // hides the other four, and any other position changes nothing; for example, selecting
        // position 2 leaves only creditStandCardScreen3 visible. Case 0 toggles the
        // creditStandCard view itself, while screens 2 to 5 toggle the parent view of their
        // bindings.
        switch (position) {
            case 0:
                binding.creditStandCard.setVisibility(View.VISIBLE);
                binding.creditStandCardScreen2.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen3.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen4.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen5.parent.setVisibility(View.GONE);
                break;
            case 1:
                binding.creditStandCard.setVisibility(View.GONE);
                binding.creditStandCardScreen2.parent.setVisibility(View.VISIBLE);
                binding.creditStandCardScreen3.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen4.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen5.parent.setVisibility(View.GONE);
                break;
            case 2:
                binding.creditStandCard.setVisibility(View.GONE);
                binding.creditStandCardScreen2.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen3.parent.setVisibility(View.VISIBLE);
                binding.creditStandCardScreen4.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen5.parent.setVisibility(View.GONE);
                break;
            case 3:
                binding.creditStandCard.setVisibility(View.GONE);
                binding.creditStandCardScreen2.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen3.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen4.parent.setVisibility(View.VISIBLE);
                binding.creditStandCardScreen5.parent.setVisibility(View.GONE);
                break;
            case 4:
                binding.creditStandCard.setVisibility(View.GONE);
                binding.creditStandCardScreen2.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen3.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen4.parent.setVisibility(View.GONE);
                binding.creditStandCardScreen5.parent.setVisibility(View.VISIBLE);
                // Only the last page enables Continue and swaps in the pink background.
                binding.continueBtn.setEnabled(true);
                binding.continueBtn.setBackgroundResource(R.drawable.bg_btn_pink_curve28dp);
                break;
        }
    }

    @Override
    public String getScreenName() {
        // Also used as the toolbar title in onResume.
        return "Credit Standing";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }
}
