/*
 * Gives typed access to the views of the fragment_insuffucient_token_dialog layout. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each required view by id and
 * breaks out at the first one that is absent, so the exception can name that id. Only when every
 * view is present does bind cast the root and build the instance, whose views then stay fixed.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Holds the five required views of fragment_insuffucient_token_dialog, whose root must be a
 * LinearLayout. Button and TextView here are the custom classes from com.alveren.core, so the
 * layout must use those classes or bind throws ClassCastException.
 */
public final class FragmentInsuffucientTokenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LottieAnimationView ivResponseImage;

  @NonNull
  public final TextView tvExtraResponseMsg;

  @NonNull
  public final TextView tvResponseMsg;

  @NonNull
  public final TextView tvResponseTitle;

  /**
   * The constructor is private and is reached only from bind, after every lookup has returned a
   * non-null view.
   */
  private FragmentInsuffucientTokenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull LottieAnimationView ivResponseImage,
      @NonNull TextView tvExtraResponseMsg, @NonNull TextView tvResponseMsg,
      @NonNull TextView tvResponseTitle) {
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
  public static FragmentInsuffucientTokenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuffucientTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. Attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.fragment_insuffucient_token_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuffucientTokenDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, if both btn_action and tv_response_title
      // are missing, only btn_action is reported.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_response_image;
      // The view under iv_response_image must be a LottieAnimationView, not a plain ImageView, or
      // this assignment throws ClassCastException.
      LottieAnimationView ivResponseImage = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout only after all lookups have succeeded.
      return new FragmentInsuffucientTokenDialogBinding((LinearLayout) rootView, btnAction,
          ivResponseImage, tvExtraResponseMsg, tvResponseMsg, tvResponseTitle);
    }
    // For a missing btn_action this gives "com.alveren.android:id/btn_action", which is then
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never get a binding with a view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
