/*
 * Holds the views of layout_custom_edittext. Its LinearLayout root contains an autocomplete text
 * view, a checkbox, a constraint layout, an edit text, a dropdown icon, a progress bar, three text
 * views and a plain view. inflate builds the tree and hands it to bind. bind resolves ten children
 * by id in a fixed order and creates the holder only when every one is found; the first missing id
 * is named in a NullPointerException. The root is exposed twice, through getRoot and as
 * edittextField.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.CheckBox;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

public final class LayoutCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvBusinessName;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clInputField;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout edittextField;

  @NonNull
  public final EditText etInputField;

  @NonNull
  public final ImageView icDropdown;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabelPrompt;

  @NonNull
  public final TextView tvPromptField;

  @NonNull
  public final View view;

  private LayoutCustomEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvBusinessName, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clInputField, @NonNull LinearLayout edittextField,
      @NonNull EditText etInputField, @NonNull ImageView icDropdown, @NonNull ProgressBar progress,
      @NonNull TextView tvDesc, @NonNull TextView tvLabelPrompt, @NonNull TextView tvPromptField,
      @NonNull View view) {
    this.rootView = rootView;
    this.atvBusinessName = atvBusinessName;
    this.checkbox = checkbox;
    this.clInputField = clInputField;
    this.edittextField = edittextField;
    this.etInputField = etInputField;
    this.icDropdown = icDropdown;
    this.progress = progress;
    this.tvDesc = tvDesc;
    this.tvLabelPrompt = tvLabelPrompt;
    this.tvPromptField = tvPromptField;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attaching
    // is left to attachToParent. When that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so when several views are missing only the first one is
    // reported. For example, if both checkbox and tv_desc are absent, the message names checkbox.
    missingId: {
      id = R.id.atv_business_name;
      // findChildViewById returns null when no view below rootView has this id, and that null
      // breaks to the error path.
      AutoCompleteTextView atvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (atvBusinessName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_input_field;
      ConstraintLayout clInputField = ViewBindings.findChildViewById(rootView, id);
      if (clInputField == null) {
        break missingId;
      }

      // The root itself becomes edittextField, so no null check is needed. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout edittextField = (LinearLayout) rootView;

      id = R.id.et_input_field;
      EditText etInputField = ViewBindings.findChildViewById(rootView, id);
      if (etInputField == null) {
        break missingId;
      }

      id = R.id.ic_dropdown;
      ImageView icDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icDropdown == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_prompt;
      TextView tvLabelPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt_field;
      TextView tvPromptField = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptField == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as edittextField, so both fields refer to one
      // LinearLayout.
      return new LayoutCustomEdittextBinding((LinearLayout) rootView, atvBusinessName, checkbox,
          clInputField, edittextField, etInputField, icDropdown, progress, tvDesc, tvLabelPrompt,
          tvPromptField, view);
    }
    // Example: if progress is absent, id still holds R.id.progress, and the exception message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
