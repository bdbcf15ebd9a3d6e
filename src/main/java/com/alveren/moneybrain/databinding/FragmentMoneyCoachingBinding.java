/*
 * Turns the coaching layout into one object that holds typed references to its four date buttons
 * and two text views, with a ConstraintLayout root. inflate inflates the layout, adds it to the
 * parent if asked, and then calls bind. bind checks each id in order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.moneybrain.R;

public final class FragmentMoneyCoachingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDate1;

  @NonNull
  public final Button btnDate2;

  @NonNull
  public final Button btnDate3;

  @NonNull
  public final Button btnDate4;

  @NonNull
  public final TextView tvAvailDates;

  @NonNull
  public final TextView tvMoneyCoachingText;

  /**
   * The four buttons share a type, so swapping btnDate arguments here or in bind would compile yet
   * bind the wrong buttons.
   */
  private FragmentMoneyCoachingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDate1, @NonNull Button btnDate2, @NonNull Button btnDate3,
      @NonNull Button btnDate4, @NonNull TextView tvAvailDates, @NonNull TextView tvMoneyCoachingText) {
    this.rootView = rootView;
    this.btnDate1 = btnDate1;
    this.btnDate2 = btnDate2;
    this.btnDate3 = btnDate3;
    this.btnDate4 = btnDate4;
    this.tvAvailDates = tvAvailDates;
    this.tvMoneyCoachingText = tvMoneyCoachingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent; the root is added only after
    // inflation, and bind then runs on it the same way either way.
    View root = inflater.inflate(R.layout.fragment_money_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout whose descendants include all six ids; the root
   * itself is not searched.
   */
  @NonNull
  public static FragmentMoneyCoachingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_date_1;
      Button btnDate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate1 == null) {
        break missingId;
      }

      id = R.id.btn_date_2;
      Button btnDate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate2 == null) {
        break missingId;
      }

      id = R.id.btn_date_3;
      Button btnDate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate3 == null) {
        break missingId;
      }

      id = R.id.btn_date_4;
      Button btnDate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDate4 == null) {
        break missingId;
      }

      id = R.id.tv_avail_dates;
      TextView tvAvailDates = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailDates == null) {
        break missingId;
      }

      id = R.id.tv_money_coaching_text;
      TextView tvMoneyCoachingText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCoachingText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentMoneyCoachingBinding((ConstraintLayout) rootView, btnDate1, btnDate2,
          btnDate3, btnDate4, tvAvailDates, tvMoneyCoachingText);
    }
    // Names only the first missing view in lookup order, for example
    // "com.alveren.moneybrain:id/btn_date_3" when the third date button is absent but the first
    // two are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
