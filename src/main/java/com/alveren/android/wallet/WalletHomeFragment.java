/*
 * Shows the wallet home screen: a cash balance, a token balance and action cards, filled from a
 * wallet-details request run through WalletHomeViewModel. onCreate obtains the view model, and
 * onCreateView shows placeholders, starts the request when no response is cached and observes the
 * request state. Each success response is cached in successResponse and rendered by
 * showWalletDetails. Tapping the transactions card passes the cached response to
 * openWalletActivity and then clears the cache, so the next tap reloads. onStart and onStop adjust
 * the toolbar and bottom navigation only when App.openFromMoreMenu is set.
 */
package com.alveren.android.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.response.wallet.GetWalletDetailsSuccessResponse;
import com.alveren.android.databinding.WalletHomeBinding;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.WalletHomeViewModel;
import com.alveren.core.comms.RequestState;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.moneybrain.moneybrain.MoneyBrainIntroFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard;
import com.alveren.wallet.comms.data.WalletProductConstant;

public class WalletHomeFragment extends FirstLevelFragment {
    private WalletHomeViewModel viewModel;
    private WalletHomeBinding binding;
    /**
     * Zero cash value used when no standard wallet is returned; it is passed through
     * Helper.getFormattedAmount before it is shown.
     */
    public static final String CONSTANT_EMPTY_CASH = "0.00";
    public static final String CONSTANT_EMPTY_TOKEN = "0";
    /**
     * Last wallet-details response delivered to the observer; null means nothing is cached, which
     * makes onCreateView and the transactions card request details again.
     */
    private GetWalletDetailsSuccessResponse successResponse;

    public WalletHomeFragment() {
    }

    /**
     * Passes an empty argument bundle; the fragment reads no arguments.
     */
    public static WalletHomeFragment newInstance() {
        Bundle args = new Bundle();
        WalletHomeFragment fragment = new WalletHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the cash and token values for WalletActivityFragment from the wallet list the same way
     * showWalletDetails does. No wallets gives "0.00" and "0"; one wallet of type "Standard" goes
     * to cash, and any other single wallet goes to tokens, unformatted; with two or more wallets,
     * the first is cash and the second is tokens. Example: a single "Standard" wallet with balance
     * "150" opens with the formatted 150 and a token value of "0".
     */
    private void openWalletActivity(GetWalletDetailsSuccessResponse.Data dataContainer) {
        if (dataContainer.getWallet() == null || dataContainer.getWallet().isEmpty()) {
            startFragment(WalletActivityFragment.Companion.newInstance(CONSTANT_EMPTY_CASH, CONSTANT_EMPTY_TOKEN), true);
        } else if (dataContainer.getWallet().size() == 1) {
            if (dataContainer.getWallet().get(0).getWalletType().equals("Standard")) {
                startFragment(
                        WalletActivityFragment.Companion.newInstance(
                                Helper.getFormattedAmount(dataContainer.getWallet().get(0).getAvailableBalance()),
                                CONSTANT_EMPTY_TOKEN),
                        true
                );
            } else {
                startFragment(
                        WalletActivityFragment.Companion.newInstance(
                                CONSTANT_EMPTY_CASH,
                                dataContainer.getWallet().get(0).getAvailableBalance()),
                        true
                );
            }
        } else if (dataContainer.getWallet().size() > 1) {
            // With more than one wallet, nothing opens when the second entry is null or its
            // balance is empty, so that tap has no effect.
            if (dataContainer.getWallet().get(1) != null) {
                if (!dataContainer.getWallet().get(1).getAvailableBalance().isEmpty()) {
                    startFragment(
                            WalletActivityFragment.Companion.newInstance(
                                    Helper.getFormattedAmount(dataContainer.getWallet().get(0).getAvailableBalance()),
                                    dataContainer.getWallet().get(1).getAvailableBalance()
                            ),
                            true
                    );
                }
            }
        }
    }

    /**
     * Uses the same wallet rules as openWalletActivity but writes into the balance views; with two
     * or more wallets and an empty second balance, the placeholders set in onCreateView stay on
     * screen.
     */
    private void showWalletDetails(GetWalletDetailsSuccessResponse.Data dataContainer) {
        if (dataContainer.getWallet() == null || dataContainer.getWallet().isEmpty()) {
            binding.tvBalanceAmount.setText(Helper.getFormattedAmount(CONSTANT_EMPTY_CASH));
            binding.tvCoinsAmount.setText(StringUtil.removeTrailingZeros(CONSTANT_EMPTY_TOKEN));
        } else if (dataContainer.getWallet().size() == 1) {
            if (dataContainer.getWallet().get(0).getWalletType().equals("Standard")) {
                binding.tvBalanceAmount.setText(Helper.getFormattedAmount(dataContainer.getWallet().get(0).getAvailableBalance()));
                binding.tvCoinsAmount.setText(StringUtil.removeTrailingZeros(CONSTANT_EMPTY_TOKEN));
            } else {
                binding.tvBalanceAmount.setText(Helper.getFormattedAmount(CONSTANT_EMPTY_CASH));
                binding.tvCoinsAmount.setText(dataContainer.getWallet().get(0).getAvailableBalance());
            }
        } else if (dataContainer.getWallet().size() > 1) {
            if (dataContainer.getWallet().get(1) != null) {
                if (!dataContainer.getWallet().get(1).getAvailableBalance().isEmpty()) {
                    binding.tvBalanceAmount.setText(Helper.getFormattedAmount(dataContainer.getWallet().get(0).getAvailableBalance()));
                    binding.tvCoinsAmount.setText(dataContainer.getWallet().get(1).getAvailableBalance());
                }
            }
        }
        // Each action whose screen path matches "investments" or "airtime", ignoring case, reveals
        // its card and sets its title and description; other paths are skipped. The investment
        // card gets its click handler here, while the airtime card's handler is set in
        // onCreateView.
        for (GetWalletDetailsSuccessResponse.Action action : dataContainer.getActions()) {
            if (action.getActionScreenPath().equalsIgnoreCase("investments")) {
                binding.cardInvestNow.setVisibility(View.VISIBLE);
                binding.tvWalletInvestNow.setText(action.getTitle());
                binding.tvWalletInvestSummary.setText(action.getDescription());
                binding.cardInvestNow.setOnClickListener(
                        (view) -> {
                            GeneralAnalytics.track("wallet_invest_now_clicked");
                            navigationActivity.openSavingsInvestment(SavingsInvestmentDashboard.TAB.SUMMARY);
                        }
                );
            } else if (action.getActionScreenPath().equalsIgnoreCase("airtime")) {
                binding.cardBuyAirtime.setVisibility(View.VISIBLE);
                binding.tvBuyAirtime.setText(action.getTitle());
                binding.tvBuyAirtimeSummary.setText(action.getDescription());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the fragment rather than its view, so the request state survives view
        // recreation and the same LiveData is observed again in onCreateView.
        viewModel = ViewModelProviders.of(this).get(WalletHomeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WalletHomeBinding.inflate(inflater);

        // Shown until the response arrives, prefixed with the user's currency code when user data
        // exists; for example, a code of "X" gives "X##.##".
        String balancePlaceholder = "##.##";
        if (prefs.getUserData() != null) {
            balancePlaceholder = prefs.getUserData().getCurrencyCode() + balancePlaceholder;
        }
        binding.tvBalanceAmount.setText(balancePlaceholder);
        binding.tvCoinsAmount.setText(CONSTANT_EMPTY_TOKEN);
        // A response cached from an earlier view of this fragment instance skips the new request.
        if (successResponse == null) {
            viewModel.getWalletDetails();
        }

        // Bound to the view lifecycle so the observer is removed when the view is destroyed and is
        // not doubled when the view is recreated.
        viewModel.getRequestLivedata().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) {
                return;
            }

            // Only LOADING and DONE toggle the dialog; the success and error checks below run
            // independently, so one state can both dismiss the dialog and render data or an error.
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showRollingDialog();
            } else if (requestState.getProgress() == RequestState.Progress.DONE) {
                dismissRollingDialog();
            }
            if (requestState.getSuccessResponse() != null) {
                // The cast requires every success response from this view model to be a
                // GetWalletDetailsSuccessResponse; any other type throws ClassCastException.
                successResponse = (GetWalletDetailsSuccessResponse) requestState.getSuccessResponse();
                showWalletDetails(successResponse.getData());
            }
            if (requestState.getErrorResponse() != null) {
                handleErrorResponse(requestState.getErrorResponse());
            }
        });

        binding.cardBuyAirtime.setOnClickListener(
                (view) -> {
                    GeneralAnalytics.track("wallet_buy_airtime_clicked");
                    navigationActivity.startFragment(BuyProductFragment.newInstance(WalletProductConstant.WalletProductTab.AIRTIME), true);
                }
        );

        binding.cardBuyMoneyBrainBook.setOnClickListener(
                (view) -> navigationActivity.startFragment(MoneyBrainIntroFragment.newInstance(navigationActivity.interactionManager), true)
        );

        // Opens the transactions screen with the loaded details, or reloads them if none are cached
        binding.cvWalletTnx.setOnClickListener(
                (view) -> {
                    if (successResponse == null) {
                        viewModel.getWalletDetails();
                    } else {
                        openWalletActivity(successResponse.getData());
                        // Clearing the cache makes the next tap fetch fresh details first, so that
                        // tap only reloads and a further tap opens the screen.
                        successResponse = null;
                    }
                }
        );


        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        // The back-navigation toolbar with the screen title is set up only when the screen is
        // reached from the more menu; otherwise the existing toolbar is only made visible.
        if (App.openFromMoreMenu) {
            navigationActivity.hideBottomNav();
            params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
            params.setToolbarText(getScreenName());
            params.setHasToolbarImage(false);
            navigationActivity.setupToolbarWith(params);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the bottom navigation that onStart hid under the same flag.
        if (App.openFromMoreMenu) {
            navigationActivity.showBottomNav();
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracked on every view creation, so returning to this screen counts again.
        GeneralAnalytics.track("wallet_viewed");
    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.your_wallet);
    }
}
