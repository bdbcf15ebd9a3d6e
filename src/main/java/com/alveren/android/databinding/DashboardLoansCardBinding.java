/*
 * Data-binding base class for the dashboard_loans_card layout, exposing a ConstraintLayout, a
 * FrameLayout, a RecyclerView and two text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the dashboard_loans_card id. Every bind overload ends in
 * ViewDataBinding.bind. When the caller passes no component, DataBindingUtil's default component
 * is filled in. A subclass supplies the located views through the constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class DashboardLoansCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoansCard;

  @NonNull
  public final FrameLayout loansParentLayout;

  @NonNull
  public final RecyclerView rvLoanProductsAvailable;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvUserCreditLevel;

  /**
   * Views arrive already located by the subclass and are stored once in final fields; the first
   * three arguments go to ViewDataBinding unchanged.
   */
  public DashboardLoansCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoansCard, FrameLayout loansParentLayout,
      RecyclerView rvLoanProductsAvailable, TextView tvBorrowMoney, TextView tvUserCreditLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoansCard = clLoansCard;
    this.loansParentLayout = loansParentLayout;
    this.rvLoanProductsAvailable = rvLoanProductsAvailable;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvUserCreditLevel = tvUserCreditLevel;
  }

  @NonNull
  public static DashboardLoansCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardLoansCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLoansCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is true, the view is
    // added to root.
    return ViewDataBinding.<DashboardLoansCardBinding>inflateInternal(inflater, R.layout.dashboard_loans_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardLoansCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view unattached to any parent.
    return ViewDataBinding.<DashboardLoansCardBinding>inflateInternal(inflater, R.layout.dashboard_loans_card, null, false, component);
  }

  public static DashboardLoansCardBinding bind(@NonNull View view) {
    // Uses the default component, so callers binding an existing view need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardLoansCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so its result is cast to this class.
    return (DashboardLoansCardBinding)bind(component, view, R.layout.dashboard_loans_card);
  }
}
