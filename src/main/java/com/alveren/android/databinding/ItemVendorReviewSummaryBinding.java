/*
 * Gives direct references to the item_vendor_review_summary views: a submit button, a comment
 * field and a header text inside a ConstraintLayout root. Both inflate overloads inflate the
 * layout detached and pass the result to bind. bind resolves each child by id and constructs the
 * immutable binding only when all three exist. A missing view stops the process with a
 * NullPointerException that carries the resource name of the first id not found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

public final class ItemVendorReviewSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReviewComment;

  @NonNull
  public final TextView tvCommentHeader;

  private ItemVendorReviewSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etReviewComment,
      @NonNull TextView tvCommentHeader) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReviewComment = etReviewComment;
    this.tvCommentHeader = tvCommentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorReviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view explicitly, so the parent only supplies
    // layout params. A true flag with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vendor_review_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorReviewSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks btn_submit first, then et_review_comment, then tv_comment_header. The id variable is
    // updated before each lookup, so a break reports exactly the view that failed, and later views
    // are never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_review_comment;
      EditText etReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (etReviewComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_header;
      TextView tvCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeader == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout; any other root
      // type throws a ClassCastException.
      return new ItemVendorReviewSummaryBinding((ConstraintLayout) rootView, btnSubmit,
          etReviewComment, tvCommentHeader);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
