/*
 * Gives typed access to the setup repayment dialog layout, whose ConstraintLayout root holds a
 * close icon, a row of card images, a title bar and a heading text. Inflation always goes through
 * bind. bind resolves the four children in declaration order and fails with the name of the first
 * missing id before any instance exists.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentSetupRepaymentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llCardImages;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView even though both share that
   * type.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Typed as the app's own TextView from the core views package, not android.widget.TextView, so
   * callers get that subtype's methods.
   */
  @NonNull
  public final TextView tvSetupRepayment;

  private FragmentSetupRepaymentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llCardImages,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvSetupRepayment) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llCardImages = llCardImages;
    this.titleBar = titleBar;
    this.tvSetupRepayment = tvSetupRepayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupRepaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupRepaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) routes here with parent null and attachToParent false, so the root is
    // neither parented nor attached.
    View root = inflater.inflate(R.layout.fragment_setup_repayment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupRepaymentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_card_images;
      LinearLayout llCardImages = ViewBindings.findChildViewById(rootView, id);
      if (llCardImages == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_setup_repayment;
      // The lookup is typed by the declared variable, so a view with this id but of another class
      // raises ClassCastException rather than returning null.
      TextView tvSetupRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupRepayment == null) {
        break missingId;
      }

      return new FragmentSetupRepaymentDialogBinding((ConstraintLayout) rootView, ivCloseDialog,
          llCardImages, titleBar, tvSetupRepayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
