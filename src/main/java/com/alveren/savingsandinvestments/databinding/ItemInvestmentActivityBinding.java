/*
 * Binds the item_investment_activity layout, a RelativeLayout root with three text views. bind
 * takes the root itself as layoutInvestActivityItem, then looks up the three text views by ID in
 * order. The binding is built only if all three are found.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemInvestmentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutInvestActivityItem;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  private ItemInvestmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutInvestActivityItem, @NonNull TextView tvActivityName,
      @NonNull TextView tvAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutInvestActivityItem = layoutInvestActivityItem;
    this.tvActivityName = tvActivityName;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment, if requested, is done by addView, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_investment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // No lookup is needed for this field, so it can never trigger the missing-view path; only
      // the three text view searches below can.
      RelativeLayout layoutInvestActivityItem = (RelativeLayout) rootView;

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // For example, if only tv_time is missing, tv_activity_name and tv_amount are found first
      // and the exception names tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as layoutInvestActivityItem; both
      // casts require a RelativeLayout.
      return new ItemInvestmentActivityBinding((RelativeLayout) rootView, layoutInvestActivityItem,
          tvActivityName, tvAmount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
