/*
 * Binds the history page's list and its two state layouts to the fragment's fields, and sends taps
 * on the offers button to showOffersFragment through a debouncing listener. unbind clears those
 * fields and removes that listener, and it may run only once per binding.
 */
package com.alveren.android.loan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class LoanHistoryPageFragment_ViewBinding implements Unbinder {
    private LoanHistoryPageFragment target;

    /**
     * Kept only so that unbind can detach the offers button's listener.
     */
    private View view7f0a0144;

    @UiThread
    public LoanHistoryPageFragment_ViewBinding(LoanHistoryPageFragment target,View source) {
        this.target=target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_active_loans, "field 'recyclerView'", RecyclerView.class);
        target.emptyHistory = Utils.findRequiredViewAsType(source, R.id.loan_history_empty, "field 'emptyHistory'", LinearLayout.class);
        target.nonEmptyLayout = Utils.findRequiredViewAsType(source, R.id.loan_history_filled, "field 'nonEmptyLayout'", LinearLayout.class);
        // The offers button is looked up only for its click handler, because the fragment has no
        // field for it.
        view = Utils.findRequiredView(source, R.id.btn_history_to_offers, "method 'showOffersFragment'");
        view7f0a0144 = view;
        // Taps that come before the listener re-enables itself are ignored, so a double tap runs
        // showOffersFragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View v){
                    target.showOffersFragment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        LoanHistoryPageFragment target=this.target;
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.recyclerView=null;
        target.emptyHistory=null;
        target.nonEmptyLayout=null;

        // Detaching the listener drops the anonymous class's reference to the fragment.
        view7f0a0144.setOnClickListener(null);
        view7f0a0144=null;
    }
}
