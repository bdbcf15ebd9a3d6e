/*
 * Typed GET request for poll lists. It declares which class a success is read into and which class
 * an error is read into.
 */
package com.alveren.android.poll.request;

import com.alveren.android.poll.responses.GetPollErrorResponse;
import com.alveren.android.poll.responses.GetPollsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class PollGetRequest extends GetRequest<GetPollsSuccessResponse, GetPollErrorResponse> {

    public PollGetRequest(String url, String accessToken) {
        super(url, accessToken);
    }

    @Override
    public Class<GetPollsSuccessResponse> getSuccessResponse() {
        return GetPollsSuccessResponse.class;
    }

    @Override
    public Class<GetPollErrorResponse> getErrorResponse() {
        return GetPollErrorResponse.class;
    }
}
