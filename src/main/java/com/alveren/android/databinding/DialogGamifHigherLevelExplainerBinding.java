/*
 * Binds the higher-level explainer dialog layout, whose root is a ConstraintLayout, to four typed
 * child views. inflate creates the view tree and passes it to bind, which finds the close icon,
 * next-level icon and the two next-level text views in that order and throws if any is missing.
 * The resulting object only holds references and sets no content on the views.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogGamifHigherLevelExplainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCloseButton;

  @NonNull
  public final ImageView ivNextLevelIcon;

  @NonNull
  public final TextView tvNextLevelCriteria;

  @NonNull
  public final TextView tvNextLevelName;

  private DialogGamifHigherLevelExplainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCloseButton, @NonNull ImageView ivNextLevelIcon,
      @NonNull TextView tvNextLevelCriteria, @NonNull TextView tvNextLevelName) {
    this.rootView = rootView;
    this.icCloseButton = icCloseButton;
    this.ivNextLevelIcon = ivNextLevelIcon;
    this.tvNextLevelCriteria = tvNextLevelCriteria;
    this.tvNextLevelName = tvNextLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamifHigherLevelExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamifHigherLevelExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is returned; parent
    // only supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_gamif_higher_level_explainer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamifHigherLevelExplainerBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported
    int id;
    // id is set before each search, so a break leaves it naming the view not found; for example a
    // layout lacking tv_next_level_criteria passes the two icon lookups and reports that id.
    missingId: {
      id = R.id.ic_close_button;
      ImageView icCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (icCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_next_level_icon;
      ImageView ivNextLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_next_level_criteria;
      TextView tvNextLevelCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelCriteria == null) {
        break missingId;
      }

      id = R.id.tv_next_level_name;
      TextView tvNextLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new DialogGamifHigherLevelExplainerBinding((ConstraintLayout) rootView, icCloseButton,
          ivNextLevelIcon, tvNextLevelCriteria, tvNextLevelName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
