/*
 * Abstract data-binding class for the dashboard_vision_board_item layout, holding a background
 * image, a forward arrow, a progress bar, three custom TextViews and a plain background view. Its
 * constructor only forwards the binding component, root and local field count to ViewDataBinding
 * and stores the views, which the concrete Impl subclass supplies. All the static inflate and bind
 * methods route through ViewDataBinding; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class DashboardVisionBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ProgressBar progressBarCheckoutAmountSpent;

  @NonNull
  public final TextView tvInvitedBoard;

  @NonNull
  public final TextView tvPercentComplete;

  @NonNull
  public final TextView tvVisionBoardName;

  @NonNull
  public final View vwCardBg;

  public DashboardVisionBoardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCardBackground, ImageView ivForwardArrow,
      ProgressBar progressBarCheckoutAmountSpent, TextView tvInvitedBoard,
      TextView tvPercentComplete, TextView tvVisionBoardName, View vwCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBackground = ivCardBackground;
    this.ivForwardArrow = ivForwardArrow;
    this.progressBarCheckoutAmountSpent = progressBarCheckoutAmountSpent;
    this.tvInvitedBoard = tvInvitedBoard;
    this.tvPercentComplete = tvPercentComplete;
    this.tvVisionBoardName = tvVisionBoardName;
    this.vwCardBg = vwCardBg;
  }

  @NonNull
  public static DashboardVisionBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardVisionBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives attachToRoot directly, so unlike the view binding classes the
    // attach step is left to the library.
    return ViewDataBinding.<DashboardVisionBoardItemBinding>inflateInternal(inflater, R.layout.dashboard_vision_board_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardVisionBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardVisionBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is a standalone view.
    return ViewDataBinding.<DashboardVisionBoardItemBinding>inflateInternal(inflater, R.layout.dashboard_vision_board_item, null, false, component);
  }

  public static DashboardVisionBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardVisionBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind inherited from ViewDataBinding resolves a binding for the given view
    // and this layout id, and the result is cast to this type.
    return (DashboardVisionBoardItemBinding)bind(component, view, R.layout.dashboard_vision_board_item);
  }
}
