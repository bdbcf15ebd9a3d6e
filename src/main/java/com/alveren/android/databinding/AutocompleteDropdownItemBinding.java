/*
 * Holder for the autocomplete_dropdown_item layout, whose root is itself the only view: a
 * TextView. inflate creates the view and bind wraps it, so getRoot() and text1 return the same
 * object.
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

public final class AutocompleteDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private AutocompleteDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.autocomplete_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteDropdownItemBinding bind(@NonNull View rootView) {
    // The check is explicit because bind does no id lookup that would otherwise fail on a null
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search: the root is cast directly, and any view that is not this TextView
    // type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new AutocompleteDropdownItemBinding((TextView) rootView, text1);
  }
}
