/*
 * Connects the fragment's view fields to views in an inflated layout and later clears them. The
 * constructor looks up each of nine ids in source as a required view of the expected type and
 * assigns it to the matching field. unbind nulls the same fields and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  @UiThread
  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    // The field description passed with each lookup names the field in the error raised when a
    // view is missing or has the wrong type.
    target.mListMessages = Utils.findRequiredViewAsType(source, R.id.listview_messages, "field 'mListMessages'", ListView.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.text_view_empty_message_list, "field 'emptyMessageView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.messages_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_botName = Utils.findRequiredViewAsType(source, R.id.tv_bot_name, "field 'tv_botName'", TextView.class);
    target.tv_botMessageSummary = Utils.findRequiredViewAsType(source, R.id.tv_bot_message_summary, "field 'tv_botMessageSummary'", TextView.class);
    target.tv_botMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_bot_msg_time, "field 'tv_botMessageTime'", TextView.class);
    target.img_chevronBotMsg = Utils.findRequiredViewAsType(source, R.id.img_chevron_bot_msg, "field 'img_chevronBotMsg'", ImageView.class);
    target.tv_unreadBadge = Utils.findRequiredViewAsType(source, R.id.tv_unread_badge, "field 'tv_unreadBadge'", TextView.class);
    target.card_botConvo = Utils.findRequiredViewAsType(source, R.id.card_bot_convo, "field 'card_botConvo'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListFragment target = this.target;
    // target is cleared before the fields, so any later call fails this check instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListMessages = null;
    target.emptyMessageView = null;
    target.mSwipeRefreshLayout = null;
    target.tv_botName = null;
    target.tv_botMessageSummary = null;
    target.tv_botMessageTime = null;
    target.img_chevronBotMsg = null;
    target.tv_unreadBadge = null;
    target.card_botConvo = null;
  }
}
