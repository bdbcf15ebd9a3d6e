/*
 * Inflates or wraps the radio-design list popup layout and exposes its five required child views
 * as typed final fields on a LinearLayout root. Both inflate overloads end in bind, which is also
 * the entry point when the view tree already exists. bind looks up each child by id in a fixed
 * order and either builds the holder with all five or throws. A returned instance therefore never
 * holds a null view, and its fields are never reassigned after construction.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public final class DialogFragmentRadioDesignListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView popupDialogHeader;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private so instances come only from bind, which has already checked each view for null.
   */
  private DialogFragmentRadioDesignListPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout llHeader,
      @NonNull TextView popupDialogHeader, @NonNull RecyclerView rvOption,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.llHeader = llHeader;
    this.popupDialogHeader = popupDialogHeader;
    this.rvOption = rvOption;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRadioDesignListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRadioDesignListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to addView below, after inflation finishes.
    View root = inflater.inflate(R.layout.dialog_fragment_radio_design_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRadioDesignListPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return and falls through to the error below, so the only successful exit
    // is the return at the end of the block.
    missingId: {
      // id holds the id being tried, so if both close_button and rv_option were missing, only
      // close_button would be reported.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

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

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view passed in is not a LinearLayout.
      return new DialogFragmentRadioDesignListPopupBinding((LinearLayout) rootView, closeButton,
          llHeader, popupDialogHeader, rvOption, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
