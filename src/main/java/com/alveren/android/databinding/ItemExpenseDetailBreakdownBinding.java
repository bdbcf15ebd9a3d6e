/*
 * Holds typed references to the six child views of the expense breakdown row, whose root is a
 * RelativeLayout. inflate inflates R.layout.item_expense_detail_breakdown detached, attaches it to
 * the parent only on request, and passes the root to bind. bind looks up each child by ID in field
 * order and builds the binding only when all six are present. The first missing ID becomes a
 * NullPointerException carrying its resource name.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExpenseDetailBreakdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns the view at the assigned type, so the view with this ID must be a
   * CircleImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civItemDetailBreakdown;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemName;

  /**
   * Declared as a plain View, so the divider may be any view type.
   */
  @NonNull
  public final View viewDivider;

  private ItemExpenseDetailBreakdownBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civItemDetailBreakdown, @NonNull ImageView ivDeleteItem,
      @NonNull TextView tvItemAmount, @NonNull TextView tvItemDate, @NonNull TextView tvItemName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.civItemDetailBreakdown = civItemDetailBreakdown;
    this.ivDeleteItem = ivDeleteItem;
    this.tvItemAmount = tvItemAmount;
    this.tvItemDate = tvItemDate;
    this.tvItemName = tvItemName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseDetailBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseDetailBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_expense_detail_breakdown, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseDetailBreakdownBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path reports the view that failed.
    int id;
    // Lookups stop at the first miss: if tv_item_amount is missing, the date, name and divider
    // lookups never run.
    missingId: {
      id = R.id.civ_item_detail_breakdown;
      CircleImageView civItemDetailBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (civItemDetailBreakdown == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_item_amount;
      TextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found.
      return new ItemExpenseDetailBreakdownBinding((RelativeLayout) rootView, civItemDetailBreakdown,
          ivDeleteItem, tvItemAmount, tvItemDate, tvItemName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
