/*
 * Holds the views of layout_edittext_field_v2. Its LinearLayout root contains an autocomplete text
 * view, an edit text, a dropdown icon, a progress bar and three text views. inflate builds the
 * tree and hands it to bind. bind resolves seven children by id in a fixed order and builds the
 * holder only when all of them are found; the first missing id is named in a NullPointerException.
 * The root is exposed both through getRoot and as edittextField.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

public final class LayoutEdittextFieldV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvBusinessName;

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

  private LayoutEdittextFieldV2Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvBusinessName, @NonNull LinearLayout edittextField,
      @NonNull EditText etInputField, @NonNull ImageView icDropdown, @NonNull ProgressBar progress,
      @NonNull TextView tvDesc, @NonNull TextView tvLabelPrompt, @NonNull TextView tvPromptField) {
    this.rootView = rootView;
    this.atvBusinessName = atvBusinessName;
    this.edittextField = edittextField;
    this.etInputField = etInputField;
    this.icDropdown = icDropdown;
    this.progress = progress;
    this.tvDesc = tvDesc;
    this.tvLabelPrompt = tvLabelPrompt;
    this.tvPromptField = tvPromptField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextFieldV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdittextFieldV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attaching
    // is left to attachToParent. When that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_edittext_field_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextFieldV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id.
    // Because the order is fixed, only the first missing view is reported.
    missingId: {
      id = R.id.atv_business_name;
      // findChildViewById returns null when no view below rootView has this id, and that null
      // breaks to the error path.
      AutoCompleteTextView atvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (atvBusinessName == null) {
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

      // The root is passed twice, as rootView and as edittextField, so both fields refer to one
      // LinearLayout.
      return new LayoutEdittextFieldV2Binding((LinearLayout) rootView, atvBusinessName,
          edittextField, etInputField, icDropdown, progress, tvDesc, tvLabelPrompt, tvPromptField);
    }
    // Example: if tv_desc is absent, id holds R.id.tv_desc, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
