/*
 * Exposes the avatar, the container and three text views of item_vb_message_received as public
 * final fields. It offers inflate and bind entry points that forward through overloads taking a
 * component into the ViewDataBinding base. Callers holding only a LayoutInflater use the
 * single-argument inflate. Callers placing the row in a parent pass that parent and attachToRoot.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVbMessageReceivedBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civFriendImg;

  @NonNull
  public final RelativeLayout rlFriendMessage;

  @NonNull
  public final TextView tvMessageFriendChat;

  @NonNull
  public final TextView tvMessageFriendDate;

  @NonNull
  public final TextView tvMessageFriendName;

  /**
   * The subclass supplies all five views in this parameter order, and each is stored exactly once.
   */
  public ItemVbMessageReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civFriendImg, RelativeLayout rlFriendMessage,
      TextView tvMessageFriendChat, TextView tvMessageFriendDate, TextView tvMessageFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFriendImg = civFriendImg;
    this.rlFriendMessage = rlFriendMessage;
    this.tvMessageFriendChat = tvMessageFriendChat;
    this.tvMessageFriendDate = tvMessageFriendDate;
    this.tvMessageFriendName = tvMessageFriendName;
  }

  /**
   * Reuses the default component so callers don't need one, then ties the view to
   * item_vb_message_received.
   */
  public static ItemVbMessageReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVbMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVbMessageReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view was not inflated from item_vb_message_received, the result will not be this type
    // and the cast fails.
    return (ItemVbMessageReceivedBinding)bind(component, view, R.layout.item_vb_message_received);
  }

  @Deprecated
  @NonNull
  public static ItemVbMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVbMessageReceivedBinding)inflateInternal(inflater, R.layout.item_vb_message_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVbMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVbMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's own layout params stay unset until it is added somewhere.
    return (ItemVbMessageReceivedBinding)inflateInternal(inflater, R.layout.item_vb_message_received, null, false, component);
  }
}
