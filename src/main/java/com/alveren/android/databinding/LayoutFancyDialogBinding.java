/*
 * Binds a dialog layout with a coordinator root, two relative-layout containers and a close image.
 * inflate builds the tree from layout_fancy_dialog and calls bind. bind checks the three child ids
 * in a fixed order and either returns all views together or throws, naming the first id it could
 * not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

/**
 * A view binding class for the layout file {@code res/layout/layout_fancy_dialog.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutFancyDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the view passed to bind, cast to CoordinatorLayout with no
   * prior check, so a root of another class raises ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final RelativeLayout containerTop;

  @NonNull
  public final ImageView ivClose;

  private LayoutFancyDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout containerBottom, @NonNull RelativeLayout containerTop,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.containerTop = containerTop;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFancyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes. Whoever later adds
    // getRoot() to a container therefore sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFancyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fancy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFancyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run bottom container, top container, then close icon. If two are missing, the
      // message names whichever comes first in this order; with the bottom and close views both
      // absent, it reports container_bottom.
      id = R.id.container_bottom;
      RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_top;
      RelativeLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutFancyDialogBinding((CoordinatorLayout) rootView, containerBottom,
          containerTop, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
