/*
 * Describes a GET call for a page of reviews at a fixed address, so callers pass only the token.
 * Replies map to the nested ErrorResponse or SuccessResponse. SuccessResponse holds the "data"
 * page, with reviews and paging numbers, and an "extras" map of string lists; getReviewCategories
 * picks the "review_categories" entry from that map. GetReviewedVendorsRequest also parses its
 * data into this class's Data type.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.VendorReview;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetVendorReviewsRequest extends GetRequest {

    /**
     * Joins a base address and a fixed path once at class load; the constructor always uses it, so
     * every instance targets the same URL.
     */
    public static final String URL = "https://api.vendor-service.example/".concat("v1/reviews/vendor/");

    public GetVendorReviewsRequest(String token){
        super(URL, token);
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return SuccessResponse.class;
    }

    public class ErrorResponse extends BaseErrorResponse{

    }

    public class SuccessResponse extends BaseSuccessResponse{

        @SerializedName("data")
        private Data data;

        /**
         * Gson fills this map from the "extras" object, each key holding a JSON array of strings;
         * the field stays null when the reply has no "extras".
         */
        @SerializedName("extras")
        private HashMap<String, ArrayList<String>> extras;

        public Data getData() {
            return data;
        }

        /**
         * Looks up one key in extras: it returns null when "review_categories" is missing and
         * throws NullPointerException when extras itself is null.
         */
        public ArrayList<String> getReviewCategories() {
            return extras.get("review_categories");
        }

        public class Data {
            @SerializedName("items")
            private List<VendorReview> reviews;

            /**
             * Absent or null paging keys leave these ints at 0.
             */
            @SerializedName("before")
            private int previousPage;

            @SerializedName("current")
            private int currentPage;

            @SerializedName("next")
            private int nextPage;

            @SerializedName("last")
            private int lastPage;

            @SerializedName("first")
            private int firstPage;

            @SerializedName("limit")
            private int limit;

            @SerializedName("total_items")
            private int totalItems;

            @SerializedName("total_pages")
            private int totalPages;

            public int getCurrentPage() {
                return currentPage;
            }

            public int getFirstPage() {
                return firstPage;
            }

            public int getLastPage() {
                return lastPage;
            }

            public int getLimit() {
                return limit;
            }

            public int getNextPage() {
                return nextPage;
            }

            public int getPreviousPage() {
                return previousPage;
            }

            public List<VendorReview> getReviews() {
                return reviews;
            }

            public int getTotalItems() {
                return totalItems;
            }

            public int getTotalPages() {
                return totalPages;
            }
        }

    }
}
