/*
 * Gives typed access to the views of the fragment_about_investment layout: a scroll container, a
 * card, a frame for content and three text views. As with the other data-binding classes,
 * instances come from the library. The inflate overloads pass R.layout.fragment_about_investment
 * to ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Each
 * overload without a component argument uses DataBindingUtil.getDefaultComponent(), so all paths
 * reach the same two library calls.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentAboutInvestmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDashboardFeaturedContent;

  @NonNull
  public final FrameLayout frameInvestmentContent;

  @NonNull
  public final ScrollView scrollAbout;

  @NonNull
  public final TextView tvAboutContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInvestmentTC;

  /**
   * The base constructor receives the root and the number of observable fields. The remaining
   * views are stored as final fields and cannot change afterwards.
   */
  public FragmentAboutInvestmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardDashboardFeaturedContent, FrameLayout frameInvestmentContent,
      ScrollView scrollAbout, TextView tvAboutContent, TextView tvHeader, TextView tvInvestmentTC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDashboardFeaturedContent = cardDashboardFeaturedContent;
    this.frameInvestmentContent = frameInvestmentContent;
    this.scrollAbout = scrollAbout;
    this.tvAboutContent = tvAboutContent;
    this.tvHeader = tvHeader;
    this.tvInvestmentTC = tvInvestmentTC;
  }

  @NonNull
  public static FragmentAboutInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library attaches the inflated layout to root. Either way, the
    // returned binding belongs to this layout.
    return ViewDataBinding.<FragmentAboutInvestmentBinding>inflateInternal(inflater, R.layout.fragment_about_investment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag give a detached view, for callers that attach it themselves.
    return ViewDataBinding.<FragmentAboutInvestmentBinding>inflateInternal(inflater, R.layout.fragment_about_investment, null, false, component);
  }

  public static FragmentAboutInvestmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutInvestmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be a root inflated from fragment_about_investment, because that
    // layout id decides which binding class the library builds.
    return (FragmentAboutInvestmentBinding)bind(component, view, R.layout.fragment_about_investment);
  }
}
