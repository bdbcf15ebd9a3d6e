/*
 * Fills the thirteen view fields of a SeeFullReviewAdapter.HeaderHolder from its header row view,
 * then nulls them all in unbind so the holder stops referencing those views. The binding keeps the
 * holder only from construction until the first unbind, and a second unbind throws because the
 * held reference is already null.
 */
package com.alveren.android.reviews;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeeFullReviewAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is null once unbind has run.
   */
  private SeeFullReviewAdapter.HeaderHolder target;

  @UiThread
  public SeeFullReviewAdapter$HeaderHolder_ViewBinding(SeeFullReviewAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in the inflated layout with the expected view type, or construction
    // fails with an exception naming the field from the quoted text.
    target.overflowIcon = Utils.findRequiredViewAsType(source, R.id.iv_overflow, "field 'overflowIcon'", ImageView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.et_review_comment, "field 'commentView'", EditText.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.tv_comment_header, "field 'headerText'", TextView.class);
    target.headerTextGamif = Utils.findRequiredViewAsType(source, R.id.tv_comment_header_gamif, "field 'headerTextGamif'", TextView.class);
    // popupCard and cover are looked up like the rest; the holder's click handling shows and hides
    // these two together.
    target.popupCard = Utils.findRequiredViewAsType(source, R.id.card_popup, "field 'popupCard'", CardView.class);
    target.btnGoToVendor = Utils.findRequiredViewAsType(source, R.id.tv_go_to_vendor, "field 'btnGoToVendor'", TextView.class);
    target.flagInappropriate = Utils.findRequiredViewAsType(source, R.id.tv_inappropriate, "field 'flagInappropriate'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", FrameLayout.class);
    // The layout must use a CircleImageView at this id for the typed lookup to succeed.
    target.civReviewImage = Utils.findRequiredViewAsType(source, R.id.civ_review_user_img, "field 'civReviewImage'", CircleImageView.class);
    target.tvBusinessReviewed = Utils.findRequiredViewAsType(source, R.id.tv_business_reviewed, "field 'tvBusinessReviewed'", TextView.class);
    target.ivVerifiedBadge = Utils.findRequiredViewAsType(source, R.id.iv_verified_business, "field 'ivVerifiedBadge'", ImageView.class);
    target.nameAndTransactionFrequency = Utils.findRequiredViewAsType(source, R.id.name_with_transaction, "field 'nameAndTransactionFrequency'", TextView.class);
    target.overallRating = Utils.findRequiredViewAsType(source, R.id.overall_rating, "field 'overallRating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeFullReviewAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a repeated call hits the check above
    // instead of nulling the fields twice.
    this.target = null;

    target.overflowIcon = null;
    target.commentView = null;
    target.headerText = null;
    target.headerTextGamif = null;
    target.popupCard = null;
    target.btnGoToVendor = null;
    target.flagInappropriate = null;
    target.cover = null;
    target.civReviewImage = null;
    target.tvBusinessReviewed = null;
    target.ivVerifiedBadge = null;
    target.nameAndTransactionFrequency = null;
    target.overallRating = null;
  }
}
