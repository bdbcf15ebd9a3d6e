/*
 * Declares the abstract data-binding type for the fragment_referral layout. It holds final
 * references to its buttons, text views, containers, a plain divider View and the binding of an
 * included layout. Subclasses fill the fields through the constructor. The static inflate and bind
 * methods pass R.layout.fragment_referral and a binding component, which defaults to
 * DataBindingUtil's default component, to ViewDataBinding, which returns the concrete subclass.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBinding;

public abstract class FragmentReferralBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView headerReferral;

  /**
   * Binding of an included layout, and its views are reached through this object rather than
   * directly. Its type comes from the com.alveren.core module.
   */
  @NonNull
  public final LayoutCommunityBottomBorderBinding layoutIndicatorOneNext;

  @NonNull
  public final ConstraintLayout referralCodeFieldLayout;

  @NonNull
  public final TextView tvExplanationGetAirtime;

  @NonNull
  public final TextView tvGetAirtimeOnUs;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvYourCode;

  /**
   * Receives every view already resolved, including the included layout's binding object, and
   * assigns each one once.
   */
  public FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopyCode, Button btnInviteFriends, LinearLayout container, View divider,
      ImageView headerReferral, LayoutCommunityBottomBorderBinding layoutIndicatorOneNext,
      ConstraintLayout referralCodeFieldLayout, TextView tvExplanationGetAirtime,
      TextView tvGetAirtimeOnUs, TextView tvReferralCode, TextView tvYourCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCode = btnCopyCode;
    this.btnInviteFriends = btnInviteFriends;
    this.container = container;
    this.divider = divider;
    this.headerReferral = headerReferral;
    this.layoutIndicatorOneNext = layoutIndicatorOneNext;
    this.referralCodeFieldLayout = referralCodeFieldLayout;
    this.tvExplanationGetAirtime = tvExplanationGetAirtime;
    this.tvGetAirtimeOnUs = tvGetAirtimeOnUs;
    this.tvReferralCode = tvReferralCode;
    this.tvYourCode = tvYourCode;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload, which inflates with a null
    // root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_referral and lets the library construct the
    // matching binding, which is typed as this class.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, component);
  }

  public static FragmentReferralBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_referral; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout id, and the cast fails if the view was not
    // inflated from fragment_referral.
    return (FragmentReferralBinding)bind(component, view, R.layout.fragment_referral);
  }
}
