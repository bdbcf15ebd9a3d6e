/*
 * Holds one announcement read from JSON by Gson, with each key mapped to a field through
 * SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the six strings in one fixed order. CREATOR links that constructor
 * to the platform's unparceling.
 */
package com.alveren.android.comms.data.announcer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Announcement implements Parcelable
{
	@SerializedName ( "action_text" )
	private String actionText;

	@SerializedName ( "data" )
	private String data;

	@SerializedName ( "action_path" )
	private String actionPath;

	@SerializedName ( "announcer_id" )
	private String announcerId;

	@SerializedName ( "title" )
	private String title;

	@SerializedName ( "body" )
	private String body;

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
	 * field in only one of the two places shifts every later value into the wrong field.
	 */
	public Announcement ( Parcel in )
	{
		actionText = in.readString();
		data = in.readString();
		actionPath = in.readString();
		announcerId = in.readString();
		title = in.readString();
		body = in.readString();
	}

	public String getActionPath()
	{
		return actionPath;
	}

	public String getActionText()
	{
		return actionText;
	}

	public String getAnnouncerId()
	{
		return announcerId;
	}

	public String getBody()
	{
		return body;
	}

	public String getData()
	{
		return data;
	}

	public String getTitle()
	{
		return title;
	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel ( Parcel dest, int flags )
	{
		dest.writeString ( actionText );
		dest.writeString ( data );
		dest.writeString ( actionPath );
		dest.writeString ( announcerId );
		dest.writeString ( title );
		dest.writeString ( body );
	}

	public static final Creator<Announcement> CREATOR = new Creator<Announcement>()
	{
		@Override
		public Announcement createFromParcel ( Parcel in )
		{
			return new Announcement( in );
		}

		@Override
		public Announcement[] newArray ( int size )
		{
			return new Announcement[size];
		}
	};
}
