/*
 * Binds the name, description, radio indicator and container views of a trend-option holder to
 * their layout ids, and clears them again. The constructor looks up each view in the inflated
 * source and assigns it to the holder. unbind forgets the holder and nulls all four fields.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class TrendOptionRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrendOptionRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public TrendOptionRecyclerViewAdapter$ViewHolder_ViewBinding(
      TrendOptionRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the error names the
    // quoted field.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_trend_name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_trend_desc, "field 'desc'", TextView.class);
    target.optionIndicator = Utils.findRequiredViewAsType(source, R.id.rb_option_indicator, "field 'optionIndicator'", AppCompatRadioButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendOptionRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.desc = null;
    target.optionIndicator = null;
    target.container = null;
  }
}
