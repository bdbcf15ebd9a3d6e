package com.alveren.android.comms.data.card;

import com.google.gson.annotations.SerializedName;

/**
 * Map Json data from body of an API response to this object with field "deleted_card" mapped to
 * {@link #deletedCard}
 */
public class DeleteCardData {

  /**
   * Stays false when "deleted_card" is missing from the response, so a missing field reads the
   * same as a card that was not deleted.
   */
  @SerializedName("deleted_card")
  private boolean deletedCard;

  @SerializedName("message")
  private String message;

  public DeleteCardData() {}

  public boolean getBooleanForDeletedCard() {
    return deletedCard;
  }

  public String getMessage() {
    return message;
  }

}
