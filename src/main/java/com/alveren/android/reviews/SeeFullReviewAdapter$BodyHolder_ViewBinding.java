/*
 * Fills the three view fields of a SeeFullReviewAdapter.BodyHolder from its row view and clears
 * them again in unbind. The constructor must run before unbind, and unbind can run only once for
 * each binding.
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

public class SeeFullReviewAdapter$BodyHolder_ViewBinding implements Unbinder {
  private SeeFullReviewAdapter.BodyHolder target;

  @UiThread
  public SeeFullReviewAdapter$BodyHolder_ViewBinding(SeeFullReviewAdapter.BodyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the id is
    // missing from the layout or the view there has another type.
    target.metricNameView = Utils.findRequiredViewAsType(source, R.id.tv_metric, "field 'metricNameView'", TextView.class);
    target.metricDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_sub_comment, "field 'metricDescriptionView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'ratingBar'", SimpleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeFullReviewAdapter.BodyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metricNameView = null;
    target.metricDescriptionView = null;
    target.ratingBar = null;
  }
}
