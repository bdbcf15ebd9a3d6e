/*
 * Describes the active-events GET request by naming the classes its replies map onto. A successful
 * reply yields a product list, and a failed one uses the shared GetEventByProductErrorResponse
 * type.
 */
package com.alveren.android.eventregistration.data;

import com.alveren.comms.requests.GetRequest;

public class GetActiveEventsRequest extends GetRequest<GetActiveEventsSuccessResponse, GetEventByProductErrorResponse> {

    public GetActiveEventsRequest(String baseUrl, String accessToken) {
        super(baseUrl, accessToken);
    }

    @Override
    public Class<GetEventByProductErrorResponse> getErrorResponse() {
        return GetEventByProductErrorResponse.class;
    }

    @Override
    public Class<GetActiveEventsSuccessResponse> getSuccessResponse() {
        return GetActiveEventsSuccessResponse.class;
    }
}
