/*
 * Fetches checkout credit potential with a GET at a caller-supplied URL. A success reply's data
 * object is parsed into CreditPotentialData, which holds four numbers: a maximum unlocked value, a
 * minimum and a maximum rate, and a maximum number of repayment days. Success and Error sit inside
 * CreditPotentialResponse and are handed to the base request as parse targets.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckoutCreditPotentialRequest extends GetRequest<GetCheckoutCreditPotentialRequest.CreditPotentialResponse.Success, GetCheckoutCreditPotentialRequest.CreditPotentialResponse.Error> {


    public GetCheckoutCreditPotentialRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<CreditPotentialResponse.Error> getErrorResponse() {
        return CreditPotentialResponse.Error.class;
    }

    @Override
    public Class<CreditPotentialResponse.Success> getSuccessResponse() {
        return CreditPotentialResponse.Success.class;
    }


    public static class CreditPotentialResponse {

        public static class Error extends BaseErrorResponse {
        }

        /**
         * Exposes the inherited status through getStatus and setStatus alongside data.
         */
        public static class Success extends BaseSuccessResponse {
            @SerializedName("data")
            @Expose
            private CreditPotentialData data;

            public CreditPotentialData getData() {
                return data;
            }

            @Override
            public String getStatus() {
                return status;
            }

            public void setData(CreditPotentialData data) {
                this.data = data;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }
    }

    /**
     * All four fields are boxed, so a key absent from the reply leaves null, and unboxing that
     * into an int or double throws NullPointerException.
     */
    public static class CreditPotentialData {

        /**
         * A Double, so a fractional value such as 1500.75 is kept; the other three fields are
         * Integer.
         */
        @SerializedName("max_unlocked_value")
        @Expose
        private Double maxUnlockedValue;
        @SerializedName("minimum_rate")
        @Expose
        private Integer minimumRate;
        @SerializedName("maximum_rate")
        @Expose
        private Integer maximumRate;
        @SerializedName("max_repayment_days")
        @Expose
        private Integer maxRepaymentDays;

        public Integer getMaxRepaymentDays() {
            return maxRepaymentDays;
        }

        public Double getMaxUnlockedValue() {
            return maxUnlockedValue;
        }

        public Integer getMaximumRate() {
            return maximumRate;
        }

        public Integer getMinimumRate() {
            return minimumRate;
        }

        /**
         * Setters store the boxed value as given, so a null passed in is later returned by the
         * matching getter.
         */
        public void setMaxRepaymentDays(Integer maxRepaymentDays) {
            this.maxRepaymentDays = maxRepaymentDays;
        }

        public void setMaxUnlockedValue(Double maxUnlockedValue) {
            this.maxUnlockedValue = maxUnlockedValue;
        }

        public void setMaximumRate(Integer maximumRate) {
            this.maximumRate = maximumRate;
        }

        public void setMinimumRate(Integer minimumRate) {
            this.minimumRate = minimumRate;
        }

    }
}
