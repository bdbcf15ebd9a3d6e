/*
 * Binds a one-view spinner-row layout whose root is itself the core custom TextView; inflate
 * creates it and bind wraps it.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class SpinnerItemExpenseCatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemExpenseCatBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemExpenseCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemExpenseCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.spinner_item_expense_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemExpenseCatBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a clear
    // NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: text1 and rootView are the same object, and the cast fails if the root is
    // not that TextView.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemExpenseCatBinding((TextView) rootView, text1);
  }
}
