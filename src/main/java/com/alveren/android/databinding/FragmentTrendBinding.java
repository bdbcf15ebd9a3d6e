/*
 * Holds typed references to the four required children of the trend fragment's RelativeLayout
 * root. Both inflate overloads inflate R.layout.fragment_trend and pass the root to bind. bind
 * looks up container, fab_add_expenses, frame_alpha_decoration and tab_period in that order. The
 * first ID that cannot be found stops the process with a NullPointerException naming it, so a
 * constructed binding never has a null field.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the views as public final fields; getRoot returns the RelativeLayout itself.
 */
public final class FragmentTrendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabAddExpenses;

  @NonNull
  public final FrameLayout frameAlphaDecoration;

  @NonNull
  public final TabLayout tabPeriod;

  /**
   * Private, so bind is the only way to create an instance, and it supplies every view non-null.
   */
  private FragmentTrendBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull FloatingActionButton fabAddExpenses, @NonNull FrameLayout frameAlphaDecoration,
      @NonNull TabLayout tabPeriod) {
    this.rootView = rootView;
    this.container = container;
    this.fabAddExpenses = fabAddExpenses;
    this.frameAlphaDecoration = frameAlphaDecoration;
    this.tabPeriod = tabPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root view itself is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the error message can name the view that was missing.
    int id;
    // A break from any failed lookup lands on the throw below, skipping the return.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_add_expenses;
      FloatingActionButton fabAddExpenses = ViewBindings.findChildViewById(rootView, id);
      if (fabAddExpenses == null) {
        break missingId;
      }

      id = R.id.frame_alpha_decoration;
      FrameLayout frameAlphaDecoration = ViewBindings.findChildViewById(rootView, id);
      if (frameAlphaDecoration == null) {
        break missingId;
      }

      id = R.id.tab_period;
      TabLayout tabPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabPeriod == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new FragmentTrendBinding((RelativeLayout) rootView, container, fabAddExpenses,
          frameAlphaDecoration, tabPeriod);
    }
    // For example, if only tab_period is missing, id holds R.id.tab_period and getResourceName
    // turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
