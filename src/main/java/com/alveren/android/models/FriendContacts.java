/*
 * Holds arrays of phone numbers and phone types. The constructor sets only the numbers, so types
 * stay null until setPhoneTypes is called, and the getters return the stored arrays themselves.
 */
package com.alveren.android.models;

public class FriendContacts {

    private String[] phoneTypes;
    private String[] phoneNumbers;

    public FriendContacts(String[] phoneNumbers){

        this.phoneNumbers = phoneNumbers;


    }

    public String[] getPhoneNumbers() {
        return phoneNumbers;
    }

    public String[] getPhoneTypes() {
        return phoneTypes;
    }

    public void setPhoneNumbers(String[] phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setPhoneTypes(String[] phoneTypes) {
        this.phoneTypes = phoneTypes;
    }
}
