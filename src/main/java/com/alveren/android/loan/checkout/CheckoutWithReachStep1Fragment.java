/*
 * Shows the first checkout screen: the user's name and photo, a cached or freshly fetched referral
 * code, and available credit with a progress bar fed by a ViewModel shared at activity scope.
 * onCreateView wires the credit observers, then either reads the referral code from prefs or
 * requests it through ReferralController, whose result comes back through onSuccess or onFailure
 * on this fragment. onViewCreated attaches click handlers that open the loader or retailer screens
 * or swap the two credit layouts. An Espresso CountingIdlingResource exists only when a test
 * argument flag is set, and it is incremented around the referral request so tests wait for it.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.controller.ReferralController;
import com.alveren.android.comms.response.GetReferralRewardContentResponse;
import com.alveren.android.databinding.FragmentCheckoutWithReachStepOneBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.dialog.AboutCheckoutWithReachDialog;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.ui.toolbar.Constants;

public class CheckoutWithReachStep1Fragment extends BaseFragment implements HttpCallBackInterface {
    /**
     * Null unless a test creates it, and every increment and decrement is guarded, so normal runs
     * skip the counting.
     */
    @Nullable
    private CountingIdlingResource mIdlingResource;

    public FragmentCheckoutWithReachStepOneBinding binding;
    private ReferralController referralController;
    /**
     * Set only when the referral request succeeds; the cached path writes straight to the view
     * instead.
     */
    private String referralCode;
    private CheckoutViewModel checkoutViewModel;

    @Override
    public String getScreenName() {
        return "Checkout with REACH";
    }

    /**
     * Creates the resource on the first call and returns the same instance afterwards, so
     * checkIfIdlingResourceTest and a test harness share one counter.
     */
    @NonNull
    @VisibleForTesting
    public CountingIdlingResource getIdlingResource() {
        if (mIdlingResource == null) {
            mIdlingResource = new CountingIdlingResource("GetReferralContentApiCall");
        }
        return mIdlingResource;
    }

    /**
     * Back goes straight to the dashboard instead of popping to the previous screen.
     */
    public void onBackPressed() {
        navigationActivity.popToDashboard();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_with_reach_step_one, container, false);

        // Must run before the referral request below, otherwise mIdlingResource is still null and
        // the request is not counted.
        checkIfIdlingResourceTest();

        handleAvailableCreditFieldAndProgressBar();

        // Registers this fragment as the callback target, so responses arrive in onSuccess and
        // onFailure.
        referralController = new ReferralController(getActivity(), this, true,
                false);

        // A cached code skips the network; otherwise onSuccess saves the fetched code, so later
        // visits take this branch.
        if (prefs.getUserReferralCode() != null) {
            binding.tvLoanIdCode.setText(prefs.getUserReferralCode());
        } else {
            makeReferralContentApiCall();
        }

        return binding.getRoot();
    }

    private void checkIfIdlingResourceTest() {
        if (getArguments() != null) {
            // Only a true value under this exact key creates the resource; missing arguments or a
            // missing key leave it null.
            if (getArguments().getBoolean("idling resource test key")){
                getIdlingResource();
            }
        }
    }

    private void handleAvailableCreditFieldAndProgressBar() {
        // Scoped to the activity, so this fragment observes the same ViewModel instance as other
        // fragments that use that activity as owner.
        checkoutViewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);

        checkoutViewModel.getAmountLeftCheckoutLiveData().observe(getViewLifecycleOwner(),
                amountLeft -> {
                    // Zero or negative amounts display as a formatted 0, so -150 shows the same as
                    // 0.
                    if (amountLeft > 0) {
                        binding.tvAvailableCreditAmount.setText(Helper.getFormattedAmount(String.valueOf(amountLeft)));
                    } else {
                        binding.tvAvailableCreditAmount.setText(Helper.getFormattedAmount(String.valueOf(0)));
                    }
                });

        checkoutViewModel.getCreditStandingLiveData().observe(getViewLifecycleOwner(),
                creditStandingResponse -> {
                    // intValue drops any fraction, so an unlocked value of 1500.75 with 400.50
                    // spent gives a max of 1500 and progress of 400.
                    binding.pbSpentFromAvailableCredit.setMax(creditStandingResponse.getUnlockedValue().intValue());
                    binding.pbSpentFromAvailableCredit.setProgress(creditStandingResponse.getTotalCheckoutAmount().intValue());
                });
    }

    private void makeReferralContentApiCall() {
        referralController.getReferralRewardContent();
        // Counted after the request is issued; the matching decrement is in onSuccess or
        // onFailure.
        if (mIdlingResource != null) {
            mIdlingResource.increment();
        }
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof GetReferralRewardContentResponse.SuccessResponse) {

            GetReferralRewardContentResponse.SuccessResponse.Data getReferralRewardDataResponse =
                    ((GetReferralRewardContentResponse.SuccessResponse) successResponse).getData();

            getReferralRewardDataResponse.getContentData();
            referralCode = getReferralRewardDataResponse.getReferralCode();

            // Cached so the next onCreateView reads the code from prefs and skips this request.
            prefs.saveReferralCode(referralCode);

            binding.tvLoanIdCode.setText(referralCode);

            //for Espresso Testing
            if (mIdlingResource != null) {
                mIdlingResource.decrement();
            }

        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        //for Espresso Testing
        if (mIdlingResource != null) {
            // Failure also balances the counter, so a test waiting on this resource is released
            // when the request fails.
            mIdlingResource.decrement();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(true);
        params.setToolbarImageId(R.drawable.ic_help_black_20dp);
        params.setListener(new ToolbarActionListener() {
            @Override
            public void onToolbarImageClick() {
                // Shown in the child fragment manager, tagged with the dialog's class name.
                DialogFragment dialog = AboutCheckoutWithReachDialog.newInstance();
                dialog.show(getChildFragmentManager(), dialog.getClass().getName());
            }

            @Override
            public void onUserImageClick() {

            }

            @Override
            public void onDropdownClick(String type) {

            }

            @Override
            public void onCloseNavWithActionClick() {

            }
        });
        // The toolbar is only configured when the host activity reference exists.
        if (navigationActivity != null) {
            navigationActivity.setupToolbarWith(params);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Photo and name are both set only when user data exists and has a non-empty image URL;
        // otherwise the layout's defaults remain.
        if (prefs.getUserData() != null && !StringUtil.isEmpty(prefs.getUserData().userImageUrl)) {

            Glide.with(getContext()).load(prefs.getUserData().userImageUrl).into(binding.ivImgUser);

            String name = prefs.getUserData().getFirstName() + " " + prefs.getUserData().getLastName();
            binding.tvUserName.setText(name);
        }

        binding.continueCheckoutBtn.setOnClickListener(v -> {
            startFragment(CheckoutStep1LoaderFragment.newInstance(), true);
        });

        binding.layAvailableCredit.setOnClickListener(v -> {
            toggleAvailableCreditVisibility();
        });

        binding.layAvailableCreditHidden.setOnClickListener(v -> {
            toggleAvailableCreditVisibility();
        });

        binding.rlFindStores.setOnClickListener(v -> {
            startFragment(CheckoutRetailersFragment.newInstance(prefs.getUserData().city, true), true);
        });
    }

    @Override
    public void setupToolbar(Toolbar mToolbar) {

    }

    /**
     * Exactly one of the two credit layouts is visible at a time, and tapping either one swaps
     * them.
     */
    private void toggleAvailableCreditVisibility() {
        if (binding.layAvailableCredit.getVisibility() == View.GONE) {
            binding.layAvailableCredit.setVisibility(View.VISIBLE);
            binding.layAvailableCreditHidden.setVisibility(View.GONE);
        } else {
            binding.layAvailableCreditHidden.setVisibility(View.VISIBLE);
            binding.layAvailableCredit.setVisibility(View.GONE);
        }
    }

    public static CheckoutWithReachStep1Fragment newInstance() {
        return new CheckoutWithReachStep1Fragment();
    }
}
