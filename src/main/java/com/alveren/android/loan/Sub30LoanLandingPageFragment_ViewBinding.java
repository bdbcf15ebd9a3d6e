/*
 * Binds the three loan text views and the apply button of a Sub30LoanLandingPageFragment layout,
 * attaching a debounced click that calls applyForLoan, and releases them again in unbind.
 */
package com.alveren.android.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class Sub30LoanLandingPageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private Sub30LoanLandingPageFragment target;

  /**
   * The applyNow view, kept only so unbind can remove its listener.
   */
  private View view2131361952;

  @UiThread
  public Sub30LoanLandingPageFragment_ViewBinding(Sub30LoanLandingPageFragment target,
      View source) {
    this.target = target;

    View view;
    target.loanDescriptionView = Utils.findRequiredViewAsType(source, R.id.loan_description, "field 'loanDescriptionView'", TextView.class);
    target.loanNameView = Utils.findRequiredViewAsType(source, R.id.loan_name, "field 'loanNameView'", TextView.class);
    target.loanProviderView = Utils.findRequiredViewAsType(source, R.id.loan_provider, "field 'loanProviderView'", TextView.class);
    // Throws an error naming applyForLoan if R.id.applyNow is absent from source.
    view = Utils.findRequiredView(source, R.id.applyNow, "method 'applyForLoan'");
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyForLoan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Sub30LoanLandingPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanDescriptionView = null;
    target.loanNameView = null;
    target.loanProviderView = null;

    // Removing the listener drops its reference to the fragment, which it holds through target.
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
  }
}
