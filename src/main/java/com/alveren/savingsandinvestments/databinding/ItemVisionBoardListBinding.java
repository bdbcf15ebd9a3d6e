/*
 * Gives typed access to the six views of the item_vision_board_list layout: a check box, a detail
 * text, a text field for entering the detail, an assignee image, and move and delete icons. It
 * declares no bindable variables, so callers set the content of these views directly through the
 * fields. Instances come from the inflate methods, which build the tree from that layout, or from
 * bind, which wraps a tree already inflated from it. The overloads without a component use
 * DataBindingUtil's default one.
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

import com.alveren.core.custom.views.CheckBox;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVisionBoardListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckTask;

  @NonNull
  public final CircleImageView civTaskAssignedTo;

  @NonNull
  public final EditText etEnterTaskDetail;

  @NonNull
  public final ImageView ivDeleteTask;

  @NonNull
  public final ImageView ivMoveTask;

  @NonNull
  public final TextView tvTaskDetail;

  /**
   * Keeps the views handed over by the subclass, which finds them in the inflated tree; nothing
   * here reads or changes them.
   */
  public ItemVisionBoardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckTask, CircleImageView civTaskAssignedTo, EditText etEnterTaskDetail,
      ImageView ivDeleteTask, ImageView ivMoveTask, TextView tvTaskDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckTask = cbCheckTask;
    this.civTaskAssignedTo = civTaskAssignedTo;
    this.etEnterTaskDetail = etEnterTaskDetail;
    this.ivDeleteTask = ivDeleteTask;
    this.ivMoveTask = ivMoveTask;
    this.tvTaskDetail = tvTaskDetail;
  }

  /**
   * root may be null when attachToRoot is false; the tree then comes back unattached and without
   * parent layout parameters.
   */
  @NonNull
  public static ItemVisionBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardListBinding>inflateInternal(inflater, R.layout.item_vision_board_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisionBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardListBinding>inflateInternal(inflater, R.layout.item_vision_board_list, null, false, component);
  }

  /**
   * Expects the root view of an item_vision_board_list tree; the layout id decides which binding
   * is built.
   */
  public static ItemVisionBoardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisionBoardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisionBoardListBinding)bind(component, view, R.layout.item_vision_board_list);
  }
}
