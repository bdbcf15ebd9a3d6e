/*
 * Wraps the item_option layout, whose root is itself the checked text view, so rootView and
 * optionItem are the same object and bind needs no child lookup.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.alveren.core.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView optionItem;

  private ItemOptionBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView optionItem) {
    this.rootView = rootView;
    this.optionItem = optionItem;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatCheckedTextView; any other type makes this cast throw
    // ClassCastException.
    AppCompatCheckedTextView optionItem = (AppCompatCheckedTextView) rootView;

    return new ItemOptionBinding((AppCompatCheckedTextView) rootView, optionItem);
  }
}
