/*
 * Fetches the user's checkout credit standing with a GET to requestUrl, sending the token. The two
 * getters hand the parent Response.Success and Response.Error as class tokens, and the six figures
 * come back in Success's Data.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckoutCreditStandingRequest extends GetRequest<GetCheckoutCreditStandingRequest.Response.Success, GetCheckoutCreditStandingRequest.Response.Error> {

    /**
     * Only the URL and token are passed on; any query values must already be part of requestUrl.
     */
    public GetCheckoutCreditStandingRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<Response.Success> getSuccessResponse() {
        return Response.Success.class;
    }

    @Override
    public Class<Response.Error> getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public String getRequestTag() {
        // Uses the runtime class name, so every instance of this request carries the same tag,
        // "com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest".
        return getClass().getName();
    }

    public static class Response {

        public static class Success extends BaseSuccessResponse {
            /**
             * A reply without a "data" key leaves this null, so getData() needs a null check
             * before any of Data's getters is used.
             */
            @SerializedName("data")
            @Expose
            private Data data;

            public Data getData() {
                return data;
            }

            public void setData(Data data) {
                this.data = data;
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }

    /**
     * The unlocked checkout credit: its value and term, what is owed back, what was spent and
     * what is left. Boxed, so a key missing from the reply leaves its getter null.
     */
    public static class Data {
        /**
         * Float keeps only about seven significant digits: a reply of 12345678.91 reads back as
         * 12345679.0.
         */
        @SerializedName("unlocked_value")
        @Expose
        private Float unlockedValue;
        /**
         * The one whole-number field; a fractional value in the reply fails to parse as Integer.
         */
        @SerializedName("unlocked_time")
        @Expose
        private Integer unlockedTime;
        @SerializedName("pay_back")
        @Expose
        private Float payBack;
        @SerializedName("loan_rate")
        @Expose
        private Float loanRate;
        @SerializedName("total_checkout_amount")
        @Expose
        private Float totalCheckoutAmount;
        @SerializedName("total_checkout_remainder")
        @Expose
        private Float totalCheckoutRemainder;

        public Float getLoanRate() {
            return loanRate;
        }

        public Float getPayBack() {
            return payBack;
        }

        public Float getTotalCheckoutAmount() {
            return totalCheckoutAmount;
        }

        public Float getTotalCheckoutRemainder() {
            return totalCheckoutRemainder;
        }

        public Integer getUnlockedTime() {
            return unlockedTime;
        }

        public Float getUnlockedValue() {
            return unlockedValue;
        }
    }
}
