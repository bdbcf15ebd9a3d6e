/*
 * Binds the layout_input_dialog tree, rooted at a CardView, to typed fields for a close button, a
 * title bar, four TextViews and a nested binding for an included edit-text field layout. inflate
 * builds the tree and hands it to bind, which looks up the seven ids in field order and stops at
 * the first one absent. The included field is found as a plain View and then bound through
 * LayoutEdittextFieldV2Binding. Callers therefore reach its inner views through
 * layoutBusinessNameInput rather than by id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutEdittextFieldV2Binding;

public final class LayoutInputDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton imCloseButton;

  /**
   * Holds the nested binding, not a view; the included layout's root View is reached through that
   * binding's getRoot().
   */
  @NonNull
  public final LayoutEdittextFieldV2Binding layoutBusinessNameInput;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvFeedbackMessage;

  @NonNull
  public final TextView tvSaveChanges;

  @NonNull
  public final TextView tvTitle;

  private LayoutInputDialogBinding(@NonNull CardView rootView, @NonNull ImageButton imCloseButton,
      @NonNull LayoutEdittextFieldV2Binding layoutBusinessNameInput,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvDismiss,
      @NonNull TextView tvFeedbackMessage, @NonNull TextView tvSaveChanges,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imCloseButton = imCloseButton;
    this.layoutBusinessNameInput = layoutBusinessNameInput;
    this.titleBar = titleBar;
    this.tvDismiss = tvDismiss;
    this.tvFeedbackMessage = tvFeedbackMessage;
    this.tvSaveChanges = tvSaveChanges;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only shapes layout params. The explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the exception names the first missing
    // view in the order below. For example, if both im_close_button and tv_title are absent, only
    // im_close_button is reported.
    missingId: {
      id = R.id.im_close_button;
      ImageButton imCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imCloseButton == null) {
        break missingId;
      }

      id = R.id.layout_business_name_input;
      // This view is typed only as View here; the nested binding is built from it once the null
      // check passes.
      View layoutBusinessNameInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessNameInput == null) {
        break missingId;
      }
      LayoutEdittextFieldV2Binding binding_layoutBusinessNameInput = LayoutEdittextFieldV2Binding.bind(layoutBusinessNameInput);

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_feedback_message;
      TextView tvFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.tv_save_changes;
      TextView tvSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChanges == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; the arguments follow the
      // constructor's parameter order.
      return new LayoutInputDialogBinding((CardView) rootView, imCloseButton,
          binding_layoutBusinessNameInput, titleBar, tvDismiss, tvFeedbackMessage, tvSaveChanges,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
