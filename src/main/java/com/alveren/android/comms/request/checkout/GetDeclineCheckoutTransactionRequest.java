/*
 * Declines the pending checkout purchase with a GET to requestUrl. Neither reply type adds fields,
 * so a caller learns the outcome only from whether Success or Error comes back.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetDeclineCheckoutTransactionRequest extends GetRequest<GetDeclineCheckoutTransactionRequest.Response.Success, GetDeclineCheckoutTransactionRequest.Response.Error> {

    public GetDeclineCheckoutTransactionRequest(String requestUrl, String authenticationToken) {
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
        return getClass().getName();
    }

    public static class Response {

        /**
         * Gson skips any reply key that neither this class nor BaseSuccessResponse declares.
         */
        public static class Success extends BaseSuccessResponse {
        }

        public static class Error extends BaseErrorResponse {
        }
    }
}
