/*
 * Holds typed references to the views of the withdraw-money fragment layout, whose root is a
 * FrameLayout. Both inflate overloads funnel into bind, which looks up ten child views by id in a
 * fixed order and builds the object only once every one is found. Callers then read the public
 * final fields. The fields never change after construction, so one instance is tied to one
 * inflated view tree.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class FragmentWithdrawMoneyBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnRequestWithdrawal;

    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final LinearLayout fieldAmount;

    @NonNull
    public final TextView tvAccountNameLabelValue;

    @NonNull
    public final TextView tvAccountNumberLabelValue;

    @NonNull
    public final TextView tvBankDetails;

    @NonNull
    public final TextView tvBankLabelValue;

    @NonNull
    public final TextView tvEditBankDetails;

    @NonNull
    public final TextView tvLabelAmount;

    @NonNull
    public final TextView tvTotalInvestmentLabelValue;

    /**
     * Private so that instances come only from bind, which has checked every argument for null
     * before it gets here.
     */
    private FragmentWithdrawMoneyBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnRequestWithdrawal, @NonNull AppCompatEditText etAmount,
            @NonNull LinearLayout fieldAmount, @NonNull TextView tvAccountNameLabelValue,
            @NonNull TextView tvAccountNumberLabelValue, @NonNull TextView tvBankDetails,
            @NonNull TextView tvBankLabelValue, @NonNull TextView tvEditBankDetails,
            @NonNull TextView tvLabelAmount, @NonNull TextView tvTotalInvestmentLabelValue) {
        this.rootView = rootView;
        this.btnRequestWithdrawal = btnRequestWithdrawal;
        this.etAmount = etAmount;
        this.fieldAmount = fieldAmount;
        this.tvAccountNameLabelValue = tvAccountNameLabelValue;
        this.tvAccountNumberLabelValue = tvAccountNumberLabelValue;
        this.tvBankDetails = tvBankDetails;
        this.tvBankLabelValue = tvBankLabelValue;
        this.tvEditBankDetails = tvEditBankDetails;
        this.tvLabelAmount = tvLabelAmount;
        this.tvTotalInvestmentLabelValue = tvTotalInvestmentLabelValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's LayoutParams; attaching
        // is always false here and done by hand below, so the returned root is the inflated layout
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_withdraw_money, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException, so
        // a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawMoneyBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before each lookup, so when a lookup
        // breaks out it still names the view that was missing.
        int id;
        // Each break jumps past the return to the error path below; reaching the return means all
        // ten views exist.
        missingId: {
            id = R.id.btn_request_withdrawal;
            Button btnRequestWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestWithdrawal == null) {
                break missingId;
            }

            id = R.id.et_amount;
            AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.field_amount;
            LinearLayout fieldAmount = ViewBindings.findChildViewById(rootView, id);
            if (fieldAmount == null) {
                break missingId;
            }

            id = R.id.tv_account_name_label_value;
            TextView tvAccountNameLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNameLabelValue == null) {
                break missingId;
            }

            id = R.id.tv_account_number_label_value;
            TextView tvAccountNumberLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumberLabelValue == null) {
                break missingId;
            }

            id = R.id.tv_bank_details;
            TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetails == null) {
                break missingId;
            }

            id = R.id.tv_bank_label_value;
            TextView tvBankLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBankLabelValue == null) {
                break missingId;
            }

            id = R.id.tv_edit_bank_details;
            TextView tvEditBankDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvEditBankDetails == null) {
                break missingId;
            }

            id = R.id.tv_label_amount;
            TextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_investment_label_value;
            TextView tvTotalInvestmentLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalInvestmentLabelValue == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // FrameLayout, even when every child was found.
            return new FragmentWithdrawMoneyBinding((FrameLayout) rootView, btnRequestWithdrawal,
                    etAmount, fieldAmount, tvAccountNameLabelValue, tvAccountNumberLabelValue,
                    tvBankDetails, tvBankLabelValue, tvEditBankDetails, tvLabelAmount,
                    tvTotalInvestmentLabelValue);
        }
        // Turns the numeric id into its resource name, so a missing amount field yields a message
        // ending in id/et_amount rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
