/*
 * Gives typed access to the ConstraintLayout root of item_trend_type, its radio button and its two
 * text views. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * and returns a binding only when all three exist; otherwise it throws, naming the first id that
 * is missing.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemTrendTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind casts the root view once and passes that cast for both
   * fields, so both point at the layout's root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton rbOptionIndicator;

  @NonNull
  public final TextView tvTrendDesc;

  @NonNull
  public final TextView tvTrendName;

  private ItemTrendTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatRadioButton rbOptionIndicator,
      @NonNull TextView tvTrendDesc, @NonNull TextView tvTrendName) {
    this.rootView = rootView;
    this.container = container;
    this.rbOptionIndicator = rbOptionIndicator;
    this.tvTrendDesc = tvTrendDesc;
    this.tvTrendName = tvTrendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a non-null parent is required in that case.
    // The inflater itself never attaches, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_trend_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendTypeBinding bind(@NonNull View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order: radio button, description, name. Only the first missing view
      // is reported, even when several are absent.
      id = R.id.rb_option_indicator;
      AppCompatRadioButton rbOptionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionIndicator == null) {
        break missingId;
      }

      id = R.id.tv_trend_desc;
      TextView tvTrendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendDesc == null) {
        break missingId;
      }

      id = R.id.tv_trend_name;
      TextView tvTrendName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root really is a ConstraintLayout. A different
      // root type already fails earlier, at the cast of container.
      return new ItemTrendTypeBinding((ConstraintLayout) rootView, container, rbOptionIndicator,
          tvTrendDesc, tvTrendName);
    }
    // Builds the NullPointerException message from the full resource name of the id that failed,
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
