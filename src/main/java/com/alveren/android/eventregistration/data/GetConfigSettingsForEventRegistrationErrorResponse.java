/*
 * Error reply type for the settings request, adding nothing to BaseErrorResponse.
 */
package com.alveren.android.eventregistration.data;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetConfigSettingsForEventRegistrationErrorResponse extends BaseErrorResponse {
}
