/*
 * Posts a single integer amount as a param to the URL given at construction.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.response.savings.SaveNowErrorResponse;
import com.alveren.android.comms.response.savings.SaveNowSuccessResponse;
import com.alveren.comms.requests.PostRequest;

/**
 * A POST whose only own param is "amount_to_save". The URL and token come from the constructor.
 */
public class SaveNowRequest extends PostRequest<SaveNowSuccessResponse, SaveNowErrorResponse> {

    /**
     * Sent through addIntParam as a whole number. No range check is made here, so zero or negative
     * values are not rejected by this class.
     */
    public void setAmount(int amount) {
        addIntParam("amount_to_save", amount);
    }

    public SaveNowRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<SaveNowErrorResponse> getErrorResponse() {
        return SaveNowErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // Every instance shares this tag, the fully qualified class name.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<SaveNowSuccessResponse> getSuccessResponse() {
        return SaveNowSuccessResponse.class;
    }

}
