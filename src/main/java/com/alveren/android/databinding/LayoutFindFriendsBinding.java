/*
 * Declares the typed view fields of the data-binding class for layout_find_friends and the static
 * methods that create it. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout id and casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component. The constructor sets each field
 * once and passes the component, root and observed-field count to the base class.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutFindFriendsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFindFriendsBtn;

  @NonNull
  public final ConstraintLayout findFriends;

  @NonNull
  public final LinearLayout llViewYourCommunity;

  @NonNull
  public final ProgressBar pbLoadingProgress;

  @NonNull
  public final TextView tvNoFriendMsg;

  @NonNull
  public final TextView tvSectionSeeWhoIsHere;

  @NonNull
  public final TextView tvViewEveryone;

  /**
   * _localFieldCount goes to the base class unchanged. The Impl subclass passes 0, meaning it
   * observes no fields.
   */
  public LayoutFindFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFindFriendsBtn, ConstraintLayout findFriends, LinearLayout llViewYourCommunity,
      ProgressBar pbLoadingProgress, TextView tvNoFriendMsg, TextView tvSectionSeeWhoIsHere,
      TextView tvViewEveryone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFindFriendsBtn = cvFindFriendsBtn;
    this.findFriends = findFriends;
    this.llViewYourCommunity = llViewYourCommunity;
    this.pbLoadingProgress = pbLoadingProgress;
    this.tvNoFriendMsg = tvNoFriendMsg;
    this.tvSectionSeeWhoIsHere = tvSectionSeeWhoIsHere;
    this.tvViewEveryone = tvViewEveryone;
  }

  public static LayoutFindFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result. It raises ClassCastException if the binding produced
    // for the view is of another class.
    return (LayoutFindFriendsBinding)bind(component, view, R.layout.layout_find_friends);
  }

  @NonNull
  public static LayoutFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFindFriendsBinding)inflateInternal(inflater, R.layout.layout_find_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with no parent and no attachment. The root's
    // layout_ attributes are not applied until the caller adds it to a container with its own
    // params.
    return (LayoutFindFriendsBinding)inflateInternal(inflater, R.layout.layout_find_friends, null, false, component);
  }
}
