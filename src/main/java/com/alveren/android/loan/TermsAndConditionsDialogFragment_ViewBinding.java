/*
 * Binds the terms dialog's three stanza views, link text and close icon to a
 * TermsAndConditionsDialogFragment, and releases them in unbind. The link view becomes the
 * linkText field and also calls openTnCWebPage on a debounced click. The close icon has no field
 * and only calls closeDialog.
 */
package com.alveren.android.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class TermsAndConditionsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private TermsAndConditionsDialogFragment target;

  /**
   * This and the next field hold the link and close views only so unbind can detach their
   * listeners.
   */
  private View view2131365584;

  private View view2131363304;

  @UiThread
  public TermsAndConditionsDialogFragment_ViewBinding(TermsAndConditionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.stanzaOne = Utils.findRequiredViewAsType(source, R.id.tv_stanza_one_content, "field 'stanzaOne'", TextView.class);
    target.stanzaTwo = Utils.findRequiredViewAsType(source, R.id.tv_stanza_two_content, "field 'stanzaTwo'", TextView.class);
    target.stanzaThree = Utils.findRequiredViewAsType(source, R.id.tv_stanza_Three_content, "field 'stanzaThree'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is the custom TextView class.
    view = Utils.findRequiredView(source, R.id.tv_t_n_c_link_text, "field 'linkText' and method 'openTnCWebPage'");
    target.linkText = Utils.castView(view, R.id.tv_t_n_c_link_text, "field 'linkText'", TextView.class);
    view2131365584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTnCWebPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_t_n_c, "method 'closeDialog'");
    view2131363304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stanzaOne = null;
    target.stanzaTwo = null;
    target.stanzaThree = null;
    target.linkText = null;

    // Detaching the listeners stops later taps from reaching the unbound fragment and drops the
    // listeners' hold on it.
    view2131365584.setOnClickListener(null);
    view2131365584 = null;
    view2131363304.setOnClickListener(null);
    view2131363304 = null;
  }
}
