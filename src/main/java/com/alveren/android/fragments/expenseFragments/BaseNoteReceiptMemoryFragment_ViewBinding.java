/*
 * ButterKnife binding for the notes, receipt and memory views shared by expense fragments: the
 * constructor looks up each view by id in the inflated root and writes it into the fragment's
 * field, and unbind nulls those fields again. The manual entry and transaction detail bindings
 * call this constructor first and this unbind last. As a result, the shared fields are bound
 * before and cleared after their own.
 */
package com.alveren.android.fragments.expenseFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class BaseNoteReceiptMemoryFragment_ViewBinding implements Unbinder {
  /**
   * Private, so each subclass keeps its own typed reference to the same fragment.
   */
  private BaseNoteReceiptMemoryFragment target;

  @UiThread
  public BaseNoteReceiptMemoryFragment_ViewBinding(BaseNoteReceiptMemoryFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // field name goes into that error message.
    target.tv_notesCharCount = Utils.findRequiredViewAsType(source, R.id.tv_num_char, "field 'tv_notesCharCount'", TextView.class);
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_expense_note, "field 'et_notes'", AppCompatEditText.class);
    target.tvNotesHelperText = Utils.findRequiredViewAsType(source, R.id.tv_notes_helper_text, "field 'tvNotesHelperText'", TextView.class);
    // Looked up without a type, so any View under notes_underline is accepted.
    target.notesUnderline = Utils.findRequiredView(source, R.id.notes_underline, "field 'notesUnderline'");
    target.container_emptyReceiptBox = Utils.findRequiredViewAsType(source, R.id.receipt_empty_layout, "field 'container_emptyReceiptBox'", ConstraintLayout.class);
    target.container_receiptBox = Utils.findRequiredViewAsType(source, R.id.container_receipt, "field 'container_receiptBox'", LinearLayout.class);
    target.card_receipt = Utils.findRequiredViewAsType(source, R.id.card_receipt, "field 'card_receipt'", CardView.class);
    target.iv_receipt = Utils.findRequiredViewAsType(source, R.id.iv_receipt, "field 'iv_receipt'", ImageView.class);
    target.iv_cancelReceipt = Utils.findRequiredViewAsType(source, R.id.iv_receipt_cancel, "field 'iv_cancelReceipt'", ImageView.class);
    target.container_emptyMemoryBox = Utils.findRequiredViewAsType(source, R.id.create_memory_empty_layout, "field 'container_emptyMemoryBox'", ConstraintLayout.class);
    target.card_memory = Utils.findRequiredViewAsType(source, R.id.card_memory, "field 'card_memory'", CardView.class);
    target.container_memory = Utils.findRequiredViewAsType(source, R.id.container_memory, "field 'container_memory'", LinearLayout.class);
    target.iv_memory = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'iv_memory'", ImageView.class);
    target.iv_cancelMemory = Utils.findRequiredViewAsType(source, R.id.iv_photo_cancel, "field 'iv_cancelMemory'", ImageView.class);
  }

  /**
   * After this runs, the fragment's fields are null and must not be used until a new binding is
   * made.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseNoteReceiptMemoryFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notesCharCount = null;
    target.et_notes = null;
    target.tvNotesHelperText = null;
    target.notesUnderline = null;
    target.container_emptyReceiptBox = null;
    target.container_receiptBox = null;
    target.card_receipt = null;
    target.iv_receipt = null;
    target.iv_cancelReceipt = null;
    target.container_emptyMemoryBox = null;
    target.card_memory = null;
    target.container_memory = null;
    target.iv_memory = null;
    target.iv_cancelMemory = null;
  }
}
