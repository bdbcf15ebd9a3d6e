/*
 * Exposes the item_invest_activity_header layout: a LinearLayout root with eight required
 * children, namely two plain views, a ConstraintLayout and five text views. Both inflate methods
 * end in bind, which resolves the children by ID one at a time in the same order as the
 * constructor parameters. The binding is built only when every lookup returns a view. The fields
 * are final, so a binding keeps referring to the same child views for as long as it lives.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemInvestActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under the bottom ID satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final View centerLine;

  /**
   * Must be a ConstraintLayout, because the generic lookup in bind casts its result to the
   * declared type on assignment.
   */
  @NonNull
  public final ConstraintLayout layoutPurpleHeader;

  @NonNull
  public final TextView tvActivityEmpty;

  @NonNull
  public final TextView tvLifetimeInterestAmount;

  @NonNull
  public final TextView tvLifetimeInterestLabel;

  @NonNull
  public final TextView tvLifetimeInvestmentAmount;

  @NonNull
  public final TextView tvLifetimeInvestmentLabel;

  private ItemInvestActivityHeaderBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull View centerLine, @NonNull ConstraintLayout layoutPurpleHeader,
      @NonNull TextView tvActivityEmpty, @NonNull TextView tvLifetimeInterestAmount,
      @NonNull TextView tvLifetimeInterestLabel, @NonNull TextView tvLifetimeInvestmentAmount,
      @NonNull TextView tvLifetimeInvestmentLabel) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.centerLine = centerLine;
    this.layoutPurpleHeader = layoutPurpleHeader;
    this.tvActivityEmpty = tvActivityEmpty;
    this.tvLifetimeInterestAmount = tvLifetimeInterestAmount;
    this.tvLifetimeInterestLabel = tvLifetimeInterestLabel;
    this.tvLifetimeInvestmentAmount = tvLifetimeInvestmentAmount;
    this.tvLifetimeInvestmentLabel = tvLifetimeInvestmentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only to size the root. Attaching happens through the addView
    // below, so calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invest_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestActivityHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Eight lookups run in order, and the first null breaks out with id naming that view. For
    // example, if tv_lifetime_interest_label is absent, the four views before it were found, the
    // three after it are never looked up, and the exception names that label's resource.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.layout_purple_header;
      ConstraintLayout layoutPurpleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurpleHeader == null) {
        break missingId;
      }

      id = R.id.tv_activity_empty;
      TextView tvActivityEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEmpty == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_interest_amount;
      TextView tvLifetimeInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeInterestAmount == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_interest_label;
      TextView tvLifetimeInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeInterestLabel == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_investment_amount;
      TextView tvLifetimeInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_investment_label;
      TextView tvLifetimeInvestmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeInvestmentLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemInvestActivityHeaderBinding((LinearLayout) rootView, bottom, centerLine,
          layoutPurpleHeader, tvActivityEmpty, tvLifetimeInterestAmount, tvLifetimeInterestLabel,
          tvLifetimeInvestmentAmount, tvLifetimeInvestmentLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
