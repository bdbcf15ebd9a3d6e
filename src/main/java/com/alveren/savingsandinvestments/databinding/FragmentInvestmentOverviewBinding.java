/*
 * Wraps the root of fragment_investment_overview, a FrameLayout with no child references. inflate
 * creates the tree and defers to bind, which only checks for null and casts the root.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.savingsandinvestments.R;

public final class FragmentInvestmentOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentInvestmentOverviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_investment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentOverviewBinding bind(@NonNull View rootView) {
    // No child ids are checked here. A null root is the only failure reported by name, and a root
    // of any other type fails the FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInvestmentOverviewBinding((FrameLayout) rootView);
  }
}
