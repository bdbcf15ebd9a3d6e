/*
 * Ties the in-app message dialog layout to typed view references: inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and fails fast if any is absent. The
 * root is a CardView and doubles as the container field, so rootView and container refer to the
 * same object. Callers keep the binding and reach views through its final fields or getRoot.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class DialogFragmentInappmessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icCloseButton;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final TextView tvMessage;

  private DialogFragmentInappmessageBinding(@NonNull CardView rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull CardView container, @NonNull ImageView icCloseButton,
      @NonNull ImageView ivMsgIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.container = container;
    this.icCloseButton = icCloseButton;
    this.ivMsgIcon = ivMsgIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInappmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInappmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the returned view is the inflated root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_inappmessage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInappmessageBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The root is reused as container without a lookup; if the layout root is not a CardView
      // this cast throws ClassCastException.
      CardView container = (CardView) rootView;

      id = R.id.ic_close_button;
      ImageView icCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (icCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      ImageView ivMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogFragmentInappmessageBinding((CardView) rootView, btn1, btn2, container,
          icCloseButton, ivMsgIcon, tvMessage);
    }
    // For example, if btn_2 is absent, id still holds R.id.btn_2 and its full resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
