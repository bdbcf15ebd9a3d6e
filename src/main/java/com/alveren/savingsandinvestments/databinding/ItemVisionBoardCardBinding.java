/*
 * Gives typed access to the eight identified views of the item_vision_board_card layout: an image,
 * two plain Views, a ProgressBar and four text views. Static inflate overloads build the card from
 * a LayoutInflater, and bind wraps a tree that already exists. Each overload without a component
 * fills in DataBindingUtil's default and forwards until the ViewDataBinding base is called with
 * R.layout.item_vision_board_card.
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

public abstract class ItemVisionBoardCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final View pbColourView;

  @NonNull
  public final ProgressBar progressBarDaysLeft;

  @NonNull
  public final TextView tvBudgetLeft;

  @NonNull
  public final TextView tvInvitedBoard;

  @NonNull
  public final TextView tvPercentCompletion;

  @NonNull
  public final TextView tvVisionBoardTitle;

  @NonNull
  public final View vwCardBg;

  /**
   * pbColourView and vwCardBg are typed only as View, so callers get just View methods on them;
   * all eight references are stored once.
   */
  public ItemVisionBoardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardBackground, View pbColourView, ProgressBar progressBarDaysLeft,
      TextView tvBudgetLeft, TextView tvInvitedBoard, TextView tvPercentCompletion,
      TextView tvVisionBoardTitle, View vwCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBackground = ivCardBackground;
    this.pbColourView = pbColourView;
    this.progressBarDaysLeft = progressBarDaysLeft;
    this.tvBudgetLeft = tvBudgetLeft;
    this.tvInvitedBoard = tvInvitedBoard;
    this.tvPercentCompletion = tvPercentCompletion;
    this.tvVisionBoardTitle = tvVisionBoardTitle;
    this.vwCardBg = vwCardBg;
  }

  /**
   * The view must be the root of an item_vision_board_card tree.
   */
  public static ItemVisionBoardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisionBoardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this type.
    return (ItemVisionBoardCardBinding)bind(component, view, R.layout.item_vision_board_card);
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent as asked and binds the new tree.
    return (ItemVisionBoardCardBinding)inflateInternal(inflater, R.layout.item_vision_board_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null parent and no attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the card's own layout params are not applied until it is added to one.
    return (ItemVisionBoardCardBinding)inflateInternal(inflater, R.layout.item_vision_board_card, null, false, component);
  }
}
