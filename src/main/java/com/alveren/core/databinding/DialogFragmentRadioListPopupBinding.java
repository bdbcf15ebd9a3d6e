/*
 * Inflates or wraps the plain radio list popup layout and holds its header row, header text and
 * option list as typed fields on a LinearLayout root. Unlike the design variant it has no close
 * button or select text, so bind checks only three ids. Both inflate overloads end in bind, which
 * either returns a holder with every field set or throws, naming the first missing id.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public final class DialogFragmentRadioListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView popupDialogHeader;

  @NonNull
  public final RecyclerView rvOption;

  private DialogFragmentRadioListPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull TextView popupDialogHeader,
      @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.popupDialogHeader = popupDialogHeader;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRadioListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRadioListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding the view afterwards means bind always
    // receives the layout's own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_fragment_radio_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRadioListPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A missing header layout stops the search at once, leaving id set to ll_header for the
      // error message.
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.popup_dialog_header;
      TextView popupDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupDialogHeader == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      return new DialogFragmentRadioListPopupBinding((LinearLayout) rootView, llHeader,
          popupDialogHeader, rvOption);
    }
    // getResourceName turns the integer id into its "package:type/name" form, so the message names
    // the view, for example the rv_option entry if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
