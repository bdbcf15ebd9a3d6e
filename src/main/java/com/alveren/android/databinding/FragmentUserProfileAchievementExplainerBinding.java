/*
 * Declares typed fields for the achievement explainer layout's views on top of ViewDataBinding.
 * These are an achievement image and name, explainer text, a RecyclerView, a ConstraintLayout of
 * share icons, and tvCelebrateProgress. A subclass builds the instance and passes in views it has
 * already found. Every static bind and inflate overload hands off to ViewDataBinding with
 * R.layout.fragment_user_profile_achievement_explainer and casts the result to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

@SuppressWarnings("unchecked")
public abstract class FragmentUserProfileAchievementExplainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivShareTwitter;

  @NonNull
  public final ImageView ivShareUniv;

  @NonNull
  public final ImageView ivShareWhatsapp;

  /**
   * Parent of the four share ImageViews below; hiding it hides the whole row.
   */
  @NonNull
  public final ConstraintLayout layShareIcons;

  @NonNull
  public final RecyclerView rvDiamonds;

  @NonNull
  public final TextView tvAchieveExplainer;

  @NonNull
  public final TextView tvAchievementName;

  @NonNull
  public final TextView tvCelebrateProgress;

  /**
   * Parameters follow field name order, not layout order, so a subclass must map its slots to
   * match; the subclass in this package passes bindings[8] for ivShareFacebook and bindings[6] for
   * ivShareWhatsapp.
   */
  public FragmentUserProfileAchievementExplainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAchievement, ImageView ivShareFacebook,
      ImageView ivShareTwitter, ImageView ivShareUniv, ImageView ivShareWhatsapp,
      ConstraintLayout layShareIcons, RecyclerView rvDiamonds, TextView tvAchieveExplainer,
      TextView tvAchievementName, TextView tvCelebrateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievement = ivAchievement;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareTwitter = ivShareTwitter;
    this.ivShareUniv = ivShareUniv;
    this.ivShareWhatsapp = ivShareWhatsapp;
    this.layShareIcons = layShareIcons;
    this.rvDiamonds = rvDiamonds;
    this.tvAchieveExplainer = tvAchieveExplainer;
    this.tvAchievementName = tvAchievementName;
    this.tvCelebrateProgress = tvCelebrateProgress;
  }

  public static FragmentUserProfileAchievementExplainerBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileAchievementExplainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind picks the binding class from this layout ID, which is what makes the cast
    // hold.
    return (FragmentUserProfileAchievementExplainerBinding)bind(component, view, R.layout.fragment_user_profile_achievement_explainer);
  }

  @NonNull
  public static FragmentUserProfileAchievementExplainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileAchievementExplainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view to a hierarchy.
    return (FragmentUserProfileAchievementExplainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile_achievement_explainer, null, false, component);
  }

  @NonNull
  public static FragmentUserProfileAchievementExplainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but also passes on the caller's root and attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileAchievementExplainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here or in the overload above; inflateInternal inflates the layout and
    // returns the binding object for it.
    return (FragmentUserProfileAchievementExplainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile_achievement_explainer, root, attachToRoot, component);
  }
}
