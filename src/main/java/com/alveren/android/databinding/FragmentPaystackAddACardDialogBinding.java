/*
 * Holds typed references to the views of the fragment_paystack_add_a_card_dialog layout, using
 * plain view binding with no data binding state. Both inflate variants inflate the layout and pass
 * its root to bind. bind looks up each required child by ID and either constructs the holder or
 * throws an exception naming the first ID it could not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentPaystackAddACardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddACard;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvSetupRepayment;

  private FragmentPaystackAddACardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddACard, @NonNull ImageView ivCloseDialog,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvSetupRepayment) {
    this.rootView = rootView;
    this.btnAddACard = btnAddACard;
    this.ivCloseDialog = ivCloseDialog;
    this.titleBar = titleBar;
    this.tvSetupRepayment = tvSetupRepayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaystackAddACardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaystackAddACardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added afterwards so that bind still
    // receives the layout root rather than the parent. parent must therefore be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paystack_add_a_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaystackAddACardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of the labelled block
    // leaves id pointing at the missing view. For example, if title_bar is absent, the button and
    // the close icon are found, id holds R.id.title_bar, and the exception names it.
    missingId: {
      id = R.id.btn_add_a_card;
      Button btnAddACard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddACard == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_setup_repayment;
      TextView tvSetupRepayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetupRepayment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the view passed to bind must be the layout's
      // root, not one of its children.
      return new FragmentPaystackAddACardDialogBinding((ConstraintLayout) rootView, btnAddACard,
          ivCloseDialog, titleBar, tvSetupRepayment);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
