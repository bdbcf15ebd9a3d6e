/*
 * Gives typed references to the layout_banks_list views: a ListView and a title text inside a
 * LinearLayout root. Both inflate overloads inflate the layout detached and pass the result to
 * bind. bind resolves the two children by id and creates the immutable binding only when both
 * exist. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * first missing id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutBanksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewBanks;

  @NonNull
  public final TextView textviewTitle;

  private LayoutBanksListBinding(@NonNull LinearLayout rootView, @NonNull ListView listviewBanks,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.listviewBanks = listviewBanks;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBanksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is attached by hand below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_banks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanksListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks listview_banks before textview_title. If both are missing, only listview_banks is
    // reported.
    missingId: {
      id = R.id.listview_banks;
      ListView listviewBanks = ViewBindings.findChildViewById(rootView, id);
      if (listviewBanks == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutBanksListBinding((LinearLayout) rootView, listviewBanks, textviewTitle);
    }
    // Converts the numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
