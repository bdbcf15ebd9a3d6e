/*
 * Connects LoanConfirmFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches debounced click handlers that call
 * openActiveTab, exitScreen and viewTnC on the fragment. unbind reverses this by nulling the
 * fragment's view fields and detaching the three listeners. It can run only once per binding,
 * because the cleared target makes a second call throw.
 */
package com.alveren.android.loan;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class LoanConfirmFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null is what marks the binding as cleared.
     */
    private LoanConfirmFragment target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners; the terms link
     * has no matching fragment field.
     */
    private View loanConfirmButtonView;
    private View cancelButtonView;
    private View termsLinkView;


    @UiThread
    public LoanConfirmFragment_ViewBinding(final LoanConfirmFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a CheckBox, and the
        // quoted text names the field in that error.
        target.termsAndConditionsCheckbox = Utils.findRequiredViewAsType(source,R.id.cb_accept_t_and_c, "field 'termsAndConditionsCheckbox'", CheckBox.class);
        View loanConfirmView = Utils.findRequiredView(source, R.id.btn_confirm_loan, "field 'loanConfirmButton' and method 'openActiveTab'");
        target.loanConfirmButton = Utils.castView(loanConfirmView, R.id.btn_confirm_loan, "field 'loanConfirmButton'", Button.class);
        loanConfirmButtonView = loanConfirmView;
        // The debouncing listener ignores repeat clicks until it is re-enabled on a later
        // main-thread pass, so a fast double tap calls openActiveTab once.
        loanConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openActiveTab();
            }
        });
        target.principal = Utils.findRequiredViewAsType(source,R.id.tv_principal_result, "field 'principal'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source,R.id.tv_loan_duration, "field 'duration'", TextView.class);
        target.interest = Utils.findRequiredViewAsType(source,R.id.tv_interest_result, "field 'interest'", TextView.class);
        target.repayamount = Utils.findRequiredViewAsType(source,R.id.tv_repay_amt_result, "field 'repayamount'", TextView.class);
        target.due_date = Utils.findRequiredViewAsType(source,R.id.tv_due_date_result, "field 'due_date'", TextView.class);
        target.dest_account = Utils.findRequiredViewAsType(source,R.id.tv_dest_bank_account_number, "field 'dest_account'", TextView.class);
        target.dest_account_name = Utils.findRequiredViewAsType(source,R.id.tv_dest_bank_account_name, "field 'dest_account_name'", TextView.class);
        View cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn' and method 'exitScreen'");
        target.cancelBtn = Utils.castView(cancelView, R.id.btn_cancel, "field 'cancelBtn'", Button.class);
        cancelButtonView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitScreen();
            }
        });
        View t_and_c_view = Utils.findRequiredView(source, R.id.tv_confirm_t_and_c, "method 'viewTnC'");
        termsLinkView = t_and_c_view;
        t_and_c_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewTnC();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanConfirmFragment target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsAndConditionsCheckbox = null;
        target.loanConfirmButton = null;
        target.principal = null;
        target.duration = null;
        target.interest = null;
        target.repayamount = null;
        target.due_date = null;
        target.dest_account = null;
        target.dest_account_name = null;
        target.cancelBtn = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners that capture the fragment.
        loanConfirmButtonView.setOnClickListener(null);
        loanConfirmButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        termsLinkView.setOnClickListener(null);
        termsLinkView = null;
    }
}
