/*
 * Finds five clickable views in the fragment's root view and sends each click to its fragment
 * method through ButterKnife's debouncing listener. Each view is kept in a field so that unbind
 * can detach its listener and drop the reference.
 */
package com.alveren.android.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class ActiveLoanFragmentNew_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind; null marks bindings that are already
     * cleared.
     */
    private ActiveLoanFragmentNew target;

    private View view7f0a0152;
    private View view7f0a015f;
    private View view7f0a0ed1;
    private View view7f0a0110;
    private View view7f0a0164;

    @UiThread
    public ActiveLoanFragmentNew_ViewBinding(final ActiveLoanFragmentNew target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_pay_with_card, "method 'payWithCard'");
        view7f0a0152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payWithCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_show_offers_active, "method 'showOffersFragment'");
        view7f0a015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOffersFragment();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_text_active, "method 'showLoanDetails'");
        view7f0a0ed1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showLoanDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_active_check_payment, "method 'checkPayment'");
        view7f0a0110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkPayment();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sterling_bank_locator, "method 'SterlingBranchLocatorIntent'");
        view7f0a0164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SterlingBranchLocatorIntent();
            }
        });
    }

    /**
     * Can run only once: a second call finds target null and throws. Clearing the listeners and
     * references releases the fragment and its views after teardown.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0152.setOnClickListener(null);
        view7f0a0152 = null;
        view7f0a015f.setOnClickListener(null);
        view7f0a015f = null;
        view7f0a0ed1.setOnClickListener(null);
        view7f0a0ed1 = null;
        view7f0a0110.setOnClickListener(null);
        view7f0a0110 = null;
        view7f0a0164.setOnClickListener(null);
        view7f0a0164 = null;
    }
}
