/*
 * Holds typed references to the item_radio layout, whose LinearLayout root also serves as
 * checkItem. The layout contains a radio button and two text views. inflate builds the views and
 * bind looks up each child by id. If a child is missing, bind throws a NullPointerException that
 * names the first missing id in its lookup order.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;

public final class ItemRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton checkButton;

  @NonNull
  public final LinearLayout checkItem;

  @NonNull
  public final TextView optionDesc;

  @NonNull
  public final TextView optionText;

  private ItemRadioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton checkButton,
      @NonNull LinearLayout checkItem, @NonNull TextView optionDesc,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.checkItem = checkItem;
    this.optionDesc = optionDesc;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports exactly the child whose lookup failed.
    missingId: {
      id = R.id.check_button;
      RadioButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      // checkItem is the root view itself, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout checkItem = (LinearLayout) rootView;

      id = R.id.optionDesc;
      TextView optionDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionDesc == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // This point is reached only when the radio button and both text views were found.
      return new ItemRadioBinding((LinearLayout) rootView, checkButton, checkItem, optionDesc,
          optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
