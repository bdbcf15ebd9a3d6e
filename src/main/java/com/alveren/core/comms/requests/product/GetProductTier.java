/*
 * Declares a raw GET request for a product tier that forwards the URL and token to GetRequest. It
 * maps replies to GetProductTierSuccessResponse or GetProductTierErrorResponse, tags itself with
 * its runtime class name, and uses the shared TIMEOUT_SECONDS value.
 */
package com.alveren.core.comms.requests.product;

import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.responses.product.GetProductTierErrorResponse;
import com.alveren.core.comms.responses.product.GetProductTierSuccessResponse;

public class GetProductTier extends GetRequest
{
    public GetProductTier(String url, String accessToken)
    {
        super(url, accessToken);
    }

    @Override
    public Class getErrorResponse()
    {
        return GetProductTierErrorResponse.class;
    }

    @Override
    public String getRequestTag()
    {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds()
    {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class getSuccessResponse()
    {
        return GetProductTierSuccessResponse.class;
    }
}
