/*
 * Inflates or wraps the purchase_breakdown_item layout, a RelativeLayout root with two custom
 * TextViews for the item and its cost. inflate always ends in bind. bind finds both children by
 * id, in a fixed order, before it builds the holder, and throws with the name of whichever id is
 * missing first.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class PurchaseBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemPurchased;

  @NonNull
  public final TextView tvPurchasedItemCost;

  private PurchaseBreakdownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemPurchased, @NonNull TextView tvPurchasedItemCost) {
    this.rootView = rootView;
    this.tvItemPurchased = tvItemPurchased;
    this.tvPurchasedItemCost = tvPurchasedItemCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays unattached. addView runs only on
    // request, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.purchase_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBreakdownItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the error.
    int id;
    // Lookups run item first, then cost. If both are missing, id still holds tv_item_purchased
    // when the break fires, so only that name appears in the message.
    missingId: {
      id = R.id.tv_item_purchased;
      TextView tvItemPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchased == null) {
        break missingId;
      }

      id = R.id.tv_purchased_item_cost;
      TextView tvPurchasedItemCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedItemCost == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PurchaseBreakdownItemBinding((RelativeLayout) rootView, tvItemPurchased,
          tvPurchasedItemCost);
    }
    // The numeric id is converted to its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
