/*
 * Gives typed access to four named views of the simple input dialog layout: a title, a text input
 * layout, an edit text and a submit button. inflate builds the tree and hands the root to bind.
 * bind looks up the views in order and throws a NullPointerException naming the first missing id.
 * The root must be a RelativeLayout.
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
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutSimpleInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogSubmit;

  @NonNull
  public final EditText etDialogInput;

  @NonNull
  public final TextInputLayout tilDialogInput;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutSimpleInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogSubmit, @NonNull EditText etDialogInput,
      @NonNull TextInputLayout tilDialogInput, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogSubmit = btnDialogSubmit;
    this.etDialogInput = etDialogInput;
    this.tilDialogInput = tilDialogInput;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_simple_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after an attach means a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleInputDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order submit button, edit text, input layout, then title, and that order
    // decides which id a failure names.
    missingId: {
      id = R.id.btn_dialog_submit;
      Button btnDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      id = R.id.et_dialog_input;
      EditText etDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialogInput == null) {
        break missingId;
      }

      id = R.id.til_dialog_input;
      TextInputLayout tilDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (tilDialogInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a RelativeLayout.
      return new LayoutSimpleInputDialogBinding((RelativeLayout) rootView, btnDialogSubmit,
          etDialogInput, tilDialogInput, tvDialogTitle);
    }
    // Converts the failing id into its resource name, for example <package>:id/tv_dialog_title,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
