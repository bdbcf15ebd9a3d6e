/*
 * Holds the server's "message" string returned after deleting a friend, filled from JSON by Gson.
 */
package com.alveren.android.comms.data.community;

import com.google.gson.annotations.SerializedName;

/**
 * Json data incoming from Webservice.
 */
public class DeleteFriendData {
  @SerializedName("message")
  private String message;

  public String getMessage() {
    return message;
  }
}
