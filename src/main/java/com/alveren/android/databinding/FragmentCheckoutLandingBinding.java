/*
 * Declares typed view handles for the fragment_checkout_landing layout. These cover an explainer
 * block, an eligible-amount panel, a video frame with a VideoView and image views, a set of text
 * fields, a bottom bar and the included credit standing card. The static bind and inflate
 * factories build instances by resolving the layout id through ViewDataBinding. A concrete
 * subclass supplies every view to the constructor, and because the fields are final they stay
 * fixed for the binding's lifetime.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCheckoutLandingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkoutExplainerBlock;

  /**
   * Binding object of an included layout, not a View; its root and inner views are reached through
   * it.
   */
  @NonNull
  public final CreditStandingCardBinding cvCreditStanding;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout flVideoFrame;

  @NonNull
  public final ImageView ivBagIcons;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ConstraintLayout layoutEligibleAmount;

  @NonNull
  public final RelativeLayout rlBottomBar;

  /**
   * text1 to text4 and the other text fields use com.alveren.core.custom.views.TextView, not
   * android.widget.TextView. Code that needs the platform type must cast or convert.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textFindStore;

  @NonNull
  public final TextView textMake;

  @NonNull
  public final TextView textPayLoan;

  @NonNull
  public final TextView textShow;

  @NonNull
  public final TextView tvFindStores;

  @NonNull
  public final TextView tvHowToUseCredit;

  /**
   * A platform VideoView, unlike the custom text fields, so standard playback calls apply to it
   * directly.
   */
  @NonNull
  public final VideoView vvVideoFrame;

  /**
   * Arguments arrive in the order declared here, and the subclass casts each slot to match.
   * Reordering a parameter without changing the subclass call would assign a view to the wrong
   * field or fail a cast.
   */
  public FragmentCheckoutLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout checkoutExplainerBlock,
      CreditStandingCardBinding cvCreditStanding, View divider, View dividerLine,
      FrameLayout flVideoFrame, ImageView ivBagIcons, ImageView ivForwardArrow, ImageView ivVideoBg,
      ImageView ivVideoIcon, ConstraintLayout layoutEligibleAmount, RelativeLayout rlBottomBar,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView textFindStore,
      TextView textMake, TextView textPayLoan, TextView textShow, TextView tvFindStores,
      TextView tvHowToUseCredit, VideoView vvVideoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutExplainerBlock = checkoutExplainerBlock;
    this.cvCreditStanding = cvCreditStanding;
    this.divider = divider;
    this.dividerLine = dividerLine;
    this.flVideoFrame = flVideoFrame;
    this.ivBagIcons = ivBagIcons;
    this.ivForwardArrow = ivForwardArrow;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutEligibleAmount = layoutEligibleAmount;
    this.rlBottomBar = rlBottomBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textFindStore = textFindStore;
    this.textMake = textMake;
    this.textPayLoan = textPayLoan;
    this.textShow = textShow;
    this.tvFindStores = tvFindStores;
    this.tvHowToUseCredit = tvHowToUseCredit;
    this.vvVideoFrame = vvVideoFrame;
  }

  /**
   * Reuses the default DataBindingComponent, which stays null unless the app has set one through
   * DataBindingUtil.
   */
  public static FragmentCheckoutLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from fragment_checkout_landing; the cast
    // narrows ViewDataBinding to this type.
    return (FragmentCheckoutLandingBinding)bind(component, view, R.layout.fragment_checkout_landing);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCheckoutLandingBinding)inflateInternal(inflater, R.layout.fragment_checkout_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no ViewGroup supplies layout parameters, so the root's layout_ attributes
    // take effect only once the caller adds it to a parent.
    return (FragmentCheckoutLandingBinding)inflateInternal(inflater, R.layout.fragment_checkout_landing, null, false, component);
  }
}
