package com.alveren.android.comms.data.card;

import com.alveren.android.comms.data.user.UserCardDetails;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Map Json data from body of an API response to this object with field "card_details" object
 * mapped to {@link #cardDetails}
 */
public class AddCardData implements Serializable {

  /**
   * Filled from the "card_details" object in the response body. It stays null when that field is
   * absent.
   */
  @SerializedName(value="card_details")
  private UserCardDetails cardDetails;

  /**
   * Text from the response's "message" field, or null if the field is absent.
   */
  @SerializedName(value = "message")
  private String message;

  public AddCardData() {}

  public UserCardDetails getCardDetails() {
    return cardDetails;
  }

  public String getMessage() {
    return message;
  }
}
