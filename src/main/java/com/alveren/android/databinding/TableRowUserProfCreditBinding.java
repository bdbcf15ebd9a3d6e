/*
 * Binds one table_row_user_prof_credit row. inflate creates a TableRow, and bind finds six
 * required children by id in field order, from gamif_current_start_border to lay_gamif_name. The
 * first lookup that returns null ends the labelled block and becomes a NullPointerException naming
 * that id. Only when all six are found is the root cast to TableRow and the binding built.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class TableRowUserProfCreditBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final View gamifCurrentStartBorder;

  @NonNull
  public final ImageView gamifIcon;

  @NonNull
  public final TextView gamifLevel;

  @NonNull
  public final TextView gamifNoOfDays;

  @NonNull
  public final TextView gamifNumPeople;

  @NonNull
  public final ConstraintLayout layGamifName;

  private TableRowUserProfCreditBinding(@NonNull TableRow rootView,
      @NonNull View gamifCurrentStartBorder, @NonNull ImageView gamifIcon,
      @NonNull TextView gamifLevel, @NonNull TextView gamifNoOfDays,
      @NonNull TextView gamifNumPeople, @NonNull ConstraintLayout layGamifName) {
    this.rootView = rootView;
    this.gamifCurrentStartBorder = gamifCurrentStartBorder;
    this.gamifIcon = gamifIcon;
    this.gamifLevel = gamifLevel;
    this.gamifNoOfDays = gamifNoOfDays;
    this.gamifNumPeople = gamifNumPeople;
    this.layGamifName = layGamifName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowUserProfCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; the caller adds getRoot() to a table or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowUserProfCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is attached with addView when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.table_row_user_prof_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowUserProfCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // gamifCurrentStartBorder is typed as plain View, so any view type at that id is accepted;
      // the other lookups assign to their declared types.
      id = R.id.gamif_current_start_border;
      View gamifCurrentStartBorder = ViewBindings.findChildViewById(rootView, id);
      if (gamifCurrentStartBorder == null) {
        break missingId;
      }

      id = R.id.gamif_icon;
      ImageView gamifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamifIcon == null) {
        break missingId;
      }

      id = R.id.gamif_level;
      TextView gamifLevel = ViewBindings.findChildViewById(rootView, id);
      if (gamifLevel == null) {
        break missingId;
      }

      id = R.id.gamif_no_of_days;
      TextView gamifNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (gamifNoOfDays == null) {
        break missingId;
      }

      id = R.id.gamif_num_people;
      TextView gamifNumPeople = ViewBindings.findChildViewById(rootView, id);
      if (gamifNumPeople == null) {
        break missingId;
      }

      id = R.id.lay_gamif_name;
      ConstraintLayout layGamifName = ViewBindings.findChildViewById(rootView, id);
      if (layGamifName == null) {
        break missingId;
      }

      // The TableRow cast runs last, after every child is found, so a root of another type gets
      // through the lookups and then throws ClassCastException.
      return new TableRowUserProfCreditBinding((TableRow) rootView, gamifCurrentStartBorder,
          gamifIcon, gamifLevel, gamifNoOfDays, gamifNumPeople, layGamifName);
    }
    // id holds the last id tried; for example, it is gamif_level when the border and icon were
    // found but the level text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
