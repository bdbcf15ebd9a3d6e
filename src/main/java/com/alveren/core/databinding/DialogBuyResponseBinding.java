/*
 * Inflates or wraps the buy response dialog layout and exposes its action button, image and three
 * text views. inflate creates the view detached and passes it to bind. bind looks up the five
 * children by id in order, and it either returns a binding or throws with the resource name of the
 * first missing view. The root must be a LinearLayout, because bind casts it.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class DialogBuyResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivResponseImage;

  @NonNull
  public final TextView tvExtraResponseMsg;

  @NonNull
  public final TextView tvResponseMsg;

  @NonNull
  public final TextView tvResponseTitle;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private DialogBuyResponseBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivResponseImage, @NonNull TextView tvExtraResponseMsg,
      @NonNull TextView tvResponseMsg, @NonNull TextView tvResponseTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivResponseImage = ivResponseImage;
    this.tvExtraResponseMsg = tvExtraResponseMsg;
    this.tvResponseMsg = tvResponseMsg;
    this.tvResponseTitle = tvResponseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the view by
    // hand; parent is still used for layout params. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyResponseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the view that failed; for example, if
    // tv_response_msg is missing, the three earlier lookups succeeded and its name goes into the
    // message.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_response_image;
      ImageView ivResponseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResponseImage == null) {
        break missingId;
      }

      id = R.id.tv_extra_response_msg;
      TextView tvExtraResponseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraResponseMsg == null) {
        break missingId;
      }

      id = R.id.tv_response_msg;
      TextView tvResponseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseMsg == null) {
        break missingId;
      }

      id = R.id.tv_response_title;
      TextView tvResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBuyResponseBinding((LinearLayout) rootView, btnAction, ivResponseImage,
          tvExtraResponseMsg, tvResponseMsg, tvResponseTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
