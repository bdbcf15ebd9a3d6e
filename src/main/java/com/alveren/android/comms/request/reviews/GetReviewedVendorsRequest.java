/*
 * Describes a GET call for a paged list of vendor reviews. Replies map to the nested
 * Response.Success or Response.Error. Success extends BaseSuccessResponse and reads the "data"
 * object with Gson into GetVendorReviewsRequest's Data type, so both requests share one page
 * model. The nested Data class here repeats that page layout field for field.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.VendorReview;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReviewedVendorsRequest extends GetRequest {

    public GetReviewedVendorsRequest(String url, String token){
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return Response.Success.class;
    }

    /**
     * Groups the two reply classes so getErrorResponse and getSuccessResponse can name them as
     * Response.Error and Response.Success.
     */
    public class Response {
        public class Success extends BaseSuccessResponse {

            /**
             * Gson maps by the declared type, so this object is parsed with
             * GetVendorReviewsRequest.SuccessResponse.Data, not with the Data class declared
             * below.
             */
            @SerializedName("data")
            private GetVendorReviewsRequest.SuccessResponse.Data data;

            public GetVendorReviewsRequest.SuccessResponse.Data getData() {
                return data;
            }

            public class Data {
                /**
                 * Reviews come from the "items" array; the list is null when that key is absent.
                 */
                @SerializedName("items")
                private List<VendorReview> reviews;

                /**
                 * Paging keys map to ints. A key that is missing or null in the JSON leaves its
                 * field at 0, which a caller cannot tell apart from a real 0.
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

        public class Error extends BaseErrorResponse {

        }
    }
}
