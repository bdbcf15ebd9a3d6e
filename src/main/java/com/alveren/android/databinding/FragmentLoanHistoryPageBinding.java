/*
 * Binds fragment_loan_history_page, a FrameLayout root holding a button, two LinearLayout sections
 * and a RecyclerView, into final fields. bind requires all four views to be present. The
 * constructor is private, so instances come only from inflate or bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public final class FragmentLoanHistoryPageBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the view a caller must add to a container after inflating
   * without attaching.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnHistoryToOffers;

  @NonNull
  public final LinearLayout loanHistoryEmpty;

  @NonNull
  public final LinearLayout loanHistoryFilled;

  @NonNull
  public final RecyclerView rvActiveLoans;

  private FragmentLoanHistoryPageBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnHistoryToOffers, @NonNull LinearLayout loanHistoryEmpty,
      @NonNull LinearLayout loanHistoryFilled, @NonNull RecyclerView rvActiveLoans) {
    this.rootView = rootView;
    this.btnHistoryToOffers = btnHistoryToOffers;
    this.loanHistoryEmpty = loanHistoryEmpty;
    this.loanHistoryFilled = loanHistoryFilled;
    this.rvActiveLoans = rvActiveLoans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be resolved against it even when not attaching, and the
    // returned view is always the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_loan_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanHistoryPageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names exactly the view
    // that failed, and no later view is searched.
    missingId: {
      id = R.id.btn_history_to_offers;
      Button btnHistoryToOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryToOffers == null) {
        break missingId;
      }

      id = R.id.loan_history_empty;
      LinearLayout loanHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loanHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.loan_history_filled;
      LinearLayout loanHistoryFilled = ViewBindings.findChildViewById(rootView, id);
      if (loanHistoryFilled == null) {
        break missingId;
      }

      id = R.id.rv_active_loans;
      RecyclerView rvActiveLoans = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveLoans == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a view of another type passed to bind
      // throws a ClassCastException here, after all four lookups have succeeded.
      return new FragmentLoanHistoryPageBinding((FrameLayout) rootView, btnHistoryToOffers,
          loanHistoryEmpty, loanHistoryFilled, rvActiveLoans);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/rv_active_loans
    // when the RecyclerView lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
