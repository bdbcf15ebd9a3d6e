/*
 * Describes a GET request for a user's achievement level, sent to a caller-supplied endpoint with
 * an access token. Its replies are bound to the achievement-level success and error response
 * classes. It overrides neither the tag nor the timeout, so whatever GetRequest defines for those
 * applies.
 */
package com.alveren.android.comms.request.gamification;

import com.alveren.android.comms.response.gamification.GetUserAchievementLevelErrorResponse;
import com.alveren.android.comms.response.gamification.GetUserAchievementLevelSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserAchievementLevelRequest
	extends GetRequest<GetUserAchievementLevelSuccessResponse, GetUserAchievementLevelErrorResponse>
{
	public GetUserAchievementLevelRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	@Override
	public Class<GetUserAchievementLevelErrorResponse> getErrorResponse()
	{
		return GetUserAchievementLevelErrorResponse.class;
	}

	@Override
	public Class<GetUserAchievementLevelSuccessResponse> getSuccessResponse()
	{
		return GetUserAchievementLevelSuccessResponse.class;
	}
}
