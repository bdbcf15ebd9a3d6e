/*
 * Fetches the user's upcoming checkout repayments with a GET. The reply nests as SuccessResponse,
 * then Data with its "plans" list, then one Plan per instalment holding an amount as text and a
 * due date.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;
import com.alveren.comms.requests.GetRequest;

/**
 * GET v1/checkout/payments/plans: the user's upcoming checkout repayments.
 */
public class GetCheckoutRepaymentPlansRequest extends GetRequest<GetCheckoutRepaymentPlansRequest.SuccessResponse, GetCheckoutRepaymentPlansRequest.ErrorResponse> {

    public GetCheckoutRepaymentPlansRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public static class SuccessResponse extends BaseSuccessResponse {
        @SerializedName("data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class ErrorResponse extends BaseErrorResponse {
    }

    /**
     * The user's checkout repayment plans, next payment first.
     */
    public static class Data {
        /**
         * The list keeps the order the server sends; nothing here sorts it.
         */
        @SerializedName("plans")
        @Expose
        private List<Plan> plans;

        public List<Plan> getPlans() {
            return plans;
        }
    }

    /**
     * One instalment: the amount due and its due date.
     */
    public static class Plan {
        /**
         * Kept as the server's text; nothing here parses it, so arithmetic on it needs a parse by
         * the caller.
         */
        @SerializedName("amount_due")
        @Expose
        private String amountDue;
        /**
         * Gson turns the due_date string into a Date with the date settings of the Gson instance
         * doing the parsing; a string those settings cannot read fails the whole reply.
         */
        @SerializedName("due_date")
        @Expose
        private Date dueDate;

        public String getAmountDue() {
            return amountDue;
        }

        public Date getDueDate() {
            return dueDate;
        }
    }
}
