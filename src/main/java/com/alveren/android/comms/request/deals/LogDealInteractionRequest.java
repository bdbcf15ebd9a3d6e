/*
 * Describes a POST that logs a deal interaction. Both reply classes are nested here, and the
 * request tag comes from the object's runtime class.
 */
package com.alveren.android.comms.request.deals;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class LogDealInteractionRequest extends PostRequest
{
	public LogDealInteractionRequest(String url, String accessToken)
	{
		super(url, accessToken);
	}

	@Override
	public Class getErrorResponse()
	{
		return DealInteractionErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// getClass() gives a subclass its own tag, while the X.class.getName() form used elsewhere
		// would not.
		return getClass().getName();
	}

	@Override
	public Class getSuccessResponse()
	{
		return DealInteractionSuccessResponse.class;
	}

	/**
	 * Adds nothing to BaseErrorResponse, so an error reply carries only the base fields.
	 */
	public class DealInteractionErrorResponse extends BaseErrorResponse
	{
		private DealInteractionErrorResponse() {
		}
	}

	/**
	 * Has no fields, so a success reply holds no decoded data.
	 */
	public class DealInteractionSuccessResponse implements SuccessResponse {
		private DealInteractionSuccessResponse(){}
	}
}
