/*
 * Shows the checkout credit dashboard: a credit-standing panel above a two-page ViewPager2 of
 * checkout transactions and repayments with labelled tabs. onCreateView inflates the binding,
 * fetches the CheckoutViewModel scoped to navigationActivity so it is shared with other screens of
 * that activity, and observes its request state and credit-standing LiveData against the view
 * lifecycle. It then installs the pager adapter, links the tabs through TabLayoutMediator and
 * jumps to any tab chosen through newInstance(int). onStart and onStop show and hide the
 * activity's floating action layout, and onResume configures the toolbar.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alveren.android.R;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.databinding.FragmentCheckoutCreditDashboardBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.StringUtil;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayoutMediator;

public class CheckoutCreditDashboardFragment extends BaseFragment {

    public static final int TAB_CHECKOUTS = 0;
    public static final int TAB_REPAYMENTS = 1;

    /**
     * Tab labels indexed by page position; the array's length also sets the adapter's page count,
     * so TAB_CHECKOUTS and TAB_REPAYMENTS must stay valid indexes into it.
     */
    private static final String[] dashboardOptions = {"Checkouts", "Repayments"};

    private CheckoutViewModel viewModel;

    private FragmentCheckoutCreditDashboardBinding binding;
    /**
     * -1 means no tab was requested, and the pager then stays on its first page; only
     * newInstance(int) sets another value, and that value is held in this field alone.
     */
    private int tabPosition = -1;
    private CustomDialog customDialog;

    private void makeViewModelAndLiveDataObservers() {
        viewModel = ViewModelProviders.of(this.navigationActivity).get(CheckoutViewModel.class);
        observeNetworkRequestState();

        // Each emission redraws the whole credit panel; the view lifecycle owner drops the
        // observer when the view is destroyed, and a recreated view registers it again.
        viewModel.getCreditStandingLiveData().observe(getViewLifecycleOwner(), this::setupCreditStandingView);
    }

    public CheckoutCreditDashboardFragment() {
    }

    public static CheckoutCreditDashboardFragment newInstance() {
        return new CheckoutCreditDashboardFragment();
    }

    private void selectTabPosition() {
        // Runs only once the adapter is set, so setCurrentItem has pages to move to; for example,
        // newInstance(TAB_REPAYMENTS) opens on position 1.
        if (tabPosition != -1) {
            binding.vPagerCreditDash.setCurrentItem(tabPosition);
        }
    }

    private void setViewPagerAdapter() {
        CreditDashboardPagerAdapter adapter = new CreditDashboardPagerAdapter(this);
        binding.vPagerCreditDash.setAdapter(adapter);
    }

    private void setupCreditStandingView(GetCheckoutCreditStandingRequest.Data data) {
        int big = navigationActivity.getResources().getDimensionPixelSize(R.dimen.text_14);
        int small = navigationActivity.getResources().getDimensionPixelSize(R.dimen.small_text_10);

        String unlockedAmount = Helper.getFormattedAmount(String.valueOf(data.getUnlockedValue()));
        String payBackAmount = Helper.getFormattedAmount(String.valueOf(data.getPayBack()));

        // intValue drops any fraction, so an unlocked value of 2500.75 gives a bar maximum of
        // 2500, with the total checkout amount as the progress toward it.
        binding.creditStandingLay.progressBarCheckoutAmountSpent.setMax(data.getUnlockedValue().intValue());
        binding.creditStandingLay.progressBarCheckoutAmountSpent.setProgress(data.getTotalCheckoutAmount().intValue());
        binding.creditStandingLay.tvNoOfDaysToPayBack.setText(getString(R.string.no_of_days_to_pay_back, data.getUnlockedTime()));
        binding.creditStandingLay.tvAmountToPayBack.setText(StringUtil.separateFontSizeForTextAtDecimal(big, small, payBackAmount));
        binding.creditStandingLay.tvUnlockedValue.setText(StringUtil.separateFontSizeForTextAtDecimal(big, small, unlockedAmount));
        binding.creditStandingLay.tvAmountSpentCheck.setText(getString(R.string.checkout_amount_spent, Helper.getFormattedAmount(String.valueOf(data.getTotalCheckoutAmount()), 0)));

        // A negative remainder, for example -150 when checkouts exceed the unlocked value, is
        // shown as 0 rather than as a negative amount left.
        if (data.getTotalCheckoutRemainder() < 0) {
            binding.creditStandingLay.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left, Helper.getFormattedAmount("0", 0)));
        } else {
            binding.creditStandingLay.tvAmountLeftCheck.setText(getString(R.string.checkout_amount_left, Helper.getFormattedAmount(String.valueOf(data.getTotalCheckoutRemainder()), 0)));
        }

    }

    public static class CreditDashboardPagerAdapter extends FragmentStateAdapter {

        public CreditDashboardPagerAdapter(@NonNull FragmentActivity activity) {
            super(activity);
        }

        public CreditDashboardPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 1 yields repayments, while position 0 and any other value fall through to
            // checkout transactions; a new page therefore needs both a case here and a label in
            // dashboardOptions.
            switch (position) {
                case TAB_REPAYMENTS:
                    return new CheckoutRepaymentFragment();

                case TAB_CHECKOUTS:
                default:
                    return new CheckoutTransactionsFragment();

            }
        }

        @Override
        public int getItemCount() {
            return dashboardOptions.length;
        }
    }

    private void setupTabsWithViewPager() {
        // Each tab gets the custom view that getTabView builds for its position; attach needs the
        // pager to have its adapter already, which the order in onCreateView ensures.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabs, binding.vPagerCreditDash, (tab, position) -> tab.setCustomView(getTabView(position)));
        mediator.attach();
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_text, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_custom_tab);
        tv.setText(dashboardOptions[position]);
        return view;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckoutCreditDashboardBinding.inflate(inflater);
        makeViewModelAndLiveDataObservers();

        if (appInteractionListener != null) {
            appInteractionListener.setFragmentWithFab(this);
        }

        // The adapter comes first, then the mediator, then tab selection, because both later steps
        // depend on the pager already having its pages.
        setViewPagerAdapter();
        setupTabsWithViewPager();
        selectTabPosition();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These toolbar settings are reapplied on every resume, so returning to this screen
        // restores the back-navigation toolbar titled with getScreenName.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());

        if (navigationActivity != null) {
            navigationActivity.setupToolbarWith(params);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showFabLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.hideFabLayout();
    }

    @Override
    public String getScreenName() {
        return "Checkout with REACH";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    public static CheckoutCreditDashboardFragment newInstance(int position) {
        CheckoutCreditDashboardFragment fragment = new CheckoutCreditDashboardFragment();
        fragment.tabPosition = position;
        return fragment;
    }

    private void observeNetworkRequestState() {
        LiveData<RequestState> requestStateLiveData = viewModel.getRequestLiveData();
        requestStateLiveData.observe(getViewLifecycleOwner(), requestState -> {
            // A null state is ignored. A LOADING state shows the progress dialog and any other
            // progress dismisses it, while an attached error response goes on to
            // handleErrorResponse whatever the progress is.
            if (requestState == null) {
                return;
            }
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }

            if (requestState.getErrorResponse() != null) {
                onError(requestState.getErrorResponse());
            }
        });

    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }
}
