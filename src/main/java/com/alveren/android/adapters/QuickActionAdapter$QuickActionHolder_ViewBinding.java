/*
 * Wires a quick-action row's icon and label views into a QuickActionHolder's fields and clears
 * them again on unbind. Each lookup throws if the id is missing from the row or the view has
 * another type.
 */
package com.alveren.android.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class QuickActionAdapter$QuickActionHolder_ViewBinding implements Unbinder {
  private QuickActionAdapter.QuickActionHolder target;

  @UiThread
  public QuickActionAdapter$QuickActionHolder_ViewBinding(QuickActionAdapter.QuickActionHolder target,
      View source) {
    this.target = target;

    target.civQuickActions = Utils.findRequiredViewAsType(source, R.id.civ_quick_actions, "field 'civQuickActions'", ImageView.class);
    target.tvQuickActions = Utils.findRequiredViewAsType(source, R.id.tv_quick_actions, "field 'tvQuickActions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickActionAdapter.QuickActionHolder target = this.target;
    // A second unbind throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civQuickActions = null;
    target.tvQuickActions = null;
  }
}
