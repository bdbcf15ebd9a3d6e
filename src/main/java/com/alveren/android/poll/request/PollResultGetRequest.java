/*
 * Typed GET request for one poll's results. Successes are read as a result list and errors as the
 * shared PollErrorResponse.
 */
package com.alveren.android.poll.request;

import com.alveren.android.poll.responses.GetPollsResultSuccessResponse;
import com.alveren.android.poll.responses.PollErrorResponse;
import com.alveren.comms.requests.GetRequest;

public class PollResultGetRequest extends GetRequest<GetPollsResultSuccessResponse, PollErrorResponse> {
    public PollResultGetRequest(String url, String accessToken) {
        super(url, accessToken);
    }

    @Override
    public Class<GetPollsResultSuccessResponse> getSuccessResponse() {
        return GetPollsResultSuccessResponse.class;
    }

    @Override
    public Class<PollErrorResponse> getErrorResponse() {
        return PollErrorResponse.class;
    }
}
