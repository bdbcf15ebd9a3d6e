/*
 * Gives typed references to the layout_app_tab_item views. The LinearLayout root doubles as the
 * tab container, with a text label and an underline view beneath it. Both inflate overloads
 * inflate detached and hand the view to bind. bind reuses the root for appBarTabItem and looks up
 * the two children by id, constructing the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutAppTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBarTabItem;

  @NonNull
  public final TextView text;

  @NonNull
  public final View underline;

  private LayoutAppTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBarTabItem, @NonNull TextView text, @NonNull View underline) {
    this.rootView = rootView;
    this.appBarTabItem = appBarTabItem;
    this.text = text;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view by hand. A true flag with a null parent
    // throws at parent.addView.
    View root = inflater.inflate(R.layout.layout_app_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    LinearLayout appBarTabItem = (LinearLayout) rootView;

    // The root was already cast above, so a root that is not a LinearLayout fails with a
    // ClassCastException before any child lookup.
    int id;
    // Lookups go text first, then underline. A null result exits with id still naming that view.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root and appBarTabItem are the same object, passed twice.
      return new LayoutAppTabItemBinding((LinearLayout) rootView, appBarTabItem, text, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
