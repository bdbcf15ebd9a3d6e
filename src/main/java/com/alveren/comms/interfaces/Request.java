package com.alveren.comms.interfaces;

public interface Request<T, W> {
    String GET = "GET";
    String POST = "POST";
    String PATCH = "PATCH";
    String PUT = "PUT";
    String DELETE = "DELETE";

    /**
     * Timeouts are in seconds. GET uses DEFAULT_TIMEOUT_SECONDS (25) and DELETE uses
     * TIMEOUT_SECONDS (60).
     */
    int DEFAULT_TIMEOUT_SECONDS = 25;
    int TIMEOUT_SECONDS = 60;
    int TIMEOUT_LARGE_SECONDS = 300;
    int TIMEOUT_XLARGE_SECONDS = 600;

    Class<T> getSuccessResponse();

    Class<W> getErrorResponse();

    String getType();

    /**
     * Request time out in seconds.
     *
     * @return time out in seconds.
     */
    int getRequestTimeoutInSeconds();

    /**
     * Gets a tag identifying the request.
     *
     * @return the request tag.
     */
    String getRequestTag();
}
