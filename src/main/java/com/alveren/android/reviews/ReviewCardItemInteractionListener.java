/*
 * Callbacks a review card uses to hand its actions to its host: vendor page, editing, the
 * reviewer's profile, comments, the full review, thumbs up and down, commenting and gamification
 * levels. It is package-private, so only classes in this package can implement it.
 */
package com.alveren.android.reviews;

import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.VendorReview;

interface ReviewCardItemInteractionListener {
    void gotoVendorPage(String businessId, String businessName);

    void editReview(VendorReview review);

    void openFriendProfile(VendorReview review, boolean isOwnProfile);

    void seeReviewComments(VendorReview review);

    void seeFullReview(String reviewId);

    void thumbUp(VendorReview vendorReview);

    void thumbDown(VendorReview vendorReview);

    void comment(VendorReview vendorReview);

    void fetchGamificationLevels();

    void openGamificationScreen(GamificationLevel gamificationLevel, String userPhotoUrl);
}
