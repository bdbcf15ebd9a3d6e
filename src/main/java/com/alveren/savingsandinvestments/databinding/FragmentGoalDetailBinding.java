/*
 * Looks up every required view of the goal detail layout by id and keeps them as final fields of
 * an immutable holder whose root is a RelativeLayout. Both inflate overloads end in bind, which
 * checks the views one at a time in alphabetical id order and stops at the first missing one. The
 * two included layouts, button_container and layout_note, are wrapped in their own binding classes
 * as soon as they are found. Callers therefore reach their inner views through buttonContainer and
 * layoutNote instead of raw views.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCustomButtonBinding;
import com.alveren.core.databinding.LayoutEdittextFieldV2Binding;
import com.alveren.savingsandinvestments.R;

public final class FragmentGoalDetailBinding implements ViewBinding {

  /**
   * Top view of the inflated layout, handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included custom button layout, created from the view with id button_container.
   */
  @NonNull
  public final LayoutCustomButtonBinding buttonContainer;

  @NonNull
  public final ImageView ivIconManage;

  @NonNull
  public final ImageView ivIconSaveNow;

  /**
   * Binding of the included edit text field layout, created from the view with id layout_note.
   */
  @NonNull
  public final LayoutEdittextFieldV2Binding layoutNote;

  @NonNull
  public final ConstraintLayout menuManageGoal;

  @NonNull
  public final ConstraintLayout menuSaveNow;

  @NonNull
  public final ProgressBar pbTimeElapseMeter;

  @NonNull
  public final TextView tvAmountInteger;

  @NonNull
  public final TextView tvAmountMantissa;

  @NonNull
  public final TextView tvBudgetAmountLeft;

  @NonNull
  public final TextView tvBudgetLeftLabel;

  @NonNull
  public final TextView tvBudgetSpentLabel;

  @NonNull
  public final TextView tvDescManage;

  @NonNull
  public final TextView tvDescSaveNow;

  @NonNull
  public final TextView tvGoalDaysRemainder;

  @NonNull
  public final TextView tvSavedSoFarLabel;

  @NonNull
  public final TextView tvTitleManage;

  @NonNull
  public final TextView tvTitleSaveNow;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentGoalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCustomButtonBinding buttonContainer, @NonNull ImageView ivIconManage,
      @NonNull ImageView ivIconSaveNow, @NonNull LayoutEdittextFieldV2Binding layoutNote,
      @NonNull ConstraintLayout menuManageGoal, @NonNull ConstraintLayout menuSaveNow,
      @NonNull ProgressBar pbTimeElapseMeter, @NonNull TextView tvAmountInteger,
      @NonNull TextView tvAmountMantissa, @NonNull TextView tvBudgetAmountLeft,
      @NonNull TextView tvBudgetLeftLabel, @NonNull TextView tvBudgetSpentLabel,
      @NonNull TextView tvDescManage, @NonNull TextView tvDescSaveNow,
      @NonNull TextView tvGoalDaysRemainder, @NonNull TextView tvSavedSoFarLabel,
      @NonNull TextView tvTitleManage, @NonNull TextView tvTitleSaveNow) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.ivIconManage = ivIconManage;
    this.ivIconSaveNow = ivIconSaveNow;
    this.layoutNote = layoutNote;
    this.menuManageGoal = menuManageGoal;
    this.menuSaveNow = menuSaveNow;
    this.pbTimeElapseMeter = pbTimeElapseMeter;
    this.tvAmountInteger = tvAmountInteger;
    this.tvAmountMantissa = tvAmountMantissa;
    this.tvBudgetAmountLeft = tvBudgetAmountLeft;
    this.tvBudgetLeftLabel = tvBudgetLeftLabel;
    this.tvBudgetSpentLabel = tvBudgetSpentLabel;
    this.tvDescManage = tvDescManage;
    this.tvDescSaveNow = tvDescSaveNow;
    this.tvGoalDaysRemainder = tvGoalDaysRemainder;
    this.tvSavedSoFarLabel = tvSavedSoFarLabel;
    this.tvTitleManage = tvTitleManage;
    this.tvTitleSaveNow = tvTitleSaveNow;
  }

  /**
   * Returns the same RelativeLayout the binding was created from.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is left unattached.
   */
  @NonNull
  public static FragmentGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent but never attached by the inflater, so the parent's layout
   * params apply. It is added with addView only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. It throws ClassCastException if
   * rootView is not a RelativeLayout or a found view is not of the expected type.
   */
  @NonNull
  public static FragmentGoalDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Every successful lookup falls through to the next, and only a null result leaves the block
    // early. If both iv_icon_manage and tv_title_manage are absent, for example, only
    // iv_icon_manage is reported, since it is searched first.
    missingId: {
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // The included view is wrapped at once, before any later id is searched, so the nested bind
      // runs even when a later view turns out to be missing.
      LayoutCustomButtonBinding buttonContainerBinding = LayoutCustomButtonBinding.bind(buttonContainer);

      id = R.id.iv_icon_manage;
      ImageView ivIconManage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconManage == null) {
        break missingId;
      }

      id = R.id.iv_icon_save_now;
      ImageView ivIconSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSaveNow == null) {
        break missingId;
      }

      id = R.id.layout_note;
      View layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }
      // Same pattern for the included note field: it is wrapped before menu_manage_goal is
      // searched.
      LayoutEdittextFieldV2Binding layoutNoteBinding = LayoutEdittextFieldV2Binding.bind(layoutNote);

      id = R.id.menu_manage_goal;
      ConstraintLayout menuManageGoal = ViewBindings.findChildViewById(rootView, id);
      if (menuManageGoal == null) {
        break missingId;
      }

      id = R.id.menu_save_now;
      ConstraintLayout menuSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (menuSaveNow == null) {
        break missingId;
      }

      id = R.id.pb_time_elapse_meter;
      ProgressBar pbTimeElapseMeter = ViewBindings.findChildViewById(rootView, id);
      if (pbTimeElapseMeter == null) {
        break missingId;
      }

      id = R.id.tv_amount_integer;
      TextView tvAmountInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInteger == null) {
        break missingId;
      }

      id = R.id.tv_amount_mantissa;
      TextView tvAmountMantissa = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountMantissa == null) {
        break missingId;
      }

      id = R.id.tv_budget_amount_left;
      TextView tvBudgetAmountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAmountLeft == null) {
        break missingId;
      }

      id = R.id.tv_budget_left_label;
      TextView tvBudgetLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_budget_spent_label;
      TextView tvBudgetSpentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSpentLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_manage;
      TextView tvDescManage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescManage == null) {
        break missingId;
      }

      id = R.id.tv_desc_save_now;
      TextView tvDescSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSaveNow == null) {
        break missingId;
      }

      id = R.id.tv_goal_days_remainder;
      TextView tvGoalDaysRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDaysRemainder == null) {
        break missingId;
      }

      id = R.id.tv_saved_so_far_label;
      TextView tvSavedSoFarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedSoFarLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_manage;
      TextView tvTitleManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleManage == null) {
        break missingId;
      }

      id = R.id.tv_title_save_now;
      TextView tvTitleSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSaveNow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the nested bindings, not the raw include views,
      // go to the constructor.
      return new FragmentGoalDetailBinding((RelativeLayout) rootView, buttonContainerBinding,
          ivIconManage, ivIconSaveNow, layoutNoteBinding, menuManageGoal, menuSaveNow,
          pbTimeElapseMeter, tvAmountInteger, tvAmountMantissa, tvBudgetAmountLeft, tvBudgetLeftLabel,
          tvBudgetSpentLabel, tvDescManage, tvDescSaveNow, tvGoalDaysRemainder, tvSavedSoFarLabel,
          tvTitleManage, tvTitleSaveNow);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
