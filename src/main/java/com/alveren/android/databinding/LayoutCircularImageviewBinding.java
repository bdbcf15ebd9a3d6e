/*
 * Binds a layout whose root is itself the circular avatar image, so no child lookup is needed.
 * bind casts the given view and stores it both as the root and as imageviewAvatar. inflate creates
 * the view from layout_circular_imageview and routes through bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCircularImageviewBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView imageviewAvatar;

  private LayoutCircularImageviewBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView imageviewAvatar) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircularImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircularImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params when it is given; it must be non-null if attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_circular_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircularImageviewBinding bind(@NonNull View rootView) {
    // The explicit check is the only guard on rootView here, since no child lookup dereferences it
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CircleImageView imageviewAvatar = (CircleImageView) rootView;

    // Both fields refer to the same CircleImageView instance.
    return new LayoutCircularImageviewBinding((CircleImageView) rootView, imageviewAvatar);
  }
}
