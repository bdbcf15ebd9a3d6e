/*
 * Declares a GET request that passes its URL and token through to the base and maps replies to
 * GetProductDataSuccessResponse or GetProductDataErrorResponse. It overrides neither the request
 * tag nor the timeout, so both come from GetRequest.
 */
package com.alveren.core.comms.requests.product;

import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.responses.product.GetProductDataErrorResponse;
import com.alveren.core.comms.responses.product.GetProductDataSuccessResponse;

/**
 * Request to retrieve Product.
 */
public class GetProductByProductCodeRequest extends GetRequest<GetProductDataSuccessResponse, GetProductDataErrorResponse>
{
    public GetProductByProductCodeRequest(String url, String accessToken)
    {
        super(url, accessToken);
    }

    @Override
    public Class<GetProductDataErrorResponse> getErrorResponse()
    {
        return GetProductDataErrorResponse.class;
    }

    @Override
    public Class<GetProductDataSuccessResponse> getSuccessResponse()
    {
        return GetProductDataSuccessResponse.class;
    }
}
