/*
 * Binds the two children of a ConstraintLayout-rooted layout, an ImageView and a custom TextView,
 * to public fields. The inflate overloads create the view, and bind resolves both children or
 * throws.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lenderIcon;

  @NonNull
  public final TextView lenderName;

  private LenderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lenderIcon,
      @NonNull TextView lenderName) {
    this.rootView = rootView;
    this.lenderIcon = lenderIcon;
    this.lenderName = lenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenderItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported below.
    int id;
    // lender_icon is checked first, so when both children are absent the error names lender_icon.
    missingId: {
      id = R.id.lender_icon;
      ImageView lenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (lenderIcon == null) {
        break missingId;
      }

      id = R.id.lender_name;
      TextView lenderName = ViewBindings.findChildViewById(rootView, id);
      if (lenderName == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException, and only after both
      // children were found.
      return new LenderItemBinding((ConstraintLayout) rootView, lenderIcon, lenderName);
    }
    // The failing id's resource name is appended to the message. The failure surfaces as a
    // NullPointerException rather than a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
