package com.alveren.comms.interfaces;

/**
 * Interface for a {@link SuccessResponse}
 */
public interface SuccessResponse {

}
