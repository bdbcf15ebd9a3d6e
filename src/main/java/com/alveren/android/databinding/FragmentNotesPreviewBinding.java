/*
 * Holds typed references to four required views under a RelativeLayout root: a button, a plain
 * EditText and two text views. inflate builds the tree and hands it to bind. bind looks each view
 * up in a fixed order and constructs the holder only once all four are found, so the fields are
 * never null after construction.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentNotesPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueWithNote;

  @NonNull
  public final EditText etExpenseNote;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvTitleNote;

  private FragmentNotesPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueWithNote, @NonNull EditText etExpenseNote,
      @NonNull TextView tvCharacterCount, @NonNull TextView tvTitleNote) {
    this.rootView = rootView;
    this.btnContinueWithNote = btnContinueWithNote;
    this.etExpenseNote = etExpenseNote;
    this.tvCharacterCount = tvCharacterCount;
    this.tvTitleNote = tvTitleNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notes_preview, parent, false);
    // Attaching here, rather than through the inflater, means bind receives the layout's own root
    // instead of the parent. A null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the first miss breaks out with id holding that view.
    // For example, if R.id.tv_character_count is absent, the exception names it and
    // R.id.tv_title_note is never looked up.
    missingId: {
      id = R.id.btn_continue_with_note;
      Button btnContinueWithNote = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithNote == null) {
        break missingId;
      }

      id = R.id.et_expense_note;
      EditText etExpenseNote = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseNote == null) {
        break missingId;
      }

      id = R.id.tv_character_count;
      TextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tv_title_note;
      TextView tvTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNote == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNotesPreviewBinding((RelativeLayout) rootView, btnContinueWithNote,
          etExpenseNote, tvCharacterCount, tvTitleNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
