/*
 * Wraps the views of the reach-user profile card layout in one object of typed, non-null
 * references, so callers can set text and images without repeated lookups. Control runs from
 * either inflate overload, which inflates the layout and may attach it to a parent, into bind.
 * Bind resolves every required child id in a fixed order and either builds the object through the
 * private constructor or throws on the first absent id. The included faces card is held as its own
 * nested binding rather than as a raw view. Once built, the object keeps no other state, and
 * getRoot returns the CardView that all looked-up views sit under.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A bare TextView in this class means the imported custom com.alveren.core.custom.views.TextView,
 * while platform text views are written in full as android.widget.TextView, so a field's declared
 * type decides which class the lookup in bind expects.
 */
public final class LayoutReachUserProfileCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as CardView because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final ConstraintLayout clCommunityStats;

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

  /**
   * Nested binding of the included faces layout, so its views are reached through this object and
   * not by a direct lookup on the card.
   */
  @NonNull
  public final LayoutFacesCardBinding layoutFaces;

  /**
   * Declared with the bare TextView name, so it is the custom view class, unlike tvAboutMeExplain
   * below, which is the platform widget.
   */
  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final android.widget.TextView tvAboutMeExplain;

  @NonNull
  public final android.widget.TextView tvCityName;

  @NonNull
  public final android.widget.TextView tvCommunityStats;

  @NonNull
  public final android.widget.TextView tvCountryName;

  @NonNull
  public final android.widget.TextView tvFriendNumber;

  @NonNull
  public final android.widget.TextView tvFriendsText;

  @NonNull
  public final android.widget.TextView tvGamifLevel;

  @NonNull
  public final android.widget.TextView tvGoalNumber;

  @NonNull
  public final android.widget.TextView tvGoalsText;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvReachUserId;

  @NonNull
  public final android.widget.TextView tvReviewNumber;

  @NonNull
  public final android.widget.TextView tvReviewsText;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserIndustry;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserInstitution;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserJobTitle;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserName;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserSinceWhen;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null;
   * all final fields therefore stay non-null for the object's lifetime.
   */
  private LayoutReachUserProfileCardBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civUserImage, @NonNull ConstraintLayout clCommunityStats,
      @NonNull ImageView ivCountryIcon, @NonNull ImageView ivExpandMore,
      @NonNull ImageView ivGamifLevelIcon, @NonNull ConstraintLayout layCountry,
      @NonNull ConstraintLayout layGamifLevel, @NonNull LayoutFacesCardBinding layoutFaces,
      @NonNull TextView tvAboutMe, @NonNull android.widget.TextView tvAboutMeExplain,
      @NonNull android.widget.TextView tvCityName,
      @NonNull android.widget.TextView tvCommunityStats,
      @NonNull android.widget.TextView tvCountryName,
      @NonNull android.widget.TextView tvFriendNumber,
      @NonNull android.widget.TextView tvFriendsText,
      @NonNull android.widget.TextView tvGamifLevel,
      @NonNull android.widget.TextView tvGoalNumber,
      @NonNull android.widget.TextView tvGoalsText,
      @NonNull com.alveren.core.custom.views.TextView tvReachUserId,
      @NonNull android.widget.TextView tvReviewNumber,
      @NonNull android.widget.TextView tvReviewsText,
      @NonNull com.alveren.core.custom.views.TextView tvUserIndustry,
      @NonNull com.alveren.core.custom.views.TextView tvUserInstitution,
      @NonNull com.alveren.core.custom.views.TextView tvUserJobTitle,
      @NonNull com.alveren.core.custom.views.TextView tvUserName,
      @NonNull com.alveren.core.custom.views.TextView tvUserSinceWhen) {
    this.rootView = rootView;
    this.civUserImage = civUserImage;
    this.clCommunityStats = clCommunityStats;
    this.ivCountryIcon = ivCountryIcon;
    this.ivExpandMore = ivExpandMore;
    this.ivGamifLevelIcon = ivGamifLevelIcon;
    this.layCountry = layCountry;
    this.layGamifLevel = layGamifLevel;
    this.layoutFaces = layoutFaces;
    this.tvAboutMe = tvAboutMe;
    this.tvAboutMeExplain = tvAboutMeExplain;
    this.tvCityName = tvCityName;
    this.tvCommunityStats = tvCommunityStats;
    this.tvCountryName = tvCountryName;
    this.tvFriendNumber = tvFriendNumber;
    this.tvFriendsText = tvFriendsText;
    this.tvGamifLevel = tvGamifLevel;
    this.tvGoalNumber = tvGoalNumber;
    this.tvGoalsText = tvGoalsText;
    this.tvReachUserId = tvReachUserId;
    this.tvReviewNumber = tvReviewNumber;
    this.tvReviewsText = tvReviewsText;
    this.tvUserIndustry = tvUserIndustry;
    this.tvUserInstitution = tvUserInstitution;
    this.tvUserJobTitle = tvUserJobTitle;
    this.tvUserName = tvUserName;
    this.tvUserSinceWhen = tvUserSinceWhen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReachUserProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout_ attributes on the root element are not turned
    // into LayoutParams until the caller adds the card somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReachUserProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent is passed only so
    // the root gets LayoutParams of that parent's type, and attaching is done separately below so
    // that bind receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.layout_reach_user_profile_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReachUserProfileCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and control breaks out it still holds
    // the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the code after it, so views are checked in this
    // listed order and only the first missing one is reported; the success path returns from
    // inside the block.
    missingId: {
      id = R.id.civ_user_image;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is inferred to the declared type, so a view of another class under this id fails with a
      // ClassCastException at this assignment rather than coming back null.
      CircleImageView civUserImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserImage == null) {
        break missingId;
      }

      id = R.id.cl_community_stats;
      ConstraintLayout clCommunityStats = ViewBindings.findChildViewById(rootView, id);
      if (clCommunityStats == null) {
        break missingId;
      }

      id = R.id.iv_country_icon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.iv_expand_more;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.iv_gamif_level_icon;
      ImageView ivGamifLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGamifLevelIcon == null) {
        break missingId;
      }

      id = R.id.lay_country;
      ConstraintLayout layCountry = ViewBindings.findChildViewById(rootView, id);
      if (layCountry == null) {
        break missingId;
      }

      id = R.id.lay_gamif_level;
      ConstraintLayout layGamifLevel = ViewBindings.findChildViewById(rootView, id);
      if (layGamifLevel == null) {
        break missingId;
      }

      id = R.id.layout_faces;
      // Looked up as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding on the next step.
      View layoutFaces = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaces == null) {
        break missingId;
      }
      // Turns the included root into its binding, which is the type the constructor and the
      // layoutFaces field take.
      LayoutFacesCardBinding binding_layoutFaces = LayoutFacesCardBinding.bind(layoutFaces);

      id = R.id.tv_about_me;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_about_me_explain;
      android.widget.TextView tvAboutMeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMeExplain == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      android.widget.TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_community_stats;
      android.widget.TextView tvCommunityStats = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityStats == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      android.widget.TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_friend_number;
      android.widget.TextView tvFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNumber == null) {
        break missingId;
      }

      id = R.id.tv_friends_text;
      android.widget.TextView tvFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsText == null) {
        break missingId;
      }

      id = R.id.tv_gamif_level;
      android.widget.TextView tvGamifLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGamifLevel == null) {
        break missingId;
      }

      id = R.id.tv_goal_number;
      android.widget.TextView tvGoalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalNumber == null) {
        break missingId;
      }

      id = R.id.tv_goals_text;
      android.widget.TextView tvGoalsText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsText == null) {
        break missingId;
      }

      id = R.id.tv_reach_user_id;
      // Declared in full as the custom TextView class to match the constructor parameter; if the
      // view class in the layout changes without this type changing, the cast at this assignment
      // fails.
      com.alveren.core.custom.views.TextView tvReachUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvReachUserId == null) {
        break missingId;
      }

      id = R.id.tv_review_number;
      android.widget.TextView tvReviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNumber == null) {
        break missingId;
      }

      id = R.id.tv_reviews_text;
      android.widget.TextView tvReviewsText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsText == null) {
        break missingId;
      }

      id = R.id.tv_user_industry;
      com.alveren.core.custom.views.TextView tvUserIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIndustry == null) {
        break missingId;
      }

      id = R.id.tv_user_institution;
      com.alveren.core.custom.views.TextView tvUserInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInstitution == null) {
        break missingId;
      }

      id = R.id.tv_user_job_title;
      com.alveren.core.custom.views.TextView tvUserJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      com.alveren.core.custom.views.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_since_when;
      com.alveren.core.custom.views.TextView tvUserSinceWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSinceWhen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // CardView, so binding any other root view throws ClassCastException here.
      return new LayoutReachUserProfileCardBinding((CardView) rootView, civUserImage,
          clCommunityStats, ivCountryIcon, ivExpandMore, ivGamifLevelIcon, layCountry,
          layGamifLevel, binding_layoutFaces, tvAboutMe, tvAboutMeExplain, tvCityName,
          tvCommunityStats, tvCountryName, tvFriendNumber, tvFriendsText, tvGamifLevel,
          tvGoalNumber, tvGoalsText, tvReachUserId, tvReviewNumber, tvReviewsText, tvUserIndustry,
          tvUserInstitution, tvUserJobTitle, tvUserName, tvUserSinceWhen);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.alveren.android:id/tv_user_name", identifying the first id the hierarchy lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
