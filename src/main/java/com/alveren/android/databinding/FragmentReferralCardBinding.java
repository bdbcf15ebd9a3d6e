/*
 * Declares the typed view fields for the referral card layout and the static entry points that
 * create a binding, either from an existing view or by inflating the layout. The concrete subclass
 * fills these fields. Every factory here leads to ViewDataBinding.bind or inflateInternal with
 * fragment_referral_card and casts the result.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentReferralCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReferralInvite;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ImageView ivReferralImg;

  @NonNull
  public final TextView tvReferralText;

  /**
   * Each field is set once here from views the subclass has already found. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public FragmentReferralCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvReferralInvite, ImageView ivForwardArrow, ImageView ivReferralImg,
      TextView tvReferralText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReferralInvite = cvReferralInvite;
    this.ivForwardArrow = ivForwardArrow;
    this.ivReferralImg = ivReferralImg;
    this.tvReferralText = tvReferralText;
  }

  public static FragmentReferralCardBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_referral_card layout for this cast to
    // hold.
    return (FragmentReferralCardBinding)bind(component, view, R.layout.fragment_referral_card);
  }

  @Deprecated
  @NonNull
  public static FragmentReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReferralCardBinding)inflateInternal(
      inflater, com.alveren.android.R.layout.fragment_referral_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached and gets no layout parameters from
    // a parent.
    return (FragmentReferralCardBinding)inflateInternal(
      inflater, com.alveren.android.R.layout.fragment_referral_card, null, false, component);
  }
}
