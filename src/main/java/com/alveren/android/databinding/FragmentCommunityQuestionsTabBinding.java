/*
 * Holds the typed handles for the community questions tab layout and the static inflate and bind
 * entry points for it. The three discussion cards are exposed as ItemQuestionsDiscussionBinding
 * instances of one included item layout; the other fields are views. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the Object-typed overloads. Those pass
 * the fixed layout resource id to the ViewDataBinding base and cast the result. The constructor
 * only stores what a subclass maps from the inflated tree.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCommunityQuestionsTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAskAQuestion;

  @NonNull
  public final CardView cvClickToSeeSurveys;

  /**
   * This is one of three bindings of the same included item layout. One, Two and Three differ only
   * in the slot each was mapped from.
   */
  @NonNull
  public final ItemQuestionsDiscussionBinding cvDiscussionOne;

  @NonNull
  public final ItemQuestionsDiscussionBinding cvDiscussionThree;

  @NonNull
  public final ItemQuestionsDiscussionBinding cvDiscussionTwo;

  @NonNull
  public final ImageView ivAskOrAnswerArrow;

  @NonNull
  public final ImageView ivAskOrAnswerQuestion;

  @NonNull
  public final ImageView ivReviewsArrow;

  /**
   * Typed as FrameLayout, which matches the cast the subclass performs on this slot.
   */
  @NonNull
  public final FrameLayout ivReviewsCard;

  @NonNull
  public final RecyclerView rvOngoingSurveys;

  @NonNull
  public final TextView tvAskOrAnswerQuestion;

  @NonNull
  public final TextView tvNumOngoingSurveys;

  @NonNull
  public final TextView tvRecentDiscussions;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so a subclass must pass each cast slot in exactly this order.
   */
  public FragmentCommunityQuestionsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAskAQuestion, CardView cvClickToSeeSurveys,
      ItemQuestionsDiscussionBinding cvDiscussionOne,
      ItemQuestionsDiscussionBinding cvDiscussionThree,
      ItemQuestionsDiscussionBinding cvDiscussionTwo, ImageView ivAskOrAnswerArrow,
      ImageView ivAskOrAnswerQuestion, ImageView ivReviewsArrow, FrameLayout ivReviewsCard,
      RecyclerView rvOngoingSurveys, TextView tvAskOrAnswerQuestion,
      TextView tvNumOngoingSurveys, TextView tvRecentDiscussions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAskAQuestion = cvAskAQuestion;
    this.cvClickToSeeSurveys = cvClickToSeeSurveys;
    this.cvDiscussionOne = cvDiscussionOne;
    this.cvDiscussionThree = cvDiscussionThree;
    this.cvDiscussionTwo = cvDiscussionTwo;
    this.ivAskOrAnswerArrow = ivAskOrAnswerArrow;
    this.ivAskOrAnswerQuestion = ivAskOrAnswerQuestion;
    this.ivReviewsArrow = ivReviewsArrow;
    this.ivReviewsCard = ivReviewsCard;
    this.rvOngoingSurveys = rvOngoingSurveys;
    this.tvAskOrAnswerQuestion = tvAskOrAnswerQuestion;
    this.tvNumOngoingSurveys = tvNumOngoingSurveys;
    this.tvRecentDiscussions = tvRecentDiscussions;
  }

  public static FragmentCommunityQuestionsTabBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityQuestionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCommunityQuestionsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout resource id so the base builds the binding for this layout, then
    // casts the result to this type.
    return (FragmentCommunityQuestionsTabBinding)bind(component, view, R.layout.fragment_community_questions_tab);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommunityQuestionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunityQuestionsTabBinding)inflateInternal(inflater, R.layout.fragment_community_questions_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityQuestionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it forwards with the default component and the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommunityQuestionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the caller must add the returned root to a
    // hierarchy.
    return (FragmentCommunityQuestionsTabBinding)inflateInternal(inflater, R.layout.fragment_community_questions_tab, null, false, component);
  }
}
