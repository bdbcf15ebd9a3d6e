/*
 * Gives typed access to the budget category chooser dialog layout. Its RelativeLayout root holds a
 * done button, a progress bar, a category list and three text views. The inflate overloads inflate
 * without attaching, attach by hand only when asked, and hand the view to bind. bind resolves each
 * view by id and fails on the first one missing, so a returned binding has all six views set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class BudgetCategoryChooserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvAddCategory;

  @NonNull
  public final TextView tvNumSelectedLabel;

  @NonNull
  public final TextView tvNumSelectedValue;

  private BudgetCategoryChooserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDone, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvAddCategory,
      @NonNull TextView tvNumSelectedLabel, @NonNull TextView tvNumSelectedValue) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.progressLoading = progressLoading;
    this.rvCategories = rvCategories;
    this.tvAddCategory = tvAddCategory;
    this.tvNumSelectedLabel = tvNumSelectedLabel;
    this.tvNumSelectedValue = tvNumSelectedValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetCategoryChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetCategoryChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.budget_category_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetCategoryChooserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out. id then names that view, so the
    // message reports only the first missing one even if several are absent.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_add_category;
      TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      id = R.id.tv_num_selected_label;
      TextView tvNumSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_num_selected_value;
      TextView tvNumSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelectedValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new BudgetCategoryChooserDialogBinding((RelativeLayout) rootView, btnDone,
          progressLoading, rvCategories, tvAddCategory, tvNumSelectedLabel, tvNumSelectedValue);
    }
    // getResourceName turns the int id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
