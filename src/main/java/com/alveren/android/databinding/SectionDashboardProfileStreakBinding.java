/*
 * Gives typed access to the views of the dashboard profile-and-streak section, whose root is a
 * LinearLayout. Both inflate overloads inflate R.layout.section_dashboard_profile_streak and pass
 * the root to bind. bind looks up fifteen descendants by ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. The private constructor stores
 * the views only when all fifteen are found, so every public field of an instance is non-null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SectionDashboardProfileStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardProfileLevel;

  @NonNull
  public final CardView cardRegularity;

  @NonNull
  public final LinearLayout containerTexts;

  @NonNull
  public final ConstraintLayout contentsProfileCard;

  @NonNull
  public final ConstraintLayout contentsRegularityCard;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivChevronWeekRegularity;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ProgressBar progressCardProfile;

  @NonNull
  public final ProgressBar progressCardRegularity;

  @NonNull
  public final RelativeLayout regularityStreakAvatar;

  /**
   * TextView here and in the three fields below is the custom view type imported from the core
   * package, not android.widget.TextView. If bind finds a view of another class under one of these
   * IDs, it fails with ClassCastException.
   */
  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelQualifier;

  @NonNull
  public final TextView tvRegularityStreakValue;

  @NonNull
  public final TextView tvWeekRegularity;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments come in the same order
   * as the fields.
   */
  private SectionDashboardProfileStreakBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardProfileLevel, @NonNull CardView cardRegularity,
      @NonNull LinearLayout containerTexts, @NonNull ConstraintLayout contentsProfileCard,
      @NonNull ConstraintLayout contentsRegularityCard, @NonNull ImageView ivChevron,
      @NonNull ImageView ivChevronWeekRegularity, @NonNull CircleImageView ivProfilePic,
      @NonNull ProgressBar progressCardProfile, @NonNull ProgressBar progressCardRegularity,
      @NonNull RelativeLayout regularityStreakAvatar, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelQualifier, @NonNull TextView tvRegularityStreakValue,
      @NonNull TextView tvWeekRegularity) {
    this.rootView = rootView;
    this.cardProfileLevel = cardProfileLevel;
    this.cardRegularity = cardRegularity;
    this.containerTexts = containerTexts;
    this.contentsProfileCard = contentsProfileCard;
    this.contentsRegularityCard = contentsRegularityCard;
    this.ivChevron = ivChevron;
    this.ivChevronWeekRegularity = ivChevronWeekRegularity;
    this.ivProfilePic = ivProfilePic;
    this.progressCardProfile = progressCardProfile;
    this.progressCardRegularity = progressCardRegularity;
    this.regularityStreakAvatar = regularityStreakAvatar;
    this.tvLevelName = tvLevelName;
    this.tvLevelQualifier = tvLevelQualifier;
    this.tvRegularityStreakValue = tvRegularityStreakValue;
    this.tvWeekRegularity = tvWeekRegularity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDashboardProfileStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDashboardProfileStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent supply layout parameters,
    // while inflate still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.section_dashboard_profile_streak, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDashboardProfileStreakBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the throw; the IDs after it are not tried.
    missingId: {
      id = R.id.card_profile_level;
      // findChildViewById searches the descendants of rootView, so the view may sit at any depth
      // below the root.
      CardView cardProfileLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileLevel == null) {
        break missingId;
      }

      id = R.id.card_regularity;
      CardView cardRegularity = ViewBindings.findChildViewById(rootView, id);
      if (cardRegularity == null) {
        break missingId;
      }

      id = R.id.container_texts;
      LinearLayout containerTexts = ViewBindings.findChildViewById(rootView, id);
      if (containerTexts == null) {
        break missingId;
      }

      id = R.id.contents_profile_card;
      ConstraintLayout contentsProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (contentsProfileCard == null) {
        break missingId;
      }

      id = R.id.contents_regularity_card;
      ConstraintLayout contentsRegularityCard = ViewBindings.findChildViewById(rootView, id);
      if (contentsRegularityCard == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_chevron_week_regularity;
      ImageView ivChevronWeekRegularity = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronWeekRegularity == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.progress_card_profile;
      ProgressBar progressCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressCardProfile == null) {
        break missingId;
      }

      id = R.id.progress_card_regularity;
      ProgressBar progressCardRegularity = ViewBindings.findChildViewById(rootView, id);
      if (progressCardRegularity == null) {
        break missingId;
      }

      id = R.id.regularity_streak_avatar;
      RelativeLayout regularityStreakAvatar = ViewBindings.findChildViewById(rootView, id);
      if (regularityStreakAvatar == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      // Example: if tv_level_name is absent, the eleven lookups above succeed and this one breaks
      // with id set to R.id.tv_level_name, so the exception message ends with that ID's full
      // resource name.
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_qualifier;
      TextView tvLevelQualifier = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelQualifier == null) {
        break missingId;
      }

      id = R.id.tv_regularity_streak_value;
      TextView tvRegularityStreakValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularityStreakValue == null) {
        break missingId;
      }

      id = R.id.tv_week_regularity;
      TextView tvWeekRegularity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRegularity == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view of
      // another type, even when all fifteen children were found.
      return new SectionDashboardProfileStreakBinding((LinearLayout) rootView, cardProfileLevel,
          cardRegularity, containerTexts, contentsProfileCard, contentsRegularityCard, ivChevron,
          ivChevronWeekRegularity, ivProfilePic, progressCardProfile, progressCardRegularity,
          regularityStreakAvatar, tvLevelName, tvLevelQualifier, tvRegularityStreakValue,
          tvWeekRegularity);
    }
    // getResourceName returns the package:type/entry form of the ID, which gives a readable name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a resource exception, so
    // callers that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
