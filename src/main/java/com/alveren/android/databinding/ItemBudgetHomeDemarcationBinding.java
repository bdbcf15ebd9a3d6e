/*
 * Binds the item_budget_home_demarcation layout, whose root is a ConstraintLayout, together with
 * its four required children, into a ViewBinding. Both inflate overloads create the tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that carries that id's resource name. On success
 * the binding keeps the root and the four children as final references.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemBudgetHomeDemarcationBinding implements ViewBinding {
  /**
   * getRoot returns this as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civAppBot;

  @NonNull
  public final FrameLayout editButtonContainer;

  @NonNull
  public final TextView tvBtnEditBudget;

  @NonNull
  public final TextView tvBudgetHomeAppBotPrompt;

  private ItemBudgetHomeDemarcationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civAppBot, @NonNull FrameLayout editButtonContainer,
      @NonNull TextView tvBtnEditBudget, @NonNull TextView tvBudgetHomeAppBotPrompt) {
    this.rootView = rootView;
    this.civAppBot = civAppBot;
    this.editButtonContainer = editButtonContainer;
    this.tvBtnEditBudget = tvBtnEditBudget;
    this.tvBudgetHomeAppBotPrompt = tvBudgetHomeAppBotPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetHomeDemarcationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetHomeDemarcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. parent, if given, only supplies
    // layout params here, and the view is added separately below.
    View root = inflater.inflate(R.layout.item_budget_home_demarcation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind checks the new tree right away, so a layout missing a required id fails here rather
    // than at first use.
    return bind(root);
  }

  @NonNull
  public static ItemBudgetHomeDemarcationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Example: if civ_app_bot is found but edit_button_container is not, id still holds
      // R.id.edit_button_container when the block is left.
      id = R.id.civ_app_bot;
      ImageView civAppBot = ViewBindings.findChildViewById(rootView, id);
      if (civAppBot == null) {
        break missingId;
      }

      id = R.id.edit_button_container;
      FrameLayout editButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_edit_budget;
      TextView tvBtnEditBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEditBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_home_app_bot_prompt;
      TextView tvBudgetHomeAppBotPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetHomeAppBotPrompt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBudgetHomeDemarcationBinding((ConstraintLayout) rootView, civAppBot,
          editButtonContainer, tvBtnEditBudget, tvBudgetHomeAppBotPrompt);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
