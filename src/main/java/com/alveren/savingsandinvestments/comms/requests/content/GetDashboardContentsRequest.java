/*
 * Describes a GET for the dashboard content feed, pairing the session token with a fixed endpoint
 * and naming the dashboard Success and Error classes that the reply is decoded into.
 */
package com.alveren.savingsandinvestments.comms.requests.content;

import com.alveren.comms.requests.GetRequest;
import com.alveren.savingsandinvestments.comms.responses.content.ContentApiResponse;

public class GetDashboardContentsRequest extends GetRequest {
    /**
     * This is the only request in this package whose endpoint is a built-in constant; every other
     * constructor here takes its URL from the caller.
     */
    public static final String URL = "https://api.savings-service.example/" + "v1/content/dashboard";

    public GetDashboardContentsRequest(String sessionToken) {
        super(URL, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return ContentApiResponse.GetDashboardContents.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return ContentApiResponse.GetDashboardContents.Success.class;
    }
}
