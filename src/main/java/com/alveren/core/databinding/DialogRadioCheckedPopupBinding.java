/*
 * Inflates or wraps a radio popup layout with a header text, an option RecyclerView and an
 * ImageButton, rooted at a RelativeLayout. The header uses the project's own TextView type. Both
 * inflate overloads end in bind, which checks three ids in order and either returns a fully
 * populated holder or throws. The ids here carry a radio_ prefix, so this class cannot bind
 * layouts that use the plain popup ids such as rv_option.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public final class DialogRadioCheckedPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView radioPopupDialogHeader;

  @NonNull
  public final RecyclerView radioRvOption;

  @NonNull
  public final ImageButton saveCloseButton;

  private DialogRadioCheckedPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView radioPopupDialogHeader, @NonNull RecyclerView radioRvOption,
      @NonNull ImageButton saveCloseButton) {
    this.rootView = rootView;
    this.radioPopupDialogHeader = radioPopupDialogHeader;
    this.radioRvOption = radioRvOption;
    this.saveCloseButton = saveCloseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioCheckedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioCheckedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, a true attachToParent adds the view only after
    // inflation, and bind still gets the popup root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_radio_checked_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioCheckedPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is header, list, then button; the first null ends the block with id still set to
      // that view's id.
      id = R.id.radio_popup_dialog_header;
      TextView radioPopupDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (radioPopupDialogHeader == null) {
        break missingId;
      }

      id = R.id.radio_rv_option;
      RecyclerView radioRvOption = ViewBindings.findChildViewById(rootView, id);
      if (radioRvOption == null) {
        break missingId;
      }

      id = R.id.save_close_button;
      ImageButton saveCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCloseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogRadioCheckedPopupBinding((RelativeLayout) rootView, radioPopupDialogHeader,
          radioRvOption, saveCloseButton);
    }
    // The exception is a NullPointerException carrying the resource name, for example ending in
    // save_close_button when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
