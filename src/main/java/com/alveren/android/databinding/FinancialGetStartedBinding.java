/*
 * Wraps the financial_get_started layout, holding its LinearLayout root, a get-started button and
 * a close image button. inflate inflates the layout and hands the root to bind. bind finds both
 * children by id and builds the holder, or throws naming the first id not found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public final class FinancialGetStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetstarted;

  @NonNull
  public final ImageButton finClose;

  private FinancialGetStartedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetstarted, @NonNull ImageButton finClose) {
    this.rootView = rootView;
    this.btnGetstarted = btnGetstarted;
    this.finClose = finClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the new root rather than the
    // parent. Attaching afterwards still places it in the parent, which then must not be null.
    View root = inflater.inflate(R.layout.financial_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialGetStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_getstarted;
      Button btnGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetstarted == null) {
        break missingId;
      }

      id = R.id.fin_close;
      ImageButton finClose = ViewBindings.findChildViewById(rootView, id);
      if (finClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FinancialGetStartedBinding((LinearLayout) rootView, btnGetstarted, finClose);
    }
    // Resolves the failed id to its resource name so the exception message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
