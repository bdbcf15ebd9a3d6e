/*
 * Plain view binding for fragment_credit_standing_agreement_dialog. inflate loads the layout
 * detached, optionally adds it to a parent, and then bind looks up the checkbox, the button and
 * the two text views by id. bind requires all four; the first one that is absent stops the lookup
 * and raises an exception naming its resource id, so a returned binding always has four non-null
 * references.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentCreditStandingAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptTermsBorrowCheckbox;

  @NonNull
  public final Button continueCreditBtn;

  @NonNull
  public final TextView tvByClickingCheck;

  @NonNull
  public final TextView tvTermsOfBorrowing;

  private FragmentCreditStandingAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptTermsBorrowCheckbox, @NonNull Button continueCreditBtn,
      @NonNull TextView tvByClickingCheck, @NonNull TextView tvTermsOfBorrowing) {
    this.rootView = rootView;
    this.acceptTermsBorrowCheckbox = acceptTermsBorrowCheckbox;
    this.continueCreditBtn = continueCreditBtn;
    this.tvByClickingCheck = tvByClickingCheck;
    this.tvTermsOfBorrowing = tvTermsOfBorrowing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's root, which is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCreditStandingAgreementDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditStandingAgreementDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually, so root is the layout's
    // own root rather than the parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_credit_standing_agreement_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditStandingAgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id of the
    // missing view.
    missingId: {
      id = R.id.accept_terms_borrow_checkbox;
      CheckBox acceptTermsBorrowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsBorrowCheckbox == null) {
        break missingId;
      }

      id = R.id.continue_credit_btn;
      Button continueCreditBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueCreditBtn == null) {
        break missingId;
      }

      id = R.id.tv_by_clicking_check;
      TextView tvByClickingCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvByClickingCheck == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_borrowing;
      TextView tvTermsOfBorrowing = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfBorrowing == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails.
      return new FragmentCreditStandingAgreementDialogBinding((ConstraintLayout) rootView,
          acceptTermsBorrowCheckbox, continueCreditBtn, tvByClickingCheck, tvTermsOfBorrowing);
    }
    // Turns the numeric id into its resource name, so the message shows a name such as the
    // continue_credit_btn entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
