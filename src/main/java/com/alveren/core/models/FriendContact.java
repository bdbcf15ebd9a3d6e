/*
 * Holds a contact's display name, a contact value, a picture URI and an optional user ID, set
 * through one of three constructors or through the setters.
 */
package com.alveren.core.models;

/**
 * FriendContact is a Model representing a contact with a name, phone number or email and pictureUri
 *
 */
public class FriendContact {

  private String name;
  private String contact;
  private String pictureUri;
  private String userId;

  // ~: Constructors
  // ========================================================================

  public FriendContact(String name, String contact, String pictureUri) {
    this.name = name;
    this.contact = contact;
    // Only this constructor trims pictureUri, so pictureUri must be non-null here; userId stays
    // null.
    this.pictureUri = pictureUri.trim();
  }

  public FriendContact(String name, String contact, String pictureUri, String userId) {
    this.name = name;
    this.contact = contact;
    // Unlike the three-argument constructor, pictureUri is stored as given without trimming and
    // may be null.
    this.pictureUri = pictureUri;
    this.userId = userId;
  }

  /**
   * Leaves every field null until the setters are called.
   */
  public FriendContact() {

  }

  // ~: Getters / Setters
  // ========================================================================

  public String getContact() {
    return contact;
  }

  public String getName() {
    return name;
  }

  public String getPictureUri() {
    return pictureUri;
  }

  public String getUserId() {
    return userId;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPictureUri(String pictureUri) {
    this.pictureUri = pictureUri;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
