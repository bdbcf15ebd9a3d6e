/*
 * Screen where the user rates a business on several metrics and writes a comment, either as a new
 * review or as an edit of a saved one. onCreateView picks the mode from the review_id argument and
 * asks ReviewsController for either the blank metrics or the full saved review. The results come
 * back through onSuccess, which fills the reviewMetrics list that the adapter displays. The
 * adapter reports comment edits and the submit tap through the listener methods, and submission
 * sends every row except the last, which holds the comment. A successful post or edit records the
 * business as reviewed, closes the screen and stops the cancel event from being logged.
 */
package com.alveren.android.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.review.Metric;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.request.reviews.EditReviewRequest;
import com.alveren.android.comms.response.review.GetFullReviewSuccessResponse;
import com.alveren.android.comms.response.review.GetReviewMetricSuccessResponse;
import com.alveren.android.comms.response.review.PostReviewSuccessResponse;
import com.alveren.android.databinding.ReviewVendorDetailsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReviewDetailFragment extends BaseFragment implements ReviewDetailAdapter.InteractionListener, HttpCallBackInterface {
    /**
     * Stores the review both on the field and in the arguments Bundle; onCreateView reads the
     * Bundle again, so a fragment recreated by the system gets the same review.
     */
    public static ReviewDetailFragment newInstance(VendorToReview review) {
        ReviewDetailFragment fragment = new ReviewDetailFragment();
        fragment.review = review;
        Bundle args = new Bundle();
        args.putParcelable("review", review);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit variant: a non-null reviewId makes onCreateView load the saved review instead of blank
     * metrics.
     */
    public static ReviewDetailFragment newInstance(VendorToReview review, String reviewId) {
        ReviewDetailFragment fragment = new ReviewDetailFragment();
        fragment.reviewId = reviewId;
        fragment.review = review;
        Bundle args = new Bundle();
        args.putParcelable("review", review);
        args.putString("review_id", reviewId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Null for a new review; when set, it selects the full-review request on load and is the id
     * passed to editReview on submit.
     */
    public String reviewId;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced; after either refresh its last entry is the comment row.
     */
    private List<ReviewMetric> reviewMetrics = new ArrayList<>();
    /**
     * Latest comment text from the adapter; it starts empty and onCommentEdited never stores null,
     * so an untouched comment is submitted as an empty string.
     */
    private String userReviewComment = "";

    private VendorToReview review;

    private ReviewsController reviewsController;

    /**
     * New-review path: copies the metrics in, then appends a blank ReviewMetric as the comment
     * row, so three metrics give four rows.
     */
    private void refreshData(@NonNull List<ReviewMetric> reviewMetrics, Map<String, Object> extras) {
        adapter.setExtras(extras);
        this.reviewMetrics.clear();
        this.reviewMetrics.addAll(reviewMetrics);
        this.reviewMetrics.add(new ReviewMetric());
        adapter.notifyDataSetChanged();
    }

    /**
     * Edit path: turns each saved Metric into a ReviewMetric carrying its previous rating and
     * range, then appends a comment row whose description field holds the saved comment text.
     */
    private void refreshMetricsList(@NonNull List<Metric> metrics, final String reviewComment, String reviewCommentHint) {
        reviewMetrics.clear();
        for (Metric metric : metrics) {
            ReviewMetric reviewMetric = new ReviewMetric();
            reviewMetric.setMaxValue(metric.getMax_value());
            reviewMetric.setMetricDescription(metric.getMetric_description());
            reviewMetric.setMetricId(metric.getMetricId());
            reviewMetric.setMinValue(metric.getMin_value());
            reviewMetric.setUserRating(metric.getRating());
            reviewMetric.setMetricName(metric.getMetric_name());
            reviewMetrics.add(reviewMetric);
        }
        ReviewMetric metric = new ReviewMetric();
        metric.setMetricDescription(reviewComment);
        reviewMetrics.add(metric);
        adapter.setReviewCommentHint(reviewCommentHint);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the business id to ReviewedBusinessIdsCache on a new background thread, so this returns
     * before the entry is written.
     */
    public synchronized void onBusinessReviewed() {
        new Thread(() -> new ReviewedBusinessIdsCache().addEntry(review.getBusinessId())).start();
    }

    private ReviewDetailAdapter adapter;

    /**
     * Starts true and is cleared only after a post or edit succeeds, so leaving the screen any
     * other way makes onDestroyView log add_review_cancelled.
     */
    private boolean didUserCancelReview = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReviewVendorDetailsBinding binding = ReviewVendorDetailsBinding.inflate(inflater);
        // Re-reading the arguments fills the fields even when the fragment was recreated without
        // going through newInstance.
        if (getArguments() != null) {
            review = getArguments().getParcelable("review");
            reviewId = getArguments().getString("review_id");
        }
        GeneralAnalytics.track("add_review_started");
        boolean isEditingReview = reviewId != null;
        // The city prompt appears only for new reviews and only when user data is loaded; its
        // action opens profile editing on top of this screen.
        if (prefs.isUserDataAvailable() && !isEditingReview && prefs.getUserData().getCity() == null) {
            DialogUtils.createCustomAlertDialogWithListener(getString(R.string.not_set_city), getString(R.string.set_your_city), () -> {
                startFragment(EditProfileFragment.getInstance(true), true);
            }).show(getChildFragmentManager());
        }
        // The adapter gets the same list the refresh methods fill, and this fragment as its
        // listener for comment and submit events.
        adapter = new ReviewDetailAdapter(navigationActivity, reviewMetrics, this, isEditingReview);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(navigationActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(navigationActivity.getResources().getDrawable(R.drawable.div));
        // Add the divider to the RecyclerView
        binding.rvUserReview.addItemDecoration(dividerItemDecoration);
        binding.rvUserReview.setAdapter(adapter);
        if (review != null) {
            binding.tvHeading.setText(review.getBusinessName());
        }
        reviewsController = new ReviewsController(navigationActivity, this, true, false);
        // Exactly one request is made here; its response arrives in onSuccess.
        if (reviewId != null) {
            reviewsController.getFullReview(reviewId);
        } else {
            reviewsController.getReviewMetrics();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (didUserCancelReview) {
            GeneralAnalytics.track("add_review_cancelled");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bottom navigation is hidden while this screen is started and shown again in onStop,
        // so the two calls must stay paired.
        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(navigationActivity.getString(R.string.review_details_toolbar_title));
        navigationActivity.setupToolbarWith(params);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
    }

    @Override
    public void onCommentEdited(String comment) {
        if (comment == null) {
            comment = "";
        }
        this.userReviewComment = comment;
    }

    @Override
    public void onSubmitClicked(boolean isEditingReview) {
        GeneralAnalytics.track("add_review_completed");
        // The last row holds the comment, not a metric
        List<ReviewMetric> reviewMetricsToSend = reviewMetrics.subList(0, reviewMetrics.size() - 1);
        // Becomes true only if every metric has a rating of at least 1; one lower rating stops the
        // loop with false, and an empty metric list leaves it false. For ratings 4, 0, 5 the loop
        // stops at the second row and no request goes out.
        boolean allMetricsRated = false;
        outer:
        for (ReviewMetric metric : reviewMetricsToSend) {
            if (metric.getUserRating() < 1) {
                allMetricsRated = false;
                break outer;
            } else {
                allMetricsRated = true;
            }
        }
        // When any metric is unrated neither branch runs, so the tap sends nothing even though
        // add_review_completed was already tracked.
        if (isEditingReview && allMetricsRated) {
            reviewsController.editReview(reviewId, userReviewComment, reviewMetricsToSend);
        } else if (allMetricsRated) {
            reviewsController.submitReview(review.getBusinessId(), userReviewComment, reviewMetricsToSend);
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        handleErrorResponse(response);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Each response type matches one request; isAdded drops a list response that arrives after
        // the fragment is detached.
        if (response instanceof GetReviewMetricSuccessResponse) {
            GetReviewMetricSuccessResponse data = (GetReviewMetricSuccessResponse) response;
            if (isAdded()) {
                refreshData(data.getMetrics(), data.getExtras());
            }
        } else if (response instanceof GetFullReviewSuccessResponse) {
            GetFullReviewSuccessResponse data = (GetFullReviewSuccessResponse) response;
            if (isAdded()) {
                refreshMetricsList(data.getData().getMetrics(), data.getData().getComment(), data.getData().getReviewCommentHint());
            }
        } else if (response instanceof PostReviewSuccessResponse) {
            // Clearing didUserCancelReview before closing keeps onDestroyView from logging a
            // cancel; the screen is closed only while the activity is started.
            toast("Your review has been posted");
            onBusinessReviewed();
            GeneralAnalytics.track("review_added_successfully");
            didUserCancelReview = false;
            prefs.setCanShowAppRatingDialog(true);
            if (navigationActivity.isActivityStarted()) {
                navigationActivity.closeFragment();
            }
        } else if (response instanceof EditReviewRequest.EditReviewSuccessResponse) {
            toast("Your review has been edited");
            onBusinessReviewed();
            // vendor_status is unverified when the verified flag equals the string 0 and verified
            // for any other value.
            GeneralAnalytics.trackEventWithCustomProperty("review_edited_successfully",
                    "vendor_status", review.getVerified().equals("0") ? "unverified" : "verified");
            didUserCancelReview = false;
            if (navigationActivity.isActivityStarted()) {
                navigationActivity.closeFragment();
            }
        }
    }
}
