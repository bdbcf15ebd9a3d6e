/*
 * Holds typed references to the list dialog layout's root LinearLayout, its ListView, title
 * TextView and separator view, so callers avoid repeated view lookups. Both inflate overloads
 * inflate the layout and pass the root to bind, which resolves each child by ID and builds the
 * instance; getRoot hands back that root.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;

public final class ListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogListview;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View viewLine;

  private ListDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView dialogListview,
      @NonNull TextView dialogTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialogListview = dialogListview;
    this.dialogTitle = dialogTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build layout params from
    // parent. The view is added by hand below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a lookup fails and the block is left early,
    // the error below names that exact view.
    int id;
    missingId: {
      id = R.id.dialog_listview;
      ListView dialogListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogListview == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of any other view type
      // throws ClassCastException.
      return new ListDialogLayoutBinding((LinearLayout) rootView, dialogListview, dialogTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
