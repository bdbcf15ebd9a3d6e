/*
 * Connects AddExpenseNoteDialog's six view fields to a root view and releases them later. The
 * constructor finds each id in the source view and checks that it has the field's type. unbind
 * nulls the target's fields so those views are no longer held through the dialog.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class AddExpenseNoteDialog_ViewBinding implements Unbinder {

  private AddExpenseNoteDialog target;

  @UiThread
  public AddExpenseNoteDialog_ViewBinding(AddExpenseNoteDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the error names the field.
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", FrameLayout.class);
    target.mExpenseNotes = Utils.findRequiredViewAsType(source, R.id.expense_notes, "field 'mExpenseNotes'", EditText.class);
    target.mCharacterCount = Utils.findRequiredViewAsType(source, R.id.character_count, "field 'mCharacterCount'", TextView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.btn_continue_with_note, "field 'mContinueButton'", FrameLayout.class);
    target.mEditNoteButton = Utils.findRequiredViewAsType(source, R.id.btn_edit_note, "field 'mEditNoteButton'", FrameLayout.class);
    target.mEditDoneButtons = Utils.findRequiredViewAsType(source, R.id.btn_edit_done, "field 'mEditDoneButtons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExpenseNoteDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
    target.mExpenseNotes = null;
    target.mCharacterCount = null;
    target.mContinueButton = null;
    target.mEditNoteButton = null;
    target.mEditDoneButtons = null;
  }
}
