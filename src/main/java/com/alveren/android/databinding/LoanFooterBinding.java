/*
 * Binds the loan footer layout, exposing three buttons and a guideline under a ConstraintLayout
 * root as typed fields. inflate inflates the layout and hands the root to bind, which resolves the
 * four children in order and throws with the first missing ID, so a returned binding has all four
 * set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public final class LoanFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline guideOuterMid;

  private LoanFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCreateAccount, @NonNull Button btnNext,
      @NonNull Guideline guideOuterMid) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateAccount = btnCreateAccount;
    this.btnNext = btnNext;
    this.guideOuterMid = guideOuterMid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below does the attaching so that
    // bind gets the layout root. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The buttons are resolved first and the guideline last, so a layout lacking both btn_next and
    // guide_outer_mid is reported as missing btn_next.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_outer_mid;
      Guideline guideOuterMid = ViewBindings.findChildViewById(rootView, id);
      if (guideOuterMid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LoanFooterBinding((ConstraintLayout) rootView, btnCancel, btnCreateAccount,
          btnNext, guideOuterMid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
