/*
 * Holds references to the guideline, container and three text views of item_vb_message_sent. It
 * gives two public ways in: inflate to build the layout, or bind to wrap a tree that already
 * exists. Every path ends in the ViewDataBinding base with R.layout.item_vb_message_sent and
 * DataBindingUtil's default component unless the caller supplies another component.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class ItemVbMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glStartChat;

  @NonNull
  public final RelativeLayout rlUserMessage;

  @NonNull
  public final TextView tvMessageUserChat;

  @NonNull
  public final TextView tvMessageUserDate;

  @NonNull
  public final TextView tvMessageUsername;

  /**
   * The Guideline is kept with the other views, so glStartChat must be given as a non-null view
   * like the rest.
   */
  public ItemVbMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glStartChat, RelativeLayout rlUserMessage, TextView tvMessageUserChat,
      TextView tvMessageUserDate, TextView tvMessageUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glStartChat = glStartChat;
    this.rlUserMessage = rlUserMessage;
    this.tvMessageUserChat = tvMessageUserChat;
    this.tvMessageUserDate = tvMessageUserDate;
    this.tvMessageUsername = tvMessageUsername;
  }

  /**
   * view has to be the root of an item_vb_message_sent tree for the forwarded bind to return this
   * type.
   */
  public static ItemVbMessageSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVbMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVbMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a binding of this class.
    return (ItemVbMessageSentBinding)bind(component, view, R.layout.item_vb_message_sent);
  }

  @Deprecated
  @NonNull
  public static ItemVbMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root as asked and binds the result in one step.
    return (ItemVbMessageSentBinding)inflateInternal(inflater, R.layout.item_vb_message_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVbMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: it forwards with the default component and then inflates with
    // a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVbMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new row is not attached anywhere.
    return (ItemVbMessageSentBinding)inflateInternal(inflater, R.layout.item_vb_message_sent, null, false, component);
  }
}
