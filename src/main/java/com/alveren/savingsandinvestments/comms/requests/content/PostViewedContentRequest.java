/*
 * Sends a POST to a caller-supplied URL to record viewed content, decodes the reply into the
 * PostViewedContent Success or Error type, and tags itself with its runtime class name.
 */
package com.alveren.savingsandinvestments.comms.requests.content;

import com.alveren.comms.requests.PostRequest;
import com.alveren.savingsandinvestments.comms.responses.content.ContentApiResponse;

public class PostViewedContentRequest extends PostRequest {
    public PostViewedContentRequest(String url, String sessionToken) {
        super(url, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return ContentApiResponse.PostViewedContent.Error.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return ContentApiResponse.PostViewedContent.Success.class;
    }
}
