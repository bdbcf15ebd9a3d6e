/*
 * Shows one review in full. It reads the review id from its arguments, asks the reviews controller
 * for the full review, and turns the reply into a list: the first row carries the reviewer and the
 * comment, and the remaining rows are the review's metrics. The fragment is the controller's
 * callback, so onSuccess receives both the full-review reply and the flag reply, told apart by
 * response type. It is also the adapter's interaction listener, handling flag, vendor-page and
 * gamification clicks; the vendor click uses the business id and name stored from the last
 * full-review reply. onStart hides the bottom navigation and sets the close-style toolbar, and
 * onStop shows the navigation again.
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
import com.alveren.android.comms.response.review.FlagInappropriateSuccessResponse;
import com.alveren.android.comms.response.review.GetFullReviewSuccessResponse;
import com.alveren.android.databinding.FragmentFullReviewBinding;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.gamification.GamificationLevelsFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

public class FragmentSeeReview extends SubLevelFragment implements HttpCallBackInterface, SeeFullReviewAdapter.InteractionListener {

    /**
     * Sets reviewId on the instance and also stores it under the "review_id" argument.
     * onCreateView reads the argument back, so a fragment recreated without this factory still
     * gets the id.
     */
    public static FragmentSeeReview newInstance(@NonNull String reviewId) {
        FragmentSeeReview fragmentSeeReview = new FragmentSeeReview();
        fragmentSeeReview.reviewId = reviewId;
        Bundle args = new Bundle();
        args.putString("review_id", reviewId);
        fragmentSeeReview.setArguments(args);
        return fragmentSeeReview;
    }

    private FragmentFullReviewBinding binding;
    /**
     * Business name and id are filled only by a full-review reply. Until one arrives they are
     * null, and onGoToVendorsClicked puts nulls in its bundle.
     */
    private String businessName;
    private String businessId;
    /**
     * Stays empty unless newInstance sets it. It is also kept in fragment arguments so it survives recreation.
     */
    private String reviewId = "";
    private ReviewsController controller;
    /**
     * Handed to the adapter at creation and refilled in place by onSuccess, which then notifies
     * the adapter of the change.
     */
    private List<Metric> fullMetricList;
    private SeeFullReviewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFullReviewBinding.inflate(inflater);
        // The argument overrides the field when present; with the key absent, the default keeps
        // whatever value newInstance set.
        if (getArguments() != null) reviewId = getArguments().getString("review_id", reviewId);
        GeneralAnalytics.track("full_review_viewed");
        // Starts empty, so the adapter has no rows until the reply arrives; the ArrayList cast on
        // the next line holds because of this construction.
        fullMetricList = new ArrayList<>();
        adapter = new SeeFullReviewAdapter((ArrayList<Metric>) fullMetricList, navigationActivity, this, prefs.getGamificationLevelsData());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(navigationActivity,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(navigationActivity.getResources().getDrawable(R.drawable.div));
        binding.rvFullReview.addItemDecoration(dividerItemDecoration);
        binding.rvFullReview.setAdapter(adapter);
        // The request is sent only after the adapter is attached to the list view, so a reply
        // finds the list and adapter ready.
        controller = new ReviewsController(navigationActivity, this, true, false);
        controller.getFullReview(reviewId);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GeneralAnalytics.track("reviews_card_review_closed_on_full_review");
    }

    /**
     * Left empty; the toolbar type and text are applied in onStart through setupToolbarWith.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onFlagInappropriateClicked() {
        GeneralAnalytics.track("reviews_card_review_reported_on_full_review");
        // A successful reply comes back to onSuccess as a FlagInappropriateSuccessResponse, which
        // shows a toast and logs the report; errors go to onFailure.
        controller.flagAsInappropriate(reviewId);
    }

    @Override
    public void onGoToVendorsClicked() {
        GeneralAnalytics.track("reviews_card_vendor_page_viewed_on_full_review");
        Bundle bundle = new Bundle();
        bundle.putString("business_id", businessId);
        bundle.putString("business_name", businessName);
        navigationActivity.openVendorsOverview(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.hideBottomNav();
        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(navigationActivity.getString(R.string.full_review));
        navigationActivity.setupToolbarWith(params);
    }

    /**
     * Restores the bottom navigation that onStart hid, so the screen shown next is not left
     * without it.
     */
    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof GetFullReviewSuccessResponse) {
            GetFullReviewSuccessResponse successResponse = (GetFullReviewSuccessResponse) response;
            // The first row is a header built from reviewer data, not a real metric. Metric's
            // fields are reused: max value holds the reviewer image URL, min value the business
            // name, metric value the reviewer's user id and metric id the verified flag. Extras
            // hold the transaction count, first name, level and average rating.
            Metric metric = new Metric();
            Metric.Extras extras = new Metric.Extras();
            // Transaction count and gamification level arrive as strings and are parsed; a value
            // that is not a decimal integer makes parseInt throw NumberFormatException.
            extras.setTransactionCount(Integer.parseInt(successResponse.getData().getUserTransactionCount()));
            extras.setFirstName(successResponse.getData().getReviewer_first_name());
            extras.setGamificationLevel(Integer.parseInt(successResponse.getData().getReviewerGamifLevel()));
            extras.setRating(successResponse.getData().getAverage_rating());
            String reviewerName;
            // When the reviewer is the signed-in user, the localized "you" string replaces the
            // first name.
            if (successResponse.getData().getUser_id().equals(prefs.getUserData().getUserId()))
                reviewerName = navigationActivity.getString(R.string.you);
            else reviewerName = successResponse.getData().getReviewer_first_name();
            String verified = successResponse.getData().getVerified();
            businessName = successResponse.getData().getBusiness_name();
            businessId = successResponse.getData().getBusiness_id();
            String reviewerGamifLevel = successResponse.getData().getReviewerGamifLevel();
            metric.setMetric_name(navigationActivity.getString(R.string.review_name_gamif_level, reviewerName, reviewerGamifLevel));
            metric.setMetric_name(reviewerName);
            metric.setMax_value(successResponse.getData().getReviewerImageUrl());
            metric.setMin_value(successResponse.getData().getBusiness_name());
            metric.setMetric_value(successResponse.getData().getUser_id());
            metric.setMetric_description(successResponse.getData().getComment());
            metric.setMetricId(verified);
            metric.setExtras(extras);

            // Clearing first means a repeated reply replaces the rows instead of adding a second
            // header and metric set. Afterwards the list holds one header followed by the server's
            // metrics in their order.
            fullMetricList.clear();
            fullMetricList.add(metric);
            fullMetricList.addAll(successResponse.getData().getMetrics());
            adapter.notifyDataSetChanged();
        } else if (response instanceof FlagInappropriateSuccessResponse) {
            toast("Flagged");
            GeneralAnalytics.track("review_reported_successfully");
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Errors from both the full-review request and the flag request are passed unchanged to
     * handleErrorResponse.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    /**
     * Opens the gamification levels screen for the level the adapter reports.
     */
    @Override
    public void openGamificationScreen(GamificationLevel gamificationLevel) {
        startFragment(GamificationLevelsFragment.newInstance(gamificationLevel), true);
    }
}
