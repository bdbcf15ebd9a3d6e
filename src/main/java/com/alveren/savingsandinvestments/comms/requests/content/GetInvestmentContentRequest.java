/*
 * Issues a GET to a caller-supplied content URL with the session token, and decodes the reply into
 * the same dashboard content Success and Error types that GetDashboardContentsRequest uses.
 */
package com.alveren.savingsandinvestments.comms.requests.content;

import com.alveren.comms.requests.GetRequest;
import com.alveren.savingsandinvestments.comms.responses.content.ContentApiResponse;

public class GetInvestmentContentRequest extends GetRequest {
    public GetInvestmentContentRequest(String url, String sessionToken) {
        super(url, sessionToken);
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
