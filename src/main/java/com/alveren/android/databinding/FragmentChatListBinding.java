/*
 * Wraps the chat list layout, whose root is a RelativeLayout, in an object holding final
 * references to eight of its child views, from the message list to the text field and send button.
 * Both inflate overloads build the tree from R.layout.fragment_chat_list and delegate to bind.
 * bind looks up each child by ID in a fixed order and either passes them all to the private
 * constructor or throws, naming the first ID not found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonSendMessage;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final RelativeLayout chatSwipeRefreshLayout;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final RelativeLayout layoutChatBottom;

  @NonNull
  public final ListView listViewChat;

  @NonNull
  public final View viewTop;

  private FragmentChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonSendMessage, @NonNull CardView cardBottom,
      @NonNull RelativeLayout chatSwipeRefreshLayout, @NonNull EditText editTextChat,
      @NonNull ImageView imageViewCamera, @NonNull RelativeLayout layoutChatBottom,
      @NonNull ListView listViewChat, @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonSendMessage = buttonSendMessage;
    this.cardBottom = cardBottom;
    this.chatSwipeRefreshLayout = chatSwipeRefreshLayout;
    this.editTextChat = editTextChat;
    this.imageViewCamera = imageViewCamera;
    this.layoutChatBottom = layoutChatBottom;
    this.listViewChat = listViewChat;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container; prefer the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back for bind; attaching is done
    // by hand below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it identifies the lookup that failed; for
    // example, a missing list_view_chat leaves id at R.id.list_view_chat, and view_top is never
    // looked up.
    int id;
    missingId: {
      id = R.id.button_send_message;
      ImageButton buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.chat_swipe_refresh_layout;
      RelativeLayout chatSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_chat;
      EditText editTextChat = ViewBindings.findChildViewById(rootView, id);
      if (editTextChat == null) {
        break missingId;
      }

      id = R.id.image_view_camera;
      ImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = R.id.layout_chat_bottom;
      RelativeLayout layoutChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBottom == null) {
        break missingId;
      }

      id = R.id.list_view_chat;
      ListView listViewChat = ViewBindings.findChildViewById(rootView, id);
      if (listViewChat == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentChatListBinding((RelativeLayout) rootView, buttonSendMessage, cardBottom,
          chatSwipeRefreshLayout, editTextChat, imageViewCamera, layoutChatBottom, listViewChat,
          viewTop);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // "com.alveren.android:id/list_view_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break, because a successful pass returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
