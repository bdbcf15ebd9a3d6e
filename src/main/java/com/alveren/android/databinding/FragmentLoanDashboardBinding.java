/*
 * Binds the fragment_loan_dashboard layout, a LinearLayout root holding a TabLayout and a
 * ViewPager, into one object that bind builds only after finding both.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLoanDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLoan;

  @NonNull
  public final ViewPager vpLoan;

  private FragmentLoanDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLoan, @NonNull ViewPager vpLoan) {
    this.rootView = rootView;
    this.tabLoan = tabLoan;
    this.vpLoan = vpLoan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the parent supply layout params, and the call
    // returns the inflated root that bind needs; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_loan_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanDashboardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss: with tab_loan present but vp_loan
    // absent, the break leaves id at R.id.vp_loan, and the message reads "Missing required view
    // with ID: " followed by a name of the form package:id/vp_loan.
    missingId: {
      id = R.id.tab_loan;
      TabLayout tabLoan = ViewBindings.findChildViewById(rootView, id);
      if (tabLoan == null) {
        break missingId;
      }

      id = R.id.vp_loan;
      ViewPager vpLoan = ViewBindings.findChildViewById(rootView, id);
      if (vpLoan == null) {
        break missingId;
      }

      return new FragmentLoanDashboardBinding((LinearLayout) rootView, tabLoan, vpLoan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
