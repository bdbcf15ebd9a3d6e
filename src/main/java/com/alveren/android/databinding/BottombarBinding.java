/*
 * Gives typed access to the bottom bar layout, a FrameLayout root holding one AHBottomNavigation.
 * Both inflate overloads inflate the layout unattached and then call bind. bind throws when the
 * navigation view is missing, so a returned instance never holds null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.alveren.android.R;

public final class BottombarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AHBottomNavigation bnvHomeView;

  private BottombarBinding(@NonNull FrameLayout rootView,
      @NonNull AHBottomNavigation bnvHomeView) {
    this.rootView = rootView;
    this.bnvHomeView = bnvHomeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout itself. When attachToParent is true,
    // addView is then called, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottombarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the message below uses.
    missingId: {
      id = R.id.bnv_home_view;
      AHBottomNavigation bnvHomeView = ViewBindings.findChildViewById(rootView, id);
      if (bnvHomeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new BottombarBinding((FrameLayout) rootView, bnvHomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
