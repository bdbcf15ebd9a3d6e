package com.alveren.comms.interfaces;

/**
 * Interface to listen to callback from API server.
 *
 */
public interface HttpCallBackInterface {

    /**
     * Triggered when API returns with success status.
     *
     * @param response Object of {@link SuccessResponse} that contains all the details sent by the
     *                 API in case of success.
     */
    void onSuccess(SuccessResponse response);

    /**
     * Triggered when API returns with failure status.
     *
     * @param response Object of {@link ErrorResponse} that contains all the details sent by the API
     *                 in case of failure.
     */
    void onFailure(ErrorResponse response);
}
