/*
 * Holds typed, final references to the views of the user_profile_card layout and creates instances
 * by inflating that layout or by wrapping a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the @Deprecated overloads,
 * which hand R.layout.user_profile_card to ViewDataBinding. All nineteen views are assigned only
 * in the constructor, so a subclass must pass each one in the constructor's parameter order.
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

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final TextView friends;

  @NonNull
  public final TextView goals;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final ImageView ivGamifLevelIcon;

  @NonNull
  public final ConstraintLayout layCountry;

  @NonNull
  public final ConstraintLayout layGamifLevel;

  @NonNull
  public final TextView reviews;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAboutMeExplain;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFriendNumber;

  @NonNull
  public final TextView tvGamifLevel;

  @NonNull
  public final TextView tvGoalNumber;

  @NonNull
  public final TextView tvReviewNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSinceWhen;

  /**
   * Parameters follow the field order above; _localFieldCount is passed to ViewDataBinding, which
   * sizes its table of observed fields by it, and the view arguments are then stored unchanged.
   */
  public UserProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserImage, TextView friends, TextView goals, ImageView ivCountryIcon,
      ImageView ivExpandMore, ImageView ivGamifLevelIcon, ConstraintLayout layCountry,
      ConstraintLayout layGamifLevel, TextView reviews, TextView tvAboutMe, TextView tvAboutMeExplain,
      TextView tvCityName, TextView tvCountryName, TextView tvFriendNumber, TextView tvGamifLevel,
      TextView tvGoalNumber, TextView tvReviewNumber, TextView tvUserName,
      TextView tvUserSinceWhen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserImage = civUserImage;
    this.friends = friends;
    this.goals = goals;
    this.ivCountryIcon = ivCountryIcon;
    this.ivExpandMore = ivExpandMore;
    this.ivGamifLevelIcon = ivGamifLevelIcon;
    this.layCountry = layCountry;
    this.layGamifLevel = layGamifLevel;
    this.reviews = reviews;
    this.tvAboutMe = tvAboutMe;
    this.tvAboutMeExplain = tvAboutMeExplain;
    this.tvCityName = tvCityName;
    this.tvCountryName = tvCountryName;
    this.tvFriendNumber = tvFriendNumber;
    this.tvGamifLevel = tvGamifLevel;
    this.tvGoalNumber = tvGoalNumber;
    this.tvReviewNumber = tvReviewNumber;
    this.tvUserName = tvUserName;
    this.tvUserSinceWhen = tvUserSinceWhen;
  }

  @NonNull
  public static UserProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates the card with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the card's root comes back detached, with layout
    // parameters not resolved against any parent, and the caller must place it.
    return ViewDataBinding.<UserProfileCardBinding>inflateInternal(inflater, R.layout.user_profile_card, null, false, component);
  }

  @NonNull
  public static UserProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root gives the card layout parameters, and
    // attachToRoot true also adds it to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths finish in inflateInternal with the user_profile_card layout id.
    return ViewDataBinding.<UserProfileCardBinding>inflateInternal(inflater, R.layout.user_profile_card, root, attachToRoot, component);
  }

  public static UserProfileCardBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views; the given view must come from user_profile_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding resolves for this layout id is cast to UserProfileCardBinding
    // with no further check.
    return (UserProfileCardBinding)bind(component, view, R.layout.user_profile_card);
  }
}
