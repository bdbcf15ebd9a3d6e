/*
 * Connects the five view fields of ChildTransactionAdapter.Holder to the matching views of a row,
 * and releases them again on unbind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildTransactionAdapter$Holder_ViewBinding implements Unbinder {
  private ChildTransactionAdapter.Holder target;

  @UiThread
  public ChildTransactionAdapter$Holder_ViewBinding(ChildTransactionAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or its view is not of the
    // given class, and it puts the quoted field description into that error message.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.civ_item_detail_breakdown, "field 'iconView'", CircleImageView.class);
    target.transactionName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'transactionName'", TextView.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.tv_item_date, "field 'transactionDate'", TextView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_amount, "field 'transactionAmount'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.iv_delete_item, "field 'deleteBtn'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChildTransactionAdapter.Holder target = this.target;
    // unbind may run only once: a second call finds target already null and throws. Each field is
    // nulled so the holder stops referencing the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.transactionName = null;
    target.transactionDate = null;
    target.transactionAmount = null;
    target.deleteBtn = null;
  }
}
