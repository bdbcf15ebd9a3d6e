/*
 * Binds an ExpenseDetailFragment's views with Butter Knife. The constructor fills fifteen fragment
 * fields by id and routes clicks on the save button to saveDetails through a debounced listener.
 * unbind clears those fields, removes the save listener and drops its view reference, and may run
 * only once per binding.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

public class ExpenseDetailFragment_ViewBinding implements Unbinder {
    private ExpenseDetailFragment target;
    /**
     * Held apart from target.saveBtn so unbind can still reach the view to remove its listener
     * after the fragment field is nulled.
     */
    private View saveButtonView;

    @UiThread
    public ExpenseDetailFragment_ViewBinding(final ExpenseDetailFragment target, View source) {
        this.target = target;
        // The Button, EditText and TextView types here come from com.alveren.core.custom.views, so
        // the layout must use those classes for these ids or the typed lookup fails.
        target.expenseName =
                Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'expenseName'",
                        TextView.class);
        target.expenseDate =
                Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'expenseDate'", TextView.class);
        target.itemAmount =
                Utils.findRequiredViewAsType(source, R.id.tv_detail_amt, "field 'itemAmount'",
                        TextView.class);
        target.receiptImage =
                Utils.findRequiredViewAsType(source, R.id.iv_receipt, "field 'receiptImage'", ImageView.class);
        target.imageOfBoughtItem =
                Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'imageOfBoughtItem'", ImageView.class);
        // The save button is both a field and a click target, so it is found once as a View, cast
        // for the field, and given the listener from that same reference.
        View view =Utils.findRequiredView(source, R.id.btn_save_expense_detail, "field 'saveBtn' and method 'saveDetails'");
        target.saveBtn = Utils.castView(view, R.id.btn_save_expense_detail, "field 'saveBtn'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a fast double tap does not save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.saveDetails();
            }
        });
        target.smsCard = Utils.findRequiredViewAsType(source, R.id.card_sms_display, "field 'smsCard'", CardView.class);
        target.smsDisplay =
                Utils.findRequiredViewAsType(source, R.id.tv_sms_detail, "field 'smsDisplay'", TextView.class);
        target.smsToggle = Utils.findRequiredViewAsType(source, R.id.cb_show_sms, "field 'smsToggle'", CheckBox.class);
        target.receiptEmptyLayout = Utils.findRequiredViewAsType(source, R.id.receipt_empty_layout, "field 'receiptEmptyLayout'"
                , LinearLayout.class);
        target.itemPhotoEmptyLayout = Utils.findRequiredViewAsType(source, R.id.create_memory_empty_layout,
                "field 'itemPhotoEmptyLayout'", LinearLayout.class);
        target.editExpenseNote =
                Utils.findRequiredViewAsType(source, R.id.et_expense_note, "field 'editExpenseNote'", EditText.class);
        target.noteCharCount =
                Utils.findRequiredViewAsType(source, R.id.tv_num_char, "field 'noteCharCount'", TextView.class);
        target.deleteReceiptBtn =
                Utils.findRequiredViewAsType(source, R.id.iv_receipt_cancel, "field 'deleteReceiptBtn'", ImageView.class);
        target.deletePhotoBtn =
                Utils.findRequiredViewAsType(source, R.id.iv_photo_cancel, "field 'deletePhotoBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpenseDetailFragment target = this.target;
        // A null target means the bindings were already cleared; target is cleared first so a
        // repeat call throws.
        if (target != null) {
            this.target = null;
            target.expenseName = null;
            target.expenseDate = null;
            target.itemAmount = null;
            target.receiptImage = null;
            target.imageOfBoughtItem = null;
            target.saveBtn = null;
            target.smsCard = null;
            target.smsDisplay = null;
            target.smsToggle = null;
            target.receiptEmptyLayout = null;
            target.itemPhotoEmptyLayout = null;
            target.editExpenseNote = null;
            target.noteCharCount = null;
            target.deleteReceiptBtn = null;
            target.deletePhotoBtn = null;
            // The listener is removed before the reference is dropped; afterwards nothing here
            // points at the button or the fragment.
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
