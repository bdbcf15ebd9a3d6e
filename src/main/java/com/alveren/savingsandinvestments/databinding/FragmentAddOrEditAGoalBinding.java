/*
 * Binds the fragment_add_or_edit_a_goal layout, whose root is a RelativeLayout, to typed fields.
 * Four of those fields are bindings for included layouts rather than plain views, and one is a
 * TextView. bind finds each included layout's root by its id and wraps it with that layout's own
 * bind. A missing id stops the process at the shared error path, so a returned object holds every
 * child. inflate only inflates the layout and, if asked, adds it to the parent before delegating
 * to bind.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCustomButtonBinding;
import com.alveren.core.databinding.LayoutEdittextFieldV2Binding;
import com.alveren.savingsandinvestments.R;

public final class FragmentAddOrEditAGoalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCustomButtonBinding createGoalView;

  /**
   * etAmount and etName share the LayoutGoalBinding type, but each wraps a separate included
   * layout with its own views.
   */
  @NonNull
  public final LayoutGoalBinding etAmount;

  @NonNull
  public final LayoutEdittextFieldV2Binding etDate;

  @NonNull
  public final LayoutGoalBinding etName;

  @NonNull
  public final TextView goalNameCount;

  private FragmentAddOrEditAGoalBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCustomButtonBinding createGoalView, @NonNull LayoutGoalBinding etAmount,
      @NonNull LayoutEdittextFieldV2Binding etDate, @NonNull LayoutGoalBinding etName,
      @NonNull TextView goalNameCount) {
    this.rootView = rootView;
    this.createGoalView = createGoalView;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etName = etName;
    this.goalNameCount = goalNameCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOrEditAGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrEditAGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params, while attachToRoot false
    // leaves the attaching to addView below.
    View root = inflater.inflate(R.layout.fragment_add_or_edit_a_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrEditAGoalBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message below.
    int id;
    // Lookups run in a fixed order and any failure breaks out here. For example, a layout without
    // et_date stops at the third lookup, and the error names R.id.et_date.
    missingId: {
      id = R.id.create_goal_view;
      View createGoalView = ViewBindings.findChildViewById(rootView, id);
      LayoutCustomButtonBinding createGoalViewBinding;
      if (createGoalView != null) {
        // The found view is the root of an included layout, so it is wrapped in that layout's
        // binding instead of being kept as a plain View.
        createGoalViewBinding = LayoutCustomButtonBinding.bind(createGoalView);
      } else {
        break missingId;
      }

      id = R.id.et_amount;
      View etAmount = ViewBindings.findChildViewById(rootView, id);
      LayoutGoalBinding etAmountBinding;
      if (etAmount != null) {
        etAmountBinding = LayoutGoalBinding.bind(etAmount);
      } else {
        break missingId;
      }

      id = R.id.et_date;
      View etDate = ViewBindings.findChildViewById(rootView, id);
      LayoutEdittextFieldV2Binding etDateBinding;
      if (etDate != null) {
        etDateBinding = LayoutEdittextFieldV2Binding.bind(etDate);
      } else {
        break missingId;
      }

      id = R.id.et_name;
      View etName = ViewBindings.findChildViewById(rootView, id);
      LayoutGoalBinding etNameBinding;
      if (etName != null) {
        etNameBinding = LayoutGoalBinding.bind(etName);
      } else {
        break missingId;
      }

      // goal_name_count is an ordinary view, so it is stored directly without a nested binding.
      id = R.id.goal_name_count;
      TextView goalNameCount = ViewBindings.findChildViewById(rootView, id);
      if (goalNameCount == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout, matching the declared type of
      // rootView.
      return new FragmentAddOrEditAGoalBinding((RelativeLayout) rootView, createGoalViewBinding,
          etAmountBinding, etDateBinding, etNameBinding, goalNameCount);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
