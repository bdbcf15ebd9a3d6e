/*
 * Wraps the item_goal_desc layout, a CardView holding a radio button and three text views, so
 * callers reach each child through a typed final field rather than repeated lookups. Both inflate
 * methods build the view tree and pass it to bind. bind finds the required children by ID in a
 * fixed order and stops at the first one that is absent. The private constructor is reached only
 * from bind after every lookup succeeds, so an instance never holds a null child.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemGoalDescBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton rbSelection;

  @NonNull
  public final TextView tvGoalBal;

  @NonNull
  public final TextView tvGoalDesc;

  @NonNull
  public final TextView tvGoalName;

  private ItemGoalDescBinding(@NonNull CardView rootView, @NonNull RadioButton rbSelection,
      @NonNull TextView tvGoalBal, @NonNull TextView tvGoalDesc, @NonNull TextView tvGoalName) {
    this.rootView = rootView;
    this.rbSelection = rbSelection;
    this.tvGoalBal = tvGoalBal;
    this.tvGoalDesc = tvGoalDesc;
    this.tvGoalName = tvGoalName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to parent,
    // while attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.item_goal_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, with id still naming the
    // missing view. If tv_goal_desc is absent, the first two lookups have already succeeded and
    // the message names tv_goal_desc.
    missingId: {
      id = R.id.rb_selection;
      RadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      id = R.id.tv_goal_bal;
      TextView tvGoalBal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalBal == null) {
        break missingId;
      }

      id = R.id.tv_goal_desc;
      TextView tvGoalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDesc == null) {
        break missingId;
      }

      id = R.id.tv_goal_name;
      TextView tvGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemGoalDescBinding((CardView) rootView, rbSelection, tvGoalBal, tvGoalDesc,
          tvGoalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
