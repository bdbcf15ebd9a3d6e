/*
 * Holds one survey record as parsed by Gson, with each field bound to its JSON key through
 * SerializedName. There are no setters or constructors, so values come only from deserialization,
 * and the getters return them unchanged. Dates and status stay as raw strings and are never
 * parsed.
 */
package com.alveren.android.comms.data.announcer;

import com.google.gson.annotations.SerializedName;

public class SurveyAnnouncement
{

	@SerializedName ( "id" )
	private String id;

	@SerializedName ( "business_id" )
	private String businessId;

	@SerializedName ( "focus_group_id" )
	private String focusGroupId;

	@SerializedName ( "name" )
	private String name;

	@SerializedName ( "short_description" )
	private String shortDescription;

	@SerializedName ( "description" )
	private String description;

	@SerializedName ( "start_date" )
	private String startDate;

	@SerializedName ( "end_date" )
	private String endDate;

	@SerializedName ( "status" )
	private String status;

	@SerializedName ( "created_at" )
	private String createdAt;

	@SerializedName ( "updated_at" )
	private String updatedAt;

	/**
	 * Typed Object, so Gson stores whatever JSON value arrives: a number becomes a Double, an
	 * object becomes a map, and null stays null, so callers must check the type.
	 */
	@SerializedName ( "reward_id" )
	private Object rewardId;

	public String getBusinessId()
	{
		return businessId;
	}

	public String getCreatedAt()
	{
		return createdAt;
	}

	public String getDescription()
	{
		return description;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public String getFocusGroupId()
	{
		return focusGroupId;
	}

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public Object getRewardId()
	{
		return rewardId;
	}

	public String getShortDescription()
	{
		return shortDescription;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public String getStatus()
	{
		return status;
	}

	public String getUpdatedAt()
	{
		return updatedAt;
	}

}
