/*
 * Sends a POST that adds a card through a payment transaction endpoint. The constructor fixes the
 * URL and appends the access token to its query. Callers then add email, reference and user id as
 * string parameters before the request runs, and replies map to the add-card success or error
 * response types.
 */
package com.alveren.core.comms.requests.paystack;

import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.responses.paystack.PostPayStackAddCardErrorResponse;
import com.alveren.core.comms.responses.paystack.PostPayStackAddCardSuccessResponse;

public class PostPayStackAddCardRequest extends PostRequest<PostPayStackAddCardSuccessResponse, PostPayStackAddCardErrorResponse>
{
    public PostPayStackAddCardRequest(String accessToken)
    {
        super("https://api.service-host.example/transaction/?access_token=" + accessToken);
    }

    @Override
    public Class<PostPayStackAddCardErrorResponse> getErrorResponse()
    {
        return PostPayStackAddCardErrorResponse.class;
    }

    @Override
    public String getRequestTag()
    {
        // Uses the fully qualified class name as the tag; a subclass would keep this same tag.
        return PostPayStackAddCardRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds()
    {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<PostPayStackAddCardSuccessResponse> getSuccessResponse()
    {
        return PostPayStackAddCardSuccessResponse.class;
    }

    /**
     * Each setter adds one string parameter under a fixed name: "email", "reference" or "userId".
     */
    public void setEmailAddress(String emailAddress)
    {
        addStringParam("email", emailAddress);
    }

    public void setReference(String _reference)
    {
        addStringParam("reference", _reference);
    }

    public void setUserId(String userId)
    {
        addStringParam("userId", userId);
    }
}
