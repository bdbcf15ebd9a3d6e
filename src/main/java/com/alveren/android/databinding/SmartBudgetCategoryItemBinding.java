/*
 * Binds the smart-budget category item layout, whose root is a MaterialCardView, to six typed
 * child views. inflate builds the layout and calls bind, which looks up each child by id in a
 * fixed order. bind fails with a NullPointerException naming the first id it cannot find. The
 * fields are final and set once by the private constructor, so a binding always holds all six
 * views or is never created.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SmartBudgetCategoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView civItemBudgetCatIcon;

  @NonNull
  public final ImageView ivForwardArrow;

  /**
   * Typed as the core custom TextView, so the view with this id must be of that class.
   */
  @NonNull
  public final TextView tvItemBudgetAmount;

  @NonNull
  public final TextView tvItemBudgetCatName;

  @NonNull
  public final TextView tvItemBudgetLabel;

  @NonNull
  public final TextView tvPercentOfTotal;

  private SmartBudgetCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView civItemBudgetCatIcon, @NonNull ImageView ivForwardArrow,
      @NonNull TextView tvItemBudgetAmount, @NonNull TextView tvItemBudgetCatName,
      @NonNull TextView tvItemBudgetLabel, @NonNull TextView tvPercentOfTotal) {
    this.rootView = rootView;
    this.civItemBudgetCatIcon = civItemBudgetCatIcon;
    this.ivForwardArrow = ivForwardArrow;
    this.tvItemBudgetAmount = tvItemBudgetAmount;
    this.tvItemBudgetCatName = tvItemBudgetCatName;
    this.tvItemBudgetLabel = tvItemBudgetLabel;
    this.tvPercentOfTotal = tvPercentOfTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartBudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartBudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching
    // happens explicitly, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_budget_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBudgetCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view; for example, with no tv_item_budget_label in the tree, the error reports that id's
    // resource name.
    missingId: {
      id = R.id.civ_item_budget_cat_icon;
      CircleImageView civItemBudgetCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (civItemBudgetCatIcon == null) {
        break missingId;
      }

      id = R.id.iv_forward_arrow;
      ImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_budget_amount;
      TextView tvItemBudgetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBudgetAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_budget_cat_name;
      TextView tvItemBudgetCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBudgetCatName == null) {
        break missingId;
      }

      id = R.id.tv_item_budget_label;
      TextView tvItemBudgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBudgetLabel == null) {
        break missingId;
      }

      id = R.id.tv_percent_of_total;
      TextView tvPercentOfTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOfTotal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new SmartBudgetCategoryItemBinding((MaterialCardView) rootView, civItemBudgetCatIcon,
          ivForwardArrow, tvItemBudgetAmount, tvItemBudgetCatName, tvItemBudgetLabel,
          tvPercentOfTotal);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
