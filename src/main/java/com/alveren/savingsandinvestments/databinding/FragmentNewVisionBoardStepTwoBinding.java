/*
 * Holds typed references to the views of the second vision-board step layout: a date and a budget
 * input, a community and a private choice each in its own container, an exit icon, and an included
 * bottom-border section. Static factories either inflate that layout through the data-binding
 * helper or attach to an already inflated view through the bind lookup. Both routes are keyed on
 * the same layout resource, which decides the concrete subclass that fills the fields.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBinding;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from the factories below, which return a concrete subclass. Each field is final,
 * set once in the constructor and marked non-null.
 */
public abstract class FragmentNewVisionBoardStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civNikiImg;

  /**
   * clPrivate and clPublic are the containers of the private and community choices; each holds its
   * own check box and texts.
   */
  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ConstraintLayout clPublic;

  @NonNull
  public final InputField inputVisionBoardBudget;

  @NonNull
  public final InputField inputVisionBoardDate;

  @NonNull
  public final ImageView ivExitVisionBoard;

  /**
   * Binding of the included bottom-border layout for this step. Its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommunityBottomBorderBinding layoutBottomVisionBoardTwo;

  /**
   * Declared as CheckBox despite the rb prefix, so each box toggles on its own; nothing here makes
   * the two choices exclusive.
   */
  @NonNull
  public final CheckBox rbCommunity;

  @NonNull
  public final CheckBox rbPrivate;

  @NonNull
  public final RelativeLayout rlVisionBoardTwo;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCommunityDesc;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPrivateDesc;

  @NonNull
  public final TextView tvVisionBoards;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * other arguments are stored in declaration order.
   */
  public FragmentNewVisionBoardStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civNikiImg, ConstraintLayout clPrivate,
      ConstraintLayout clPublic, InputField inputVisionBoardBudget, InputField inputVisionBoardDate,
      ImageView ivExitVisionBoard, LayoutCommunityBottomBorderBinding layoutBottomVisionBoardTwo,
      CheckBox rbCommunity, CheckBox rbPrivate, RelativeLayout rlVisionBoardTwo,
      TextView tvCommunity, TextView tvCommunityDesc, TextView tvPrivacy, TextView tvPrivate,
      TextView tvPrivateDesc, TextView tvVisionBoards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNikiImg = civNikiImg;
    this.clPrivate = clPrivate;
    this.clPublic = clPublic;
    this.inputVisionBoardBudget = inputVisionBoardBudget;
    this.inputVisionBoardDate = inputVisionBoardDate;
    this.ivExitVisionBoard = ivExitVisionBoard;
    this.layoutBottomVisionBoardTwo = layoutBottomVisionBoardTwo;
    this.rbCommunity = rbCommunity;
    this.rbPrivate = rbPrivate;
    this.rlVisionBoardTwo = rlVisionBoardTwo;
    this.tvCommunity = tvCommunity;
    this.tvCommunityDesc = tvCommunityDesc;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivate = tvPrivate;
    this.tvPrivateDesc = tvPrivateDesc;
    this.tvVisionBoards = tvVisionBoards;
  }

  @NonNull
  public static FragmentNewVisionBoardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVisionBoardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentNewVisionBoardStepTwoBinding>inflateInternal(inflater, R.layout.fragment_new_vision_board_step_two, null, false, component);
  }

  @NonNull
  public static FragmentNewVisionBoardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVisionBoardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id selects the concrete binding class.
    return ViewDataBinding.<FragmentNewVisionBoardStepTwoBinding>inflateInternal(inflater, R.layout.fragment_new_vision_board_step_two, root, attachToRoot, component);
  }

  public static FragmentNewVisionBoardStepTwoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVisionBoardStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout, since the layout id passed along chooses
    // the binding class built.
    return (FragmentNewVisionBoardStepTwoBinding)bind(component, view, R.layout.fragment_new_vision_board_step_two);
  }
}
