/*
 * Declares typed handles for the vision board card layout, plus static entry points that inflate
 * or bind it through data binding's shared machinery. That machinery returns the concrete
 * implementation registered for this layout id and fills these fields through the constructor.
 * Overloads without a component pass DataBindingUtil's default component. Every path therefore
 * ends in inflateInternal or the base bind with the same layout id.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.CardOneImageTitleDescBinding;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentDashboardVisionBoardCardBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a View; its root view is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final CardOneImageTitleDescBinding cvEmptyVisionBoard;

  @NonNull
  public final RecyclerView rvVisionBoardDashboard;

  @NonNull
  public final TextView textVisionBoard;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   */
  public FragmentDashboardVisionBoardCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardOneImageTitleDescBinding cvEmptyVisionBoard,
      RecyclerView rvVisionBoardDashboard, TextView textVisionBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmptyVisionBoard = cvEmptyVisionBoard;
    this.rvVisionBoardDashboard = rvVisionBoardDashboard;
    this.textVisionBoard = textVisionBoard;
  }

  @NonNull
  public static FragmentDashboardVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and binds the resulting view.
    return ViewDataBinding.<FragmentDashboardVisionBoardCardBinding>inflateInternal(inflater, R.layout.fragment_dashboard_vision_board_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the inflated views get no parent layout params.
    return ViewDataBinding.<FragmentDashboardVisionBoardCardBinding>inflateInternal(inflater, R.layout.fragment_dashboard_vision_board_card, null, false, component);
  }

  public static FragmentDashboardVisionBoardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardVisionBoardCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind looks up the binding by this layout id. Unlike inflate,
    // this overload carries no @NonNull.
    return (FragmentDashboardVisionBoardCardBinding)bind(component, view, R.layout.fragment_dashboard_vision_board_card);
  }
}
