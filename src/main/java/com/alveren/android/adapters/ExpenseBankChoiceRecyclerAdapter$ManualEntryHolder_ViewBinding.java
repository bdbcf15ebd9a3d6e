/*
 * Binds the manual-entry row's title, body text and switch into the holder. unbind clears them
 * once. The ids are generic because the adapter inflates this row from the same layout as the SMS
 * permission row.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class ExpenseBankChoiceRecyclerAdapter$ManualEntryHolder_ViewBinding implements Unbinder {
  private ExpenseBankChoiceRecyclerAdapter.ManualEntryHolder target;

  @UiThread
  public ExpenseBankChoiceRecyclerAdapter$ManualEntryHolder_ViewBinding(
      ExpenseBankChoiceRecyclerAdapter.ManualEntryHolder target, View source) {
    this.target = target;

    // tv_title and tv_body_text are shared with the SMS permission binding, since both rows use
    // one layout.
    target.tvManualEntry = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvManualEntry'", TextView.class);
    target.tvTextManualEntry = Utils.findRequiredViewAsType(source, R.id.tv_body_text, "field 'tvTextManualEntry'", TextView.class);
    target.switchManualEntry = Utils.findRequiredViewAsType(source, R.id.switch_toggle, "field 'switchManualEntry'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseBankChoiceRecyclerAdapter.ManualEntryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call sees the null and throws.
    this.target = null;

    target.tvManualEntry = null;
    target.tvTextManualEntry = null;
    target.switchManualEntry = null;
  }
}
