/*
 * POST request whose generic parameters bind PostRequest to PostUserContactsResponse.Success and
 * Error. Because of that, both Class overrides are type-checked against those same types. The
 * request tag is the runtime class name.
 */
package com.alveren.android.comms.request;

import com.alveren.android.comms.response.community.PostUserContactsResponse;
import com.alveren.comms.requests.PostRequest;

public class PostUserContactsRequest extends PostRequest<PostUserContactsResponse.Success, PostUserContactsResponse.Error> {

    public PostUserContactsRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<PostUserContactsResponse.Error> getErrorResponse() {
        return PostUserContactsResponse.Error.class;
    }

    @Override
    public String getRequestTag() {
        // getClass() resolves at runtime, so a subclass would report its own name as the tag.
        return getClass().getName();
    }

    @Override
    public Class<PostUserContactsResponse.Success> getSuccessResponse() {
        return PostUserContactsResponse.Success.class;
    }
}
