/*
 * Binds the level-up card layout, whose root ConstraintLayout is itself one of the exposed views.
 * inflate builds the layout and passes its root to bind. bind takes the root directly as
 * clLevelUpCard, then looks up the chevron, the progress bar and three text views in order,
 * throwing on the first one absent. Because the card is the root, rootView and clLevelUpCard
 * always refer to the same object.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemGamificationLevelUpCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it from the cast root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clLevelUpCard;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ContentLoadingProgressBar levelUpProgressBar;

  @NonNull
  public final TextView tvFactor;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvStepsLeft;

  private ItemGamificationLevelUpCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevelUpCard, @NonNull ImageView ivChevron,
      @NonNull ContentLoadingProgressBar levelUpProgressBar, @NonNull TextView tvFactor,
      @NonNull TextView tvLevelUpDesc, @NonNull TextView tvStepsLeft) {
    this.rootView = rootView;
    this.clLevelUpCard = clLevelUpCard;
    this.ivChevron = ivChevron;
    this.levelUpProgressBar = levelUpProgressBar;
    this.tvFactor = tvFactor;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvStepsLeft = tvStepsLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamificationLevelUpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamificationLevelUpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the card root itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_gamification_level_up_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout: the cast at the start of the block throws
   * ClassCastException otherwise, before any child lookup runs.
   */
  @NonNull
  public static ItemGamificationLevelUpCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      // Casting instead of searching means this view can never be reported missing.
      // findChildViewById would not find it anyway, since it only searches below the root.
      ConstraintLayout clLevelUpCard = (ConstraintLayout) rootView;

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      // The view under this id must be a ContentLoadingProgressBar or a subclass. A plain
      // ProgressBar fails the assignment with a ClassCastException instead of producing the
      // missing-view error.
      id = R.id.level_up_progress_bar;
      ContentLoadingProgressBar levelUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelUpProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_factor;
      TextView tvFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvFactor == null) {
        break missingId;
      }

      id = R.id.tv_level_up_desc;
      TextView tvLevelUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpDesc == null) {
        break missingId;
      }

      id = R.id.tv_steps_left;
      TextView tvStepsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsLeft == null) {
        break missingId;
      }

      return new ItemGamificationLevelUpCardBinding((ConstraintLayout) rootView, clLevelUpCard,
          ivChevron, levelUpProgressBar, tvFactor, tvLevelUpDesc, tvStepsLeft);
    }
    // id names the lookup that failed, iv_chevron at the earliest, since the card itself is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
