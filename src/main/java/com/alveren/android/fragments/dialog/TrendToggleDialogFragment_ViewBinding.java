/*
 * ButterKnife binding for the trend dialog: the constructor finds the RecyclerView with id
 * rv_trend_option in the inflated root and stores it in the fragment's field, failing if it is
 * missing or of another type. unbind nulls that field and its own target, so a second call throws.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class TrendToggleDialogFragment_ViewBinding implements Unbinder {
  private TrendToggleDialogFragment target;

  @UiThread
  public TrendToggleDialogFragment_ViewBinding(TrendToggleDialogFragment target, View source) {
    this.target = target;

    target.mTrendOptionList = Utils.findRequiredViewAsType(source, R.id.rv_trend_option, "field 'mTrendOptionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendToggleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrendOptionList = null;
  }
}
