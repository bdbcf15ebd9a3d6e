/*
 * Binds the item_investment_content layout, whose root is a FrameLayout with no children looked
 * up. bind checks the view for null and casts it. frameInvestmentContent is set to that same root,
 * so both fields and getRoot point to one object.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.savingsandinvestments.R;

public final class ItemInvestmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameInvestmentContent;

  private ItemInvestmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameInvestmentContent) {
    this.rootView = rootView;
    this.frameInvestmentContent = frameInvestmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentContentBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView before the cast, because casting
    // null succeeds in Java and would otherwise be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a FrameLayout throws ClassCastException here.
    FrameLayout frameInvestmentContent = (FrameLayout) rootView;

    return new ItemInvestmentContentBinding((FrameLayout) rootView, frameInvestmentContent);
  }
}
