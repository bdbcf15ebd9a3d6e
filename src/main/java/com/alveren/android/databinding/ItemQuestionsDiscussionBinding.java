/*
 * Exposes four views of item_questions_discussion as public final fields: the action icon, the
 * friends-image RecyclerView, and the summary and topic text views. There are no bindable
 * variables. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or the base
 * bind with R.layout.item_questions_discussion. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Nothing in this class gives the RecyclerView an adapter
 * or data.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class ItemQuestionsDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiscussionAction;

  @NonNull
  public final RecyclerView rvDiscussionFriendsImg;

  @NonNull
  public final TextView tvDiscussionSummary;

  @NonNull
  public final TextView tvDiscussionTopic;

  /**
   * The parameter order is action, list, summary, topic, and the subclass must match it when it
   * casts entries from the bindings array.
   */
  public ItemQuestionsDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDiscussionAction, RecyclerView rvDiscussionFriendsImg,
      TextView tvDiscussionSummary, TextView tvDiscussionTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscussionAction = ivDiscussionAction;
    this.rvDiscussionFriendsImg = rvDiscussionFriendsImg;
    this.tvDiscussionSummary = tvDiscussionSummary;
    this.tvDiscussionTopic = tvDiscussionTopic;
  }

  /**
   * The view is attached only if attachToRoot is true; root may be null for a view that is placed
   * later.
   */
  @NonNull
  public static ItemQuestionsDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsDiscussionBinding>inflateInternal(inflater, R.layout.item_questions_discussion, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent and no attach, so the returned view stands alone.
   */
  @NonNull
  public static ItemQuestionsDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionsDiscussionBinding>inflateInternal(inflater, R.layout.item_questions_discussion, null, false, component);
  }

  /**
   * Expects a view inflated from item_questions_discussion, because the base bind result is cast
   * to this type.
   */
  public static ItemQuestionsDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsDiscussionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQuestionsDiscussionBinding)bind(component, view, R.layout.item_questions_discussion);
  }
}
