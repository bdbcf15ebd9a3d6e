/*
 * Typed POST request for submitting a poll answer. It declares the success and error classes that
 * results are read into, and uses its class name as the request tag.
 */
package com.alveren.android.poll.request;

import com.alveren.android.poll.responses.PollErrorResponse;
import com.alveren.android.poll.responses.PostPollAnswerSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PollAnswerPostRequest extends PostRequest<PostPollAnswerSuccessResponse, PollErrorResponse> {

    public PollAnswerPostRequest(String url, String accessToken) {
        super(url, accessToken);
    }

    @Override
    public Class<PostPollAnswerSuccessResponse> getSuccessResponse() {
        return PostPollAnswerSuccessResponse.class;
    }

    @Override
    public Class<PollErrorResponse> getErrorResponse() {
        return PollErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // Uses the fully qualified class name, so every instance of this request shares one tag.
        return this.getClass().getName();
    }
}
