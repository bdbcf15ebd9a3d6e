/*
 * Holds typed references to the card at the root of the item_top_vendor_list layout and to three
 * of its child views, so callers avoid repeated view lookups. Both inflate overloads end in bind,
 * which finds each required child by id and throws if one is absent. getRoot then hands back the
 * card, to be placed in a list or parent.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemTopVendorListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters, so
   * container is the root card itself and not one of its children.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icForwardArrow;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVendorTag;

  private ItemTopVendorListBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView icForwardArrow, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvVendorTag) {
    this.rootView = rootView;
    this.container = container;
    this.icForwardArrow = icForwardArrow;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVendorTag = tvVendorTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes have no parent to be
   * resolved against.
   */
  @NonNull
  public static ItemTopVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // separately through addView, only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_vendor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopVendorListBinding bind(@NonNull View rootView) {
    CardView container = (CardView) rootView;

    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.ic_forward_arrow;
      ImageView icForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (icForwardArrow == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_vendor_tag;
      TextView tvVendorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorTag == null) {
        break missingId;
      }

      return new ItemTopVendorListBinding((CardView) rootView, container, icForwardArrow,
          tvTotalAmount, tvVendorTag);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // example, a layout lacking tv_total_amount passes the ic_forward_arrow check, then fails here
    // naming tv_total_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
