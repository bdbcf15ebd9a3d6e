/*
 * Holds the full payload for one vendor page as Gson reads it: the vendor's deals, its overview
 * and a page of its reviews. Each part can be replaced through its setter, and any of the three is
 * null when its JSON key is missing.
 */
package com.alveren.android.comms.data.reviews;

import com.alveren.android.comms.data.review.Deal;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VendorOverviewSuccessData {

    @SerializedName("deals")
    private ArrayList<Deal> deals;

    @SerializedName("overview")
    private VendorOverview overview;

    @SerializedName("reviews")
    private VendorReviewsData reviews;

    public ArrayList<Deal> getDeals() {
        return deals;
    }

    public VendorOverview getOverview() {
        return overview;
    }

    public VendorReviewsData getReviews() {
        return reviews;
    }

    public void setDeals(ArrayList<Deal> deals) {
        this.deals = deals;
    }

    public void setOverview(VendorOverview overview) {
        this.overview = overview;
    }

    public void setReviews(VendorReviewsData reviews) {
        this.reviews = reviews;
    }
}
