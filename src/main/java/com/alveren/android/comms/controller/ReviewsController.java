/*
 * Builds and sends the app's HTTP requests for vendor reviews, deals, deal-interaction logging,
 * city suggestions and the user's location. Each public method builds a URL, either by joining
 * strings here or inside the request class. It wraps that URL in a request object with the token
 * from StringUtil.accessTokenValidator(), adds query params, form params or a JSON body, and hands
 * the request to the inherited call(). The class declares no fields. The constructors only pass
 * the context, callback interface and dialog settings on to BaseController.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.comms.request.deals.GetMissedDealsRequest;
import com.alveren.android.comms.request.deals.GetUnseenDealsRequest;
import com.alveren.android.comms.request.deals.LogDealInteractionRequest;
import com.alveren.android.comms.request.reviews.CityNameSuggestionGetRequest;
import com.alveren.android.comms.request.reviews.DeleteReviewRequest;
import com.alveren.android.comms.request.reviews.EditReviewRequest;
import com.alveren.android.comms.request.reviews.FlagInappropriateRequest;
import com.alveren.android.comms.request.reviews.GetDealsRequest;
import com.alveren.android.comms.request.reviews.GetFullReviewRequest;
import com.alveren.android.comms.request.reviews.GetReviewMetricsRequest;
import com.alveren.android.comms.request.reviews.GetReviewedVendorsRequest;
import com.alveren.android.comms.request.reviews.GetVendorOverviewRequest;
import com.alveren.android.comms.request.reviews.GetVendorReviewsRequest;
import com.alveren.android.comms.request.reviews.GetVendorsToReviewRequest;
import com.alveren.android.comms.request.reviews.PostDealsClickCountRequest;
import com.alveren.android.comms.request.reviews.PostReviewCommentErrorResponse;
import com.alveren.android.comms.request.reviews.PostReviewCommentRequest;
import com.alveren.android.comms.request.reviews.PostReviewCommentSuccessResponse;
import com.alveren.android.comms.request.reviews.PostReviewRequest;
import com.alveren.android.comms.request.reviews.PostVoteReviewRequest;
import com.alveren.android.comms.request.reviews.UpdateUserLocationPostRequest;
import com.alveren.android.comms.response.review.PostReviewErrorResponse;
import com.alveren.android.comms.response.review.PostReviewSuccessResponse;
import com.alveren.android.models.VoteReaction;
import com.alveren.android.reviews.ReviewMetric;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.requests.PutRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method reads the token at the moment it builds its request, so one instance can be kept and
 * reused even when the token changes between calls.
 */
public class ReviewsController extends BaseController {

    /**
     * The two constructors differ only in the dialog setup passed to BaseController: this one
     * takes a show flag, the other a title and message.
     */
    public ReviewsController(Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable){
        super(context, httpCallBackInterface, showDialog, isCancelable);
    }

    public ReviewsController(Context context, HttpCallBackInterface httpCallBackInterface, String dialogTitle, String dialogMsg, boolean isCancelable){
        super(context,httpCallBackInterface,dialogTitle, dialogMsg, isCancelable);
    }

    /**
     * reviewId becomes a raw path segment without escaping, so it must be a plain id. A '/' or '?'
     * in it would change the endpoint.
     */
    public void deleteReview(@NonNull String reviewId){

        String url = "https://api.backend.example/v1/reviews/vendor/" + reviewId;
        DeleteReviewRequest deleteReviewRequest = new DeleteReviewRequest(url, StringUtil.accessTokenValidator());
        call(deleteReviewRequest);
    }

    /**
     * Sends the same body as submitReview, but as a PUT on the review id rather than a POST on the
     * vendor id. The body looks like {"comment":"Nice","metrics":[{"metric_id":3,"metric_value":4}]},
     * and an empty reviewMetrics list gives "metrics":[].
     */
    public void editReview(@NonNull String reviewId, @NonNull String comment,
                           @NonNull List<ReviewMetric> reviewMetrics) {
        // The whole build sits in the try, so if any put throws a JSONException it is recorded to
        // Crashlytics and call() is never reached for this edit.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray review_metrics = new JSONArray();

            jsonObject.put("comment", comment);
            for (ReviewMetric review : reviewMetrics){
                JSONObject metricValue = new JSONObject();
                metricValue.put("metric_id", review.getMetricId());
                // The value comes from getUserRating(), one object per ReviewMetric in list order.
                // Two entries with the same metric id both go into the array.
                metricValue.put("metric_value", review.getUserRating());
                review_metrics.put(metricValue);
            }
            jsonObject.put("metrics", review_metrics);

            String url = "https://api.backend.example/v1/reviews/vendor/" + reviewId;
            PutRequest editReviewRequest = new EditReviewRequest(url, StringUtil.accessTokenValidator());
            editReviewRequest.setJSONObject(jsonObject);
            call(editReviewRequest);
        } catch (JSONException ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The URL comes from GetVendorReviewsRequest itself. The page is sent as text (3 becomes "3"),
     * and a null category leaves the category param out entirely.
     */
    public void fetchVendorReviews(int page, @Nullable String category) {

        GetRequest request = new GetVendorReviewsRequest(StringUtil.accessTokenValidator());
        request.addRequestParams("page", String.valueOf(page));
        if(category != null) request.addRequestParams("category", category);
        call(request);
    }

    public void flagAsInappropriate(@NonNull String reviewId){

        // The reviewId goes into the path unescaped, as in deleteReview, with "/flag" added after
        // it. No body or params are added.
        String url = "https://api.backend.example/v1/reviews/vendor/" + reviewId + "/flag";
        FlagInappropriateRequest flagInappropriateRequest = new FlagInappropriateRequest(url,
                StringUtil.accessTokenValidator());
        call(flagInappropriateRequest);
    }

    /**
     * The partial name goes in unchanged as search_keyword. Nothing here checks its length, so an
     * empty string is sent as-is.
     */
    public void getCityNameSuggestion(@NonNull String partialName) {
        String url = "https://api.backend.example/" + "v1/users/cities";
        GetRequest request = new CityNameSuggestionGetRequest(url, StringUtil.accessTokenValidator());
        request.addRequestParams("search_keyword", partialName);
        call(request);
    }

    public void getDeals(int page, @Nullable String category){

        // The page is written straight into the URL string, while category goes through
        // addRequestParams only when non-null. For example, page 2 gives ".../v1/deals?page=2"
        // before any params are added.
        String url = "https://api.backend.example/v1/deals?page=" + page;
        GetRequest request = new GetDealsRequest(url, StringUtil.accessTokenValidator());
        if(category != null) request.addRequestParams("category", category);
        call(request);
    }

    public void getFullReview(@NonNull String reviewId){

        // The raw reviewId is followed by "/fullreview". Unlike deleteReview, this is a read with
        // no body.
        String url = "https://api.backend.example/v1/reviews/vendor/" + reviewId + "/fullreview";
        GetFullReviewRequest getFullReviewRequest = new GetFullReviewRequest(url, StringUtil.accessTokenValidator());
        call(getFullReviewRequest);
    }

    public void getMissedDeals(){
        // No params are added; the token is the only input.
        String url = "https://api.backend.example/v1/deals/missed/";
        GetMissedDealsRequest missedDealsRequest = new GetMissedDealsRequest(url, StringUtil.accessTokenValidator());
        call(missedDealsRequest);
    }

    public void getReviewMetrics(){
        String url = "https://api.backend.example/v1/reviews/vendor/metrics";
        GetReviewMetricsRequest getReviewMetricsRequest = new GetReviewMetricsRequest(url, StringUtil.accessTokenValidator());
        call(getReviewMetricsRequest);
    }

    /**
     * The page number is written into the URL itself, e.g. page 1 gives ".../reviewed?page=1".
     */
    public void getReviewedVendors(int page){

        String url = "https://api.backend.example/v1/reviews/vendor/reviewed?page=" + page;
        GetReviewedVendorsRequest getReviewedVendorsRequest = new GetReviewedVendorsRequest(url, StringUtil.accessTokenValidator());
        call(getReviewedVendorsRequest);
    }

    /**
     * No params are added; the token alone selects whose unseen-deal count comes back.
     */
    public void getUnseenDealsCount(){
        String url = "https://api.backend.example/v1/deals/notification/count";
        GetUnseenDealsRequest unseenDealsRequest = new GetUnseenDealsRequest(url, StringUtil.accessTokenValidator());
        call(unseenDealsRequest);
    }

    public void getVendorsOverview(String vendorId, int page, boolean reviewsOnly) {
        // The boolean becomes 1 or 0. For example, vendorId "42", page 2 and reviewsOnly true give
        // ".../vendor/42/overview?page=2&reviews_only=1". vendorId is not escaped or null-checked,
        // so null becomes the text "null".
        String url = "https://api.backend.example/v1/reviews/vendor/" + vendorId
                    + "/overview?page=" + page + "&reviews_only=" + (reviewsOnly ? 1 : 0);
        GetVendorOverviewRequest getVendorOverviewRequest = new GetVendorOverviewRequest(url, StringUtil.accessTokenValidator());
        call(getVendorOverviewRequest);
    }

    public void getVendorsToReview(int page){

        // The page number goes straight into the query string, as in getReviewedVendors.
        String url = "https://api.backend.example/v1/reviews/vendor/vendors?page=" + page;
        GetVendorsToReviewRequest vendorsToReviewRequest = new GetVendorsToReviewRequest(url, StringUtil.accessTokenValidator());
        call(vendorsToReviewRequest);
    }

    public void incrementDealsClickCount(@NonNull String badge_id) {
        // badge_id is a raw path segment, and nothing else is sent.
        String url = "https://api.backend.example/v1/deals/clicks/" + badge_id;
        PostDealsClickCountRequest postDealsClickCountRequest = new PostDealsClickCountRequest(url, StringUtil.accessTokenValidator());
        call(postDealsClickCountRequest);
    }

    /**
     * All three log methods post to /v1/deals/log through LogDealInteractionRequest, and differ
     * only in whether deal_id is added.
     */
    public void logDealItemInteraction(String dealId, String eventName){

        String url = "https://api.backend.example/v1/deals/log";
        PostRequest request = new LogDealInteractionRequest(url, StringUtil.accessTokenValidator());
        request.addStringParam("deal_id",dealId);
        request.addStringParam("description",eventName);
        call(request);
    }

    /**
     * Only description is sent, with no deal_id.
     */
    public void logDealTabInteraction(String eventName){

        String url = "https://api.backend.example/v1/deals/log";
        PostRequest request = new LogDealInteractionRequest(url, StringUtil.accessTokenValidator());
        request.addStringParam("description", eventName);
        call(request);
    }

    /**
     * This sends exactly the same fields as logDealItemInteraction.
     */
    public void logInteractionOnDealDetailScreen(String dealId, String eventName){

        String url = "https://api.backend.example/v1/deals/log";
        PostRequest request = new LogDealInteractionRequest(url, StringUtil.accessTokenValidator());
        request.addStringParam("deal_id",dealId);
        request.addStringParam("description", eventName);
        call(request);
    }

    public void sendReviewComments(String reviewId, String comment){

        // The comment is sent as a string param rather than a JSON body, unlike submitReview and
        // editReview.
        String url = "https://api.backend.example/v1/reviews/vendor/" + reviewId + "/comment";
        PostRequest<PostReviewCommentSuccessResponse, PostReviewCommentErrorResponse> request = new PostReviewCommentRequest(url, StringUtil.accessTokenValidator());
        request.addStringParam("comment", comment);
        call(request);
    }

    /**
     * Builds the same body as editReview but sends it as a POST for the vendor id. Keep the two JSON
     * layouts in step.
     */
    public void submitReview(@NonNull String vendorId, @NonNull String comment,
                             @NonNull List<ReviewMetric> reviewMetrics){

        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray review_metrics = new JSONArray();

            jsonObject.put("comment", comment);
            for (ReviewMetric review : reviewMetrics) {
                JSONObject metricValue = new JSONObject();
                metricValue.put("metric_id", review.getMetricId());
                metricValue.put("metric_value", review.getUserRating());
                review_metrics.put(metricValue);
            }
            jsonObject.put("metrics", review_metrics);

            String url = "https://api.backend.example/v1/reviews/vendor/" + vendorId;
            PostRequest<PostReviewSuccessResponse, PostReviewErrorResponse> postReviewRequest = new PostReviewRequest(url, StringUtil.accessTokenValidator());
            postReviewRequest.setJSONObject(jsonObject);
            call(postReviewRequest);
        } catch (JSONException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public void updateUserLocation(@NonNull String location) {
        // The joined literals make ".../v1/users/location". UserController.updateUserCity posts
        // city and coordinates to ".../v1/users/city" instead.
        String url = "https://api.backend.example/" + "v1/users/location";
        PostRequest<UpdateUserLocationPostRequest.SuccessResponse, UpdateUserLocationPostRequest.FailureResponse> updateUserLocationRequest = new UpdateUserLocationPostRequest(url, StringUtil.accessTokenValidator());
        updateUserLocationRequest.addStringParam("location", location);
        call(updateUserLocationRequest);
    }

    public void voteReview(@NonNull String reviewId, @NonNull VoteReaction vote) {

        // The reaction is sent as vote.getValue(). voteReviewForActivity uses the same endpoint
        // and request class and only adds activity_id.
        String url = "https://api.backend.example/v1/reviews/vendor/" + reviewId + "/vote";
        PostRequest voteReviewRequest = new PostVoteReviewRequest(url, StringUtil.accessTokenValidator());
        voteReviewRequest.addStringParam("reaction", vote.getValue());
        call(voteReviewRequest);
    }

    public void voteReviewForActivity(@NonNull String reviewId,
                                      @NonNull VoteReaction vote,
                                      @NonNull String activity_id) {

        // This matches voteReview except for the extra activity_id param.
        String url = "https://api.backend.example/v1/reviews/vendor/" + reviewId + "/vote";
        PostRequest voteReviewForActivityRequest = new PostVoteReviewRequest(url, StringUtil.accessTokenValidator());
        voteReviewForActivityRequest.addStringParam("reaction", vote.getValue());
        voteReviewForActivityRequest.addStringParam("activity_id", activity_id);
        call(voteReviewForActivityRequest);
    }

}
