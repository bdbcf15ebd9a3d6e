/*
 * Binds the views of R.layout.dialog_financial_plan_result, whose root is a RelativeLayout, into
 * typed final fields. Either inflate overload, or an existing root passed in directly, leads to a
 * single bind call. bind looks up every required ID in alphabetical order and builds the object
 * only if all are found. The views are five numbered sets of ll_option, tv_num and tv_option IDs,
 * plus a header layout, a summary title and a button. Button and TextView are the
 * com.alveren.core.custom.views classes.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class DialogFinancialPlanResultBinding implements ViewBinding {
  /**
   * Private root with a RelativeLayout type, which getRoot returns unchanged; the cast in bind is
   * what enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewFinPlan;

  @NonNull
  public final LinearLayout layoutDialogHeader;

  /**
   * llOption1 to llOption5 share their index with tvNum1 to tvNum5 and tvOption1 to tvOption5.
   * They are separate fields rather than arrays, so code that handles one index must name all
   * three fields for it.
   */
  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final LinearLayout llOption5;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Only bind calls this. Eleven TextView parameters and six LinearLayout parameters sit side by
   * side, so two arguments swapped in bind would still compile and bind the wrong views.
   */
  private DialogFinancialPlanResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewFinPlan, @NonNull LinearLayout layoutDialogHeader,
      @NonNull LinearLayout llOption1, @NonNull LinearLayout llOption2,
      @NonNull LinearLayout llOption3, @NonNull LinearLayout llOption4,
      @NonNull LinearLayout llOption5, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3,
      @NonNull TextView tvOption4, @NonNull TextView tvOption5, @NonNull TextView tvSummaryTitle) {
    this.rootView = rootView;
    this.btnViewFinPlan = btnViewFinPlan;
    this.layoutDialogHeader = layoutDialogHeader;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinancialPlanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinancialPlanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the dialog root instead of parent, which matters because bind
    // casts its argument to RelativeLayout. A true attachToParent requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_financial_plan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinancialPlanResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_view_fin_plan;
      // The first ID checked, so a layout lacking both btn_view_fin_plan and tv_summary_title
      // reports only btn_view_fin_plan.
      Button btnViewFinPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFinPlan == null) {
        break missingId;
      }

      id = R.id.layout_dialog_header;
      LinearLayout layoutDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogHeader == null) {
        break missingId;
      }

      id = R.id.ll_option_1;
      LinearLayout llOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option_2;
      LinearLayout llOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llOption2 == null) {
        break missingId;
      }

      id = R.id.ll_option_3;
      LinearLayout llOption3 = ViewBindings.findChildViewById(rootView, id);
      if (llOption3 == null) {
        break missingId;
      }

      id = R.id.ll_option_4;
      LinearLayout llOption4 = ViewBindings.findChildViewById(rootView, id);
      if (llOption4 == null) {
        break missingId;
      }

      id = R.id.ll_option_5;
      LinearLayout llOption5 = ViewBindings.findChildViewById(rootView, id);
      if (llOption5 == null) {
        break missingId;
      }

      // The tv_num IDs are searched only after all five ll_option layouts are found, so a missing
      // ll_option_4 is reported even if tv_num_2 is also absent.
      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option_3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option_4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
        break missingId;
      }

      id = R.id.tv_option_5;
      TextView tvOption5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption5 == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // Every lookup returned a view. The root cast comes last, so a root of the wrong class is
      // caught only after all IDs pass.
      return new DialogFinancialPlanResultBinding((RelativeLayout) rootView, btnViewFinPlan,
          layoutDialogHeader, llOption1, llOption2, llOption3, llOption4, llOption5, tvNum1, tvNum2,
          tvNum3, tvNum4, tvNum5, tvOption1, tvOption2, tvOption3, tvOption4, tvOption5,
          tvSummaryTitle);
    }
    // id holds the ID of the failed lookup. For example, when tv_option_3 is absent, the message
    // ends in id/tv_option_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
