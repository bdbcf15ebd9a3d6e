/*
 * Fetches the checkout credit ladder with a GET at a caller-supplied URL. The reply nests two
 * levels: Success maps the top-level data object to Data, and Data maps its levels array to a list
 * of Level, so a caller reads getGamificationData().getGamificationLevels() and must allow for
 * null at either step when a key is missing.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.Level;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCheckoutCreditLadderRequest extends GetRequest<GetCheckoutCreditLadderRequest.CreditLadderResponse.Success, GetCheckoutCreditLadderRequest.CreditLadderResponse.Error> {


    public GetCheckoutCreditLadderRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<CreditLadderResponse.Error> getErrorResponse() {
        return CreditLadderResponse.Error.class;
    }

    @Override
    public Class<CreditLadderResponse.Success> getSuccessResponse() {
        return CreditLadderResponse.Success.class;
    }


    /**
     * Only groups the Error and Success types; it has no fields of its own.
     */
    public static class CreditLadderResponse {

        public static class Error extends BaseErrorResponse {
        }

        public static class Success extends BaseSuccessResponse {
            @SerializedName("data")
            @Expose
            private Data gamificationData;

            public Data getGamificationData() {
                return gamificationData;
            }

            /**
             * Returns the inherited status field; setStatus writes that same one.
             */
            @Override
            public String getStatus() {
                return status;
            }

            public void setGamificationData(Data gamificationData) {
                this.gamificationData = gamificationData;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }
    }

    /**
     * Declared beside CreditLadderResponse rather than inside it, so it is named
     * GetCheckoutCreditLadderRequest.Data.
     */
    public static class Data {

        @SerializedName("levels")
        @Expose
        private List<Level> gamificationLevels;

        public List<Level> getGamificationLevels() {
            return gamificationLevels;
        }

        public void setGamificationLevels(List<Level> gamificationLevels) {
            this.gamificationLevels = gamificationLevels;
        }

    }
}
