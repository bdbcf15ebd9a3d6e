/*
 * Binds the fragment_available_lenders_dialog layout without data binding: it looks up five child
 * views by id and keeps them, together with the ConstraintLayout root, in a holder whose fields
 * cannot change. Both inflate overloads inflate the layout, add it to the parent if asked, and
 * then call bind, which is the only place an instance is created. bind checks the views in a fixed
 * order and fails on the first one that is missing.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentAvailableLendersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ConstraintLayout layoutAvailableLenders;

  @NonNull
  public final RecyclerView rvLenders;

  @NonNull
  public final TextView tvFirstPartExplanation;

  @NonNull
  public final TextView tvSecondPartExplanation;

  private FragmentAvailableLendersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ConstraintLayout layoutAvailableLenders,
      @NonNull RecyclerView rvLenders, @NonNull TextView tvFirstPartExplanation,
      @NonNull TextView tvSecondPartExplanation) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.layoutAvailableLenders = layoutAvailableLenders;
    this.rvLenders = rvLenders;
    this.tvFirstPartExplanation = tvFirstPartExplanation;
    this.tvSecondPartExplanation = tvSecondPartExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableLendersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableLendersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params and the addView
    // below does the attaching. A true attachToParent needs a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.fragment_available_lenders_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableLendersDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to a single error path. id is updated
    // before each lookup, so it names the first view that was not found.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_available_lenders;
      ConstraintLayout layoutAvailableLenders = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableLenders == null) {
        break missingId;
      }

      id = R.id.rv_lenders;
      RecyclerView rvLenders = ViewBindings.findChildViewById(rootView, id);
      if (rvLenders == null) {
        break missingId;
      }

      id = R.id.tv_first_part_explanation;
      TextView tvFirstPartExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPartExplanation == null) {
        break missingId;
      }

      id = R.id.tv_second_part_explanation;
      TextView tvSecondPartExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPartExplanation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentAvailableLendersDialogBinding((ConstraintLayout) rootView, ivCloseDialog,
          layoutAvailableLenders, rvLenders, tvFirstPartExplanation, tvSecondPartExplanation);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
