/*
 * Gives typed references to the fragment_abstract_period_container layout: a ConstraintLayout root
 * holding a TabLayout and a ViewPager. inflate inflates detached, adds the root to the parent only
 * on request, then calls bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one that is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAbstractPeriodContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabSubPeriod;

  @NonNull
  public final ViewPager vpSubPeriodTnxDetail;

  private FragmentAbstractPeriodContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabSubPeriod, @NonNull ViewPager vpSubPeriodTnxDetail) {
    this.rootView = rootView;
    this.tabSubPeriod = tabSubPeriod;
    this.vpSubPeriodTnxDetail = vpSubPeriodTnxDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbstractPeriodContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbstractPeriodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout's own root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_abstract_period_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbstractPeriodContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tab_sub_period is missing, the ViewPager is never looked up and the message names
    // tab_sub_period.
    missingId: {
      id = R.id.tab_sub_period;
      TabLayout tabSubPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabSubPeriod == null) {
        break missingId;
      }

      id = R.id.vp_sub_period_tnx_detail;
      ViewPager vpSubPeriodTnxDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpSubPeriodTnxDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found.
      return new FragmentAbstractPeriodContainerBinding((ConstraintLayout) rootView, tabSubPeriod,
          vpSubPeriodTnxDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
