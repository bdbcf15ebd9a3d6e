/*
 * Shows the outcome of a checkout payment. An approval gets a confirmation message; a decline gets
 * a decline icon, decline text and an optional reason. Both versions show the amount formatted as
 * currency, with the part after the decimal point drawn smaller. The factory methods store the
 * amount, success flag and failure code both in fields and in the argument Bundle, and
 * onCreateView reads them back from the Bundle so a recreated fragment still shows them. The
 * toolbar close action goes to the credit dashboard on success and to the main dashboard on a
 * decline. onStart clears the fullscreen and translucent system UI that
 * CheckoutStep1LoaderFragment sets.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.R;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.databinding.FragmentCheckoutWithReachConfirmationBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.StringUtil;
import com.alveren.core.ui.toolbar.Constants;

public class CheckoutWithReachConfirmationFragment extends BaseFragment {
    private String totalAmount;
    private boolean isSuccess;

    private String failureCode;
    private FragmentCheckoutWithReachConfirmationBinding binding;

    @Override
    public String getScreenName() {
        return null;
    }
    public static CheckoutWithReachConfirmationFragment newInstance(String totalAmount, boolean isSuccess,
                                                                    String failureCode){
        CheckoutWithReachConfirmationFragment fragment = new CheckoutWithReachConfirmationFragment();
        fragment.totalAmount = totalAmount;
        fragment.isSuccess = isSuccess;
        fragment.failureCode = failureCode;
        Bundle args = new Bundle();
        args.putString("totalAmount", totalAmount);
        args.putBoolean("isSuccess", isSuccess);
        args.putString("failureCode", failureCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Leaves failureCode null, which the emptiness check in onCreateView treats as having no
     * specific reason.
     */
    public static CheckoutWithReachConfirmationFragment newInstance(String totalAmount, boolean isSuccess){
        CheckoutWithReachConfirmationFragment fragment = new CheckoutWithReachConfirmationFragment();
        fragment.totalAmount = totalAmount;
        fragment.isSuccess = isSuccess;
        Bundle args = new Bundle();
        args.putString("totalAmount", totalAmount);
        args.putBoolean("isSuccess", isSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts the text_14 and text_9 dimensions to pixel sizes and hands both, larger first, to
     * StringUtil together with the amount string.
     */
    private SpannableStringBuilder setUpSmallerSizeDigitAfterDecimalPoint(String amountStr) {
        return StringUtil.separateFontSizeForTextAtDecimal(
                getResources().getDimensionPixelSize(R.dimen.text_14),
                getResources().getDimensionPixelSize(R.dimen.text_9), amountStr);
    }

    public void onBackPressed() {
        closeFragmentAndGoToDashboard(CheckoutWithReachConfirmationFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater.inflate(R.layout.fragment_checkout_with_reach_confirmation, container, false);
        binding = FragmentCheckoutWithReachConfirmationBinding.inflate(inflater);
        // Null only when the fragment was created without a factory method; the fields then keep
        // their defaults, false and null.
        Bundle args = getArguments();
        if (args != null) {
            this.totalAmount = args.getString("totalAmount");
            this.isSuccess = args.getBoolean("isSuccess");
            this.failureCode = args.getString("failureCode");
        }
        // This local shadows the totalAmount field, so the call reaches the field through the
        // qualified this.
        SpannableString totalAmount = SpannableString.valueOf(setUpSmallerSizeDigitAfterDecimalPoint(
                CurrencyUtil.formatCurrency(CheckoutWithReachConfirmationFragment.this.totalAmount)));
        if(isSuccess){
            binding.payDetailsTv.setText(navigationActivity.getString(R.string.payment_is_active, totalAmount));
        }else{
            binding.payDetailsTv.setText(navigationActivity.getString(R.string.payment_is_declined, totalAmount));
            binding.ivPaySuccessOrFailure.setImageResource(R.drawable.ic_decline);
            binding.tvReasonForFailure.setVisibility(View.VISIBLE);
            binding.paySucessOrFailureTextView.setText(R.string.decline_text);
            // The emptiness check keeps the equals call off a null code. Only this one code swaps
            // in the insufficient-funds reason; any other leaves tvReasonForFailure with its
            // layout text.
            if(!TextUtils.isEmpty(failureCode) && failureCode.equals("E238")){
                binding.tvReasonForFailure.setText(R.string.checkout_insufficient_funds);
            }
        }
        binding.viewDetailsBtn.setOnClickListener(click -> {
            startFragment(CheckoutCreditDashboardFragment.newInstance(), false);
        });

        return  binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(" ");
        // The listener below handles only the close action; image, user-image and dropdown clicks
        // do nothing.
        params.setHasCloseAction(true);
        params.setListener(new ToolbarActionListener() {

            @Override
            public void onCloseNavWithActionClick() {
                // On success, close opens the credit dashboard. On a decline it runs
                // closeFragmentAndGoToDashboard and then also starts a new DashboardFragment.
                if(isSuccess){
                    startFragment(CheckoutCreditDashboardFragment.newInstance(), true);
                }else{
                    closeFragmentAndGoToDashboard(CheckoutWithReachConfirmationFragment.this);
                    startFragment(new DashboardFragment(), true);

                }
            }

            @Override
            public void onToolbarImageClick() {

            }

            @Override
            public void onUserImageClick() {

            }

            @Override
            public void onDropdownClick(String currentDropdownItem) {

            }
        });
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reverses the loader's system UI changes when the listener exists; the fullscreen flag is
        // cleared either way.
        if(appInteractionListener != null){
            appInteractionListener.restoreAndroidSystemUi();
            appInteractionListener.disableStatusBarTranslucency();
            appInteractionListener.tintStatusBar();
        }
        navigationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.showOrHideToolBar(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes the toolbar visible again when this screen stops, since onStart leaves it hidden.
        navigationActivity.showOrHideToolBar(View.VISIBLE);
    }
}
