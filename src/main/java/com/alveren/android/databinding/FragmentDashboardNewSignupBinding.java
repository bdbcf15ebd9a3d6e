/*
 * Declares the abstract data-binding class for the new-signup dashboard layout, with its image,
 * list, explainer text and upper block as fields. Every inflate and bind overload goes through the
 * ViewDataBinding helpers with this layout id. Where the caller gives no component, the default
 * component is passed. The library then creates the concrete subclass, which fills these fields
 * through the constructor.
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

public abstract class FragmentDashboardNewSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKudiProf;

  @NonNull
  public final RecyclerView recyclerDashboardOptions;

  @NonNull
  public final TextView tvBuildingBlocksExplainer;

  @NonNull
  public final ConstraintLayout upperBlock;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. The view fields are assigned once and never change.
   */
  public FragmentDashboardNewSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivKudiProf, RecyclerView recyclerDashboardOptions,
      TextView tvBuildingBlocksExplainer, ConstraintLayout upperBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKudiProf = ivKudiProf;
    this.recyclerDashboardOptions = recyclerDashboardOptions;
    this.tvBuildingBlocksExplainer = tvBuildingBlocksExplainer;
    this.upperBlock = upperBlock;
  }

  @NonNull
  public static FragmentDashboardNewSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so that the component overload does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardNewSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardNewSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and binds it through
    // the library, which yields the subclass registered for this layout id.
    return ViewDataBinding.<FragmentDashboardNewSignupBinding>inflateInternal(inflater, R.layout.fragment_dashboard_new_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardNewSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false, so the root comes
    // back unattached.
    return ViewDataBinding.<FragmentDashboardNewSignupBinding>inflateInternal(inflater, R.layout.fragment_dashboard_new_signup, null, false, component);
  }

  public static FragmentDashboardNewSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardNewSignupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class mapped to this layout id and binds the existing view.
    // The cast holds only if that class extends this one.
    return (FragmentDashboardNewSignupBinding)bind(component, view, R.layout.fragment_dashboard_new_signup);
  }
}
