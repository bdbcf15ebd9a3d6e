/*
 * Wraps the layout_goal view tree in a ViewBinding whose final fields hold a line view, the root
 * LinearLayout, an edit text and two text views. inflate builds the tree without attaching it,
 * optionally adds it to the parent, and then calls bind. bind looks up each required child by id
 * and either builds the binding or throws a NullPointerException naming the id it could not find.
 * The root LinearLayout is returned by getRoot and is also stored as edittextField.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class LayoutGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View editTextLine;

  @NonNull
  public final LinearLayout edittextField;

  @NonNull
  public final EditText etInputField;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabelPrompt;

  private LayoutGoalBinding(@NonNull LinearLayout rootView, @NonNull View editTextLine,
      @NonNull LinearLayout edittextField, @NonNull EditText etInputField,
      @NonNull TextView tvDesc, @NonNull TextView tvLabelPrompt) {
    this.rootView = rootView;
    this.editTextLine = editTextLine;
    this.edittextField = edittextField;
    this.etInputField = etInputField;
    this.tvDesc = tvDesc;
    this.tvLabelPrompt = tvLabelPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterward still lets parent supply
    // layout params.
    View root = inflater.inflate(R.layout.layout_goal, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    // If bind throws here, a root added just above stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGoalBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks to the shared throw below. The order of the checks decides which
    // id is reported when several views are missing, with edit_text_line checked first.
    missingId: {
      id = R.id.edit_text_line;
      View editTextLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextLine == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so it needs no null check.
      LinearLayout edittextField = (LinearLayout) rootView;

      id = R.id.et_input_field;
      EditText etInputField = ViewBindings.findChildViewById(rootView, id);
      if (etInputField == null) {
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

      return new LayoutGoalBinding((LinearLayout) rootView, editTextLine, edittextField,
          etInputField, tvDesc, tvLabelPrompt);
    }
    // getResourceName gives the package:type/name form of the id, so a missing tv_desc yields a
    // message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
