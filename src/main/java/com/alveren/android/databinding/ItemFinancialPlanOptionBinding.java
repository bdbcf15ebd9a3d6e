/*
 * Wraps the financial plan option layout, whose root is itself a CheckedTextView, so the root and
 * optionContent are the same view. inflate inflates R.layout.item_financial_plan_option detached,
 * adds it to the parent if asked, and bind wraps the root without any child lookup.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

import java.util.Objects;

public final class ItemFinancialPlanOptionBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView optionContent;

  private ItemFinancialPlanOptionBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView optionContent) {
    this.rootView = rootView;
    this.optionContent = optionContent;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialPlanOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialPlanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the CheckedTextView itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_financial_plan_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialPlanOptionBinding bind(@NonNull View rootView) {
    // No lookup would fail on a null root, and casting null succeeds, so this explicit check keeps
    // a null from reaching the constructor.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails here with ClassCastException.
    CheckedTextView optionContent = (CheckedTextView) rootView;

    return new ItemFinancialPlanOptionBinding((CheckedTextView) rootView, optionContent);
  }
}
