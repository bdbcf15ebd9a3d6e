/*
 * Carries a successful period-rates reply: a status string and a PeriodConversionRate parsed from
 * "data", both read-only because the class has no setters.
 */
package com.alveren.android.comms.response.budget;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.google.gson.annotations.SerializedName;

public class GetPeriodRatesSuccessResponse implements SuccessResponse {

	@SerializedName("status")
	private String status;

	@SerializedName("data")
	private PeriodConversionRate data;

	public PeriodConversionRate getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}
}
