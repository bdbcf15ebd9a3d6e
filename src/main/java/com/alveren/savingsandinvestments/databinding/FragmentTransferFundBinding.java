/*
 * Gives typed access to the transfer-fund layout, a FrameLayout root with eight required children.
 * These are two RecyclerViews for the from and to goal lists with their labels, a RelativeLayout
 * container, and three included sections (a button, an amount field and an add-a-goal item), each
 * wrapped in its own binding. bind looks them up in declaration order and throws on the first
 * missing id; inflate just creates the tree and calls bind.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCustomButtonBinding;
import com.alveren.core.databinding.LayoutEdittextFieldV2Binding;
import com.alveren.savingsandinvestments.R;

public final class FragmentTransferFundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCustomButtonBinding buttonContainer;

  @NonNull
  public final LayoutEdittextFieldV2Binding layoutAmt;

  /**
   * Both this section and layoutUserGoalExist are required by bind, so the layout must contain
   * both, whichever one the screen shows.
   */
  @NonNull
  public final ItemAddAGoalBinding layoutNoUserGoal;

  @NonNull
  public final RelativeLayout layoutUserGoalExist;

  @NonNull
  public final RecyclerView rvTrfFromGoals;

  @NonNull
  public final RecyclerView rvTrfToGoals;

  @NonNull
  public final TextView tvTransferFromLabel;

  @NonNull
  public final TextView tvTransferToLabel;

  private FragmentTransferFundBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCustomButtonBinding buttonContainer,
      @NonNull LayoutEdittextFieldV2Binding layoutAmt,
      @NonNull ItemAddAGoalBinding layoutNoUserGoal, @NonNull RelativeLayout layoutUserGoalExist,
      @NonNull RecyclerView rvTrfFromGoals, @NonNull RecyclerView rvTrfToGoals,
      @NonNull TextView tvTransferFromLabel, @NonNull TextView tvTransferToLabel) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.layoutAmt = layoutAmt;
    this.layoutNoUserGoal = layoutNoUserGoal;
    this.layoutUserGoalExist = layoutUserGoalExist;
    this.rvTrfFromGoals = rvTrfFromGoals;
    this.rvTrfToGoals = rvTrfToGoals;
    this.tvTransferFromLabel = tvTransferFromLabel;
    this.tvTransferToLabel = tvTransferToLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout parameters; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferFundBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves the block with id set to the failing lookup, skipping the constructor.
    missingId: {
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      LayoutCustomButtonBinding binding_buttonContainer = LayoutCustomButtonBinding.bind(buttonContainer);

      id = R.id.layout_amt;
      View layoutAmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmt == null) {
        break missingId;
      }
      LayoutEdittextFieldV2Binding binding_layoutAmt = LayoutEdittextFieldV2Binding.bind(layoutAmt);

      id = R.id.layout_no_user_goal;
      View layoutNoUserGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoUserGoal == null) {
        break missingId;
      }
      // ItemAddAGoalBinding comes from this same package and is bound on the found root before the
      // next lookup starts.
      ItemAddAGoalBinding binding_layoutNoUserGoal = ItemAddAGoalBinding.bind(layoutNoUserGoal);

      id = R.id.layout_user_goal_exist;
      // Plain view references like this one are cast to their declared type on assignment. A view
      // of another class at layout_user_goal_exist throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout layoutUserGoalExist = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserGoalExist == null) {
        break missingId;
      }

      id = R.id.rv_trf_from_goals;
      RecyclerView rvTrfFromGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvTrfFromGoals == null) {
        break missingId;
      }

      id = R.id.rv_trf_to_goals;
      RecyclerView rvTrfToGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvTrfToGoals == null) {
        break missingId;
      }

      id = R.id.tv_transfer_from_label;
      TextView tvTransferFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFromLabel == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_label;
      TextView tvTransferToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferToLabel == null) {
        break missingId;
      }

      // All eight views were found; the cast requires bind's root argument to be a FrameLayout.
      return new FragmentTransferFundBinding((FrameLayout) rootView, binding_buttonContainer,
          binding_layoutAmt, binding_layoutNoUserGoal, layoutUserGoalExist, rvTrfFromGoals,
          rvTrfToGoals, tvTransferFromLabel, tvTransferToLabel);
    }
    // Names the first failed lookup only. For example, if rv_trf_to_goals is missing, the message
    // ends with id/rv_trf_to_goals and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
