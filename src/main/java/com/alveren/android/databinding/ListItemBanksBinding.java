/*
 * Wraps a layout whose root is itself a custom TextView, so bind has no children to look up and
 * only casts the root.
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

public final class ListItemBanksBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view object as rootView.
   */
  @NonNull
  public final TextView textviewBankName;

  private ListItemBanksBinding(@NonNull TextView rootView, @NonNull TextView textviewBankName) {
    this.rootView = rootView;
    this.textviewBankName = textviewBankName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBanksBinding bind(@NonNull View rootView) {
    // A null rootView gives a NullPointerException whose message is just "rootView". With no child
    // lookups, this and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not the custom TextView, for example a plain
    // android.widget.TextView.
    TextView textviewBankName = (TextView) rootView;

    return new ListItemBanksBinding((TextView) rootView, textviewBankName);
  }
}
