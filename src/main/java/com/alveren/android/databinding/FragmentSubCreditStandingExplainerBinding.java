/*
 * Declares the data-binding class for the fragment_sub_credit_standing_explainer layout: typed
 * final fields for its views and static methods to create an instance. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The class is abstract, so the object returned is a
 * concrete subclass that the data binding library supplies for that layout id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.custom.tickbar.CustomTickSeekBar;
import com.alveren.core.custom.views.TextView;

/**
 * Extends ViewDataBinding, which handles rebinding; this class only holds the view references.
 */
public abstract class FragmentSubCreditStandingExplainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layInterestIndicators;

  @NonNull
  public final LinearLayout layList1;

  @NonNull
  public final LinearLayout layList2;

  @NonNull
  public final LinearLayout layList3;

  @NonNull
  public final LinearLayout layList4;

  @NonNull
  public final LinearLayout layScreen1Explainer;

  @NonNull
  public final TextView listItem1;

  @NonNull
  public final TextView listItem2;

  @NonNull
  public final TextView listItem3;

  @NonNull
  public final TextView listItem4;

  @NonNull
  public final LinearLayout progressBarCdExplainer;

  @NonNull
  public final CustomTickSeekBar seekBar;

  @NonNull
  public final LinearLayout textExplainerParentBox;

  @NonNull
  public final TextView tvTextHeader;

  /**
   * Public so a subclass can pass in the views it found; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and each view argument is stored in the
   * field of the same name.
   */
  public FragmentSubCreditStandingExplainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layInterestIndicators, LinearLayout layList1,
      LinearLayout layList2, LinearLayout layList3, LinearLayout layList4,
      LinearLayout layScreen1Explainer, TextView listItem1, TextView listItem2, TextView listItem3,
      TextView listItem4, LinearLayout progressBarCdExplainer, CustomTickSeekBar seekBar,
      LinearLayout textExplainerParentBox, TextView tvTextHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layInterestIndicators = layInterestIndicators;
    this.layList1 = layList1;
    this.layList2 = layList2;
    this.layList3 = layList3;
    this.layList4 = layList4;
    this.layScreen1Explainer = layScreen1Explainer;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
    this.progressBarCdExplainer = progressBarCdExplainer;
    this.seekBar = seekBar;
    this.textExplainerParentBox = textExplainerParentBox;
    this.tvTextHeader = tvTextHeader;
  }

  @NonNull
  public static FragmentSubCreditStandingExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubCreditStandingExplainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no root and no attachment, so
    // the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubCreditStandingExplainerBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubCreditStandingExplainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for the inflated tree.
    return ViewDataBinding.<FragmentSubCreditStandingExplainerBinding>inflateInternal(inflater, R.layout.fragment_sub_credit_standing_explainer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubCreditStandingExplainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null root and no attachment.
    return ViewDataBinding.<FragmentSubCreditStandingExplainerBinding>inflateInternal(inflater, R.layout.fragment_sub_credit_standing_explainer, null, false, component);
  }

  @Deprecated
  public static FragmentSubCreditStandingExplainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind takes the layout id to choose which binding class to build;
    // its result is cast to this type.
    return (FragmentSubCreditStandingExplainerBinding)bind(component, view, R.layout.fragment_sub_credit_standing_explainer);
  }
}
