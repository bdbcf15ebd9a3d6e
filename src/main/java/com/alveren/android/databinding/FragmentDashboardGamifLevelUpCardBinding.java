/*
 * Holds direct references to the views of the gamification level-up card, found once so callers
 * avoid repeated lookups. inflate builds the tree from fragment_dashboard_gamif_level_up_card and
 * hands its root to bind. bind resolves each required child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find. The root CardView is
 * exposed twice, as getRoot() and as cardDashboardGamificationLevelUp.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * This is a plain view binding: it has no observable fields and no rebinding, only final view
 * references.
 */
public final class FragmentDashboardGamifLevelUpCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardDashboardGamificationLevelUp;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ProgressBar levelUpLoader;

  @NonNull
  public final ContentLoadingProgressBar levelUpTotalProgressBar;

  @NonNull
  public final RecyclerView rvGamifLevelUp;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvCurrentPoints;

  @NonNull
  public final TextView tvDismissBtn;

  @NonNull
  public final TextView tvRefreshBtn;

  @NonNull
  public final TextView tvTargetPoints;

  private FragmentDashboardGamifLevelUpCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardDashboardGamificationLevelUp, @NonNull ImageView ivUserLevel,
      @NonNull ProgressBar levelUpLoader, @NonNull ContentLoadingProgressBar levelUpTotalProgressBar,
      @NonNull RecyclerView rvGamifLevelUp, @NonNull TextView tvAdvice,
      @NonNull TextView tvCurrentPoints, @NonNull TextView tvDismissBtn,
      @NonNull TextView tvRefreshBtn, @NonNull TextView tvTargetPoints) {
    this.rootView = rootView;
    this.cardDashboardGamificationLevelUp = cardDashboardGamificationLevelUp;
    this.ivUserLevel = ivUserLevel;
    this.levelUpLoader = levelUpLoader;
    this.levelUpTotalProgressBar = levelUpTotalProgressBar;
    this.rvGamifLevelUp = rvGamifLevelUp;
    this.tvAdvice = tvAdvice;
    this.tvCurrentPoints = tvCurrentPoints;
    this.tvDismissBtn = tvDismissBtn;
    this.tvRefreshBtn = tvRefreshBtn;
    this.tvTargetPoints = tvTargetPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardGamifLevelUpCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardGamifLevelUpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the card itself rather than the
    // parent, which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_dashboard_gamif_level_up_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardGamifLevelUpCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips construction, leaving id set to
    // the id that failed. For example, if tv_advice is absent, id equals R.id.tv_advice when the
    // throw runs.
    missingId: {
      // rootView must be this layout's CardView root; any other view type makes this cast throw
      // ClassCastException.
      CardView cardDashboardGamificationLevelUp = (CardView) rootView;

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.level_up_loader;
      ProgressBar levelUpLoader = ViewBindings.findChildViewById(rootView, id);
      if (levelUpLoader == null) {
        break missingId;
      }

      id = R.id.level_up_total_progress_bar;
      ContentLoadingProgressBar levelUpTotalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelUpTotalProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_gamif_level_up;
      RecyclerView rvGamifLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (rvGamifLevelUp == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_current_points;
      TextView tvCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoints == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_btn;
      TextView tvDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissBtn == null) {
        break missingId;
      }

      id = R.id.tv_refresh_btn;
      TextView tvRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshBtn == null) {
        break missingId;
      }

      id = R.id.tv_target_points;
      TextView tvTargetPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPoints == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root returned by getRoot and once as the public
      // cardDashboardGamificationLevelUp field.
      return new FragmentDashboardGamifLevelUpCardBinding((CardView) rootView,
          cardDashboardGamificationLevelUp, ivUserLevel, levelUpLoader, levelUpTotalProgressBar,
          rvGamifLevelUp, tvAdvice, tvCurrentPoints, tvDismissBtn, tvRefreshBtn, tvTargetPoints);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
