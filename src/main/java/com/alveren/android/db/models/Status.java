/*
 * String constants for message status values; the class holds no state and is not persisted.
 */
package com.alveren.android.db.models;

public class Status {

    public static final String SENT = "sent";
    public static final String FAILED = "failed";
    public static final String SENDING = "sending";
    public static final String RECEIVED = "received";

}
