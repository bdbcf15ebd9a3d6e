/*
 * Binds the item_budget_onboarding layout's LinearLayout root and its two required children, an
 * InputField and a TextView. inflate creates the tree and passes it to bind, which finds each
 * child by id. If a child is absent, bind throws a NullPointerException naming the first id it
 * could not find.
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
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public final class ItemBudgetOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputField inputField;

  @NonNull
  public final TextView tvDesc;

  private ItemBudgetOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull InputField inputField, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. When attachToParent is
    // true, the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_budget_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // input_field is checked before tvDesc, so when both are missing the message names
      // input_field.
      id = R.id.input_field;
      InputField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBudgetOnboardingBinding((LinearLayout) rootView, inputField, tvDesc);
    }
    // The id still holds the failed lookup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
