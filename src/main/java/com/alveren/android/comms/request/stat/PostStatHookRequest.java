package com.alveren.android.comms.request.stat;

import com.alveren.android.comms.response.stat.PostStatHookResponse;
import com.alveren.comms.requests.PostRequest;

/**
 * Provides the structure of a POST Request, and is used to add updates to the user statistics
 *
 * @see PostStatHookResponse for details of the possible responses to this request.
 */
public class PostStatHookRequest extends PostRequest {

    /**
     * The endpoint is fixed. Only the token varies per instance.
     */
    private static final String URL = "https://api.service.example/".concat("v1/statistics/users/statsHook");

    public PostStatHookRequest(String token) {
        super(URL, token);
    }

    /**
     * The response pair is declared as the Error and Success nested types of PostStatHookResponse.
     */
    @Override
    public Class getErrorResponse() {
        return PostStatHookResponse.Error.class;
    }

    /**
     * The tag is the runtime class name, so it is shared by all instances.
     */
    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return PostStatHookResponse.Success.class;
    }
}
