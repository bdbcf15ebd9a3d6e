/*
 * Gives typed access to the city selection card: an autocomplete input, an add button, a progress
 * bar, the layout around the input and two labels. inflate builds the tree from
 * layout_city_selection and defers to bind. bind looks up the six children in a fixed order
 * beneath a CardView root. The first id that cannot be found ends the search and is reported by
 * resource name in a NullPointerException, so a layout missing any of these views fails at bind
 * time.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class LayoutCitySelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView atvCityName;

  @NonNull
  public final Button btnAddCity;

  @NonNull
  public final ProgressBar pbLoadingProgress;

  @NonNull
  public final RelativeLayout rlAutocompletetv;

  @NonNull
  public final TextView tvChooseCity;

  @NonNull
  public final TextView tvNoMatchFound;

  private LayoutCitySelectionBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView atvCityName, @NonNull Button btnAddCity,
      @NonNull ProgressBar pbLoadingProgress, @NonNull RelativeLayout rlAutocompletetv,
      @NonNull TextView tvChooseCity, @NonNull TextView tvNoMatchFound) {
    this.rootView = rootView;
    this.atvCityName = atvCityName;
    this.btnAddCity = btnAddCity;
    this.pbLoadingProgress = pbLoadingProgress;
    this.rlAutocompletetv = rlAutocompletetv;
    this.tvChooseCity = tvChooseCity;
    this.tvNoMatchFound = tvNoMatchFound;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on break the error path reads the id of the missing view
    // and skips later lookups; for example, if atv_city_name is found but btn_add_city is absent,
    // id equals R.id.btn_add_city and the message names it.
    missingId: {
      id = R.id.atv_city_name;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException.
      AutoCompleteTextView atvCityName = ViewBindings.findChildViewById(rootView, id);
      if (atvCityName == null) {
        break missingId;
      }

      id = R.id.btn_add_city;
      Button btnAddCity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      id = R.id.pb_loading_progress;
      ProgressBar pbLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingProgress == null) {
        break missingId;
      }

      id = R.id.rl_autocompletetv;
      RelativeLayout rlAutocompletetv = ViewBindings.findChildViewById(rootView, id);
      if (rlAutocompletetv == null) {
        break missingId;
      }

      id = R.id.tv_choose_city;
      TextView tvChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCity == null) {
        break missingId;
      }

      id = R.id.tv_no_match_found;
      TextView tvNoMatchFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatchFound == null) {
        break missingId;
      }

      // Reaching here means all six views were found; the root must be a CardView, or the cast
      // throws.
      return new LayoutCitySelectionBinding((CardView) rootView, atvCityName, btnAddCity,
          pbLoadingProgress, rlAutocompletetv, tvChooseCity, tvNoMatchFound);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
