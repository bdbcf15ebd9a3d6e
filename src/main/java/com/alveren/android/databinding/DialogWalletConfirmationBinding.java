/*
 * Declares the typed view holder for the wallet confirmation dialog layout, with eleven non-null
 * view references fixed at construction and static factories that either inflate that layout or
 * bind a view already inflated from it. Every one-, two- and three-argument factory fills in
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload passes the layout id to ViewDataBinding's bind or inflateInternal and casts the result
 * to this type. The class is abstract, so what those calls return is a concrete subclass that
 * supplies the views to the constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class DialogWalletConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TableRow trData;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountResult;

  @NonNull
  public final TextView tvDataLabel;

  @NonNull
  public final TextView tvDataResult;

  @NonNull
  public final TextView tvNetworkLabel;

  @NonNull
  public final TextView tvNetworkResult;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberResult;

  /**
   * Views are taken in parameter order, so a subclass must pass each view in its matching slot;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public DialogWalletConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, TableRow trData, TextView tvAmountLabel,
      TextView tvAmountResult, TextView tvDataLabel, TextView tvDataResult,
      TextView tvNetworkLabel, TextView tvNetworkResult, TextView tvPhoneNumber,
      TextView tvPhoneNumberResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.trData = trData;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountResult = tvAmountResult;
    this.tvDataLabel = tvDataLabel;
    this.tvDataResult = tvDataResult;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvNetworkResult = tvNetworkResult;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberResult = tvPhoneNumberResult;
  }

  public static DialogWalletConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree from dialog_wallet_confirmation rather than inflating a new one;
    // the cast is needed because the base method returns a general ViewDataBinding.
    return (DialogWalletConfirmationBinding)bind(component, view, R.layout.dialog_wallet_confirmation);
  }

  @Deprecated
  @NonNull
  public static DialogWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWalletConfirmationBinding)inflateInternal(inflater, R.layout.dialog_wallet_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWalletConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (DialogWalletConfirmationBinding)inflateInternal(inflater, R.layout.dialog_wallet_confirmation, null, false, component);
  }
}
