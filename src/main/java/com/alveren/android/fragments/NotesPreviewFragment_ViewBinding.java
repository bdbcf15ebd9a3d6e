/*
 * Assigns the note editor, the character-count label and the continue button from an inflated
 * layout to NotesPreviewFragment's fields, and clears them again on unbind, which may run only
 * once.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class NotesPreviewFragment_ViewBinding implements Unbinder {
  private NotesPreviewFragment target;

  @UiThread
  public NotesPreviewFragment_ViewBinding(NotesPreviewFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another class.
    target.continueNotesBtn = Utils.findRequiredViewAsType(source, R.id.btn_continue_with_note, "field 'continueNotesBtn'", Button.class);
    target.editNotes = Utils.findRequiredViewAsType(source, R.id.et_expense_note, "field 'editNotes'", EditText.class);
    target.charCount = Utils.findRequiredViewAsType(source, R.id.tv_character_count, "field 'charCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesPreviewFragment target = this.target;
    // Throwing on a null target makes a second unbind fail instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueNotesBtn = null;
    target.editNotes = null;
    target.charCount = null;
  }
}
