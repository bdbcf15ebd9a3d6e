/*
 * Describes a GET for the full category list. Its reply types are the nested Success and Error
 * classes of GetAllCategoryListResponse, and it uses the standard timeout.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.GetAllCategoryListResponse;
import com.alveren.comms.requests.GetRequest;

public class GetAllCategoryListRequest extends GetRequest<GetAllCategoryListResponse.Success, GetAllCategoryListResponse.Error> {

    public GetAllCategoryListRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }

    @Override
    public Class<GetAllCategoryListResponse.Error> getErrorResponse() {
        return GetAllCategoryListResponse.Error.class;
    }

    @Override
    public String getRequestTag() {
        // Comes from the class literal, so the tag stays the same even in a subclass.
        return GetAllCategoryListRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // The inherited default, shorter than the extra-large timeout used for expense fetches.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<GetAllCategoryListResponse.Success> getSuccessResponse() {
        return GetAllCategoryListResponse.Success.class;
    }

}
