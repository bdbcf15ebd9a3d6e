package com.alveren.core.comms.enums;

/**
 * loading state of a server request...
 */
public enum RequestStatus {
   LOADING, LOADED
}
