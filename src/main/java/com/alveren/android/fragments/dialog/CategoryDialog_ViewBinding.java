/*
 * Connects the eight view fields of CategoryDialog to their views. The constructor looks up each
 * view by id in the inflated layout, and ButterKnife's findRequiredViewAsType throws if a view is
 * missing or of the wrong type. unbind releases the views by setting every field to null.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class CategoryDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog, kept until unbind runs. Null means the bindings have already been cleared.
     */
    private CategoryDialog target;

    @UiThread
    public CategoryDialog_ViewBinding(CategoryDialog target, View source) {
        this.target = target;

        target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressLoading'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.smsToggle = Utils.findRequiredViewAsType(source, R.id.cb_show_sms, "field 'smsToggle'", CheckBox.class);
        target.smsCard = Utils.findRequiredViewAsType(source, R.id.card_sms_display, "field 'smsCard'", CardView.class);
        target.transactionDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'transactionDetailTitle'", TextView.class);
        target.transactionDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'transactionDetailDate'", TextView.class);
        target.transactionDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_amt, "field 'transactionDetailAmount'", TextView.class);
        target.transactionSms = Utils.findRequiredViewAsType(source, R.id.tv_sms_detail, "field 'transactionSms'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CategoryDialog target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be freed once the dialog's view is destroyed.
        target.mProgressLoading = null;
        target.recyclerView = null;
        target.smsToggle = null;
        target.smsCard = null;
        target.transactionDetailTitle = null;
        target.transactionDetailDate = null;
        target.transactionDetailAmount = null;
        target.transactionSms = null;
    }
}
