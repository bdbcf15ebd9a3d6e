/*
 * Binds the item_user_img layout, whose root is itself the circular image view, so the layout has
 * no child views to look up. bind just checks the root and casts it, and the root and
 * civDiscussionFriendImg refer to the same object.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserImgBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final CircleImageView civDiscussionFriendImg;

  private ItemUserImgBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView civDiscussionFriendImg) {
    this.rootView = rootView;
    this.civDiscussionFriendImg = civDiscussionFriendImg;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation, so root is the image view itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImgBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is any other view type.
    CircleImageView civDiscussionFriendImg = (CircleImageView) rootView;

    return new ItemUserImgBinding((CircleImageView) rootView, civDiscussionFriendImg);
  }
}
