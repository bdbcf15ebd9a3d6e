/*
 * Binds fragment_loan_landing_page: a ScrollView root with one button and three text views, all
 * typed as the Button and TextView classes from com.alveren.core.custom.views. bind searches for
 * the four views in turn. It either returns a complete binding or throws, never a partial one.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentLoanLandingPageBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind, so getRoot callers get the concrete type
   * without a cast of their own.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button applyNow;

  @NonNull
  public final TextView loanDescription;

  @NonNull
  public final TextView loanName;

  @NonNull
  public final TextView loanProvider;

  private FragmentLoanLandingPageBinding(@NonNull ScrollView rootView, @NonNull Button applyNow,
      @NonNull TextView loanDescription, @NonNull TextView loanName,
      @NonNull TextView loanProvider) {
    this.rootView = rootView;
    this.applyNow = applyNow;
    this.loanDescription = loanDescription;
    this.loanName = loanName;
    this.loanProvider = loanProvider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result appears on screen only after the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanLandingPageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // applyNow is looked up first, so a layout that lacks several views, applyNow among them,
      // reports applyNow.
      id = R.id.applyNow;
      Button applyNow = ViewBindings.findChildViewById(rootView, id);
      if (applyNow == null) {
        break missingId;
      }

      id = R.id.loan_description;
      TextView loanDescription = ViewBindings.findChildViewById(rootView, id);
      if (loanDescription == null) {
        break missingId;
      }

      id = R.id.loan_name;
      TextView loanName = ViewBindings.findChildViewById(rootView, id);
      if (loanName == null) {
        break missingId;
      }

      id = R.id.loan_provider;
      TextView loanProvider = ViewBindings.findChildViewById(rootView, id);
      if (loanProvider == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what allows the constructor
      // parameters to be @NonNull.
      return new FragmentLoanLandingPageBinding((ScrollView) rootView, applyNow, loanDescription,
          loanName, loanProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
