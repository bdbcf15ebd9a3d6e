/*
 * Declares the data binding type for the community onboarding home layout. It keeps final
 * references to a backdrop image, a header ConstraintLayout, a RecyclerView and a text view, plus
 * static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which pass
 * R.layout.fragment_community_onboarding_home to the ViewDataBinding helpers.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCommunityOnboardingHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommBackdrop;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final RecyclerView rvCommunityOptions;

  /**
   * The type is the project's TextView from com.alveren.core.custom.views, not
   * android.widget.TextView.
   */
  @NonNull
  public final TextView tvFinancialComm;

  /**
   * Used by the concrete subclass, which supplies the views already cast from the inflated tree.
   */
  public FragmentCommunityOnboardingHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommBackdrop, ConstraintLayout layHeader,
      RecyclerView rvCommunityOptions, TextView tvFinancialComm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommBackdrop = ivCommBackdrop;
    this.layHeader = layHeader;
    this.rvCommunityOptions = rvCommunityOptions;
    this.tvFinancialComm = tvFinancialComm;
  }

  @NonNull
  public static FragmentCommunityOnboardingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and returns it detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityOnboardingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityOnboardingHomeBinding>inflateInternal(inflater, R.layout.fragment_community_onboarding_home, null, false, component);
  }

  @NonNull
  public static FragmentCommunityOnboardingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityOnboardingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityOnboardingHomeBinding>inflateInternal(inflater, R.layout.fragment_community_onboarding_home, root, attachToRoot, component);
  }

  public static FragmentCommunityOnboardingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityOnboardingHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the general result is
    // cast to this type.
    return (FragmentCommunityOnboardingHomeBinding)bind(component, view, R.layout.fragment_community_onboarding_home);
  }
}
