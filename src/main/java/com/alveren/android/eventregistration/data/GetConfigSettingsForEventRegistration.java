/*
 * Request type for the settings endpoint used by event registration. It only declares the success
 * and error reply classes, and the success class reads the product codes found under data.
 */
package com.alveren.android.eventregistration.data;

import com.alveren.comms.requests.GetRequest;

public class GetConfigSettingsForEventRegistration extends GetRequest<GetConfigSettingsForEventRegistrationSuccessResponse, GetConfigSettingsForEventRegistrationErrorResponse> {
    public GetConfigSettingsForEventRegistration(String baseUrl, String accessToken) {
        super(baseUrl, accessToken);
    }

    @Override
    public Class<GetConfigSettingsForEventRegistrationErrorResponse> getErrorResponse() {
        return GetConfigSettingsForEventRegistrationErrorResponse.class;
    }

    @Override
    public Class<GetConfigSettingsForEventRegistrationSuccessResponse> getSuccessResponse() {
        return GetConfigSettingsForEventRegistrationSuccessResponse.class;
    }
}
