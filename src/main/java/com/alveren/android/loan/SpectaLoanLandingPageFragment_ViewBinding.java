/*
 * Binds the three text views and the button of SpectaLoanLandingPageFragment to views found by id
 * in the inflated layout, and routes button clicks to showOffers. The constructor fails if any
 * view is missing or has the wrong type. unbind clears the fields and the click listener, and may
 * run only once.
 */
package com.alveren.android.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class SpectaLoanLandingPageFragment_ViewBinding implements Unbinder {
  private SpectaLoanLandingPageFragment target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View view7f0a00a0;

  @UiThread
  public SpectaLoanLandingPageFragment_ViewBinding(final SpectaLoanLandingPageFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // quoted text.
    target.loanName = Utils.findRequiredViewAsType(source, R.id.loan_name, "field 'loanName'", TextView.class);
    target.loanProvider = Utils.findRequiredViewAsType(source, R.id.loan_provider, "field 'loanProvider'", TextView.class);
    target.loanDescription = Utils.findRequiredViewAsType(source, R.id.loan_description, "field 'loanDescription'", TextView.class);
    // The view is looked up once and cast afterwards because it serves both the applyNow field and
    // the showOffers click.
    view = Utils.findRequiredView(source, R.id.applyNow, "field 'applyNow' and method 'showOffers'");
    target.applyNow = Utils.castView(view, R.id.applyNow, "field 'applyNow'", Button.class);
    view7f0a00a0 = view;
    // DebouncingOnClickListener turns rapid repeat taps into a single showOffers call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOffers();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpectaLoanLandingPageFragment target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanName = null;
    target.loanProvider = null;
    target.loanDescription = null;
    target.applyNow = null;

    // Removing the listener stops the button from keeping the fragment reachable through the click
    // callback.
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
  }
}
