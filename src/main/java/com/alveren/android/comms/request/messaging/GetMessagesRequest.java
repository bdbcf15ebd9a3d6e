/*
 * Builds a GET request for a list of messages, with or without a token. Optional setters add query
 * values for start time, limit, search text and sort order. Each value goes to addRequestParams as
 * a string under its own key.
 */
package com.alveren.android.comms.request.messaging;

import com.alveren.android.comms.response.messaging.GetMessagesErrorResponse;
import com.alveren.android.comms.response.messaging.GetMessagesSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetMessagesRequest
	extends GetRequest<GetMessagesSuccessResponse, GetMessagesErrorResponse>
{
	public GetMessagesRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	public GetMessagesRequest(String endPoint)
	{
		super(endPoint);
	}

	@Override
	public Class<GetMessagesErrorResponse> getErrorResponse()
	{
		return GetMessagesErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// A class literal keeps the tag as this class's qualified name, even for a subclass.
		return GetMessagesRequest.class.getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<GetMessagesSuccessResponse> getSuccessResponse()
	{
		return GetMessagesSuccessResponse.class;
	}

	public void setFromDate(long timeStampInSeconds)
	{
		// Concatenating with "" turns the long into text, so 1500 becomes "1500".
		addRequestParams("from", timeStampInSeconds + "");
	}

	public void setLimit(String limit)
	{
		// The limit is passed through exactly as given, with no numeric check.
		addRequestParams("limit", limit);
	}

	public void setSearchTerm(String searchTerm)
	{
		addRequestParams("search", searchTerm);
	}

	public void setSortOrder(String order)
	{
		addRequestParams("sort", order);
	}
}
