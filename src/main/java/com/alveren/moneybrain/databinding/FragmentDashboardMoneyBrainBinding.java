/*
 * Binds the dashboard section layout: three ConstraintLayout sections, one FragmentContainerView,
 * six images and seven views typed as the core TextView, all required. inflate hands the new tree
 * to bind. bind checks each child in declared order and either returns a binding with every field
 * set or throws, naming the first missing ID. There is never a partial binding.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.moneybrain.R;

public final class FragmentDashboardMoneyBrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom TextView from the core views package, as are all text fields here, rather
   * than as android.widget.TextView or a Button.
   */
  @NonNull
  public final TextView btnLearnMore;

  @NonNull
  public final ConstraintLayout clLearnMoneybrainLayout;

  @NonNull
  public final ConstraintLayout clReadMoneybrainLayout;

  @NonNull
  public final ConstraintLayout clVideoMoneybrainLayout;

  /**
   * The ID of this FragmentContainerView, inlineVideoFragmentContainer, is camelCase unlike the
   * others, so R.id references must use that exact spelling.
   */
  @NonNull
  public final FragmentContainerView inlineVideoFragmentContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final ImageView ivMoneyBrain;

  @NonNull
  public final ImageView ivMoneyBrainBg;

  @NonNull
  public final ImageView ivMoneyBrainBook;

  @NonNull
  public final ImageView ivMoneyBrainPlay;

  @NonNull
  public final TextView textCareerMoneyManagement;

  /**
   * tvMoneyBrain and tvMoneybrain are separate views with IDs tv_money_brain and tv_moneybrain;
   * mixing them up in a rename would rebind the wrong text.
   */
  @NonNull
  public final TextView tvMoneyBrain;

  @NonNull
  public final TextView tvMoneyBrainText;

  @NonNull
  public final TextView tvMoneybrain;

  @NonNull
  public final TextView tvReadMoneybrainBook;

  @NonNull
  public final TextView tvReadMoneybrainText;

  /**
   * Private, with eighteen parameters in the same order as the fields; bind is its only caller and
   * passes each looked-up view in that order.
   */
  private FragmentDashboardMoneyBrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLearnMore, @NonNull ConstraintLayout clLearnMoneybrainLayout,
      @NonNull ConstraintLayout clReadMoneybrainLayout,
      @NonNull ConstraintLayout clVideoMoneybrainLayout,
      @NonNull FragmentContainerView inlineVideoFragmentContainer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowNext, @NonNull ImageView ivMoneyBrain,
      @NonNull ImageView ivMoneyBrainBg, @NonNull ImageView ivMoneyBrainBook,
      @NonNull ImageView ivMoneyBrainPlay, @NonNull TextView textCareerMoneyManagement,
      @NonNull TextView tvMoneyBrain, @NonNull TextView tvMoneyBrainText,
      @NonNull TextView tvMoneybrain, @NonNull TextView tvReadMoneybrainBook,
      @NonNull TextView tvReadMoneybrainText) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.clLearnMoneybrainLayout = clLearnMoneybrainLayout;
    this.clReadMoneybrainLayout = clReadMoneybrainLayout;
    this.clVideoMoneybrainLayout = clVideoMoneybrainLayout;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.ivArrow = ivArrow;
    this.ivArrowNext = ivArrowNext;
    this.ivMoneyBrain = ivMoneyBrain;
    this.ivMoneyBrainBg = ivMoneyBrainBg;
    this.ivMoneyBrainBook = ivMoneyBrainBook;
    this.ivMoneyBrainPlay = ivMoneyBrainPlay;
    this.textCareerMoneyManagement = textCareerMoneyManagement;
    this.tvMoneyBrain = tvMoneyBrain;
    this.tvMoneyBrainText = tvMoneyBrainText;
    this.tvMoneybrain = tvMoneybrain;
    this.tvReadMoneybrainBook = tvReadMoneybrainBook;
    this.tvReadMoneybrainText = tvReadMoneybrainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters from the XML are not resolved against a
   * container and the view is returned unattached.
   */
  @NonNull
  public static FragmentDashboardMoneyBrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardMoneyBrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent, if given, only supplies layout parameters, and
    // attachment is an explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_money_brain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardMoneyBrainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on any break, it identifies the view that was
    // not found.
    missingId: {
      id = R.id.btn_learn_more;
      TextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      // The three ConstraintLayout sections are looked up as descendants of the root, not as the
      // root, so each needs its own ID in the layout.
      id = R.id.cl_learn_moneybrain_layout;
      ConstraintLayout clLearnMoneybrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLearnMoneybrainLayout == null) {
        break missingId;
      }

      id = R.id.cl_read_moneybrain_layout;
      ConstraintLayout clReadMoneybrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clReadMoneybrainLayout == null) {
        break missingId;
      }

      id = R.id.cl_video_moneybrain_layout;
      ConstraintLayout clVideoMoneybrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVideoMoneybrainLayout == null) {
        break missingId;
      }

      // A FragmentContainerView is required here like every other child, so a layout variant
      // without it makes bind throw before any fragment can be placed.
      id = R.id.inlineVideoFragmentContainer;
      FragmentContainerView inlineVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_next;
      ImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_money_brain;
      ImageView ivMoneyBrain = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrain == null) {
        break missingId;
      }

      id = R.id.iv_money_brain_bg;
      ImageView ivMoneyBrainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrainBg == null) {
        break missingId;
      }

      id = R.id.iv_money_brain_book;
      ImageView ivMoneyBrainBook = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrainBook == null) {
        break missingId;
      }

      id = R.id.iv_money_brain_play;
      ImageView ivMoneyBrainPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrainPlay == null) {
        break missingId;
      }

      id = R.id.text_career_money_management;
      TextView textCareerMoneyManagement = ViewBindings.findChildViewById(rootView, id);
      if (textCareerMoneyManagement == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing: if
      // tv_money_brain and tv_moneybrain are both absent, only tv_money_brain is named, since its
      // lookup comes first.
      id = R.id.tv_money_brain;
      TextView tvMoneyBrain = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBrain == null) {
        break missingId;
      }

      id = R.id.tv_money_brain_text;
      TextView tvMoneyBrainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBrainText == null) {
        break missingId;
      }

      id = R.id.tv_moneybrain;
      TextView tvMoneybrain = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneybrain == null) {
        break missingId;
      }

      id = R.id.tv_read_moneybrain_book;
      TextView tvReadMoneybrainBook = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoneybrainBook == null) {
        break missingId;
      }

      id = R.id.tv_read_moneybrain_text;
      TextView tvReadMoneybrainText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoneybrainText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDashboardMoneyBrainBinding((ConstraintLayout) rootView, btnLearnMore,
          clLearnMoneybrainLayout, clReadMoneybrainLayout, clVideoMoneybrainLayout,
          inlineVideoFragmentContainer, ivArrow, ivArrowNext, ivMoneyBrain, ivMoneyBrainBg,
          ivMoneyBrainBook, ivMoneyBrainPlay, textCareerMoneyManagement, tvMoneyBrain,
          tvMoneyBrainText, tvMoneybrain, tvReadMoneybrainBook, tvReadMoneybrainText);
    }
    // Resolves the failing numeric ID into its package-qualified resource name, so the
    // NullPointerException message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
