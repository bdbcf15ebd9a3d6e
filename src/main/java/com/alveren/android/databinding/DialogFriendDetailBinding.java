/*
 * Declares the friend-detail dialog binding as an abstract data-binding class holding fifteen
 * typed view references, which a concrete subclass fills through the constructor. The static
 * inflate and bind methods all route into ViewDataBinding with the layout id
 * R.layout.dialog_friend_detail, which returns the concrete binding for that layout. Overloads
 * without a component argument supply DataBindingUtil's default component, and the overloads
 * taking one explicitly are deprecated.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogFriendDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final Button btnUnfriend;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView levelLogo;

  @NonNull
  public final TextView tvDateJoined;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvFriendCountLabel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvRegularityLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekRegularity;

  @NonNull
  public final View viewD0;

  @NonNull
  public final View viewD1;

  @NonNull
  public final View viewD2;

  /**
   * Public so subclasses can pass the views they locate; _localFieldCount is forwarded to
   * ViewDataBinding, which sizes its tracking of observable fields from it, and each view argument
   * is stored as given.
   */
  public DialogFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendMsg, Button btnUnfriend, CircleImageView civUser, LinearLayout layoutHeader,
      ImageView levelLogo, TextView tvDateJoined, TextView tvFriendCount,
      TextView tvFriendCountLabel, TextView tvLevelName, TextView tvRegularityLabel,
      TextView tvUserName, TextView tvWeekRegularity, View viewD0, View viewD1, View viewD2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMsg = btnSendMsg;
    this.btnUnfriend = btnUnfriend;
    this.civUser = civUser;
    this.layoutHeader = layoutHeader;
    this.levelLogo = levelLogo;
    this.tvDateJoined = tvDateJoined;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendCountLabel = tvFriendCountLabel;
    this.tvLevelName = tvLevelName;
    this.tvRegularityLabel = tvRegularityLabel;
    this.tvUserName = tvUserName;
    this.tvWeekRegularity = tvWeekRegularity;
    this.viewD0 = viewD0;
    this.viewD1 = viewD1;
    this.viewD2 = viewD2;
  }

  @NonNull
  public static DialogFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, which inflates without a parent
    // and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<DialogFriendDetailBinding>inflateInternal(inflater, R.layout.dialog_friend_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the view gets no layout parameters from a container.
    return ViewDataBinding.<DialogFriendDetailBinding>inflateInternal(inflater, R.layout.dialog_friend_detail, null, false, component);
  }

  public static DialogFriendDetailBinding bind(@NonNull View view) {
    // Uses the default component, so the binding is built with whatever component DataBindingUtil
    // holds globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the view should be the root of a
    // dialog_friend_detail layout for this cast to hold.
    return (DialogFriendDetailBinding)bind(component, view, R.layout.dialog_friend_detail);
  }
}
