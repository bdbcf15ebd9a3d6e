/*
 * Wraps one inflated friend-row layout and exposes its root and four views as typed final fields,
 * so callers reach them without repeated findViewById calls. An instance comes either from
 * inflate, which builds the tree from the layout resource and hands it to bind, or from bind on a
 * tree that already exists. bind throws a NullPointerException naming the first required child it
 * cannot find. The container field and getRoot return the same ConstraintLayout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReachUserFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView ivPhotoIcon;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvGamifLevel;

  @NonNull
  public final TextView tvInvite;

  private ItemReachUserFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView ivPhotoIcon,
      @NonNull TextView tvFriendName, @NonNull TextView tvGamifLevel,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.container = container;
    this.ivPhotoIcon = ivPhotoIcon;
    this.tvFriendName = tvFriendName;
    this.tvGamifLevel = tvGamifLevel;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReachUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReachUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view, which happens on the next line; attachToParent true needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_reach_user_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReachUserFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the container is the root itself, cast;
      // a root of any other type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_photo_icon;
      CircleImageView ivPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIcon == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_gamif_level;
      TextView tvGamifLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGamifLevel == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      return new ItemReachUserFriendBinding((ConstraintLayout) rootView, container, ivPhotoIcon,
          tvFriendName, tvGamifLevel, tvInvite);
    }
    // id still holds the lookup that broke out, so if tv_gamif_level is absent the message ends
    // with that ID's full resource name, in the package:id/tv_gamif_level form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
