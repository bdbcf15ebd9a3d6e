/*
 * Models a successful user income reply: Gson fills the status string and parses "data" into an
 * Income object, which the setters also let callers replace directly.
 */
package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.data.budget.Income;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Json model of the User Income success response from the server.
 */

public class GetUserIncomeSuccessResponse implements SuccessResponse {

	@SerializedName("status")
	private String status;

	@SerializedName("data")
	private Income income;

	/**
	 * Gson calls this empty constructor when it is present, then sets the fields by reflection.
	 */
	public GetUserIncomeSuccessResponse() {
	}

	public Income getIncome() {
		return income;
	}

	public String getStatus() {
		return status;
	}

	public void setIncome(Income income) {
		this.income = income;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
