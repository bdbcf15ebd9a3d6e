/*
 * Dialog that shows a wallet purchase for the user to confirm: network, phone number, formatted
 * amount and, when present, data details. The transaction passed to newInstance is saved into the
 * instance state so it can be restored after recreation. If none is available, the dialog shows an
 * error toast and closes. Confirm hands the transaction to FingerprintUnlockFragment inside a
 * RemoteMsg bundle and closes; cancel logs an analytics event for airtime or data before closing.
 */
package com.alveren.android.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.databinding.DialogWalletConfirmationBinding;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.loan.checkout.FingerprintUnlockFragment;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.utils.Helper;

public class WalletConfirmDialog extends BaseDialogFragment {

    private DialogWalletConfirmationBinding binding;
    private WalletTransaction transaction;
    /**
     * Key under which onSaveInstanceState parcels the transaction and onViewCreated reads it back.
     */
    public static final String KEY_WALLET_TRANSACTION = "key_wallet_transaction";

    /**
     * The transaction is set on a field, not in arguments, so after recreation it is recovered
     * only from the saved instance state.
     */
    public static WalletConfirmDialog newInstance(WalletTransaction airtimeData) {
        WalletConfirmDialog dialog = new WalletConfirmDialog();
        dialog.transaction = airtimeData;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeProgressDialog(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWalletConfirmationBinding.inflate(inflater, container, false);
        // Requested here, before the dialog's content view is set, since window features can't be
        // requested afterwards.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_WALLET_TRANSACTION, transaction);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A saved transaction replaces the field; a failed read leaves it null, which the check
        // below turns into a toast and dismissal.
        if (savedInstanceState != null) {
            try {
                transaction = savedInstanceState.getParcelable(KEY_WALLET_TRANSACTION);
            } catch (NullPointerException | ClassCastException e) {
                transaction = null;
                e.printStackTrace();
            }
        }

        if (transaction == null) {
            toast(appCompatActivity.getString(R.string.oops_something_wrong));
            if (!isHidden()) dismiss();
            return;
        }

        initializeViews(transaction);
    }

    private void initializeViews(WalletTransaction airtimeData) {
        binding.btnConfirm.setOnClickListener(v -> {
            Bundle arg = new Bundle();
            arg.putParcelable("key_airtime_data", airtimeData);
            RemoteMsg remoteMsg = new RemoteMsg(arg);

            // The fingerprint step is started before this dialog is dismissed, carrying the
            // transaction in a RemoteMsg under "key_airtime_data".
            navigationActivity.startFragment(FingerprintUnlockFragment.newInstance(remoteMsg, 0), false);
            dismiss();
        });

        binding.btnCancel.setOnClickListener(v -> {
            // Any type other than airtime or data closes the dialog without an analytics event.
            if (isAirtime(airtimeData))
                GeneralAnalytics.track("buy_airtime_verification_cancelled");
            else if (isDataPlan(airtimeData))
                GeneralAnalytics.track("buy_data_plan_verification_cancelled");
            dismiss();
        });

        binding.tvNetworkResult.setText(airtimeData.getNetwork());
        binding.tvPhoneNumberResult.setText(airtimeData.getPhoneNumber());
        binding.tvAmountResult.setText(Helper.getFormattedAmount(airtimeData.getAmount()));

        // The data row appears only when details have text, and the shown text is trimmed.
        if (!TextUtils.isEmpty(airtimeData.getDataDetails())) {
            binding.trData.setVisibility(View.VISIBLE);
            binding.tvDataResult.setText(airtimeData.getDataDetails().trim());
        } else {
            binding.trData.setVisibility(View.GONE);
        }
    }

    private boolean isAirtime(WalletTransaction airtimeData) {
        return airtimeData.getType() == WalletTransaction.ProductType.AIRTIME;
    }

    private boolean isDataPlan(WalletTransaction airtimeData) {
        return airtimeData.getType() == WalletTransaction.ProductType.DATA;
    }
}
