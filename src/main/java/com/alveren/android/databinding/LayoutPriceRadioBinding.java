/*
 * Binding for layout_price_radio, whose whole tree is one RadioButton of the app's own class. The
 * inflate overloads pass the inflated root to bind, which wraps it without looking up any
 * children.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;
import com.alveren.android.custom.views.RadioButton;

public final class LayoutPriceRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LayoutPriceRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_price_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceRadioBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" rather than letting a null reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not the app's RadioButton class.
    return new LayoutPriceRadioBinding((RadioButton) rootView);
  }
}
