/*
 * Declares the typed view fields of a data-binding layout built from an image, six text views and
 * a TableLayout, along with the static factories that return it. Each factory resolves to the base
 * class's bind or inflateInternal keyed on this layout's id. That call produces the registered
 * concrete subclass, and the casts depend on that registration. Overloads lacking a component pass
 * DataBindingUtil's default one.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentPayWithPaystackCompletionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoBackToDashboard;

  @NonNull
  public final ImageView ivPaySuccessOrFailure;

  @NonNull
  public final TextView payDetailsTv;

  @NonNull
  public final TextView paySucessOrFailureTextView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvLoanId;

  @NonNull
  public final TextView tvTransactionRef;

  /**
   * Invoked by the concrete subclass after it has found the views. The base constructor receives
   * the component, the root and the observed-field count.
   */
  public FragmentPayWithPaystackCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGoBackToDashboard, ImageView ivPaySuccessOrFailure,
      TextView payDetailsTv, TextView paySucessOrFailureTextView, TableLayout tableLayout,
      TextView tvAmountPaid, TextView tvLoanId, TextView tvTransactionRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBackToDashboard = btnGoBackToDashboard;
    this.ivPaySuccessOrFailure = ivPaySuccessOrFailure;
    this.payDetailsTv = payDetailsTv;
    this.paySucessOrFailureTextView = paySucessOrFailureTextView;
    this.tableLayout = tableLayout;
    this.tvAmountPaid = tvAmountPaid;
    this.tvLoanId = tvLoanId;
    this.tvTransactionRef = tvTransactionRef;
  }

  /**
   * Entry point for a view already inflated from this layout; it supplies the default component.
   */
  public static FragmentPayWithPaystackCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayWithPaystackCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayWithPaystackCompletionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when this layout id is registered to this class or a subclass of it.
    return (FragmentPayWithPaystackCompletionBinding)bind(bindingComponent, view, R.layout.fragment_pay_with_paystack_completion);
  }

  @Deprecated
  @NonNull
  public static FragmentPayWithPaystackCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot follow LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout params.
    return (FragmentPayWithPaystackCompletionBinding)inflateInternal(inflater, R.layout.fragment_pay_with_paystack_completion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPayWithPaystackCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayWithPaystackCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the inflated root has no parent-derived layout params.
    return (FragmentPayWithPaystackCompletionBinding)inflateInternal(inflater, R.layout.fragment_pay_with_paystack_completion, null, false, bindingComponent);
  }
}
