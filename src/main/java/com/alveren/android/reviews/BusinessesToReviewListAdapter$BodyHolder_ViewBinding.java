/*
 * Connects the adapter's BodyHolder fields to the views in one inflated card row, and later
 * releases them. The constructor finds each of the six views by id under the given root, casts it
 * to the field's type and stores it in the holder. unbind works only once: it drops the link to
 * the holder, then sets every view field back to null.
 */
package com.alveren.android.reviews;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BusinessesToReviewListAdapter$BodyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; it becomes null once unbind has run, which is how a second unbind
   * is detected.
   */
  private BusinessesToReviewListAdapter.BodyHolder target;

  @UiThread
  public BusinessesToReviewListAdapter$BodyHolder_ViewBinding(BusinessesToReviewListAdapter.BodyHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the row layout or the view
    // has another type; the quoted field name appears in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
    target.businessNameView = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name, "field 'businessNameView'", TextView.class);
    target.transactionCountView = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'transactionCountView'", TextView.class);
    target.unverifiedLogoView = Utils.findRequiredViewAsType(source, R.id.tv_unverified_vendor, "field 'unverifiedLogoView'", TextView.class);
    target.verifiedBusinessLogo = Utils.findRequiredViewAsType(source, R.id.civ_vendor, "field 'verifiedBusinessLogo'", CircleImageView.class);
    target.reviewVendorButton = Utils.findRequiredViewAsType(source, R.id.tv_review_vendor, "field 'reviewVendorButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessesToReviewListAdapter.BodyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above rejects any later unbind
    // call.
    this.target = null;

    target.container = null;
    target.businessNameView = null;
    target.transactionCountView = null;
    target.unverifiedLogoView = null;
    target.verifiedBusinessLogo = null;
    target.reviewVendorButton = null;
  }
}
