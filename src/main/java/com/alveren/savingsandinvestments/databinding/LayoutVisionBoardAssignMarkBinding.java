/*
 * Binds ten views of layout_vision_board_assign_mark to public final fields: a CircleImageView,
 * two ImageViews, a ConstraintLayout, a LinearLayout, a plain View and four custom TextViews.
 * Instances come from the static factories. inflate builds the tree from
 * R.layout.layout_vision_board_assign_mark and bind wraps one that already exists, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * ones. This class holds only view references, and the subclass in this package handles view
 * lookup and the dirty flag.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutVisionBoardAssignMarkBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civTaskAssignedImg;

  @NonNull
  public final ImageView ivMarkIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout layoutAssignTask;

  @NonNull
  public final LinearLayout layoutMarkDoneUndone;

  @NonNull
  public final View midGreyBorder;

  @NonNull
  public final TextView tvAssignTask;

  @NonNull
  public final TextView tvMarkDone;

  @NonNull
  public final TextView tvTextAssignedTo;

  @NonNull
  public final TextView tvUserAssignedTo;

  /**
   * The ten view parameters are in alphabetical order. Four TextViews sit next to each other, and
   * so do two ImageViews, so a reordered call compiles but binds the wrong views.
   */
  public LayoutVisionBoardAssignMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civTaskAssignedImg, ImageView ivMarkIcon,
      ImageView ivUserIcon, ConstraintLayout layoutAssignTask, LinearLayout layoutMarkDoneUndone,
      View midGreyBorder, TextView tvAssignTask, TextView tvMarkDone, TextView tvTextAssignedTo,
      TextView tvUserAssignedTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civTaskAssignedImg = civTaskAssignedImg;
    this.ivMarkIcon = ivMarkIcon;
    this.ivUserIcon = ivUserIcon;
    this.layoutAssignTask = layoutAssignTask;
    this.layoutMarkDoneUndone = layoutMarkDoneUndone;
    this.midGreyBorder = midGreyBorder;
    this.tvAssignTask = tvAssignTask;
    this.tvMarkDone = tvMarkDone;
    this.tvTextAssignedTo = tvTextAssignedTo;
    this.tvUserAssignedTo = tvUserAssignedTo;
  }

  @NonNull
  public static LayoutVisionBoardAssignMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a component was registered, and null is accepted as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisionBoardAssignMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, the inflated view takes that parent's layout params. With
    // attachToRoot true it is also added to root.
    return ViewDataBinding.<LayoutVisionBoardAssignMarkBinding>inflateInternal(inflater, R.layout.layout_vision_board_assign_mark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVisionBoardAssignMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisionBoardAssignMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<LayoutVisionBoardAssignMarkBinding>inflateInternal(inflater, R.layout.layout_vision_board_assign_mark, null, false, component);
  }

  public static LayoutVisionBoardAssignMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVisionBoardAssignMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the bind keyed by layout id. view is expected to be the root of a
    // layout_vision_board_assign_mark tree.
    return (LayoutVisionBoardAssignMarkBinding)bind(component, view, R.layout.layout_vision_board_assign_mark);
  }
}
