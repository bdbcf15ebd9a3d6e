/*
 * Binds the loan header layout, exposing two text views and a divider over a ConstraintLayout
 * root. inflate inflates the layout and passes its root to bind, which finds the three children by
 * ID and throws naming the first one missing, so a returned binding has every field set.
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
import com.alveren.core.custom.views.TextView;

public final class LoanHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView tvSub30ApplicationText;

  /**
   * This field is typed as a plain View, so only View methods apply without a cast, and bind
   * accepts any view type under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private LoanHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stepText,
      @NonNull TextView tvSub30ApplicationText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.stepText = stepText;
    this.tvSub30ApplicationText = tvSub30ApplicationText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment happens through the addView
    // below, so parent must be non-null when attachToParent is true, and bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.loan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // After a failed lookup, id keeps the ID being searched. For example, if step_text is present
    // but tv_sub30_application_text is not, the error names tv_sub30_application_text and
    // view_divider is never searched.
    missingId: {
      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tv_sub30_application_text;
      TextView tvSub30ApplicationText = ViewBindings.findChildViewById(rootView, id);
      if (tvSub30ApplicationText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LoanHeaderBinding((ConstraintLayout) rootView, stepText, tvSub30ApplicationText,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
