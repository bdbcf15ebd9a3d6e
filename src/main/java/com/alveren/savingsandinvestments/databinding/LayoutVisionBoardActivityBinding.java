/*
 * Exposes eight views of layout_vision_board_activity as public final fields of a data binding
 * base class: an EditText, a RecyclerView, two ImageViews, two RelativeLayouts and two plain
 * Views. The inflate and bind overloads come in pairs. The ones without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated ones, which pass
 * R.layout.layout_vision_board_activity to ViewDataBinding. The subclass in this package locates
 * the views through mapBindings and calls the constructor.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.EditText;
import com.alveren.savingsandinvestments.R;

public abstract class LayoutVisionBoardActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final View greyBorderBottom;

  @NonNull
  public final View greyBorderTop;

  @NonNull
  public final ImageView ivNotifBell;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final RelativeLayout rlActivityTop;

  @NonNull
  public final RelativeLayout rlSendChat;

  @NonNull
  public final RecyclerView rvVisionBoardActivity;

  /**
   * The views are taken in alphabetical field order, not layout order. Several parameters share a
   * type, so callers must keep this order exactly, because a swapped argument still compiles.
   */
  public LayoutVisionBoardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSendMessage, View greyBorderBottom, View greyBorderTop,
      ImageView ivNotifBell, ImageView ivSendMessage, RelativeLayout rlActivityTop,
      RelativeLayout rlSendChat, RecyclerView rvVisionBoardActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSendMessage = etSendMessage;
    this.greyBorderBottom = greyBorderBottom;
    this.greyBorderTop = greyBorderTop;
    this.ivNotifBell = ivNotifBell;
    this.ivSendMessage = ivSendMessage;
    this.rlActivityTop = rlActivityTop;
    this.rlSendChat = rlSendChat;
    this.rvVisionBoardActivity = rvVisionBoardActivity;
  }

  @NonNull
  public static LayoutVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the binding still wraps the
    // inflated layout's views.
    return ViewDataBinding.<LayoutVisionBoardActivityBinding>inflateInternal(inflater, R.layout.layout_vision_board_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with no parent and no attachment.
    return ViewDataBinding.<LayoutVisionBoardActivityBinding>inflateInternal(inflater, R.layout.layout_vision_board_activity, null, false, component);
  }

  public static LayoutVisionBoardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVisionBoardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the cast expects a
    // tree inflated from layout_vision_board_activity.
    return (LayoutVisionBoardActivityBinding)bind(component, view, R.layout.layout_vision_board_activity);
  }
}
