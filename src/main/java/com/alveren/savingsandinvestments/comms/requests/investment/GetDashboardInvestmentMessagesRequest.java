/*
 * Describes a GET call for the investment dashboard's messages: the constructor hands the URL and
 * session token to GetRequest, and the two overrides tell the request layer which nested class an
 * error body or a success body is mapped into. Neither nested class adds any fields.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;

/**
 * GET request for the investment dashboard's insight messages. The body is read only through
 * BaseSuccessResponse.
 */
public class GetDashboardInvestmentMessagesRequest extends GetRequest {

    public GetDashboardInvestmentMessagesRequest(String url, String sessionToken) {
        super(url, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return SuccessResponse.class;
    }

    public static class SuccessResponse extends BaseSuccessResponse {
    }

    public static class ErrorResponse extends BaseErrorResponse {
    }
}
