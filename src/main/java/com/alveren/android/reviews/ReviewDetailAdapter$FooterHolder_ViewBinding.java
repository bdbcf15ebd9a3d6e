/*
 * Connects a ReviewDetailAdapter footer holder to its layout. It finds the comment EditText and
 * the submit Button by id, stores them in the holder, and clears both fields on unbind. Both
 * lookups are required, so a footer layout lacking either id fails when the holder is created.
 */
package com.alveren.android.reviews;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public class ReviewDetailAdapter$FooterHolder_ViewBinding implements Unbinder {
  private ReviewDetailAdapter.FooterHolder target;

  @UiThread
  public ReviewDetailAdapter$FooterHolder_ViewBinding(ReviewDetailAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.commentView = Utils.findRequiredViewAsType(source, R.id.et_review_comment, "field 'commentView'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailAdapter.FooterHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentView = null;
    target.submitBtn = null;
  }
}
