/*
 * Callbacks for the actions offered above a vendor's review list: seeing full ratings, adding,
 * editing or reading a review, contacting, adding a receipt, vendor sign-up and changing location.
 * Each method passes the ids, names or overview the implementer needs and returns nothing.
 */
package com.alveren.android.reviews;

import com.alveren.android.comms.data.review.Metric;
import com.alveren.android.comms.data.reviews.VendorOverview;

import java.util.ArrayList;

public interface OverHeaderInteractionListener {
    void seeFullRatingClick(ArrayList<Metric> metrics);

    void addReviewClick(VendorOverview vendorOverview);

    void editReviewClick(VendorOverview vendorOverview, String reviewId);

    void seeFullReviewClick(String reviewId);

    void onContactClick(String contact);

    void onClickAddReceipt(String businessId, String businessName);

    void onClickVendorSignUp(String businessId);

    void onLocationChangedClicked();
}
