package com.alveren.comms.interfaces;

/**
 * Implementations report a code, a message and a status. The constants are codes that
 * getErrorCode() results can be compared with.
 */
public interface ErrorResponse {
    String ERROR_CODE_E301 = "E301";
    String ERROR_CODE_E302 = "E302";
    String ERROR_CODE_E303 = "E303";

    String ERROR_CODE_E0004 = "E0004";

    String ERROR_CODE_E229 = "E229";
    String ERROR_CODE_E304 = "E304";
    String ERROR_CODE_E305 = "E305";
    String ERROR_CODE_E306 = "E306";

    /**
     * Gets the error code associated with the error.
     *
     * @return error code string
     */
    String getErrorCode();

    /**
     * Gets the error message from the response.
     *
     * @return the error message.
     */
    String getErrorMessage();

    /**
     * Gets the status for Error.
     *
     * @return status string
     */
    String getStatus();
}
