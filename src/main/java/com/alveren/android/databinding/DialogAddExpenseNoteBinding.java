/*
 * Holds typed references to the views of the dialog_add_expense_note layout, whose LinearLayout
 * root contains an EditText, several FrameLayout and LinearLayout containers and a number of
 * TextViews. The inflate overloads create the layout and pass it to bind, which checks ten
 * children by id one after another. It returns a binding only when all ten are present. The first
 * absent id stops the checks and is thrown as a NullPointerException with its resource name.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogAddExpenseNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnContinueWithNote;

  @NonNull
  public final FrameLayout btnDone;

  /**
   * Typed as LinearLayout while the other btn_ views are FrameLayout, so callers must not treat
   * the btn_ fields as one type.
   */
  @NonNull
  public final LinearLayout btnEditDone;

  @NonNull
  public final FrameLayout btnEditNote;

  @NonNull
  public final TextView buttonTextDone;

  @NonNull
  public final TextView buttonTextEdit;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final EditText expenseNotes;

  @NonNull
  public final LinearLayout notesHeading;

  @NonNull
  public final TextView textContinue;

  private DialogAddExpenseNoteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnContinueWithNote, @NonNull FrameLayout btnDone,
      @NonNull LinearLayout btnEditDone, @NonNull FrameLayout btnEditNote,
      @NonNull TextView buttonTextDone, @NonNull TextView buttonTextEdit,
      @NonNull TextView characterCount, @NonNull EditText expenseNotes,
      @NonNull LinearLayout notesHeading, @NonNull TextView textContinue) {
    this.rootView = rootView;
    this.btnContinueWithNote = btnContinueWithNote;
    this.btnDone = btnDone;
    this.btnEditDone = btnEditDone;
    this.btnEditNote = btnEditNote;
    this.buttonTextDone = buttonTextDone;
    this.buttonTextEdit = buttonTextEdit;
    this.characterCount = characterCount;
    this.expenseNotes = expenseNotes;
    this.notesHeading = notesHeading;
    this.textContinue = textContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, cast from the view bind received.
    return rootView;
  }

  @NonNull
  public static DialogAddExpenseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddExpenseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_expense_note, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddExpenseNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows the field order; with both btn_done and character_count absent, the
      // error names btn_done because it is checked first.
      id = R.id.btn_continue_with_note;
      FrameLayout btnContinueWithNote = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithNote == null) {
        break missingId;
      }

      id = R.id.btn_done;
      FrameLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_edit_done;
      LinearLayout btnEditDone = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDone == null) {
        break missingId;
      }

      id = R.id.btn_edit_note;
      FrameLayout btnEditNote = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNote == null) {
        break missingId;
      }

      id = R.id.button_text_done;
      TextView buttonTextDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextDone == null) {
        break missingId;
      }

      id = R.id.button_text_edit;
      TextView buttonTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextEdit == null) {
        break missingId;
      }

      id = R.id.character_count;
      TextView characterCount = ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      id = R.id.expense_notes;
      EditText expenseNotes = ViewBindings.findChildViewById(rootView, id);
      if (expenseNotes == null) {
        break missingId;
      }

      id = R.id.notes_heading;
      LinearLayout notesHeading = ViewBindings.findChildViewById(rootView, id);
      if (notesHeading == null) {
        break missingId;
      }

      id = R.id.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      // The cast cannot run before all ten checks pass; if the root is not a LinearLayout it fails
      // here with ClassCastException instead of the missing-id error.
      return new DialogAddExpenseNoteBinding((LinearLayout) rootView, btnContinueWithNote, btnDone,
          btnEditDone, btnEditNote, buttonTextDone, buttonTextEdit, characterCount, expenseNotes,
          notesHeading, textContinue);
    }
    // id still holds the failed id because each assignment precedes its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
