/*
 * Builds a POST request that adds a friend to several goal plans. The caller passes addToPlans a
 * map from plan id to a can-see-amount flag. Each pair becomes a two-entry map in params, and the
 * whole list is then handed to the base request under "plans".
 */
package com.alveren.android.comms.request.goals;

import com.alveren.android.comms.response.goals.PostAddFriendToGoalsErrorResponse;
import com.alveren.android.comms.response.goals.PostAddFriendToGoalsSuccessResponse;
import com.alveren.comms.requests.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddFriendToGoalsRequest
	extends PostRequest<PostAddFriendToGoalsSuccessResponse, PostAddFriendToGoalsErrorResponse>
{
	/**
	 * This list is public and never cleared, so entries from an earlier addToPlans call stay in
	 * it.
	 */
	public ArrayList<Map> params = new ArrayList<Map>();

	public AddFriendToGoalsRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	@Override
	public Class<PostAddFriendToGoalsErrorResponse> getErrorResponse()
	{
		return PostAddFriendToGoalsErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		return getClass().getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<PostAddFriendToGoalsSuccessResponse> getSuccessResponse()
	{
		return PostAddFriendToGoalsSuccessResponse.class;
	}

	private void addToPlan(String planId, boolean canSeeAmount)
	{
		Map plan = new HashMap();
		plan.put("plan_id", planId);
		// The flag is sent as text, so true becomes "true".
		plan.put("can_see_amount", String.valueOf(canSeeAmount));

		params.add(plan);
	}

	public void addToPlans(Map<String, Boolean> planIds)
	{
		// Plans are added in the key iteration order of the given map. A null flag throws
		// NullPointerException when it is unboxed for addToPlan.
		for (String planId : planIds.keySet())
		{
			addToPlan(planId, planIds.get(planId));
		}

		// This runs after the loop, so the list is complete when it is passed on. An empty map
		// still adds an empty "plans" list.
		addArrayItems("plans", params);
	}
}
