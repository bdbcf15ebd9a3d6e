/*
 * Connects a ReviewDetailAdapter metric holder to its row layout. The constructor finds the metric
 * name, sub-comment and rating bar by id and assigns them to the holder, and unbind sets them back
 * to null. Both metric layouts the adapter inflates must contain these three ids, since each
 * lookup is required.
 */
package com.alveren.android.reviews;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class ReviewDetailAdapter$MetricHolder_ViewBinding implements Unbinder {
  private ReviewDetailAdapter.MetricHolder target;

  @UiThread
  public ReviewDetailAdapter$MetricHolder_ViewBinding(ReviewDetailAdapter.MetricHolder target,
      View source) {
    this.target = target;

    target.metricNameView = Utils.findRequiredViewAsType(source, R.id.tv_metric, "field 'metricNameView'", TextView.class);
    target.metricDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_sub_comment, "field 'metricDescriptionView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'ratingBar'", SimpleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailAdapter.MetricHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind one-shot; the holder's fields are then cleared so the
    // holder no longer refers to its views.
    this.target = null;

    target.metricNameView = null;
    target.metricDescriptionView = null;
    target.ratingBar = null;
  }
}
