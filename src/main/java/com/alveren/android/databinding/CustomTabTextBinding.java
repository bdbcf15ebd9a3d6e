/*
 * View binding for the custom_tab_text layout: inflate builds the tree, and bind resolves the one
 * required TextView and returns a holder whose root is a LinearLayout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class CustomTabTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomTab;

  private CustomTabTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomTab) {
    this.rootView = rootView;
    this.tvCustomTab = tvCustomTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.custom_tab_text, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the shared error path, with
    // id holding the view that was not found.
    missingId: {
      id = R.id.tv_custom_tab;
      TextView tvCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new CustomTabTextBinding((LinearLayout) rootView, tvCustomTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name rather than its int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
