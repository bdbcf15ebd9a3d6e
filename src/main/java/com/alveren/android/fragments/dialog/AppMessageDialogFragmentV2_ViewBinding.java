/*
 * Binds the five views of an AppMessageDialogFragmentV2 layout into the fragment's fields and
 * later clears them again. The constructor looks up each id in the source view and casts it to the
 * field's type, and unbind may run only once after that, once the views are no longer needed.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class AppMessageDialogFragmentV2_ViewBinding implements Unbinder {
  private AppMessageDialogFragmentV2 target;

  @UiThread
  public AppMessageDialogFragmentV2_ViewBinding(AppMessageDialogFragmentV2 target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with the quoted
    // field name in the message, rather than later when the field is used.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMessageDialogFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.llContainer = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}
