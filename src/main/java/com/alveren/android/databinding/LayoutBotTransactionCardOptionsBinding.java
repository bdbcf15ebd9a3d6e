/*
 * Holds direct references to the views of the transaction card options layout, whose root is a
 * ConstraintLayout with two LinearLayout children. Both inflate overloads end in bind, which finds
 * each child by id once and then either builds the binding or throws. The root is exposed both
 * through getRoot and through clTransactionOptions.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class LayoutBotTransactionCardOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself to fill this field.
   */
  @NonNull
  public final ConstraintLayout clTransactionOptions;

  @NonNull
  public final LinearLayout llCategoryCard;

  @NonNull
  public final LinearLayout llTitle;

  private LayoutBotTransactionCardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransactionOptions, @NonNull LinearLayout llCategoryCard,
      @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.clTransactionOptions = clTransactionOptions;
    this.llCategoryCard = llCategoryCard;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotTransactionCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotTransactionCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root while the parent
    // still supplies layout params. Because the view is added by hand afterwards, attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bot_transaction_card_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotTransactionCardOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_category_card;
      LinearLayout llCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryCard == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root doubles as the options container; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout clTransactionOptions = (ConstraintLayout) rootView;

      return new LayoutBotTransactionCardOptionsBinding((ConstraintLayout) rootView,
          clTransactionOptions, llCategoryCard, llTitle);
    }
    // Reached only by a break: with ll_title absent, id still holds R.id.ll_title, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
