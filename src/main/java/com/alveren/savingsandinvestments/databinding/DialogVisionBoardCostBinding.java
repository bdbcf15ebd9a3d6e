/*
 * Exposes the views of the dialog_vision_board_cost layout as typed fields: a done button, a
 * currency input, a close icon and two labels. Construction goes through the data binding library
 * rather than through this class. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and the bind overloads delegate to ViewDataBinding.bind, each
 * with R.layout.dialog_vision_board_cost. The library returns the subclass that fills these
 * fields. The shorter overloads fall back to DataBindingUtil.getDefaultComponent() for the
 * component.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class DialogVisionBoardCostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVisionSummaryDone;

  @NonNull
  public final EditText etCurrencyValue;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvHowMuch;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Fields are assigned once here and never reassigned, because they are final. Subclasses supply
   * the views and the count of observable fields.
   */
  public DialogVisionBoardCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVisionSummaryDone, EditText etCurrencyValue, ImageView ivCloseDialog,
      TextView tvHowMuch, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVisionSummaryDone = btnVisionSummaryDone;
    this.etCurrencyValue = etCurrencyValue;
    this.ivCloseDialog = ivCloseDialog;
    this.tvHowMuch = tvHowMuch;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static DialogVisionBoardCostBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVisionBoardCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVisionBoardCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVisionBoardCostBinding>inflateInternal(inflater, R.layout.dialog_vision_board_cost, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVisionBoardCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated layout has no parent and no layout params
    // taken from a container.
    return ViewDataBinding.<DialogVisionBoardCostBinding>inflateInternal(inflater, R.layout.dialog_vision_board_cost, null, false, component);
  }

  public static DialogVisionBoardCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVisionBoardCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result. The layout id given here is what ties
    // the view to this binding class.
    return (DialogVisionBoardCostBinding)bind(component, view, R.layout.dialog_vision_board_cost);
  }
}
