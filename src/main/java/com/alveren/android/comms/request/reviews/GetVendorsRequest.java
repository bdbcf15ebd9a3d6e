/*
 * Describes a GET call typed by its generic parameters, so getErrorResponse and getSuccessResponse
 * return Class objects checked at compile time against GetVendorsErrorResponse and
 * GetVendorsSuccessResponse, unlike the raw Class returns of the sibling requests.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.vendors.GetVendorsErrorResponse;
import com.alveren.android.comms.response.vendors.GetVendorsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetVendorsRequest extends GetRequest<GetVendorsSuccessResponse, GetVendorsErrorResponse> {

    public GetVendorsRequest(String url, String accessToken){
        super(url, accessToken);
    }

    @Override
    public Class<GetVendorsErrorResponse> getErrorResponse() {
        return GetVendorsErrorResponse.class;
    }

    @Override
    public Class<GetVendorsSuccessResponse> getSuccessResponse() {
        return GetVendorsSuccessResponse.class;
    }
}
