/*
 * Binds the SMS permission row's title, body text and toggle into the holder. unbind clears them,
 * and it can succeed only once. The lookups use the same generic ids as the manual-entry row
 * because both rows come from one layout.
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

public class ExpenseBankChoiceRecyclerAdapter$SmsPermissionHolder_ViewBinding implements Unbinder {
  private ExpenseBankChoiceRecyclerAdapter.SmsPermissionHolder target;

  @UiThread
  public ExpenseBankChoiceRecyclerAdapter$SmsPermissionHolder_ViewBinding(
      ExpenseBankChoiceRecyclerAdapter.SmsPermissionHolder target, View source) {
    this.target = target;

    target.tvSmsPermission = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvSmsPermission'", TextView.class);
    target.tvTextSmsPermission = Utils.findRequiredViewAsType(source, R.id.tv_body_text, "field 'tvTextSmsPermission'", TextView.class);
    // The toggle must be a SwitchCompat, or the typed lookup throws.
    target.switchSmsPermission = Utils.findRequiredViewAsType(source, R.id.switch_toggle, "field 'switchSmsPermission'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseBankChoiceRecyclerAdapter.SmsPermissionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields, so a repeated unbind fails at the check.
    this.target = null;

    target.tvSmsPermission = null;
    target.tvTextSmsPermission = null;
    target.switchSmsPermission = null;
  }
}
