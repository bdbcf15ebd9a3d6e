/*
 * Holds typed references to the card, the two images and the text view of the referral invite
 * layout, and offers static factories that either inflate that layout or attach to a view that
 * already exists. Every bind and inflate overload ends in the ViewDataBinding helpers bind or
 * inflateInternal with R.layout.fragment_referral_invite_card. The result is cast to this type, so
 * callers get back the concrete subclass that the data binding library creates for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentReferralInviteCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReferralInvite;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ImageView ivReferralImg;

  @NonNull
  public final TextView tvReferralText;

  /**
   * The view fields are final and set once here. The subclass finds them in the inflated hierarchy
   * and passes them in, so a binding never points at different views later.
   */
  public FragmentReferralInviteCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReferralInvite, ImageView ivForwardArrow,
      ImageView ivReferralImg, TextView tvReferralText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReferralInvite = cvReferralInvite;
    this.ivForwardArrow = ivForwardArrow;
    this.ivReferralImg = ivReferralImg;
    this.tvReferralText = tvReferralText;
  }

  /**
   * Attaches to a view that is already inflated instead of creating one. The view must come from
   * fragment_referral_invite_card, because the layout id is what selects this binding type.
   */
  public static FragmentReferralInviteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralInviteCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReferralInviteCardBinding)bind(component, view, R.layout.fragment_referral_invite_card);
  }

  @Deprecated
  @NonNull
  public static FragmentReferralInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReferralInviteCardBinding)inflateInternal(inflater, R.layout.fragment_referral_invite_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferralInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root has no parent, and
    // the caller must add it to a container.
    return (FragmentReferralInviteCardBinding)inflateInternal(inflater, R.layout.fragment_referral_invite_card, null, false, component);
  }
}
