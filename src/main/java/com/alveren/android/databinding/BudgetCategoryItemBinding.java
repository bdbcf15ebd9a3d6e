/*
 * Gives typed access to one budget category row layout inside a FrameLayout root: two amount
 * EditTexts, six ConstraintLayout guidelines, a delete icon, a Group and three text views. inflate
 * creates the row unattached and passes it to bind. bind finds all thirteen views by id in a fixed
 * order and throws, naming the first one that is absent. The binding only holds references, so
 * showing values, reading input and wiring the delete icon are left to its caller.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class BudgetCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These are two separate amount fields; this class links neither to the other nor to any value.
   */
  @NonNull
  public final EditText etManualBudgetAmt;

  @NonNull
  public final EditText etSmartBudgetAmt;

  /**
   * Guidelines are invisible ConstraintLayout anchors; holding references lets code move columns
   * at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final Guideline guideSpaceAfterMid;

  @NonNull
  public final Guideline guideSpaceAfterMid2;

  @NonNull
  public final Guideline guideSpaceAfterMid3;

  @NonNull
  public final Guideline guideStartMargin;

  /**
   * The delete icon is only referenced here; any click behaviour must be attached by the caller.
   */
  @NonNull
  public final ImageView ivDeleteBudget;

  /**
   * A ConstraintLayout Group sets visibility on every view it references at once, so hiding the
   * group hides all its members together.
   */
  @NonNull
  public final Group smartGroup;

  @NonNull
  public final TextView tvBudgetCatName;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvRecommendedAmt;

  private BudgetCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etManualBudgetAmt, @NonNull EditText etSmartBudgetAmt,
      @NonNull Guideline guideEndMargin, @NonNull Guideline guideMid,
      @NonNull Guideline guideSpaceAfterMid, @NonNull Guideline guideSpaceAfterMid2,
      @NonNull Guideline guideSpaceAfterMid3, @NonNull Guideline guideStartMargin,
      @NonNull ImageView ivDeleteBudget, @NonNull Group smartGroup,
      @NonNull TextView tvBudgetCatName, @NonNull TextView tvRecommended,
      @NonNull TextView tvRecommendedAmt) {
    this.rootView = rootView;
    this.etManualBudgetAmt = etManualBudgetAmt;
    this.etSmartBudgetAmt = etSmartBudgetAmt;
    this.guideEndMargin = guideEndMargin;
    this.guideMid = guideMid;
    this.guideSpaceAfterMid = guideSpaceAfterMid;
    this.guideSpaceAfterMid2 = guideSpaceAfterMid2;
    this.guideSpaceAfterMid3 = guideSpaceAfterMid3;
    this.guideStartMargin = guideStartMargin;
    this.ivDeleteBudget = ivDeleteBudget;
    this.smartGroup = smartGroup;
    this.tvBudgetCatName = tvBudgetCatName;
    this.tvRecommended = tvRecommended;
    this.tvRecommendedAmt = tvRecommendedAmt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so the row is built standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.budget_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view.
    // findChildViewById searches the views below the root but skips the root itself.
    missingId: {
      id = R.id.et_manual_budget_amt;
      EditText etManualBudgetAmt = ViewBindings.findChildViewById(rootView, id);
      if (etManualBudgetAmt == null) {
        break missingId;
      }

      id = R.id.et_smart_budget_amt;
      EditText etSmartBudgetAmt = ViewBindings.findChildViewById(rootView, id);
      if (etSmartBudgetAmt == null) {
        break missingId;
      }

      id = R.id.guide_end_margin;
      Guideline guideEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndMargin == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.guide_space_after_mid;
      Guideline guideSpaceAfterMid = ViewBindings.findChildViewById(rootView, id);
      if (guideSpaceAfterMid == null) {
        break missingId;
      }

      id = R.id.guide_space_after_mid2;
      Guideline guideSpaceAfterMid2 = ViewBindings.findChildViewById(rootView, id);
      if (guideSpaceAfterMid2 == null) {
        break missingId;
      }

      id = R.id.guide_space_after_mid3;
      Guideline guideSpaceAfterMid3 = ViewBindings.findChildViewById(rootView, id);
      if (guideSpaceAfterMid3 == null) {
        break missingId;
      }

      id = R.id.guide_start_margin;
      Guideline guideStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartMargin == null) {
        break missingId;
      }

      id = R.id.iv_delete_budget;
      ImageView ivDeleteBudget = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBudget == null) {
        break missingId;
      }

      // The Group is located by id like any other view, so it must carry an id in the layout even
      // though it draws nothing.
      id = R.id.smart_group;
      Group smartGroup = ViewBindings.findChildViewById(rootView, id);
      if (smartGroup == null) {
        break missingId;
      }

      id = R.id.tv_budget_cat_name;
      TextView tvBudgetCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetCatName == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_recommended_amt;
      TextView tvRecommendedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedAmt == null) {
        break missingId;
      }

      // The argument order must match the private constructor, and the cast requires the layout
      // root to be a FrameLayout.
      return new BudgetCategoryItemBinding((FrameLayout) rootView, etManualBudgetAmt,
          etSmartBudgetAmt, guideEndMargin, guideMid, guideSpaceAfterMid, guideSpaceAfterMid2,
          guideSpaceAfterMid3, guideStartMargin, ivDeleteBudget, smartGroup, tvBudgetCatName,
          tvRecommended, tvRecommendedAmt);
    }
    // Reached only through a break; the readable resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
