/*
 * Binds a layout whose root is a lone ImageView and exposes only that view, through getRoot.
 * inflate creates the view unattached, attaches it when asked, and bind wraps the root after a
 * null check.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class ItemIvDiamondBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemIvDiamondBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIvDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIvDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iv_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up, so only two things can fail. A null root raises a
   * NullPointerException naming rootView, and a root that is not an ImageView fails the cast with
   * a ClassCastException.
   */
  @NonNull
  public static ItemIvDiamondBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIvDiamondBinding((ImageView) rootView);
  }
}
