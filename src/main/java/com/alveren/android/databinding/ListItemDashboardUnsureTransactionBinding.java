/*
 * Wraps one inflated dashboard list-item layout and exposes its guideline, arrow image and four
 * text views as typed fields. Callers either call inflate, which inflates the layout and hands the
 * root to bind, or call bind directly on a root view they already hold. bind resolves every child
 * by ID before the private constructor runs, so a finished binding has no null fields and each
 * child is looked up only once.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ListItemDashboardUnsureTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline amountDescriptionGuideline;

  /**
   * This is not a separate child: bind passes the cast root itself here, so this field and
   * rootView refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemTransaction;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final TextView tvExpenseAmount;

  @NonNull
  public final TextView tvExpenseDate;

  @NonNull
  public final TextView tvExpenseDescription;

  @NonNull
  public final TextView tvSetCategory;

  private ListItemDashboardUnsureTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline amountDescriptionGuideline, @NonNull ConstraintLayout clItemTransaction,
      @NonNull ImageView ivForwardArrow, @NonNull TextView tvExpenseAmount,
      @NonNull TextView tvExpenseDate, @NonNull TextView tvExpenseDescription,
      @NonNull TextView tvSetCategory) {
    this.rootView = rootView;
    this.amountDescriptionGuideline = amountDescriptionGuideline;
    this.clItemTransaction = clItemTransaction;
    this.ivForwardArrow = ivForwardArrow;
    this.tvExpenseAmount = tvExpenseAmount;
    this.tvExpenseDate = tvExpenseDate;
    this.tvExpenseDescription = tvExpenseDescription;
    this.tvSetCategory = tvSetCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardUnsureTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardUnsureTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps inflate returning the
    // layout root instead of the parent, and the addView below does the attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_dashboard_unsure_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardUnsureTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried, and
    // the code after the block turns that ID into the message. The return inside is reached only
    // when all six lookups succeed.
    missingId: {
      id = R.id.amount_description_guideline;
      Guideline amountDescriptionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (amountDescriptionGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, before any of
      // the remaining lookups run.
      ConstraintLayout clItemTransaction = (ConstraintLayout) rootView;

      id = R.id.iv_forward_arrow;
      ImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      id = R.id.tv_expense_amount;
      TextView tvExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseAmount == null) {
        break missingId;
      }

      id = R.id.tv_expense_date;
      TextView tvExpenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseDate == null) {
        break missingId;
      }

      id = R.id.tv_expense_description;
      TextView tvExpenseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseDescription == null) {
        break missingId;
      }

      id = R.id.tv_set_category;
      TextView tvSetCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCategory == null) {
        break missingId;
      }

      return new ListItemDashboardUnsureTransactionBinding((ConstraintLayout) rootView,
          amountDescriptionGuideline, clItemTransaction, ivForwardArrow, tvExpenseAmount,
          tvExpenseDate, tvExpenseDescription, tvSetCategory);
    }
    // getResourceName returns the full resource name, so a missing tv_set_category is reported
    // with a name ending in id/tv_set_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
