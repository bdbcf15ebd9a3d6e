/*
 * Holds the inflated vendor card and its six child views as fields, so callers skip repeated
 * lookups. Inflating builds the view tree from item_vendor and passes its root to bind, which
 * finds every required child by id and either returns the holder or throws, naming the first id it
 * could not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemVendorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProceed;

  @NonNull
  public final TextView tvSumSpentOnVendor;

  @NonNull
  public final TextView tvTransactionCount;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final Guideline vertDiv;

  @NonNull
  public final View viewColoured;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ItemVendorBinding(@NonNull CardView rootView, @NonNull ImageView ivProceed,
      @NonNull TextView tvSumSpentOnVendor, @NonNull TextView tvTransactionCount,
      @NonNull TextView tvVendorName, @NonNull Guideline vertDiv, @NonNull View viewColoured) {
    this.rootView = rootView;
    this.ivProceed = ivProceed;
    this.tvSumSpentOnVendor = tvSumSpentOnVendor;
    this.tvTransactionCount = tvTransactionCount;
    this.tvVendorName = tvVendorName;
    this.vertDiv = vertDiv;
    this.viewColoured = viewColoured;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to form layout params from,
    // so the container that later adds the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added afterwards,
    // and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first
    // missing view; views after it are not checked.
    missingId: {
      id = R.id.iv_proceed;
      ImageView ivProceed = ViewBindings.findChildViewById(rootView, id);
      if (ivProceed == null) {
        break missingId;
      }

      id = R.id.tv_sum_spent_on_vendor;
      TextView tvSumSpentOnVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSpentOnVendor == null) {
        break missingId;
      }

      id = R.id.tv_transaction_count;
      TextView tvTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCount == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.vert_div;
      // The view found under vert_div must really be a Guideline, or this assignment throws
      // ClassCastException.
      Guideline vertDiv = ViewBindings.findChildViewById(rootView, id);
      if (vertDiv == null) {
        break missingId;
      }

      id = R.id.view_coloured;
      View viewColoured = ViewBindings.findChildViewById(rootView, id);
      if (viewColoured == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws
      // ClassCastException.
      return new ItemVendorBinding((CardView) rootView, ivProceed, tvSumSpentOnVendor,
          tvTransactionCount, tvVendorName, vertDiv, viewColoured);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
