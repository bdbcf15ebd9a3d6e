/*
 * Wraps the inflated fragment_kudi_chat layout and holds direct references to five of its views,
 * so callers need no repeated findViewById calls. Both inflate overloads end in bind, which looks
 * up each view under the root and builds the instance only when all are present. Otherwise it
 * throws, naming the first missing ID. The instance holds no state beyond these fixed references.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentKudiChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView imgCircleKudi;

  @NonNull
  public final NestedScrollView nsvChat;

  @NonNull
  public final RelativeLayout rlTextInputs;

  @NonNull
  public final RecyclerView rvKudiChat;

  private FragmentKudiChatBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CircleImageView imgCircleKudi, @NonNull NestedScrollView nsvChat,
      @NonNull RelativeLayout rlTextInputs, @NonNull RecyclerView rvKudiChat) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgCircleKudi = imgCircleKudi;
    this.nsvChat = nsvChat;
    this.rlTextInputs = rlTextInputs;
    this.rvKudiChat = rvKudiChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKudiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached view, and the inflater then has no parent
    // to build layout params from, so the root's layout_ attributes are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKudiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and attaching is done by hand below; if attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kudi_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKudiChatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_circle_kudi;
      CircleImageView imgCircleKudi = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleKudi == null) {
        break missingId;
      }

      id = R.id.nsv_chat;
      NestedScrollView nsvChat = ViewBindings.findChildViewById(rootView, id);
      if (nsvChat == null) {
        break missingId;
      }

      id = R.id.rl_text_inputs;
      RelativeLayout rlTextInputs = ViewBindings.findChildViewById(rootView, id);
      if (rlTextInputs == null) {
        break missingId;
      }

      id = R.id.rv_kudi_chat;
      RecyclerView rvKudiChat = ViewBindings.findChildViewById(rootView, id);
      if (rvKudiChat == null) {
        break missingId;
      }

      return new FragmentKudiChatBinding((RelativeLayout) rootView, appbar, imgCircleKudi, nsvChat,
          rlTextInputs, rvKudiChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
