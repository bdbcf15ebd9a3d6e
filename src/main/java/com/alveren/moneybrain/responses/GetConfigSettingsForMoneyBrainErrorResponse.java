/*
 * Error response type for the config-settings request; it adds nothing to BaseErrorResponse.
 */
package com.alveren.moneybrain.responses;

import com.alveren.comms.responses.BaseErrorResponse;

public class GetConfigSettingsForMoneyBrainErrorResponse extends BaseErrorResponse {
}
