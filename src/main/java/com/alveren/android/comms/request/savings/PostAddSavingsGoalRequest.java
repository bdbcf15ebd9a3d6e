/*
 * Builds the POST that creates a savings plan, sending one JSON body held in a
 * PostAddSavingsGoalRequestData. Each setter writes a single field of that shared object and then
 * passes the whole object to addJSONObject again. The last setter call therefore hands over every
 * field set up to that point, whatever order the setters ran in.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.data.user.FriendsData;
import com.alveren.android.comms.response.savings.PostAddSavingsGoalErrorResponse;
import com.alveren.android.comms.response.savings.PostAddSavingsGoalSuccessResponse;
import com.alveren.comms.requests.PostRequest;

import java.util.ArrayList;

public class PostAddSavingsGoalRequest extends PostRequest<PostAddSavingsGoalSuccessResponse, PostAddSavingsGoalErrorResponse> {

    /**
     * Fields never set keep their Java defaults: null for the strings and the friends list, and 0
     * for bank.
     */
    public PostAddSavingsGoalRequestData data = new PostAddSavingsGoalRequestData();

    /**
     * The user id becomes a path segment and the access token a query parameter of the endpoint
     * URL, and neither is encoded here. The body's user_id is set separately through setUserId.
     */
    public PostAddSavingsGoalRequest(String accessToken, String userId) {
        super("https://api.thrift-service.example/v1/users/" + userId + "/plan?access_token=" +
                accessToken);
    }

    public void setUserId(String userId) {
        data.userId = userId;
        addJSONObject(data);
    }


    public void setCategory(String category) {
        data.category = category;
        addJSONObject(data);
    }


    public void setFriends(ArrayList<FriendsData> friends) {
        // A null argument is replaced with an empty list, so friends is never null once this has
        // run.
        if (friends == null) {
            this.data.friends = new ArrayList<>();
        } else {
            this.data.friends = friends;
        }
        addJSONObject(data);
    }


    public void setAmount(String amount) {
        data.amount = amount;
        addJSONObject(data);
    }


    public void setPlanEndDate(String planEndDate) {
        data.planEndDate = planEndDate;
        addJSONObject(data);
    }


    public void setPlanFrequency(String planFrequency) {
        data.planFrequency = planFrequency;
        addJSONObject(data);
    }


    public void setDestinationBank(int destinationBank) {
        data.bank = destinationBank;
        addJSONObject(data);
    }


    public void setPlanName(String planName) {
        data.planName = planName;
        addJSONObject(data);
    }


    @Override
    public Class<PostAddSavingsGoalErrorResponse> getErrorResponse() {
        return PostAddSavingsGoalErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<PostAddSavingsGoalSuccessResponse> getSuccessResponse() {
        return PostAddSavingsGoalSuccessResponse.class;
    }
}
