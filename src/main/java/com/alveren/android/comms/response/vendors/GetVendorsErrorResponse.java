/*
 * Distinct vendors error type; all fields come from BaseErrorResponse.
 */
package com.alveren.android.comms.response.vendors;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetVendorsErrorResponse extends BaseErrorResponse {
}
