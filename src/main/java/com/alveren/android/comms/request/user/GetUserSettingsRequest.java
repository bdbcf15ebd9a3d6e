/*
 * GET request built from a URL alone, with no token passed to the constructor. It maps replies to
 * the settings response classes and leaves the tag and timeout to GetRequest.
 */
package com.alveren.android.comms.request.user;

import com.alveren.android.comms.response.user.GetSettingsErrorResponse;
import com.alveren.android.comms.response.user.GetSettingsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserSettingsRequest extends GetRequest<GetSettingsSuccessResponse, GetSettingsErrorResponse> {

    public GetUserSettingsRequest(String url) {
        super(url);
    }

    @Override
    public Class<GetSettingsErrorResponse> getErrorResponse() {
        return GetSettingsErrorResponse.class;
    }

    @Override
    public Class<GetSettingsSuccessResponse> getSuccessResponse() {
        return GetSettingsSuccessResponse.class;
    }
}
