/*
 * View binding for the custom_alert_dialog layout, whose root is a RelativeLayout. The inflate
 * overloads create the view tree and hand it to bind. Bind looks up the OK button, message and
 * title by id, and constructs the binding only once all three are found. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertDialogOkButton;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView dialogTitle;

  private CustomAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertDialogOkButton, @NonNull TextView alertMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.alertDialogOkButton = alertDialogOkButton;
    this.alertMessage = alertMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so bind gets the dialog root; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it at the first missing view, checked
    // as button, message, title.
    missingId: {
      id = R.id.alert_dialog_ok_button;
      Button alertDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogOkButton == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CustomAlertDialogBinding((RelativeLayout) rootView, alertDialogOkButton,
          alertMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
