/*
 * Binds and releases the three annotated views of MoreOptionsListAdapter.Holder. The constructor
 * finds each one by id in the source view and fails if it is missing or of the wrong type. unbind
 * nulls them again.
 */
package com.alveren.android.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class MoreOptionsListAdapter$Holder_ViewBinding implements Unbinder {
  private MoreOptionsListAdapter.Holder target;

  @UiThread
  public MoreOptionsListAdapter$Holder_ViewBinding(MoreOptionsListAdapter.Holder target,
      View source) {
    this.target = target;

    target.optionIcon = Utils.findRequiredViewAsType(source, R.id.image_button_more, "field 'optionIcon'", ImageView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.text_button_more, "field 'optionText'", TextView.class);
    target.optionButtonView = Utils.findRequiredViewAsType(source, R.id.more_button_view, "field 'optionButtonView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOptionsListAdapter.Holder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionIcon = null;
    target.optionText = null;
    target.optionButtonView = null;
  }
}
