/*
 * Describes a POST to the API that updates the user's city. Two constructors exist, one with a
 * token and one with only the base URL, and both defer to the parent. The nested reply classes
 * declare no fields of their own.
 */
package com.alveren.core.comms.requests.user;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;

/**
 * Update user city request to API
 */
public class UpdateUserCityRequest extends PostRequest {

    public class UpdateUserCitySuccessResponse implements SuccessResponse {
    }

    public class UpdateUserCityErrorResponse extends BaseErrorResponse {
    }

    @Override
    public Class getErrorResponse() {
        return UpdateUserCityErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    /**
     * The success class declares no fields, so nothing from a success body is mapped here.
     */
    @Override
    public Class getSuccessResponse() {
        return UpdateUserCitySuccessResponse.class;
    }

    public UpdateUserCityRequest(String baseUrl, String token) {

        super(baseUrl, token);
    }


    /**
     * Constructor
     */

    public UpdateUserCityRequest(String baseUrl) {

        super(baseUrl);
    }




}
