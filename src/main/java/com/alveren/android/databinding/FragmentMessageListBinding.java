/*
 * Binds the views of the fragment_message_list layout to typed final fields. Both inflate
 * overloads inflate R.layout.fragment_message_list and hand its root to bind, which looks up 11
 * required ids in order and passes them to the private constructor. An instance exists only when
 * every lookup succeeds; the first id not found is reported in a NullPointerException. The views
 * are the list, its swipe-to-refresh container, an empty-list text and a separate card section
 * with its own texts and images.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * The constructor is private, so bind is the only way to get an instance; each field is final and
 * set once from a view bind has checked for null.
 */
public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBotConvo;

  @NonNull
  public final ImageView imgBotAvatar;

  @NonNull
  public final ImageView imgChevronBotMsg;

  @NonNull
  public final ListView listviewMessages;

  @NonNull
  public final SwipeRefreshLayout messagesSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout sectionBotConvo;

  /**
   * Like the other TextView fields, typed as com.alveren.core.custom.views.TextView, so the view
   * at this id must be that class or a subclass or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView textViewEmptyMessageList;

  @NonNull
  public final TextView tvBotMessageSummary;

  @NonNull
  public final TextView tvBotMsgTime;

  @NonNull
  public final TextView tvBotName;

  @NonNull
  public final TextView tvUnreadBadge;

  /**
   * Stores views already found and null-checked by bind; adding a view means a new field, a
   * parameter here, a lookup in bind and an argument in its constructor call, in matching order.
   */
  private FragmentMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBotConvo, @NonNull ImageView imgBotAvatar,
      @NonNull ImageView imgChevronBotMsg, @NonNull ListView listviewMessages,
      @NonNull SwipeRefreshLayout messagesSwipeRefreshLayout,
      @NonNull RelativeLayout sectionBotConvo, @NonNull TextView textViewEmptyMessageList,
      @NonNull TextView tvBotMessageSummary, @NonNull TextView tvBotMsgTime,
      @NonNull TextView tvBotName, @NonNull TextView tvUnreadBadge) {
    this.rootView = rootView;
    this.cardBotConvo = cardBotConvo;
    this.imgBotAvatar = imgBotAvatar;
    this.imgChevronBotMsg = imgChevronBotMsg;
    this.listviewMessages = listviewMessages;
    this.messagesSwipeRefreshLayout = messagesSwipeRefreshLayout;
    this.sectionBotConvo = sectionBotConvo;
    this.textViewEmptyMessageList = textViewEmptyMessageList;
    this.tvBotMessageSummary = tvBotMessageSummary;
    this.tvBotMsgTime = tvBotMsgTime;
    this.tvBotName = tvBotName;
    this.tvUnreadBadge = tvUnreadBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false only gives the root layout params from it;
   * attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout containing all 11 ids; a missing id throws
   * NullPointerException and a root of another type throws ClassCastException at the cast below.
   */
  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // The block ends in a return, so code after it runs only through a break; id keeps the id
    // being tried when that happens.
    missingId: {
      id = R.id.card_bot_convo;
      CardView cardBotConvo = ViewBindings.findChildViewById(rootView, id);
      if (cardBotConvo == null) {
        break missingId;
      }

      id = R.id.img_bot_avatar;
      ImageView imgBotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgBotAvatar == null) {
        break missingId;
      }

      id = R.id.img_chevron_bot_msg;
      ImageView imgChevronBotMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronBotMsg == null) {
        break missingId;
      }

      id = R.id.listview_messages;
      ListView listviewMessages = ViewBindings.findChildViewById(rootView, id);
      if (listviewMessages == null) {
        break missingId;
      }

      // Order of lookups decides the report: if both this id and tv_unread_badge are missing, only
      // messages_swipe_refresh_layout is named, because the break skips all later lookups.
      id = R.id.messages_swipe_refresh_layout;
      SwipeRefreshLayout messagesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.section_bot_convo;
      RelativeLayout sectionBotConvo = ViewBindings.findChildViewById(rootView, id);
      if (sectionBotConvo == null) {
        break missingId;
      }

      id = R.id.text_view_empty_message_list;
      TextView textViewEmptyMessageList = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyMessageList == null) {
        break missingId;
      }

      id = R.id.tv_bot_message_summary;
      TextView tvBotMessageSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBotMessageSummary == null) {
        break missingId;
      }

      id = R.id.tv_bot_msg_time;
      TextView tvBotMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBotMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_bot_name;
      TextView tvBotName = ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      id = R.id.tv_unread_badge;
      TextView tvUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadBadge == null) {
        break missingId;
      }

      // Reached only when all 11 lookups returned non-null; the cast makes the root's
      // RelativeLayout type a requirement of bind.
      return new FragmentMessageListBinding((RelativeLayout) rootView, cardBotConvo, imgBotAvatar,
          imgChevronBotMsg, listviewMessages, messagesSwipeRefreshLayout, sectionBotConvo,
          textViewEmptyMessageList, tvBotMessageSummary, tvBotMsgTime, tvBotName, tvUnreadBadge);
    }
    // getResourceName turns the missing id into its full resource name, ending in id/tv_bot_name
    // if that were the first view not found, and the message carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
